/*
 * Holds each channel's e-mail schedule as Gson reads it. channel_info becomes a map of
 * ChannelSchedule, and each ChannelSchedule holds a list of ScheduleBean entries. Both classes are
 * Serializable and compare by value, relying on ScheduleBean's own equals for the entries.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The email schedule of each channel.
 */
public class EmailScheduleResponseBean implements Serializable {
    /**
     * Java serialization writes this map, each ChannelSchedule and its list. It succeeds only if
     * the map, the list and every ScheduleBean instance are serializable.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelSchedule> channelInfo;

    public Map<String,ChannelSchedule> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelSchedule> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmailScheduleResponseBean that = (EmailScheduleResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelSchedule implements Serializable {
        @SerializedName("schedule")
        private List<ScheduleBean> schedule;

        /**
         * Returns the stored list itself, so changes made through it alter this bean and its
         * equals result.
         */
        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelSchedule that = (ChannelSchedule) o;
            return Objects.equals(schedule, that.schedule);
        }

        @Override
        public int hashCode() {
            return Objects.hash(schedule);
        }
    }
}
