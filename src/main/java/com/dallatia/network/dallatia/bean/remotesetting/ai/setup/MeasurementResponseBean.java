/*
 * Holds one thermal measurement page as Gson binds it from JSON: a page type string plus a map
 * from channel key to ChannelBean, each ChannelBean carrying that channel's display switches,
 * warning thresholds, measurement parameters and units. @SerializedName ties every field to its
 * snake_case JSON key, so renaming a Java field leaves the JSON unchanged but editing an
 * annotation string changes which key is read and written. Every field is a reference type, so a
 * key missing from the JSON stays null rather than becoming false or 0, and callers must
 * null-check before unboxing. equals and hashCode compare every field by value, down through each
 * channel entry.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The thermal measurement page (/API/Thermal/Setup/Measurement/Get and Set), keyed by channel.
 */
public class MeasurementResponseBean {
    @SerializedName("page_type")
    private String pageType;
    /**
     * Channel keys are the JSON object's member names, so they are always strings. Gson rejects a
     * body that repeats a key with a JsonSyntaxException rather than keeping one of the values. An
     * empty JSON object gives an empty map, while a missing channel_info key leaves this null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through it change this bean and its
     * hashCode.
     */
    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * MeasurementResponseBean. Map equality compares entries by key and ChannelBean.equals,
     * whatever the map's order or implementation: a page holding {"1": A, "2": B} equals one
     * holding {"2": B, "1": A}.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeasurementResponseBean that = (MeasurementResponseBean) o;
        return java.util.Objects.equals(pageType, that.pageType)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans get equal hashes. A bean
        // changed after it was stored as a HashMap key or HashSet element is no longer found
        // there.
        return java.util.Objects.hash(pageType, channelInfo);
    }

    /**
     * One channel's thermal measurement.
     */
    public static class ChannelBean {
        /**
         * status and reason are kept as the strings received; nothing here checks their values.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * A Java field cannot be named switch, because switch is a reserved word, so the
         * annotation binds the JSON key switch to switchX.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("spot_measurement")
        private Boolean spotMeasurement;
        @SerializedName("colorbar_switch")
        private Boolean colorbarSwitch;
        @SerializedName("display_max_temp")
        private Boolean displayMaxTemp;
        @SerializedName("display_min_temp")
        private Boolean displayMinTemp;
        @SerializedName("display_average_temp")
        private Boolean displayAverageTemp;
        @SerializedName("display_temp_on_optical")
        private Boolean displayTempOnOptical;
        @SerializedName("display_temp_on_stream")
        private Boolean displayTempOnStream;
        @SerializedName("display_pos")
        private String displayPos;
        @SerializedName("high_temp_warn_switch")
        private Boolean highTempWarnSwitch;
        @SerializedName("low_temp_warn_switch")
        private Boolean lowTempWarnSwitch;
        /**
         * Thresholds are held as Double, so a JSON integer such as 40 is read as 40.0. Nothing
         * here checks that the high threshold lies above the low one, or that a warning switch is
         * on when its threshold is set.
         */
        @SerializedName("high_temp_warn_data")
        private Double highTempWarnData;
        @SerializedName("low_temp_warn_data")
        private Double lowTempWarnData;
        /**
         * These parameters are stored exactly as received, with no range check, so any number the
         * JSON holds, including a negative one, passes through unchanged.
         */
        @SerializedName("atmosphere_temp")
        private Double atmosphereTemp;
        @SerializedName("atmosphere_transmissivity")
        private Double atmosphereTransmissivity;
        @SerializedName("reflective_temp")
        private Double reflectiveTemp;
        @SerializedName("emissivity")
        private Double emissivity;
        @SerializedName("target_distance")
        private Double targetDistance;
        /**
         * Units arrive as free strings, and the numbers above are never converted here. A
         * temperature must therefore be read together with tempUnit, and targetDistance together
         * with distanceUnit.
         */
        @SerializedName("temp_unit")
        private String tempUnit;
        @SerializedName("distance_unit")
        private String distanceUnit;
        @SerializedName("temp_gain_type")
        private String tempGainType;
        /**
         * Bound as Integer, so a JSON value with a fraction, such as 1.5, makes Gson fail the
         * whole parse with a JsonSyntaxException instead of rounding it.
         */
        @SerializedName("data_refresh_rate")
        private Integer dataRefreshRate;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * The Boolean getters return the boxed value, so an absent key yields null, and writing if
         * (getSwitchX()) on such a bean throws NullPointerException.
         */
        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Boolean getSpotMeasurement() {
            return spotMeasurement;
        }

        public void setSpotMeasurement(Boolean spotMeasurement) {
            this.spotMeasurement = spotMeasurement;
        }

        public Boolean getColorbarSwitch() {
            return colorbarSwitch;
        }

        public void setColorbarSwitch(Boolean colorbarSwitch) {
            this.colorbarSwitch = colorbarSwitch;
        }

        public Boolean getDisplayMaxTemp() {
            return displayMaxTemp;
        }

        public void setDisplayMaxTemp(Boolean displayMaxTemp) {
            this.displayMaxTemp = displayMaxTemp;
        }

        public Boolean getDisplayMinTemp() {
            return displayMinTemp;
        }

        public void setDisplayMinTemp(Boolean displayMinTemp) {
            this.displayMinTemp = displayMinTemp;
        }

        public Boolean getDisplayAverageTemp() {
            return displayAverageTemp;
        }

        public void setDisplayAverageTemp(Boolean displayAverageTemp) {
            this.displayAverageTemp = displayAverageTemp;
        }

        public Boolean getDisplayTempOnOptical() {
            return displayTempOnOptical;
        }

        public void setDisplayTempOnOptical(Boolean displayTempOnOptical) {
            this.displayTempOnOptical = displayTempOnOptical;
        }

        public Boolean getDisplayTempOnStream() {
            return displayTempOnStream;
        }

        public void setDisplayTempOnStream(Boolean displayTempOnStream) {
            this.displayTempOnStream = displayTempOnStream;
        }

        public String getDisplayPos() {
            return displayPos;
        }

        public void setDisplayPos(String displayPos) {
            this.displayPos = displayPos;
        }

        public Boolean getHighTempWarnSwitch() {
            return highTempWarnSwitch;
        }

        public void setHighTempWarnSwitch(Boolean highTempWarnSwitch) {
            this.highTempWarnSwitch = highTempWarnSwitch;
        }

        public Boolean getLowTempWarnSwitch() {
            return lowTempWarnSwitch;
        }

        public void setLowTempWarnSwitch(Boolean lowTempWarnSwitch) {
            this.lowTempWarnSwitch = lowTempWarnSwitch;
        }

        public Double getHighTempWarnData() {
            return highTempWarnData;
        }

        public void setHighTempWarnData(Double highTempWarnData) {
            this.highTempWarnData = highTempWarnData;
        }

        public Double getLowTempWarnData() {
            return lowTempWarnData;
        }

        public void setLowTempWarnData(Double lowTempWarnData) {
            this.lowTempWarnData = lowTempWarnData;
        }

        public Double getAtmosphereTemp() {
            return atmosphereTemp;
        }

        public void setAtmosphereTemp(Double atmosphereTemp) {
            this.atmosphereTemp = atmosphereTemp;
        }

        public Double getAtmosphereTransmissivity() {
            return atmosphereTransmissivity;
        }

        public void setAtmosphereTransmissivity(Double atmosphereTransmissivity) {
            this.atmosphereTransmissivity = atmosphereTransmissivity;
        }

        public Double getReflectiveTemp() {
            return reflectiveTemp;
        }

        public void setReflectiveTemp(Double reflectiveTemp) {
            this.reflectiveTemp = reflectiveTemp;
        }

        public Double getEmissivity() {
            return emissivity;
        }

        public void setEmissivity(Double emissivity) {
            this.emissivity = emissivity;
        }

        public Double getTargetDistance() {
            return targetDistance;
        }

        public void setTargetDistance(Double targetDistance) {
            this.targetDistance = targetDistance;
        }

        public String getTempUnit() {
            return tempUnit;
        }

        public void setTempUnit(String tempUnit) {
            this.tempUnit = tempUnit;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public String getTempGainType() {
            return tempGainType;
        }

        public void setTempGainType(String tempGainType) {
            this.tempGainType = tempGainType;
        }

        public Integer getDataRefreshRate() {
            return dataRefreshRate;
        }

        public void setDataRefreshRate(Integer dataRefreshRate) {
            this.dataRefreshRate = dataRefreshRate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all 24 fields with Objects.equals, so two nulls count as equal. The Double
            // fields use Double.equals, which treats NaN as equal to NaN but 0.0 and -0.0 as
            // different; a threshold sent once as 40 and once as 40.0 is bound as 40.0 both times
            // and matches.
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(switchX, that.switchX)
                    && java.util.Objects.equals(spotMeasurement, that.spotMeasurement)
                    && java.util.Objects.equals(colorbarSwitch, that.colorbarSwitch)
                    && java.util.Objects.equals(displayMaxTemp, that.displayMaxTemp)
                    && java.util.Objects.equals(displayMinTemp, that.displayMinTemp)
                    && java.util.Objects.equals(displayAverageTemp, that.displayAverageTemp)
                    && java.util.Objects.equals(displayTempOnOptical, that.displayTempOnOptical)
                    && java.util.Objects.equals(displayTempOnStream, that.displayTempOnStream)
                    && java.util.Objects.equals(displayPos, that.displayPos)
                    && java.util.Objects.equals(highTempWarnSwitch, that.highTempWarnSwitch)
                    && java.util.Objects.equals(lowTempWarnSwitch, that.lowTempWarnSwitch)
                    && java.util.Objects.equals(highTempWarnData, that.highTempWarnData)
                    && java.util.Objects.equals(lowTempWarnData, that.lowTempWarnData)
                    && java.util.Objects.equals(atmosphereTemp, that.atmosphereTemp)
                    && java.util.Objects.equals(atmosphereTransmissivity, that.atmosphereTransmissivity)
                    && java.util.Objects.equals(reflectiveTemp, that.reflectiveTemp)
                    && java.util.Objects.equals(emissivity, that.emissivity)
                    && java.util.Objects.equals(targetDistance, that.targetDistance)
                    && java.util.Objects.equals(tempUnit, that.tempUnit)
                    && java.util.Objects.equals(distanceUnit, that.distanceUnit)
                    && java.util.Objects.equals(tempGainType, that.tempGainType)
                    && java.util.Objects.equals(dataRefreshRate, that.dataRefreshRate);
        }

        @Override
        public int hashCode() {
            // Hashes the same 24 fields that equals compares. A field added to the class must go
            // into equals, into this call and into its accessors, or equal beans may hash
            // differently.
            return java.util.Objects.hash(status, reason, switchX, spotMeasurement, colorbarSwitch, displayMaxTemp, displayMinTemp, displayAverageTemp, displayTempOnOptical, displayTempOnStream, displayPos, highTempWarnSwitch, lowTempWarnSwitch, highTempWarnData, lowTempWarnData, atmosphereTemp, atmosphereTransmissivity, reflectiveTemp, emissivity, targetDistance, tempUnit, distanceUnit, tempGainType, dataRefreshRate);
        }
    }
}
