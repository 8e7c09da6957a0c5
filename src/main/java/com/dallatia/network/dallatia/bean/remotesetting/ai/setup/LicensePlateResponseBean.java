/*
 * Holds one license plate detection page, either as Gson parses it or as it is built for sending:
 * a page type plus a map from channel key to that channel's current settings. Values are boxed
 * Boolean or Integer, or String, so a setting missing from the JSON stays null instead of becoming
 * false or 0. With Gson's default settings, a null field is left out when the bean is serialized.
 * The JSON keys match those in LicensePlateRangeBean.Items, which give the bounds and choices for
 * these values. equals and hashCode cover every field at both levels, so two pages with the same
 * content compare equal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

/**
 * The license plate detection page (/API/AI/Setup/LPD/Get and Set), keyed by channel.
 */
public class LicensePlateResponseBean implements Serializable {
    /**
     * Stored as sent; its possible values are not checked here.
     */
    @SerializedName("page_type")
    private String pageType;
    /**
     * Keyed by the channel identifier text; Gson fails the whole parse if the JSON object repeats
     * a key.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Using getClass() rather than instanceof means an instance of a subclass is never equal to an
     * instance of this class, which keeps equals symmetric. Map equality ignores entry order and
     * compares each ChannelBean with its own equals, so two pages are equal when they have the
     * same page type and the same channels with equal settings. Objects.equals treats two null
     * fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LicensePlateResponseBean that = (LicensePlateResponseBean) o;
        return java.util.Objects.equals(pageType, that.pageType)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Uses the same two fields as equals, so equal beans always hash alike. Objects.hash passes
     * them to Arrays.hashCode, where a null counts as 0: with both fields null the result is 31 *
     * (31 * 1 + 0) + 0 = 961. The fields are mutable, so a bean must not change while it sits in a
     * HashSet or serves as a HashMap key, or it stays filed under its old hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageType, channelInfo);
    }

    /**
     * One channel's license plate detection.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status and reason are plain strings kept as received; no code in this class interprets
         * them.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("lpd_enhance")
        private Boolean lpdEnhance;
        @SerializedName("day_enhance_level")
        private Integer dayEnhanceLevel;
        @SerializedName("night_enhance_level")
        private Integer nightEnhanceLevel;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * snap_mode and snap_num are strings, matched by exact text against the SnapMode and
         * SnapNum item lists of the range bean.
         */
        @SerializedName("snap_mode")
        private String snapMode;
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("detection_type")
        private String detectionType;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("alarm_num")
        private Integer alarmNum;
        /**
         * The time fields are kept as raw strings; no parsing or format check happens in this
         * class.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Keyed by string. ChannelBean.equals compares this map with Map.equals, so its result
         * depends on RuleInfo's own equals.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Boolean getLpdEnhance() {
            return lpdEnhance;
        }

        public void setLpdEnhance(Boolean lpdEnhance) {
            this.lpdEnhance = lpdEnhance;
        }

        public Integer getDayEnhanceLevel() {
            return dayEnhanceLevel;
        }

        public void setDayEnhanceLevel(Integer dayEnhanceLevel) {
            this.dayEnhanceLevel = dayEnhanceLevel;
        }

        public Integer getNightEnhanceLevel() {
            return nightEnhanceLevel;
        }

        public void setNightEnhanceLevel(Integer nightEnhanceLevel) {
            this.nightEnhanceLevel = nightEnhanceLevel;
        }

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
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

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        /**
         * Compares all nineteen fields with Objects.equals, so null matches null but never matches
         * a set value. A channel whose alarm_num is absent is therefore not equal to one where it
         * is 0. A field added to the class must also be added here and in hashCode, or beans that
         * differ only in that field would compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(switchX, that.switchX)
                    && java.util.Objects.equals(lpdEnhance, that.lpdEnhance)
                    && java.util.Objects.equals(dayEnhanceLevel, that.dayEnhanceLevel)
                    && java.util.Objects.equals(nightEnhanceLevel, that.nightEnhanceLevel)
                    && java.util.Objects.equals(ivaLines, that.ivaLines)
                    && java.util.Objects.equals(snapMode, that.snapMode)
                    && java.util.Objects.equals(snapNum, that.snapNum)
                    && java.util.Objects.equals(snapFrequency, that.snapFrequency)
                    && java.util.Objects.equals(minPixel, that.minPixel)
                    && java.util.Objects.equals(maxPixel, that.maxPixel)
                    && java.util.Objects.equals(detectionType, that.detectionType)
                    && java.util.Objects.equals(detectionMode, that.detectionMode)
                    && java.util.Objects.equals(sensitivity, that.sensitivity)
                    && java.util.Objects.equals(alarmNum, that.alarmNum)
                    && java.util.Objects.equals(startTime, that.startTime)
                    && java.util.Objects.equals(endTime, that.endTime)
                    && java.util.Objects.equals(ruleInfo, that.ruleInfo);
        }

        /**
         * Hashes the same nineteen fields as equals, so equal channels hash alike; each null field
         * adds 0 in the running 31 * h + x of Arrays.hashCode.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(status, reason, switchX, lpdEnhance, dayEnhanceLevel, nightEnhanceLevel, ivaLines, snapMode, snapNum, snapFrequency, minPixel, maxPixel, detectionType, detectionMode, sensitivity, alarmNum, startTime, endTime, ruleInfo);
        }
    }
}
