/*
 * Holds each channel's mask settings as a map from channel key to VideoCoverChannelInfoBean,
 * filled by Gson from "channel_info". Equality and hash depend on that map alone.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The privacy masks of each channel (/API/ChannelConfig/VideoCover/Get and Set).
 */
public class VideoCoverChannelsBean implements Serializable {
    /**
     * Declared as LinkedHashMap, so Gson builds one and keeps the channels in the order the JSON
     * lists them; iteration follows that order.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String,VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap;

    public LinkedHashMap<String,VideoCoverChannelInfoBean> getVideoCoverChannelInfoBeanMap() {
        return videoCoverChannelInfoBeanMap;
    }

    public void setVideoCoverChannelInfoBeanMap(LinkedHashMap<String,VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap) {
        this.videoCoverChannelInfoBeanMap = videoCoverChannelInfoBeanMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelsBean that = (VideoCoverChannelsBean) o;
        return Objects.equals(videoCoverChannelInfoBeanMap, that.videoCoverChannelInfoBeanMap);
    }

    @Override
    public int hashCode() {
        // With a null map this is Objects.hash(null), which is 31. Every bean with no map
        // therefore has the same hash, and by equals they are also equal.
        return Objects.hash(videoCoverChannelInfoBeanMap);
    }
}
