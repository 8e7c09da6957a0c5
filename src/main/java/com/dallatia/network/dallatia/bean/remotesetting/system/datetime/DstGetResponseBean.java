/*
 * Holds the daylight-saving settings as Gson maps them: an on/off flag, a mode, an integer offset,
 * and a start and an end point, each given as month, week, weekday, date and hour. The class keeps
 * both the week-based and the date-based fields whatever the mode, and no field here depends on
 * another. Each key matches one in DstRangeResponseBean, which lists the allowed values. The class
 * is Serializable and compares by value over all thirteen fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's daylight saving page (/API/SystemConfig/DST/Get and Set).
 */
public class DstGetResponseBean implements Serializable {
    /**
     * Boxed, so an absent dst_enable key leaves null.
     */
    @SerializedName("dst_enable")
    private Boolean dstEnable;
    @SerializedName("dst_mode")
    private String dstMode;
    /**
     * An Integer, matching the integer choice list that DstRangeResponseBean holds under
     * time_offset.
     */
    @SerializedName("time_offset")
    private Integer timeOffset;
    /**
     * The start fields are strings even when they hold a month or an hour, so equals compares them
     * as text: "3" and "03" count as different values.
     */
    @SerializedName("start_month")
    private String startMonth;
    @SerializedName("start_week")
    private String startWeek;
    @SerializedName("start_weekday")
    private String startWeekday;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_hour")
    private String startHour;
    /**
     * The end fields mirror the start fields one for one, and DstRangeResponseBean gives them the
     * same kinds of range.
     */
    @SerializedName("end_month")
    private String endMonth;
    @SerializedName("end_week")
    private String endWeek;
    @SerializedName("end_weekday")
    private String endWeekday;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_hour")
    private String endHour;

    /**
     * Returns the boxed flag, which is null when the JSON had no dst_enable key; unboxing it in a
     * condition then throws NullPointerException, so check it for null first.
     */
    public Boolean isDstEnable() {
        return dstEnable;
    }

    public void setDstEnable(Boolean dstEnable) {
        this.dstEnable = dstEnable;
    }

    public String getDstMode() {
        return dstMode;
    }

    public void setDstMode(String dstMode) {
        this.dstMode = dstMode;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(String startWeekday) {
        this.startWeekday = startWeekday;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(String endWeekday) {
        this.endWeekday = endWeekday;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so subclass instances never equal a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        DstGetResponseBean that = (DstGetResponseBean) o;
        // Compares all thirteen fields; a new field has to be added both here and in hashCode, or
        // beans that are equal could hash differently.
        return Objects.equals(dstEnable, that.dstEnable)
                && Objects.equals(dstMode, that.dstMode)
                && Objects.equals(timeOffset, that.timeOffset)
                && Objects.equals(startMonth, that.startMonth)
                && Objects.equals(startWeek, that.startWeek)
                && Objects.equals(startWeekday, that.startWeekday)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(startHour, that.startHour)
                && Objects.equals(endMonth, that.endMonth)
                && Objects.equals(endWeek, that.endWeek)
                && Objects.equals(endWeekday, that.endWeekday)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(endHour, that.endHour);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals; Objects.hash builds a new array on every
        // call.
        return Objects.hash(dstEnable, dstMode, timeOffset, startMonth, startWeek, startWeekday, startDate, startHour, endMonth, endWeek, endWeekday, endDate, endHour);
    }
}
