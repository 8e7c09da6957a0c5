/*
 * Fixes the settings of customer build 116 as AppConfig overrides. Both the default port and the
 * default client port are 8240. PTZ speed runs from 1 to 10 with a multiple of 1. Casting, card
 * devices, smart home, fisheye on the ceiling and IP login during online search are switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class Customer116AppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The URL uses Android's asset scheme, so the policy page is read from the app's bundled
        // assets and not from the network.
        return "file:///android_asset/privacy/zipvision/ZipVision-Privacy-Policy.html";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getSkin() {
        return "zip";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getOemType() {
        return "zip";
    }


    @Override
    public int getCustomer() {
        return 116;
    }

    @Override
    public int getDefaultPort() {
        return 8240;
    }

    @Override
    public int getDefaultClientPort() {
        return 8240;
    }

    @Override
    public int getPtzMaxSpeed() {
        return 10;
    }

    @Override
    public int getPtzMinSpeed() {
        return 1;
    }

    @Override
    public int getPtzSpeedMultiple() {
        return 1;
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isOnlineSearchUseIpLogin() {
        return true;
    }
}
