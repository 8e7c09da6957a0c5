/*
 * Holds the sound detection settings exchanged as JSON. Gson fills pageType and a map from channel
 * key strings to ChannelBean objects, and each boxed field takes the value of the snake_case key
 * named in its @SerializedName. ChannelBean.copy transfers one channel's settings onto another
 * while keeping the receiver's status, reason and copyCh. Both classes define equals and hashCode
 * over their fields, so whole responses or single channels can be compared. Both are Serializable
 * with fixed serialVersionUID values.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 声音检测
 */
public class SoundDetectionResponseBean implements Serializable {
    /**
     * Fixed so that Java serialization of a stored instance still matches after unrelated edits.
     * Changing it makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5650367853072331697L;

    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but changing the
     * annotation value changes which key Gson reads and writes.
     */
    @SerializedName("page_type")
    private String pageType;
    /**
     * Keyed by the channel strings of the JSON object. Gson leaves it null when the key is absent
     * from the JSON, so callers must check it before iterating.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String page_type) {
        this.pageType = page_type;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channel_info) {
        this.channelInfo = channel_info;
    }

    /**
     * Per-channel settings. Every field is a boxed type, so a key missing from the JSON leaves
     * null rather than false or 0, and a caller can tell an unset value from an explicit one.
     */
    public static class ChannelBean implements Serializable {
        private static final long serialVersionUID = 4031304569879279822L;

        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * Named switchX because switch is a Java keyword. The annotation maps it back to the JSON
         * key switch.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("rise_switch")
        private Boolean riseSwitch;
        @SerializedName("rise_sensitivity")
        private Integer riseSensitivity;
        @SerializedName("decline_switch")
        private Boolean declineSwitch;
        @SerializedName("decline_sensitivity")
        private Integer declineSensitivity;
        @SerializedName("sound_intensity")
        private Integer soundIntensity;
        @SerializedName("time_schedule")
        private List<ScheduleBean> timeSchedule;

        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        /**
         * The names cloudPicture and cloudVideo do not follow the JSON keys picture_to_cloud and
         * video_to_cloud, so search by the annotation value when tracing a key.
         */
        @SerializedName("picture_to_cloud")
        private Boolean cloudPicture;
        @SerializedName("video_to_cloud")
        private Boolean cloudVideo;
        @SerializedName("latch_time")
        private String latchTime;

        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("record_enable")
        private Boolean recordenable;
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("http_listening")
        private Boolean httpListening;


        @SerializedName("ftp_picture_upload_channel")
        private List<String> ftpPictureUploadChannel;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("ftp_video_upload_channel")
        private List<String> ftpVideoUploadChannel;
        @SerializedName("picture_cloud_channel")
        private List<String> pictureCloudChannel;

        @SerializedName("video_cloud_channel")
        private List<String> videoCloudChannel;
        /**
         * Compared by equals and hashCode but never transferred by copy, so it stays specific to
         * the receiving bean.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("schedule")
        private List<ScheduleBean> schedule;

        /**
         * Assigns 23 of the 26 fields from bean onto this one and leaves status, reason and copyCh
         * as they were. The list fields are assigned by reference, so afterwards both beans share
         * the same List objects, and a change made through one is seen through the other. A null
         * bean throws NullPointerException at the first getter. Because equals also compares the
         * three skipped fields, this bean equals bean after copy only if those already matched.
         */
        public void copy(ChannelBean bean){
            setCloudVideo(bean.getCloudVideo());
            setCloudPicture(bean.getCloudPicture());
            setAlarmOut(bean.getAlarmOut());
            setDeclineSensitivity(bean.getDeclineSensitivity());
            setDeclineSwitch(bean.getDeclineSwitch());
            setFtpPictureUpload(bean.getFtpPictureUpload());
            setFtpPictureUploadChannel(bean.getFtpPictureUploadChannel());
            setFtpVideoUploadChannel(bean.getFtpVideoUploadChannel());
            setPictureCloudChannel(bean.getPictureCloudChannel());
            setVideoCloudChannel(bean.getVideoCloudChannel());
            setHttpListening(bean.getHttpListening());
            setLatchTime(bean.getLatchTime());
            setPostRecording(bean.getPostRecording());
            setRecordChannel(bean.getRecordChannel());
            setRecordenable(bean.getRecordenable());
            setRiseSensitivity(bean.getRiseSensitivity());
            setRiseSwitch(bean.getRiseSwitch());
            setSendEmail(bean.getSendEmail());
            setSwitchX(bean.getSwitchX());
            setFtpVideoUpload(bean.getFtpVideoUpload());
            setSoundIntensity(bean.getSoundIntensity());
            setSchedule(bean.getSchedule());
            setTimeSchedule(bean.getTimeSchedule());
        }

