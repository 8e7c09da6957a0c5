/*
 * Describes, as a Gson-mapped tree, the values each channel's motion settings may take. A
 * top-level object wraps a map from channel key to ChannelBean, and each ChannelBean's ParamsBean
 * holds one descriptor per setting. The descriptor classes differ in what they carry: only a type,
 * a list of allowed strings or integers, or a min and max. Each ParamsBean field uses the same
 * JSON name as the matching value field in ChannelMotionResponseBean.ChannelBean, so the
 * descriptor for a page value sits under that value's own key. No class here overrides equals, so
 * two parsed ranges compare by identity only.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The channel motion range (/API/ChannelConfig/Motion/Range): what each channel's motion detection
 * may be set to; a setting the channel lacks is null.
 */
public class ChannelMotionRangeBean {
    /**
     * Null when the response has no channel_info, so every lookup below it must check for null
     * first.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed so that an absent channel_max stays null; unboxing it into an int then throws
     * NullPointerException.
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
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ChannelBean> channelDetailInfo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getChannelDetailInfo() {
            return channelDetailInfo;
        }

        public void setChannelDetailInfo(Map<String, ChannelBean> channelDetailInfo) {
            this.channelDetailInfo = channelDetailInfo;
        }

        /**
         * The range entry for one channel: its own type string and the ParamsBean of setting
         * descriptors.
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
             * One descriptor per motion setting. A field stays null when the channel's JSON lacks
             * that key, so each one must be null-checked before use.
             */
            public static class ParamsBean {
                @SerializedName("switch")
                private TypeOnly switchX;
                @SerializedName("sensitivity")
                private IntOptions sensitivity;
                @SerializedName("distance")
                private Range distance;
                @SerializedName("target_type")
                private ModeOptions targetType;
                @SerializedName("camera_smd")
                private ModeOptions cameraSmd;
                @SerializedName("mul_switch")
                private Options mulSwitch;
                @SerializedName("light_linkage")
                private TypeOnly lightLinkage;
                @SerializedName("region_setting")
                private TypeOnly regionSetting;
                @SerializedName("mbcol")
                private TypeOnly mbcol;
                @SerializedName("mbrow")
                private TypeOnly mbrow;
                @SerializedName("copy_ch")
                private TypeOnly copyCh;

                public TypeOnly getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(TypeOnly switchX) {
                    this.switchX = switchX;
                }

                public IntOptions getSensitivity() {
                    return sensitivity;
                }

                public void setSensitivity(IntOptions sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public Range getDistance() {
                    return distance;
                }

                public void setDistance(Range distance) {
                    this.distance = distance;
                }

                public ModeOptions getTargetType() {
                    return targetType;
                }

                public void setTargetType(ModeOptions targetType) {
                    this.targetType = targetType;
                }

                public ModeOptions getCameraSmd() {
                    return cameraSmd;
                }

                public void setCameraSmd(ModeOptions cameraSmd) {
                    this.cameraSmd = cameraSmd;
                }

                public Options getMulSwitch() {
                    return mulSwitch;
                }

                public void setMulSwitch(Options mulSwitch) {
                    this.mulSwitch = mulSwitch;
                }

                public TypeOnly getLightLinkage() {
                    return lightLinkage;
                }

                public void setLightLinkage(TypeOnly lightLinkage) {
                    this.lightLinkage = lightLinkage;
                }

                public TypeOnly getRegionSetting() {
                    return regionSetting;
                }

                public void setRegionSetting(TypeOnly regionSetting) {
                    this.regionSetting = regionSetting;
                }

                public TypeOnly getMbcol() {
                    return mbcol;
                }

                public void setMbcol(TypeOnly mbcol) {
                    this.mbcol = mbcol;
                }

                public TypeOnly getMbrow() {
                    return mbrow;
                }

                public void setMbrow(TypeOnly mbrow) {
                    this.mbrow = mbrow;
                }

                public TypeOnly getCopyCh() {
                    return copyCh;
                }

                public void setCopyCh(TypeOnly copyCh) {
                    this.copyCh = copyCh;
                }
            }
        }
    }

    /**
     * The lowest and highest value.
     */
    public static class Range {
        /**
         * Either bound is null when the JSON omits it, so a check against the range must handle
         * that before unboxing.
         */
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    /**
     * A setting the channel has, given by its value type only.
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
     * A choice list; mode "r" means read-only.
     */
    public static class ModeOptions {
        @SerializedName("type")
        private String type;
        @SerializedName("mode")
        private String mode;
        /**
         * The allowed strings, in the JSON's order. This is null when items is absent and empty
         * when it is an empty array.
         */
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class IntOptions {
        @SerializedName("type")
        private String type;
        /**
         * Declared as List<Integer>, so Gson parses each item as an integer and the parse fails on
         * an item that isn't one; string choice lists use Options or ModeOptions instead.
         */
        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * Same shape as ModeOptions.items, without a mode beside it.
         */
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
}
