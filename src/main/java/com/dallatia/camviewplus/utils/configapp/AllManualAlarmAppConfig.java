/*
 * Sets one app build's customisation by overriding AppConfig getters with constants. Casting,
 * manual alarm, card devices, smart home and support for all manual alarms are switched on. The
 * language pack name, privacy link and feedback address are fixed, and there is no old database
 * path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class AllManualAlarmAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        // Returns null here, not an empty string, for the old database path.
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor19.example/en/privacy-policy";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }


    @Override
    public String getLgPack() {
        return "smartguardian";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor19.example"};
    }

    @Override
    public boolean isSupportAllManualAlarm() {
        return true;
    }
}
