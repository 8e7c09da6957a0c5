/*
 * AppConfig overrides for customer 122, mostly constants. Port 9555 is used for both port getters,
 * and automatic port switching, casting, smart home and live resolution settings are off. Sharing,
 * app rating, the sound switch and hiding offline channels are on. getP2PServerParam is the one
 * method with logic: it lets the superclass fill the JSON parameters first and then writes the
 * main and sub server address and port.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: app定制相关
 */

public class Customer122AppConfig extends AppConfig {

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public boolean isEnableCast() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor29.example/privacy/";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public int getCustomer() {
        return 122;
    }

    @Override
    public int getDefaultPort() {
        return 9555;
    }

    @Override
    public int getDefaultClientPort() {
        return 9555;
    }

    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public boolean isSupportLiveResolutionSetting() {
        return false;
    }

    @Override
    public boolean enableShareApp() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean isOpenSoundSwitch() {
        return true;
    }

    @Override
    public String getLgPack() { return "stavision";}

    @Override
    public boolean needAutoSwitchPort() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor29.example"};
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public void getP2PServerParam(JSONObject params) {
        // Runs first so that the four puts below replace any same-named keys the superclass may
        // have set, because JSONObject.put overwrites an existing value.
        super.getP2PServerParam(params);

        try {
            params.put("vv main server addr","p2p-alt.vendor15.example");
            params.put("vv main server port",8000);
            params.put("vv sub server addr","p2p.vendor15.example");
            params.put("vv sub server port",8000);

        } catch (JSONException e) {
            // JSONObject.put with these literal keys and values is not expected to throw. Any
            // JSONException is only printed, and keys put before the failure stay in params.
            e.printStackTrace();
        }
    }
}
