/*
 * Constant AppConfig overrides for customer 118. Casting, smart home and card devices are on. The
 * language pack name and the old database path share one value, and a privacy link and one
 * feedback address are set.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class Customer118AppConfig extends AppConfig {

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor07.example/privacy_policy/";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor07.example"};
    }
}
