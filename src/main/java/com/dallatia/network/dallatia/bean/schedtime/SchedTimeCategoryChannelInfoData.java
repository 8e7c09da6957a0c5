/*
 * Holds a per-channel schedule structure that Gson reads from JSON. It maps each channel key to an
 * entry holding a copy-channel string and a list of SchedTimeChannelData category schedules.
 * Equality is value-based down through the nested lists, and map equality ignores key order.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class SchedTimeCategoryChannelInfoData implements Serializable {

    @SerializedName("channel_info")
    public LinkedHashMap<String, SchedTimeCategoryChannelData> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeCategoryChannelInfoData)) return false;
        SchedTimeCategoryChannelInfoData that = (SchedTimeCategoryChannelInfoData) o;
        // Only channelInfo decides equality, so a null map equals only another null map.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class SchedTimeCategoryChannelData implements Serializable{
        @SerializedName("copy_ch")
        public String copyCh;

        @SerializedName("category")
        public List<SchedTimeChannelData> categoryList;
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SchedTimeCategoryChannelData)) return false;
            SchedTimeCategoryChannelData that = (SchedTimeCategoryChannelData) o;
            // copyCh takes no part in equals or hashCode, so entries that differ only in copyCh
            // compare equal. List equality needs the same elements in the same order.
            return Objects.equals(categoryList, that.categoryList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(categoryList);
        }
    }

}
