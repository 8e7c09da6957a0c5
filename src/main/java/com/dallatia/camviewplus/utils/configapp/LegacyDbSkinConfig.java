/*
 * Sets a privacy link and one name used for both the skin and the old database path; all other
 * settings come from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LegacyDbSkinConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.oem12.example/Home/Index/detail/id/60.html";
    }

    @Override
    public String getOldDbPath() {
        return "qsee";
    }

    @Override
    public String getSkin() {
        return "qsee";
    }
}
