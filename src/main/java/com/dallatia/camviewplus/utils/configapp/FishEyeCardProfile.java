/*
 * Sets a skin, a language pack and a feedback address, turns on card devices and the ceiling
 * fisheye mode, and returns null as the old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FishEyeCardProfile extends AppConfig {

    @Override
    public String getSkin() {
        return "unitedsecurty";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    /**
     * Turns on the ceiling-mounted fisheye mode for this profile only; the other settings are left
     * unchanged.
     */
    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "unitedsecurity";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://tidewater.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@tidewater.example"};
    }

}
