/*
 * Customer variant of AppConfig that uses one name for its skin, language pack and old database
 * path. It enables card devices, cast, smart home, local custom device names and voice control. It
 * also sets a fixed customer number, its own DDNS server host, and center-crop scaling for the
 * start-up page image.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import com.dallatia.camviewplus.utils.AppUtil;

public class ItalianPolicyConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cloud@oem19.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getCustomer() {
        return 266;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Only the exact tag "it-IT" from AppUtil selects the Italian page. Every other value,
        // null included, gets the English one.
        return "it-IT".equals(AppUtil.getLocaleLanguage()) ? "https://www.oem19.example/it-it/Informativa-privacy-e-cookie"
                : "https://www.oem19.example/en-us/Cookies-and-Privacy-policy";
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
    public String getDDNSServerAddress() {
        return "www.oem18.example";
    }

    @Override
    public boolean isUseLocalCustomDeviceName() {
        return true;
    }

    @Override
    public boolean isSupportVoiceControl() {
        return true;
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

}
