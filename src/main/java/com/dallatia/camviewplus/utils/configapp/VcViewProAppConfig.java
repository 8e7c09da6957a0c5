/*
 * Returns one shared name from getLgPack, getOldDbPath and getSkin, and adds one feedback address
 * and a privacy URL. Its cast, smart-home and intelligence overrides return what AppConfig already
 * returns.
 */
package com.dallatia.camviewplus.utils.configapp;

public class VcViewProAppConfig extends AppConfig {

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"technik@video-vendor.example"};
    }

    @Override
    public String getLgPack() {
        return "vcviewpro";
    }

    @Override
    public String getOldDbPath() {
        return "vcviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.video-vendor.example/downloads/SONSTIGES/App/privacy_policy.html";
    }

    @Override
    public String getSkin() {
        return "vcviewpro";
    }
}
