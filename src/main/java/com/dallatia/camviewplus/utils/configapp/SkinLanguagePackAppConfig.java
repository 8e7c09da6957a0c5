/*
 * Constant AppConfig overrides that turn on casting and smart home, give the skin and the language
 * pack the same name, and set a privacy link, one feedback address and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class SkinLanguagePackAppConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor08.example/privacy-statement/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor08.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "camiusview";
    }

    @Override
    public String getLgPack() {
        return "camiusview";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
