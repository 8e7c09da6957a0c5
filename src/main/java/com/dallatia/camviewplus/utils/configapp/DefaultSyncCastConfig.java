/*
 * Customer variant of AppConfig that shares one name between its skin and its language pack and
 * supplies its own feedback address and privacy link. It returns null as the old database path and
 * switches on the default-sync, cast and smart home flags.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DefaultSyncCastConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "cortexiq";
    }

    @Override
    public String getLgPack() {
        return "cortexiq";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oem42.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem42.example/privacy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

}
