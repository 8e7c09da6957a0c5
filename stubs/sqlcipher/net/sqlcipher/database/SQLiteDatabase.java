/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteDatabase), JVM side. The real
 * library's natives are Android-only; this stand-in keeps the key as given but stores plain SQLite:
 * every call is handed on to Android's own android.database.sqlite.SQLiteDatabase.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseErrorHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A database opened with a key. The key is kept as given; the file itself is plain SQLite.
 * SQLCipher-only statements given to {@link #rawExecSQL} are carried out on plain SQLite:
 * {@code ATTACH ... KEY '...'} attaches without the key, {@code SELECT sqlcipher_export('db')}
 * copies the schema and rows of main into the attached database, and cipher PRAGMAs are no-ops
 * in SQLite itself.
 */
public class SQLiteDatabase {

    /**
     * Makes the cursors of rawQuery; null means the plain cursor.
     */
    public interface CursorFactory {
        /**
         * Here the factory gets an Android cursor that has already been run, unlike SQLCipher's
         * CursorFactory, which is handed a cursor driver, an edit table and a query and builds the
         * cursor from them.
         */
        Cursor newCursor(SQLiteDatabase db, android.database.Cursor rows);
    }

    private static final Pattern ATTACH_KEY = Pattern.compile(
            "(?is)^(\\s*ATTACH\\s+(?:DATABASE\\s+)?.+?\\s+AS\\s+\\S+)\\s+KEY\\s+'(?:[^']|'')*'\\s*;?\\s*$");
    private static final Pattern EXPORT = Pattern.compile(
            "(?is)^\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'((?:[^']|'')*)'\\s*\\)\\s*;?\\s*$");
    private static final Pattern CREATE_HEAD = Pattern.compile(
            "(?is)^(\\s*CREATE\\s+(?:UNIQUE\\s+)?(?:TABLE|INDEX|VIEW|TRIGGER)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)");

    private final android.database.sqlite.SQLiteDatabase db;
    private final String key;
    private final CursorFactory factory;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db, String key, CursorFactory factory) {
        this.db = db;
        this.key = key;
        this.factory = factory;
    }

    /**
     * Nothing to load: the stand-in has no native part.
     */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory,
                                                      SQLiteDatabaseHook databaseHook) {
        return openOrCreateDatabase(file.getPath(), password, factory, databaseHook, null);
    }

    /**
     * Opens (creating if needed) the database at path, running the hook around the keying.
     *
     * @param errorHandler told of corruption; null for Android's default handling
     */
    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory,
                                                      SQLiteDatabaseHook databaseHook,
                                                      DatabaseErrorHandler errorHandler) {
        android.database.DatabaseErrorHandler androidHandler = errorHandler == null ? null
                : corrupt -> errorHandler.onCorruption(new SQLiteDatabase(corrupt, password, factory));
        android.database.sqlite.SQLiteDatabase opened = call(() -> android.database.sqlite.SQLiteDatabase.openDatabase(
                path, null, android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, androidHandler));
        // Any password opens the file here, and a wrong one is never noticed, whereas SQLCipher
        // itself fails with a wrong key as soon as the file is first read.
        SQLiteDatabase database = new SQLiteDatabase(opened, password, factory);
        try {
            if (databaseHook != null) {
                databaseHook.preKey(database);
            }
            // Keying: the key stays with this object only; the file is not encrypted.
            if (databaseHook != null) {
                databaseHook.postKey(database);
            }
        } catch (RuntimeException e) {
            database.close();
            throw e;
        }
        return database;
    }

    /**
     * A database in memory, for a helper without a file name.
     */
    static SQLiteDatabase createInMemory(String password, CursorFactory factory) {
        return new SQLiteDatabase(call(() -> android.database.sqlite.SQLiteDatabase.create(null)), password, factory);
    }

    /**
     * Runs Android SQLite work, handing its SQLite errors on as this API's SQLiteException.
     */
    static <R> R call(Supplier<R> work) {
        try {
            return work.get();
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    static void run(Runnable work) {
        call(() -> {
            work.run();
            return null;
        });
    }

    /**
     * The file of this database (":memory:" for one in memory).
     */
    public String getPath() {
        return db.getPath();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public int getVersion() {
        return call(db::getVersion);
    }

    public void setVersion(int version) {
        run(() -> db.setVersion(version));
    }

    public void execSQL(String sql) {
        run(() -> db.execSQL(sql));
    }

    public void execSQL(String sql, Object[] bindArgs) {
        run(() -> db.execSQL(sql, bindArgs));
    }

    /**
     * Runs one statement without arguments, whatever it returns (rows are stepped through and
     * dropped). SQLCipher-only statements are carried out as the class comment says.
     */
    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            exportTo(export.group(1).replace("''", "'"));
            return;
        }
        Matcher attach = ATTACH_KEY.matcher(sql);
        String statement = attach.matches() ? attach.group(1) : sql;
        String head = statement.trim().toUpperCase(Locale.ROOT);
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            run(() -> {
                try (android.database.Cursor rows = db.rawQuery(statement, null)) {
                    while (rows.moveToNext()) {
                        // stepping runs the statement to its end
                    }
                }
            });
        } else {
            run(() -> db.execSQL(statement));
        }
    }

    /**
     * sqlcipher_export on plain SQLite: makes the tables, indexes, views and triggers of main in
     * the attached database named target and copies every row (and the AUTOINCREMENT counters).
     */
    private void exportTo(String target) {
        String to = quote(target);
        List<String[]> objects = new ArrayList<>();
        run(() -> {
            try (android.database.Cursor rows = db.rawQuery(
                    "SELECT type, name, sql FROM main.sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%'"
                            + " ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 WHEN 'view' THEN 2 ELSE 3 END, rowid",
                    null)) {
                while (rows.moveToNext()) {
                    objects.add(new String[] {rows.getString(0), rows.getString(1), rows.getString(2)});
                }
            }
        });
        boolean hasSequence = call(() -> {
            try (android.database.Cursor rows = db.rawQuery(
                    "SELECT 1 FROM main.sqlite_master WHERE type = 'table' AND name = 'sqlite_sequence'", null)) {
                return rows.moveToFirst();
            }
        });
        run(() -> {
            db.beginTransaction();
            try {
                for (String[] object : objects) {
                    Matcher head = CREATE_HEAD.matcher(object[2]);
                    if (!head.find()) {
                        continue;
                    }
                    db.execSQL(head.replaceFirst(Matcher.quoteReplacement(head.group(1) + to + ".")));
                    if ("table".equals(object[0])) {
                        db.execSQL("INSERT INTO " + to + "." + quote(object[1]) + " SELECT * FROM main." + quote(object[1]));
                    }
                }
                if (hasSequence) {
                    db.execSQL("DELETE FROM " + to + ".sqlite_sequence");
                    db.execSQL("INSERT INTO " + to + ".sqlite_sequence SELECT * FROM main.sqlite_sequence");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        android.database.Cursor rows = call(() -> db.rawQuery(sql, selectionArgs));
        return factory != null ? factory.newCursor(this, rows) : new PlainCursor(rows);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(call(() -> db.compileStatement(sql)));
    }

    public void beginTransaction() {
        run(db::beginTransaction);
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        run(db::endTransaction);
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    private static final class PlainCursor extends CursorWrapper implements Cursor {
        PlainCursor(android.database.Cursor rows) {
            super(rows);
        }
    }
}