        /**
         * Any setting field added to the class must also be added here, to hashCode and, if it
         * should travel between channels, to copy. Otherwise comparisons and copies silently
         * ignore it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // ChannelBean even with identical fields, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ChannelBean that = (ChannelBean) o;
            // Compares all 26 fields with Objects.equals, which treats two nulls as equal. Lists
            // compare element by element and in order, so ScheduleBean's own equals decides
            // whether schedule and timeSchedule match, and ["1","2"] differs from ["2","1"].
            return Objects.equals(status, that.status) && Objects.equals(reason, that.reason) && Objects.equals(switchX, that.switchX) && Objects.equals(riseSwitch, that.riseSwitch) && Objects.equals(riseSensitivity, that.riseSensitivity) && Objects.equals(declineSwitch, that.declineSwitch) && Objects.equals(declineSensitivity, that.declineSensitivity) && Objects.equals(soundIntensity, that.soundIntensity) && Objects.equals(timeSchedule, that.timeSchedule) && Objects.equals(sendEmail, that.sendEmail) && Objects.equals(ftpPictureUpload, that.ftpPictureUpload) && Objects.equals(ftpVideoUpload, that.ftpVideoUpload) && Objects.equals(cloudPicture, that.cloudPicture) && Objects.equals(cloudVideo, that.cloudVideo) && Objects.equals(latchTime, that.latchTime) && Objects.equals(alarmOut, that.alarmOut) && Objects.equals(recordenable, that.recordenable) && Objects.equals(postRecording, that.postRecording) && Objects.equals(httpListening, that.httpListening) && Objects.equals(ftpPictureUploadChannel, that.ftpPictureUploadChannel) && Objects.equals(recordChannel, that.recordChannel) && Objects.equals(ftpVideoUploadChannel, that.ftpVideoUploadChannel) && Objects.equals(pictureCloudChannel, that.pictureCloudChannel) && Objects.equals(videoCloudChannel, that.videoCloudChannel) && Objects.equals(copyCh, that.copyCh) && Objects.equals(schedule, that.schedule);
        }

        /**
         * Getters return the stored references. A caller that modifies a returned list changes
         * this bean, along with any bean that received the same list through copy.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public Boolean getCloudPicture() {
            return cloudPicture;
        }

        public Boolean getCloudVideo() {
            return cloudVideo;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getDeclineSensitivity() {
            return declineSensitivity;
        }

        public Boolean getDeclineSwitch() {
            return declineSwitch;
        }

        public Boolean getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public List<String> getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public List<String> getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public Boolean getHttpListening() {
            return httpListening;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public List<String> getPictureCloudChannel() {
            return pictureCloudChannel;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public Boolean getRecordenable() {
            return recordenable;
        }

        public Integer getRiseSensitivity() {
            return riseSensitivity;
        }

        public Boolean getRiseSwitch() {
            return riseSwitch;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public Integer getSoundIntensity() {
            return soundIntensity;
        }

        public String getStatus() {
            return status;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public List<ScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public List<String> getVideoCloudChannel() {
            return videoCloudChannel;
        }

        @Override
        public int hashCode() {
            // Hashes the same 26 fields that equals compares, so equal beans get equal hashes.
            // Mutating a field while the bean sits in a HashSet or serves as a HashMap key makes
            // it unfindable there.
            return Objects.hash(status, reason, switchX, riseSwitch, riseSensitivity, declineSwitch, declineSensitivity, soundIntensity, timeSchedule, sendEmail, ftpPictureUpload, ftpVideoUpload, cloudPicture, cloudVideo, latchTime, alarmOut, recordenable, postRecording, httpListening, ftpPictureUploadChannel, recordChannel, ftpVideoUploadChannel, pictureCloudChannel, videoCloudChannel, copyCh, schedule);
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setCloudPicture(Boolean cloudPicture) {
            this.cloudPicture = cloudPicture;
        }

        public void setCloudVideo(Boolean cloudVideo) {
            this.cloudVideo = cloudVideo;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setDeclineSensitivity(Integer declineSensitivity) {
            this.declineSensitivity = declineSensitivity;
        }

        public void setDeclineSwitch(Boolean declineSwitch) {
            this.declineSwitch = declineSwitch;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpPictureUploadChannel(List<String> ftpPictureUploadChannel) {
            this.ftpPictureUploadChannel = ftpPictureUploadChannel;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setFtpVideoUploadChannel(List<String> ftpVideoUploadChannel) {
            this.ftpVideoUploadChannel = ftpVideoUploadChannel;
        }

        public void setHttpListening(Boolean httpListening) {
            this.httpListening = httpListening;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setPictureCloudChannel(List<String> pictureCloudChannel) {
            this.pictureCloudChannel = pictureCloudChannel;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setRecordenable(Boolean recordenable) {
            this.recordenable = recordenable;
        }

        public void setRiseSensitivity(Integer riseSensitivity) {
            this.riseSensitivity = riseSensitivity;
        }

        public void setRiseSwitch(Boolean riseSwitch) {
            this.riseSwitch = riseSwitch;
        }

        /**
         * schedule and timeSchedule are separate lists mapped from the keys schedule and
         * time_schedule. copy transfers both, and equals compares both.
         */
        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setSoundIntensity(Integer soundIntensity) {
            this.soundIntensity = soundIntensity;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSwitchX(Boolean aSwitch) {
            switchX = aSwitch;
        }

        public void setTimeSchedule(List<ScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        public void setVideoCloudChannel(List<String> videoCloudChannel) {
            this.videoCloudChannel = videoCloudChannel;
        }
    }

    /**
     * Two responses are equal when pageType matches and channelInfo holds the same keys mapped to
     * equal ChannelBeans by Map.equals, which ignores iteration order. A null map equals only
     * another null map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SoundDetectionResponseBean bean = (SoundDetectionResponseBean) o;
        return Objects.equals(channelInfo, bean.channelInfo) && Objects.equals(pageType, bean.pageType);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Hashing the map recomputes each ChannelBean's hash
        // on every call, so changing a channel after storing the response in a hashed collection
        // makes the response unfindable there.
        return Objects.hash(channelInfo, pageType);
    }
}
