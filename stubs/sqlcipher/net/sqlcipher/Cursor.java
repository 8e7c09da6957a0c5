/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.Cursor), JVM side. The real library's natives
 * are Android-only; this stand-in keeps the key as given but stores plain SQLite through Android's
 * own android.database.sqlite.
 */
package net.sqlcipher;

/**
 * The rows of a query on a {@link net.sqlcipher.database.SQLiteDatabase}.
 */
public interface Cursor extends android.database.Cursor {
}
