/*
 * Overrides two AppConfig getters with constants: null for the old path, an empty string for the
 * link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Settings for the "com.client.beward" app: AppConfig's defaults, no old database path and an empty privacy
 * link.
 */
public class BewardConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
