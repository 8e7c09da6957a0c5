/*
 * Sends a list of channel strings under the JSON key chs, written in list order. An empty list
 * becomes an empty JSON array.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the floodlight and audible alarm pages of several channels at once.
 */
public class MulChnAlarmRequest {
    @SerializedName("chs")
    private List<String> chs;

    public List<String> getChs() {
        return chs;
    }

    public void setChs(List<String> chs) {
        this.chs = chs;
    }
}
