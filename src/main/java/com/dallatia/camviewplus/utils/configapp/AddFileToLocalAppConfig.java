/*
 * Sets one app build's customisation by overriding chosen AppConfig getters, each of which returns
 * a constant. Any setting not overridden here keeps the AppConfig value. This build turns on card
 * devices, adding files to local storage, the alarm icon and closing all live channels, and sets
 * default launch type 0.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class AddFileToLocalAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableAddFileToLocal() {
        return true;
    }

    @Override
    public boolean isAlarmIcon() {
        return true;
    }

    @Override
    public boolean isCloseAllLiveChannel() {
        return true;
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor25.example/privacy-mobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor25.example"};
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }
}
