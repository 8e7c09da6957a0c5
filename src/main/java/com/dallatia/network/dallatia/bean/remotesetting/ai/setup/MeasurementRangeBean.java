/*
 * Holds, after Gson parses it, the thermal measurement settings each channel offers and the bounds
 * or choices for each. The path runs from channel_info to a map from channel key to ChannelDetail,
 * then to Items. Each field of Items points to a descriptor: TypeOnly for a bare type, Options for
 * string choices, Num and IntNum for numeric bounds, TargetDistance for distance bounds per unit,
 * and GainTemp or UnitTemp for temperatures whose bounds also depend on gain and unit. There are
 * only getters and setters, so every level may be null and the caller must check each one.
 * Temperatures and distances use Double, while IntNum uses Integer and so cannot take a fractional
 * number.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The thermal measurement range (/API/Thermal/Setup/Measurement/Range).
 */
public class MeasurementRangeBean {
    /**
     * Null when the JSON has no channel_info key; Gson leaves absent keys at the field default.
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
         * Stored as sent; the same type-plus-items shape repeats at each level below.
         */
        @SerializedName("type")
        private String type;
        /**
         * Keyed by channel identifier text, so a lookup must use the exact key. A repeated key in
         * the JSON object makes Gson fail the whole parse.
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
    public static class ChannelDetail {
        @SerializedName("type")
        private String type;
        /**
         * Null if this channel's entry has no items object.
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
         * The channel's measurement settings and their bounds; a setting the channel lacks is null.
         */
        public static class Items {
            @SerializedName("switch")
            private TypeOnly switchX;
            @SerializedName("schedule_enable")
            private TypeOnly scheduleEnable;
            /**
             * Spot measurement and the color bar switch are TypeOnly descriptors, so the range
             * gives only their type string.
             */
            @SerializedName("spot_measurement")
            private TypeOnly spotMeasurement;
            @SerializedName("colorbar_switch")
            private TypeOnly colorbarSwitch;
            /**
             * The display flags from here through display_temp_on_stream are each a TypeOnly,
             * whose type string is the only detail the range gives about them.
             */
            @SerializedName("display_max_temp")
            private TypeOnly displayMaxTemp;
            @SerializedName("display_min_temp")
            private TypeOnly displayMinTemp;
            @SerializedName("display_average_temp")
            private TypeOnly displayAverageTemp;
            @SerializedName("display_temp_on_optical")
            private TypeOnly displayTempOnOptical;
            @SerializedName("display_temp_on_stream")
            private TypeOnly displayTempOnStream;
            /**
             * The allowed display positions are strings, read through Options.getItems in JSON
             * array order.
             */
            @SerializedName("display_pos")
            private Options displayPos;
            /**
             * The warning switches carry only a type; their thresholds are described by the
             * GainTemp fields that follow.
             */
            @SerializedName("high_temp_warn_switch")
            private TypeOnly highTempWarnSwitch;
            @SerializedName("low_temp_warn_switch")
            private TypeOnly lowTempWarnSwitch;
            /**
             * Bounds for the high warning threshold are nested by gain, then by unit. For example,
             * getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin()
             * reads the Celsius minimum under high gain, and any of those steps can return null.
             */
            @SerializedName("high_temp_warn_data")
            private GainTemp highTempWarnData;
            @SerializedName("low_temp_warn_data")
            private GainTemp lowTempWarnData;
            /**
             * atmosphere_temp uses the same gain-then-unit nesting as the warning thresholds.
             */
            @SerializedName("atmosphere_temp")
            private GainTemp atmosphereTemp;
            /**
             * Num here holds Double bounds and an optional items list, so transmissivity can come
             * as a range, as choices, or both.
             */
            @SerializedName("atmosphere_transmissivity")
            private Num atmosphereTransmissivity;
            /**
             * Unlike the GainTemp fields, reflective_temp is keyed by unit name alone in a map.
             * Any unit string the device sends is kept here, whereas GainTemp's fixed unit fields
             * drop units they do not name.
             */
            @SerializedName("reflective_temp")
            private UnitTemp reflectiveTemp;
            /**
             * emissivity shares Num with transmissivity; fractional bounds such as 0.95 parse
             * because min and max are Double.
             */
            @SerializedName("emissivity")
            private Num emissivity;
            /**
             * Distance comes with overall min and max plus a map of bounds per unit.
             */
            @SerializedName("target_distance")
            private TargetDistance targetDistance;
            /**
             * temp_unit, distance_unit and temp_gain_type list allowed strings. These are separate
             * from the fixed unit keys in UnitItems and the gain keys in GainItems, and matching
             * one to the other is left to the caller.
             */
            @SerializedName("temp_unit")
            private Options tempUnit;
            @SerializedName("distance_unit")
            private Options distanceUnit;
            @SerializedName("temp_gain_type")
            private Options tempGainType;
            /**
             * IntNum bounds are Integer, so a fractional or out-of-int-range min or max in the
             * JSON makes Gson fail the whole parse rather than round the value.
             */
            @SerializedName("data_refresh_rate")
            private IntNum dataRefreshRate;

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

