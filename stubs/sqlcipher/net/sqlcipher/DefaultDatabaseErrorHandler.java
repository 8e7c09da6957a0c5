/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.DefaultDatabaseErrorHandler), JVM side. The
 * real library's natives are Android-only; this stand-in keeps the key as given but stores plain
 * SQLite through Android's own android.database.sqlite.
 */
package net.sqlcipher;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;

/**
 * Closes a corrupt database and deletes its file (and journal files), so the next open starts
 * afresh. An in-memory database has no file to delete.
 */
public final class DefaultDatabaseErrorHandler implements DatabaseErrorHandler {

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        String path = dbObj.getPath();
        try {
            if (dbObj.isOpen()) {
                dbObj.close();
            }
        } catch (RuntimeException ignored) {
            // the file goes below either way
        }
        if (path == null || path.isEmpty() || ":memory:".equals(path)) {
            return;
        }
        for (String suffix : new String[] {"", "-journal", "-wal", "-shm"}) {
            new File(path + suffix).delete();
        }
    }
}
