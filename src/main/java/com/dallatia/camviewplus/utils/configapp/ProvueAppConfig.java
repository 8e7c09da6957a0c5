/*
 * Fills only the two required settings plus one feedback address, and getOldDbPath returns null.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ProvueAppConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@cctv-store.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.cctv-store.example/privacy-policy";
    }
}
