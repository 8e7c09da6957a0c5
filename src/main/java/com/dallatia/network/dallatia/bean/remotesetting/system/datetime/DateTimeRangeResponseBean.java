/*
 * Describes what the device accepts for each key of the date and time page. The date format and
 * time zone have string choice lists, the clock format has a list of integers, and the date and
 * time strings have length bounds. Gson builds each nested range from a JSON object that carries a
 * type string plus either items, or min_len and max_len. The field names and keys match those of
 * DateTimeGetResponseBean, so a value there can be looked up against the range stored under the
 * same key here.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the date and time page.
 */
public class DateTimeRangeResponseBean {
    @SerializedName("date_format")
    private EnumRange dateFormat;
    /**
     * The only field whose choices are integers, so its nested type differs from the EnumRange
     * used for the date format and time zone.
     */
    @SerializedName("time_format")
    private IntEnumRange timeFormat;
    @SerializedName("time_zone")
    private EnumRange timeZone;
    /**
     * The date and time carry length bounds rather than a list of choices, so any string whose
     * length falls within them fits the range.
     */
    @SerializedName("date")
    private StrRange date;
    @SerializedName("time")
    private StrRange time;

    public EnumRange getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(EnumRange dateFormat) {
        this.dateFormat = dateFormat;
    }

    public IntEnumRange getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(IntEnumRange timeFormat) {
        this.timeFormat = timeFormat;
    }

    public EnumRange getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(EnumRange timeZone) {
        this.timeZone = timeZone;
    }

    public StrRange getDate() {
        return date;
    }

    public void setDate(StrRange date) {
        this.date = date;
    }

    public StrRange getTime() {
        return time;
    }

    public void setTime(StrRange time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        DateTimeRangeResponseBean that = (DateTimeRangeResponseBean) o;
        // Each nested range is compared through its own equals method.
        return Objects.equals(dateFormat, that.dateFormat)
                && Objects.equals(timeFormat, that.timeFormat)
                && Objects.equals(timeZone, that.timeZone)
                && Objects.equals(date, that.date)
                && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateFormat, timeFormat, timeZone, date, time);
    }

    /**
     * A string choice list: items holds the accepted strings in the order the JSON lists them, and
     * an absent items key leaves null rather than an empty list.
     */
    public static class EnumRange {
        /**
         * Kept as an unparsed string; no code in this class branches on it.
         */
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
            // List equality goes element by element in order, so ["a","b"] and ["b","a"] make two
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
     * Holds the min_len and max_len numbers for a free-text value; both stay null when the JSON
     * omits them, and nothing here checks that minLen is not above maxLen.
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
            // Integer bounds compare by value, so bounds read from two separate parses still
            // match.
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
     * A choice list of whole numbers (the 12- or 24-hour clock).
     */
    public static class IntEnumRange {
        /**
         * There are no setters, so only Gson fills type and items, by reflection while it reads
         * the JSON; callers read them through the getters.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        /**
         * Returns the list Gson built, not a copy, so any change a caller makes to it shows in
         * this bean.
         */
        public List<Integer> getItems() {
            return items;
        }
    }
}