            public TypeOnly getSpotMeasurement() {
                return spotMeasurement;
            }

            public void setSpotMeasurement(TypeOnly spotMeasurement) {
                this.spotMeasurement = spotMeasurement;
            }

            public TypeOnly getColorbarSwitch() {
                return colorbarSwitch;
            }

            public void setColorbarSwitch(TypeOnly colorbarSwitch) {
                this.colorbarSwitch = colorbarSwitch;
            }

            public TypeOnly getDisplayMaxTemp() {
                return displayMaxTemp;
            }

            public void setDisplayMaxTemp(TypeOnly displayMaxTemp) {
                this.displayMaxTemp = displayMaxTemp;
            }

            public TypeOnly getDisplayMinTemp() {
                return displayMinTemp;
            }

            public void setDisplayMinTemp(TypeOnly displayMinTemp) {
                this.displayMinTemp = displayMinTemp;
            }

            public TypeOnly getDisplayAverageTemp() {
                return displayAverageTemp;
            }

            public void setDisplayAverageTemp(TypeOnly displayAverageTemp) {
                this.displayAverageTemp = displayAverageTemp;
            }

            public TypeOnly getDisplayTempOnOptical() {
                return displayTempOnOptical;
            }

            public void setDisplayTempOnOptical(TypeOnly displayTempOnOptical) {
                this.displayTempOnOptical = displayTempOnOptical;
            }

            public TypeOnly getDisplayTempOnStream() {
                return displayTempOnStream;
            }

            public void setDisplayTempOnStream(TypeOnly displayTempOnStream) {
                this.displayTempOnStream = displayTempOnStream;
            }

            public Options getDisplayPos() {
                return displayPos;
            }

            public void setDisplayPos(Options displayPos) {
                this.displayPos = displayPos;
            }

            public TypeOnly getHighTempWarnSwitch() {
                return highTempWarnSwitch;
            }

            public void setHighTempWarnSwitch(TypeOnly highTempWarnSwitch) {
                this.highTempWarnSwitch = highTempWarnSwitch;
            }

            public TypeOnly getLowTempWarnSwitch() {
                return lowTempWarnSwitch;
            }

            public void setLowTempWarnSwitch(TypeOnly lowTempWarnSwitch) {
                this.lowTempWarnSwitch = lowTempWarnSwitch;
            }

            public GainTemp getHighTempWarnData() {
                return highTempWarnData;
            }

            public void setHighTempWarnData(GainTemp highTempWarnData) {
                this.highTempWarnData = highTempWarnData;
            }

            public GainTemp getLowTempWarnData() {
                return lowTempWarnData;
            }

            public void setLowTempWarnData(GainTemp lowTempWarnData) {
                this.lowTempWarnData = lowTempWarnData;
            }

            public GainTemp getAtmosphereTemp() {
                return atmosphereTemp;
            }

            public void setAtmosphereTemp(GainTemp atmosphereTemp) {
                this.atmosphereTemp = atmosphereTemp;
            }

