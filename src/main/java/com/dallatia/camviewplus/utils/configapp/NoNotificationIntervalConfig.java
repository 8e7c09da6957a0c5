/*
 * Customer variant of AppConfig with one name for its skin and old database path, plus its own
 * feedback address and privacy link. It switches on intelligence and setting all stream types,
 * limits devices to 200, and makes isSupportNotificationIntervalnlV823 return false.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoNotificationIntervalConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "bolide";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem26.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem17.example/privacy_policy.html";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

    @Override
    public boolean isSupportNotificationIntervalnlV823() {
        return false;
    }
}
