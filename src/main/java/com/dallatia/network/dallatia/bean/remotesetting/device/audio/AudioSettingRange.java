/*
 * Gson fills channelInfo from "channel_info": a type string and a map from channel key to
 * CHItemBean. Each CHItemBean's ItemsBean gives a choice list for audio input and audio type, and
 * bounds for both volumes. The shared-channel groups come from "channels_items_datasame" and are
 * read only through getChannelSameItems, which unwraps them. No equals is defined here, so two
 * ranges compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The audio range (/API/ChannelConfig/Audio/Range): what each channel's audio may be set to, and
 * the groups of channels (multi-eye cameras) that share settings.
 */
public class AudioSettingRange {
    @SerializedName("channel_info")
    public ChannelInfoBean channelInfo;
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    /**
     * The shared-settings groups, or null when the device sends none.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        // Returns null only when the wrapper itself is absent; otherwise it returns whatever the
        // wrapper's getItems returns.
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    public static class ChannelInfoBean {
        @SerializedName("type")
        public String type;
        /**
         * A lookup for a channel that is not in the map returns null, so callers must check before
         * reading its items.
         */
        @SerializedName("items")
        public Map<String, CHItemBean> channelMap;

        public static class CHItemBean {
            @SerializedName("type")
            public String type;
            @SerializedName("items")
            public ItemsBean items;

            public static class ItemsBean {
                @SerializedName("audio_in")
                public AudioTypeBean audioIn;
                @SerializedName("out_volume")
                public VolumeBean outVolume;
                @SerializedName("in_volume")
                public VolumeBean inVolume;
                @SerializedName("audio_type")
                public AudioTypeBean audioType;

                /**
                 * A choice list: the values the device accepts, in its order.
                 */
                public static class AudioTypeBean {
                    @SerializedName("type")
                    public String type;
                    /**
                     * A value may also appear in hideItems; such a value is accepted by the device
                     * but not offered by the app.
                     */
                    @SerializedName("items")
                    public List<String> items;
                    /** Choices the device lists but the app does not offer. */
                    @SerializedName("hide_items")
                    public List<String> hideItems;
                }

                /**
                 * A volume's bounds and the value used while the channel reports none.
                 */
                public static class VolumeBean {
                    @SerializedName("type")
                    public String type;
                    /**
                     * Primitive int: if the key is missing, Gson leaves the field at 0, so an
                     * absent bound looks the same as a real 0. For example, a reply with min
                     * absent and max 8 reads as the range 0 to 8.
                     */
                    @SerializedName("min")
                    public int min;
                    @SerializedName("max")
                    public int max;
                    /**
                     * Also left at 0 when the key is absent.
                     */
                    @SerializedName("default_value")
                    public int defaultValue;
                }
            }
        }
    }
}
