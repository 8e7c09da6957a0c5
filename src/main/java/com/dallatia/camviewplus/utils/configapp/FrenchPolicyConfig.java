/*
 * Customer variant of AppConfig that switches on smart home, cast and card devices, along with
 * setting all stream types, the push schedule setting and the Nf setting in live. One name serves
 * as its skin, language pack and old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class FrenchPolicyConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "ggmview";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "ggmview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem36.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The French page is chosen only when AppUtil reports exactly "fr-FR". Any other value,
        // such as "fr-CA" or null, gets the English page.
        return "fr-FR".equals(AppUtil.getLocaleLanguage()) ? "http://www.oem37.example/privacy_policy_FR.php" : "http://www.oem37.example/privacy_policy_EN.php";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "ggmview";
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isShowPushScheduleSetting() {
        return true;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }
}
