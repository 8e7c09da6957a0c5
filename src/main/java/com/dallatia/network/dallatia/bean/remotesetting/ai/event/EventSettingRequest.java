package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The smart events each channel supports and has switched on (/API/Event/ChnSmart/Get and Set).
 */
public class EventSettingRequest implements Serializable {
    @SerializedName("channel_info")
    private LinkedHashMap<String,ChannelInfoBean> channelInfo;

    public LinkedHashMap<String,ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String,ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventSettingRequest that = (EventSettingRequest) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelInfoBean implements Serializable {
        @SerializedName("abilities")
        private LinkedHashMap<String,Boolean> abilities;

        public LinkedHashMap<String,Boolean> getAbilities() {
            return abilities;
        }

        public void setAbilities(LinkedHashMap<String,Boolean> abilities) {
            this.abilities = abilities;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(abilities, that.abilities);
        }

        @Override
        public int hashCode() {
            return Objects.hash(abilities);
        }
    }
}
