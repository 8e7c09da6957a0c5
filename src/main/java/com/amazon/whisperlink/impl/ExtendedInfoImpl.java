/*
 * Holds an endpoint's free-form string properties in a `HashMap`. `ACCOUNT_INFO` and
 * `DISCOVERED_CHANNEL_IDS` name the keys other code reads. `AccountType` lists the strings stored
 * under `ACCOUNT_INFO`. `copy` returns a new object with its own map holding the same entries, so
 * later additions to either object don't affect the other.
 */
package com.amazon.whisperlink.impl;

import app.whisper.DeviceService;

import java.util.HashMap;
import java.util.Map;

public class ExtendedInfoImpl implements DeviceService.Property {
    public static final String ACCOUNT_INFO = "ACCOUNT_INFO";
    public static final String DISCOVERED_CHANNEL_IDS = "DISCOVERED_CHANNEL_IDS";
    private Map<String, String> options = new HashMap();

    public static class AccountType {
        public static final String ACCOUNT = "ACCOUNT";
        public static final String GUEST = "GUEST";
        public static final String HOUSEHOLD = "HOUSEHOLD";
        public static final String OTHER = "OTHER";
    }

    /**
     * Existing keys are overwritten by the incoming values.
     */
    public void addAll(Map<String, String> keyValues) {
        this.options.putAll(keyValues);
    }

    public ExtendedInfoImpl copy() {
        ExtendedInfoImpl copy = new ExtendedInfoImpl();
        copy.addAll(this.options);
        return copy;
    }

    @Override
    public String getValue(String key) {
        return this.options.get(key);
    }

    @Override
    public String toString() {
        // Only the key names are printed, not their values.
        return "ExtendedInfoImpl(Keys Supported: " + this.options.keySet() + ")";
    }
}
