/*
 * Constant AppConfig overrides that set a null old database path, a privacy link, one feedback
 * address and a skin name. Every other setting is inherited unchanged.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class SkinFeedbackAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor18.example/privacypolicy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"service@vendor18.example"};
    }

    @Override
    public String getSkin() {
        return "matrixcamviewer";
    }
}
