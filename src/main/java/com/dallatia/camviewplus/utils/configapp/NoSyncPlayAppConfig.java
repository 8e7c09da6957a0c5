/*
 * Constant AppConfig overrides that turn sync play and the user plan off and casting and smart
 * home on. Skin and language pack share one name, and the build sets a null old database path and
 * a privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NoSyncPlayAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor20.example/applications";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }


    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    @Override
    public String getLgPack() {
        return "concordsecurity";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseSyncPlay() {
        return false;
    }
}
