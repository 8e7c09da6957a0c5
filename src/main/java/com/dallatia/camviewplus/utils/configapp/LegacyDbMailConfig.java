/*
 * Supplies one customer's feedback address, privacy link and a non-null old database path,
 * inheriting all other settings.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LegacyDbMailConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem07.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem08.example";
    }

    @Override
    public String getOldDbPath() {
        return "vantechpro";
    }

}
