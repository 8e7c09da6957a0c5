/*
 * Decodes the motion alarm range with Gson into a nested tree: channel_info holds a type and an
 * items map from channel key to Info, each Info wraps an Items object, and Items gives one range
 * descriptor per setting. Descriptors come in four shapes: Options for a choice list, TypeOnly for
 * a switch, ChannelKeysRange for a channel key list and ChannelOptions for a bounded channel pick.
 * Reading a range walks the whole path, any step of which may be null; for example,
 * range.getChannelInfo().getInfoMap().get("CH1").getItems().getLatchTime().getItems() gives the
 * latch time choices of CH1. None of these classes define equals or hashCode, so they compare by
 * identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.dallatia.network.dallatia.bean.remotesetting.alarm.ChannelKeysRange;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The motion alarm range (/API/AlarmConfig/Motion/Range): what each channel's alarm linkage may be
 * set to; a setting the channel lacks is null.
 */
public class AlarmMotionConfigRange {
    /**
     * The outer descriptor; the per-channel data sits one level down, in its items map.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Read as-is from channel_max. Nothing in these classes relates it to the size of the items
     * map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Null when channel_info is absent, which cuts off every per-channel lookup below it.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo {
        /**
         * Kept as decoded; no code in these classes branches on any type string.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keyed by channel. get returns null for a key not present, so check the result before
         * calling getItems on it.
         */
        @SerializedName("items")
        private Map<String, Info> infoMap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, Info> getInfoMap() {
            return infoMap;
        }

        public void setInfoMap(Map<String, Info> infoMap) {
            this.infoMap = infoMap;
        }

        /**
         * One channel's range: its own type string plus the Items that hold the descriptors.
         */
        public static class Info {
            @SerializedName("type")
            private String type;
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
             * It has no fields for region_setting, mbcol, mbrow, copy_ch, the voice prompt lists
             * or schedule, so those settings of AlarmMotionConfig get no range from this class.
             */
            public static class Items {
                @SerializedName("buzzer")
                private Options buzzer;
                @SerializedName("latch_time")
                private Options latchTime;
                @SerializedName("post_recording")
                private Options postRecording;
                /**
                 * A switch descriptor holds nothing but a type string, so a caller can only test
                 * whether it is present.
                 */
                @SerializedName("send_email")
                private TypeOnly sendEmail;
                @SerializedName("show_message")
                private TypeOnly showMessage;
                @SerializedName("full_screen")
                private TypeOnly fullScreen;
                @SerializedName("http_listening")
                private TypeOnly httpListening;
                @SerializedName("ftp_picture_upload")
                private TypeOnly ftpPictureUpload;
                @SerializedName("ftp_video_upload")
                private TypeOnly ftpVideoUpload;
                @SerializedName("picture_to_cloud")
                private TypeOnly pictureToCloud;
                @SerializedName("video_to_cloud")
                private TypeOnly videoToCloud;
                @SerializedName("record_enable")
                private TypeOnly recordEnable;
                @SerializedName("light_linkage")
                private TypeOnly lightLinkage;
                @SerializedName("enforcer_light_linkage")
                private TypeOnly enforcerLightLinkage;
                @SerializedName("siren_linkage")
                private TypeOnly sirenLinkage;
                /**
                 * The allowed keys sit two levels down, at
                 * getRecordChannel().getChannelKeysItems().getChannelKeys(), and each level may be
                 * null.
                 */
                @SerializedName("record_channel")
                private ChannelKeysRange recordChannel;
                @SerializedName("ftp_picture_upload_channel")
                private ChannelKeysRange ftpPictureUploadChannel;
                @SerializedName("ftp_video_upload_channel")
                private ChannelKeysRange ftpVideoUploadChannel;
                @SerializedName("picture_cloud_channel")
                private ChannelKeysRange picCloudChannel;
                @SerializedName("video_cloud_channel")
                private ChannelKeysRange videoCloudChannel;
                /**
                 * Unlike the other channel lists this is a ChannelOptions. Its choices are read
                 * with getAlarmOut().getItems().getItems(), and it also carries min_size and
                 * max_size.
                 */
                @SerializedName("alarm_out")
                private ChannelOptions alarmOut;

