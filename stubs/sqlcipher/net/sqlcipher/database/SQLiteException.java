/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteException), JVM side. The real
 * library's natives are Android-only; this stand-in keeps the key as given but stores plain SQLite
 * through Android's own android.database.sqlite.
 */
package net.sqlcipher.database;

/**
 * A SQLite error raised through the SQLCipher API; Android's own SQLite errors are handed on as
 * this type, with the same message.
 */
public class SQLiteException extends android.database.SQLException {

    public SQLiteException() {
        super();
    }

    public SQLiteException(String error) {
        super(error);
    }

    public SQLiteException(String error, Throwable cause) {
        super(error, cause);
    }
}
