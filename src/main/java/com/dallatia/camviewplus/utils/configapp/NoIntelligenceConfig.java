/*
 * Supplies a feedback address and privacy link and returns null as the old database path. It
 * switches off both the intelligence flag and playback PIR, leaving everything else inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoIntelligenceConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem15.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://intercom.oem15.example/privacy_policy.html";
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
