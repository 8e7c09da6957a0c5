/*
 * Customer variant of AppConfig that picks a skin, turns on smart home, cast and card-device
 * support, and supplies its own feedback address and privacy link. The old database path is the
 * same string as the skin name.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CardDeviceCastConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "kviewpro";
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
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem29.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem29.example/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

}
