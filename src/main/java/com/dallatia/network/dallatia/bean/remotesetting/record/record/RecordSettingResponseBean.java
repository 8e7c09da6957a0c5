/*
 * Gson target, and Java-serializable value, for each channel's record settings. It maps each
 * channel key to a ChannelBean holding switches as nullable Booleans, modes as strings, and a
 * per-channel status and reason. Both classes compare by value over every field. A copy taken
 * before editing can therefore be checked against the edited bean with equals. Serializable lets
 * the whole map be written with Java serialization, provided the map Gson builds is itself
 * serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The record settings of each channel.
 */
public class RecordSettingResponseBean implements Serializable {
    /**
     * Map.equals ignores iteration order and compares each ChannelBean by value; a null map equals
     * only another null map.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelBean> channelInfo;

    public Map<String,ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordSettingResponseBean that = (RecordSettingResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * All eleven fields are boxed or String, so any key the device omits stays null rather than
     * taking a primitive default.
     */
    public static class ChannelBean implements Serializable {
        /**
         * Boolean, not boolean, so a switch the device left out stays null and distinct from
         * false; under Gson's default settings it is also omitted when the bean is written out.
         */
        @SerializedName("record_switch")
        private Boolean recordSwitch;
        @SerializedName("stream_mode")
        private String streamMode;
        @SerializedName("prerecord")
        private Boolean prerecord;
        @SerializedName("manual_record")
        private Boolean manualRecord;
        @SerializedName("net_break_record")
        private Boolean netBreakRecord;
        @SerializedName("anr_switch")
        private Boolean anrSwitch;
        @SerializedName("preview_policy")
        private String previewPolicy;
        @SerializedName("resolution_mode")
        private String resolutionMode;
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * status and reason arrive with the channel's data and take part in equals like any
         * setting, so two beans that differ only in status are unequal.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;

        public Boolean getRecordSwitch() {
            return recordSwitch;
        }

        public void setRecordSwitch(Boolean recordSwitch) {
            this.recordSwitch = recordSwitch;
        }

        public String getStreamMode() {
            return streamMode;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }

        public Boolean getPrerecord() {
            return prerecord;
        }

        public void setPrerecord(Boolean prerecord) {
            this.prerecord = prerecord;
        }

        public Boolean getManualRecord() {
            return manualRecord;
        }

        public void setManualRecord(Boolean manualRecord) {
            this.manualRecord = manualRecord;
        }

        public Boolean getNetBreakRecord() {
            return netBreakRecord;
        }

        public void setNetBreakRecord(Boolean netBreakRecord) {
            this.netBreakRecord = netBreakRecord;
        }

        public Boolean getAnrSwitch() {
            return anrSwitch;
        }

        public void setAnrSwitch(Boolean anrSwitch) {
            this.anrSwitch = anrSwitch;
        }

        public String getPreviewPolicy() {
            return previewPolicy;
        }

        public void setPreviewPolicy(String previewPolicy) {
            this.previewPolicy = previewPolicy;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Every one of the eleven fields must match; the Boolean fields compare by value, so
            // null and false differ.
            return Objects.equals(recordSwitch, that.recordSwitch)
                    && Objects.equals(streamMode, that.streamMode)
                    && Objects.equals(prerecord, that.prerecord)
                    && Objects.equals(manualRecord, that.manualRecord)
                    && Objects.equals(netBreakRecord, that.netBreakRecord)
                    && Objects.equals(anrSwitch, that.anrSwitch)
                    && Objects.equals(previewPolicy, that.previewPolicy)
                    && Objects.equals(resolutionMode, that.resolutionMode)
                    && Objects.equals(copyCh, that.copyCh)
                    && Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason);
        }

        @Override
        public int hashCode() {
            // Objects.hash over the same eleven fields keeps it in step with equals; a new field
            // has to be added to both.
            return Objects.hash(recordSwitch, streamMode, prerecord, manualRecord, netBreakRecord, anrSwitch, previewPolicy, resolutionMode, copyCh, status, reason);
        }
    }
}
