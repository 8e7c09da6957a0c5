/*
 * Sets a skin and turns on casting and smart-home support, with its own feedback address, privacy
 * link and old database path; card-device support is left to AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeProfile extends AppConfig {
    @Override
    public String getSkin() {
        return "homeguardsafe";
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
    public String[] getFeedbackEmail() {
        return new String[]{"tech@hearthwatch.example"};
    }

    @Override
    public String getOldDbPath() {
        // The same string that getSkin returns is reused as the old database path, so changing one
        // does not change the other.
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.hearthsafe.example/privacypolicy";
    }
}
