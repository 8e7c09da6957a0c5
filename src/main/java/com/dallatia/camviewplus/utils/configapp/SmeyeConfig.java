/*
 * Answers two AppConfig hooks with constants, null for the old path but an empty string for the
 * link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Settings for the "com.dallatia.smeye" app: AppConfig's defaults, no old database path and an empty privacy
 * link.
 */
public class SmeyeConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
