/*
 * Database hook for SQLCipher that leaves the pre-key step empty and acts only once the key has
 * been applied.
 */
package app.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * {@code SQLiteDatabaseHook} that runs SQLCipher's cipher_migrate after the key is set.
 */
public class CipherMigrationHook implements SQLiteDatabaseHook {

    private Context context;
    private String key;

    public CipherMigrationHook(){
        this.context = context;
        this.key = key;
    }

    @Override
    public void preKey(SQLiteDatabase database) {
    }

    @Override
    public void postKey(SQLiteDatabase database) {
        // This must run after keying, since migrating the file format needs the key to read the
        // old pages.
        database.rawExecSQL("PRAGMA cipher_migrate;");
    }
}
