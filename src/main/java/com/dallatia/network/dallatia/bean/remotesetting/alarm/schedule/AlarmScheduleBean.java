/*
 * Holds the per-channel alarm schedules exchanged with the device as JSON through Gson. The outer
 * map goes from a channel key to a ChannelBean, whose category list holds one ScheduleBean per
 * alarm type. Both classes implement Serializable, so a loaded bean can go through Java
 * serialization whole, but only if the map, the list and ScheduleBean are serializable too. Value
 * equality runs down the whole tree: the map by its entries, and each category list in order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The alarm schedule page (/API/Schedules/Alarm/Get and Set): for each channel the weekly schedule
 * of each alarm type ("category"), keyed by channel. Its limits come with AlarmScheduleRangeBean.
 */
public class AlarmScheduleBean implements Serializable {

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
        return Objects.equals(channelInfo, ((AlarmScheduleBean) o).channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /** One channel: a schedule per alarm type. */
    public static class ChannelBean implements Serializable {
        /**
         * Equality here depends on order, so the same schedules in a different order make two
         * channels unequal.
         */
        @SerializedName("category")
        private List<ScheduleBean> category;

        public List<ScheduleBean> getCategory() {
            return category;
        }

        public void setCategory(List<ScheduleBean> category) {
            this.category = category;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(category, ((ChannelBean) o).category);
        }

        @Override
        public int hashCode() {
            return Objects.hash(category);
        }
    }
}
