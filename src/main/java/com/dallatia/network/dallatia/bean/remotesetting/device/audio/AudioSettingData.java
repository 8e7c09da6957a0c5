/*
 * Gson fills channelInfoMap from "channel_info" with one ChannelInfoBean per channel key, and the
 * same class is written back for the set call. Fields are public and have no accessors. equals and
 * hashCode cover every field at both levels, so two snapshots are equal only when every setting of
 * every channel matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

/**
 * The audio page (/API/ChannelConfig/Audio/Get and Set): each channel's audio, keyed by channel.
 * The repository reads and writes the fields directly; the JSON keys are also the item keys the
 * multi-eye channels share by.
 */
public class AudioSettingData {
    /**
     * Declared as the Map interface, so Gson chooses the implementation; null when the reply has
     * no channel_info.
     */
    @SerializedName("channel_info")
    public Map<String, ChannelInfoBean> channelInfoMap;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(channelInfoMap, ((AudioSettingData) o).channelInfoMap);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null map, so a bean with no channels hashes to 0.
        return Objects.hashCode(channelInfoMap);
    }

    /**
     * One channel's audio. A setting the channel lacks is null; a channel the device can't report
     * carries a reason instead.
     */
    public static class ChannelInfoBean {
        @SerializedName("reason")
        public String reason;
        /**
         * Boxed types throughout: null means the channel lacks the setting, which is different
         * from false or 0.
         */
        @SerializedName("audio_enable")
        public Boolean audioEnable;
        @SerializedName("audio_in")
        public String audioIn;
        /**
         * Nothing here checks the volumes against any bounds; AudioSettingRange's VolumeBean
         * carries min and max values for the same keys.
         */
        @SerializedName("out_volume")
        public Integer outVolume;
        @SerializedName("in_volume")
        public Integer inVolume;
        @SerializedName("audio_type")
        public String audioType;
        @SerializedName("copy_ch")
        public String copyCh;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            // reason takes part in equality too, so a channel that goes from carrying a reason to
            // carrying settings counts as changed.
            return Objects.equals(reason, that.reason) && Objects.equals(audioEnable, that.audioEnable)
                    && Objects.equals(audioIn, that.audioIn) && Objects.equals(outVolume, that.outVolume)
                    && Objects.equals(inVolume, that.inVolume) && Objects.equals(audioType, that.audioType)
                    && Objects.equals(copyCh, that.copyCh);
        }

        @Override
        public int hashCode() {
            return Objects.hash(reason, audioEnable, audioIn, outVolume, inVolume, audioType, copyCh);
        }
    }
}
