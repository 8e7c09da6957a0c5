/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteOpenHelper), JVM side. The real
 * library's natives are Android-only; this stand-in keeps the key as given but stores plain SQLite
 * through Android's own android.database.sqlite.
 */
package net.sqlcipher.database;

import android.content.Context;

import java.io.File;

/**
 * Opens a keyed database under the app's database folder, creating or upgrading its schema to the
 * helper's version, and keeps it open for later calls.
 */
public abstract class SQLiteOpenHelper {

    private final Context context;
    private final String name;
    private final SQLiteDatabase.CursorFactory factory;
    private final int newVersion;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        if (version < 1) {
            throw new IllegalArgumentException("Version must be >= 1, was " + version);
        }
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.newVersion = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        if (database != null && database.isOpen()) {
            return database;
        }
        // Unlike SQLCipher's helper, nothing guards against a call from inside onCreate, onUpgrade
        // or onOpen: database is still null then, so such a call opens a second connection instead
        // of throwing IllegalStateException.
        SQLiteDatabase db;
        if (name == null) {
            db = SQLiteDatabase.createInMemory(password, factory);
        } else {
            File file = context.getDatabasePath(name);
            File folder = file.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), password, factory, null, null);
        }
        try {
            int version = db.getVersion();
            if (version != newVersion) {
                if (version > newVersion) {
                    throw new SQLiteException("Can't downgrade database from version " + version + " to " + newVersion);
                }
                db.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        onUpgrade(db, version, newVersion);
                    }
                    db.setVersion(newVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            onOpen(db);
        } catch (RuntimeException e) {
            db.close();
            throw e;
        }
        database = db;
        return db;
    }

    public SQLiteDatabase getWritableDatabase(char[] password) {
        return getWritableDatabase(new String(password));
    }

    /**
     * The same open database as getWritableDatabase.
     */
    public SQLiteDatabase getReadableDatabase(String password) {
        return getWritableDatabase(password);
    }

    public SQLiteDatabase getReadableDatabase(char[] password) {
        return getReadableDatabase(new String(password));
    }
}
