/*
 * Sends the channels to check as a string list under check_chns. With Gson's default settings, a
 * null list is dropped from the body rather than written as null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Asks the recorder to look for newer firmware for the named camera channels.
 */
public class FtpRequestCheckIpcUpgradeBean {
    @SerializedName("check_chns")
    private List<String> checkChns;

    public List<String> getCheckChns() {
        return checkChns;
    }

    public void setCheckChns(List<String> checkChns) {
        this.checkChns = checkChns;
    }
}
