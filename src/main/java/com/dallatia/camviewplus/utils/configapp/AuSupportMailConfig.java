/*
 * Supplies one customer's feedback address and privacy policy link, and returns null for the old
 * database path; every other setting is inherited from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AuSupportMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem38.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem38.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

}
