/*
 * Customer variant of AppConfig with one name for its skin and old database path. It uses 7050 as
 * both the default and the default client port and hides the user plan. The single feedback
 * address and the privacy URL are both empty strings.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Port7050Config extends AppConfig {

    @Override
    public String getSkin() {
        return "eyecam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{""};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public int getDefaultPort() {
        return 7050;
    }

    @Override
    public int getDefaultClientPort() {
        return 7050;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "eyecam";
    }
}
