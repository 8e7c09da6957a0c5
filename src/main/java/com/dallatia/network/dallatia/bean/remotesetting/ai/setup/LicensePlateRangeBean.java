/*
 * Holds, after Gson parses it, each channel's license plate detection settings together with the
 * bounds or choices for each one. The JSON nests as channel_info, then a map from channel key to
 * ChannelDetail, then Items. Each field of Items points to a small descriptor: TypeOnly when only
 * a value type is given, Num for integer min and max, and TypeList, SnapMode or SnapNum for lists
 * of allowed strings. Nothing here computes or validates anything, so callers walk the getters and
 * must null-check every level, because Gson leaves a field null when its key is absent. The JSON
 * keys in Items are the same as those in LicensePlateResponseBean.ChannelBean, so a range entry
 * and a current value pair up by key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The license plate detection range (/API/AI/Setup/LPD/Range).
 */
public class LicensePlateRangeBean implements Serializable {
    /**
     * Null when the parsed JSON has no channel_info key, because Gson leaves a missing key at the
     * field default rather than failing. Java serialization of this bean walks into every nested
     * object, so each one, including a non-null RuleInfoRange, must itself be serializable. No
     * serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field changes it, and older serialized copies then no longer read back.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Reaching one descriptor takes several nullable steps, for example
     * getChannelInfo().getItems().get("1").getItems().getSwitchX(). Any step can return null, and
     * the last one is null when that channel does not offer the setting.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Stored as sent and never checked here; the same type-plus-items shape repeats at each
         * nesting level.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keys are the channel identifiers as text, exactly as they appear in the JSON, so a
         * lookup must use the same string: "1" is not found with "01". Gson rejects a JSON object
         * that repeats a key for this map, and the whole parse fails.
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the held map itself rather than a copy, so changes made through it alter this
         * bean.
         */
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
    public static class ChannelDetail implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Null for a channel entry whose JSON has no items object; check it before reading any
         * setting.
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
         * The channel's settings and what they may be set to; a setting the channel lacks is null.
         */
        public static class Items implements Serializable {
            @SerializedName("switch")
            private TypeOnly switchX;
            @SerializedName("schedule_enable")
            private TypeOnly scheduleEnable;
            @SerializedName("lpd_enhance")
            private TypeOnly lpdEnhance;
            /**
             * Num bounds are Integer, so Gson fails the whole parse if the device sends a fraction
             * such as 1.5, or a number outside the int range, for min or max.
             */
            @SerializedName("day_enhance_level")
            private Num dayEnhanceLevel;
            @SerializedName("night_enhance_level")
            private Num nightEnhanceLevel;
            @SerializedName("iva_lines")
            private TypeOnly ivaLines;
            /**
             * SnapMode and SnapNum each hold a plain string list, just like TypeList. The
             * response's snapNum is therefore matched by text, where "3" and "03" differ.
             */
            @SerializedName("snap_mode")
            private SnapMode snapMode;
            @SerializedName("snap_num")
            private SnapNum snapNum;
            @SerializedName("snap_frequency")
            private Num snapFrequency;
            @SerializedName("min_pixel")
            private Num minPixel;
            @SerializedName("max_pixel")
            private Num maxPixel;
            /**
             * detection_type and detection_mode share TypeList, whose items are the strings the
             * matching String fields of the response bean take.
             */
            @SerializedName("detection_type")
            private TypeList detectionType;
            @SerializedName("detection_mode")
            private TypeList detectionMode;
            @SerializedName("sensitivity")
            private Num sensitivity;
            @SerializedName("alarm_num")
            private Num alarmNum;
            /**
             * Only a value type is given for the start and end times; no format or bounds come
             * with them.
             */
            @SerializedName("start_time")
            private TypeOnly startTime;
            @SerializedName("end_time")
            private TypeOnly endTime;
            /**
             * Described by RuleInfoRange from the parent package, while the response side holds
             * rule_info as a map of RuleInfo keyed by string.
             */
            @SerializedName("rule_info")
            private RuleInfoRange ruleInfo;

            public TypeOnly getSwitchX() {
                return switchX;
            }

            public void setSwitchX(TypeOnly switchX) {
                this.switchX = switchX;
            }

            public TypeOnly getScheduleEnable() {
                return scheduleEnable;
            }

            public void setScheduleEnable(TypeOnly scheduleEnable) {
                this.scheduleEnable = scheduleEnable;
            }

