/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.DatabaseErrorHandler), JVM side. The real
 * library's natives are Android-only; this stand-in keeps the key as given but stores plain SQLite
 * through Android's own android.database.sqlite.
 */
package net.sqlcipher;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Told when a database turns out to be corrupt while it is opened or used.
 */
public interface DatabaseErrorHandler {

    void onCorruption(SQLiteDatabase dbObj);
}
