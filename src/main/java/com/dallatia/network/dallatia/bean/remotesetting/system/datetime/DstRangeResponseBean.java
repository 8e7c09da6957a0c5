/*
 * Lists what the device accepts for each key of the daylight-saving page. Range1 gives only a type
 * for the on/off flag, while EnumRange and IntEnumRange give string or integer choice lists for
 * the mode, offset, months, weeks and weekdays. StrRange gives length bounds for the date and hour
 * strings. Gson builds one nested object per key from the JSON, and every nested type, like the
 * outer class, compares by value over all its fields. These nested types are separate from the
 * same-named ones in the other range beans, so their instances never equal each other even though
 * their fields match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the daylight saving page.
 */
public class DstRangeResponseBean {
    /**
     * Range1 carries no items or bounds, only the type string for the flag.
     */
    @SerializedName("dst_enable")
    private Range1 dstEnable;
    @SerializedName("dst_mode")
    private EnumRange dstMode;
    /**
     * The offset's allowed values arrive as integers, matching the Integer timeOffset in
     * DstGetResponseBean.
     */
    @SerializedName("time_offset")
    private IntEnumRange timeOffset;
    /**
     * Start month, week and weekday are choice lists, while the start date and hour below are
     * length-bounded strings.
     */
    @SerializedName("start_month")
    private EnumRange startMonth;
    @SerializedName("start_week")
    private EnumRange startWeek;
    @SerializedName("start_weekday")
    private EnumRange startWeekday;
    @SerializedName("start_date")
    private StrRange startDate;
    @SerializedName("start_hour")
    private StrRange startHour;
    /**
     * Each end field takes the same range kind as its start counterpart.
     */
    @SerializedName("end_month")
    private EnumRange endMonth;
    @SerializedName("end_week")
    private EnumRange endWeek;
    @SerializedName("end_weekday")
    private EnumRange endWeekday;
    @SerializedName("end_date")
    private StrRange endDate;
    @SerializedName("end_hour")
    private StrRange endHour;

    public Range1 getDstEnable() {
        return dstEnable;
    }

    public void setDstEnable(Range1 dstEnable) {
        this.dstEnable = dstEnable;
    }

    public EnumRange getDstMode() {
        return dstMode;
    }

    public void setDstMode(EnumRange dstMode) {
        this.dstMode = dstMode;
    }

    public IntEnumRange getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(IntEnumRange timeOffset) {
        this.timeOffset = timeOffset;
    }

    public EnumRange getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(EnumRange startMonth) {
        this.startMonth = startMonth;
    }

    public EnumRange getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(EnumRange startWeek) {
        this.startWeek = startWeek;
    }

    public EnumRange getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(EnumRange startWeekday) {
        this.startWeekday = startWeekday;
    }

    public StrRange getStartDate() {
        return startDate;
    }

    public void setStartDate(StrRange startDate) {
        this.startDate = startDate;
    }

    public StrRange getStartHour() {
        return startHour;
    }

    public void setStartHour(StrRange startHour) {
        this.startHour = startHour;
    }

    public EnumRange getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(EnumRange endMonth) {
        this.endMonth = endMonth;
    }

    public EnumRange getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(EnumRange endWeek) {
        this.endWeek = endWeek;
    }

    public EnumRange getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(EnumRange endWeekday) {
        this.endWeekday = endWeekday;
    }

    public StrRange getEndDate() {
        return endDate;
    }

    public void setEndDate(StrRange endDate) {
        this.endDate = endDate;
    }

    public StrRange getEndHour() {
        return endHour;
    }

    public void setEndHour(StrRange endHour) {
        this.endHour = endHour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so equals stays symmetric when a subclass exists.
        if (o == null || getClass() != o.getClass()) return false;
        DstRangeResponseBean that = (DstRangeResponseBean) o;
        // Each nested range compares through its own value-based equals, so two beans parsed from
        // identical JSON are equal.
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
        // Hashes the same thirteen nested objects as equals, and each of them hashes by value in
        // turn.
        return Objects.hash(dstEnable, dstMode, timeOffset, startMonth, startWeek, startWeekday, startDate, startHour, endMonth, endWeek, endWeekday, endDate, endHour);
    }

    /**
     * A string choice list: items keeps the JSON's order and is null, not empty, when the key is
     * absent.
     */
    public static class EnumRange {
        @SerializedName("type")
        private String type;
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EnumRange that = (EnumRange) o;
            // Lists compare element by element in order, so ["a","b"] and ["b","a"] make two
            // ranges unequal.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    /**
     * Like EnumRange, but with integer items; Gson produces Integer elements because the list's
     * element type is declared on the field.
     */
    public static class IntEnumRange {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            IntEnumRange that = (IntEnumRange) o;
            // Integer elements compare by value, so lists from two separate parses still match.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    /**
     * Length bounds for a string value; minLen and maxLen stay null when the JSON omits them, and
     * nothing here checks that minLen is not above maxLen.
     */
    public static class StrRange {
        @SerializedName("type")
        private String type;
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StrRange that = (StrRange) o;
            // All three fields must match, with null equal to null, so a range that lacks max_len
            // never equals one that has it.
            return Objects.equals(type, that.type)
                    && Objects.equals(minLen, that.minLen)
                    && Objects.equals(maxLen, that.maxLen);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, minLen, maxLen);
        }
    }

    /**
     * Holds only the type string, and here serves only dst_enable.
     */
    public static class Range1 {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range1 that = (Range1) o;
            // With a single field, two Range1 instances are equal exactly when their type strings
            // match or both are null.
            return Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}
