/*
 * Holds one read of a device's smart alarm linkage settings and also serves as the body written
 * back: a page type plus a map from channel key to ChannelBean. Gson fills each field from the
 * JSON key in its annotation and leaves absent keys null. With default settings Gson also skips
 * null fields when writing, so a bean that is read and then saved sends back the keys that held
 * values, plus any set since. equals and hashCode cover every field at both levels, so two
 * snapshots can be compared directly to see whether any channel's setting differs.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.alarm;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * A smart (AI) alarm's linkage page, read from and saved to the Get and Set paths the menu names;
 * keyed by channel.
 */
public class AiAlarmSettingResponseBean {
    /**
     * Compared in equals, so two pages that differ only in type are unequal.
     */
    @SerializedName("page_type")
    private String pageType;
    /**
     * Map equality ignores entry order: maps {a→x, b→y} and {b→y, a→x} are equal as long as the
     * ChannelBean under each key is equal. A channel key present in one map and absent from the
     * other makes the beans unequal.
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
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain bean,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AiAlarmSettingResponseBean that = (AiAlarmSettingResponseBean) o;
        // Objects.equals treats two nulls as equal, so two beans read from replies that both lack
        // channel_info are equal when their page types match.
        return java.util.Objects.equals(pageType, that.pageType)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans share a hash. Changing
        // either field after the bean is put in a HashSet, or used as a HashMap key, makes it
        // unfindable there.
        return java.util.Objects.hash(pageType, channelInfo);
    }

    /**
     * One channel's smart alarm linkage. A channel the device can't report carries a status or reason.
     */
    public static class ChannelBean {
        /**
         * status and reason both take part in equals, so a channel that changes from unreported to
         * reported counts as a change even when no setting is present.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * alarm_type, buzzer, latch_time and post_recording are single strings, each picked from
         * the matching list in AiAlarmSettingRangeBean.
         */
        @SerializedName("alarm_type")
        private String alarmType;
        @SerializedName("buzzer")
        private String buzzer;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        /**
         * The linkage flags are boxed Booleans, so null means the key was absent, and unboxing one
         * directly, as in if (getSendEmail()), throws NullPointerException. In equals, null and
         * false differ: a channel missing send_email is unequal to one whose send_email is false.
         */
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("http_listening")
        private Boolean httpListening;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("siren_linkage")
        private Boolean sirenLinkage;
        @SerializedName("enforcer_light_linkage")
        private Boolean enforcerlightLinkage;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        /**
         * copy_ch is a String, unlike the Boolean flags around it.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * Selections are ordered lists, and List.equals compares them position by position, so
         * ["1","2"] and ["2","1"] make two otherwise equal ChannelBeans unequal.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("ftp_picture_upload_channel")
        private List<String> ftpPictureUploadChannel;
        /**
         * Schedule entries are compared with ScheduleBean's own equals, so how two schedules match
         * is decided there.
         */
        @SerializedName("schedule")
        private List<ScheduleBean> schedule;
        /**
         * The voice prompt keys have no counterpart in AiAlarmSettingRangeBean.Items, so no choice
         * list exists for them.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        /**
         * This is a raw List, so Gson's default handling fills it with Double for JSON numbers,
         * String for strings and maps for objects. Callers must cast each element, and an integer
         * time in the JSON such as 5 arrives as 5.0.
         */
        @SerializedName("voice_prompts_time")
        private List voicePromptsTime;
        /**
         * Long elements, unlike voicePromptsIndex, which holds Integer. An Integer and a Long of
         * the same value are not equal, so elements of the two lists cannot be matched with
         * equals.
         */
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_speaker_select")
        private List<Long> voicePromptsSpeakerSelect;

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

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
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

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean getFullScreen() {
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

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public Boolean getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public Boolean getPictureToCloud() {
            return pictureToCloud;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public Boolean getVideoToCloud() {
            return videoToCloud;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public Boolean getSirenLinkage() {
            return sirenLinkage;
        }

        public void setSirenLinkage(Boolean sirenLinkage) {
            this.sirenLinkage = sirenLinkage;
        }

        public Boolean getEnforcerlightLinkage() {
            return enforcerlightLinkage;
        }

        public void setEnforcerlightLinkage(Boolean enforcerlightLinkage) {
            this.enforcerlightLinkage = enforcerlightLinkage;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public List<String> getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public void setFtpPictureUploadChannel(List<String> ftpPictureUploadChannel) {
            this.ftpPictureUploadChannel = ftpPictureUploadChannel;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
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

        public List<Long> getVoicePromptsSpeakerSelect() {
            return voicePromptsSpeakerSelect;
        }

        public void setVoicePromptsSpeakerSelect(List<Long> voicePromptsSpeakerSelect) {
            this.voicePromptsSpeakerSelect = voicePromptsSpeakerSelect;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all 27 fields. A field added to the class must be added here and in
            // hashCode, or two beans that differ only in that field would compare equal.
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(alarmType, that.alarmType)
                    && java.util.Objects.equals(buzzer, that.buzzer)
                    && java.util.Objects.equals(latchTime, that.latchTime)
                    && java.util.Objects.equals(postRecording, that.postRecording)
                    && java.util.Objects.equals(sendEmail, that.sendEmail)
                    && java.util.Objects.equals(showMessage, that.showMessage)
                    && java.util.Objects.equals(fullScreen, that.fullScreen)
                    && java.util.Objects.equals(httpListening, that.httpListening)
                    && java.util.Objects.equals(recordEnable, that.recordEnable)
                    && java.util.Objects.equals(ftpPictureUpload, that.ftpPictureUpload)
                    && java.util.Objects.equals(ftpVideoUpload, that.ftpVideoUpload)
                    && java.util.Objects.equals(pictureToCloud, that.pictureToCloud)
                    && java.util.Objects.equals(videoToCloud, that.videoToCloud)
                    && java.util.Objects.equals(sirenLinkage, that.sirenLinkage)
                    && java.util.Objects.equals(enforcerlightLinkage, that.enforcerlightLinkage)
                    && java.util.Objects.equals(lightLinkage, that.lightLinkage)
                    && java.util.Objects.equals(copyCh, that.copyCh)
                    && java.util.Objects.equals(alarmOut, that.alarmOut)
                    && java.util.Objects.equals(recordChannel, that.recordChannel)
                    && java.util.Objects.equals(ftpPictureUploadChannel, that.ftpPictureUploadChannel)
                    && java.util.Objects.equals(schedule, that.schedule)
                    && java.util.Objects.equals(voicePromptsIndex, that.voicePromptsIndex)
                    && java.util.Objects.equals(voicePromptsTime, that.voicePromptsTime)
                    && java.util.Objects.equals(voicePromptsSelect, that.voicePromptsSelect)
                    && java.util.Objects.equals(voicePromptsSpeakerSelect, that.voicePromptsSpeakerSelect);
        }

        @Override
        public int hashCode() {
            // Hashes the same 27 fields that equals compares, which keeps the two consistent. The
            // list fields hash by content, so mutating a list held by a bean changes the bean's
            // hash.
            return java.util.Objects.hash(status, reason, alarmType, buzzer, latchTime, postRecording, sendEmail, showMessage, fullScreen, httpListening, recordEnable, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, sirenLinkage, enforcerlightLinkage, lightLinkage, copyCh, alarmOut, recordChannel, ftpPictureUploadChannel, schedule, voicePromptsIndex, voicePromptsTime, voicePromptsSelect, voicePromptsSpeakerSelect);
        }
    }
}
