/*
 * Holds the PIR alarm settings that Gson reads from the device's JSON and writes back, filling
 * each field by its SerializedName key. The outer object maps a channel key to a ChannelInfo. Each
 * ChannelInfo holds that channel's buzzer, latch and recording values, notification and upload
 * flags, voice prompt lists and schedule. Every field is an object type, so a key missing from the
 * reply leaves the field null, not false or zero. Two configs are equal only when every channel
 * entry matches field by field.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The PIR alarm page (/API/AlarmConfig/PIR/Get and Set): the alarm linkage of each channel, keyed
 * by channel.
 */
public class PirAlarmConfig {
    /**
     * Gson turns the JSON object under "channel_info" into this map, and its keys stay the strings
     * the device sent. A reply without the key leaves the map null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfo> infoMap;

    /**
     * Returns the live map, not a copy, so changes made through it alter this object and its hash
     * code.
     */
    public Map<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(Map<String, ChannelInfo> infoMap) {
        this.infoMap = infoMap;
    }

    /**
     * The getClass test means a subclass instance is never equal to this class. Map equality
     * ignores entry order and compares each ChannelInfo with its own equals, so two configs are
     * equal when they hold the same keys with matching entries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PirAlarmConfig that = (PirAlarmConfig) o;
        return java.util.Objects.equals(infoMap, that.infoMap);
    }

    /**
     * Built from the map alone, so it agrees with equals. The map is mutable, so an instance that
     * is changed after being put in a hash set can no longer be found there.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(infoMap);
    }

    /**
     * One channel's PIR alarm linkage. A channel the device can't report carries a reason instead.
     */
    public static class ChannelInfo {
        @SerializedName("reason")
        private String reason;
        /**
         * buzzer, latch_time and post_recording stay strings as received. PirAlarmConfigRange
         * lists the choices for these same keys in its Options for the channel.
         */
        @SerializedName("buzzer")
        private String buzzer;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        /**
         * Each Boolean flag is null when the reply omits it. Unboxing a null one, as in if
         * (isSendEmail()), throws NullPointerException, so test for null first.
         */
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("http_listening")
        private Boolean httpListening;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        /**
         * Lists of channel strings. PirAlarmConfigRange's ChannelOptions under the same keys give
         * the values that may be picked and the min and max sizes. Equality compares the lists in
         * order, so ["a","b"] and ["b","a"] differ.
         */
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * Gson converts JSON numbers to the declared element type: Integer here and Long for
         * voice_prompts_select.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        /**
         * Raw list, so Gson picks element types itself and reads JSON numbers as Double by
         * default. A list read back holding 5.0 is therefore not equal to one built with the
         * Integer 5.
         */
        @SerializedName("voice_prompts_time")
        private List voicePromptsTime;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        /**
         * Uses the same ScheduleBean type that the alarm schedule page keeps per alarm type.
         */
        @SerializedName("schedule")
        private List<ScheduleBean> scheduleList;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public Boolean isSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean isShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public Boolean isHttpListening() {
            return httpListening;
        }

        public void setHttpListening(Boolean httpListening) {
            this.httpListening = httpListening;
        }

        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public List getVoicePromptsTime() {
            return voicePromptsTime;
        }

        public void setVoicePromptsTime(List voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public List<Long> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public void setVoicePromptsSelect(List<Long> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * Compares all twenty fields with Objects.equals, where null equals null. A new field must
         * be added here and to hashCode, or changes to it go unnoticed by equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(buzzer, that.buzzer)
                    && java.util.Objects.equals(latchTime, that.latchTime)
                    && java.util.Objects.equals(postRecording, that.postRecording)
                    && java.util.Objects.equals(sendEmail, that.sendEmail)
                    && java.util.Objects.equals(showMessage, that.showMessage)
                    && java.util.Objects.equals(fullScreen, that.fullScreen)
                    && java.util.Objects.equals(httpListening, that.httpListening)
                    && java.util.Objects.equals(ftpPictureUpload, that.ftpPictureUpload)
                    && java.util.Objects.equals(ftpVideoUpload, that.ftpVideoUpload)
                    && java.util.Objects.equals(pictureToCloud, that.pictureToCloud)
                    && java.util.Objects.equals(videoToCloud, that.videoToCloud)
                    && java.util.Objects.equals(recordEnable, that.recordEnable)
                    && java.util.Objects.equals(recordChannel, that.recordChannel)
                    && java.util.Objects.equals(alarmOut, that.alarmOut)
                    && java.util.Objects.equals(copyCh, that.copyCh)
                    && java.util.Objects.equals(voicePromptsIndex, that.voicePromptsIndex)
                    && java.util.Objects.equals(voicePromptsTime, that.voicePromptsTime)
                    && java.util.Objects.equals(voicePromptsSelect, that.voicePromptsSelect)
                    && java.util.Objects.equals(scheduleList, that.scheduleList);
        }

        /**
         * Hashes the same twenty fields that equals compares, which keeps the two consistent.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(reason, buzzer, latchTime, postRecording, sendEmail, showMessage, fullScreen, httpListening, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, recordEnable, recordChannel, alarmOut, copyCh, voicePromptsIndex, voicePromptsTime, voicePromptsSelect, scheduleList);
        }
    }
}
