/*
 * Describes which schedule types each channel's e-mail schedule may take. Gson maps channel_info
 * to a map of ChannelRange, and each ChannelRange holds one EnumRange under schedule_type. The
 * EnumRange carries a type string and the list of allowed item strings. All three classes compare
 * by value, so two range replies are equal only when every channel's type and item list match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Allowed values of the email schedules.
 */
public class EmailScheduleRangeBean {
    /**
     * Maps each channel key to its allowed schedule types. It is null when the reply has no
     * channel_info key.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelRange> channelInfo;

    public Map<String,ChannelRange> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelRange> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmailScheduleRangeBean that = (EmailScheduleRangeBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Only schedule_type is read for a channel. Gson ignores any other keys in the channel object.
     */
    public static class ChannelRange {
        @SerializedName("schedule_type")
        private EnumRange scheduleType;

        public EnumRange getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(EnumRange scheduleType) {
            this.scheduleType = scheduleType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelRange that = (ChannelRange) o;
            return Objects.equals(scheduleType, that.scheduleType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(scheduleType);
        }
    }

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
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }
}
