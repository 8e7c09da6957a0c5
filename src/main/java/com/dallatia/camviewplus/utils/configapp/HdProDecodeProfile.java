/*
 * Sets an OEM type and a language pack, defaults to sync, and hides live channels that are not
 * configured. It turns off hardware decoding, the alarm switch and user accounts, shows the NF
 * setting in live view, and sets a default video size and port.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HdProDecodeProfile extends AppConfig {

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public boolean hideNotConfiguredLiveChannel() {
        return true;
    }

    /**
     * Returning false turns hardware decoding off for this profile.
     */
    @Override
    public boolean isUseHardwareDecode() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@pinecrest.example"};
    }

    @Override
    public String getLgPack() {
        return "uhdpro";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://clearsight.example/goods/goods_list.php?cateCd=006008";
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public int getDefaultVideoSize() {
        // The default video size is a numeric index; the value 2 is passed on as it is.
        return 2;
    }

    @Override
    public int getDefaultPort() {
        // Uses port 9000 like DefaultRestrictedProfile, but does not override needAutoSwitchPort,
        // so auto-switching follows AppConfig.
        return 9000;
    }
}
