/*
 * Holds its own static greenDAO handles over appdata.db, using the same file name and db_password
 * preference key as GreenDaoHelper's default database. initGreenDao gets or creates the encrypted
 * key and calls createDb. createDb closes any open handles and opens the file with the key. On an
 * SQLiteException it tries to encrypt a plain file and reopens it only if that worked. The
 * getters, clearAll and updateDeviceIndex all read the shared daoSession, which is null until
 * createDb succeeds and again after closeDb.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.common.security.CipherHelper;

import app.db.DatabaseEncryptor;

import logging.Logger;

import net.sqlcipher.database.SQLiteException;

public class GreenDaoLocalHelper {

    private static final String TAG = "GreenDaoLocalHelper";

    private static OpenDbHelper devOpenHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    private static org.greenrobot.greendao.database.Database database;
    private static String sDatabaseName;

    /**
     * Deletes all rows from the five entity tables but keeps the tables; each DAO is null-checked,
     * so the call does nothing when no database is open.
     */
    public static void clearAll() {
        if (GreenDaoLocalHelper.getDeviceModelDao() != null) {
            GreenDaoLocalHelper.getDeviceModelDao().deleteAll();
        }
        if (GreenDaoLocalHelper.getAlarmInfoModelDao() != null) {
            GreenDaoLocalHelper.getAlarmInfoModelDao().deleteAll();
        }
        if (GreenDaoLocalHelper.getChannelModelDao() != null) {
            GreenDaoLocalHelper.getChannelModelDao().deleteAll();
        }
        if (GreenDaoLocalHelper.getDallaTiaPushTokenModelDao() != null) {
            GreenDaoLocalHelper.getDallaTiaPushTokenModelDao().deleteAll();
        }
        if (GreenDaoLocalHelper.getDallaTiaPushQueryResultModelDao() != null) {
            GreenDaoLocalHelper.getDallaTiaPushQueryResultModelDao().deleteAll();
        }
    }

    /**
     * 新建或打开数据库，初始化daoMaster，daoSession实例。
     */
    private static void createDb(Context context, String dbName, String dbPassword) {
        // Returns early only when this name is already recorded and a database handle exists.
        if (dbName.equals(sDatabaseName) && database != null) {
            Logger.e(TAG, "no need change db: " + dbName);
            return;
        }
        // Closing first keeps at most one file open through this helper.
        closeDb();
        Logger.e(TAG, "createDb " + dbName);
        try {
            devOpenHelper = new OpenDbHelper(context, dbName, null);
            database = devOpenHelper.getEncryptedWritableDb(dbPassword);
            devOpenHelper.setWriteAheadLoggingEnabled(true);
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            if (!TextUtils.isEmpty(dbPassword)) {
                Logger.i(TAG, "Great! DataBase file appears to be encrypted.");
            }
        } catch (SQLiteException ex) {
            Logger.e(TAG, "DataBase file seems not encrypted, try to encrypt it.");
            boolean success = DatabaseEncryptor.encryptOldDataBase(context, dbName, dbPassword);
            // The reopen happens only when encryptOldDataBase reports success; otherwise no
            // session is created. sDatabaseName is still set below, but database stays null, so a
            // later call with this name tries again.
            if (success) {
                Logger.i(TAG, "encryptOldDataBase success, re-open it.");
                devOpenHelper = new OpenDbHelper(context, dbName, null);
                database = devOpenHelper.getEncryptedWritableDb(dbPassword);
                daoMaster = new DaoMaster(database);
                daoSession = daoMaster.newSession();
            }
        }
        sDatabaseName = dbName;
        Logger.e(TAG, "createDb success!!!");
    }

    /**
     * Returns null while no session is open.
     */
    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        if (daoSession == null) {
            return null;
        }
        return daoSession.getAlarmInfoModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        if (daoSession == null) {
            return null;
        }
        return daoSession.getChannelModelDao();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        DaoSession mDaoSession = getDaoSession();
        if (mDaoSession == null) {
            return null;
        }
        return mDaoSession.getDeviceModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        if (daoSession == null) {
            return null;
        }
        return daoSession.getDallaTiaPushQueryResultModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        if (daoSession == null) {
            return null;
        }
        return daoSession.getDallaTiaPushTokenModelDao();
    }

    /**
     * 默认的数据库
     */
    public static void initGreenDao() {
        // Reads the same db_password key as GreenDaoHelper.initGreenDao, so whichever runs first
        // generates the key and both then decrypt the same stored value. An encryption failure
        // falls back to an empty password; a decryption failure returns without opening.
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
        createDb(mApplication, "appdata.db", dbPassword);
    }

    public static void clearDb() {
        // daoMaster must be non-null, so call this only while a database is open; tables are
        // dropped, but the connection stays open.
        DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
    }

    /**
     * Releases the helper and the database and resets every shared field, so all getters return
     * null afterwards.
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
        daoMaster = null;
        daoSession = null;
        // A blank name makes the next createDb call reopen the file. daoMaster and daoSession are
        // cleared as well.
        sDatabaseName = "";
    }

    public static void updateDeviceIndex(DeviceModel deviceModel) {
        // Unlike the other accessors this reads daoSession directly, so call it only while a
        // database is open; the row is matched by the entity's key.
        daoSession.getDeviceModelDao().updateInTx(deviceModel);
    }

}
