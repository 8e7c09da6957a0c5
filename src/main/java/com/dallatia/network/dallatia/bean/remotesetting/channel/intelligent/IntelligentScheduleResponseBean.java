/*
 * Maps each channel's smart-detection schedules between JSON and Java through Gson, both to read
 * the device's settings and to send edited ones back. The nesting runs from the channel map to a
 * list of CategoryBean, one per schedule type, each holding a list of WeekBean days whose time
 * list carries the slot values. Every level overrides equals and hashCode over all its fields, so
 * comparing a loaded page with an edited copy finds a change at any depth.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The intelligent schedule page (/API/Schedules/Intelligent/Get and Set): when each channel's smart
 * detections are armed, keyed by channel.
 */
public class IntelligentScheduleResponseBean {
    /**
     * Map equality ignores the order of channels but compares each channel's ChannelBean by value.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntelligentScheduleResponseBean that = (IntelligentScheduleResponseBean) o;
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One channel's schedules, one per kind of detection.
     */
    public static class ChannelBean {
        /**
         * Kept as a list, not a map by schedule type, so finding one type means scanning for a
         * matching scheduleType; order matters for equality.
         */
        @SerializedName("category")
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return java.util.Objects.equals(category, that.category);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(category);
        }

        /**
         * The week schedule of one kind of detection.
         */
        public static class CategoryBean {
            /**
             * The schedule type is the raw string from the JSON and is not checked here.
             */
            @SerializedName("schedule_type")
            private String scheduleType;
            @SerializedName("week")
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CategoryBean that = (CategoryBean) o;
                return java.util.Objects.equals(scheduleType, that.scheduleType)
                        && java.util.Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hash(scheduleType, week);
            }

            /**
             * One day's schedule: a flag per time slot.
             */
            public static class WeekBean {
                /**
                 * A raw string as sent; nothing here checks that the days in week are distinct or
                 * complete.
                 */
                @SerializedName("day")
                private String day;
                /**
                 * Integer elements, so list equality compares values: [1, 0, 1] equals another [1,
                 * 0, 1] but not [1, 1, 0]; the class does not fix the length of the list.
                 */
                @SerializedName("time")
                private List<Integer> time;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public List<Integer> getTime() {
                    return time;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    WeekBean that = (WeekBean) o;
                    return java.util.Objects.equals(day, that.day)
                            && java.util.Objects.equals(time, that.time);
                }

                @Override
                public int hashCode() {
                    // With both fields null the hash is 31 * 31 = 961, since Objects.hash starts
                    // at 1 and counts null as 0.
                    return java.util.Objects.hash(day, time);
                }
            }
        }
    }
}
