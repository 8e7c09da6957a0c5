/*
 * Turns on casting and smart-home support and shows a help page when a connection fails, and
 * supplies a feedback address and a privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ConnectHelpProfile extends AppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@bluecove.example"};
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
    public String getOldDbPath() {
        return null;
    }

    /**
     * This flag and getConnectFailedHelpLink are overridden together, so the help prompt it
     * enables has a link to open.
     */
    @Override
    public boolean isShowConnectFailedHelp() {
        return true;
    }

    @Override
    public String getConnectFailedHelpLink() {
        return "https://bluecove.example/smartphone-troubleshooting/";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://bluecove.example/terms-and-conditions/";
    }
}
