/*
 * Overrides two AppConfig getters with constants: null for the old path, an empty string for the
 * link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Settings for the "com.gtc.eyegtc" app: AppConfig's defaults, no old database path and an empty privacy
 * link.
 */
public class GtcAppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
