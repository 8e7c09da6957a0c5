/*
 * Constant AppConfig overrides for one build. App rating, the user plan and card devices are off,
 * casting and smart home are on, and the old database path, privacy link and skin are fixed.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NoEvaluateAppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return "xiqcms";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor03.example/pages/privacy-policy-a";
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
    public String getSkin() {
        return "xiqmobilecms";
    }
}
