/*
 * Customer variant of AppConfig that uses one name for its skin, language pack and old database
 * path. It supplies its own feedback address and privacy link, and getCustomer returns a fixed
 * customer number.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Customer265Config extends AppConfig {

    @Override
    public String getSkin() {
        return "vestacloudplus";
    }

    @Override
    public String getLgPack() {
        return "vestacloudplus";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@oem13.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem14.example/downloads/PrivacyPolicy.html";
    }

    @Override
    public String getOldDbPath() {
        return "vestacloudplus";
    }

    @Override
    public int getCustomer() {
        return 265;
    }
}
