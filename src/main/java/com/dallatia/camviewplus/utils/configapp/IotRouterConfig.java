/*
 * Builds on the OP customer config, so it inherits the "OP" customer type while replacing that
 * class's null database path and privacy URL. It enables app rating, sharing, card devices, smart
 * home, cast, the all-stream-type setting and a push vendor flag, and it disables user accounts.
 * It adds a router entry to the P2P server parameters and chooses its privacy and terms-of-service
 * pages by locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;
import com.dallatia.camviewplus.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IotRouterConfig extends OpCustomerConfig {

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public boolean enableShareApp() {
        return true;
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
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        // The parent's entries are added first. The router host is then nested under a single key,
        // so a JSONException leaves the parent's entries intact.
        super.getP2PServerParam(jsonObject);
        try {
            JSONObject sePlusRouter = new JSONObject();
            sePlusRouter.put("op", "oem30.example");
            jsonObject.put("se iot router v1", sePlusRouter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Only the exact tags "de-DE", "zh-CN" and "zh-TW" select other pages; anything else, null
        // included, falls through to English.
        String language = AppUtil.getLocaleLanguage();
        if ("de-DE".equals(language)) {
            return "http://policy.oem31.example/DE/privacy_policy.html";
        } else if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return "http://privacy-policy.oem31.example/CN/privacy_policy.html";
        }
        return "http://privacy-policy.oem31.example/EN/privacy_policy.html";
    }

    @Override
    public String getTermsOfServiceUrl() {
        // The cloud custom id goes before the "-1" segment, and the URL always ends in "en.html"
        // so that getLanguageUrl can swap that suffix.
        String url = "https://info.oem32.example/mobile/" + getCloudCustomId() + "-1/legal/termsofservice.en.html";
        return getLanguageUrl(url);
    }

    /**
     * The app-context language code from LanguageUtils decides whether any supported language
     * matches. The AppUtil locale tag then picks the Chinese script variant.
     */
    private String getLanguageUrl(String url) {
        String language = AppUtil.getLocaleLanguage();
        String appLanguage = LanguageUtils.getAppContextLanguage().getLanguage();
        String[] supported = getSupportLanguage();
        String matchLanguage = "";
        // Every entry is tested with contains and the loop never breaks, so the last matching
        // entry in the array wins.
        for (String s : supported) {
            if (appLanguage.contains(s)) {
                matchLanguage = s;
            }
        }

        // Example: if the supported array holds "de" and the app language is "de", the URL ends in
        // "de.html". With a match and a tag of "zh-TW" or "zh-HK" it ends in "zh-Hant.html", and
        // with "zh-CN" it ends in "zh-Hans.html". Without a match the English URL is kept.
        if (!TextUtils.isEmpty(matchLanguage)) {
            return url.replace("en.html", ("zh-HK".equals(language) || "zh-TW".equals(language)) ? "zh-Hant.html" : (("zh-CN".equals(language)) ? "zh-Hans.html" : matchLanguage + ".html"));
        }
        return url;
    }
}
