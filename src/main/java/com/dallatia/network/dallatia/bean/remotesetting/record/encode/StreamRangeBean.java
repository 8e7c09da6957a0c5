/*
 * Maps a nested JSON document onto a tree of static nested beans, with Gson matching each field to
 * the key named in its @SerializedName annotation. The root holds counts, a flag, a string list
 * and channelInfo, whose items map string keys to ChannelItemsBean objects; each of these wraps
 * one ItemsBean with a small bean per setting key, and streaminfo leads down to per-stream
 * bitrate, fps and resolution beans. Every method only stores or returns a field: none validates,
 * copies, defaults or computes anything, so any rule about ranges or allowed items has to be
 * applied by the code that reads the tree. A JSON key that is absent leaves its field null at
 * every level.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 这里是通道编码信息
 */

public class StreamRangeBean {

    /**
     * As a boxed Integer it stays null when analog_max is absent, and unboxing it into an int
     * without a null check throws NullPointerException. Gson requires the JSON number to fit a
     * Java int exactly, so 2.5 or 3000000000 makes the whole fromJson call fail instead of just
     * this field.
     */
    @SerializedName("analog_max")
    private Integer analogMax;
    /**
     * Root of the per-channel data: a channel is reached by map key, as in
     * getChannelInfo().getItems().get(key).getItems().getStreaminfo(). Any link in that chain can
     * be null when its JSON key was missing, so each step needs its own check.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Nothing in this class relates channelMax or analogMax to the number of entries in
     * channelInfo.items, so a map with more keys than channelMax still parses and is kept exactly
     * as sent.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Being a Boolean rather than a boolean, it has three outcomes after parsing: true, false, or
     * null when support_copy is missing. Writing if (getSupportCopy()) throws on the null case,
     * while Boolean.TRUE.equals(getSupportCopy()) treats null as false.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;
    /**
     * Gson fills this with a mutable list of the array's strings in array order. An empty JSON
     * array gives a list of size 0, which is a different state from the null left by a missing
     * etr_sync_items key.
     */
    @SerializedName("etr_sync_items")
    private List<String> etrSyncItems;

