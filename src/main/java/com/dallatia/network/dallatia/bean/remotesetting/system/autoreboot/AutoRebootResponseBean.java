/*
 * Holds the automatic reboot settings as Gson reads them from and writes them to JSON, with each
 * field tied to its JSON key by @SerializedName. Every field is a boxed or reference type, so a
 * key missing from the JSON leaves that field null rather than false or 0. equals and hashCode
 * cover all seven fields, so two instances are equal only when every field matches, with null
 * matching null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

/**
 * The automatic reboot page (/API/Maintenance/AutoReboot/Get and Set): whether the device reboots by
 * itself, how often (day, week, month) and when.
 */
public class AutoRebootResponseBean {
    /**
     * Boxed, so an absent auto_reboot key leaves null; getAutoReboot can then return null, and
     * unboxing it in a condition would throw NullPointerException.
     */
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("period_mode")
    private String periodMode;
    @SerializedName("week")
    private String week;
    /**
     * The only numeric field here; week, time and the two maintenance fields are kept as the raw
     * strings the JSON carries, and this class neither parses nor range-checks any of them.
     */
    @SerializedName("day")
    private Integer day;
    @SerializedName("time")
    private String time;
    @SerializedName("maintenance_interval")
    private String maintenanceInterval;
    @SerializedName("maintenance_time")
    private String maintenanceTime;

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public String getPeriodMode() {
        return periodMode;
    }

    public void setPeriodMode(String periodMode) {
        this.periodMode = periodMode;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public void setMaintenanceInterval(String maintenanceInterval) {
        this.maintenanceInterval = maintenanceInterval;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AutoRebootResponseBean that = (AutoRebootResponseBean) o;
        return java.util.Objects.equals(autoReboot, that.autoReboot)
                && java.util.Objects.equals(periodMode, that.periodMode)
                && java.util.Objects.equals(week, that.week)
                && java.util.Objects.equals(day, that.day)
                && java.util.Objects.equals(time, that.time)
                && java.util.Objects.equals(maintenanceInterval, that.maintenanceInterval)
                && java.util.Objects.equals(maintenanceTime, that.maintenanceTime);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal beans hash alike; changing a field of a
        // bean already stored in a HashSet, or used as a HashMap key, leaves it under its old
        // hash.
        return java.util.Objects.hash(autoReboot, periodMode, week, day, time, maintenanceInterval, maintenanceTime);
    }
}
