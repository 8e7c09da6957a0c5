/*
 * Holds one smart event's settings for every channel, bound by Gson to JSON keys through
 * @SerializedName. The channel_info object is read into a LinkedHashMap of ChannelInfoBean, one
 * entry per channel, each holding that channel's detection values. The outer ability and channel
 * strings sit beside the map. Both classes are Serializable and define equals and hashCode, so two
 * copies of a page can be compared value by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The settings of one smart event of each channel (/API/Event/SettingConfig/Get and Set).
 */
public class EventSettingConfigRequest implements Serializable {
    /**
     * The field is declared as LinkedHashMap, so Gson builds that class and iteration follows the
     * JSON key order. Map equality still ignores that order.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String,ChannelInfoBean> channelInfo;
    /** The event (ability) and channel a Set is for. */
    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the stored map itself, not a copy, so a put or remove made through it changes this
     * request, along with its equals and hashCode results.
     */
    public LinkedHashMap<String,ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String,ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Only channelInfo takes part, so two requests that differ in ability or channel alone are
     * equal. The getClass test means an instance of a subclass never equals an instance of this
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventSettingConfigRequest that = (EventSettingConfigRequest) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals checks, so equal requests always hash alike. A
        // null map gives Arrays.hashCode of a one-element array holding null, that is 31 * 1 + 0 =
        // 31.
        return Objects.hash(channelInfo);
    }

    /**
     * Holds one channel's values for the event. Numbers are boxed Integers and texts are Strings,
     * so a key missing from the JSON leaves its field null rather than zero, and a caller must
     * check for null before unboxing.
     */
    public static class ChannelInfoBean implements Serializable {
        @SerializedName("target_type")
        private List<String> targetType;
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * snap_num is kept as text while snap_frequency is a number, so equality on snapNum is a
         * String comparison: "3" and "03" differ.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("time_threshold")
        private Integer timeThreshold;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        /**
         * Held as an ordered list, and List.equals compares element by element, so the same values
         * in another order make two beans unequal.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        /**
         * Entries are compared through RuleInfo's own equals. As with any Map, entry order plays
         * no part in equality.
         */
        @SerializedName("rule_info")
        private java.util.Map<String, com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo> ruleInfo;

        public List<String> getTargetType() {
            return targetType;
        }

        /**
         * Stores the caller's list itself, so later edits the caller makes to that list show up in
         * this bean and in its hash.
         */
        public void setTargetType(List<String> targetType) {
            this.targetType = targetType;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public java.util.Map<String, com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(java.util.Map<String, com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(targetType, that.targetType)
                    && Objects.equals(snapMode, that.snapMode)
                    && Objects.equals(snapNum, that.snapNum)
                    && Objects.equals(snapFrequency, that.snapFrequency)
                    && Objects.equals(detectionMode, that.detectionMode)
                    && Objects.equals(timeThreshold, that.timeThreshold)
                    && Objects.equals(minPixel, that.minPixel)
                    && Objects.equals(maxPixel, that.maxPixel)
                    && Objects.equals(sensitivity, that.sensitivity)
                    && Objects.equals(mbcol, that.mbcol)
                    && Objects.equals(mbrow, that.mbrow)
                    && Objects.equals(regionSetting, that.regionSetting)
                    && Objects.equals(ruleInfo, that.ruleInfo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(targetType, snapMode, snapNum, snapFrequency, detectionMode, timeThreshold, minPixel, maxPixel, sensitivity, mbcol, mbrow, regionSetting, ruleInfo);
        }
    }
}
