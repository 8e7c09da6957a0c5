/*
 * Gson model of an IO-alarm settings description that maps a JSON object with the keys
 * channel_info and channel_max. The nesting follows the JSON: channel_info holds a string-keyed
 * map of ChannelDetail entries, each ChannelDetail wraps one Items object, and Items holds one
 * descriptor per alarm setting. Most descriptors carry a type string, and some add an items list
 * of choices or min_size and max_size bounds. The classes hold no logic and share no state, so
 * values only get in through Gson reflection or the setters. Any key missing from the JSON leaves
 * its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.ChannelKeysRange;

import java.util.LinkedHashMap;
import java.util.List;

@SuppressWarnings("unused")
public class IoAlarmRange {

    /**
     * Read from the channel_info key. It stays null when the payload lacks that key, so callers
     * should check it before calling getChannelDetailMap().
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed Integer, so a missing channel_max gives null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns the parsed object itself, so changes made through it affect this bean.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Overwrites the parsed value. With Gson's default settings, serializing this bean writes the
     * new number under channel_max, or leaves the key out when it is null.
     */
    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Wrapper object under channel_info. Its items key holds the per-channel map, and its type
     * field is only filled by Gson because it has no accessor here.
     */
    @SuppressWarnings("unused")
    public static class ChannelInfo {
        /**
         * Declared as LinkedHashMap so that the map Gson builds keeps the JSON key order. For
         * example, {"items":{"b":{...},"a":{...}}} iterates b first and then a, whereas a HashMap
         * could reorder them. Each key maps to one ChannelDetail, and if the JSON repeats a key
         * Gson rejects the payload as a duplicate.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> channelDetailMap;
        @SerializedName("type")
        private String type;

        /**
         * Returns the live map rather than a copy, so removing or adding entries through it
         * changes this bean.
         */
        public LinkedHashMap<String, ChannelDetail> getChannelDetailMap() {
            return channelDetailMap;
        }

        /**
         * Replaces the whole map. Passing null makes getChannelDetailMap() return null afterwards.
         */
        public void setChannelDetailMap(LinkedHashMap<String, ChannelDetail> channelDetailMap) {
            this.channelDetailMap = channelDetailMap;
        }
    }

    /**
     * One entry of the channel map. Its items key holds the settings descriptor for that channel,
     * and type is the descriptor kind as sent in the JSON.
     */
    @SuppressWarnings("unused")
    public static class ChannelDetail {

        /**
         * Single object rather than a list, so a JSON array under this key makes Gson fail with a
         * type mismatch.
         */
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

        /**
         * Per-channel setting descriptors, one field per JSON key. Each field is independent and
         * may be null when the key is absent. The channel-selection keys use the shared
         * ChannelKeysRange type, while the other keys use the small nested classes below.
         */
        public static class Items {

            /**
             * Nested two levels deep: AlarmOut carries its own bounds and a further AlarmItems
             * object with the list of values.
             */
            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            @SerializedName("alarm_type")
            private AlarmType alarmType;
            @SerializedName("buzzer")
            private Buzzer buzzer;
            /**
             * This field and the other ChannelKeysRange fields (ftp_picture_upload_channel,
             * ftp_video_upload_channel, picture_cloud_channel, video_cloud_channel) have getters
             * but no setters, so only Gson can fill them.
             */
            @SerializedName("channel")
            private ChannelKeysRange channel;
            /**
             * Paired with ftpPictureUploadChannel: this one holds the descriptor type for the
             * upload setting, and the other holds the ChannelKeysRange for its channel choice.
             */
            @SerializedName("ftp_picture_upload")
            private FtpPictureUpload ftpPictureUpload;
            @SerializedName("ftp_picture_upload_channel")
            private ChannelKeysRange ftpPictureUploadChannel;
            @SerializedName("ftp_video_upload")
            private FtpVideoUpload ftpVideoUpload;
            @SerializedName("ftp_video_upload_channel")
            private ChannelKeysRange ftpVideoUploadChannel;
            @SerializedName("full_screen")
            private FullScreen fullScreen;
            @SerializedName("latch_time")
            private LatchTime latchTime;
            /**
             * The Java name is shortened (picCloudChannel) while the JSON key stays
             * picture_cloud_channel. Code that looks up the field by JSON key must use the key,
             * not this name.
             */
            @SerializedName("picture_cloud_channel")
            private ChannelKeysRange picCloudChannel;
            @SerializedName("picture_to_cloud")
            private PictureToCloud pictureToCloud;
            @SerializedName("post_recording")
            private PostRecording postRecording;
            @SerializedName("send_email")
            private SendEmail sendEmail;
            @SerializedName("show_message")
            private ShowMessage showMessage;
            @SerializedName("video_cloud_channel")
            private ChannelKeysRange videoCloudChannel;
            @SerializedName("video_to_cloud")
            private VideoToCloud videoToCloud;
            /**
             * The three voice_prompts fields use descriptor classes whose items field is typed
             * Object, so their contents are not fixed to a list of strings.
             */
            @SerializedName("voice_prompts_index")
            private VoicePromptsIndex voicePromptsIndex;
            @SerializedName("voice_prompts_select")
            private VoicePromptsSelect voicePromptsSelect;
            @SerializedName("voice_prompts_time")
            private VoicePromptsTime voicePromptsTime;


            /**
             * Every getter in Items returns the stored reference without copying and returns null
             * for keys absent from the payload.
             */
            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public AlarmType getAlarmType() {
                return alarmType;
            }

            public Buzzer getBuzzer() {
                return buzzer;
            }

            public ChannelKeysRange getChannel() {
                return channel;
            }

            public FtpPictureUpload getFtpPictureUpload() {
                return ftpPictureUpload;
            }

            public ChannelKeysRange getFtpPictureUploadChannel() {
                return ftpPictureUploadChannel;
            }

            public FtpVideoUpload getFtpVideoUpload() {
                return ftpVideoUpload;
            }

            public ChannelKeysRange getFtpVideoUploadChannel() {
                return ftpVideoUploadChannel;
            }

            public FullScreen getFullScreen() {
                return fullScreen;
            }

            public LatchTime getLatchTime() {
                return latchTime;
            }

            public ChannelKeysRange getPicCloudChannel() {
                return picCloudChannel;
            }

            public PictureToCloud getPictureToCloud() {
                return pictureToCloud;
            }

            public PostRecording getPostRecording() {
                return postRecording;
            }

            public SendEmail getSendEmail() {
                return sendEmail;
            }

            public ShowMessage getShowMessage() {
                return showMessage;
            }

            public ChannelKeysRange getVideoCloudChannel() {
                return videoCloudChannel;
            }

            public VideoToCloud getVideoToCloud() {
                return videoToCloud;
            }

            public VoicePromptsIndex getVoicePromptsIndex() {
                return voicePromptsIndex;
            }

            public VoicePromptsSelect getVoicePromptsSelect() {
                return voicePromptsSelect;
            }

            public VoicePromptsTime getVoicePromptsTime() {
                return voicePromptsTime;
            }

            /**
             * The setters each replace one descriptor reference. The ChannelKeysRange fields have
             * none, so to change them a caller must go through the ChannelKeysRange object
             * returned by the getter.
             */
            public void setAlarmOut(AlarmOut alarmOut) {
                this.alarmOut = alarmOut;
            }

            public void setAlarmType(AlarmType alarmType) {
                this.alarmType = alarmType;
            }

            public void setBuzzer(Buzzer buzzer) {
                this.buzzer = buzzer;
            }

            public void setFtpPictureUpload(FtpPictureUpload ftpPictureUpload) {
                this.ftpPictureUpload = ftpPictureUpload;
            }

            public void setFtpVideoUpload(FtpVideoUpload ftpVideoUpload) {
                this.ftpVideoUpload = ftpVideoUpload;
            }

            public void setFullScreen(FullScreen fullScreen) {
                this.fullScreen = fullScreen;
            }

            public void setLatchTime(LatchTime latchTime) {
                this.latchTime = latchTime;
            }

            public void setPictureToCloud(PictureToCloud pictureToCloud) {
                this.pictureToCloud = pictureToCloud;
            }

            public void setPostRecording(PostRecording postRecording) {
                this.postRecording = postRecording;
            }

            public void setSendEmail(SendEmail sendEmail) {
                this.sendEmail = sendEmail;
            }

            public void setShowMessage(ShowMessage showMessage) {
                this.showMessage = showMessage;
            }

            public void setVideoToCloud(VideoToCloud videoToCloud) {
                this.videoToCloud = videoToCloud;
            }

            public void setVoicePromptsIndex(VoicePromptsIndex voicePromptsIndex) {
                this.voicePromptsIndex = voicePromptsIndex;
            }

            public void setVoicePromptsSelect(VoicePromptsSelect voicePromptsSelect) {
                this.voicePromptsSelect = voicePromptsSelect;
            }

            public void setVoicePromptsTime(VoicePromptsTime voicePromptsTime) {
                this.voicePromptsTime = voicePromptsTime;
            }

            /**
             * List-style descriptor: type plus a list of string values. For example,
             * {"type":"t","items":["x","y"]} gives getItems() == ["x","y"]. An empty JSON array
             * gives an empty list, and a missing key gives null.
             */
            @SuppressWarnings("unused")
            public static class AlarmType {

                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the list Gson built, which is mutable, so callers that edit it change
                 * this descriptor.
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

            /**
             * Same shape as AlarmType: type plus string items. It is kept as a separate class only
             * so each JSON key maps to its own type.
             */
            @SuppressWarnings("unused")
            public static class Buzzer {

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
             * Bounded descriptor: min_size and max_size sit beside a nested AlarmItems object
             * rather than a flat list. For example,
             * {"type":"t","min_size":1,"max_size":4,"items":{"type":"u","items":["x","y"]}} gives
             * getMinSize() == 1 and getItems().getItems() == ["x","y"].
             */
            @SuppressWarnings("unused")
            public static class AlarmOut {

                /**
                 * The field is named alarmItems, but its accessors are getItems and setItems,
                 * matching the JSON key items.
                 */
                @SerializedName("items")
                private AlarmItems alarmItems;
                /**
                 * Both bounds are boxed and nothing checks that minSize <= maxSize. Null, reversed
                 * or negative values pass through exactly as sent.
                 */
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the nested AlarmItems, not a list. Reaching the strings takes a second
                 * getItems() call, and that call is only safe once this result has been checked
                 * for null.
                 */
                public AlarmItems getItems() {
                    return alarmItems;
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

                public void setItems(AlarmItems alarmItems) {
                    this.alarmItems = alarmItems;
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
                 * Innermost level of alarm_out: a type plus the string choices.
                 */
                @SuppressWarnings("unused")
                public static class AlarmItems {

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

            /**
             * List-style descriptor, shaped the same as AlarmType.
             */
            @SuppressWarnings("unused")

            public static class LatchTime {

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
             * List-style descriptor for post_recording, shaped the same as AlarmType.
             */
            @SuppressWarnings("unused")
            public static class PostRecording {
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
             * Type-only descriptor. Any items or bounds keys in the JSON under show_message are
             * ignored by Gson because this class declares no field for them.
             */
            @SuppressWarnings("unused")
            public static class ShowMessage {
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
             * Type-only descriptor for send_email. As with ShowMessage, extra JSON keys at this
             * level are dropped during parsing.
             */
            @SuppressWarnings("unused")
            public static class SendEmail {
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
             * Type-only descriptor for full_screen.
             */
            @SuppressWarnings("unused")
            public static class FullScreen {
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
             * Type-only descriptor for the FTP picture upload setting. Its channel choices live
             * separately in ftpPictureUploadChannel.
             */
            @SuppressWarnings("unused")
            public static class FtpPictureUpload {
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
             * Type-only descriptor for the FTP video upload setting. Its channel choices live in
             * ftpVideoUploadChannel.
             */
            @SuppressWarnings("unused")
            public static class FtpVideoUpload {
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
             * Type-only descriptor for picture_to_cloud, paired with picCloudChannel in Items.
             */
            @SuppressWarnings("unused")
            public static class PictureToCloud {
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
             * Type-only descriptor for video_to_cloud, paired with videoCloudChannel in Items.
             */
            @SuppressWarnings("unused")
            public static class VideoToCloud {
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
             * Bounded descriptor whose items field has no fixed element type.
             */
            @SuppressWarnings("unused")
            public static class VoicePromptsIndex {
                /**
                 * Typed Object, so Gson's default handling picks the Java type from the JSON
                 * value. An array such as ["a","b"] becomes an ArrayList of strings, an object
                 * becomes a map, and a number such as 5 becomes the Double 5.0, not an Integer.
                 */
                @SerializedName("items")
                private Object items;
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                /**
                 * Callers must check the runtime type with instanceof before casting. Casting a
                 * numeric value to Integer fails because Gson produced a Double.
                 */
                public Object getItems() {
                    return items;
                }

                public Integer getMaxSize() {
                    return maxSize;
                }

                /**
                 * Boxed, so callers must check for null before comparing it to maxSize.
                 */
                public Integer getMinSize() {
                    return minSize;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Accepts any Object. Gson writes whatever is stored here back out as JSON, so a
                 * value Gson cannot serialize breaks serialization.
                 */
                public void setItems(Object items) {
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


            /**
             * Same layout as VoicePromptsIndex: untyped items plus boxed min and max bounds,
             * mapped from voice_prompts_select.
             */
            @SuppressWarnings("unused")
            public static class VoicePromptsSelect {

                /**
                 * As in VoicePromptsIndex, the Java type of this value depends on the JSON value,
                 * so numbers arrive as Double.
                 */
                @SerializedName("items")
                private Object items;
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                public Object getItems() {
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

                public void setItems(Object items) {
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

            /**
             * Same layout again for voice_prompts_time, and the same Object and null caveats apply
             * to its items and bounds.
             */
            @SuppressWarnings("unused")
            public static class VoicePromptsTime {
                /**
                 * Untyped, so a JSON number here arrives as Double (5 becomes 5.0), and code
                 * expecting a whole-number value must convert it.
                 */
                @SerializedName("items")
                private Object items;
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                public Object getItems() {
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
                 * Replaces the untyped value wholesale. Nothing ties it to minSize or maxSize, so
                 * the caller must keep them consistent.
                 */
                public void setItems(Object items) {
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
