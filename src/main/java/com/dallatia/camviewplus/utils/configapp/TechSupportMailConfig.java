/*
 * Supplies one customer's technical support address for feedback and a privacy link, and returns
 * null for the old database path; everything else is inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TechSupportMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech.support@oem01.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem01.example/PrivacyPolicy.html";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
