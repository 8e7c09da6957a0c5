/*
 * Maps a JSON channel-list reply onto nested plain objects that Gson fills by reflection. The root
 * holds a result string and a data object, data wraps one channel parameter block, and that block
 * carries two size bounds, a type and the list of per-channel entries. Each @SerializedName ties a
 * Java field to a snake_case JSON key, so a Java field can be renamed freely but changing an
 * annotation value breaks the mapping. Reaching a channel goes getData, then getChannelParam, then
 * getItems, and each step yields null when its key is absent from the JSON.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiChannelInfo {

    /**
     * Null when the reply has no data key, so check it before calling getChannelParam.
     */
    private Data data;
    private String result;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Holds only the channel parameter block; a data object without channel_param leaves it null.
     */
    public static class Data {
        @SerializedName("channel_param")
        private ChannelParam channelParam;

        public ChannelParam getChannelParam() {
            return channelParam;
        }

        public void setChannelParam(ChannelParam channelParam) {
            this.channelParam = channelParam;
        }
    }

    /**
     * Describes the channel list as a whole. The int bounds fall back to 0 when their keys are
     * missing, so a 0 cannot be told apart from an absent value.
     */
    public static class ChannelParam {
        /**
         * Stays null, not an empty list, when items is absent from the JSON.
         */
        @SerializedName("items")
        private List<ChannelInfo> items;
        @SerializedName("max_size")
        private int maxSize;
        @SerializedName("min_size")
        private int minSize;
        @SerializedName("type")
        private String type;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
        public List<ChannelInfo> getItems() {
            return items;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public int getMinSize() {
            return minSize;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<ChannelInfo> items) {
            this.items = items;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public void setMinSize(int minSize) {
            this.minSize = minSize;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One channel entry. Primitive boolean and int fields read as false or 0 when their key is
     * missing, while the boxed Boolean fields stay null, so an absent flag is distinguishable from
     * false; unboxing one of those nulls into a boolean throws NullPointerException.
     */
    public static class ChannelInfo {
        @SerializedName("ability")
        private List<String> ability;
        @SerializedName("alarm_in_num")
        private int alarmInNum;
        @SerializedName("alarm_out_num")
        private int alarmOutNum;
        @SerializedName("channel")
        private String channel;
        @SerializedName("channel_alias")
        private String channelAlias;
        @SerializedName("channel_name")
        private String channelName;
        @SerializedName("connect_status")
        private String connectStatus;
        /**
         * The JSON key is all lower case, unlike the camel-case field name.
         */
        @SerializedName("videoloss")
        private boolean videoLoss;

        @SerializedName("intelligent_ability")
        private List<String> intelligentAbility;
        /**
         * Boxed, so it stays null when preview_permission is missing.
         */
        @SerializedName("preview_permission")
        private Boolean previewPermission;
        @SerializedName("talk_audio_ability")
        private List<String> talkAudioAbility;
        @SerializedName("show_ptz_setting")
        private boolean showPtzSetting;
        /**
         * liveEnable and playbackEnable have getters but no setters in this class, so only
         * deserialization assigns them.
         */
        @SerializedName("live_enable")
        private Boolean liveEnable;
        @SerializedName("playback_enable")
        private Boolean playbackEnable;
        /**
         * Reads as 0 when wireless_ipc_type is missing.
         */
        @SerializedName("wireless_ipc_type")
        private int wirelessIPCType;

        /**
         * Returns the stored list reference, which is null when ability was absent.
         */
        public List<String> getAbility() {
            return ability;
        }

        public int getAlarmInNum() {
            return alarmInNum;
        }

        public int getAlarmOutNum() {
            return alarmOutNum;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelAlias() {
            return channelAlias;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public List<String> getIntelligentAbility() {
            return intelligentAbility;
        }

        /**
         * Returns null when live_enable was absent; auto-unboxing that into a boolean throws.
         */
        public Boolean getLiveEnable() {
            return liveEnable;
        }

        public Boolean getPlaybackEnable() {
            return playbackEnable;
        }

        public Boolean getPreviewPermission() {
            return previewPermission;
        }

        public List<String> getTalkAudioAbility() {
            return talkAudioAbility;
        }

        /**
         * Getters of primitive boolean fields use the is prefix, while getters of boxed Boolean
         * fields use get.
         */
        public boolean isShowPtzSetting() {
            return showPtzSetting;
        }

        public void setAbility(List<String> ability) {
            this.ability = ability;
        }

        public void setAlarmInNum(int alarmInNum) {
            this.alarmInNum = alarmInNum;
        }

        public void setAlarmOutNum(int alarmOutNum) {
            this.alarmOutNum = alarmOutNum;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelAlias(String channelAlias) {
            this.channelAlias = channelAlias;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setIntelligentAbility(List<String> intelligentAbility) {
            this.intelligentAbility = intelligentAbility;
        }

        public void setPreviewPermission(Boolean previewPermission) {
            this.previewPermission = previewPermission;
        }

        public void setShowPtzSetting(boolean showPtzSetting) {
            this.showPtzSetting = showPtzSetting;
        }

        public void setTalkAudioAbility(List<String> talkAudioAbility) {
            this.talkAudioAbility = talkAudioAbility;
        }

        public boolean isVideoLoss() {
            return videoLoss;
        }

        public void setVideoLoss(boolean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public int getWirelessIPCType() {
            return wirelessIPCType;
        }

        public void setWirelessIPCType(int wirelessIPCType) {
            this.wirelessIPCType = wirelessIPCType;
        }
    }
}
