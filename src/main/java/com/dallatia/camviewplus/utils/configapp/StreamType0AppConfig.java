/*
 * Constant AppConfig overrides in which the skin and the old database path share one name, a
 * privacy link is set and the full-window default stream type is 0.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: 全屏模式默认码流类型为0的app定制
 */

public class StreamType0AppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor28.example/privacy-policy";
    }

    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
