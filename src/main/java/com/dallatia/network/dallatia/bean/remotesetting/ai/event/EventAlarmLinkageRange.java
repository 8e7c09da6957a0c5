/*
 * Models the nested JSON that describes, per entry, which linkage actions can be configured and
 * with what limits, using Gson to map keys to fields. The tree runs from a top-level channel count
 * and a ChannelInfoBean, through a string-keyed map of ChannelItemBean entries, down to one
 * ItemsBean per entry that holds one descriptor per action key. Gson fills the private fields by
 * reflection using the @SerializedName keys, so the getters and setters take no part in parsing.
 * Any key missing from the JSON leaves its field null. Every descriptor carries a type string;
 * some also carry items with min_size and max_size. The same nineteen action keys appear as
 * concrete values in EventAlarmLinkageRequest.ChannelInfoBean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the parsed tree. Every nested class also implements Serializable, so Java serialization
 * of the whole tree works only while the runtime Map and List instances held in the fields are
 * serializable too.
 */
public class EventAlarmLinkageRange implements Serializable {

    /**
     * Gson matches the JSON key "channel_info", not the Java field name. Renaming the field is
     * harmless, but editing the annotation string stops the value from being read.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * A boxed Integer that stays null when "channel_max" is absent, and unboxing it to int then
     * throws NullPointerException. Nothing here compares it with the number of entries in
     * channelInfo's items map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns the stored reference rather than a copy, so callers that change the returned bean
     * change this object too.
     */
    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Declared static so Gson can create it without an enclosing EventAlarmLinkageRange instance.
     * The same holds for every nested bean below.
     */
    public static class ChannelInfoBean implements Serializable {

        /**
         * Keys are whatever member names the JSON object uses. With Gson's default map adapter
         * they keep their JSON order. For example, {"items":{"1":{...},"2":{...}}} yields two
         * entries keyed "1" and "2", and an empty object yields an empty map rather than null.
         */
        @SerializedName("items")
        private Map<String, ChannelItemBean> items;
        /**
         * Stored exactly as received. No code here checks or interprets the value.
         */
        @SerializedName("type")
        private String type;

        public Map<String, ChannelItemBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelItemBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The value type of the items map above. It wraps a single ItemsBean under the key "items"
         * plus a type string, so reaching an action descriptor takes
         * getItems().get(key).getItems().
         */
        public static class ChannelItemBean implements Serializable {

            @SerializedName("items")
            private ItemsBean items;
            @SerializedName("type")
            private String type;

            public ItemsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Holds one descriptor per action key, nineteen in all. Each key is optional in the
             * JSON, so every getter here can return null, and callers must check each one before
             * reading its type or limits.
             */
            public static class ItemsBean implements Serializable {

                @SerializedName("alarm_out")
                private AlarmOutBean alarmOut;
                @SerializedName("buzzer")
                private BuzzerBean buzzer;
                @SerializedName("deterrence")
                private DeterrenceBean deterrence;
                @SerializedName("ftp_picture_upload")
                private FtpPictureUploadBean ftpPictureUpload;
                @SerializedName("ftp_video_upload")
                private FtpVideoUploadBean ftpVideoUpload;
                @SerializedName("full_screen")
                private FullScreenBean fullScreen;
                @SerializedName("io_output")
                private IoOutputBean ioOutput;
                @SerializedName("picture_to_cloud")
                private PictureToCloudBean pictureToCloud;
                /**
                 * Unlike alarm_out and record_channel, this key's items is a flat string list, not
                 * a nested bean. The JSON has to follow that shape or Gson fails with a
                 * JsonSyntaxException.
                 */
                @SerializedName("post_recording")
                private PostRecordingBean postRecording;
                @SerializedName("record_channel")
                private RecordChannelBean recordChannel;
                @SerializedName("record_enable")
                private RecordEnableBean recordEnable;
                @SerializedName("send_email")
                private SendEmailBean sendEmail;
                @SerializedName("show_message")
                private ShowMessageBean showMessage;
                @SerializedName("siren")
                private SirenBean siren;
                /**
                 * Gson pairs this field with the JSON key "video_to_cloud" through the annotation,
                 * so the class name VidelToCloudBean has no effect on parsing or output.
                 */
                @SerializedName("video_to_cloud")
                private VidelToCloudBean videoToCloud;
                @SerializedName("voice_prompts")
                private VoicePromptsBean voicePrompts;
                /**
                 * Three voice_prompts_* keys use three different shapes. For index, items is an
                 * object with min and max. For select, it is the same but with max as Long. For
                 * time, it is an untyped list. Each is parsed independently.
                 */
                @SerializedName("voice_prompts_index")
                private VoicePromptsIndexBean voicePromptsIndex;
                @SerializedName("voice_prompts_select")
                private VoicePromptsSelectBean voicePromptsSelect;
                @SerializedName("voice_prompts_time")
                private VoicePromptsTimeBean voicePromptsTime;

