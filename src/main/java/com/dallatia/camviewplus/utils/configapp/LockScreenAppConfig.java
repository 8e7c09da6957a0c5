/*
 * Constant AppConfig overrides for a lock-screen build. Lock screen is on, the full-window default
 * stream type is 0 and the OEM type is default. The language pack and the old database path share
 * one name, and a privacy link and one feedback address are set.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: 锁屏app定制相关
 */

public class LockScreenAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor11.example/privacy_policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor11.example"};
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        return "default";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }
}
