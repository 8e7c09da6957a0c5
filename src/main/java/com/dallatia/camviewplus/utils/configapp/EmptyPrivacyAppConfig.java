/*
 * Overrides AppConfig so this build hides the user plan, returns a null old database path and
 * returns an empty privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: 隐私政策链接为空的app定制相关
 */

public class EmptyPrivacyAppConfig extends AppConfig {

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
