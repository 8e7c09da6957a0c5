/*
 * Holds the IO alarm input settings of every channel, which Gson reads from and writes to JSON as
 * one ChannelDetail per channel key under channel_info. The outer bean only wraps the map, and
 * every setting lives in ChannelDetail. Those settings are nullable wrappers and lists, so an
 * absent key decodes to null rather than to false or an empty list. equals and hashCode cascade
 * from the map into each ChannelDetail and on into its schedule beans.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The alarm input settings of each IO alarm channel (/API/AlarmConfig/IO/Get and Set).
 */
public class IoAlarmBean implements Serializable {
    /**
     * LinkedHashMap keeps the channels in the order Gson inserts them, which is the order of the
     * JSON object; map equality still ignores that order.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String,ChannelDetail> channelInfo;

    /**
     * Returns the stored map itself, not a copy, so puts and removes through it change this bean
     * and its hashCode. It is null until JSON carrying channel_info is decoded or setChannelInfo
     * is called.
     */
    public LinkedHashMap<String,ChannelDetail> getChannelDetailMap() {
        return channelInfo;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that map show through
     * this bean.
     */
    public void setChannelInfo(LinkedHashMap<String,ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // IoAlarmBean, even one holding the same map.
        if (o == null || getClass() != o.getClass()) return false;
        IoAlarmBean that = (IoAlarmBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single map in an array, so a null map hashes to 31 (31 * 1 + 0),
        // not to 0 as Objects.hashCode would give.
        return Objects.hash(channelInfo);
    }

    /**
     * One channel's IO alarm settings, each field mapped to one JSON key. Java serialization
     * writes every field, so the runtime types held in buzzer, voicePromptsTime and scheduleList
     * must themselves be serializable for writeObject to succeed.
     */
    public static class ChannelDetail implements Serializable {
        @SerializedName("alarm_type")
        private String alarmType;
        /**
         * Declared as Object, so Gson fills it with whatever the JSON holds: a String, a Double
         * for any number under default settings, a Boolean, or a map or list for nested JSON.
         * Readers must check the runtime type.
         */
        @SerializedName("buzzer")
        private Object buzzer;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        /**
         * These Boolean wrappers, through sirenLinkage, are null when their key is absent, and
         * unboxing one in a condition such as if (detail.isSendEmail()) then throws
         * NullPointerException.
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
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("enforcer_light_linkage")
        private Boolean enforcerLightLinkage;
        @SerializedName("siren_linkage")
        private Boolean sirenLinkage;
        /**
         * Gson reads each element as an int, so a value outside int range or with a fraction makes
         * decoding fail with an exception.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        /**
         * Raw list, so Gson decodes each element by its JSON kind. Under default settings a JSON 5
         * arrives as Double 5.0, which does not equal an Integer 5 set here by code, and equals
         * then reports a difference.
         */
        @SerializedName("voice_prompts_time")
        @SuppressWarnings("rawtypes")
        private List voicePromptsTime;
        /**
         * Each element is read as a long, so a fractional value such as 1.5 makes decoding fail
         * instead of being rounded.
         */
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_speaker_select")
        private List<Long> voicePromptsSpeakerSelect;
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        /**
         * The channel lists hold key strings exactly as received or set, with no check against any
         * range. null (key absent) and an empty list are distinct values here and in equals.
         */
        @SerializedName("channel")
        private List<String> channel;
        @SerializedName("ftp_picture_upload_channel")
        private List<String> ftpPictureUploadChannel;
        @SerializedName("ftp_video_upload_channel")
        private List<String> ftpVideoUploadChannel;
        @SerializedName("picture_cloud_channel")
        private List<String> picCloudChannel;
        @SerializedName("video_cloud_channel")
        private List<String> videoCloudChannel;
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * equals compares this list through ScheduleBean's own equals, so two decoded copies of
         * one schedule match only if that class compares by value.
         */
        @SerializedName("schedule")
        private List<ScheduleBean> scheduleList;

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        /**
         * Hands back the decoded runtime type unchanged. For example, JSON "buzzer": 10 yields
         * Double 10.0 under Gson defaults, while "buzzer": "10" yields the String "10", and those
         * two are not equal.
         */
        public Object getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(Object buzzer) {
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

        /**
         * Returns the stored Boolean, so the result is null, not false, when send_email was
         * absent.
         */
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

        public Boolean getHttpListening() {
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

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public Boolean getEnforcerLightLinkage() {
            return enforcerLightLinkage;
        }

        public void setEnforcerLightLinkage(Boolean enforcerLightLinkage) {
            this.enforcerLightLinkage = enforcerLightLinkage;
        }

        public Boolean getSirenLinkage() {
            return sirenLinkage;
        }

        public void setSirenLinkage(Boolean sirenLinkage) {
            this.sirenLinkage = sirenLinkage;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        @SuppressWarnings("rawtypes")
        public List getVoicePromptsTime() {
            return voicePromptsTime;
        }

        @SuppressWarnings("rawtypes")
        public void setVoicePromptsTime(List voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public List<Long> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public void setVoicePromptsSelect(List<Long> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public List<Long> getVoicePromptsSpeakerSelect() {
            return voicePromptsSpeakerSelect;
        }

        public void setVoicePromptsSpeakerSelect(List<Long> voicePromptsSpeakerSelect) {
            this.voicePromptsSpeakerSelect = voicePromptsSpeakerSelect;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public List<String> getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public void setFtpPictureUploadChannel(List<String> ftpPictureUploadChannel) {
            this.ftpPictureUploadChannel = ftpPictureUploadChannel;
        }

        public List<String> getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public void setFtpVideoUploadChannel(List<String> ftpVideoUploadChannel) {
            this.ftpVideoUploadChannel = ftpVideoUploadChannel;
        }

        public List<String> getPicCloudChannel() {
            return picCloudChannel;
        }

        public void setPicCloudChannel(List<String> picCloudChannel) {
            this.picCloudChannel = picCloudChannel;
        }

        public List<String> getVideoCloudChannel() {
            return videoCloudChannel;
        }

        public void setVideoCloudChannel(List<String> videoCloudChannel) {
            this.videoCloudChannel = videoCloudChannel;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * Compares all 28 fields with Objects.equals, so null matches only null and lists must
         * match element by element in order. For example, a bean with alarm_out absent and one
         * with "alarm_out": [] are unequal. A field added to the class must be added here and to
         * hashCode together, or equal beans may hash differently.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelDetail that = (ChannelDetail) o;
            return Objects.equals(alarmType, that.alarmType)
                    && Objects.equals(buzzer, that.buzzer)
                    && Objects.equals(latchTime, that.latchTime)
                    && Objects.equals(postRecording, that.postRecording)
                    && Objects.equals(sendEmail, that.sendEmail)
                    && Objects.equals(showMessage, that.showMessage)
                    && Objects.equals(fullScreen, that.fullScreen)
                    && Objects.equals(httpListening, that.httpListening)
                    && Objects.equals(ftpPictureUpload, that.ftpPictureUpload)
                    && Objects.equals(ftpVideoUpload, that.ftpVideoUpload)
                    && Objects.equals(pictureToCloud, that.pictureToCloud)
                    && Objects.equals(videoToCloud, that.videoToCloud)
                    && Objects.equals(recordEnable, that.recordEnable)
                    && Objects.equals(lightLinkage, that.lightLinkage)
                    && Objects.equals(enforcerLightLinkage, that.enforcerLightLinkage)
                    && Objects.equals(sirenLinkage, that.sirenLinkage)
                    && Objects.equals(voicePromptsIndex, that.voicePromptsIndex)
                    && Objects.equals(voicePromptsTime, that.voicePromptsTime)
                    && Objects.equals(voicePromptsSelect, that.voicePromptsSelect)
                    && Objects.equals(voicePromptsSpeakerSelect, that.voicePromptsSpeakerSelect)
                    && Objects.equals(alarmOut, that.alarmOut)
                    && Objects.equals(channel, that.channel)
                    && Objects.equals(ftpPictureUploadChannel, that.ftpPictureUploadChannel)
                    && Objects.equals(ftpVideoUploadChannel, that.ftpVideoUploadChannel)
                    && Objects.equals(picCloudChannel, that.picCloudChannel)
                    && Objects.equals(videoCloudChannel, that.videoCloudChannel)
                    && Objects.equals(copyCh, that.copyCh)
                    && Objects.equals(scheduleList, that.scheduleList);
        }

        /**
         * Hashes the same 28 fields as equals, all changeable through setters. A ChannelDetail
         * changed after being used as a HashMap key or HashSet element can no longer be found
         * there.
         */
        @Override
        public int hashCode() {
            return Objects.hash(alarmType, buzzer, latchTime, postRecording, sendEmail, showMessage, fullScreen, httpListening, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, recordEnable, lightLinkage, enforcerLightLinkage, sirenLinkage, voicePromptsIndex, voicePromptsTime, voicePromptsSelect, voicePromptsSpeakerSelect, alarmOut, channel, ftpPictureUploadChannel, ftpVideoUploadChannel, picCloudChannel, videoCloudChannel, copyCh, scheduleList);
        }
    }
}
