/*
 * Supplies one customer's support address for feedback and an app privacy link, and returns null
 * for the old database path; all other settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SupportMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem04.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem04.example/privacy/app_privacy.php";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