                /**
                 * Returns null when "alarm_out" was absent. Every getter below behaves the same
                 * way for its own key.
                 */
                public AlarmOutBean getAlarmOut() {
                    return alarmOut;
                }

                public BuzzerBean getBuzzer() {
                    return buzzer;
                }

                public DeterrenceBean getDeterrence() {
                    return deterrence;
                }

                public FtpPictureUploadBean getFtpPictureUpload() {
                    return ftpPictureUpload;
                }

                public FtpVideoUploadBean getFtpVideoUpload() {
                    return ftpVideoUpload;
                }

                public FullScreenBean getFullScreen() {
                    return fullScreen;
                }

                public IoOutputBean getIoOutput() {
                    return ioOutput;
                }

                public PictureToCloudBean getPictureToCloud() {
                    return pictureToCloud;
                }

                public PostRecordingBean getPostRecording() {
                    return postRecording;
                }

                public RecordChannelBean getRecordChannel() {
                    return recordChannel;
                }

                public RecordEnableBean getRecordEnable() {
                    return recordEnable;
                }

                public SendEmailBean getSendEmail() {
                    return sendEmail;
                }

                public ShowMessageBean getShowMessage() {
                    return showMessage;
                }

                public SirenBean getSiren() {
                    return siren;
                }

                public VidelToCloudBean getVideoToCloud() {
                    return videoToCloud;
                }

                public VoicePromptsBean getVoicePrompts() {
                    return voicePrompts;
                }

                public VoicePromptsIndexBean getVoicePromptsIndex() {
                    return voicePromptsIndex;
                }

                public VoicePromptsSelectBean getVoicePromptsSelect() {
                    return voicePromptsSelect;
                }

                public VoicePromptsTimeBean getVoicePromptsTime() {
                    return voicePromptsTime;
                }

                /**
                 * Stores the reference as given. A null value leaves the key out when Gson, on
                 * default settings, writes this object back to JSON, because null fields are
                 * skipped.
                 */
                public void setAlarmOut(AlarmOutBean alarmOut) {
                    this.alarmOut = alarmOut;
                }

                public void setBuzzer(BuzzerBean buzzer) {
                    this.buzzer = buzzer;
                }

                public void setDeterrence(DeterrenceBean deterrence) {
                    this.deterrence = deterrence;
                }

                public void setFtpPictureUpload(FtpPictureUploadBean ftpPictureUpload) {
                    this.ftpPictureUpload = ftpPictureUpload;
                }

                public void setFtpVideoUpload(FtpVideoUploadBean ftpVideoUpload) {
                    this.ftpVideoUpload = ftpVideoUpload;
                }

                public void setFullScreen(FullScreenBean fullScreen) {
                    this.fullScreen = fullScreen;
                }

                public void setIoOutput(IoOutputBean ioOutput) {
                    this.ioOutput = ioOutput;
                }

                public void setPictureToCloud(PictureToCloudBean pictureToCloud) {
                    this.pictureToCloud = pictureToCloud;
                }

                public void setPostRecording(PostRecordingBean postRecording) {
                    this.postRecording = postRecording;
                }

                public void setRecordChannel(RecordChannelBean recordChannel) {
                    this.recordChannel = recordChannel;
                }

                public void setRecordEnable(RecordEnableBean recordEnable) {
                    this.recordEnable = recordEnable;
                }

                public void setSendEmail(SendEmailBean sendEmail) {
                    this.sendEmail = sendEmail;
                }

                public void setShowMessage(ShowMessageBean showMessage) {
                    this.showMessage = showMessage;
                }

                public void setSiren(SirenBean siren) {
                    this.siren = siren;
                }

                public void setVideoToCloud(VidelToCloudBean videoToCloud) {
                    this.videoToCloud = videoToCloud;
                }

                public void setVoicePrompts(VoicePromptsBean voicePrompts) {
                    this.voicePrompts = voicePrompts;
                }

                public void setVoicePromptsIndex(VoicePromptsIndexBean voicePromptsIndex) {
                    this.voicePromptsIndex = voicePromptsIndex;
                }

                public void setVoicePromptsSelect(VoicePromptsSelectBean voicePromptsSelect) {
                    this.voicePromptsSelect = voicePromptsSelect;
                }

                public void setVoicePromptsTime(VoicePromptsTimeBean voicePromptsTime) {
                    this.voicePromptsTime = voicePromptsTime;
                }

                /**
                 * Descriptor whose items is a nested AlarmOutItemsBean, bounded by min_size and
                 * max_size. For example,
                 * {"items":{"items":["a","b"],"type":"t"},"min_size":0,"max_size":2,"type":"array"}
                 * fills every field.
                 */
                public static class AlarmOutBean implements Serializable {

