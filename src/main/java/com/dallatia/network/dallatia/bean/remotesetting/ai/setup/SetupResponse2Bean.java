/*
 * Holds one smart detection setup as Gson reads it from JSON and writes it back. The outer bean
 * carries a page type string and a map of ChannelBean entries. Each ChannelBean carries one
 * channel's settings, an optional nested FireDetection and a map of RuleInfo entries. Every field
 * is a boxed type or a reference, so a key missing from the JSON leaves null rather than a
 * default. All three classes are Serializable and compare by value over every mapped field, so two
 * parsed setups with the same content are equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

/**
 * A smart (AI) detection setup of the second kind (line crossing, intrusion, counting, fire, ...),
 * read from and saved to the Get and Set paths the menu names; keyed by channel.
 */
public class SetupResponse2Bean implements Serializable {
    /**
     * Kept as a plain string and never checked in this class, so any page_type value in the JSON
     * passes through unchanged.
     */
    @SerializedName("page_type")
    private String pageType;
    /**
     * Map keys arrive as JSON object keys, so they are always strings even when they look numeric.
     * A missing channel_info key leaves the map null, so callers must check for null before
     * iterating.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a subclass instance is never equal
        // to a plain SetupResponse2Bean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SetupResponse2Bean that = (SetupResponse2Bean) o;
        // Objects.equals treats two nulls as equal, so two beans that both lack a page type still
        // match. The map comparison follows Map.equals, which compares entries and ignores the map
        // implementation and its iteration order.
        return java.util.Objects.equals(pageType, that.pageType)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal beans give equal hash codes as
        // HashMap and HashSet require. The hash follows the nested map, so editing a channel entry
        // changes it, and a bean used as a key must not be edited afterwards.
        return java.util.Objects.hash(pageType, channelInfo);
    }

    /**
     * One channel's setup. A channel the device can't report carries a status or reason.
     */
    public static class ChannelBean implements Serializable {
        /**
         * Nothing in this class ties status and reason to the setting fields. A JSON entry that
         * has only these two keys leaves every other field null.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * snap_num is held as text while the neighbouring snap_frequency is a whole number. Gson
         * reads a numeric JSON value for snap_num as its string form, but a fractional
         * snap_frequency such as 2.5 makes parsing fail.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        /**
         * min_pixel and max_pixel are read independently, and nothing here keeps min at or below
         * max.
         */
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * Declared as Object so that any JSON shape fits. Under Gson's default Object handling a
         * number arrives as Double, text as String, an array as a List and an object as a Map, so
         * callers must check the runtime type before casting.
         */
        @SerializedName("detection_type")
        private Object detectionType;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("detection_range")
        private String detectionRange;
        @SerializedName("tracking_link")
        private Boolean trackingLink;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("sensitivity_ex")
        private Integer sensitivityEx;
        @SerializedName("target_validity")
        private Integer targetValidity;
        @SerializedName("alarm_num")
        private Integer alarmNum;
        /**
         * Kept as a string. Gson reads a JSON string, number or boolean into it as text, but fails
         * on an array or an object.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * start_time and end_time are stored as opaque strings, with no parsing and no check that
         * start comes before end.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("level")
        private String level;
        @SerializedName("max_detection_num")
        private Integer maxDetectionNum;
        @SerializedName("max_pro_time")
        private Integer maxProTime;
        @SerializedName("reset_count")
        private Boolean resetCount;
        /**
         * Free text that this class never branches on, held separately from the outer page_type.
         */
        @SerializedName("type")
        private String type;
        /**
         * Null when the JSON has no fire_detection object, so reading its switch or sensitivity
         * needs a null check first.
         */
        @SerializedName("fire_detection")
        private FireDetection fireDetection;
        /**
         * RuleInfo values are compared through their own equals, so whether two channels are equal
         * also depends on how RuleInfo defines equality.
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

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public Object getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(Object detectionType) {
            this.detectionType = detectionType;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public String getDetectionRange() {
            return detectionRange;
        }

        public void setDetectionRange(String detectionRange) {
            this.detectionRange = detectionRange;
        }

        public Boolean getTrackingLink() {
            return trackingLink;
        }

        public void setTrackingLink(Boolean trackingLink) {
            this.trackingLink = trackingLink;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getSensitivityEx() {
            return sensitivityEx;
        }

        public void setSensitivityEx(Integer sensitivityEx) {
            this.sensitivityEx = sensitivityEx;
        }

        public Integer getTargetValidity() {
            return targetValidity;
        }

        public void setTargetValidity(Integer targetValidity) {
            this.targetValidity = targetValidity;
        }

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Integer getMaxDetectionNum() {
            return maxDetectionNum;
        }

        public void setMaxDetectionNum(Integer maxDetectionNum) {
            this.maxDetectionNum = maxDetectionNum;
        }

        public Integer getMaxProTime() {
            return maxProTime;
        }

        public void setMaxProTime(Integer maxProTime) {
            this.maxProTime = maxProTime;
        }

        public Boolean getResetCount() {
            return resetCount;
        }

        public void setResetCount(Boolean resetCount) {
            this.resetCount = resetCount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public FireDetection getFireDetection() {
            return fireDetection;
        }

        public void setFireDetection(FireDetection fireDetection) {
            this.fireDetection = fireDetection;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares every mapped field, status and reason included, so two channels that differ
            // only in reason are unequal.
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // detectionType equality depends on its runtime type. A Double 1.0 and an Integer 1
            // are not equal, so a value set in code as Integer never equals the same number read
            // back by Gson as Double.
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(switchX, that.switchX)
                    && java.util.Objects.equals(snapMode, that.snapMode)
                    && java.util.Objects.equals(snapNum, that.snapNum)
                    && java.util.Objects.equals(snapFrequency, that.snapFrequency)
                    && java.util.Objects.equals(minPixel, that.minPixel)
                    && java.util.Objects.equals(maxPixel, that.maxPixel)
                    && java.util.Objects.equals(ivaLines, that.ivaLines)
                    && java.util.Objects.equals(detectionType, that.detectionType)
                    && java.util.Objects.equals(detectionMode, that.detectionMode)
                    && java.util.Objects.equals(detectionRange, that.detectionRange)
                    && java.util.Objects.equals(trackingLink, that.trackingLink)
                    && java.util.Objects.equals(sensitivity, that.sensitivity)
                    && java.util.Objects.equals(sensitivityEx, that.sensitivityEx)
                    && java.util.Objects.equals(targetValidity, that.targetValidity)
                    && java.util.Objects.equals(alarmNum, that.alarmNum)
                    && java.util.Objects.equals(copyCh, that.copyCh)
                    && java.util.Objects.equals(startTime, that.startTime)
                    && java.util.Objects.equals(endTime, that.endTime)
                    && java.util.Objects.equals(level, that.level)
                    && java.util.Objects.equals(maxDetectionNum, that.maxDetectionNum)
                    && java.util.Objects.equals(maxProTime, that.maxProTime)
                    && java.util.Objects.equals(resetCount, that.resetCount)
                    && java.util.Objects.equals(type, that.type)
                    && java.util.Objects.equals(fireDetection, that.fireDetection)
                    && java.util.Objects.equals(ruleInfo, that.ruleInfo);
        }

        @Override
        public int hashCode() {
            // Hashes the same 27 fields that equals compares. Adding a field to one method without
            // the other breaks the equals and hashCode contract.
            return java.util.Objects.hash(status, reason, switchX, snapMode, snapNum, snapFrequency, minPixel, maxPixel, ivaLines, detectionType, detectionMode, detectionRange, trackingLink, sensitivity, sensitivityEx, targetValidity, alarmNum, copyCh, startTime, endTime, level, maxDetectionNum, maxProTime, resetCount, type, fireDetection, ruleInfo);
        }

        /**
         * The fire detection of a thermal channel.
         */
        public static class FireDetection implements Serializable {
            /**
             * Uses the same JSON key "switch" as the channel's own switchX, but inside the
             * fire_detection object, so the two values are separate.
             */
            @SerializedName("switch")
            private Boolean switchX;
            @SerializedName("sensitivity")
            private Integer sensitivity;

            public Boolean getSwitchX() {
                return switchX;
            }

            public void setSwitchX(Boolean switchX) {
                this.switchX = switchX;
            }

            public Integer getSensitivity() {
                return sensitivity;
            }

            public void setSensitivity(Integer sensitivity) {
                this.sensitivity = sensitivity;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                FireDetection that = (FireDetection) o;
                // Value equality on both fields lets ChannelBean's equals and hashCode look inside
                // the nested object instead of comparing references.
                return java.util.Objects.equals(switchX, that.switchX)
                        && java.util.Objects.equals(sensitivity, that.sensitivity);
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hash(switchX, sensitivity);
            }
        }
    }
}
