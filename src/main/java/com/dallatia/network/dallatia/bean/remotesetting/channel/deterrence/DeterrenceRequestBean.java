/*
 * Serialized by Gson into the request body that names, as a channel array of strings, which
 * channels' deterrence settings to fetch.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Asks for the deterrence page of the named channels.
 */
public class DeterrenceRequestBean {
    @SerializedName("channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
