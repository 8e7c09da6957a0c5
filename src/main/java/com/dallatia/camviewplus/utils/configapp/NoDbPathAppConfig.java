/*
 * Package-private AppConfig subclass that returns a null old database path and an empty privacy
 * link.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: 数据库路径为空的app定制相关
 */
class NoDbPathAppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
