/*
 * Package-private AppConfig subclass, visible only inside this package, that sets a named old
 * database path, a privacy link and one feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

class LegacyDbFeedbackAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor06.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor06.example"};
    }
}
