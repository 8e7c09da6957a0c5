/*
 * Sets only an OEM type, a privacy link and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class OemTypeProfile extends AppConfig {
    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://harborline.example/privacy_policy/privacy_policy.html";
    }
}
