/*
 * Gson target for the record settings range, nested four levels. The top level holds channel_max
 * and a ChannelInfoBean, whose items map channel keys to ChannelBean, whose items is a single
 * ParamsBean describing that channel's record settings. Settings given only by type use TypeOnly;
 * settings chosen from a list use a bean with a type and item strings. Gson leaves a field null
 * when its key is missing, so every level must be null-checked before it is walked.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The record settings range (/API/RecordConfig/Record/Range): what each channel's recording may be
 * set to; a setting the channel lacks is null.
 */
public class RecordSettingRangeBean {
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Integer, so a missing channel_max is null rather than 0.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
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
    public static class ChannelInfoBean {
        /**
         * The JSON type tag sent alongside the channel map, kept as a plain string.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keyed by the channel identifier strings the device sends; this is whatever map Gson
         * built, and it is null when items is absent.
         */
        @SerializedName("items")
        private Map<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        /**
         * One channel's entry: a type tag plus a single ParamsBean under items. Here items is an
         * object, unlike the map one level up under the same key.
         */
        public static class ChannelBean {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private ParamsBean items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ParamsBean getItems() {
                return items;
            }

            public void setItems(ParamsBean items) {
                this.items = items;
            }

            /**
             * Each field is the range of one record setting, named by its JSON key. Gson fills
             * only the keys present and leaves the rest null.
             */
            public static class ParamsBean {
                /**
                 * record_switch, prerecord, manual_record, net_break_record, anr_switch and
                 * copy_ch are all TypeOnly. The value sets for stream mode, preview policy and
                 * resolution mode come from their item lists instead.
                 */
                @SerializedName("record_switch")
                private TypeOnly recordSwitch;
                @SerializedName("stream_mode")
                private StreamModeBean streamMode;
                @SerializedName("prerecord")
                private TypeOnly prerecord;
                @SerializedName("manual_record")
                private TypeOnly manualRecord;
                @SerializedName("net_break_record")
                private TypeOnly netBreakRecord;
                /**
                 * Read from anr_switch but named anrBean, so its accessors are getAnrBean and
                 * setAnrBean, unlike getAnrSwitch in RecordSettingResponseBean.
                 */
                @SerializedName("anr_switch")
                private TypeOnly anrBean;
                /**
                 * The Java name carries a Bean suffix while the JSON key stays preview_policy. The
                 * field can be renamed freely only while its SerializedName is kept.
                 */
                @SerializedName("preview_policy")
                private PreviewPolicyBean previewPolicyBean;
                @SerializedName("resolution_mode")
                private ResolutionModeBean resolutionModeBean;
                /**
                 * copy_ch is described by type only, while RecordSettingResponseBean holds its
                 * value as a String.
                 */
                @SerializedName("copy_ch")
                private TypeOnly copyCh;

                public TypeOnly getRecordSwitch() {
                    return recordSwitch;
                }

                public void setRecordSwitch(TypeOnly recordSwitch) {
                    this.recordSwitch = recordSwitch;
                }

                public StreamModeBean getStreamMode() {
                    return streamMode;
                }

                public void setStreamMode(StreamModeBean streamMode) {
                    this.streamMode = streamMode;
                }

                public TypeOnly getPrerecord() {
                    return prerecord;
                }

                public void setPrerecord(TypeOnly prerecord) {
                    this.prerecord = prerecord;
                }

                public TypeOnly getManualRecord() {
                    return manualRecord;
                }

                public void setManualRecord(TypeOnly manualRecord) {
                    this.manualRecord = manualRecord;
                }

                public TypeOnly getNetBreakRecord() {
                    return netBreakRecord;
                }

                public void setNetBreakRecord(TypeOnly netBreakRecord) {
                    this.netBreakRecord = netBreakRecord;
                }

                public TypeOnly getAnrBean() {
                    return anrBean;
                }

                public void setAnrBean(TypeOnly anrBean) {
                    this.anrBean = anrBean;
                }

                public PreviewPolicyBean getPreviewPolicyBean() {
                    return previewPolicyBean;
                }

                public void setPreviewPolicyBean(PreviewPolicyBean previewPolicyBean) {
                    this.previewPolicyBean = previewPolicyBean;
                }

                public ResolutionModeBean getResolutionModeBean() {
                    return resolutionModeBean;
                }

                public void setResolutionModeBean(ResolutionModeBean resolutionModeBean) {
                    this.resolutionModeBean = resolutionModeBean;
                }

                public TypeOnly getCopyCh() {
                    return copyCh;
                }

                public void setCopyCh(TypeOnly copyCh) {
                    this.copyCh = copyCh;
                }

                /**
                 * Choice list for stream_mode: a type plus the item strings the device accepts.
                 * The item order is kept as read from the JSON array.
                 */
                public static class StreamModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }

                /**
                 * Same type-plus-items shape as StreamModeBean, for preview_policy; it is a
                 * separate class, so the two are not interchangeable.
                 */
                public static class PreviewPolicyBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }

                /**
                 * Same type-plus-items shape again, for resolution_mode; its items list is null
                 * when the JSON gives no items.
                 */
                public static class ResolutionModeBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }

                /**
                 * A setting the channel has, given by its value type only.
                 */
                public static class TypeOnly {
                    /**
                     * The only field is a type string; a TypeOnly object exists whenever its key
                     * was present, whatever that string holds.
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
}
