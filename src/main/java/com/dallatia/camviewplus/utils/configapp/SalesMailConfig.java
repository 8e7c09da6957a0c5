/*
 * Supplies one customer's sales address for feedback and a mobile-app privacy link, and returns
 * null for the old database path; everything else is inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SalesMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@oem41.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem41.example/pages/mobile-app-privacy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
