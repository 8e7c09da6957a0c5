/*
 * Constant AppConfig overrides that return null for both the old database path and the privacy
 * link, and 4 as the full-window default stream type.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: 全屏模式默认码流类型为4的app定制
 */

public class StreamType4AppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 4;
    }
}
