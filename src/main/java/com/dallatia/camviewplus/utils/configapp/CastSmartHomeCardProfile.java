/*
 * Turns on card devices, casting and smart-home support together and supplies a feedback address
 * and a privacy link, with everything else inherited from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeCardProfile extends AppConfig {

    @Override
    public boolean isUseCardDevice() {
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

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oakridge.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oakridge.example/Mobile.aspx";
    }

    @Override
    public String getOldDbPath() {
        // Returns an empty string rather than null, so code that only checks for null gets a
        // non-null value from this profile.
        return "";
    }
}
