/*
 * Maps a two-level JSON range object with Gson: an outer type, then an inner object whose own type
 * and items list give the allowed channel keys. Every field stays null when its JSON key is
 * absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Range of a channel-list setting: the keys of the channels ("CH1", "IP_CH1", ...) it may hold.
 */
public class ChannelKeysRange {

    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private ChannelKeysItems channelKeysItems;

    public String getType() {
        return type;
    }

    public ChannelKeysItems getChannelKeysItems() {
        return channelKeysItems;
    }

    public static class ChannelKeysItems {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> channelKeys;

        public String getType() {
            return type;
        }

        /**
         * Returns the decoded list itself, in JSON array order, or null when the inner items key
         * is missing.
         */
        public List<String> getChannelKeys() {
            return channelKeys;
        }
    }
}
