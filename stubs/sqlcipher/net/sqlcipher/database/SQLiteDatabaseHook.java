/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteDatabaseHook), JVM side. The
 * real library's natives are Android-only; this stand-in keeps the key as given but stores plain
 * SQLite through Android's own android.database.sqlite.
 */
package net.sqlcipher.database;

/**
 * Runs around the keying of a database while it is opened: preKey before the key is applied,
 * postKey right after it (before the database is used).
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