            public Num getAtmosphereTransmissivity() {
                return atmosphereTransmissivity;
            }

            public void setAtmosphereTransmissivity(Num atmosphereTransmissivity) {
                this.atmosphereTransmissivity = atmosphereTransmissivity;
            }

            public UnitTemp getReflectiveTemp() {
                return reflectiveTemp;
            }

            public void setReflectiveTemp(UnitTemp reflectiveTemp) {
                this.reflectiveTemp = reflectiveTemp;
            }

            public Num getEmissivity() {
                return emissivity;
            }

            public void setEmissivity(Num emissivity) {
                this.emissivity = emissivity;
            }

            public TargetDistance getTargetDistance() {
                return targetDistance;
            }

            public void setTargetDistance(TargetDistance targetDistance) {
                this.targetDistance = targetDistance;
            }

            public Options getTempUnit() {
                return tempUnit;
            }

            public void setTempUnit(Options tempUnit) {
                this.tempUnit = tempUnit;
            }

            public Options getDistanceUnit() {
                return distanceUnit;
            }

            public void setDistanceUnit(Options distanceUnit) {
                this.distanceUnit = distanceUnit;
            }

            public Options getTempGainType() {
                return tempGainType;
            }

            public void setTempGainType(Options tempGainType) {
                this.tempGainType = tempGainType;
            }

            public IntNum getDataRefreshRate() {
                return dataRefreshRate;
            }

            public void setDataRefreshRate(IntNum dataRefreshRate) {
                this.dataRefreshRate = dataRefreshRate;
            }

            /**
             * A temperature's bounds and default in one unit.
             */
            public static class Temp {
                @SerializedName("type")
                private String type;
                /**
                 * Boxed Doubles stay null when their key is absent; unboxing a null into a double
                 * throws NullPointerException.
                 */
                @SerializedName("min")
                private Double min;
                @SerializedName("max")
                private Double max;
                @SerializedName("default_value")
                private Double defaultValue;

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

                public Double getDefaultValue() {
                    return defaultValue;
                }

                public void setDefaultValue(Double defaultValue) {
                    this.defaultValue = defaultValue;
                }
            }

            /**
             * One gain's temperature bounds.
             */
            public static class Gain {
                @SerializedName("type")
                private String type;
                /**
                 * Holds one Temp per unit as named fields, not a list.
                 */
                @SerializedName("items")
                private UnitItems items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public UnitItems getItems() {
                    return items;
                }

                public void setItems(UnitItems items) {
                    this.items = items;
                }

                /**
                 * The bounds per temperature unit.
                 */
                public static class UnitItems {
                    /**
                     * Only these three exact keys are read. Gson ignores any other unit key in the
                     * object, and a missing key leaves its field null.
                     */
                    @SerializedName("Degree Celsius")
                    private Temp degreeCelsiusBean;
                    @SerializedName("Degree Fahrenheit")
                    private Temp degreeFahrenheitBean;
                    @SerializedName("Degree Kelvin")
                    private Temp degreeKelvinBean;

                    public Temp getDegreeCelsiusBean() {
                        return degreeCelsiusBean;
                    }

                    public void setDegreeCelsiusBean(Temp degreeCelsiusBean) {
                        this.degreeCelsiusBean = degreeCelsiusBean;
                    }

                    public Temp getDegreeFahrenheitBean() {
                        return degreeFahrenheitBean;
                    }

                    public void setDegreeFahrenheitBean(Temp degreeFahrenheitBean) {
                        this.degreeFahrenheitBean = degreeFahrenheitBean;
                    }

                    public Temp getDegreeKelvinBean() {
                        return degreeKelvinBean;
                    }

                    public void setDegreeKelvinBean(Temp degreeKelvinBean) {
                        this.degreeKelvinBean = degreeKelvinBean;
                    }
                }
            }

            /**
             * A temperature setting whose bounds depend on gain and unit.
             */
            public static class GainTemp {
                @SerializedName("type")
                private String type;
                /**
                 * Holds one Gain per gain level as named fields.
                 */
                @SerializedName("items")
                private GainItems items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public GainItems getItems() {
                    return items;
                }

