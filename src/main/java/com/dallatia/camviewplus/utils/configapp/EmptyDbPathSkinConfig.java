/*
 * Customer variant of AppConfig that sets a skin, feedback address and privacy link. Its old
 * database path is an empty string rather than null.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EmptyDbPathSkinConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem09.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem10.example/privacy-policy/";
    }

    @Override
    public String getSkin() {
        return "fires2see";
    }
}
