/*
 * SQLCipher open helper with empty create and upgrade callbacks, so opening through it sets only
 * the stored version and never alters tables.
 */
package app.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper {
    public DbOpenHelper(Context context, String name, int version) {
        super(context.getApplicationContext(), name, null, version);
    }

    /**
     * Opens the database writable with the key during construction, so keying errors throw
     * SQLiteException from the constructor.
     */
    public DbOpenHelper(Context context, String name, String key, SQLiteDatabase.CursorFactory factory, int version) throws SQLiteException {
        super(context.getApplicationContext(), name, factory, version);
        super.getWritableDatabase(key);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
