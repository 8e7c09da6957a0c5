/*
 * Holds the Gson-mapped encoding settings from a stream reply, with one ChannelInfoBean per
 * property of the JSON "channel_info" object. Gson fills the private fields by reflection through
 * the @SerializedName keys, so Java names and wire keys differ in places; for example,
 * etrFrameInterval reads "etr_i_frame_interval". Every setting is a boxed type, so a key missing
 * from the JSON leaves its field null rather than zero or false. Equality of a whole response goes
 * through Map.equals, which calls ChannelInfoBean.equals on each entry, so the fields that method
 * compares decide when two responses count as equal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Implements Serializable for Java serialization. The nested ChannelInfoBean implements the same
 * interface, and its fields are all String, Integer or Boolean.
 */
public class StreamResponseBean implements Serializable {

    /**
     * Changing this value makes Java serialization reject objects that were written with the old
     * value.
     */
    private static final long serialVersionUID = 5435765629390582090L;

    /**
     * Map keys are the property names of the JSON "channel_info" object, as strings. The field
     * stays null when the key is absent and becomes an empty map when the object is empty.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    @Override
    public boolean equals(Object o) {
        // This identity check also makes a bean equal to itself when channelInfo is null.
        if (this == o) return true;
        // instanceof rejects null and unrelated types but accepts subclasses, so a subclass
        // instance with an equal map counts as equal.
        if (!(o instanceof StreamResponseBean)) return false;
        StreamResponseBean that = (StreamResponseBean) o;
        // Objects.equals treats two null maps as equal, and treats a null map as unequal to any
        // map, including an empty one.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal maps give equal results. A null map
        // hashes as an array holding one null: 31 * 1 + 0 = 31.
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Settings for one channel. The plain fields and their etr-prefixed twins form two parallel
     * sets, such as bitrate and etrBitrate or fps and etrFps, read from separate JSON keys.
     * Nothing here links one set to the other or copies values between them.
     */
    public static class ChannelInfoBean implements Serializable {

        /**
         * A separate serialVersionUID from the outer class's, under the same compatibility rule.
         */
        private static final long serialVersionUID = 371104582054722089L;

        @SerializedName("audio")
        private Boolean audio;

        @SerializedName("bitrate")
        private Integer bitrate;

        @SerializedName("bitrate_control")
        private String bitrateControl;

        @SerializedName("bitrate_mode")
        private String bitrateMode;

        @SerializedName("channel_type")
        private String channelType;

        @SerializedName("codeparam_setting_notice")
        private String codeparamSettingNotice;

        @SerializedName("copy_ch")
        private String copyCh;

        @SerializedName("custom_bitrate")
        private Integer customBitrate;

        @SerializedName("enable_stream")
        private Boolean enableStream;

        @SerializedName("etr")
        private Boolean etr;

        @SerializedName("etr_audio")
        private Boolean etrAudio;

        @SerializedName("etr_bitrate")
        private Integer etrBitrate;

        @SerializedName("etr_bitrate_control")
        private String etrBitrateControl;

        @SerializedName("etr_bitrate_mode")
        private String etrBitrateMode;

        @SerializedName("etr_custom_bitrate")
        private Integer etrCustomBitrate;

        @SerializedName("etr_fps")
        private Integer etrFps;

        /**
         * The Java name drops the "i" of the JSON key "etr_i_frame_interval". Its accessors are
         * getEtrFrameInterval and setEtrFrameInterval.
         */
        @SerializedName("etr_i_frame_interval")
        private Integer etrFrameInterval;

        @SerializedName("etr_resolution")
        private String etrResolution;

        @SerializedName("etr_stream_type")
        private String etrStreamType;

        @SerializedName("etr_video_encode_type")
        private String etrVideoEncodeType;

        @SerializedName("etr_video_quality")
        private String etrVideoQuality;

        @SerializedName("fps")
        private Integer fps;

        /**
         * Two accessor pairs reach this one field: getFrameInterval/setFrameInterval and
         * getiFrameInterval/setiFrameInterval. A write through either setter is seen by both
         * getters.
         */
        @SerializedName("i_frame_interval")
        private Integer iFrameInterval;

