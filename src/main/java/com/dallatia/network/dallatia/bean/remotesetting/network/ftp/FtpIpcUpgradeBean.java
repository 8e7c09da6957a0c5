/*
 * Carries the channel names to upgrade as a String array under upgrade_channel. The getter hands
 * back the same array, so edits to it change the request.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the recorder to upgrade the named camera channels.
 */
public class FtpIpcUpgradeBean {
    @SerializedName("upgrade_channel")
    private String[] upgradeChannel;

    public String[] getUpgradeChannel() {
        return upgradeChannel;
    }

    public void setUpgradeChannel(String[] upgradeChannel) {
        this.upgradeChannel = upgradeChannel;
    }
}
