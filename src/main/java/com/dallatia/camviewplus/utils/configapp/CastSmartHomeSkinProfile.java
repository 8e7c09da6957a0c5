/*
 * Sets a skin and turns on casting and smart-home support, with a feedback address and a privacy
 * link, and returns null as the old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeSkinProfile extends AppConfig {
    @Override
    public String getSkin() {
        return "polloconnect";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@sunmeadow.example"};
    }

    @Override
    public String getOldDbPath() {
        // Null here differs from the empty string some other profiles return, so callers must
        // handle both forms.
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.sunmeadow.example/privacy-policy";
    }
}
