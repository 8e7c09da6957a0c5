/*
 * Turns on card devices, intelligence features and sync by default, turns off the app-rating
 * prompt, and sets the device port and client port to the same value, along with a language pack,
 * a feedback address and a privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IntelligenceCardProfile extends AppConfig {

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@wrenfield.example"};
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    /**
     * getDefaultPort and getDefaultClientPort both return 8080, so a change to one will usually
     * need the same change to the other.
     */
    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.wrenfield.example/app/privacy_policy.html";
    }
}
