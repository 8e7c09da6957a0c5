/*
 * Gson-mapped beans describing the settings an event detection channel offers, read from JSON
 * whose keys the @SerializedName annotations fix. The tree runs from channel_info to a per-channel
 * map, then to one ItemsBean holding one descriptor for each setting, such as detection mode,
 * pixel limits, grid sizes, regions, rule info, sensitivity, snapshot options, switch, target type
 * and time threshold. Descriptors follow a few shapes: a type tag with a list of string choices, a
 * type tag with min and max, the same plus a default value and mode, or a list with size bounds.
 * The classes only store and return references, and nothing checks that a value fits its bounds.
 * Every nested class implements Serializable so the tree can also go through Java object
 * serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the decoded settings description; Gson builds it through its implicit no-argument
 * constructor and sets the private fields by reflection.
 */
public class EventSettingConfigRange implements Serializable {
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * Replaces the whole channel subtree at once; the bean keeps the reference it is given, so
     * later changes to that object show up here.
     */
    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Single object under "channel_info" that pairs the channel map with a type tag.
     */
    public static class ChannelInfoBean implements Serializable {
        /**
         * Each property name of the JSON "items" object becomes a key; with no channels the map is
         * empty, and with the key missing it is null.
         */
        @SerializedName("items")
        private Map<String, ChanneItemsBean> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChanneItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChanneItemsBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Per-channel entry whose "items" is one ItemsBean object, so the JSON must give an object
         * at that position or parsing fails.
         */
        public static class ChanneItemsBean implements Serializable {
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
             * Holds one descriptor per channel setting; each field maps one JSON key, and a key
             * that is absent leaves its field null, so a channel may offer any subset of these
             * settings.
             */
            public static class ItemsBean implements Serializable {
                @SerializedName("detection_mode")
                private DetectionModeBean detectionMode;
                /**
                 * The Java name uses a lowercase b, so the accessors are getDrawAddbtn and
                 * setDrawAddbtn while the type is DrawAddBtn.
                 */
                @SerializedName("draw_add_btn")
                private DrawAddBtn drawAddbtn;
                @SerializedName("max_pixel")
                private MaxPixelBean maxPixel;
                /**
                 * mbcol and mbrow are separate classes with identical min/max/type fields; code
                 * handling both must treat them as distinct types.
                 */
                @SerializedName("mbcol")
                private MbcolBean mbcol;
                @SerializedName("mbrow")
                private MbrowBean mbrow;
                @SerializedName("min_pixel")
                private MinPixelBean minPixel;
                @SerializedName("region_setting")
                private RegionSettingBean regionSetting;
                /**
                 * The type comes from the parent package and is decoded by Gson under "rule_info"
                 * like the other fields.
                 */
                @SerializedName("rule_info")
                private RuleInfoRange ruleInfo;
                @SerializedName("sensitivity")
                private SensitivityBean sensitivity;
                @SerializedName("snap_frequency")
                private SnapFrequencyBean snapFrequency;
                @SerializedName("snap_mode")
                private SnapModeBean snapMode;
                @SerializedName("snap_num")
                private SnapNumBean snapNum;
                @SerializedName("switch")
                private SwitchEnable switchEnable;
                @SerializedName("target_type")
                private TargetTypeBean targetType;
                /**
                 * A plain string, unlike targetType beside it, which is a structured
                 * TargetTypeBean.
                 */
                @SerializedName("target_type_lg")
                private String targetTypeLg;
                @SerializedName("time_threshold")
                private TimeThresholdBean timeThreshold;

                public DetectionModeBean getDetectionMode() {
                    return detectionMode;
                }

                public DrawAddBtn getDrawAddbtn() {
                    return drawAddbtn;
                }

                public MaxPixelBean getMaxPixel() {
                    return maxPixel;
                }

                public MbcolBean getMbcol() {
                    return mbcol;
                }

                public MbrowBean getMbrow() {
                    return mbrow;
                }

                public MinPixelBean getMinPixel() {
                    return minPixel;
                }

                public RegionSettingBean getRegionSetting() {
                    return regionSetting;
                }

                public RuleInfoRange getRuleInfo() {
                    return ruleInfo;
                }

                public SensitivityBean getSensitivity() {
                    return sensitivity;
                }

                public SnapFrequencyBean getSnapFrequency() {
                    return snapFrequency;
                }

                public SnapModeBean getSnapMode() {
                    return snapMode;
                }

                public SnapNumBean getSnapNum() {
                    return snapNum;
                }

                public SwitchEnable getSwitchEnable() {
                    return switchEnable;
                }

                public TargetTypeBean getTargetType() {
                    return targetType;
                }

                public String getTargetTypeLg() {
                    return targetTypeLg;
                }

                public TimeThresholdBean getTimeThreshold() {
                    return timeThreshold;
                }

                /**
                 * Setters store the given reference unchanged; passing null leaves that key out of
                 * Gson's output under its default settings, which do not serialize nulls.
                 */
                public void setDetectionMode(DetectionModeBean detectionMode) {
                    this.detectionMode = detectionMode;
                }

                public void setDrawAddbtn(DrawAddBtn drawAddbtn) {
                    this.drawAddbtn = drawAddbtn;
                }

                public void setMaxPixel(MaxPixelBean maxPixel) {
                    this.maxPixel = maxPixel;
                }

                public void setMbcol(MbcolBean mbcol) {
                    this.mbcol = mbcol;
                }