        /**
         * Compares 26 of the 32 fields with null-safe Objects.equals. It leaves out
         * codeparamSettingNotice, etrFrameInterval, iFrameInterval, reason, status and
         * videoEncodeLevel. For example, two beans that differ only in status ("a" against "b")
         * are equal and hash alike, so a HashSet keeps just one of them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelInfoBean)) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            // The && chain stops at the first field that differs. Integer and Boolean values
            // compare by value through equals, so two separately parsed bitrates of 2048 still
            // match.
            return Objects.equals(streamType, that.streamType) && Objects.equals(videoEncodeType, that.videoEncodeType) && Objects.equals(resolution, that.resolution) && Objects.equals(bitrateControl, that.bitrateControl) && Objects.equals(videoQuality, that.videoQuality) && Objects.equals(audio, that.audio) && Objects.equals(rtspEnable, that.rtspEnable) && Objects.equals(fps, that.fps) && Objects.equals(bitrateMode, that.bitrateMode) && Objects.equals(bitrate, that.bitrate) && Objects.equals(customBitrate, that.customBitrate) && Objects.equals(resolutionMode, that.resolutionMode) && Objects.equals(etr, that.etr) && Objects.equals(etrStreamType, that.etrStreamType) && Objects.equals(etrResolution, that.etrResolution) && Objects.equals(etrFps, that.etrFps) && Objects.equals(etrVideoEncodeType, that.etrVideoEncodeType) && Objects.equals(etrBitrateControl, that.etrBitrateControl) && Objects.equals(etrVideoQuality, that.etrVideoQuality) && Objects.equals(etrBitrateMode, that.etrBitrateMode) && Objects.equals(etrBitrate, that.etrBitrate) && Objects.equals(etrCustomBitrate, that.etrCustomBitrate) && Objects.equals(etrAudio, that.etrAudio) && Objects.equals(copyCh, that.copyCh) && Objects.equals(channelType, that.channelType) && Objects.equals(enableStream, that.enableStream);
        }

        public Boolean getAudio() {
            return audio;
        }

        public Integer getBitrate() {
            return bitrate;
        }

        public String getBitrateControl() {
            return bitrateControl;
        }

        public String getBitrateMode() {
            return bitrateMode;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCodeparamSettingNotice() {
            return codeparamSettingNotice;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getCustomBitrate() {
            return customBitrate;
        }

        public Boolean getEnableStream() {
            return enableStream;
        }

        public Boolean getEtr() {
            return etr;
        }

        public Boolean getEtrAudio() {
            return etrAudio;
        }

        public Integer getEtrBitrate() {
            return etrBitrate;
        }

        public String getEtrBitrateControl() {
            return etrBitrateControl;
        }

        public String getEtrBitrateMode() {
            return etrBitrateMode;
        }

        public Integer getEtrCustomBitrate() {
            return etrCustomBitrate;
        }

        public Integer getEtrFps() {
            return etrFps;
        }

        public Integer getEtrFrameInterval() {
            return etrFrameInterval;
        }

        public String getEtrResolution() {
            return etrResolution;
        }

        public String getEtrStreamType() {
            return etrStreamType;
        }

        public String getEtrVideoEncodeType() {
            return etrVideoEncodeType;
        }

        public String getEtrVideoQuality() {
            return etrVideoQuality;
        }

        public Integer getFps() {
            return fps;
        }

        /**
         * Returns iFrameInterval, the same field that getiFrameInterval returns.
         */
        public Integer getFrameInterval() {
            return iFrameInterval;
        }

        /**
         * Parsed like the other fields but left out of equals and hashCode, as are status and
         * videoEncodeLevel below.
         */
        @SerializedName("reason")
        private String reason;

        public String getReason() {
            return reason;
        }


        @SerializedName("resolution")
        private String resolution;

        @SerializedName("resolution_mode")
        private String resolutionMode;

        /**
         * Because this is a boxed Boolean, it is null when "rtsp_enable" is absent, and unboxing
         * it into a boolean then throws a NullPointerException.
         */
        @SerializedName("rtsp_enable")
        private Boolean rtspEnable;

