/*
 * The smallest AppConfig override in this set: a privacy link, a single feedback address and a
 * null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class BasicFeedbackAppConfig extends AppConfig {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor05.example/privacy-policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor05.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
