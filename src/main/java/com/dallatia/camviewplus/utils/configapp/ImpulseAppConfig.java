/*
 * Sets its own feedback address, privacy URL and old database path; its cast, smart-home and
 * card-device overrides return the same values as AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ImpulseAppConfig extends AppConfig {
    @Override
    public boolean isEnableCast() {
        return true;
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
        return new String[]{"ds@cctv-dealer.example"};    }
    @Override
    public String getOldDbPath() {
        return "impulse";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://cctv-dealer.example/privacy-policy/";
    }
}
