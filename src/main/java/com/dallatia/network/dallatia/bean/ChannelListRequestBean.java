/*
 * Request body that Gson writes with the channel list under "channel"; its equality and hash
 * depend on that list alone.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request naming the channels a page is asked for.
 */
public class ChannelListRequestBean {
    @SerializedName("channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelListRequestBean that = (ChannelListRequestBean) o;
        // List.equals is order-sensitive: ["1","2"] equals ["1","2"] but not ["2","1"], and two
        // null lists are equal.
        return Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel);
    }
}
