/*
 * Overrides two AppConfig getters with constants: null for the old path, an empty string for the
 * link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Settings for the "com.hilocctv.client" app: AppConfig's defaults, no old database path and an empty privacy
 * link.
 */
public class HilocctvConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
