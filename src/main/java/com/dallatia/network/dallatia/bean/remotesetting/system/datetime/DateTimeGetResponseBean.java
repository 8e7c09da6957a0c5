/*
 * Carries the device's date format, clock format, time zone, date and time between Gson and its
 * callers, one field per JSON key. Values are held exactly as the JSON gives them: all are strings
 * except the integer clock format. Nothing here checks them against the limits in
 * DateTimeRangeResponseBean. The class implements Serializable, and equals and hashCode cover all
 * five fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's date and time page (/API/SystemConfig/DateTime/Get and Set).
 */
public class DateTimeGetResponseBean implements Serializable {
    @SerializedName("date_format")
    private String dateFormat;
    /**
     * An Integer rather than a String, matching the List<Integer> choices that
     * DateTimeRangeResponseBean holds under the same time_format key.
     */
    @SerializedName("time_format")
    private Integer timeFormat;
    @SerializedName("time_zone")
    private String timeZone;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public Integer getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(Integer timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps equals symmetric, because a subclass instance never equals
        // a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        DateTimeGetResponseBean that = (DateTimeGetResponseBean) o;
        // Strings compare exactly, so for example "+8" and "+08" in timeZone make two beans
        // unequal.
        return Objects.equals(dateFormat, that.dateFormat)
                && Objects.equals(timeFormat, that.timeFormat)
                && Objects.equals(timeZone, that.timeZone)
                && Objects.equals(date, that.date)
                && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal beans share a hash code.
        return Objects.hash(dateFormat, timeFormat, timeZone, date, time);
    }
}
