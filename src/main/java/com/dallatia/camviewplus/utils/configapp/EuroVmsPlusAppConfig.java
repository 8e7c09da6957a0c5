/*
 * Supplies two feedback addresses in place of the base one, its own skin name and privacy URL, and
 * null as the old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EuroVmsPlusAppConfig extends AppConfig{
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support.contact@mail.example", "apps.feedback@mail.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.viewer-vendor.example/Viewer_Privacy_Policy.html";
    }

    @Override
    public String getSkin() {
        return "eurovmsplus";
    }
}
