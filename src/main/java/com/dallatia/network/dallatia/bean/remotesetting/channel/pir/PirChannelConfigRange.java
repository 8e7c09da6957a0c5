/*
 * Maps the PIR range with Gson. A wrapper with its own type string holds a map from channel key to
 * ChannelInfoItems, whose Items carries one descriptor: the allowed sensitivity values. None of
 * these classes override equals, so instances compare by identity. The sensitivity key matches the
 * Integer sensitivity field in PirChannelConfig.ChannelInfo.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The channel PIR range (/API/ChannelConfig/PIR/Range).
 */
public class PirChannelConfigRange {
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed, so it is null when channel_max is absent; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo {
        @SerializedName("type")
        private String type;
        /**
         * Null when items is absent, and a channel with no entry in the map has no range described
         * here.
         */
        @SerializedName("items")
        private Map<String, ChannelInfoItems> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelInfoItems> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelInfoItems> items) {
            this.items = items;
        }

        public static class ChannelInfoItems {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private Items items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Items getItems() {
                return items;
            }

            public void setItems(Items items) {
                this.items = items;
            }

            /**
             * Only sensitivity is read from this object; Gson ignores any other keys in it.
             */
            public static class Items {
                @SerializedName("sensitivity")
                private IntOptions sensitivity;

                public IntOptions getSensitivity() {
                    return sensitivity;
                }

                public void setSensitivity(IntOptions sensitivity) {
                    this.sensitivity = sensitivity;
                }
            }
        }
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class IntOptions {
        @SerializedName("type")
        private String type;
        /**
         * IntOptions here has the same shape as ChannelMotionRangeBean.IntOptions but is a
         * separate class, so the two types can't be used in place of each other.
         */
        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }
    }
}
