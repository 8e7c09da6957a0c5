/*
 * Describes, as Gson reads it from JSON, the allowed settings for thermal measurement rules.
 * channel_info wraps a map of ChannelDetail entries, and each reaches an idinfo object that holds
 * a list of per-rule bounds and a max_size. Nearly every level pairs a "type" string with an
 * "items" value, and the Java type of items changes by level: a map, an object, a list, then
 * per-setting bound objects. Each bound in IdInfoItems uses the same JSON key as the matching
 * value in TempertureRulesResponse.ChannelBean.IdInfo. None of these classes overrides equals or
 * hashCode, so two parsed ranges are equal only when they are the same instance.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The thermal measurement rules range (/API/Thermal/Setup/MeasurementRules/Range): per channel, how
 * many rules it may hold and what each rule's settings may be set to.
 */
public class TempertureRulesRange {
    /**
     * A single object, not a map: the channel map sits one level down in its items field. In
     * SetupResponse2Bean, by contrast, channel_info is itself the map.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo {
        /**
         * The type strings at each level are stored but never read by these classes. The Java type
         * of items already fixes the expected JSON shape, and Gson fails if the JSON sends a
         * different shape.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keys arrive as JSON object keys and are always strings. The map is null when items is
         * absent.
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelDetail> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelDetail> items) {
            this.items = items;
        }

        /**
         * One channel's range.
         */
            public static class ChannelDetail {
            @SerializedName("type")
            private String type;
            /**
             * Despite the plural key, items here is one object, not a list or a map, and a JSON
             * array at this key makes Gson fail.
             */
            @SerializedName("items")
            private ItemsDatail items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ItemsDatail getItems() {
                return items;
            }

            public void setItems(ItemsDatail items) {
                this.items = items;
            }

            /**
             * The channel's rule range.
             */
            public static class ItemsDatail {
                /**
                 * Null when the channel's range has no idinfo entry. Code that reaches down to
                 * idInfoItems must check each level for null, because any nested object may be
                 * absent.
                 */
                @SerializedName("idinfo")
                private IdInfo idinfo;

                public IdInfo getIdinfo() {
                    return idinfo;
                }

                public void setIdinfo(IdInfo idinfo) {
                    this.idinfo = idinfo;
                }

                /**
                 * The rules a channel may hold.
                 */
                public static class IdInfo {
                    @SerializedName("type")
                    private String type;
                    /**
                     * Read from the JSON key items but exposed as idInfoItems. It is a list that
                     * keeps the order in which the JSON sends it.
                     */
                    @SerializedName("items")
                    private List<IdInfoItems> idInfoItems;
                    /**
                     * A boxed Integer read separately from the list. Nothing here checks the list
                     * length against it, and an absent max_size is null, not zero.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<IdInfoItems> getIdInfoItems() {
                        return idInfoItems;
                    }

                    public void setIdInfoItems(List<IdInfoItems> idInfoItems) {
                        this.idInfoItems = idInfoItems;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    /**
                     * What one rule's settings may be set to.
                     */
                    public static class IdInfoItems {
                        /**
                         * Bounds the length of the text (min_len, max_len) because the rule name
                         * in the response rule is a String.
                         */
                        @SerializedName("rulename")
                        private IdInfoItemsRange1 rulename;
                        /**
                         * emissivity, targetdistance, reflectivetemp and tolerancetemp share the
                         * decimal bound type, matching the Double values under the same keys in
                         * the response rule.
                         */
                        @SerializedName("emissivity")
                        private IdInfoItemsRange2 emissivity;
                        @SerializedName("targetdistance")
                        private IdInfoItemsRange2 targetdistance;
                        @SerializedName("reflectivetemp")
                        private IdInfoItemsRange2 reflectivetemp;
                        /**
                         * Not a single min/max pair but a map of them, while the response rule
                         * holds only one Double alarmtemp.
                         */
                        @SerializedName("alarmtemp")
                        private AlarmTemp alarmtemp;
                        /**
                         * Uses the whole-number bound type, matching the Integer durationtime in
                         * the response rule.
                         */
                        @SerializedName("durationtime")
                        private IdInfoItemsRange3 durationtime;
                        @SerializedName("tolerancetemp")
                        private IdInfoItemsRange2 tolerancetemp;
                        /**
                         * Maps each key to a list of allowed option strings, while the response
                         * rule stores its chosen alarm rule as one String under the same
                         * alarmrules key.
                         */
                        @SerializedName("alarmrules")
                        private AlarmRules alarmrules;
                        /**
                         * Typed as RuleInfoRange.RuleNumber, while the response rule's ruleinfo
                         * key holds a RuleInfo.
                         */
                        @SerializedName("ruleinfo")
                        private RuleInfoRange.RuleNumber ruleinfo;

                        public IdInfoItemsRange1 getRulename() {
                            return rulename;
                        }

                        public void setRulename(IdInfoItemsRange1 rulename) {
                            this.rulename = rulename;
                        }

                        public IdInfoItemsRange2 getEmissivity() {
                            return emissivity;
                        }

                        public void setEmissivity(IdInfoItemsRange2 emissivity) {
                            this.emissivity = emissivity;
                        }

