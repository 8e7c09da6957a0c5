/*
 * Gson target for the values a device allows in per-channel schedules. It maps each channel key to
 * an InfoBean, which carries that channel's copy-channel options and a SchedTimeChannelRange with
 * the time-slot limits. Unlike SchedTimeCategoryChannelInfoRange, each channel points straight at
 * one schedule range, with no category level in between.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class SchedTimeChannelInfoRange {
    @SerializedName("channel_info")
    public ChannelInfoBean channelInfo;

    public static class ChannelInfoBean {
        @SerializedName("type")
        public String type;

        @SerializedName("items")
        public LinkedHashMap<String, InfoBean> items;

    }

    public static class InfoBean {
        @SerializedName("type")
        public String type;

        @SerializedName("copy_ch")
        public CopyChBean copyCh;

        @SerializedName("items")
        public SchedTimeChannelRange items;

        public static class CopyChBean {
            @SerializedName("type")
            public String type;
            @SerializedName("items")
            public List<String> items;

        }
    }

}
