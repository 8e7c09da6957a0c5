/*
 * Overrides only the skin, feedback address and privacy link of AppConfig for one customer,
 * returning null as the old database path, so every feature flag keeps its inherited value.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CloudSkinConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "vaiotikcloud";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oem02.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem02.example/privacy-policy";
    }
}