                        public IdInfoItemsRange2 getTargetdistance() {
                            return targetdistance;
                        }

                        public void setTargetdistance(IdInfoItemsRange2 targetdistance) {
                            this.targetdistance = targetdistance;
                        }

                        public IdInfoItemsRange2 getReflectivetemp() {
                            return reflectivetemp;
                        }

                        public void setReflectivetemp(IdInfoItemsRange2 reflectivetemp) {
                            this.reflectivetemp = reflectivetemp;
                        }

                        public AlarmTemp getAlarmtemp() {
                            return alarmtemp;
                        }

                        public void setAlarmtemp(AlarmTemp alarmtemp) {
                            this.alarmtemp = alarmtemp;
                        }

                        public IdInfoItemsRange3 getDurationtime() {
                            return durationtime;
                        }

                        public void setDurationtime(IdInfoItemsRange3 durationtime) {
                            this.durationtime = durationtime;
                        }

                        public IdInfoItemsRange2 getTolerancetemp() {
                            return tolerancetemp;
                        }

                        public void setTolerancetemp(IdInfoItemsRange2 tolerancetemp) {
                            this.tolerancetemp = tolerancetemp;
                        }

                        public AlarmRules getAlarmrules() {
                            return alarmrules;
                        }

                        public void setAlarmrules(AlarmRules alarmrules) {
                            this.alarmrules = alarmrules;
                        }

                        public RuleInfoRange.RuleNumber getRuleinfo() {
                            return ruleinfo;
                        }

                        public void setRuleinfo(RuleInfoRange.RuleNumber ruleinfo) {
                            this.ruleinfo = ruleinfo;
                        }

                        /**
                         * The alarm temperature bounds per alarm rule.
                         */
                        public static class AlarmTemp {
                            @SerializedName("type")
                            private String type;
                            /**
                             * The JSON key items is exposed through a field named
                             * idInfoItemsRange2Map. Each value is a decimal min/max pair, and the
                             * map is null when items is absent.
                             */
                            @SerializedName("items")
                            private Map<String, IdInfoItemsRange2> idInfoItemsRange2Map;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public Map<String, IdInfoItemsRange2> getIdInfoItemsRange2Map() {
                                return idInfoItemsRange2Map;
                            }

                            public void setIdInfoItemsRange2Map(Map<String, IdInfoItemsRange2> idInfoItemsRange2Map) {
                                this.idInfoItemsRange2Map = idInfoItemsRange2Map;
                            }
                        }

                        /**
                         * The alarm rules per rule type ("Point", "Line", "Rect").
                         */
                        public static class AlarmRules {
                            @SerializedName("type")
                            private String type;
                            /**
                             * Uses the same JSON key items as AlarmTemp, but here each value is a
                             * RuleOptions holding a list of strings rather than a decimal pair.
                             */
                            @SerializedName("items")
                            private Map<String, RuleOptions> idInfoItemsRange2Map;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public Map<String, RuleOptions> getIdInfoItemsRange2Map() {
                                return idInfoItemsRange2Map;
                            }

                            public void setIdInfoItemsRange2Map(Map<String, RuleOptions> idInfoItemsRange2Map) {
                                this.idInfoItemsRange2Map = idInfoItemsRange2Map;
                            }

                            /**
                             * The alarm rules of one rule type.
                             */
                            public static class RuleOptions {
                                @SerializedName("type")
                                private String type;
                                /**
                                 * The allowed option strings, kept in the order the JSON lists
                                 * them. The list is null when items is absent and empty when the
                                 * JSON sends [].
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
                    }

                    /**
                     * A text's length bounds.
                     */
                    public static class IdInfoItemsRange1 {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Integer lengths. A fractional value such as 2.5 makes Gson fail instead
                         * of rounding.
                         */
                        @SerializedName("min_len")
                        private Integer minLen;
                        @SerializedName("max_len")
                        private Integer maxLen;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }

                        public void setMinLen(Integer minLen) {
                            this.minLen = minLen;
                        }

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public void setMaxLen(Integer maxLen) {
                            this.maxLen = maxLen;
                        }
                    }

                    /**
                     * A decimal's bounds.
                     */
                    public static class IdInfoItemsRange2 {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Double bounds also accept JSON integers, so 1 and 1.0 both read as 1.0.
                         * Nothing here compares a value against min or max, or checks that min is
                         * at most max.
                         */
                        @SerializedName("min")
                        private Double min;
                        @SerializedName("max")
                        private Double max;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public Double getMin() {
                            return min;
                        }

                        public void setMin(Double min) {
                            this.min = min;
                        }

                        public Double getMax() {
                            return max;
                        }

                        public void setMax(Double max) {
                            this.max = max;
                        }
                    }

                    /**
                     * A whole number's bounds.
                     */
                    public static class IdInfoItemsRange3 {
                        @SerializedName("type")
                        private String type;
                        /**
                         * The whole-number counterpart of IdInfoItemsRange2. A fractional bound
                         * such as 30.5 makes Gson reject the whole response instead of rounding.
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
                }
            }
        }
    }
}
