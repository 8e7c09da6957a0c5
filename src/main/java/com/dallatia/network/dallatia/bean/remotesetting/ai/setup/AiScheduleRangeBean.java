/*
 * Describes, for Gson, which channels offer smart or thermal schedules. A channel_info node
 * carries a type string and a map of ChannelBean keyed by channel. Each ChannelBean carries its
 * own type and an Items node, whose two TypeOnly entries record only the value type of each
 * setting. These classes inherit Object's equals and hashCode, so two instances compare by
 * identity even when their contents match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The smart (AI) or thermal schedule range: the channels that have such schedules.
 */
public class AiScheduleRangeBean {
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfoBean {
        @SerializedName("type")
        private String type;
        /**
         * Declared as a plain Map, so the concrete class, and with it the iteration order, is
         * chosen by Gson rather than fixed here.
         */
        @SerializedName("items")
        private Map<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        /**
         * Has the same type-plus-items shape as its parent, one level down. Here items is a fixed
         * Items object rather than a map.
         */
        public static class ChannelBean {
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
             * The channel's schedule settings; null where it has none.
             */
            public static class Items {
                /**
                 * category and ai_schedule are read independently, so a channel may report one,
                 * both or neither.
                 */
                @SerializedName("category")
                private TypeOnly category;
                @SerializedName("ai_schedule")
                private TypeOnly aiSchedule;

                public TypeOnly getCategory() {
                    return category;
                }

                public void setCategory(TypeOnly category) {
                    this.category = category;
                }

                public TypeOnly getAiSchedule() {
                    return aiSchedule;
                }

                public void setAiSchedule(TypeOnly aiSchedule) {
                    this.aiSchedule = aiSchedule;
                }
            }
        }
    }

    /**
     * A setting the channel has, given by its value type only.
     */
    public static class TypeOnly {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
