/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteStatement), JVM side. The real
 * library's natives are Android-only; this stand-in keeps the key as given but stores plain SQLite:
 * every call is handed on to Android's own android.database.sqlite.SQLiteStatement.
 */
package net.sqlcipher.database;

/**
 * A compiled statement of a {@link SQLiteDatabase}, used by greenDAO's encrypted path.
 */
public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        SQLiteDatabase.run(statement::execute);
    }

    public long executeInsert() {
        return SQLiteDatabase.call(statement::executeInsert);
    }

    public long simpleQueryForLong() {
        return SQLiteDatabase.call(statement::simpleQueryForLong);
    }

    public void close() {
        statement.close();
    }
}
