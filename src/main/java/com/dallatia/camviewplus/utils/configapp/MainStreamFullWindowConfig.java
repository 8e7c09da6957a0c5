/*
 * Supplies a feedback address, privacy link and old database path, and overrides the default
 * stream type in full window with the fixed value 0.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MainStreamFullWindowConfig extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctvsales@oem05.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem06.example/privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
