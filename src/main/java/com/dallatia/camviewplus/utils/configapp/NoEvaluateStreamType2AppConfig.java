/*
 * Constant AppConfig overrides with the same switches as NoEvaluateAppConfig: rating, user plan
 * and card devices off; casting and smart home on; the same skin. This build differs in three
 * ways: an empty old database path, a different privacy link and a full-window default stream type
 * of 2.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NoEvaluateStreamType2AppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor03.example/pages/privacy-policy-b";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }
}
