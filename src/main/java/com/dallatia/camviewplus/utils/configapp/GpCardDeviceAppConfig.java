/*
 * Extends GpCustomerConfig and not AppConfig directly, so any setting not overridden here comes
 * from that intermediate class. The overrides are constants: casting, smart home and card devices
 * are on, with a skin, privacy link, feedback address and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class GpCardDeviceAppConfig extends GpCustomerConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }


    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor17.example/legal-notice";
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
    public String getSkin() {
        return "golmarview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app_support@vendor17.example"};
    }
}
