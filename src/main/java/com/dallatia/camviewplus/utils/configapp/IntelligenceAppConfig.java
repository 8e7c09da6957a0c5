/*
 * Constant AppConfig overrides for a build that turns user accounts off and turns on the
 * intelligence feature, manual alarm and card devices. It also fixes the skin and language pack
 * names, the privacy link, one feedback address and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class IntelligenceAppConfig extends AppConfig {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor02.example/policy/";
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "rcammonitor";
    }

    @Override
    public String getSkin() {
        return "vipaks";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
