/*
 * Supplies one customer's enquiries address for feedback and a privacy link, returns null for the
 * old database path, and inherits everything else from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EnquiriesMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"enquiries@oem03.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.oem03.example/privacy_policy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
