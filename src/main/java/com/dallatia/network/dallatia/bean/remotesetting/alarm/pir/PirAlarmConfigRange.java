/*
 * Describes the values the device accepts on the PIR alarm page, read from JSON through Gson. The
 * tree runs from the top ChannelInfo, through its items map keyed by channel, to an Info whose
 * Items hold one choice list per setting. Options cover the single-value settings (buzzer, latch
 * time, post recording); ChannelOptions cover the channel lists (record channel, alarm out). The
 * buzzer choices for channel key k are
 * range.getChannelInfo().getInfoMap().get(k).getItems().getBuzzer().getItems(), and any link in
 * that chain is null if the reply leaves it out. None of these classes override equals, so
 * instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The PIR alarm range (/API/AlarmConfig/PIR/Range): what each channel's alarm linkage may be set to.
 */
public class PirAlarmConfigRange {
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * The channel count as the device reports it. It is null when the key is absent, so check for
     * null before unboxing it to int.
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
        /**
         * The "type" strings at each level are kept raw, and nothing in this class reads them.
         */
        @SerializedName("type")
        private String type;
        /**
         * Looked up by channel key, and get returns null for a channel this range does not list.
         */
        @SerializedName("items")
        private Map<String, Info> infoMap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, Info> getInfoMap() {
            return infoMap;
        }

        public void setInfoMap(Map<String, Info> infoMap) {
            this.infoMap = infoMap;
        }

        public static class Info {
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
             * Only these five settings have choice lists. The flags in PirAlarmConfig.ChannelInfo
             * have no entry here.
             */
            public static class Items {
                @SerializedName("buzzer")
                private Options buzzer;
                @SerializedName("latch_time")
                private Options latchTime;
                @SerializedName("post_recording")
                private Options postRecording;
                @SerializedName("record_channel")
                private ChannelOptions recordChannel;
                @SerializedName("alarm_out")
                private ChannelOptions alarmOut;

                public Options getBuzzer() {
                    return buzzer;
                }

                public void setBuzzer(Options buzzer) {
                    this.buzzer = buzzer;
                }

                public Options getLatchTime() {
                    return latchTime;
                }

                public void setLatchTime(Options latchTime) {
                    this.latchTime = latchTime;
                }

                public Options getPostRecording() {
                    return postRecording;
                }

                public void setPostRecording(Options postRecording) {
                    this.postRecording = postRecording;
                }

                public ChannelOptions getRecordChannel() {
                    return recordChannel;
                }

                public void setRecordChannel(ChannelOptions recordChannel) {
                    this.recordChannel = recordChannel;
                }

                public ChannelOptions getAlarmOut() {
                    return alarmOut;
                }

                public void setAlarmOut(ChannelOptions alarmOut) {
                    this.alarmOut = alarmOut;
                }
            }
        }
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * Gson fills a List in JSON array order, so the choices keep the order the device sent.
         */
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * A channel list choice: the channels that may be picked.
     */
    public static class ChannelOptions {
        @SerializedName("type")
        private String type;
        /**
         * This is itself an Options, so the channels that may be picked are at
         * getItems().getItems(), one level deeper than for single-value settings.
         */
        @SerializedName("items")
        private Options items;
        /**
         * Read from min_size and max_size as Integers that are null when absent. This class does
         * not check them against any list.
         */
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Options getItems() {
            return items;
        }

        public void setItems(Options items) {
            this.items = items;
        }

        public Integer getMinSize() {
            return minSize;
        }

        public void setMinSize(Integer minSize) {
            this.minSize = minSize;
        }

        public Integer getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }
    }
}
