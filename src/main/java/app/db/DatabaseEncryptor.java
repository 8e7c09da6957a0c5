/*
 * Converts a plain database file into a SQLCipher-encrypted one under the same name.
 * encryptOldDataBase reads the schema version through the platform helper, opens the file through
 * SQLCipher, exports it into encrypt.db in the same folder keyed with the given key, copies the
 * version across and swaps the files by renaming. It returns true only after the swap completes.
 */
package app.db;

import android.content.Context;

import com.dallatia.camviewplus.db.OpenDbHelper;
import com.dallatia.camviewplus.db.dao.DaoMaster;

import java.io.File;
import java.io.IOException;

import logging.Logger;

import net.sqlcipher.DefaultDatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class DatabaseEncryptor {

    private static final String TAG = "EncryptionTransfer";

    /**
     * Opens the file writable through OpenDbHelper and returns the version DaoMaster reports,
     * which encryptOldDataBase then uses as the version for the SQLCipher open.
     */
    private static int upgradeOldDbFirst(Context context, String dbName) {
        Logger.info(TAG, "upgradeOldDbFirst");
        OpenDbHelper helper = new OpenDbHelper(context, dbName, null);
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        return master.getSchemaVersion();
    }

    public static boolean encryptOldDataBase(Context context, String dbName, String key) {
        SQLiteDatabase srcDb = null;
        File tempEncFile = null;
        try {
            int oldDbVersion = upgradeOldDbFirst(context, dbName);
            Logger.warn(TAG, "version: %d", oldDbVersion);
            DbOpenHelper helper = new DbOpenHelper(context, dbName, oldDbVersion);
            srcDb = helper.getReadableDatabase("");
            File srcFile = context.getDatabasePath(dbName);
            Logger.debug(TAG, "encryptOldDataBase, dbName: %s, path: %s, version: %d", dbName, srcFile.getAbsolutePath(), oldDbVersion);
            tempEncFile = new File(srcFile.getParent(), "encrypt.db");
            // createNewFile returns false if encrypt.db already exists; then nothing is exported,
            // that file is left as is, and the method returns false.
            boolean created = tempEncFile.createNewFile();
            if (created && exportEncryption(srcDb, tempEncFile.getAbsolutePath(), key)) {
                SQLiteDatabase encryDB = SQLiteDatabase.openOrCreateDatabase(tempEncFile.getAbsolutePath(), key, null, null, new DefaultDatabaseErrorHandler());
                Logger.debug(TAG, "to set new DB version as :%d", srcDb.getVersion());
                // Gives the encrypted file the source's user version, so a later open at that
                // version runs no create or upgrade step.
                encryDB.setVersion(srcDb.getVersion());
                if (encryDB.isOpen()) {
                    encryDB.close();
                }

                // If the second rename fails, the source that was moved aside is put back.
                File tmpFile = new File(srcFile.getParent(), "tempFile.db");
                // Moving the source aside frees its name for the encrypted file; after success the
                // moved plain copy is deleted.
                srcFile.renameTo(tmpFile);
                if (!tempEncFile.renameTo(srcFile)) {
                    tmpFile.renameTo(srcFile);
                    tempEncFile.delete();
                    return false;
                }
                tmpFile.delete();
                return true;
            }
            if (created) {
                tempEncFile.delete();
            }
            return false;


        } catch (SQLiteException e) {
            // Open or export errors end here and the temporary file is removed; the finally block
            // closes the source on every path.
            e.printStackTrace();
            if (tempEncFile != null && tempEncFile.exists()) {
                tempEncFile.delete();
            }
        } catch (IOException e) {
            Logger.error(TAG, e, "#IOException");
        } finally {
            if (srcDb != null && srcDb.isOpen()) {
                srcDb.close();
            }
        }
        return false;
    }


    /**
     * Attaches the target path as database encrypted with the key, copies schema and data with
     * sqlcipher_export and detaches. Returns false if the source is closed or any statement
     * throws.
     */
    private static boolean exportEncryption(SQLiteDatabase srcDb, String path, String key) {
        if (srcDb == null || !srcDb.isOpen()) {
            return false;
        }
        try {
            Logger.verbose(TAG, "attach database");
            // quotes are doubled so the values stay inside their SQL literals
            srcDb.rawExecSQL("ATTACH DATABASE '" + String.valueOf(path).replace("'", "''") + "' AS encrypted KEY '" + String.valueOf(key).replace("'", "''") + "';");
            Logger.verbose(TAG, "export");
            srcDb.rawExecSQL("SELECT sqlcipher_export('encrypted');");
            Logger.verbose(TAG, "detach database");
            srcDb.rawExecSQL("DETACH DATABASE encrypted;");
            return true;
        } catch (SQLiteException e) {
            Logger.warn(TAG, "#SQLiteException", e);
            return false;
        }
    }
}
