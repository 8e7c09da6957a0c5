/*
 * Maps the deterrence settings of every channel between JSON and Java through Gson, both to read
 * the current settings and to send edited ones back. The outer map is keyed by the channel string
 * from the JSON, and each ChannelBean holds one channel's floodlight, siren, warning light, region
 * and schedule values. Every field is a boxed or reference type, so a key the channel does not
 * report stays null instead of becoming false or 0, and with Gson's default settings a null field
 * is left out when the page is written back. Equality runs down the whole tree, so two pages match
 * only when every channel and every field match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The deterrence page (/API/ChannelConfig/Deterrence/Get and Set): each channel's lights and siren,
 * keyed by channel. The same page is sent back on Set.
 */
public class DeterrenceResponseBean {
    /**
     * Keyed by the channel string as it appears in the JSON; map equality ignores key order, so
     * two pages listing the same channels in another order still compare equal.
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
        DeterrenceResponseBean that = (DeterrenceResponseBean) o;
        // Compares the maps entry by entry, which calls ChannelBean.equals on each pair of values
        // with the same key; a null map matches only another null map.
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Equal to 31 plus the map's hash, and the map's hash is the sum of its entries' hashes,
        // so channel order does not change it.
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One channel's deterrence: floodlight, siren, warning light and their schedules. A setting the
     * channel lacks is null; an offline channel reports its status or reason.
     */
    public static class ChannelBean {
        /**
         * Status and reason take part in equals and hashCode along with the setting fields, so the
         * same settings with a different status compare unequal.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * Boolean rather than boolean, so a switch absent from the channel's JSON reads as null;
         * using it directly in a condition would throw NullPointerException on unboxing, so
         * compare it with Boolean.TRUE.equals.
         */
        @SerializedName("flood_light_switch")
        private Boolean floodLightSwitch;
        /**
         * No range is enforced here: any integer Gson reads from flood_light_value is stored as it
         * is, and any value set is written back unchanged.
         */
        @SerializedName("flood_light_value")
        private Integer floodLightValue;
        /**
         * floodLightMode and strobeFrequency are kept as the raw strings from the JSON, so the
         * allowed values are whatever the device sends, and nothing on this side checks them.
         */
        @SerializedName("flood_light_mode")
        private String floodLightMode;
        @SerializedName("flood_light_disable")
        private Boolean floodLightDisable;
        @SerializedName("strobe_frequency")
        private String strobeFrequency;
        /**
         * brightTime, sirenTime, intervalTime and enforcerBrightTime are plain integers with no
         * unit fixed in this class; they are copied as read and written back unchanged.
         */
        @SerializedName("bright_time")
        private Integer brightTime;
        @SerializedName("color_image_ctrl")
        private Boolean colorImageCtrl;
        @SerializedName("smart_illumination_switch")
        private Boolean smartIlluminationSwitch;
        @SerializedName("siren_switch")
        private Boolean sirenSwitch;
        @SerializedName("siren_value")
        private Integer sirenValue;
        @SerializedName("siren_time")
        private Integer sirenTime;
        @SerializedName("dualtalk_volume")
        private Integer dualtalkVolume;
        @SerializedName("interval_time")
        private Integer intervalTime;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("enforcer_light_switch")
        private Boolean enforcerLightSwitch;
        @SerializedName("enforcer_bright_time")
        private Integer enforcerBrightTime;
        @SerializedName("warning_light_disable")
        private Boolean warningLightDisable;
        /**
         * An ordered integer list; list equality compares length and then elements in order, so
         * [1, 0] and [0, 1] are different settings.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        /**
         * time_schedule and schedule_list are separate keys with separate element types,
         * TimeScheduleBean and SchedTimeData, and each is read and written on its own; setting one
         * never changes the other.
         */
        @SerializedName("time_schedule")
        private List<TimeScheduleBean> timeSchedule;
        /**
         * The field name differs from its JSON key schedule_list; the annotation, not the field
         * name, decides the key, so renaming the field leaves the JSON unchanged.
         */
        @SerializedName("schedule_list")
        private List<SchedTimeData> schedTimeDataList;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getFloodLightSwitch() {
            return floodLightSwitch;
        }

        public void setFloodLightSwitch(Boolean floodLightSwitch) {
            this.floodLightSwitch = floodLightSwitch;
        }

        public Integer getFloodLightValue() {
            return floodLightValue;
        }

        public void setFloodLightValue(Integer floodLightValue) {
            this.floodLightValue = floodLightValue;
        }

        public String getFloodLightMode() {
            return floodLightMode;
        }

        public void setFloodLightMode(String floodLightMode) {
            this.floodLightMode = floodLightMode;
        }

        public Boolean getFloodLightDisable() {
            return floodLightDisable;
        }

