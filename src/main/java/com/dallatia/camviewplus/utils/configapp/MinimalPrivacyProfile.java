/*
 * Overrides only the old database path, returning null, and the privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MinimalPrivacyProfile extends AppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://deltaguard.example/privacy-policy";
    }
}
