/*
 * Describes, per channel, which smart detection settings a device offers and the values each may
 * take, as Gson binds them from a range JSON. The data path runs from SetupRange1Bean to
 * ChannelInfo, whose items map channel keys to ChannelDetail, whose Items holds one descriptor per
 * setting. Each descriptor uses the nested type that fits its JSON shape: bounds or a number list
 * (Num), a string list (Options, TypeList), an integer list (TargetValidity), or a type tag alone
 * (TypeOnly). Descriptors the JSON omits stay null. None of these classes override equals, so two
 * parses of the same JSON compare unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The range of a smart (AI) detection setup of the first kind (face, person, vehicle, ...), read from
 * the Range path the menu names: what each channel's setup may be set to.
 */
public class SetupRange1Bean implements Serializable {
    /**
     * The channel map is wrapped in a ChannelInfo object rather than held as a bare map, so it
     * sits one level down at channelInfo.items. This field is null when the JSON lacks
     * channel_info.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Carried as a plain string; nothing here opens or checks the named file.
     */
    @SerializedName("statement_file_name")
    private String statementFileName;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getStatementFileName() {
        return statementFileName;
    }

    public void setStatementFileName(String statementFileName) {
        this.statementFileName = statementFileName;
    }

    /**
     * The per-channel ranges, keyed by channel.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Holds the JSON's own type tag for this level. Only the string is kept, and no code here
         * branches on it.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keys are JSON member names. Gson refuses a repeated key with a JsonSyntaxException, and
         * an empty object gives an empty map.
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
    }

    /**
     * One channel's range.
     */
    public static class ChannelDetail implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Uses the same type-plus-items shape as ChannelInfo, but items here is a single Items
         * object, not a map.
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
            /**
             * Named switchX because switch is a Java keyword; the annotation still reads the JSON
             * key switch.
             */
            @SerializedName("switch")
            private TypeOnly switchX;
            @SerializedName("schedule_enable")
            private TypeOnly scheduleEnable;
            /**
             * Each key is bound to the descriptor type chosen for it here. If the device sends a
             * shape that does not fit, for example a bare number where Options expects an object,
             * Gson fails the whole parse with a JsonSyntaxException.
             */
            @SerializedName("snap_mode")
            private Options snapMode;
            @SerializedName("snap_num")
            private Options snapNum;
            @SerializedName("snap_frequency")
            private Num snapFrequency;
            @SerializedName("min_pixel")
            private Num minPixel;
            @SerializedName("max_pixel")
            private Num maxPixel;
            @SerializedName("iva_lines")
            private TypeOnly ivaLines;
            /**
             * Kept as a raw JsonElement, so any JSON shape is accepted here without failing the
             * parse. Callers must test isJsonObject, isJsonArray or isJsonPrimitive before reading
             * it, and an absent key leaves the field null.
             */
            @SerializedName("detection_type")
            private JsonElement detectionType;
            @SerializedName("detection_mode")
            private Options detectionMode;
            @SerializedName("tracking_link")
            private TypeOnly trackingLink;
            @SerializedName("sensitivity")
            private Num sensitivity;
            @SerializedName("target_validity")
            private TargetValidity targetValidity;
            @SerializedName("rule_info")
            private RuleInfoRange ruleInfo;
            @SerializedName("apply_mode")
            private Options applyMode;
            @SerializedName("face_enhance")
            private TypeOnly faceEnhance;
            @SerializedName("face_attribute")
            private TypeOnly faceAttribute;
            @SerializedName("time_threshold")
            private Num timeThreshold;
            /**
             * The three angle ranges share the Num shape but are read independently; nothing here
             * ties their bounds together.
             */
            @SerializedName("roll_range")
            private Num rollRange;
            @SerializedName("pitch_range")
            private Num pitchRange;
            @SerializedName("yaw_range")
            private Num yawRange;
            @SerializedName("picture_quality")
            private Num pictureQuality;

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

            public Options getSnapMode() {
                return snapMode;
            }

            public void setSnapMode(Options snapMode) {
                this.snapMode = snapMode;
            }

            public Options getSnapNum() {
                return snapNum;
            }

