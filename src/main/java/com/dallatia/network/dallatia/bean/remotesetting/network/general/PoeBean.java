/*
 * Holds the current PoE address settings under the same JSON keys as the PoE range entries, so a
 * value and its range can be matched key by key. poeDhcp is a boxed Boolean, so an absent key
 * leaves it null rather than false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoeBean implements Serializable {

    @SerializedName("poedhcp")
    private Boolean poeDhcp;
    @SerializedName("poe_ip_address")
    private String poeIpAddress;
    @SerializedName("poe_subnet_mask")
    private String poeSubnetMask;

    public Boolean getPoeDhcp() {
        return poeDhcp;
    }

    public String getPoeIpAddress() {
        return poeIpAddress;
    }

    public String getPoeSubnetMask() {
        return poeSubnetMask;
    }

    public void setPoeDhcp(Boolean poeDhcp) {
        this.poeDhcp = poeDhcp;
    }

    public void setPoeIpAddress(String poeIpAddress) {
        this.poeIpAddress = poeIpAddress;
    }

    public void setPoeSubnetMask(String poeSubnetMask) {
        this.poeSubnetMask = poeSubnetMask;
    }
}
