/*
 * Checks SharedPrefsUtils over Android SharedPreferences. Values set without a table name go into
 * the config file and read back by key, a key that was never set returns the caller's default, and
 * clearing another named table leaves config untouched.
 */
package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.dallatia.camviewplus.DallaTiaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilsTest {

    @Test
    public void settingsAreKeptInTheConfigFileAndReadBack() {
        Context app = DallaTiaApplication.getInstance();
        SharedPrefsUtils.setInt(app, "configLaunch", 2);
        SharedPrefsUtils.setString(app, "db_password", "wrapped");

        assertEquals(2, SharedPrefsUtils.getInt(app, "configLaunch", 3));
        // GreenDaoHelper and others read the same values from the "config" file by name.
        assertEquals("wrapped", app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("db_password", ""));
        // This key is never set here, so the default of 3 comes back.
        assertEquals(3, SharedPrefsUtils.getInt(app, "configVideoAspectRatio", 3));
    }

    @Test
    public void clearingAnotherTableLeavesTheConfigFile() {
        Context app = DallaTiaApplication.getInstance();
        SharedPrefsUtils.setBoolean(app, "config", "splitMode", true);
        SharedPrefsUtils.setBoolean(app, "user_table", "splitMode", true);

        // Clears only the user_table file. The two-argument getBoolean below reads the same key
        // from config, which must still hold true.
        SharedPrefsUtils.clearAll(app, "user_table");

        assertEquals(true, SharedPrefsUtils.getBoolean(app, "splitMode", false));
        assertFalse(SharedPrefsUtils.getBoolean(app, "user_table", "splitMode", false));
    }
}
