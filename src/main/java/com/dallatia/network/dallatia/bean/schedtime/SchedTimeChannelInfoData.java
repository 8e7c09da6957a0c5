/*
 * Wraps a per-channel schedule map decoded by Gson, plus ability and channel strings that are
 * reached only through getters and setters. The map keeps JSON key order, and each value is a
 * SchedTimeChannelData.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public class SchedTimeChannelInfoData implements Serializable {
    @SerializedName("ability")
    private String ability;

    @SerializedName("channel")
    private String channel;

    @SerializedName("channel_info")
    public LinkedHashMap<String, SchedTimeChannelData> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeChannelInfoData)) return false;
        SchedTimeChannelInfoData that = (SchedTimeChannelInfoData) o;
        // ability and channel take no part in equality or hashing, so two objects that differ only
        // in those fields compare equal. Map equality here ignores key order.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
