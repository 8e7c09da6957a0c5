/*
 * Turns on card-device support and sets a language pack, a feedback address, a named old database
 * path and a privacy link; the skin and all other settings come from AppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CardDeviceProfile extends AppConfig {

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@kestrelnet.example"};
    }

    @Override
    public String getOldDbPath() {
        // Returns a non-null name here, whereas several other profiles return null or an empty
        // string for this setting.
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://kestrelweb.example/privacy-policy/51/st/";
    }
}
