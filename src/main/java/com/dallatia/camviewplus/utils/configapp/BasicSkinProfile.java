/*
 * Gives one app variant its own skin name, a single feedback address and a privacy link, and
 * returns null as its old database path; every other setting is inherited from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BasicSkinProfile extends AppConfig {
    @Override
    public String getSkin() {
        return "baeview";
    }

    @Override
    public String[] getFeedbackEmail() {
        // A new one-element array is built on each call, so a caller that changes it affects
        // nothing else.
        return new String[]{"info@lumenworks.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://lumenline.example/chinh-sach-bao-mat";
    }
}
