/*
 * Constant AppConfig overrides that turn on casting and smart home. They also fix a language pack
 * name, a privacy link, a single feedback address and a null old database path, and other settings
 * are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class LanguagePackAppConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor10.example/policy";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "lupa";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor10.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
