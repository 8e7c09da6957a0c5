/*
 * Gson target for the automatic reboot range, built from three small shapes. Options is a choice
 * list of item strings, Range is a minimum and maximum, and TypeOnly is a setting known only by
 * its type. The period mode, weekday, maintenance interval and maintenance time are choice lists,
 * the day is a numeric range, and the switch and time carry just a type. Every field is whatever
 * Gson found, so each must be null-checked before use.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The automatic reboot range (/API/Maintenance/AutoReboot/Range); a setting the device lacks is null.
 */
public class AutoRebootRangeBean {
    /**
     * The switch is given as a TypeOnly, so only its value type is known; no allowed values come
     * with it.
     */
    @SerializedName("auto_reboot")
    private TypeOnly autoReboot;
    @SerializedName("period_mode")
    private Options periodMode;
    @SerializedName("week")
    private Options week;
    /**
     * day is the only numeric range here; its min and max are Integer, and either may be null.
     */
    @SerializedName("day")
    private Range day;
    /**
     * time is type only, so any bounds or format for it are not part of this range.
     */
    @SerializedName("time")
    private TypeOnly time;
    @SerializedName("maintenance_interval")
    private Options maintenanceInterval;
    @SerializedName("maintenance_time")
    private Options maintenanceTime;

    public TypeOnly getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(TypeOnly autoReboot) {
        this.autoReboot = autoReboot;
    }

    public Options getPeriodMode() {
        return periodMode;
    }

    public void setPeriodMode(Options periodMode) {
        this.periodMode = periodMode;
    }

    public Options getWeek() {
        return week;
    }

    public void setWeek(Options week) {
        this.week = week;
    }

    public Range getDay() {
        return day;
    }

    public void setDay(Range day) {
        this.day = day;
    }

    public TypeOnly getTime() {
        return time;
    }

    public void setTime(TypeOnly time) {
        this.time = time;
    }

    public Options getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public void setMaintenanceInterval(Options maintenanceInterval) {
        this.maintenanceInterval = maintenanceInterval;
    }

    public Options getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(Options maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * The list keeps the order Gson read from the JSON array, so an index into it follows the
         * device's order.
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
     * The lowest and highest value.
     */
    public static class Range {
        /**
         * Integer bounds, so an absent min or max stays null; unboxing one without a check throws
         * NullPointerException.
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
     * A setting the device has, given by its value type only.
     */
    public static class TypeOnly {
        /**
         * Same shape as the TypeOnly in RecordSettingRangeBean but a separate class, so neither
         * can be passed where the other is expected.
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
