/*
 * Holds the current AI detection settings of each channel as Gson maps them from a JSON response,
 * along with page and agreement fields. channel_info becomes a map from channel key to
 * ChannelBean. Each ChannelBean carries live values (switch, snap options, pixel limits,
 * sensitivity, rule info and so on), not their allowed ranges. Equality is value-based: the outer
 * equals compares the channel map and the agreement flag, and each ChannelBean compares all of its
 * fields. Two responses parsed from the same channel data are therefore equal even though they are
 * different objects.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The face / object detection set-up of each channel.
 */
public class SetupResponse1Bean implements Serializable {
    /**
     * Keyed by the JSON object's member names. Its equality is Map.equals, so entries are matched
     * by key and compared with ChannelBean.equals, whatever their iteration order.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelBean> channelInfo;
    @SerializedName("page_type")
    private String pageType;
    /**
     * Boxed, so a missing agreed_to_agreement key is null and differs from false, both here and in
     * equals.
     */
    @SerializedName("agreed_to_agreement")
    private Boolean agreedToAgreement;
    /**
     * Has no setter in this class, so it gets a value only when Gson sets the field during
     * parsing.
     */
    @SerializedName("statement_file_name")
    private String statementFileName;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Boolean getAgreedToAgreement() {
        return agreedToAgreement;
    }

    public void setAgreedToAgreement(Boolean agreedToAgreement) {
        this.agreedToAgreement = agreedToAgreement;
    }

    public String getStatementFileName() {
        return statementFileName;
    }

    public Map<String,ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Same-instance shortcut before the field checks.
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // SetupResponse1Bean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SetupResponse1Bean that = (SetupResponse1Bean) o;
        // Only channelInfo and agreedToAgreement take part; pageType and statementFileName are
        // ignored, so responses that differ only in those fields are equal.
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(agreedToAgreement, that.agreedToAgreement);
    }

    @Override
    public int hashCode() {
        // Hashes channelInfo alone, a subset of the fields that equals compares. Equal objects
        // therefore always share a hash, and objects that differ only in agreedToAgreement share
        // it too.
        return Objects.hash(channelInfo);
    }

    /**
     * One channel's current settings. Every field is boxed or a reference, so a key the device
     * does not send stays null.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status and reason come straight from the JSON as strings; this class does not interpret
         * them.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * Named switchX because switch is a Java keyword; the annotation maps it to "switch".
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("apply_mode")
        private String applyMode;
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
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        @SerializedName("face_enhance")
        private Boolean faceEnhance;
        @SerializedName("face_attribute")
        private Boolean faceAttribute;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON shape: a string becomes
         * a String, an array a List and an object a map. By default Gson reads a number as a
         * Double, so 1 and 1.0 in the JSON both become 1.0 and compare equal. equals and hashCode
         * rely on these types' own equality.
         */
        @SerializedName("detection_type")
        private Object detectionType;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("tracking_link")
        private Boolean trackingLink;
        @SerializedName("time_threshold")
        private Integer timeThreshold;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("target_validity")
        private Integer targetValidity;
        @SerializedName("roll_range")
        private Integer rollRange;
        @SerializedName("pitch_range")
        private Integer pitchRange;
        @SerializedName("yaw_range")
        private Integer yawRange;
        @SerializedName("picture_quality")
        private Integer pictureQuality;
        @SerializedName("ai_param")
        private Boolean aiParam;
        /**
         * Keyed by the JSON member names; whether two maps are equal depends on RuleInfo.equals
         * for each value.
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

        public String getApplyMode() {
            return applyMode;
        }

        public void setApplyMode(String applyMode) {
            this.applyMode = applyMode;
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

        public Boolean getFaceEnhance() {
            return faceEnhance;
        }

        public void setFaceEnhance(Boolean faceEnhance) {
            this.faceEnhance = faceEnhance;
        }

        public Boolean getFaceAttribute() {
            return faceAttribute;
        }

        public void setFaceAttribute(Boolean faceAttribute) {
            this.faceAttribute = faceAttribute;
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

        public Boolean getTrackingLink() {
            return trackingLink;
        }

        public void setTrackingLink(Boolean trackingLink) {
            this.trackingLink = trackingLink;
        }

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getTargetValidity() {
            return targetValidity;
        }

        public void setTargetValidity(Integer targetValidity) {
            this.targetValidity = targetValidity;
        }

        public Integer getRollRange() {
            return rollRange;
        }

        public void setRollRange(Integer rollRange) {
            this.rollRange = rollRange;
        }

        public Integer getPitchRange() {
            return pitchRange;
        }

        public void setPitchRange(Integer pitchRange) {
            this.pitchRange = pitchRange;
        }

        public Integer getYawRange() {
            return yawRange;
        }

        public void setYawRange(Integer yawRange) {
            this.yawRange = yawRange;
        }

        public Integer getPictureQuality() {
            return pictureQuality;
        }

        public void setPictureQuality(Integer pictureQuality) {
            this.pictureQuality = pictureQuality;
        }

        public Boolean getAiParam() {
            return aiParam;
        }

        public void setAiParam(Boolean aiParam) {
            this.aiParam = aiParam;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        @Override
        public boolean equals(Object o) {
            // Same shortcut and exact-class check as the outer equals.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares every mapped field, so any difference in one setting, including null
            // against a value, makes two channels unequal. A new field must be added both here and
            // to hashCode to keep the two in step.
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX)
                    && Objects.equals(applyMode, that.applyMode)
                    && Objects.equals(snapMode, that.snapMode)
                    && Objects.equals(snapNum, that.snapNum)
                    && Objects.equals(snapFrequency, that.snapFrequency)
                    && Objects.equals(minPixel, that.minPixel)
                    && Objects.equals(maxPixel, that.maxPixel)
                    && Objects.equals(ivaLines, that.ivaLines)
                    && Objects.equals(faceEnhance, that.faceEnhance)
                    && Objects.equals(faceAttribute, that.faceAttribute)
                    && Objects.equals(detectionType, that.detectionType)
                    && Objects.equals(detectionMode, that.detectionMode)
                    && Objects.equals(trackingLink, that.trackingLink)
                    && Objects.equals(timeThreshold, that.timeThreshold)
                    && Objects.equals(sensitivity, that.sensitivity)
                    && Objects.equals(targetValidity, that.targetValidity)
                    && Objects.equals(rollRange, that.rollRange)
                    && Objects.equals(pitchRange, that.pitchRange)
                    && Objects.equals(yawRange, that.yawRange)
                    && Objects.equals(pictureQuality, that.pictureQuality)
                    && Objects.equals(aiParam, that.aiParam)
                    && Objects.equals(ruleInfo, that.ruleInfo);
        }

        @Override
        public int hashCode() {
            // Hashes the same field list as equals, so equal ChannelBeans always hash alike.
            return Objects.hash(status, reason, switchX, applyMode, snapMode, snapNum, snapFrequency, minPixel, maxPixel, ivaLines, faceEnhance, faceAttribute, detectionType, detectionMode, trackingLink, timeThreshold, sensitivity, targetValidity, rollRange, pitchRange, yawRange, pictureQuality, aiParam, ruleInfo);
        }
    }
}
