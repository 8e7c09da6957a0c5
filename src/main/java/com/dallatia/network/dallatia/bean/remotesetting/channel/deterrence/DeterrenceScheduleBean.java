/*
 * Maps each channel's list of light and siren schedules between JSON and Java through Gson, keyed
 * by the channel string. Both classes implement Serializable, so an instance can also go through
 * Java serialization, which succeeds only if every ScheduleBean in the lists is serializable as
 * well.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The deterrence (light/siren) schedules of each channel.
 */
public class DeterrenceScheduleBean implements Serializable {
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
        DeterrenceScheduleBean that = (DeterrenceScheduleBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Equal to 31 plus the map's hash, or 31 when channelInfo is null.
        return Objects.hash(channelInfo);
    }

    public static class ChannelSchedule implements Serializable {
        /**
         * The schedules keep the order of the JSON array, and equality compares them in that
         * order, so the same schedules listed in another order count as a change.
         */
        @SerializedName("schedule")
        private List<ScheduleBean> schedule;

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
