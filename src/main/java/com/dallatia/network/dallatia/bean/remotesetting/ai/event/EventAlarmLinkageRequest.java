/*
 * Holds the values sent to set up linkage actions: an ability string, a channel string and a
 * string-keyed map of per-entry settings, all mapped to JSON keys by Gson. Each ChannelInfoBean
 * reuses the nineteen action keys of EventAlarmLinkageRange.ItemsBean, but with concrete values in
 * place of descriptors: Booleans, string lists, integer lists, one string and a list of time
 * spans. It adds one more key, send_email_btns. The boxed types let each value stay null, and Gson
 * on default settings omits null fields when it writes JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EventAlarmLinkageRequest implements Serializable {

    /**
     * Free-form strings. No code here checks their values or ties them to the keys of channelInfo.
     */
    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;
    /**
     * Map keys become JSON member names. For example, a map with key "1" is written as
     * {"channel_info":{"1":{...}}}.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the stored map itself, so putting or removing entries through it changes this
     * request.
     */
    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * A Boolean here has three states. true and false are written to JSON, while null is left out
     * under default Gson settings. Unboxing a null Boolean to boolean throws NullPointerException.
     */
    public static class ChannelInfoBean implements Serializable {

        /**
         * A string list, the same element type as the alarm_out list in the matching
         * EventAlarmLinkageRange descriptor. Nothing here checks its length against that
         * descriptor's min_size or max_size.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("buzzer")
        private Boolean buzzer;
        @SerializedName("deterrence")
        private Boolean deterrence;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("io_output")
        private Boolean ioOutput;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        /**
         * A single String, while the range's post_recording descriptor offers a list of strings
         * under the same key.
         */
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("siren")
        private Boolean siren;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("voice_prompts")
        private Boolean voicePrompts;
        /**
         * Both voice_prompts_index and voice_prompts_select are lists of Integer. Values are not
         * checked against the min and max bounds that the range descriptors hold.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Integer> voicePromptsSelect;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTimeBean> voicePromptsTime;
        /**
         * The only key in this class with no counterpart in EventAlarmLinkageRange.ItemsBean.
         */
        @SerializedName("send_email_btns")
        private List<SendEmailBtnsBean> sendEmailBtns;

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public Boolean getBuzzer() {
            return buzzer;
        }

        public Boolean getDeterrence() {
            return deterrence;
        }

        public Boolean getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public Boolean getIoOutput() {
            return ioOutput;
        }

        public Boolean getPictureToCloud() {
            return pictureToCloud;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public Boolean getSiren() {
            return siren;
        }

        public Boolean getVideoToCloud() {
            return videoToCloud;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public List<Integer> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public List<VoicePromptsTimeBean> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        public List<SendEmailBtnsBean> getSendEmailBtns() {
            return sendEmailBtns;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public void setDeterrence(Boolean deterrence) {
            this.deterrence = deterrence;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setIoOutput(Boolean ioOutput) {
            this.ioOutput = ioOutput;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setSiren(Boolean siren) {
            this.siren = siren;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public void setVoicePromptsSelect(List<Integer> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public void setVoicePromptsTime(List<VoicePromptsTimeBean> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public void setSendEmailBtns(List<SendEmailBtnsBean> sendEmailBtns) {
            this.sendEmailBtns = sendEmailBtns;
        }

        /**
         * One time span stored as six separate Integers. For example, a span from 08:00:00 to
         * 18:30:00 is startHour 8, startMinute 0, startSecond 0, endHour 18, endMinute 30,
         * endSecond 0. Nothing here checks the ranges of the parts or that start comes before end.
         */
        public static class VoicePromptsTimeBean implements Serializable {

            @SerializedName("start_hour")
            private Integer startHour;
            @SerializedName("start_minute")
            private Integer startMinute;
            @SerializedName("start_second")
            private Integer startSecond;
            @SerializedName("end_hour")
            private Integer endHour;
            @SerializedName("end_minute")
            private Integer endMinute;
            @SerializedName("end_second")
            private Integer endSecond;

            public Integer getEndHour() {
                return endHour;
            }

            public Integer getEndMinute() {
                return endMinute;
            }

            public Integer getEndSecond() {
                return endSecond;
            }

            public Integer getStartHour() {
                return startHour;
            }

            public Integer getStartMinute() {
                return startMinute;
            }

            public Integer getStartSecond() {
                return startSecond;
            }

            public void setEndHour(Integer endHour) {
                this.endHour = endHour;
            }

            public void setEndMinute(Integer endMinute) {
                this.endMinute = endMinute;
            }

            public void setEndSecond(Integer endSecond) {
                this.endSecond = endSecond;
            }

            public void setStartHour(Integer startHour) {
                this.startHour = startHour;
            }

            public void setStartMinute(Integer startMinute) {
                this.startMinute = startMinute;
            }

            public void setStartSecond(Integer startSecond) {
                this.startSecond = startSecond;
            }
        }

        /**
         * A pair of strings, title and page, written under the keys "title" and "page". Either may
         * be null, and a null one is omitted from the output under default Gson settings.
         */
        public static class SendEmailBtnsBean implements Serializable {

            @SerializedName("title")
            private String title;
            @SerializedName("page")
            private String page;

            public String getPage() {
                return page;
            }

            public String getTitle() {
                return title;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
