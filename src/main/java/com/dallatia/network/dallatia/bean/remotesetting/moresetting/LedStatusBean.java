/*
 * Carries the per-channel status-LED switches that are read from the device and sent back to it.
 * Gson maps channel_info to a map of ChannelBean. Both classes are Serializable and compare by
 * value, so two readings can be compared with equals.
 */
package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The status-LED page of a device (/API/MoreSetting/StatusLed/Get and Set): for each channel
 * ("CH1" ...) whether its status LED is lit.
 */
public class LedStatusBean implements Serializable {

    /**
     * Java serialization of this bean also writes this map. It succeeds only if the map instance
     * that Gson or a caller supplies is itself serializable.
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
        return Objects.equals(channelInfo, ((LedStatusBean) o).channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelBean implements Serializable {
        /**
         * Boxed, so a channel without a status_led key reads as null, which is distinct from
         * false.
         */
        @SerializedName("status_led")
        private Boolean statusLed;

        public Boolean getStatusLed() {
            return statusLed;
        }

        public void setStatusLed(Boolean statusLed) {
            this.statusLed = statusLed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(statusLed, ((ChannelBean) o).statusLed);
        }

        @Override
        public int hashCode() {
            return Objects.hash(statusLed);
        }
    }
}
