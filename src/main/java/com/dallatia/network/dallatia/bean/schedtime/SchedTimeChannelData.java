/*
 * Holds one channel's schedule as Gson reads and writes it: a copy-channel string, a schedule_type
 * string and a list of SchedTimeData time slots. It is the value type of the map in
 * SchedTimeChannelInfoData and the element type of the category list in
 * SchedTimeCategoryChannelInfoData. toString prints all three fields.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SchedTimeChannelData implements Serializable {

    @SerializedName("copy_ch")
    public String copyCh;

    @SerializedName("schedule_type")
    public String type;

    @SerializedName("schedule_list")
    public List<SchedTimeData> scheduleList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeChannelData)) return false;
        SchedTimeChannelData that = (SchedTimeChannelData) o;
        // Compares only scheduleList, while hashCode also mixes in type; a null
        // scheduleList equals only another null scheduleList.
        return Objects.equals(scheduleList, that.scheduleList);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields. copyCh is excluded from both hashing and equality.
        return Objects.hash(type, scheduleList);
    }

    @NonNull
    @Override
    public String toString() {
        return "SchedTimeChannelData{" +
                "copyCh='" + copyCh + '\'' +
                ", type='" + type + '\'' +
                ", scheduleList=" + scheduleList +
                '}';
    }
}