            public TypeOnly getLpdEnhance() {
                return lpdEnhance;
            }

            public void setLpdEnhance(TypeOnly lpdEnhance) {
                this.lpdEnhance = lpdEnhance;
            }

            public Num getDayEnhanceLevel() {
                return dayEnhanceLevel;
            }

            public void setDayEnhanceLevel(Num dayEnhanceLevel) {
                this.dayEnhanceLevel = dayEnhanceLevel;
            }

            public Num getNightEnhanceLevel() {
                return nightEnhanceLevel;
            }

            public void setNightEnhanceLevel(Num nightEnhanceLevel) {
                this.nightEnhanceLevel = nightEnhanceLevel;
            }

            public TypeOnly getIvaLines() {
                return ivaLines;
            }

            public void setIvaLines(TypeOnly ivaLines) {
                this.ivaLines = ivaLines;
            }

            public SnapMode getSnapMode() {
                return snapMode;
            }

            public void setSnapMode(SnapMode snapMode) {
                this.snapMode = snapMode;
            }

            public SnapNum getSnapNum() {
                return snapNum;
            }

            public void setSnapNum(SnapNum snapNum) {
                this.snapNum = snapNum;
            }

            public Num getSnapFrequency() {
                return snapFrequency;
            }

            public void setSnapFrequency(Num snapFrequency) {
                this.snapFrequency = snapFrequency;
            }

            public Num getMinPixel() {
                return minPixel;
            }

            public void setMinPixel(Num minPixel) {
                this.minPixel = minPixel;
            }

            public Num getMaxPixel() {
                return maxPixel;
            }

            public void setMaxPixel(Num maxPixel) {
                this.maxPixel = maxPixel;
            }

            public TypeList getDetectionType() {
                return detectionType;
            }

            public void setDetectionType(TypeList detectionType) {
                this.detectionType = detectionType;
            }

            public TypeList getDetectionMode() {
                return detectionMode;
            }

            public void setDetectionMode(TypeList detectionMode) {
                this.detectionMode = detectionMode;
            }

            public Num getSensitivity() {
                return sensitivity;
            }

            public void setSensitivity(Num sensitivity) {
                this.sensitivity = sensitivity;
            }

            public Num getAlarmNum() {
                return alarmNum;
            }

            public void setAlarmNum(Num alarmNum) {
                this.alarmNum = alarmNum;
            }

            public TypeOnly getStartTime() {
                return startTime;
            }

            public void setStartTime(TypeOnly startTime) {
                this.startTime = startTime;
            }

            public TypeOnly getEndTime() {
                return endTime;
            }

            public void setEndTime(TypeOnly endTime) {
                this.endTime = endTime;
            }

            public RuleInfoRange getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(RuleInfoRange ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            /**
             * A number setting's bounds.
             */
            public static class Num implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Boxed Integer, so an absent min stays null instead of becoming 0; unboxing a
                 * null min into an int throws NullPointerException.
                 */
                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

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
             * A choice list: the values the device accepts.
             */
            public static class TypeList implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The JSON key items maps to typeItems, so the getter is getTypeItems. The list
                 * keeps the order of the JSON array.
                 */
                @SerializedName("items")
                private List<String> typeItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getTypeItems() {
                    return typeItems;
                }

                public void setTypeItems(List<String> typeItems) {
                    this.typeItems = typeItems;
                }
            }

            /**
             * The snapshot modes.
             */
            public static class SnapMode implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The JSON key is items here as well; only the Java name differs from TypeList, so
                 * the three list classes parse the same way.
                 */
                @SerializedName("items")
                private List<String> snapModeItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getSnapModeItems() {
                    return snapModeItems;
                }

                public void setSnapModeItems(List<String> snapModeItems) {
                    this.snapModeItems = snapModeItems;
                }
            }

            /**
             * The snapshot counts.
             */
            public static class SnapNum implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> snapNumItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<String> getSnapNumItems() {
                    return snapNumItems;
                }

                public void setSnapNumItems(List<String> snapNumItems) {
                    this.snapNumItems = snapNumItems;
                }
            }

            /**
             * A setting the channel has, given by its value type only.
             */
            public static class TypeOnly implements Serializable {
                /**
                 * The only field: a TypeOnly carries no value, just the type string of the setting
                 * it stands for.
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
