/*
 * Customer variant of AppConfig that sets a language pack, feedback address and privacy link and
 * returns null as the old database path. It uses 8080 as both the default and the default client
 * port, enables intelligence, card devices and default sync, and turns off app rating.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Port8080Config extends AppConfig {

    @Override
    public String getLgPack() {
        return "videosmart2";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem24.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem25.example/confidentiality-1-2/";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }
}
