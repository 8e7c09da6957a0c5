/*
 * Constant AppConfig overrides for a lock-screen build that also turns on
 * isSupportBaiDuPushCustomizeVendor and hides offline live channels. Apart from those two
 * overrides, it matches LockScreenAppConfig value for value. The old database path and the
 * language pack share one name.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class BaiduPushLockScreenAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor11.example/privacy_policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor11.example"};
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        return "default";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }
}
