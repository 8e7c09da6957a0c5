/*
 * Customer variant of AppConfig that reports its own OEM type and enables cast, card devices and
 * smart home. It supplies a feedback address and privacy link and returns null as the old database
 * path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class OemCardDeviceConfig extends AppConfig {

    @Override
    public String getOemType() {
        return "wtw";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem33.example"};
    }

    @Override
    public boolean isEnableCast() {
        return true;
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
    public String getPrivacyPolicyUrl() {
        return "http://www.oem33.example/ccd/privacy.htm";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
