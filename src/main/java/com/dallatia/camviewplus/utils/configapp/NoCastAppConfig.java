/*
 * Constant AppConfig overrides that explicitly switch casting and smart home off, with a null old
 * database path, a privacy link and one feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NoCastAppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor04.example/privacy-policy/";
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor04.example"};
    }

}
