/*
 * Gson-mapped request body carrying concrete schedule values per channel. Under "channel_info"
 * each JSON property name keys a ChannelInfoBean whose schedule_list holds entries with an enable
 * flag, start and end times as integers and weekday strings. Only references are stored; no value
 * is checked against the bounds that EventScheduleRange describes.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EventScheduleRequest implements Serializable {
    /**
     * Keys come from the JSON object's property names; when serializing, each map key is written
     * as a property name of the "channel_info" object.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfoBean implements Serializable {
        @SerializedName("schedule_list")
        private List<ScheduleListBean> scheduleList;

        public List<ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleListBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * One schedule entry; every field is boxed, so an unset field stays null and, under Gson's
         * default settings, is left out of the serialized JSON instead of being sent as false or
         * 0.
         */
        public static class ScheduleListBean implements Serializable {
            @SerializedName("enable")
            private Boolean enable;
            @SerializedName("end_time")
            private Integer endTime;
            @SerializedName("start_time")
            private Integer startTime;
            /**
             * Kept as plain strings, so any values the list holds are sent exactly as stored.
             */
            @SerializedName("weekday")
            private List<String> weekday;

            public Boolean getEnable() {
                return enable;
            }

            public Integer getEndTime() {
                return endTime;
            }

            public Integer getStartTime() {
                return startTime;
            }

            public List<String> getWeekday() {
                return weekday;
            }

            public void setEnable(Boolean enable) {
                this.enable = enable;
            }

            public void setEndTime(Integer endTime) {
                this.endTime = endTime;
            }

            public void setStartTime(Integer startTime) {
                this.startTime = startTime;
            }

            public void setWeekday(List<String> weekday) {
                this.weekday = weekday;
            }
        }
    }
}
