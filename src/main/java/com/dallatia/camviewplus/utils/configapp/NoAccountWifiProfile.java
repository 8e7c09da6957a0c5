/*
 * Turns off user accounts and hides the card/station and Wi-Fi connect options, with its own
 * feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoAccountWifiProfile extends AppConfig {

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    /**
     * This hide flag and isHideWifiConnect are both set, so both options are removed from view.
     */
    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isHideWifiConnect() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@mapleview.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.granitepeak.example/us/en/privacy-statement";
    }
}
