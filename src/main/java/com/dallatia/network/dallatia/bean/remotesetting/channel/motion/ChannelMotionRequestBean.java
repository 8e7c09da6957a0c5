/*
 * Holds the one value, page_type, that Gson maps to JSON to ask for the channel motion page; by
 * default Gson leaves out a null pageType.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the channel motion page; the page type names the menu it is read for ("ChannelConfig").
 */
public class ChannelMotionRequestBean {
    @SerializedName("page_type")
    private String pageType;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
