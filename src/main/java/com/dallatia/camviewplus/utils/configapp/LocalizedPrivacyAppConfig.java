/*
 * Overrides AppConfig with a null old database path, one feedback address and a privacy link that
 * depends on the locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

/**
 * Desc: 隐私政策链接随系统语言变化的app定制相关
 */

public class LocalizedPrivacyAppConfig extends AppConfig {


    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Calling equals on the literal tolerates a null language. Only an exact de-CN match
        // selects the alternate link; every other value gets the default.
        if ("de-CN".equals(AppUtil.getLocaleLanguage())) {
            return "https://de.vendor22.example/privacy/";
        } else {
            return "https://vendor22.example/privacy/";
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"pm@vendor21.example"};
    }
}
