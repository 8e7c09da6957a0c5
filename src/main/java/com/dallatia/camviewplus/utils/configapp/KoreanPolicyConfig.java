/*
 * Customer variant of AppConfig with one name for its language pack and old database path, plus
 * its own feedback address and a privacy page chosen by locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class KoreanPolicyConfig extends AppConfig {

    @Override
    public String getLgPack() {
        return "cdmsmobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@oem34.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The two URLs differ only in the language query value, and only "ko-KR" gets the Korean
        // one.
        return "ko-KR".equals(AppUtil.getLocaleLanguage()) ? "https://auth-v2.oem35.example/policy/policy.php?language=ko" :
                "https://auth-v2.oem35.example/policy/policy.php?language=en";
    }

    @Override
    public String getOldDbPath() {
        return "cdmsmobile";
    }

}
