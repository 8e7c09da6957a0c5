/*
 * Gson writes the single channel under "channel"; with no equals override, two instances compare
 * by identity.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Request naming the one channel a page is asked for.
 */
public class ChannelRequestBean {
    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
