/*
 * Data classes that Gson fills from a nested JSON document of per-channel settings. The root holds
 * channel_info, channel_max and support_copy. channel_info maps string keys to per-channel
 * details, and each detail's items object holds one field per setting key. Each field is bound to
 * its JSON key by @SerializedName, so parsing builds the tree top-down and callers read it back by
 * chaining getters. No class holds logic or shared state: getters return the stored references,
 * setters store them unchecked, and any key missing from the JSON leaves its field null, so each
 * level must be null-checked before descending.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.ChannelKeysRange;

import java.util.List;
import java.util.Map;

/**
 * Root of the parsed tree. Every field is a boxed type, so an absent key yields null rather than 0
 * or false. Unboxing getChannelMax() or getSupportCopy() into a primitive without a check throws
 * NullPointerException.
 */
public class SoundDetectionRangeBean {

    /**
     * Entry point to every per-channel setting; null when the JSON has no channel_info key, in
     * which case nothing below it exists.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Taken as parsed. Nothing compares it with the size of channelInfo's map, so channel_max 4
     * alongside a map of two entries is kept exactly as given.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Null when the key is absent. Boolean.TRUE.equals(getSupportCopy()) treats a missing value as
     * false without risking an unboxing exception.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    /**
     * Returns the held object itself rather than a copy, so changes made through the returned
     * ChannelInfo alter this bean.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    /**
     * Stores the reference as given, including null. There is no validation, so a bean built by
     * hand is only as consistent as the values passed in.
     */
    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setSupportCopy(Boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    /**
     * Middle level of the tree. For example {"type":"x","items":{"1":{...},"2":{...}}} parses into
     * a map of size 2, whose entries are reached with getItems().get("1") and getItems().get("2").
     */
    public static class ChannelInfo {

        /**
         * Keys are Strings because JSON object keys always are. Map.get takes Object, so get(1)
         * with an int compiles but finds nothing and returns null; look up the key's text, as in
         * get("1").
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;
        @SerializedName("type")
        private String type;

        /**
         * Returns the live map: null when items was absent from the JSON, and empty when it was
         * {}.
         */
        public Map<String, ChannelDetail> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelDetail> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One value of ChannelInfo's map: a type string plus the items object that carries the
     * individual setting fields for that key.
     */
    public static class ChannelDetail {

        @SerializedName("items")
        private Items items;
        @SerializedName("type")
        private String type;

        public Items getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class Items {

            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            /**
             * Uses Type, which keeps the JSON items list of strings in a field named typeItems.
             */
            @SerializedName("copy_ch")
            private Type copyCh;
            @SerializedName("ftp_picture_upload")
            private Switch ftpPictureUpload;
            /**
             * ChannelKeysRange is declared outside this file, so the JSON under this key must
             * match that class's fields to parse.
             */
            @SerializedName("ftp_picture_upload_channel")
            private ChannelKeysRange ftpPictureUploadChannel;
            @SerializedName("ftp_video_upload")
            private Switch ftpVideoUpload;
            @SerializedName("ftp_video_upload_channel")
            private ChannelKeysRange ftpVideoUploadChannel;
            @SerializedName("http_listening")
            private Switch httpListening;
            /**
             * latch_time and post_recording share the Status shape: description, items, mode and
             * type, each optional.
             */
            @SerializedName("latch_time")
            private Status latchTime;
            @SerializedName("picture_cloud_channel")
            private ChannelKeysRange pictureCloudChannel;
            /**
             * The Java name differs from the key picture_to_cloud. Only the annotation string
             * decides the JSON mapping, so the field may be renamed freely, but the annotation
             * text must match the key exactly or the value is silently lost.
             */
            @SerializedName("picture_to_cloud")
            private Switch cloudPicture;
            @SerializedName("post_recording")
            private Status postRecording;
            @SerializedName("rise_sensitivity")
            private RiseSensitivity riseSensitivity;
            @SerializedName("rise_switch")
            private RiseSwitch riseSwitch;
            @SerializedName("record_channel")
            private ChannelKeysRange recordChannel;
            /**
             * Bound to record_enable. The lower-case e in the Java name also shapes the accessor
             * names getRecordenable and setRecordenable.
             */
            @SerializedName("record_enable")
            private Switch recordenable;
            /**
             * schedule and time_schedule both use TimeScheduleBean but are separate fields. Each
             * is parsed on its own, and either, both or neither may be present.
             */
            @SerializedName("schedule")
            private TimeScheduleBean schedule;
            @SerializedName("send_email")
            private Switch sendEmail;
            @SerializedName("status")
            private Status status;
            /**
             * switch is a reserved word in Java and can't name a field, hence switchX; the
             * annotation still maps it to the JSON key switch.
             */
            @SerializedName("switch")
            private Switch switchX;
            @SerializedName("time_schedule")
            private TimeScheduleBean timeSchedule;
            @SerializedName("video_cloud_channel")
            private ChannelKeysRange videoCloudChannel;
            @SerializedName("video_to_cloud")
            private Switch cloudVideo;
            /**
             * For example {"sound_intensity":{"min":1,"max":10,"type":"x"}} gives
             * getSoundIntensity().getMin() == 1 and getMax() == 10.
             */
            @SerializedName("sound_intensity")
            private SoundIntensity soundIntensity;
            /**
             * Same fields as RiseSensitivity, but a separate class, so an instance of one can't be
             * assigned to the other's field.
             */
            @SerializedName("decline_sensitivity")
            private DeclineSensitivity declineSensitivity;
            @SerializedName("decline_switch")
            private DeclineSwitch declineSwitch;

            /**
             * Each getter below returns the stored reference or null and does no lazy creation.
             * Chains such as getAlarmOut().getItems() need a null check at each step.
             */
            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public Type getCopyCh() {
                return copyCh;
            }

            public Switch getFtpPictureUpload() {
                return ftpPictureUpload;
            }

            public ChannelKeysRange getFtpPictureUploadChannel() {
                return ftpPictureUploadChannel;
            }

            public Switch getFtpVideoUpload() {
                return ftpVideoUpload;
            }

            public ChannelKeysRange getFtpVideoUploadChannel() {
                return ftpVideoUploadChannel;
            }

            public Switch getHttpListening() {
                return httpListening;
            }

            public Status getLatchTime() {
                return latchTime;
            }

            public ChannelKeysRange getPictureCloudChannel() {
                return pictureCloudChannel;
            }

            public Switch getCloudPicture() {
                return cloudPicture;
            }

            public Status getPostRecording() {
                return postRecording;
            }

            public RiseSensitivity getRiseSensitivity() {
                return riseSensitivity;
            }

            public RiseSwitch getRiseSwitch() {
                return riseSwitch;
            }

            public ChannelKeysRange getRecordChannel() {
                return recordChannel;
            }

            public Switch getRecordenable() {
                return recordenable;
            }

            public TimeScheduleBean getSchedule() {
                return schedule;
            }

            public Switch getSendEmail() {
                return sendEmail;
            }

            public Status getStatus() {
                return status;
            }

            public Switch getSwitchX() {
                return switchX;
            }

            public TimeScheduleBean getTimeSchedule() {
                return timeSchedule;
            }

            public ChannelKeysRange getVideoCloudChannel() {
                return videoCloudChannel;
            }

            public Switch getCloudVideo() {
                return cloudVideo;
            }

            public SoundIntensity getSoundIntensity() {
                return soundIntensity;
            }

            public DeclineSensitivity getDeclineSensitivity() {
                return declineSensitivity;
            }

            public DeclineSwitch getDeclineSwitch() {
                return declineSwitch;
            }

            /**
             * Each setter below overwrites the field with the given reference. Passing null clears
             * it, and Gson leaves such a field out of its output by default when serialising.
             */
            public void setAlarmOut(AlarmOut alarmOut) {
                this.alarmOut = alarmOut;
            }

            public void setCopyCh(Type copyCh) {
                this.copyCh = copyCh;
            }

            public void setFtpPictureUpload(Switch ftpPictureUpload) {
                this.ftpPictureUpload = ftpPictureUpload;
            }

            public void setFtpPictureUploadChannel(ChannelKeysRange ftpPictureUploadChannel) {
                this.ftpPictureUploadChannel = ftpPictureUploadChannel;
            }

            public void setFtpVideoUpload(Switch ftpVideoUpload) {
                this.ftpVideoUpload = ftpVideoUpload;
            }

            public void setFtpVideoUploadChannel(ChannelKeysRange ftpVideoUploadChannel) {
                this.ftpVideoUploadChannel = ftpVideoUploadChannel;
            }

            public void setHttpListening(Switch httpListening) {
                this.httpListening = httpListening;
            }

            public void setLatchTime(Status latchTime) {
                this.latchTime = latchTime;
            }

            public void setPictureCloudChannel(ChannelKeysRange pictureCloudChannel) {
                this.pictureCloudChannel = pictureCloudChannel;
            }

            public void setCloudPicture(Switch cloudPicture) {
                this.cloudPicture = cloudPicture;
            }

            public void setPostRecording(Status postRecording) {
                this.postRecording = postRecording;
            }

            public void setRiseSensitivity(RiseSensitivity riseSensitivity) {
                this.riseSensitivity = riseSensitivity;
            }

            public void setRiseSwitch(RiseSwitch riseSwitch) {
                this.riseSwitch = riseSwitch;
            }

            public void setRecordChannel(ChannelKeysRange recordChannel) {
                this.recordChannel = recordChannel;
            }

            public void setRecordenable(Switch recordenable) {
                this.recordenable = recordenable;
            }

            public void setSchedule(TimeScheduleBean schedule) {
                this.schedule = schedule;
            }

            public void setSendEmail(Switch sendEmail) {
                this.sendEmail = sendEmail;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            public void setSwitchX(Switch switchX) {
                this.switchX = switchX;
            }

            public void setTimeSchedule(TimeScheduleBean timeSchedule) {
                this.timeSchedule = timeSchedule;
            }

            public void setVideoCloudChannel(ChannelKeysRange videoCloudChannel) {
                this.videoCloudChannel = videoCloudChannel;
            }

            public void setCloudVideo(Switch cloudVideo) {
                this.cloudVideo = cloudVideo;
            }

            public void setSoundIntensity(SoundIntensity soundIntensity) {
                this.soundIntensity = soundIntensity;
            }

            public void setDeclineSensitivity(DeclineSensitivity declineSensitivity) {
                this.declineSensitivity = declineSensitivity;
            }

            public void setDeclineSwitch(DeclineSwitch declineSwitch) {
                this.declineSwitch = declineSwitch;
            }


            /**
             * Carries only a type string. RiseSwitch and DeclineSwitch have the same single field
             * but are distinct classes, so values move between them only by copying the string.
             */
            public static class Switch {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * The JSON items array is stored in typeItems. Renaming the Java field doesn't affect
             * parsing, because the annotation still names items.
             */
            public static class Type {

                @SerializedName("type")
                private String type;
                /**
                 * A JSON items value that is an object instead of an array makes Gson throw
                 * JsonSyntaxException for the whole document, not just this field.
                 */
                @SerializedName("items")
                private List<String> typeItems;

                public String getType() {
                    return type;
                }

                public List<String> getTypeItems() {
                    return typeItems;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setTypeItems(List<String> typeItems) {
                    this.typeItems = typeItems;
                }
            }

            /**
             * Shared by latch_time, post_recording, status and AlarmOut.items, so a change to its
             * fields changes how all four keys parse.
             */
            public static class Status {

                @SerializedName("description")
                private String description;
                @SerializedName("items")
                private List<String> items;
                @SerializedName("mode")
                private String mode;
                @SerializedName("type")
                private String type;

                public String getDescription() {
                    return description;
                }

                public List<String> getItems() {
                    return items;
                }

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Unlike the other bounded settings, items here is a single Status object rather than
             * a list. An array under alarm_out.items therefore fails to parse.
             */
            public static class AlarmOut {

                @SerializedName("items")
                private Status items;
                /**
                 * min and max are stored as read. Nothing requires min <= max, so a reversed pair
                 * such as min 5, max 2 is kept as is.
                 */
                @SerializedName("max")
                private Integer max;
                @SerializedName("min")
                private Integer min;
                @SerializedName("type")
                private String type;

                public Status getItems() {
                    return items;
                }

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setItems(Status items) {
                    this.items = items;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }

            }

            /**
             * Only min, max and type. Any other key under rise_sensitivity is ignored during
             * parsing.
             */
            public static class RiseSensitivity {

                @SerializedName("max")
                private Integer max;
                @SerializedName("min")
                private Integer min;
                @SerializedName("type")
                private String type;

                /**
                 * Returns null, not 0, when max was absent, so comparisons against it need a null
                 * check first.
                 */
                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class RiseSwitch {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * The deepest chain in the file. For example
             * getSchedule().getItems().get(0).getWeek().getItems().get(0).getTime().getItems().get(0).getItems()
             * reaches a List<Integer>, and each step can be null or an empty list.
             */
            public static class TimeScheduleBean {

                @SerializedName("items")
                private List<ScheduleItemsDTO> items;
                /**
                 * max_size and min_size are parsed numbers only; the length of items is never
                 * compared against them.
                 */
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                public List<ScheduleItemsDTO> getItems() {
                    return items;
                }

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<ScheduleItemsDTO> items) {
                    this.items = items;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * One entry of the schedule list, pairing a schedule_type node with a week node.
                 * Either may be null if its key is missing.
                 */
                public static class ScheduleItemsDTO {

                    @SerializedName("schedule_type")
                    private ScheduleTypeDTO scheduleType;
                    @SerializedName("week")
                    private WeekDTO week;

                    public ScheduleTypeDTO getScheduleType() {
                        return scheduleType;
                    }

                    public WeekDTO getWeek() {
                        return week;
                    }

                    public void setScheduleType(ScheduleTypeDTO scheduleType) {
                        this.scheduleType = scheduleType;
                    }

                    public void setWeek(WeekDTO week) {
                        this.week = week;
                    }

                    /**
                     * A type string plus a list of strings, in the same shape as Type but under
                     * different field names.
                     */
                    public static class ScheduleTypeDTO {

                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * size is a separate JSON number. It can differ from items.size() after
                     * parsing, since nothing ties the two together.
                     */
                    public static class WeekDTO {

                        @SerializedName("items")
                        private List<WeekItemsDTO> items;
                        @SerializedName("size")
                        private Integer size;
                        @SerializedName("type")
                        private String type;

                        public List<WeekItemsDTO> getItems() {
                            return items;
                        }

                        public Integer getSize() {
                            return size;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<WeekItemsDTO> items) {
                            this.items = items;
                        }

                        public void setSize(Integer size) {
                            this.size = size;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        /**
                         * Pairs one day node with one time node. Their lists are independent, so
                         * the number of day strings and the number of time entries need not match.
                         */
                        public static class WeekItemsDTO {

                            @SerializedName("day")
                            private DayDTO day;
                            @SerializedName("time")
                            private TimeDTO time;

                            public DayDTO getDay() {
                                return day;
                            }

                            public TimeDTO getTime() {
                                return time;
                            }

                            public void setDay(DayDTO day) {
                                this.day = day;
                            }

                            public void setTime(TimeDTO time) {
                                this.time = time;
                            }

                            /**
                             * Day values are kept as strings exactly as they appear in the JSON;
                             * no parsing into numbers or enums takes place.
                             */
                            public static class DayDTO {

                                @SerializedName("items")
                                private List<String> items;
                                @SerializedName("type")
                                private String type;

                                public List<String> getItems() {
                                    return items;
                                }

                                public String getType() {
                                    return type;
                                }

                                public void setItems(List<String> items) {
                                    this.items = items;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }
                            }

                            /**
                             * Same size-versus-list situation as WeekDTO. For example, size 3 with
                             * two entries in items parses without error.
                             */
                            public static class TimeDTO {

                                @SerializedName("items")
                                private List<TimeSubItemsDTO> items;
                                @SerializedName("size")
                                private Integer size;
                                @SerializedName("type")
                                private String type;

                                public List<TimeSubItemsDTO> getItems() {
                                    return items;
                                }

                                public Integer getSize() {
                                    return size;
                                }

                                public String getType() {
                                    return type;
                                }

                                public void setItems(List<TimeSubItemsDTO> items) {
                                    this.items = items;
                                }

                                public void setSize(Integer size) {
                                    this.size = size;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                /**
                                 * The leaf of the schedule tree. Values are Integer, so a JSON
                                 * number with a fraction such as 1.5 makes Gson fail the whole
                                 * parse with JsonSyntaxException.
                                 */
                                public static class TimeSubItemsDTO {

                                    @SerializedName("items")
                                    private List<Integer> items;
                                    @SerializedName("type")
                                    private String type;

                                    public List<Integer> getItems() {
                                        return items;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    /**
                                     * Stores the list reference itself. Later changes to the
                                     * caller's list show through getItems().
                                     */
                                    public void setItems(List<Integer> items) {
                                        this.items = items;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Same fields as RiseSensitivity and DeclineSensitivity. Code reading bounds from more
             * than one of them must handle each class separately.
             */
            public static class SoundIntensity {

                @SerializedName("max")
                private Integer max;
                @SerializedName("min")
                private Integer min;
                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Bound to decline_sensitivity. An absent key leaves this null, while rise_sensitivity
             * may still be set, since the two are parsed independently.
             */
            public static class DeclineSensitivity {

                @SerializedName("max")
                private Integer max;
                @SerializedName("min")
                private Integer min;
                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Counterpart of RiseSwitch, with the single type field bound to the decline_switch
             * key.
             */
            public static class DeclineSwitch {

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
