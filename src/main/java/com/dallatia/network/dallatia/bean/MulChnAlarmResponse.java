/*
 * Maps the chn_list array to response beans, one per channel, in the order the JSON gives them.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The floodlight and audible alarm pages of several channels, plus the device-wide voice linkage
 * switch (null where the device has none). It is also the page sent back on Set.
 */
public class MulChnAlarmResponse {
    @SerializedName("chn_list")
    private List<Floodlight2AudioAlarmResponseBean> chnList;
    /**
     * Boxed, so a missing key stays null. Unboxing it in a condition then throws
     * NullPointerException, so test for null first.
     */
    @SerializedName("voice_linkage_switch")
    private Boolean voiceLinkageSwitch;

    public List<Floodlight2AudioAlarmResponseBean> getChnList() {
        return chnList;
    }

    public void setChnList(List<Floodlight2AudioAlarmResponseBean> chnList) {
        this.chnList = chnList;
    }

    public Boolean getVoiceLinkageSwitch() {
        return voiceLinkageSwitch;
    }

    public void setVoiceLinkageSwitch(Boolean voiceLinkageSwitch) {
        this.voiceLinkageSwitch = voiceLinkageSwitch;
    }
}
