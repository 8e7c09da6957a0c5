/*
 * Carries one channel's light and alarm settings between the device JSON and the app.
 * MulChnAlarmResponse holds lists of its subclass, so the same shape is both read and written.
 * Every value is a boxed type or an object, which lets a page set only the fields it touches.
 * Reading a switch or level through automatic unboxing, for example in an if condition, throws
 * NullPointerException when the device sent no such key. The nested ValueRange gives min and max
 * bounds for the two levels.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One channel's floodlight, audible alarm and red-blue light page as it is saved. The switches are
 * boxed: a null switch means the channel has no such light or alarm, and Gson leaves it out.
 * "operation_type" tells the device which part of the page the save is about.
 */
public class Floodlight2AudioAlarmRequestBean {
    @SerializedName("channel")
    private String channel;
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * Nothing here checks the level against floodlightAlarmValueRange, so any bounds check is the
     * caller's. For example, with min 0 and max 100, a value of 150 is written unchanged.
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    @SerializedName("floodlight_mode")
    private String floodLightMode;
    @SerializedName("floodlight_strobe_frequency")
    private String floodLightStrobeFrequency;
    @SerializedName("floodlight_alarm_value_range")
    private ValueRange floodlightAlarmValueRange;
    @SerializedName("audio_alarm_switch")
    private Boolean audioAlarmSwitch;
    @SerializedName("audio_alarm_value")
    private Integer audioAlarmValue;
    @SerializedName("audio_alarm_value_range")
    private ValueRange audioAlarmValueRange;
    @SerializedName("red_blue_light_switch")
    private Boolean redBlueLightSwitch;
    @SerializedName("operation_type")
    private String operationType;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the boxed value as stored, so a null reaches the caller. Compare with
     * Boolean.TRUE.equals(...) to treat null as off.
     */
    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public Integer getFloodLightValue() {
        return floodLightValue;
    }

    public void setFloodLightValue(Integer floodLightValue) {
        this.floodLightValue = floodLightValue;
    }

    public String getFloodLightMode() {
        return floodLightMode;
    }

    public void setFloodLightMode(String floodLightMode) {
        this.floodLightMode = floodLightMode;
    }

    public String getFloodLightStrobeFrequency() {
        return floodLightStrobeFrequency;
    }

    public void setFloodLightStrobeFrequency(String floodLightStrobeFrequency) {
        this.floodLightStrobeFrequency = floodLightStrobeFrequency;
    }

    public ValueRange getFloodlightAlarmValueRange() {
        return floodlightAlarmValueRange;
    }

    public void setFloodlightAlarmValueRange(ValueRange floodlightAlarmValueRange) {
        this.floodlightAlarmValueRange = floodlightAlarmValueRange;
    }

    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public Integer getAudioAlarmValue() {
        return audioAlarmValue;
    }

    public void setAudioAlarmValue(Integer audioAlarmValue) {
        this.audioAlarmValue = audioAlarmValue;
    }

    public ValueRange getAudioAlarmValueRange() {
        return audioAlarmValueRange;
    }

    public void setAudioAlarmValueRange(ValueRange audioAlarmValueRange) {
        this.audioAlarmValueRange = audioAlarmValueRange;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * The lowest and highest value a level may take; sent back as the device gave it.
     */
    public static class ValueRange {
        /**
         * Both bounds are boxed and have only getters. Gson fills them by reflection from the
         * JSON, and a bound stays null when its key is missing.
         */
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }
}