            public void setSnapNum(Options snapNum) {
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

            public TypeOnly getIvaLines() {
                return ivaLines;
            }

            public void setIvaLines(TypeOnly ivaLines) {
                this.ivaLines = ivaLines;
            }

            /**
             * Returns the same tree that was parsed, so changes made to it are seen by every later
             * reader of this bean.
             */
            public JsonElement getDetectionType() {
                return detectionType;
            }

            public void setDetectionType(JsonElement detectionType) {
                this.detectionType = detectionType;
            }

            public Options getDetectionMode() {
                return detectionMode;
            }

            public void setDetectionMode(Options detectionMode) {
                this.detectionMode = detectionMode;
            }

            public TypeOnly getTrackingLink() {
                return trackingLink;
            }

            public void setTrackingLink(TypeOnly trackingLink) {
                this.trackingLink = trackingLink;
            }

            public Num getSensitivity() {
                return sensitivity;
            }

            public void setSensitivity(Num sensitivity) {
                this.sensitivity = sensitivity;
            }

            public TargetValidity getTargetValidity() {
                return targetValidity;
            }

            public void setTargetValidity(TargetValidity targetValidity) {
                this.targetValidity = targetValidity;
            }

            public RuleInfoRange getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(RuleInfoRange ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public Options getApplyMode() {
                return applyMode;
            }

            public void setApplyMode(Options applyMode) {
                this.applyMode = applyMode;
            }

            public TypeOnly getFaceEnhance() {
                return faceEnhance;
            }

            public void setFaceEnhance(TypeOnly faceEnhance) {
                this.faceEnhance = faceEnhance;
            }

            public TypeOnly getFaceAttribute() {
                return faceAttribute;
            }

            public void setFaceAttribute(TypeOnly faceAttribute) {
                this.faceAttribute = faceAttribute;
            }

            public Num getTimeThreshold() {
                return timeThreshold;
            }

            public void setTimeThreshold(Num timeThreshold) {
                this.timeThreshold = timeThreshold;
            }

            public Num getRollRange() {
                return rollRange;
            }

            public void setRollRange(Num rollRange) {
                this.rollRange = rollRange;
            }

            public Num getPitchRange() {
                return pitchRange;
            }

            public void setPitchRange(Num pitchRange) {
                this.pitchRange = pitchRange;
            }

            public Num getYawRange() {
                return yawRange;
            }

            public void setYawRange(Num yawRange) {
                this.yawRange = yawRange;
            }

            public Num getPictureQuality() {
                return pictureQuality;
            }

            public void setPictureQuality(Num pictureQuality) {
                this.pictureQuality = pictureQuality;
            }

            /**
             * A number setting: its bounds or the values it may take.
             */
            public static class Num implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The bounds are Integer, so a JSON bound with a fraction, such as 0.5, fails the
                 * parse rather than being rounded.
                 */
                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;
                /**
                 * A number setting may come as bounds, as a list of values, or as both. Whichever
                 * keys the JSON omits stay null: {"min":1,"max":100} leaves items null, and
                 * {"items":[1,5,10]} leaves min and max null.
                 */
                @SerializedName("items")
                private List<Integer> items;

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

                /**
                 * Returns the stored list itself, so adding to it changes this bean.
                 */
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
            public static class Options implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Gson fills the list in JSON array order, so index i here matches position i in
                 * the array the device sent.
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

            /**
             * A choice list read as the kinds it offers.
             */
            public static class TypeList implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The JSON key is items, as in Options, and only the Java name differs, so
                 * TypeList and Options read the same JSON alike.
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
             * The target validity levels the device offers.
             */
            public static class TargetValidity implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Bound as Integer entries, so a number with a fraction anywhere in the array
                 * fails the parse.
                 */
                @SerializedName("items")
                private List<Integer> targetValidityItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<Integer> getTargetValidityItems() {
                    return targetValidityItems;
                }

                public void setTargetValidityItems(List<Integer> targetValidityItems) {
                    this.targetValidityItems = targetValidityItems;
                }
            }

            /**
             * A setting the channel has, given by its value type only.
             */
            public static class TypeOnly implements Serializable {
                /**
                 * Only the type tag is read. Gson skips any other keys in the JSON object without
                 * raising an error.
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
