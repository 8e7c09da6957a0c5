/*
 * Customer variant of AppConfig that enables smart home and cast and uses one name for both its
 * skin and its language pack. It supplies its own feedback address and privacy link, and returns
 * null as its old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "frahmcftv";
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
    public String getLgPack() {
        return "frahmcftv";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"suporte@oem27.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem28.example/politica-de-privacidade/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
