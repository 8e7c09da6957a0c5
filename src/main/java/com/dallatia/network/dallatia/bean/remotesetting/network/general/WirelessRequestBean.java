/*
 * Request body pairing a page type string with a Wifi settings block; the caller sets both, and
 * Gson writes them under page_type and wifi.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

/**
 * Saves the wireless part of the network page (page type "net_wireless").
 */
public class WirelessRequestBean {
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("wifi")
    private Wifi wifi;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Wifi getWifi() {
        return wifi;
    }

    public void setWifi(Wifi wifi) {
        this.wifi = wifi;
    }
}
