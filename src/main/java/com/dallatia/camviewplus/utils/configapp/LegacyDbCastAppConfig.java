/*
 * Constant AppConfig overrides that give a named old database path and turn on casting, smart home
 * and card devices, along with a privacy link and a single feedback address. The switches are the
 * same as in LegacyDbCardDeviceAppConfig; only the strings differ.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class LegacyDbCastAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "gwcamview";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor12.example/privacy-policy";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor12.example"};
    }
}