                public void setItems(GainItems items) {
                    this.items = items;
                }

                /**
                 * The bounds per gain.
                 */
                public static class GainItems {
                    /**
                     * Keys must match exactly, including the space and capitals. Gson ignores any
                     * other gain key, and a missing key leaves its field null.
                     */
                    @SerializedName("High Gain")
                    private Gain highGainBean;
                    @SerializedName("Low Gain")
                    private Gain lowGainBean;

                    public Gain getHighGainBean() {
                        return highGainBean;
                    }

                    public void setHighGainBean(Gain highGainBean) {
                        this.highGainBean = highGainBean;
                    }

                    public Gain getLowGainBean() {
                        return lowGainBean;
                    }

                    public void setLowGainBean(Gain lowGainBean) {
                        this.lowGainBean = lowGainBean;
                    }
                }
            }

            /**
             * A temperature setting whose bounds depend on the unit, keyed by unit name.
             */
            public static class UnitTemp {
                @SerializedName("type")
                private String type;
                /**
                 * A map accepts any unit name as a key. Reading one unit needs its exact key text,
                 * and get returns null for a unit that was not sent.
                 */
                @SerializedName("items")
                private Map<String, Temp> items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public Map<String, Temp> getItems() {
                    return items;
                }

                public void setItems(Map<String, Temp> items) {
                    this.items = items;
                }
            }

            /**
             * A number setting's bounds, or its choices.
             */
            public static class Num {
                @SerializedName("type")
                private String type;
                /**
                 * min and max may be absent when only items are sent, and items may be null when
                 * only bounds are sent; check both.
                 */
                @SerializedName("min")
                private Double min;
                @SerializedName("max")
                private Double max;
                /**
                 * The choices are strings even for a numeric setting, so comparing them with a
                 * number needs parsing first.
                 */
                @SerializedName("items")
                private List<String> items;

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

                public List<String> getItems() {
                    return items;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }
            }

            /**
             * A whole-number setting's bounds.
             */
            public static class IntNum {
                @SerializedName("type")
                private String type;
                /**
                 * Boxed, so absent bounds stay null; unboxing a null into an int throws
                 * NullPointerException.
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
             * A choice list.
             */
            public static class Options {
                @SerializedName("type")
                private String type;
                /**
                 * Order follows the JSON array.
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
             * A setting the channel has, given by its value type only.
             */
            public static class TypeOnly {
                /**
                 * A TypeOnly carries nothing but this string.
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

            /**
             * The target distance bounds, overall and per unit ("Meter", "Feet").
             */
            public static class TargetDistance {
                @SerializedName("type")
                private String type;
                /**
                 * The overall bounds and the per-unit bounds in items are separate values; this
                 * class does not decide which one applies.
                 */
                @SerializedName("min")
                private Double min;
                @SerializedName("max")
                private Double max;
                /**
                 * Keyed by unit name; get returns null for a unit missing from the JSON.
                 */
                @SerializedName("items")
                private Map<String, TargetDistanceItem> items;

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

                public Map<String, TargetDistanceItem> getItems() {
                    return items;
                }

                public void setItems(Map<String, TargetDistanceItem> items) {
                    this.items = items;
                }

                /**
                 * The target distance bounds and default in one unit.
                 */
                public static class TargetDistanceItem {
                    /**
                     * Boxed Double, so absent bounds stay null.
                     */
                    @SerializedName("min")
                    private Double min;
                    @SerializedName("max")
                    private Double max;
                    /**
                     * Maps the same default_value key as Temp.defaultValue; only the Java name,
                     * defaulTvalue, differs, and its getter and setter follow that name.
                     */
                    @SerializedName("default_value")
                    private Double defaulTvalue;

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

                    public Double getDefaulTvalue() {
                        return defaulTvalue;
                    }

                    public void setDefaulTvalue(Double defaulTvalue) {
                        this.defaulTvalue = defaulTvalue;
                    }
                }
            }
        }
    }
}
