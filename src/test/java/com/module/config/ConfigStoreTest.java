/*
 * Checks that ConfigStore keeps the global table and per-user tables apart, and that the generic
 * setters can't overwrite reserved keys. initStore on a builder registers its table. The
 * DEFAULT_TABLE builder backs requireGlobalConfig and the named builder backs getTableConfig, so
 * the builders must run before those lookups.
 */
package com.module.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void eachTableKeepsItsOwnValues() {
        Context context = RuntimeEnvironment.getApplication();
        new ConfigStore.ConfigStoreBuilder(context, ConfigStore.DEFAULT_TABLE).ensureInstallTime().ensureAppUuid().initStore();
        new ConfigStore.ConfigStoreBuilder(context, "user1").initStore();
        AppConfig global = ConfigStore.Companion.requireGlobalConfig();
        UserConfig user = ConfigStore.Companion.getTableConfig();
        assertNotNull(user);

        global.setString("email", "global@example.com");
        user.setEmail("user1@example.com");
        assertEquals("global@example.com", global.getConfigString("email", ""));
        assertEquals("user1@example.com", user.getEmail());
        // A table nobody wrote to returns the empty default, which shows that values don't spread
        // across tables that share a key name.
        assertEquals("", new UserConfig(context, "user2_config").getEmail());

        // Removing the key from the user table drops only that table's entry, and the global entry
        // under the same key stays.
        user.remove("email");
        assertEquals("", user.getEmail());
        assertEquals("global@example.com", global.getConfigString("email", ""));
    }

    @Test
    public void reservedKeysAreKeptFromTheSetters() {
        Context context = RuntimeEnvironment.getApplication();
        new ConfigStore.ConfigStoreBuilder(context, ConfigStore.DEFAULT_TABLE).ensureAppUuid().initStore();
        AppConfig global = ConfigStore.Companion.requireGlobalConfig();
        // ensureAppUuid on the default table fills APP_UUID, so the value is non-empty before the
        // forged write is tried.
        String uuid = global.getAppUuid();
        assertFalse(uuid.isEmpty());

        // setString with the reserved APP_UUID key leaves the generated value in place.
        global.setString(ConfigStore.APP_UUID, "forged");
        assertEquals(uuid, global.getAppUuid());
    }
}
