/*
 * Settings for one app: it turns off enableEvaluateAppScore and enableShareApp, sets its own OEM
 * type, returns an empty old database path and picks its privacy-policy page from the device
 * locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class B52AppConfig extends AppConfig {

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean enableShareApp() {
        return false;
    }

    @Override
    public String getOemType() {
        return "B52";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    /**
     * The locale must match exactly. "de-DE" gets the DE page, "zh-CN" and "zh-TW" get the CN
     * page, and anything else, such as "de-AT" or a bare "de", gets the EN page.
     */
    @Override
    public String getPrivacyPolicyUrl() {
        String locale = AppUtil.getLocaleLanguage();
        String privacyUrl;
        if ("de-DE".equals(locale)) {
            privacyUrl = "http://policy.docs-host.example/RXCamView/DE/privacy_policy.html";

        } else if ("zh-CN".equals(locale) || "zh-TW".equals(locale)) {
            privacyUrl = "http://privacy-policy.docs-host.example/RXCamView/CN/privacy_policy.html";
        } else {
            privacyUrl = "http://privacy-policy.docs-host.example/RXCamView/EN/privacy_policy.html";
        }
        return privacyUrl;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
