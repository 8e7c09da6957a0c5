/*
 * Customer variant of AppConfig that sets a skin, feedback address and privacy link and returns
 * null as the old database path. It turns off smart home, playback PIR, USB backup, device export
 * and import, manual alarm and disarming. It turns on setting all stream types and hiding card and
 * station, and it caps the device count at 200.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoAlarmControlConfig extends AppConfig {

    @Override
    public String getSkin() {
        return "fivestarconnect";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem16.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem17.example/privacypolicy.htm";
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public boolean isSupportExportImportDevice() {
        return false;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean enableDisarming() {
        return false;
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

}
