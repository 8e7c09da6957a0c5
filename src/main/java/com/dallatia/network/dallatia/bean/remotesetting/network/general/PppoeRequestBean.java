/*
 * Request body pairing a page type string with a Pppoe settings block; the caller sets both, and
 * Gson writes them under page_type and pppoe.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

/**
 * Saves the PPPoE part of the network page (page type "net_pppoe").
 */
public class PppoeRequestBean {
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("pppoe")
    private Pppoe pppoe;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public void setPppoe(Pppoe pppoe) {
        this.pppoe = pppoe;
    }
}
