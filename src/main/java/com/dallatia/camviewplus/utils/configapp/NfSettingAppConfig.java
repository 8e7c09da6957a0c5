/*
 * Constant AppConfig overrides that turn the alarm switch off and return true from
 * isShowNfSettingInLive. They fix the language pack and OEM type names, a null old database path,
 * a privacy link and one feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class NfSettingAppConfig extends AppConfig {

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor27.example/notice/?uid=1&mod=document&pageid=1";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"mobile@vendor26.example"};
    }
}
