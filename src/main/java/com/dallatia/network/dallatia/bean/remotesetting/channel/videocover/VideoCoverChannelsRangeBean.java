/*
 * Wraps the video-cover range reply. channelInfo holds a type string and a LinkedHashMap from
 * channel key to VideoCoverChannelInfoItemRangeBean, which holds the per-channel bounds. The outer
 * bean compares and hashes by channelInfo alone, and ChannelInfo compares and hashes by type and
 * items.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Allowed values of the privacy masks.
 */
public class VideoCoverChannelsRangeBean implements Serializable {
    /**
     * Null when the reply has no "channel_info" key; equals and hashCode then work on null.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelsRangeBean that = (VideoCoverChannelsRangeBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelInfo implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Keyed by channel in the JSON's key order, since Gson builds the declared LinkedHashMap;
         * null if the key is absent.
         */
        @SerializedName("items")
        private LinkedHashMap<String,VideoCoverChannelInfoItemRangeBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public LinkedHashMap<String,VideoCoverChannelInfoItemRangeBean> getItems() {
            return items;
        }

        /**
         * Returns the same map object as getItems, so a change made through either accessor is
         * seen through both.
         */
        public LinkedHashMap<String,VideoCoverChannelInfoItemRangeBean> getVideoCoverChannelInfoItemRangeBeanMap() {
            return items;
        }

        public void setItems(LinkedHashMap<String,VideoCoverChannelInfoItemRangeBean> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Both type and items must match. Objects.equals treats two nulls as equal, so two
            // ChannelInfo objects with nothing set are equal.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }
}