                public void setMbrow(MbrowBean mbrow) {
                    this.mbrow = mbrow;
                }

                public void setMinPixel(MinPixelBean minPixel) {
                    this.minPixel = minPixel;
                }

                public void setRegionSetting(RegionSettingBean regionSetting) {
                    this.regionSetting = regionSetting;
                }

                public void setRuleInfo(RuleInfoRange ruleInfo) {
                    this.ruleInfo = ruleInfo;
                }

                public void setSensitivity(SensitivityBean sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public void setSnapFrequency(SnapFrequencyBean snapFrequency) {
                    this.snapFrequency = snapFrequency;
                }

                public void setSnapMode(SnapModeBean snapMode) {
                    this.snapMode = snapMode;
                }

                public void setSnapNum(SnapNumBean snapNum) {
                    this.snapNum = snapNum;
                }

                public void setSwitchEnable(SwitchEnable switchEnable) {
                    this.switchEnable = switchEnable;
                }

                public void setTargetType(TargetTypeBean targetType) {
                    this.targetType = targetType;
                }

                public void setTargetTypeLg(String targetTypeLg) {
                    this.targetTypeLg = targetTypeLg;
                }

                public void setTimeThreshold(TimeThresholdBean timeThreshold) {
                    this.timeThreshold = timeThreshold;
                }

                /**
                 * Choice descriptor: a type tag and a JSON array of strings; an empty array
                 * decodes to an empty list, a missing one to null.
                 */
                public static class DetectionModeBean implements Serializable {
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
                 * Holds one VisibleItemBean, not a list, under the JSON key "items".
                 */
                public static class DrawAddBtn implements Serializable {
                    /**
                     * The field is named item but reads and writes the JSON key "items", so the
                     * accessors are getItem and setItem.
                     */
                    @SerializedName("items")
                    private VisibleItemBean item;
                    @SerializedName("type")
                    private String type;

                    public VisibleItemBean getItem() {
                        return item;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItem(VisibleItemBean item) {
                        this.item = item;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Numeric descriptor with bounds, a default and a mode string; MinPixelBean and
                 * SnapFrequencyBean have the same five fields but are separate classes.
                 */
                public static class MaxPixelBean implements Serializable {
                    /**
                     * Boxed, so a missing "default_value" stays null; for example {"min": 1,
                     * "max": 100} leaves defaultValue null, and a caller must supply its own
                     * fallback before unboxing.
                     */
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    /**
                     * Stored as the raw string from "mode"; no code here reads or interprets it.
                     */
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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

                /**
                 * Bounds descriptor for "mbcol" with nullable min and max and a type tag.
                 */
                public static class MbcolBean implements Serializable {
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
                 * Same three fields as MbcolBean, read from the "mbrow" key.
                 */
                public static class MbrowBean implements Serializable {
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
                 * Same layout as MaxPixelBean, read from the "min_pixel" key; nothing here ties
                 * its bounds to MaxPixelBean's.
                 */
                public static class MinPixelBean implements Serializable {
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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

                /**
                 * List descriptor like ScheduleListBean in the schedule beans: entries in items
                 * plus max_size and min_size, each null when absent.
                 */
                public static class RegionSettingBean implements Serializable {
                    @SerializedName("items")
                    private List<RegionItemsBean> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    /**
                     * Returns the stored list itself, so a caller that adds or removes entries
                     * changes this bean.
                     */
                    public List<RegionItemsBean> getItems() {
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

                    public void setItems(List<RegionItemsBean> items) {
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
                     * Each region entry carries its own min, max and type, so entries in the list
                     * may have different bounds.
                     */
                    public static class RegionItemsBean implements Serializable {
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

                /**
                 * Bounds-only descriptor for "sensitivity"; min and max stay null when their keys
                 * are missing.
                 */
                public static class SensitivityBean implements Serializable {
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
                 * Same five fields as MaxPixelBean, mapped from "snap_frequency".
                 */
                public static class SnapFrequencyBean implements Serializable {
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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

                /**
                 * String-choice descriptor with the same shape as DetectionModeBean and
                 * SnapNumBean.
                 */
                public static class SnapModeBean implements Serializable {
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
                 * The items are strings even where they may look numeric, so a caller that needs a
                 * count must parse them itself, and a non-numeric string would then fail.
                 */
                public static class SnapNumBean implements Serializable {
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
                 * Wraps one TargetTypeItem with size bounds and a type tag; items is a single
                 * object here, not a list as in RegionSettingBean.
                 */
                public static class TargetTypeBean implements Serializable {
                    @SerializedName("items")
                    private TargetTypeItem items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public TargetTypeItem getItems() {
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

                    public void setItems(TargetTypeItem items) {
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
                 * Declared at ItemsBean level rather than inside TargetTypeBean, so it is
                 * referenced as ItemsBean.TargetTypeItem; it holds a string list and a type tag.
                 */
                public static class TargetTypeItem implements Serializable {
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
                 * Bounds descriptor for "time_threshold"; no unit is recorded, so min and max are
                 * kept exactly as the JSON numbers give them.
                 */
                public static class TimeThresholdBean implements Serializable {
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
                 * Used only through DrawAddBtn in this file; it carries just a type tag.
                 */
                public static class VisibleItemBean implements Serializable {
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
                 * Target of the "switch" key; it carries only a type tag, with no bounds or
                 * choices.
                 */
                public static class SwitchEnable implements Serializable {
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
