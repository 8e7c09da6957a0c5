/*
 * Keeps one process-wide greenDAO session over an SQLCipher database and hands out its DAOs. When
 * no session exists, checkDbAndInit decides whether to hand off to the account flow or to open the
 * default appdata.db. Both initGreenDao overloads fetch or create an encrypted stored key, decrypt
 * it and pass it to createDb. createDb closes whatever is open and opens the named file. If that
 * open throws an SQLiteException, createDb either migrates an encrypted file through
 * CipherMigrationHook or encrypts a plain one, then reopens it. All handles are static fields
 * shared by these methods, so the getters return null until createDb succeeds and again after
 * closeDb.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;
import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.common.security.CipherHelper;

import app.db.CipherMigrationHook;
import app.db.DatabaseEncryptor;
import app.register.TopLevelFunKt;

import logging.Logger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class GreenDaoHelper {

    private static final String TAG = "GreenDaoHelper";
    /**
     * createDb replaces the open-helper, database, DaoMaster and DaoSession together, and closeDb
     * nulls them together; sDatabaseName records the file name createDb last handled, so a repeat
     * call for the same open file is skipped.
     */
    private static OpenDbHelper devOpenHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static org.greenrobot.greendao.database.Database database;
    private static String sDatabaseName;

    /**
     * Does nothing when a session already exists. If the app requires login and none is recorded,
     * it restores the session from the saved global config (uid, account, region code) through
     * AccountProcessor. Otherwise it opens the default database and reloads devices.
     */
    public static void checkDbAndInit() {
        if (null == GreenDaoHelper.getDaoSession()) {
            Logger.d(TAG, "checkDbAndInit db is not init");
            if (LoginManager.needLogin() && !DallaTiaApplication.getInstance().getLogined()) {
                String uid = ConfigStore.Companion.requireGlobalConfig().getUid();
                String account = ConfigStore.Companion.requireGlobalConfig().getAccount();
                String regionCode = ConfigStore.Companion.requireGlobalConfig().getRegionCode();
                String accountUuid = TopLevelFunKt.getAccountUuid(account, regionCode);

                // AccountProcessor gets all three values; if any one is null, nothing is
                // initialised here and the session stays null.
                if (uid != null && regionCode != null && account != null) {
                    AccountProcessor.INSTANCE.initUserData(uid, regionCode);
                    AccountProcessor.INSTANCE.onLoginSuccess(uid, account, regionCode, accountUuid);
                } else {
                    Logger.e(TAG, "checkDbAndInit uid: " + uid + "  regionCode: " + regionCode);
                }

            } else {
                initGreenDao();
                // Runs after initGreenDao has tried to open the database; initGreenDao returns
                // without opening when the stored key cannot be decrypted.
                DeviceRepostiory.INSTANCE.reloadAllDevice();
            }
        } else {
            Logger.d(TAG, "checkDbAndInit db has init");
        }
    }

    /**
     * 新建或打开数据库，初始化daoMaster，daoSession实例。
     */
    private static void createDb(Context context, String dbName, String dbPassword) {
        // Skips only when the same name is recorded and a database handle exists; a failed earlier
        // open leaves database null, so the same name is tried again.
        if (dbName.equals(sDatabaseName) && database != null) {
            Logger.e(TAG, "no need change db: " + dbName);
            return;
        }
        // Closing first means this helper holds at most one file open, so switching from
        // appdata.db to, say, app_a_7.db releases the previous file.
        closeDb();
        Logger.e(TAG, "createDb " + dbName);
        try {
            devOpenHelper = new OpenDbHelper(context, dbName, null);
            database = devOpenHelper.getEncryptedWritableDb(dbPassword);
            // WAL is enabled on the helper only after the writable handle has been obtained.
            devOpenHelper.setWriteAheadLoggingEnabled(true);
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            if (!TextUtils.isEmpty(dbPassword)) {
                Logger.i(TAG, "Great! DataBase file appears to be encrypted.");
            }
        } catch (SQLiteException ex) {
            if (DbUtils.isDbEncrypted(PathUtils.getInternalAppDbPath(dbName))) {
                String oldVersionMsg = ex.getMessage();
                // Only this error text triggers the migration, which the log describes as
                // SQLCipher 3 to 4: the file is opened once through SQLiteDatabase with
                // CipherMigrationHook, then reopened through a new OpenDbHelper. For any other
                // message no session is created.
                if ((oldVersionMsg != null) && oldVersionMsg.contains("file is not a database")) {
                    Logger.i(TAG, "upgrade SQLCipher Version 3 -> 4");
                    SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName), dbPassword, null,
                            new CipherMigrationHook());
                    devOpenHelper = new OpenDbHelper(context, dbName, null);
                    database = devOpenHelper.getEncryptedWritableDb(dbPassword);
                    daoMaster = new DaoMaster(database);
                    daoSession = daoMaster.newSession();
                    Logger.i(TAG, "upgrade SQLCipher success, re-open it.");
                }
            } else {
                Logger.e(TAG, "DataBase file seems not encrypted, try to encrypt it.");
                // Converts the plain file with the same key, then reopens it as an encrypted
                // database; an exception from this reopen is not caught here and reaches the
                // caller.
                DatabaseEncryptor.encryptOldDataBase(context, dbName, dbPassword);
                devOpenHelper = new OpenDbHelper(context, dbName, null);
                database = devOpenHelper.getEncryptedWritableDb(dbPassword);
                daoMaster = new DaoMaster(database);
                daoSession = daoMaster.newSession();
                Logger.i(TAG, "upgradeDataBase success, re-open it.");
            }
        }
        sDatabaseName = dbName;
        Logger.e(TAG, "createDb success!!!");
    }

    /**
     * Each DAO getter returns null while no session is open, so callers must check before use.
     */
    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        DaoSession session = getDaoSession();
        if (session == null) {
            return null;
        }
        return session.getAlarmInfoModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        DaoSession session = getDaoSession();
        if (session == null) {
            return null;
        }
        return session.getChannelModelDao();
    }

    /**
     * Returns the shared session, or null before a successful createDb and after closeDb;
     * checkDbAndInit relies on this null to detect an unopened database.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        DaoSession session = getDaoSession();
        if (session == null) {
            return null;
        }
        return session.getDeviceModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        DaoSession session = getDaoSession();
        if (session == null) {
            return null;
        }
        return session.getDallaTiaPushQueryResultModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        DaoSession session = getDaoSession();
        if (session == null) {
            return null;
        }
        return session.getDallaTiaPushTokenModelDao();
    }

    /**
     * 默认的数据库
     */
    public static void initGreenDao() {
        // The key is stored only in encrypted form under the db_password preference. On first run
        // a random key of length 32 is generated, encrypted with CipherHelper's cipher and saved;
        // later runs decrypt the saved value.
        DallaTiaApplication mApplication = DallaTiaApplication.getInstance();
        String dbPassword = SharedPrefsUtils.getString(mApplication, "db_password", "");
        if (TextUtils.isEmpty(dbPassword)) {
            dbPassword = CipherHelper.generateRandomKey(32);
            String encrypted = "";
            try {
                encrypted = CipherHelper.getCipher(mApplication).encrypt(dbPassword);
                SharedPrefsUtils.setString(mApplication, "db_password", encrypted);
            } catch (Exception e) {
                Logger.printStackTrace(TAG, e, e.getMessage());
                // If encrypting or saving the new key fails, the generated key is dropped and the
                // database is opened with an empty password instead, which also suppresses the
                // encrypted log in createDb.
                dbPassword = "";
            }
        } else {
            try {
                dbPassword = CipherHelper.getCipher(mApplication).decrypt(dbPassword);
            } catch (Exception e) {
                Logger.e(TAG, "decrypt db_password failed");
                Logger.printStackTrace(TAG, e, e.getMessage());
                // A stored key that cannot be decrypted aborts before createDb, so whatever
                // session was already open (possibly none) stays in place.
                return;
            }
        }
        createDb(mApplication, "appdata.db", dbPassword);
    }

    /**
     * Opens a per-user database named from account and uid, e.g. account "a" and uid "7" give
     * app_a_7.db. The key follows the same generate-or-decrypt rules as the default database, but
     * it is kept in the table config rather than in shared preferences.
     */
    public static void initGreenDao(String uid, String account) {
        DallaTiaApplication mApplication = DallaTiaApplication.getInstance();
        String dbPassword = ConfigStore.Companion.getTableConfig().getDbPassword();
        if (TextUtils.isEmpty(dbPassword)) {
            dbPassword = CipherHelper.generateRandomKey(32);
            String encrypted = "";
            try {
                encrypted = CipherHelper.getCipher(mApplication).encrypt(dbPassword);
                ConfigStore.Companion.getTableConfig().setDbPassword(encrypted);
            } catch (Exception e) {
                Logger.printStackTrace(TAG, e, e.getMessage());
                dbPassword = "";
            }
        } else {
            try {
                dbPassword = CipherHelper.getCipher(mApplication).decrypt(dbPassword);
            } catch (Exception e) {
                Logger.e(TAG, "decrypt db_password failed");
                Logger.printStackTrace(TAG, e, e.getMessage());
                return;
            }
        }

        String dbName = "app_" + account + "_" + uid + ".db";
        createDb(mApplication, dbName, dbPassword);
    }

    /**
     * Drops every greenDAO table, skipping missing ones, and keeps the connection open; daoMaster
     * must be non-null, so call this only while a database is open.
     */
    public static void clearDb() {
        DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
    }

    /**
     * Releases the helper and the database and resets every shared field, after which all getters
     * return null until createDb runs again.
     */
    public static void closeDb() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
        }
        devOpenHelper = null;
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
        // Resetting the name forces the next createDb call to open the file again, even for the
        // same name. daoMaster and daoSession are cleared as well.
        sDatabaseName = "";
        daoMaster = null;
        daoSession = null;
    }

    public static void updateDeviceIndex(DeviceModel deviceModel) {
        DaoSession mDaoSession = getDaoSession();
        if (mDaoSession == null) {
            return;
        }
        // updateInTx finds the row by the entity's key and rewrites it inside a transaction; with
        // no open session the call does nothing.
        mDaoSession.getDeviceModelDao().updateInTx(deviceModel);
    }
}
