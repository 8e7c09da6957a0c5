/*
 * Constant AppConfig overrides for one build: an empty-string old database path, a privacy link, a
 * skin name and a single feedback address. All other settings come from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class EmptyDbPathSkinAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor23.example/privacy-policy.html";
    }

    @Override
    public String getSkin() {
        return "maxron";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"techsupport@vendor23.example"};
    }
}
