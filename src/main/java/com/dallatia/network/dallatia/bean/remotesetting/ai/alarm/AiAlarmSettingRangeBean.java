/*
 * Models the nested JSON that tells, for each channel, which values each smart alarm linkage
 * setting may take. Gson reads the top-level channel_info object into ChannelInfo, whose items map
 * goes from a channel key to a ChannelDetail. Each ChannelDetail's items object becomes one Items,
 * with a field per setting. Every level repeats the same pair: a type string and an items payload,
 * which is a list of strings, a further type/items pair, or nothing. The JSON keys of Items match
 * those of AiAlarmSettingResponseBean.ChannelBean, so a field here describes the choices for the
 * same-named field there.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.alarm;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The range of a smart (AI) alarm's linkage, read from the Range path the menu names.
 */
public class AiAlarmSettingRangeBean {
    /**
     * Null when the reply has no channel_info key, so every walk down this tree must check it
     * first.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo {
        /**
         * Kept as plain text; nothing in this class interprets it.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keyed by the channel key string the device sends. To reach one channel's buzzer choices,
         * call items.get(key).getItems().getBuzzer().getBuzzerItems(). Any step of that chain can
         * be null: the map entry for a key the reply lacks, the Items object, or the Buzzer for a
         * channel without that setting.
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelDetail> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelDetail> items) {
            this.items = items;
        }
    }

    /**
     * One channel's range.
     */
    public static class ChannelDetail {
        /**
         * The type string of this channel's entry, separate from the outer ChannelInfo.type.
         */
        @SerializedName("type")
        private String type;
        /**
         * A single object, not a list: all of one channel's settings sit in one Items instance.
         */
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Items getItems() {
            return items;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        /**
         * The channel's alarm settings and their choices; a setting the channel lacks is null.
         */
        public static class Items {
            /**
             * Choice list for alarm_type. ChannelBean stores its chosen alarm type as one String,
             * so it can be compared to these entries with equals.
             */
            @SerializedName("alarm_type")
            private AlarmType alarmType;
            @SerializedName("buzzer")
            private Buzzer buzzer;
            /**
             * latch_time and post_recording have the same shape as Buzzer but their own classes,
             * so each exposes its list through a differently named getter and no single method can
             * read all three.
             */
            @SerializedName("latch_time")
            private LatchTime latchTime;
            @SerializedName("post_recording")
            private PostRecording postRecording;
            /**
             * From here through schedule, each key maps to a TypeOnly, which names a value type
             * but gives no list of choices. In ChannelBean most of these keys hold a Boolean, but
             * copy_ch holds a String and schedule holds a list of ScheduleBean, so the same class
             * here does not mean the same Java type there.
             */
            @SerializedName("send_email")
            private TypeOnly sendEmail;
            @SerializedName("show_message")
            private TypeOnly showMessage;
            @SerializedName("full_screen")
            private TypeOnly fullScreen;
            @SerializedName("http_listening")
            private TypeOnly httpListening;
            @SerializedName("record_enable")
            private TypeOnly recordEnable;
            /**
             * ftp_picture_upload only names a type, while ftp_picture_upload_channel below carries
             * a choice list.
             */
            @SerializedName("ftp_picture_upload")
            private TypeOnly ftpPictureUpload;
            @SerializedName("ftp_video_upload")
            private TypeOnly ftpVideoUpload;
            @SerializedName("picture_to_cloud")
            private TypeOnly pictureToCloud;
            @SerializedName("video_to_cloud")
            private TypeOnly videoToCloud;
            @SerializedName("siren_linkage")
            private TypeOnly sirenLinkage;
            /**
             * The field name enforcerlightLinkage is tied to the key enforcer_light_linkage by the
             * annotation alone, and ChannelBean uses the same field name for the same key.
             */
            @SerializedName("enforcer_light_linkage")
            private TypeOnly enforcerlightLinkage;
            @SerializedName("light_linkage")
            private TypeOnly lightLinkage;
            @SerializedName("copy_ch")
            private TypeOnly copyCh;
            /**
             * Only the type of schedule is given here; the schedule entries themselves are the
             * ScheduleBean list in ChannelBean.
             */
            @SerializedName("schedule")
            private TypeOnly schedule;
            /**
             * alarm_out and ftp_picture_upload_channel share AlarmOut because both arrive as a
             * type plus an inner type/items pair that holds a string list. Their chosen values in
             * ChannelBean are lists of strings, so more than one can be picked.
             */
            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            /**
             * Because this reuses AlarmOut, its choices are read through
             * getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems().
             */
            @SerializedName("ftp_picture_upload_channel")
            private AlarmOut ftpPictureUploadChannel;
            /**
             * Has the same two-level shape as AlarmOut but its own class, RecordChannel, whose
             * list sits under different getter names.
             */
            @SerializedName("record_channel")
            private RecordChannel recordChannel;

            public AlarmType getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(AlarmType alarmType) {
                this.alarmType = alarmType;
            }

            public Buzzer getBuzzer() {
                return buzzer;
            }

            public void setBuzzer(Buzzer buzzer) {
                this.buzzer = buzzer;
            }

            public LatchTime getLatchTime() {
                return latchTime;
            }

            public void setLatchTime(LatchTime latchTime) {
                this.latchTime = latchTime;
            }

            public PostRecording getPostRecording() {
                return postRecording;
            }

            public void setPostRecording(PostRecording postRecording) {
                this.postRecording = postRecording;
            }

            public TypeOnly getSendEmail() {
                return sendEmail;
            }

            public void setSendEmail(TypeOnly sendEmail) {
                this.sendEmail = sendEmail;
            }

            public TypeOnly getShowMessage() {
                return showMessage;
            }

            public void setShowMessage(TypeOnly showMessage) {
                this.showMessage = showMessage;
            }

            public TypeOnly getFullScreen() {
                return fullScreen;
            }

            public void setFullScreen(TypeOnly fullScreen) {
                this.fullScreen = fullScreen;
            }

            public TypeOnly getHttpListening() {
                return httpListening;
            }

            public void setHttpListening(TypeOnly httpListening) {
                this.httpListening = httpListening;
            }

            public TypeOnly getRecordEnable() {
                return recordEnable;
            }

            public void setRecordEnable(TypeOnly recordEnable) {
                this.recordEnable = recordEnable;
            }

            public TypeOnly getFtpPictureUpload() {
                return ftpPictureUpload;
            }

            public void setFtpPictureUpload(TypeOnly ftpPictureUpload) {
                this.ftpPictureUpload = ftpPictureUpload;
            }

            public TypeOnly getFtpVideoUpload() {
                return ftpVideoUpload;
            }

            public void setFtpVideoUpload(TypeOnly ftpVideoUpload) {
                this.ftpVideoUpload = ftpVideoUpload;
            }

            public TypeOnly getPictureToCloud() {
                return pictureToCloud;
            }

            public void setPictureToCloud(TypeOnly pictureToCloud) {
                this.pictureToCloud = pictureToCloud;
            }

            public TypeOnly getVideoToCloud() {
                return videoToCloud;
            }

            public void setVideoToCloud(TypeOnly videoToCloud) {
                this.videoToCloud = videoToCloud;
            }

            public TypeOnly getSirenLinkage() {
                return sirenLinkage;
            }

            public void setSirenLinkage(TypeOnly sirenLinkage) {
                this.sirenLinkage = sirenLinkage;
            }

            public TypeOnly getEnforcerlightLinkage() {
                return enforcerlightLinkage;
            }

            public void setEnforcerlightLinkage(TypeOnly enforcerlightLinkage) {
                this.enforcerlightLinkage = enforcerlightLinkage;
            }

            public TypeOnly getLightLinkage() {
                return lightLinkage;
            }

            public void setLightLinkage(TypeOnly lightLinkage) {
                this.lightLinkage = lightLinkage;
            }

            public TypeOnly getCopyCh() {
                return copyCh;
            }

            public void setCopyCh(TypeOnly copyCh) {
                this.copyCh = copyCh;
            }

            public TypeOnly getSchedule() {
                return schedule;
            }

            public void setSchedule(TypeOnly schedule) {
                this.schedule = schedule;
            }

            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public void setAlarmOut(AlarmOut alarmOut) {
                this.alarmOut = alarmOut;
            }

            public AlarmOut getFtpPictureUploadChannel() {
                return ftpPictureUploadChannel;
            }

            public void setFtpPictureUploadChannel(AlarmOut ftpPictureUploadChannel) {
                this.ftpPictureUploadChannel = ftpPictureUploadChannel;
            }

            public RecordChannel getRecordChannel() {
                return recordChannel;
            }

            public void setRecordChannel(RecordChannel recordChannel) {
                this.recordChannel = recordChannel;
            }

            /**
             * The alarm types.
             */
            public static class AlarmType {
                @SerializedName("type")
                private String type;
                /**
                 * Each string is one alarm type the channel may take. The list is null if the JSON
                 * gives no items, and empty if it gives an empty array.
                 */
                @SerializedName("items")
                private List<String> alarmTypeItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getAlarmTypeItems() {
                    return alarmTypeItems;
                }

                public void setAlarmTypeItems(List<String> alarmTypeItems) {
                    this.alarmTypeItems = alarmTypeItems;
                }
            }

            /**
             * The buzzer times.
             */
            public static class Buzzer {
                @SerializedName("type")
                private String type;
                /**
                 * Buzzer choices as strings. ChannelBean.buzzer is also a String, so a stored
                 * value can be matched against this list directly.
                 */
                @SerializedName("items")
                private List<String> buzzerItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getBuzzerItems() {
                    return buzzerItems;
                }

                public void setBuzzerItems(List<String> buzzerItems) {
                    this.buzzerItems = buzzerItems;
                }
            }

            /**
             * The latch times.
             */
            public static class LatchTime {
                @SerializedName("type")
                private String type;
                /**
                 * Latch time choices kept as strings, so any unit or format in them is passed
                 * through untouched.
                 */
                @SerializedName("items")
                private List<String> latchItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getLatchItems() {
                    return latchItems;
                }

                public void setLatchItems(List<String> latchItems) {
                    this.latchItems = latchItems;
                }
            }

            /**
             * The post-recording times.
             */
            public static class PostRecording {
                @SerializedName("type")
                private String type;
                /**
                 * Post-recording choices as strings, matched against the String in
                 * ChannelBean.postRecording.
                 */
                @SerializedName("items")
                private List<String> postRecordingItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getPostRecordingItems() {
                    return postRecordingItems;
                }

                public void setPostRecordingItems(List<String> postRecordingItems) {
                    this.postRecordingItems = postRecordingItems;
                }
            }

            /**
             * A multiple choice of alarm outputs or channels.
             */
            public static class AlarmOut {
                @SerializedName("type")
                private String type;
                /**
                 * Here the items key holds an object, not a list, and the actual choices are one
                 * level down in AlarmOutItem. Gson would fail to read this field if the JSON gave
                 * an array at this level.
                 */
                @SerializedName("items")
                private AlarmOutItem alarmOutItem;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public AlarmOutItem getAlarmOutItem() {
                    return alarmOutItem;
                }

                public void setAlarmOutItem(AlarmOutItem alarmOutItem) {
                    this.alarmOutItem = alarmOutItem;
                }

                /**
                 * The outputs (or channels) that may be picked.
                 */
                public static class AlarmOutItem {
                    /**
                     * The inner type string, read separately from AlarmOut.type; the two may
                     * differ.
                     */
                    @SerializedName("type")
                    private String type;
                    /**
                     * Output or channel names as strings. ChannelBean holds the picked ones in a
                     * List<String> of the same form.
                     */
                    @SerializedName("items")
                    private List<String> alarmOutItems;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getAlarmOutItems() {
                        return alarmOutItems;
                    }

                    public void setAlarmOutItems(List<String> alarmOutItems) {
                        this.alarmOutItems = alarmOutItems;
                    }
                }
            }

            /**
             * The record channels that may be picked.
             */
            public static class RecordChannel {
                @SerializedName("type")
                private String type;
                /**
                 * As with AlarmOut, items is an object here, and the channel list is inside
                 * RecordChannelItem.
                 */
                @SerializedName("items")
                private RecordChannelItem recordChannelItem;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public RecordChannelItem getRecordChannelItem() {
                    return recordChannelItem;
                }

                public void setRecordChannelItem(RecordChannelItem recordChannelItem) {
                    this.recordChannelItem = recordChannelItem;
                }

                /**
                 * The channels that may be picked.
                 */
                public static class RecordChannelItem {
                    @SerializedName("type")
                    private String type;
                    /**
                     * The channels offered for recording. ChannelBean.recordChannel holds the
                     * picked ones as a List<String>.
                     */
                    @SerializedName("items")
                    private List<String> recordChannelItems;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getRecordChannelItems() {
                        return recordChannelItems;
                    }

                    public void setRecordChannelItems(List<String> recordChannelItems) {
                        this.recordChannelItems = recordChannelItems;
                    }
                }
            }

            /**
             * A setting the channel has, given by its value type only.
             */
            public static class TypeOnly {
                /**
                 * The only field of TypeOnly. A setting missing from the JSON shows as a null
                 * TypeOnly reference in Items. A key that is present but has no type gives a
                 * TypeOnly whose type is null, so the two cases can be told apart.
                 */
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
