/*
 * Reports its own OEM type, feedback address and old database path. It picks the Turkish privacy
 * page only for the exact "tr-TR" locale tag and the English page otherwise, null included.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class TurkishPolicyConfig extends AppConfig {

    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem39.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "tr-TR".equals(AppUtil.getLocaleLanguage()) ? "http://oem40.example/gizlilik-politikasi" : "http://oem40.example/privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

}
