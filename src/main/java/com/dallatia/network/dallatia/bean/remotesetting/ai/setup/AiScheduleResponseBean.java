/*
 * Maps the smart or thermal schedule page to beans through Gson, with channel_info becoming a map
 * from channel to ChannelBean. A ChannelBean holds an ai_schedule Boolean and a list of
 * CategoryBean. Each CategoryBean pairs a schedule_type with a week of WeekBean days and with the
 * types it excludes on the same channel and on other channels. Every level defines equals and
 * hashCode over all its fields, so a page compares by value from the root, with lists compared in
 * order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The smart (AI) or thermal schedule page (/API/AI/Setup/AISchedule/Get, /API/Thermal/Setup/Schedule/Get):
 * when each channel's detections are armed, keyed by channel.
 */
public class AiScheduleResponseBean {
    /**
     * As a plain Map, equality ignores key order: keys a then b equal keys b then a when they hold
     * the same beans.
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
        AiScheduleResponseBean that = (AiScheduleResponseBean) o;
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same map that equals checks. An edit made through any nested getter changes
        // this value, so a page should not be changed while it sits in a hashed collection.
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One channel's smart schedules; a device with one switch for them all reports it here.
     */
    public static class ChannelBean {
        /**
         * A boxed Boolean, so an absent ai_schedule stays null. Unboxing that null into a boolean
         * throws a NullPointerException.
         */
        @SerializedName("ai_schedule")
        private Boolean AISchedule;
        @SerializedName("category")
        private List<CategoryBean> category;

        public Boolean getAISchedule() {
            return AISchedule;
        }

        public void setAISchedule(Boolean AISchedule) {
            this.AISchedule = AISchedule;
        }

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
            return java.util.Objects.equals(AISchedule, that.AISchedule)
                    && java.util.Objects.equals(category, that.category);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(AISchedule, category);
        }

        /**
         * The week schedule of one kind of detection, and the kinds it may not overlap.
         */
        public static class CategoryBean {
            @SerializedName("schedule_type")
            private String scheduleType;
            @SerializedName("week")
            private List<WeekBean> week;
            /**
             * An ordered list of type strings, compared by position, so ["x","y"] and ["y","x"]
             * differ even though they name the same types.
             */
            @SerializedName("mutex_type")
            private List<String> mutexType;
            /**
             * Each entry names another channel and its types. The list is compared in order
             * through MutexTypeBetweenChannel's equals.
             */
            @SerializedName("mutex_type_between_channel")
            private List<MutexTypeBetweenChannel> mutexTypeBetweenChannel;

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

            public List<String> getMutexType() {
                return mutexType;
            }

            public void setMutexType(List<String> mutexType) {
                this.mutexType = mutexType;
            }

            public List<MutexTypeBetweenChannel> getMutexTypeBetweenChannel() {
                return mutexTypeBetweenChannel;
            }

            public void setMutexTypeBetweenChannel(List<MutexTypeBetweenChannel> mutexTypeBetweenChannel) {
                this.mutexTypeBetweenChannel = mutexTypeBetweenChannel;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CategoryBean that = (CategoryBean) o;
                return java.util.Objects.equals(scheduleType, that.scheduleType)
                        && java.util.Objects.equals(week, that.week)
                        && java.util.Objects.equals(mutexType, that.mutexType)
                        && java.util.Objects.equals(mutexTypeBetweenChannel, that.mutexTypeBetweenChannel);
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hash(scheduleType, week, mutexType, mutexTypeBetweenChannel);
            }

            /**
             * One day's schedule: a flag per time slot.
             */
            public static class WeekBean {
                @SerializedName("day")
                private String day;
                /**
                 * Equality needs the same length and the same value at each index, so [1,0,1]
                 * differs from [1,1,0].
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
                    return java.util.Objects.hash(day, time);
                }
            }

            /**
             * Kinds of schedule on another channel that may not overlap this one.
             */
            public static class MutexTypeBetweenChannel {
                @SerializedName("channel")
                private String channel;
                /**
                 * The channel is kept as text and is not checked here against the keys of
                 * channelInfo, so nothing in this class ties the two together.
                 */
                @SerializedName("mutex_type")
                private List<String> mutexType;

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public List<String> getMutexType() {
                    return mutexType;
                }

                public void setMutexType(List<String> mutexType) {
                    this.mutexType = mutexType;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    MutexTypeBetweenChannel that = (MutexTypeBetweenChannel) o;
                    return java.util.Objects.equals(channel, that.channel)
                            && java.util.Objects.equals(mutexType, that.mutexType);
                }

                @Override
                public int hashCode() {
                    return java.util.Objects.hash(channel, mutexType);
                }
            }
        }
    }
}
