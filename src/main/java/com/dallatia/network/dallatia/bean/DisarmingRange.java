/*
 * Holds a Gson-mapped description of which channel values the disarming page accepts. Four
 * ChannelOptions fields each wrap an Options list of channel strings, and three DataSameRange
 * fields sit beside the external-alarm, built-in and privacy lists. Gson fills the fields by
 * reflection from the keys in @SerializedName, so renaming a Java field is harmless, but changing
 * an annotation changes the JSON key read. There is no equals or hashCode, so two instances
 * compare by identity.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.bean.remotesetting.DataSameRange;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The disarming range (/API/AlarmConfig/Disarming/Range): the channels each part of the page may
 * name, and the channels (multi-eye cameras) that go together.
 */
public class DisarmingRange {
    /**
     * A key absent from the JSON leaves the field null, so callers must check each ChannelOptions
     * before reaching its items.
     */
    @SerializedName("disarming_channel")
    private ChannelOptions disarmingChannel;
    @SerializedName("extern_alarm_channel")
    private ChannelOptions externAlarmChannel;
    @SerializedName("build_in_channel")
    private ChannelOptions buildInChannel;
    @SerializedName("privacy_channel")
    private ChannelOptions privacyChannel;
    /**
     * Each *_same field pairs with the ChannelOptions field of the same prefix. Nothing in this
     * class links them, so the caller matches them by name.
     */
    @SerializedName("extern_alarm_channel_same")
    private DataSameRange externAlarmChannelSame;
    @SerializedName("build_in_channel_same")
    private DataSameRange buildInChannelSame;
    @SerializedName("privacy_channel_same")
    private DataSameRange privacyChannelSame;

    public ChannelOptions getDisarmingChannel() {
        return disarmingChannel;
    }

    public void setDisarmingChannel(ChannelOptions disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    public ChannelOptions getExternAlarmChannel() {
        return externAlarmChannel;
    }

    public void setExternAlarmChannel(ChannelOptions externAlarmChannel) {
        this.externAlarmChannel = externAlarmChannel;
    }

    public ChannelOptions getBuildInChannel() {
        return buildInChannel;
    }

    public void setBuildInChannel(ChannelOptions buildInChannel) {
        this.buildInChannel = buildInChannel;
    }

    public ChannelOptions getPrivacyChannel() {
        return privacyChannel;
    }

    public void setPrivacyChannel(ChannelOptions privacyChannel) {
        this.privacyChannel = privacyChannel;
    }

    public DataSameRange getExternAlarmChannelSame() {
        return externAlarmChannelSame;
    }

    public void setExternAlarmChannelSame(DataSameRange externAlarmChannelSame) {
        this.externAlarmChannelSame = externAlarmChannelSame;
    }

    public DataSameRange getBuildInChannelSame() {
        return buildInChannelSame;
    }

    public void setBuildInChannelSame(DataSameRange buildInChannelSame) {
        this.buildInChannelSame = buildInChannelSame;
    }

    public DataSameRange getPrivacyChannelSame() {
        return privacyChannelSame;
    }

    public void setPrivacyChannelSame(DataSameRange privacyChannelSame) {
        this.privacyChannelSame = privacyChannelSame;
    }

    /**
     * A channel list choice: the channels that may be picked.
     */
    public static class ChannelOptions {
        /**
         * This is the outer level of a two-level type/items shape. Here items is a further Options
         * object, not the list itself, so the channel strings are read as getItems().getItems().
         */
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Options items;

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
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * The values keep the order the JSON array gives them. Gson builds the List, and a missing
         * key leaves it null rather than empty.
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
}
