/*
 * Holds a parsed description of per-channel setting ranges, read from JSON through Gson's
 * @SerializedName key mapping. The top level carries a channel_info object, a channel_max number
 * and a channels_items_datasame wrapper, which is unwrapped to a list on read. Inside
 * channel_info, a string-keyed map leads to one ChannelBean per entry, and each of those holds a
 * single ParamsBean. ParamsBean gathers the descriptors: min/max/default ranges, allowed-item
 * lists, a nested weekly schedule shape and plain type-only flags. The classes share no state and
 * perform no checks, so every consumer must test each level for null before going deeper.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.List;
import java.util.Map;

public class DeterrenceRangeBean {

    /**
     * Entry point to the per-channel descriptors. Reaching one channel's parameters takes
     * getChannelInfo().getItems().get(key).getItems(), and every link in that chain can be null.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed so that an absent channel_max stays null instead of becoming 0. Unboxing it straight
     * into an int, as in int n = getChannelMax(), throws NullPointerException when the key was
     * missing.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * The field name differs from the JSON key channels_items_datasame. Only this root class
     * exposes it, and only through the unwrapping getter below, so the wrapper object itself never
     * leaves the bean.
     */
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Hands back the wrapper's list rather than the wrapper. Null means the key was absent or null
     * in the JSON, while an empty list means the key was present with no entries, so callers that
     * loop must test for null first.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    /**
     * Setters exist only for channelInfo and channelMax. The channel-same wrapper has no setter,
     * so code outside this class can fill it only through deserialization.
     */
    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Wraps the per-channel map together with a type string. The map is the only path from the
     * root to any ParamsBean, so a payload without channel_info.items exposes no per-channel
     * settings at all.
     */
    public static class ChannelInfoBean {
        @SerializedName("type")
        private String type;
        /**
         * Gson turns each JSON object key into a String map key, so a key such as "1" stays the
         * String "1". Lookups must use that exact string form, and callers that want numbers must
         * parse the keys themselves.
         */
        @SerializedName("items")
        private Map<String, ChannelBean> items;

        /**
         * Returns the stored map itself, not a copy. Changes a caller makes to it are visible to
         * every other holder of this bean.
         */
        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One channel's entry in the map. It pairs a type string with the ParamsBean that carries
         * that channel's descriptors.
         */
        public static class ChannelBean {
            @SerializedName("type")
            private String type;
            /**
             * Despite the JSON key items, this is one object, not a list. A JSON array at this key
             * would not fit ParamsBean, and Gson would reject the payload instead of filling the
             * bean.
             */
            @SerializedName("items")
            private ParamsBean items;

            public ParamsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ParamsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Exposes getters only and no setters, so its fields are filled solely when Gson
             * writes the private fields during parsing. Code that needs a ParamsBean with set
             * values has to deserialize one instead of building it by hand.
             */
            public static class ParamsBean {
                /**
                 * One of several min/max/default_value descriptors held here. They share the same
                 * four-field shape but keep separate classes, so each one maps to its own JSON
                 * key.
                 */
                @SerializedName("dualtalk_volume")
                private DualtalkVolumeBean dualtalkVolume;
                @SerializedName("enforcer_bright_time")
                private EnforcerBrightTimeBean enforcerBrightTime;
                @SerializedName("enforcer_light_switch")
                private EnforcerLightSwitchBean enforcerLightSwitch;
                @SerializedName("flood_light_disable")
                private FloodLightDisableBean floodLightDisable;
                @SerializedName("flood_light_mode")
                private FloodLightModeBean floodLightMode;
                @SerializedName("flood_light_switch")
                private FloodLightSwitchBean floodLightSwitch;
                @SerializedName("flood_light_value")
                private FloodLightValueBean floodLightValue;
                /**
                 * mbcol and mbrow use their own shape, with min and max plus a mode string and no
                 * default_value. They are kept in separate classes even though their fields match.
                 */
                @SerializedName("mbcol")
                private MbcolBean mbcol;
                @SerializedName("mbrow")
                private MbrowBean mbrow;
                @SerializedName("param_video")
                private ParamVideoBean paramVideo;
                /**
                 * The region list is left untyped, so its elements need inspection before use. The
                 * size bounds travel alongside the list without any check here.
                 */
                @SerializedName("region_setting")
                private RegionSettingBean regionSetting;
                /**
                 * The JSON key is schedule_list, but the field and getter are named after the
                 * SchedTimeRange type. Searches for the key must look here, not for a matching
                 * getter name.
                 */
                @SerializedName("schedule_list")
                private SchedTimeRange schedTimeRange;

                @SerializedName("sensitivity")
                private SensitivityBean sensitivity;
                @SerializedName("siren_switch")
                private SirenSwitchBean sirenSwitch;
                @SerializedName("siren_time")
                private SirenTimeBean sirenTime;
                @SerializedName("siren_value")
                private SirenValueBean sirenValue;
                @SerializedName("smart_illumination_switch")
                private SmartIlluminationSwitch smartIlluminationSwitch;
                @SerializedName("status")
                private StatusBean status;
                @SerializedName("strobe_frequency")
                private StrobeFrequencyBean strobeFrequency;
                /**
                 * These three flags reuse FloodLightSwitchBean because they share its one-field
                 * shape. Only their type string is read, and any other property under these keys
                 * is dropped.
                 */
                @SerializedName("support_enforcer_schedule_hub")
                private FloodLightSwitchBean supportEnforcerScheduleHub;
                @SerializedName("support_floodLight_schedule_hub")
                private FloodLightSwitchBean supportFloodLightScheduleHub;
                @SerializedName("support_siren_schedule_hub")
                private FloodLightSwitchBean supportSirenScheduleHub;
                /**
                 * time_schedule is a deep structure of typed lists, kept separate from
                 * schedule_list above. The two keys map to unrelated types.
                 */
                @SerializedName("time_schedule")
                private TimeScheduleBean timeSchedule;
                @SerializedName("warning_light_disable")
                private WarningLightDisableBean warningLightDisable;
                @SerializedName("bright_time")
                private BrightTimeBean brightTime;
                @SerializedName("color_image_ctrl")
                private ColorImageCtrlBean colorImageCtrl;
                /**
                 * interval_time follows the same min/max/default_value shape as the range
                 * descriptors above it.
                 */
                @SerializedName("interval_time")
                private IntervalTime intervalTime;

                /**
                 * Each getter returns the parsed object or null when its key was absent. Nothing
                 * is defaulted, so a device payload that omits a feature simply leaves that getter
                 * returning null.
                 */
                public BrightTimeBean getBrightTime() {
                    return brightTime;
                }

                public ColorImageCtrlBean getColorImageCtrl() {
                    return colorImageCtrl;
                }

                public DualtalkVolumeBean getDualtalkVolume() {
                    return dualtalkVolume;
                }

                public EnforcerBrightTimeBean getEnforcerBrightTime() {
                    return enforcerBrightTime;
                }

                public EnforcerLightSwitchBean getEnforcerLightSwitch() {
                    return enforcerLightSwitch;
                }

                public FloodLightDisableBean getFloodLightDisable() {
                    return floodLightDisable;
                }

                public FloodLightModeBean getFloodLightMode() {
                    return floodLightMode;
                }

                public FloodLightSwitchBean getFloodLightSwitch() {
                    return floodLightSwitch;
                }

                public FloodLightValueBean getFloodLightValue() {
                    return floodLightValue;
                }

                public IntervalTime getIntervalTime() {
                    return intervalTime;
                }

                public MbcolBean getMbcol() {
                    return mbcol;
                }

                public MbrowBean getMbrow() {
                    return mbrow;
                }

                public ParamVideoBean getParamVideo() {
                    return paramVideo;
                }

                public RegionSettingBean getRegionSetting() {
                    return regionSetting;
                }

                /**
                 * Reads the field filled from the schedule_list key, so the getter name does not
                 * match the JSON key.
                 */
                public SchedTimeRange getSchedTimeRange() {
                    return schedTimeRange;
                }

                public SensitivityBean getSensitivity() {
                    return sensitivity;
                }

                public SirenSwitchBean getSirenSwitch() {
                    return sirenSwitch;
                }

                public SirenTimeBean getSirenTime() {
                    return sirenTime;
                }

                public SirenValueBean getSirenValue() {
                    return sirenValue;
                }

                public SmartIlluminationSwitch getSmartIlluminationSwitch() {
                    return smartIlluminationSwitch;
                }

                public StatusBean getStatus() {
                    return status;
                }

                public StrobeFrequencyBean getStrobeFrequency() {
                    return strobeFrequency;
                }

                /**
                 * Returns a FloodLightSwitchBean even though the key concerns the enforcer
                 * schedule. The same shared type backs all three support flags.
                 */
                public FloodLightSwitchBean getSupportEnforcerScheduleHub() {
                    return supportEnforcerScheduleHub;
                }

                public FloodLightSwitchBean getSupportFloodLightScheduleHub() {
                    return supportFloodLightScheduleHub;
                }

                public FloodLightSwitchBean getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }

                public TimeScheduleBean getTimeSchedule() {
                    return timeSchedule;
                }

                public WarningLightDisableBean getWarningLightDisable() {
                    return warningLightDisable;
                }

                /**
                 * Status descriptor combining a type, a description, a list of string items and a
                 * mode string. It is the only descriptor here that carries a description.
                 */
                public static class StatusBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("description")
                    private String description;
                    /**
                     * Holds the raw strings from the JSON array. The getter returns this same
                     * list, so callers should treat it as shared.
                     */
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("mode")
                    private String mode;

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
                 * Type-only descriptor, and the shape shared by the flood-light switch and the
                 * three support_*_schedule_hub flags.
                 */
                public static class FloodLightSwitchBean {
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
                 * Range descriptor. For input {"min":0,"max":100,"default_value":50}, getMin() is
                 * 0, getMax() is 100 and getDefaultValue() is 50. Nothing checks that min <=
                 * default <= max, so any clamping is left to callers.
                 */
                public static class BrightTimeBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    /**
                     * Boxed like the bounds, so a payload without default_value gives null.
                     * Unboxing it without a test throws NullPointerException.
                     */
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Lists allowed mode values as plain strings, in the order they appear in the JSON
                 * array. Duplicates are kept as they come.
                 */
                public static class FloodLightModeBean {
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
                 * Same range shape as BrightTimeBean, read from flood_light_value. For instance,
                 * min 1 and max 10 with no default_value leave getDefaultValue() null.
                 */
                public static class FloodLightValueBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Allowed strobe settings as strings, copied from the JSON array in order. An
                 * empty array gives an empty list, and a missing key gives null.
                 */
                public static class StrobeFrequencyBean {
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
                 * Type-only descriptor for color_image_ctrl. Only the type string is read.
                 */
                public static class ColorImageCtrlBean {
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
                 * Unlike the other item lists, this one holds Integers. A JSON array of quoted
                 * strings would need Gson to coerce each element to a number, and values that
                 * cannot be read as numbers make parsing fail.
                 */
                public static class SensitivityBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<Integer> items;

                    public List<Integer> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<Integer> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Type-only descriptor for siren_switch. No range or item list is attached.
                 */
                public static class SirenSwitchBean {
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
                 * Range descriptor for siren_time, using the same max/min/type/default_value keys
                 * as the other range beans.
                 */
                public static class SirenTimeBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Range descriptor for siren_value. Its boxed fields become null for absent keys,
                 * just as in the other range beans.
                 */
                public static class SirenValueBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Entry to the nested schedule shape. One weekly slot's numbers lie at
                 * getItems().get(i).getWeek().getItems().get(j).getTime().getItems().get(k).getItems(),
                 * and any of those steps can be null.
                 */
                public static class TimeScheduleBean {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<ScheduleItemsDTO> items;
                    /**
                     * Bounds carried next to the items list. This class does not compare them with
                     * items.size(), so callers that enforce a count must do it themselves.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;

                    /**
                     * Returns the stored list directly. It is null when items was absent and empty
                     * when the JSON array was empty.
                     */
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
                     * One schedule entry, which pairs a schedule-type descriptor with a week
                     * descriptor. Either half can be null on its own.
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
                         * Lists the allowed schedule types as strings next to a type string. The
                         * JSON order is kept.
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
                         * Weekly layout made of a list of day/time pairs plus a size number and a
                         * type string.
                         */
                        public static class WeekDTO {
                            @SerializedName("items")
                            private List<WeekItemsDTO> items;
                            /**
                             * Parsed separately from items. It is not derived from items.size(),
                             * so the two can disagree.
                             */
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
                             * Links a day descriptor with the time descriptor that applies to it.
                             * Both are separate objects, so either can be null on its own.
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
                                 * Day values kept as raw strings in JSON order, with a type string
                                 * alongside.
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
                                 * Holds a list of time sub-entries, each carrying its own Integer
                                 * list, plus a size and a type. As in WeekDTO, size is not
                                 * computed from the list.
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
                                     * Innermost schedule level, and the only one in this chain
                                     * holding numbers. Its Integer items come straight from the
                                     * JSON array with no range check.
                                     */
                                    public static class TimeSubItemsDTO {
                                        /**
                                         * Boxed Integers, so a JSON null element becomes a null
                                         * entry in the list. Unboxing that entry throws
                                         * NullPointerException.
                                         */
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
                 * Bound descriptor for mbcol, with min, max, a type and a mode. It has no
                 * default_value field, so that key would be skipped if sent.
                 */
                public static class MbcolBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    /**
                     * Free-form string taken as-is from the JSON. The code never interprets it.
                     */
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

                /**
                 * Bound descriptor for mbrow, with the same four fields and keys as MbcolBean.
                 */
                public static class MbrowBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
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

                /**
                 * Region descriptor with an untyped item list and two size bounds.
                 */
                public static class RegionSettingBean {
                    @SerializedName("type")
                    private String type;
                    /**
                     * The wildcard element type gives Gson no target class, so each element
                     * arrives in Gson's generic form rather than as a model object. Callers must
                     * inspect and convert elements before use.
                     */
                    @SerializedName("items")
                    private List<?> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;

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

                /**
                 * Pairs a type string with the disable/show pair in ParamVideoItems.
                 */
                public static class ParamVideoBean {
                    @SerializedName("type")
                    private String type;
                    /**
                     * Read from the key items but exposed as paramVideoItems. Renaming the field
                     * keeps working as long as the annotation stays.
                     */
                    @SerializedName("items")
                    private ParamVideoItems paramVideoItems;

                    public ParamVideoItems getParamVideoItems() {
                        return paramVideoItems;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setParamVideoItems(ParamVideoItems paramVideoItems) {
                        this.paramVideoItems = paramVideoItems;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Range descriptor for dualtalk_volume, with the same four keys as the other range
                 * beans.
                 */
                public static class DualtalkVolumeBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Type-only descriptor read from enforcer_light_switch.
                 */
                public static class EnforcerLightSwitchBean {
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
                 * Range descriptor read from enforcer_bright_time. It is kept apart from
                 * BrightTimeBean even though the fields match, so each key keeps its own class.
                 */
                public static class EnforcerBrightTimeBean {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Type-only descriptor read from flood_light_disable.
                 */
                public static class FloodLightDisableBean {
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
                 * Type-only descriptor read from warning_light_disable. It shares its shape with
                 * FloodLightDisableBean but is a separate class.
                 */
                public static class WarningLightDisableBean {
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
                 * Type-only descriptor for smart_illumination_switch. Unlike the other classes,
                 * its name has no Bean suffix.
                 */
                public static class SmartIlluminationSwitch {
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
                 * Range descriptor for interval_time. For input {"min":5,"max":60} without
                 * default_value, getMin() is 5, getMax() is 60 and getDefaultValue() is null.
                 */
                public static class IntervalTime {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public Integer getDefaultValue() {
                        return defaultValue;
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

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Type-only shape that, in this class, is used only as the disable member of
                 * ParamVideoItems.
                 */
                public static class DisableBean {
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
                 * Type-only shape that, in this class, is used only as the show member of
                 * ParamVideoItems.
                 */
                public static class ShowBean {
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
                 * Object form of param_video's items key. It holds the separate disable and show
                 * descriptors, and either one is null when its key is missing.
                 */
                public static class ParamVideoItems {
                    @SerializedName("disable")
                    private DisableBean disable;
                    @SerializedName("show")
                    private ShowBean show;

                    public DisableBean getDisable() {
                        return disable;
                    }

                    public ShowBean getShow() {
                        return show;
                    }

                    public void setDisable(DisableBean disable) {
                        this.disable = disable;
                    }

                    public void setShow(ShowBean show) {
                        this.show = show;
                    }
                }
            }

        }
    }
}