        @SerializedName("status")
        private String status;

        @SerializedName("stream_type")
        private String streamType;

        @SerializedName("video_encode_level")
        private String videoEncodeLevel;

        @SerializedName("video_encode_type")
        private String videoEncodeType;

        @SerializedName("video_quality")
        private String videoQuality;

        public String getResolution() {
            return resolution;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public Boolean getRtspEnable() {
            return rtspEnable;
        }

        public String getStatus() {
            return status;
        }

        public String getStreamType() {
            return streamType;
        }

        public String getVideoEncodeLevel() {
            return videoEncodeLevel;
        }

        public String getVideoEncodeType() {
            return videoEncodeType;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        public Integer getiFrameInterval() {
            return iFrameInterval;
        }

        @Override
        public int hashCode() {
            // Hashes the same 26 fields that equals compares, in the same order, so equal beans
            // get equal hash codes. A field added to only one of the two methods would break that
            // rule.
            return Objects.hash(streamType, videoEncodeType, resolution, bitrateControl, videoQuality, audio, rtspEnable, fps, bitrateMode, bitrate, customBitrate, resolutionMode, etr, etrStreamType, etrResolution, etrFps, etrVideoEncodeType, etrBitrateControl, etrVideoQuality, etrBitrateMode, etrBitrate, etrCustomBitrate, etrAudio, copyCh, channelType,enableStream);
        }

        public void setAudio(Boolean audio) {
            this.audio = audio;
        }

        public void setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
        }

        public void setBitrateControl(String bitrateControl) {
            this.bitrateControl = bitrateControl;
        }

        public void setBitrateMode(String bitrateMode) {
            this.bitrateMode = bitrateMode;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setCodeparamSettingNotice(String codeparamSettingNotice) {
            this.codeparamSettingNotice = codeparamSettingNotice;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setCustomBitrate(Integer customBitrate) {
            this.customBitrate = customBitrate;
        }

        public void setEnableStream(Boolean enableStream) {
            this.enableStream = enableStream;
        }

        public void setEtr(Boolean etr) {
            this.etr = etr;
        }

        public void setEtrAudio(Boolean etrAudio) {
            this.etrAudio = etrAudio;
        }

        public void setEtrBitrate(Integer etrBitrate) {
            this.etrBitrate = etrBitrate;
        }

        public void setEtrBitrateControl(String etrBitrateControl) {
            this.etrBitrateControl = etrBitrateControl;
        }

        public void setEtrBitrateMode(String etrBitrateMode) {
            this.etrBitrateMode = etrBitrateMode;
        }

        public void setEtrCustomBitrate(Integer etrCustomBitrate) {
            this.etrCustomBitrate = etrCustomBitrate;
        }

        public void setEtrFps(Integer etrFps) {
            this.etrFps = etrFps;
        }

        public void setEtrFrameInterval(Integer etrFrameInterval) {
            this.etrFrameInterval = etrFrameInterval;
        }

        public void setEtrResolution(String etrResolution) {
            this.etrResolution = etrResolution;
        }

        public void setEtrStreamType(String etrStreamType) {
            this.etrStreamType = etrStreamType;
        }

        public void setEtrVideoEncodeType(String etrVideoEncodeType) {
            this.etrVideoEncodeType = etrVideoEncodeType;
        }

        public void setEtrVideoQuality(String etrVideoQuality) {
            this.etrVideoQuality = etrVideoQuality;
        }

        public void setFps(Integer fps) {
            this.fps = fps;
        }

        /**
         * Writes iFrameInterval, the same field that setiFrameInterval writes.
         */
        public void setFrameInterval(Integer iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public void setRtspEnable(Boolean rtspEnable) {
            this.rtspEnable = rtspEnable;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setVideoEncodeLevel(String videoEncodeLevel) {
            this.videoEncodeLevel = videoEncodeLevel;
        }

        public void setVideoEncodeType(String videoEncodeType) {
            this.videoEncodeType = videoEncodeType;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }

        /**
         * Alias of setFrameInterval; whichever of the two is called last sets the value.
         */
        public void setiFrameInterval(Integer iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
        }
    }
}
