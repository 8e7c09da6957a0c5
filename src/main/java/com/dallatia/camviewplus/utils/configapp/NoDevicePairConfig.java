/*
 * Customer variant of AppConfig that uses one name for its skin, language pack and old database
 * path. It enables smart home and cast, supplies a feedback address and privacy link, and turns
 * device pairing off.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoDevicePairConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "isiwiplus";
    }

    @Override
    public String getLgPack() {
        return "isiwiplus";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Supporto@oem11.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem11.example/privacy-policy-cloud.html";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public boolean isSupportDevicePair() {
        return false;
    }
}