                public Options getBuzzer() {
                    return buzzer;
                }

                public void setBuzzer(Options buzzer) {
                    this.buzzer = buzzer;
                }

                public Options getLatchTime() {
                    return latchTime;
                }

                public void setLatchTime(Options latchTime) {
                    this.latchTime = latchTime;
                }

                public Options getPostRecording() {
                    return postRecording;
                }

                public void setPostRecording(Options postRecording) {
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

                public TypeOnly getRecordEnable() {
                    return recordEnable;
                }

                public void setRecordEnable(TypeOnly recordEnable) {
                    this.recordEnable = recordEnable;
                }

                public TypeOnly getLightLinkage() {
                    return lightLinkage;
                }

                public void setLightLinkage(TypeOnly lightLinkage) {
                    this.lightLinkage = lightLinkage;
                }

                public TypeOnly getEnforcerLightLinkage() {
                    return enforcerLightLinkage;
                }

                public void setEnforcerLightLinkage(TypeOnly enforcerLightLinkage) {
                    this.enforcerLightLinkage = enforcerLightLinkage;
                }

                public TypeOnly getSirenLinkage() {
                    return sirenLinkage;
                }

                public void setSirenLinkage(TypeOnly sirenLinkage) {
                    this.sirenLinkage = sirenLinkage;
                }

                public ChannelKeysRange getRecordChannel() {
                    return recordChannel;
                }

                public void setRecordChannel(ChannelKeysRange recordChannel) {
                    this.recordChannel = recordChannel;
                }

                public ChannelKeysRange getFtpPictureUploadChannel() {
                    return ftpPictureUploadChannel;
                }

                public void setFtpPictureUploadChannel(ChannelKeysRange ftpPictureUploadChannel) {
                    this.ftpPictureUploadChannel = ftpPictureUploadChannel;
                }

                public ChannelKeysRange getFtpVideoUploadChannel() {
                    return ftpVideoUploadChannel;
                }

                public void setFtpVideoUploadChannel(ChannelKeysRange ftpVideoUploadChannel) {
                    this.ftpVideoUploadChannel = ftpVideoUploadChannel;
                }

                public ChannelKeysRange getPicCloudChannel() {
                    return picCloudChannel;
                }

                public void setPicCloudChannel(ChannelKeysRange picCloudChannel) {
                    this.picCloudChannel = picCloudChannel;
                }

                public ChannelKeysRange getVideoCloudChannel() {
                    return videoCloudChannel;
                }

                public void setVideoCloudChannel(ChannelKeysRange videoCloudChannel) {
                    this.videoCloudChannel = videoCloudChannel;
                }

                public ChannelOptions getAlarmOut() {
                    return alarmOut;
                }

                public void setAlarmOut(ChannelOptions alarmOut) {
                    this.alarmOut = alarmOut;
                }
            }
        }
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * Kept in JSON array order; duplicates are neither removed nor reported.
         */
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the decoded list itself, so changes through it alter this descriptor.
         */
        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * A setting the channel has, given by its value type only (a switch).
     */
    public static class TypeOnly {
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
     * A channel list choice: the channels that may be picked.
     */
    public static class ChannelOptions {
        @SerializedName("type")
        private String type;
        /**
         * A nested Options rather than a plain list, so the pickable values are one more
         * getItems() away.
         */
        @SerializedName("items")
        private Options items;
        /**
         * Integer, so an absent bound is null. Nothing here checks that minSize <= maxSize, or
         * clamps a pick to either bound.
         */
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Options getItems() {
            return items;
        }

        public void setItems(Options items) {
            this.items = items;
        }

        public Integer getMinSize() {
            return minSize;
        }

        public void setMinSize(Integer minSize) {
            this.minSize = minSize;
        }

        /**
         * Returns null for an absent bound, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }
    }
}
