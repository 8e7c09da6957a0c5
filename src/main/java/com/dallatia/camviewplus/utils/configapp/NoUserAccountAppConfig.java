/*
 * Constant AppConfig overrides that turn user accounts off and casting and smart home on. Skin and
 * language pack share one name, and the build sets a privacy link, one feedback address and a null
 * old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NoUserAccountAppConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor09.example/privacy-policy.html";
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
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "gvss";
    }

    @Override
    public String getSkin() {
        return "gvss";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor09.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
