/*
 * AppConfig overrides for a build whose old database path is a non-empty name containing spaces.
 * Casting, card devices and smart home are on, with a fixed privacy link and one feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class LegacyDbCardDeviceAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "GTC Smart View";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor01.example/support/";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor01.example"};
    }
}
