/*
 * Holds per-channel setting values that Gson reads from "channel_info": a LinkedHashMap from
 * channel key to a flat ChannelInfo of integers, strings, a boolean and a schedule list. Both
 * classes define value equality over all their fields with a matching hashCode, so two parsed
 * responses can be compared by content. Both are Serializable with fixed serialVersionUIDs and can
 * be written in Java serialized form.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class SirenResponseBean implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7724800108730541468L;

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;

    /**
     * Map equality ignores insertion order, so two beans whose maps hold the same key-value pairs
     * in different order are equal; two beans with null maps are also equal, and the getClass()
     * check keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SirenResponseBean that = (SirenResponseBean) o;
        return Objects.equals(infoMap, that.infoMap);
    }

    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    /**
     * Uses only infoMap, matching equals, so equal beans always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(infoMap);
    }

    public void setInfoMap(LinkedHashMap<String, ChannelInfo> infoMap) {
        this.infoMap = infoMap;
    }

    public static class ChannelInfo implements Serializable {

        private static final long serialVersionUID = -2441166714979645397L;

        /**
         * Boxed like every field here, so a missing key reads as null; equals treats two nulls as
         * equal.
         */
        @SerializedName("interval_time")
        private Integer intervalTime;
        @SerializedName("reason")
        private String reason;
        @SerializedName("schedule_list")
        private List<SchedTimeData> scheduleList;
        @SerializedName("siren_switch")
        private Boolean sirenSwitch;
        @SerializedName("siren_time")
        private Integer sirenTime;
        @SerializedName("siren_type")
        private String sirenType;
        @SerializedName("siren_value")
        private Integer sirenValue;
        @SerializedName("status")
        private String status;

        /**
         * Compares all eight fields; scheduleList is compared element by element in order through
         * SchedTimeData.equals, so the same entries in another order make two channels unequal.
         */
        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(sirenSwitch, that.sirenSwitch) &&
                    Objects.equals(sirenTime, that.sirenTime) &&
                    Objects.equals(sirenValue, that.sirenValue) &&
                    Objects.equals(sirenType, that.sirenType) &&
                    Objects.equals(intervalTime, that.intervalTime) &&
                    Objects.equals(scheduleList, that.scheduleList);
        }

        public Integer getIntervalTime() {
            return intervalTime;
        }

        public String getReason() {
            return reason;
        }

        public List<SchedTimeData> getScheduleList() {
            return scheduleList;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public String getSirenType() {
            return sirenType;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Hashes the same eight fields equals compares; a field added to one must be added to the
         * other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(reason, status, sirenSwitch, sirenTime, sirenValue, sirenType, intervalTime, scheduleList);
        }

        public void setIntervalTime(Integer intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setScheduleList(List<SchedTimeData> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public void setSirenType(String sirenType) {
            this.sirenType = sirenType;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