                    @SerializedName("items")
                    private AlarmOutItemsBean items;
                    /**
                     * Plain data with no enforcement. A max_size of 1 is stored even if
                     * items.items holds three strings, and nothing checks that minSize is at most
                     * maxSize.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public AlarmOutItemsBean getItems() {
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

                    public void setItems(AlarmOutItemsBean items) {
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
                     * The inner layer of alarm_out. Its string list has the same element type as
                     * the alarm_out list in EventAlarmLinkageRequest.ChannelInfoBean.
                     */
                    public static class AlarmOutItemsBean implements Serializable {

                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("type")
                        private String type;

                        /**
                         * Returns the list Gson created, not a copy. It is null when the inner
                         * "items" key is missing.
                         */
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
                }

                /**
                 * One of several descriptors that carry only a type string. Each key has its own
                 * class, so a field added to one does not change how the others parse.
                 */
                public static class BuzzerBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class DeterrenceBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class FtpPictureUploadBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class FtpVideoUploadBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class FullScreenBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class IoOutputBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class PictureToCloudBean implements Serializable {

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
                 * Here items is a List<String> directly, so the expected JSON is
                 * {"items":["a","b"],"type":"t"}. An object in place of the array makes Gson throw
                 * while parsing.
                 */
                public static class PostRecordingBean implements Serializable {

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
                 * Has the same shape as AlarmOutBean: a nested items bean holding a string list,
                 * plus min_size, max_size and type. It is kept as a separate class with its own
                 * nested type.
                 */
                public static class RecordChannelBean implements Serializable {

                    @SerializedName("items")
                    private RecordChannelItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    /**
                     * Null when "min_size" is absent, so unboxing it without a check throws
                     * NullPointerException. No code here compares it to maxSize or to the list
                     * length.
                     */
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public RecordChannelItemsBean getItems() {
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

                    public void setItems(RecordChannelItemsBean items) {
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
                     * The inner layer of record_channel. Its strings share their element type with
                     * the recordChannel list in EventAlarmLinkageRequest.ChannelInfoBean.
                     */
                    public static class RecordChannelItemsBean implements Serializable {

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
                }

                public static class RecordEnableBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class SendEmailBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class ShowMessageBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class SirenBean implements Serializable {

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
                 * A type-only descriptor reached through the videoToCloud field, which is what
                 * ties it to the key "video_to_cloud".
                 */
                public static class VidelToCloudBean implements Serializable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class VoicePromptsBean implements Serializable {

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
                 * Here items is a single object carrying numeric bounds, not a list. The outer
                 * min_size and max_size sit beside it and are stored independently of the inner
                 * min and max.
                 */
                public static class VoicePromptsIndexBean implements Serializable {

                    @SerializedName("items")
                    private VoicePromptsIndexItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public VoicePromptsIndexItemsBean getItems() {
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

                    public void setItems(VoicePromptsIndexItemsBean items) {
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
                     * For example, {"min":1,"max":5,"type":"t"} gives min 1 and max 5. Nothing
                     * checks min <= max, and either value may be null if its key is absent.
                     */
                    public static class VoicePromptsIndexItemsBean implements Serializable {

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
                }

                public static class VoicePromptsSelectBean implements Serializable {

                    @SerializedName("items")
                    private VoicePromptsSelectItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public VoicePromptsSelectItemsBean getItems() {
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

                    public void setItems(VoicePromptsSelectItemsBean items) {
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
                     * Same shape as VoicePromptsIndexItemsBean except that max is a Long, so the
                     * two classes are not interchangeable in code.
                     */
                    public static class VoicePromptsSelectItemsBean implements Serializable {

                        /**
                         * Because max is a Long, a JSON number above 2147483647 still parses here,
                         * while the same number under "min" would make Gson fail because it is an
                         * Integer field. Comparing the two needs min widened to long first.
                         */
                        @SerializedName("max")
                        private Long max;
                        @SerializedName("min")
                        private Integer min;
                        @SerializedName("type")
                        private String type;

                        public Long getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setMax(Long max) {
                            this.max = max;
                        }

                        public void setMin(Integer min) {
                            this.min = min;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * Carries sizes and a type like the other bounded descriptors, but its items list
                 * has no declared element type.
                 */
                public static class VoicePromptsTimeBean implements Serializable {

                    /**
                     * With a wildcard element type, Gson builds each element as a plain Object.
                     * JSON numbers become Double, objects become Map, arrays become List and
                     * strings stay String, so [8,{"h":1}] yields 8.0 and a one-entry map.
                     */
                    @SerializedName("items")
                    private List<?> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<?> getItems() {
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

                    /**
                     * Accepts a list of any element type. Gson writes it back using each element's
                     * runtime type.
                     */
                    public void setItems(List<?> items) {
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
                }
            }
        }
    }
}