    /**
     * Like every getter in this tree, returns the stored field as is, with no default put in place
     * of null.
     */
    public Integer getAnalogMax() {
        return analogMax;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * The returned list is the bean's own object, so adding or removing entries through it changes
     * what a later serialization of this bean writes.
     */
    public List<String> getEtrSyncItems() {
        return etrSyncItems;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    /**
     * Like every setter in this tree, stores the argument without checks. Passing null clears the
     * value, and with Gson's default settings a null field is then left out of the serialized JSON
     * entirely.
     */
    public void setAnalogMax(Integer analogMax) {
        this.analogMax = analogMax;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this bean.
     */
    public void setEtrSyncItems(List<String> etrSyncItems) {
        this.etrSyncItems = etrSyncItems;
    }

    public void setSupportCopy(Boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    /**
     * Reads the channel_info JSON object: a type string beside an items object. Because the class
     * is static, Gson can create it without an enclosing StreamRangeBean instance.
     */
    public static class ChannelInfoBean {

        @SerializedName("type")
        private String type;
        /**
         * Each member of the items JSON object becomes one map entry, its member name the key and
         * its body a ChannelItemsBean; for example {"a":{...},"b":{...}} gives a map of size 2.
         * Gson's default map adapter rejects a repeated member name with a JsonSyntaxException.
         */
        @SerializedName("items")
        private Map<String, ChannelItemsBean> items;

        public String getType() {
            return type;
        }

        /**
         * Returns the map Gson built, which by default iterates in the order the keys appeared in
         * the JSON; a map passed to setItems keeps whatever order that map has.
         */
        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelItemsBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One value of channel_info.items. Despite the plural key, items here is a single JSON
         * object, not an array or map, so a JSON array under that key makes Gson fail the whole
         * parse.
         */
        public static class ChannelItemsBean {

            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private ItemsBean items;

            public String getType() {
                return type;
            }

            public ItemsBean getItems() {
                return items;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Holds one field per setting key of a channel. The fields are independent, so any
             * subset of keys may be present while the rest stay null. Gson skips JSON keys that
             * have no matching field, but a key whose value has the wrong JSON shape fails the
             * whole fromJson call.
             */
            public static class ItemsBean {

                /**
                 * Uses the same FrameIntervalBean class as etrFrameInterval, so i_frame_interval
                 * and etr_i_frame_interval must share one JSON shape, and any change to
                 * FrameIntervalBean changes how both keys are read.
                 */
                @SerializedName("i_frame_interval")
                private FrameIntervalBean frameInterval;
                @SerializedName("video_encode_type")
                private VideoEncodeTypeBean videoEncodeType;
                @SerializedName("etr_bitrate_control")
                private EtrBitrateControlBean etrBitrateControl;
                @SerializedName("stream_type")
                private StreamTypeBean streamType;
                @SerializedName("bitrate_mode")
                private BitrateModeBean bitrateMode;
                @SerializedName("status")
                private StatusBean status;
                @SerializedName("bitrate_control")
                private BitrateControlBean bitrateControl;
                /**
                 * Leads to per-stream limits held in a list, so streams are addressed by position,
                 * unlike the channels above, which are addressed by map key.
                 */
                @SerializedName("streaminfo")
                private StreaminfoBean streaminfo;
                @SerializedName("video_quality")
                private VideoQualityBean videoQuality;
                @SerializedName("resolution_mode")
                private ResolutionModeBean resolutionMode;
                @SerializedName("video_encode_level")
                private VideoEncodeLevelBean videoEncodeLevel;
                @SerializedName("etr_stream_type")
                private EtrStreamTypeBean etrStreamType;
                @SerializedName("rtsp_enable")
                private RtspEnableBean rtspEnable;
                @SerializedName("audio")
                private AudioBean audio;
                @SerializedName("etr_video_quality")
                private EtrVideoQualityBean etrVideoQuality;
                @SerializedName("etr_disable")
                private EtrDisable etrDisable;
                @SerializedName("etr_i_frame_interval")
                private FrameIntervalBean etrFrameInterval;
                @SerializedName("etr_resolution_mode")
                private EtrResolutionModeBean etrResolutionMode;
                @SerializedName("codeparam_setting_notice")
                private CodeparamSettingNotice codeparamSettingNotice;
                @SerializedName("etr_audio")
                private EtrAudioBean etrAudio;
                @SerializedName("etr_bitrate_mode")
                private EtrBitrateModeBean etrBitrateMode;
                @SerializedName("etr_video_encode_type")
                private EtrVideoEncodeTypeBean etrVideoEncodeType;
                @SerializedName("copy_ch")
                private CopyChBean copyCh;
                /**
                 * EtrBean reads only a type string; if the etr value carries other members they
                 * are dropped during parsing and are not written back out on serialization.
                 */
                @SerializedName("etr")
                private EtrBean etr;

                /**
                 * Returns null both when audio was absent and when it was written as JSON null, so
                 * the caller cannot tell these two cases apart from this getter.
                 */
                public AudioBean getAudio() {
                    return audio;
                }

                public BitrateControlBean getBitrateControl() {
                    return bitrateControl;
                }

                public BitrateModeBean getBitrateMode() {
                    return bitrateMode;
                }

                public CopyChBean getCopyCh() {
                    return copyCh;
                }

                public EtrBean getEtr() {
                    return etr;
                }

                public EtrAudioBean getEtrAudio() {
                    return etrAudio;
                }

                public EtrBitrateControlBean getEtrBitrateControl() {
                    return etrBitrateControl;
                }

                public EtrBitrateModeBean getEtrBitrateMode() {
                    return etrBitrateMode;
                }

                public EtrDisable getEtrDisable() {
                    return etrDisable;
                }

                /**
                 * Returns the same class as getFrameInterval, so one reading routine serves both;
                 * the two fields are separate objects unless the same instance was handed to both
                 * setters.
                 */
                public FrameIntervalBean getEtrFrameInterval() {
                    return etrFrameInterval;
                }

                public EtrResolutionModeBean getEtrResolutionMode() {
                    return etrResolutionMode;
                }

                public EtrStreamTypeBean getEtrStreamType() {
                    return etrStreamType;
                }

                public EtrVideoEncodeTypeBean getEtrVideoEncodeType() {
                    return etrVideoEncodeType;
                }

                public EtrVideoQualityBean getEtrVideoQuality() {
                    return etrVideoQuality;
                }

                public FrameIntervalBean getFrameInterval() {
                    return frameInterval;
                }

                public ResolutionModeBean getResolutionMode() {
                    return resolutionMode;
                }

                public RtspEnableBean getRtspEnable() {
                    return rtspEnable;
                }

                public StatusBean getStatus() {
                    return status;
                }

                public StreamTypeBean getStreamType() {
                    return streamType;
                }

                public StreaminfoBean getStreaminfo() {
                    return streaminfo;
                }

                public VideoEncodeLevelBean getVideoEncodeLevel() {
                    return videoEncodeLevel;
                }

                public VideoEncodeTypeBean getVideoEncodeType() {
                    return videoEncodeType;
                }

                public VideoQualityBean getVideoQuality() {
                    return videoQuality;
                }

                /**
                 * Stores the given AudioBean unchanged. None of these setters check one setting
                 * against another, so a tree built in code can hold any combination of values.
                 */
                public void setAudio(AudioBean audio) {
                    this.audio = audio;
                }

                public void setBitrateControl(BitrateControlBean bitrateControl) {
                    this.bitrateControl = bitrateControl;
                }

                public void setBitrateMode(BitrateModeBean bitrateMode) {
                    this.bitrateMode = bitrateMode;
                }

                public void setCopyCh(CopyChBean copyCh) {
                    this.copyCh = copyCh;
                }

                public void setEtr(EtrBean etr) {
                    this.etr = etr;
                }

                public void setEtrAudio(EtrAudioBean etrAudio) {
                    this.etrAudio = etrAudio;
                }

                public void setEtrBitrateControl(EtrBitrateControlBean etrBitrateControl) {
                    this.etrBitrateControl = etrBitrateControl;
                }

                public void setEtrBitrateMode(EtrBitrateModeBean etrBitrateMode) {
                    this.etrBitrateMode = etrBitrateMode;
                }

                public void setEtrDisable(EtrDisable etrDisable) {
                    this.etrDisable = etrDisable;
                }

                /**
                 * Passing the instance already given to setFrameInterval makes both fields refer
                 * to one object, and an edit made through either getter then shows up in both.
                 */
                public void setEtrFrameInterval(FrameIntervalBean etrFrameInterval) {
                    this.etrFrameInterval = etrFrameInterval;
                }

                public void setEtrResolutionMode(EtrResolutionModeBean etrResolutionMode) {
                    this.etrResolutionMode = etrResolutionMode;
                }

                public void setEtrStreamType(EtrStreamTypeBean etrStreamType) {
                    this.etrStreamType = etrStreamType;
                }

                public void setEtrVideoEncodeType(EtrVideoEncodeTypeBean etrVideoEncodeType) {
                    this.etrVideoEncodeType = etrVideoEncodeType;
                }

                public void setEtrVideoQuality(EtrVideoQualityBean etrVideoQuality) {
                    this.etrVideoQuality = etrVideoQuality;
                }

                public void setFrameInterval(FrameIntervalBean frameInterval) {
                    this.frameInterval = frameInterval;
                }

                public void setResolutionMode(ResolutionModeBean resolutionMode) {
                    this.resolutionMode = resolutionMode;
                }

                public void setRtspEnable(RtspEnableBean rtspEnable) {
                    this.rtspEnable = rtspEnable;
                }

                public void setStatus(StatusBean status) {
                    this.status = status;
                }

                public void setStreamType(StreamTypeBean streamType) {
                    this.streamType = streamType;
                }

                public void setStreaminfo(StreaminfoBean streaminfo) {
                    this.streaminfo = streaminfo;
                }

                public void setVideoEncodeLevel(VideoEncodeLevelBean videoEncodeLevel) {
                    this.videoEncodeLevel = videoEncodeLevel;
                }

                public void setVideoEncodeType(VideoEncodeTypeBean videoEncodeType) {
                    this.videoEncodeType = videoEncodeType;
                }

                public void setVideoQuality(VideoQualityBean videoQuality) {
                    this.videoQuality = videoQuality;
                }

                /**
                 * Reads a type string and an items object whose members are keyed ranges. For
                 * {"type":"t","items":{"k":{"min":1,"max":150}}}, getItems().get("k").getMax()
                 * returns 150 and getMin() returns 1.
                 */
                public static class FrameIntervalBean {

                    @SerializedName("type")
                    private String type;
                    /**
                     * As with channel_info, each JSON member becomes one entry, and a repeated
                     * member name makes Gson's map adapter throw instead of keeping either value.
                     */
                    @SerializedName("items")
                    private Map<String, FrameItemBean> items;

                    public String getType() {
                        return type;
                    }

                    public Map<String, FrameItemBean> getItems() {
                        return items;
                    }

                    public void setItems(Map<String, FrameItemBean> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * One keyed entry of a frame interval. Because min and max are boxed, a
                     * missing bound reads as null rather than 0, and nothing here checks min
                     * against max, so min 200 with max 50 is kept as sent.
                     */
                    public static class FrameItemBean {

                        @SerializedName("type")
                        private String type;
                        @SerializedName("min")
                        private Integer min;
                        @SerializedName("max")
                        private Integer max;
                        @SerializedName("mode")
                        private String mode;

                        public Integer getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getMode() {
                            return mode;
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

                        public void setMode(String mode) {
                            this.mode = mode;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * Holds mode, type and a list of item strings. StreamTypeBean and
                 * EtrStreamTypeBean have the same three keys but are separate classes, so none of
                 * them can be passed where another is expected.
                 */
                public static class StatusBean {

                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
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
                 * Reads min_size, max_size, a type string and an array of per-stream objects from
                 * the streaminfo key.
                 */
                public static class StreaminfoBean {

                    /**
                     * min_size and max_size are plain values beside the list; nothing here
                     * compares them with items.size(), so a list of 3 with max_size 2 is kept as
                     * sent.
                     */
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("type")
                    private String type;
                    /**
                     * Each array element becomes one StreamItemsBean in array order, so index 0 is
                     * the first element. An empty array gives an empty list, and a missing key
                     * gives null.
                     */
                    @SerializedName("items")
                    private List<StreamItemsBean> items;

                    public List<StreamItemsBean> getItems() {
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

                    public void setItems(List<StreamItemsBean> items) {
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
                     * Limits for one stream. Some fields are declared after the getters, which has
                     * no effect on Gson: it matches fields by their serialized names, not by where
                     * they appear.
                     */
                    public static class StreamItemsBean {

                        @SerializedName("bitrate")
                        private BitrateBean bitrate;
                        @SerializedName("custom_bitrate")
                        private CustomBitrateBean customBitrate;
                        @SerializedName("fps")
                        private FpsBean fps;
                        /**
                         * Boxed, so resolution_disable can read as true, false, or null when the
                         * key is missing.
                         */
                        @SerializedName("resolution_disable")
                        private Boolean resolutionDisable;
                        @SerializedName("resolution")
                        private ResolutionBean resolution;

                        public BitrateBean getBitrate() {
                            return bitrate;
                        }

                        /**
                         * Returns null unless Gson found a JSON key matching the field's own name
                         * or setBitrateDefault was called.
                         */
                        public BitrateDefault getBitrateDefault() {
                            return bitrateDefault;
                        }

                        public BitrateDefaultWithMode getBitrateDefaultWithMode() {
                            return bitrateDefaultWithMode;
                        }

                        private BitrateDefault bitrateDefault;

                        /**
                         * Also has no annotation: with Gson's default policy only a key spelled
                         * bitrateDefaultWithMode fills it; otherwise it stays null until
                         * setBitrateDefaultWithMode is called.
                         */
                        private BitrateDefaultWithMode bitrateDefaultWithMode;

                        public CustomBitrateBean getCustomBitrate() {
                            return customBitrate;
                        }

                        /**
                         * Reads a field declared further down; Java allows a method to use a field
                         * declared later in the same class.
                         */
                        public EtrBitrateBean getEtrBitrate() {
                            return etrBitrate;
                        }

                        public EtrCustomBitrateBean getEtrCustomBitrate() {
                            return etrCustomBitrate;
                        }

                        public EtrFpsBean getEtrFps() {
                            return etrFps;
                        }

                        public EtrResolutionBean getEtrResolution() {
                            return etrResolution;
                        }

                        public FpsBean getFps() {
                            return fps;
                        }

                        public ResolutionBean getResolution() {
                            return resolution;
                        }

                        public Boolean getResolutionDisable() {
                            return resolutionDisable;
                        }

                        /**
                         * The blank line after this annotation does not detach it: Java applies it
                         * to the next declaration, the etrBitrate field, so the etr_bitrate key
                         * still fills it.
                         */
                        @SerializedName("etr_bitrate")

                        private EtrBitrateBean etrBitrate;

                        @SerializedName("etr_custom_bitrate")
                        private EtrCustomBitrateBean etrCustomBitrate;

                        /**
                         * The etr_ fields use their own classes even where their shapes match the
                         * plain ones, such as EtrFpsBean and FpsBean, so values can only be moved
                         * between etrFps and fps by copying field by field.
                         */
                        @SerializedName("etr_fps")
                        private EtrFpsBean etrFps;

                        @SerializedName("etr_resolution")
                        private EtrResolutionBean etrResolution;

                        public void setBitrate(BitrateBean bitrate) {
                            this.bitrate = bitrate;
                        }

                        /**
                         * Stores the value for a field that Gson fills by Java name rather than by
                         * an annotated key, so serialization writes it under that name too.
                         */
                        public void setBitrateDefault(BitrateDefault bitrateDefault) {
                            this.bitrateDefault = bitrateDefault;
                        }

                        public void setBitrateDefaultWithMode(BitrateDefaultWithMode bitrateDefaultWithMode) {
                            this.bitrateDefaultWithMode = bitrateDefaultWithMode;
                        }

                        public void setCustomBitrate(CustomBitrateBean customBitrate) {
                            this.customBitrate = customBitrate;
                        }

                        public void setEtrBitrate(EtrBitrateBean etrBitrate) {
                            this.etrBitrate = etrBitrate;
                        }

                        public void setEtrCustomBitrate(EtrCustomBitrateBean etrCustomBitrate) {
                            this.etrCustomBitrate = etrCustomBitrate;
                        }

                        public void setEtrFps(EtrFpsBean etrFps) {
                            this.etrFps = etrFps;
                        }

                        public void setEtrResolution(EtrResolutionBean etrResolution) {
                            this.etrResolution = etrResolution;
                        }

                        public void setFps(FpsBean fps) {
                            this.fps = fps;
                        }

                        public void setResolution(ResolutionBean resolution) {
                            this.resolution = resolution;
                        }

                        public void setResolutionDisable(Boolean resolutionDisable) {
                            this.resolutionDisable = resolutionDisable;
                        }


                        /**
                         * Bitrate limits for one stream, read as description, mode and type
                         * strings plus ranges, which is an array of arrays of integers.
                         */
                        public static class BitrateBean {

                            @SerializedName("description")
                            private String description;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("type")
                            private String type;
                            /**
                             * [[1,2],[3,4]] gives an outer list of size 2 whose first inner list
                             * is [1, 2]. Inner arrays may differ in length and nothing checks
                             * them, so get(0).get(1) on a one-element inner array throws
                             * IndexOutOfBoundsException.
                             */
                            @SerializedName("ranges")
                            private List<List<Integer>> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<List<Integer>> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<List<Integer>> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Has the same four keys as BitrateBean, but its ranges hold min/max
                         * objects rather than bare integer arrays, so JSON written for one will
                         * not parse as the other.
                         */
                        public static class CustomBitrateBean {

                            @SerializedName("type")
                            private String type;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("description")
                            private String description;
                            /**
                             * Each element must be a JSON object such as {"min":100,"max":4000},
                             * which gives a RangesBean with getMin() 100 and getMax() 4000. An
                             * element written as the array [100,4000], the shape
                             * BitrateBean.ranges takes, fails the parse.
                             */
                            @SerializedName("ranges")
                            private List<RangesBean> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<RangesBean> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<RangesBean> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * One min/max pair. Either bound may be absent and then reads as null,
                             * and no ordering between the two is enforced.
                             */
                            public static class RangesBean {

                                @SerializedName("min")
                                private Integer min;
                                @SerializedName("max")
                                private Integer max;


                                public Integer getMax() {
                                    return max;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }
                            }
                        }

                        /**
                         * Matches BitrateBean in keys and field types, including the integer
                         * arrays in ranges, but is a separate class filled from the fps key.
                         */
                        public static class FpsBean {

                            @SerializedName("description")
                            private String description;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("type")
                            private String type;
                            /**
                             * A JSON null inside the outer array is stored as a null inner list,
                             * so code that walks the ranges must check each inner list before
                             * reading from it.
                             */
                            @SerializedName("ranges")
                            private List<List<Integer>> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<List<Integer>> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<List<Integer>> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Reads a type string and a flat list of strings. The list keeps JSON
                         * order, so getItems().get(i) is the array element at index i.
                         */
                        public static class ResolutionBean {

                            @SerializedName("type")
                            private String type;
                            @SerializedName("items")
                            private List<String> items;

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
                         * Same keys and field types as ResolutionBean, declared as its own class
                         * and filled from etr_resolution.
                         */
                        public static class EtrResolutionBean {

                            @SerializedName("type")
                            private String type;
                            @SerializedName("items")
                            private List<String> items;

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
                         * Filled from etr_fps. Its shape matches FpsBean, so the same ranges rules
                         * apply, but values must be copied between the two field by field.
                         */
                        public static class EtrFpsBean {

                            @SerializedName("description")
                            private String description;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("type")
                            private String type;
                            @SerializedName("ranges")
                            private List<List<Integer>> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<List<Integer>> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<List<Integer>> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Filled from etr_bitrate. Its ranges are nested integer arrays as in
                         * BitrateBean, not the min/max objects that EtrCustomBitrateBean uses.
                         */
                        public static class EtrBitrateBean {

                            @SerializedName("description")
                            private String description;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("type")
                            private String type;
                            @SerializedName("ranges")
                            private List<List<Integer>> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<List<Integer>> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<List<Integer>> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Filled from etr_custom_bitrate, with the same keys as CustomBitrateBean
                         * and ranges given as min/max objects.
                         */
                        public static class EtrCustomBitrateBean {

                            @SerializedName("type")
                            private String type;
                            @SerializedName("mode")
                            private String mode;
                            @SerializedName("description")
                            private String description;
                            /**
                             * Inside this class the simple name RangesBean refers to the member
                             * class declared just below, not to CustomBitrateBean.RangesBean, so
                             * the two range lists hold different types even though both read min
                             * and max.
                             */
                            @SerializedName("ranges")
                            private List<RangesBean> ranges;

                            public String getDescription() {
                                return description;
                            }

                            public String getMode() {
                                return mode;
                            }

                            public List<RangesBean> getRanges() {
                                return ranges;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public void setMode(String mode) {
                                this.mode = mode;
                            }

                            public void setRanges(List<RangesBean> ranges) {
                                this.ranges = ranges;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * Reads the same min and max keys as CustomBitrateBean.RangesBean, yet
                             * an instance of one cannot be added to the other's list.
                             */
                            public static class RangesBean {

                                @SerializedName("min")
                                private Integer min;
                                @SerializedName("max")
                                private Integer max;


                                public Integer getMax() {
                                    return max;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }
                            }
                        }
                    }
                }

                /**
                 * Reads only a type string from rtsp_enable; any other members of that JSON object
                 * are dropped during parsing.
                 */
                public static class RtspEnableBean {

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
                 * Unlike the bitrate and fps beans, its ranges are arrays of strings rather than
                 * integers.
                 */
                public static class VideoEncodeLevelBean {

                    @SerializedName("type")
                    private String type;
                    /**
                     * Gson's string adapter also accepts JSON numbers and booleans, so [[1,2]]
                     * parses as an inner list holding the strings "1" and "2" instead of failing.
                     */
                    @SerializedName("ranges")
                    private List<List<String>> ranges;

                    public List<List<String>> getRanges() {
                        return ranges;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setRanges(List<List<String>> ranges) {
                        this.ranges = ranges;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * mode, type and a string list read from stream_type. EtrStreamTypeBean has the
                 * identical shape but cannot be passed to setStreamType.
                 */
                public static class StreamTypeBean {
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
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
                 * A type string plus a flat list read from video_encode_type. An empty items array
                 * gives a list of size 0, a different state from the null left by a missing key.
                 */
                public static class VideoEncodeTypeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * The items list keeps repeated strings, so ["a","a"] gives a list of size 2
                 * rather than one entry; callers that need unique entries must remove duplicates
                 * themselves.
                 */
                public static class BitrateControlBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * A JSON null inside items is stored as a null element, so iterating the list and
                 * calling a method on each string can throw NullPointerException.
                 */
                public static class VideoQualityBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Reads bitrate_mode as a type string and a string list. EtrBitrateModeBean has
                 * the same shape and is filled from etr_bitrate_mode instead.
                 */
                public static class BitrateModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Reads only a type string from audio; EtrAudioBean has the same shape and is
                 * filled from etr_audio.
                 */
                public static class AudioBean {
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
                 * type plus a string list from resolution_mode, read separately from the
                 * per-stream ResolutionBean under streaminfo and not checked against it.
                 */
                public static class ResolutionModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Holds only the type string of the etr key; it carries no items list.
                 */
                public static class EtrBean {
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
                 * Has the same mode, type and items keys as StreamTypeBean, filled from
                 * etr_stream_type; a value cannot be moved to streamType without copying its three
                 * fields.
                 */
                public static class EtrStreamTypeBean {
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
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
                 * Filled from etr_resolution_mode; same shape as ResolutionModeBean but a separate
                 * class.
                 */
                public static class EtrResolutionModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Filled from etr_video_encode_type; numbers or booleans in its items array arrive
                 * as their string forms.
                 */
                public static class EtrVideoEncodeTypeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Filled from etr_bitrate_control, with the same type-and-list shape as
                 * BitrateControlBean.
                 */
                public static class EtrBitrateControlBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Filled from etr_video_quality; the returned items list is the bean's own, so
                 * changes made through it are written on the next serialization.
                 */
                public static class EtrVideoQualityBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Filled from etr_bitrate_mode; the list keeps JSON order and repeated entries.
                 */
                public static class EtrBitrateModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Reads only a type string from etr_audio; unlike the list beans, it has no items.
                 */
                public static class EtrAudioBean {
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
                 * Reads copy_ch as a type string and a string list. Nothing here ties it to the
                 * root supportCopy flag; each is stored independently.
                 */
                public static class CopyChBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Named without the Bean suffix used by its neighbours, yet it reads the same type
                 * string and items list from etr_disable.
                 */
                public static class EtrDisable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
                 * Reads codeparam_setting_notice as a type string and a string list, kept in JSON
                 * order with repeats and null elements preserved.
                 */
                public static class CodeparamSettingNotice {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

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
        }
    }
}