        public void setFloodLightDisable(Boolean floodLightDisable) {
            this.floodLightDisable = floodLightDisable;
        }

        public String getStrobeFrequency() {
            return strobeFrequency;
        }

        public void setStrobeFrequency(String strobeFrequency) {
            this.strobeFrequency = strobeFrequency;
        }

        public Integer getBrightTime() {
            return brightTime;
        }

        public void setBrightTime(Integer brightTime) {
            this.brightTime = brightTime;
        }

        public Boolean getColorImageCtrl() {
            return colorImageCtrl;
        }

        public void setColorImageCtrl(Boolean colorImageCtrl) {
            this.colorImageCtrl = colorImageCtrl;
        }

        /**
         * Named with is while the other Boolean getters use get; it still returns the boxed
         * Boolean, which is null when the key was absent.
         */
        public Boolean isSmartIlluminationSwitch() {
            return smartIlluminationSwitch;
        }

        public void setSmartIlluminationSwitch(Boolean smartIlluminationSwitch) {
            this.smartIlluminationSwitch = smartIlluminationSwitch;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public Integer getDualtalkVolume() {
            return dualtalkVolume;
        }

        public void setDualtalkVolume(Integer dualtalkVolume) {
            this.dualtalkVolume = dualtalkVolume;
        }

        public Integer getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(Integer intervalTime) {
            this.intervalTime = intervalTime;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean getEnforcerLightSwitch() {
            return enforcerLightSwitch;
        }

        public void setEnforcerLightSwitch(Boolean enforcerLightSwitch) {
            this.enforcerLightSwitch = enforcerLightSwitch;
        }

        public Integer getEnforcerBrightTime() {
            return enforcerBrightTime;
        }

        public void setEnforcerBrightTime(Integer enforcerBrightTime) {
            this.enforcerBrightTime = enforcerBrightTime;
        }

        public Boolean getWarningLightDisable() {
            return warningLightDisable;
        }

        public void setWarningLightDisable(Boolean warningLightDisable) {
            this.warningLightDisable = warningLightDisable;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public List<TimeScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<TimeScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        public List<SchedTimeData> getSchedTimeDataList() {
            return schedTimeDataList;
        }

        public void setSchedTimeDataList(List<SchedTimeData> schedTimeDataList) {
            this.schedTimeDataList = schedTimeDataList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all twenty-two fields, status and reason included, with Objects.equals, so
            // null matches only null and lists compare element by element in order.
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(floodLightSwitch, that.floodLightSwitch)
                    && java.util.Objects.equals(floodLightValue, that.floodLightValue)
                    && java.util.Objects.equals(floodLightMode, that.floodLightMode)
                    && java.util.Objects.equals(floodLightDisable, that.floodLightDisable)
                    && java.util.Objects.equals(strobeFrequency, that.strobeFrequency)
                    && java.util.Objects.equals(brightTime, that.brightTime)
                    && java.util.Objects.equals(colorImageCtrl, that.colorImageCtrl)
                    && java.util.Objects.equals(smartIlluminationSwitch, that.smartIlluminationSwitch)
                    && java.util.Objects.equals(sirenSwitch, that.sirenSwitch)
                    && java.util.Objects.equals(sirenValue, that.sirenValue)
                    && java.util.Objects.equals(sirenTime, that.sirenTime)
                    && java.util.Objects.equals(dualtalkVolume, that.dualtalkVolume)
                    && java.util.Objects.equals(intervalTime, that.intervalTime)
                    && java.util.Objects.equals(sensitivity, that.sensitivity)
                    && java.util.Objects.equals(enforcerLightSwitch, that.enforcerLightSwitch)
                    && java.util.Objects.equals(enforcerBrightTime, that.enforcerBrightTime)
                    && java.util.Objects.equals(warningLightDisable, that.warningLightDisable)
                    && java.util.Objects.equals(regionSetting, that.regionSetting)
                    && java.util.Objects.equals(timeSchedule, that.timeSchedule)
                    && java.util.Objects.equals(schedTimeDataList, that.schedTimeDataList);
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty-two fields as equals, so channels that compare equal get
            // equal hashes; a field added to one of the two methods must be added to the other to
            // keep that rule.
            return java.util.Objects.hash(status, reason, floodLightSwitch, floodLightValue, floodLightMode, floodLightDisable, strobeFrequency, brightTime, colorImageCtrl, smartIlluminationSwitch, sirenSwitch, sirenValue, sirenTime, dualtalkVolume, intervalTime, sensitivity, enforcerLightSwitch, enforcerBrightTime, warningLightDisable, regionSetting, timeSchedule, schedTimeDataList);
        }

        /**
         * One weekly schedule of a light or siren; the same shape as a plain schedule.
         */
        public static class TimeScheduleBean extends ScheduleBean {
        }
    }
}
