/*
 * Checks that DatabaseEncryptor.encryptOldDataBase turns a plain database made by OpenDbHelper
 * into a SQLCipher one under the same name, keeping its rows and version. It also checks that the
 * call refuses when an encrypt.db file is already in the database folder.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.dallatia.camviewplus.db.OpenDbHelper;

import java.io.File;

import net.sqlcipher.DefaultDatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseEncryptorTest {

    /**
     * Creates the named plain database with one NOTE row and returns its user version, read before
     * the helper closes the connection.
     */
    private static int plainDatabaseWithOneNote(Context context, String name) {
        OpenDbHelper helper = new OpenDbHelper(context, name, null);
        android.database.sqlite.SQLiteDatabase plain = helper.getWritableDatabase();
        plain.execSQL("CREATE TABLE NOTE (_id INTEGER PRIMARY KEY, TEXT TEXT)");
        plain.execSQL("INSERT INTO NOTE (TEXT) VALUES (?)", new Object[]{"kept"});
        int version = plain.getVersion();
        helper.close();
        return version;
    }

    @Test
    public void thePlainDatabaseIsSwappedForACopyWithItsRowsAndVersion() {
        Context context = RuntimeEnvironment.getApplication();
        int version = plainDatabaseWithOneNote(context, "appdata.db");

        assertTrue(DatabaseEncryptor.encryptOldDataBase(context, "appdata.db", "k3y'"));

        File dbFile = context.getDatabasePath("appdata.db");
        // Both working files in the database folder must be gone after a successful swap.
        assertFalse(new File(dbFile.getParent(), "encrypt.db").exists());
        assertFalse(new File(dbFile.getParent(), "tempFile.db").exists());
        // Opened with the SQLCipher class at the original path with the same key, which contains a
        // single quote. This shows the encrypted copy has taken the plain file's place.
        SQLiteDatabase encrypted = SQLiteDatabase.openOrCreateDatabase(dbFile.getAbsolutePath(), "k3y'", null, null,
                new DefaultDatabaseErrorHandler());
        assertEquals(version, encrypted.getVersion());
        try (Cursor cursor = encrypted.rawQuery("SELECT TEXT FROM NOTE", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(0));
            // Exactly one row shows the copy neither lost nor duplicated data.
            assertEquals(1, cursor.getCount());
        }
        encrypted.close();
    }

    @Test
    public void aLeftOverCopyBlocksTheSwap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        plainDatabaseWithOneNote(context, "app_a_1.db");
        File dbFile = context.getDatabasePath("app_a_1.db");
        File leftOver = new File(dbFile.getParent(), "encrypt.db");
        assertTrue(leftOver.createNewFile());
        long plainSize = dbFile.length();

        assertFalse(DatabaseEncryptor.encryptOldDataBase(context, "app_a_1.db", "k3y"));
        // The unchanged size and the still empty encrypt.db show that the plain file wasn't
        // replaced and the left-over file wasn't overwritten.
        assertEquals(plainSize, dbFile.length());
        assertEquals(0, leftOver.length());
    }
}
