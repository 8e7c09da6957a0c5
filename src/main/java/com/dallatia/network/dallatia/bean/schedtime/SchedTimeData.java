/*
 * Holds one schedule time slot in the JSON form Gson reads and writes: an enable flag, a list of
 * weekday strings, and integer start and end times. The constructor sets all four fields, and
 * equality compares all four, so two slots match only when every field is equal.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SchedTimeData implements Serializable {


    @SerializedName(value = "enable")
    public Boolean enable;
    @SerializedName(value = "weekday")
    public List<String> weekday;
    @SerializedName(value = "start_time")
    public Integer startTime;
    @SerializedName(value = "end_time")
    public Integer endTime;

    public SchedTimeData(Boolean enable, List<String> weekday, Integer startTime, Integer endTime) {
        this.enable = enable;
        this.weekday = weekday;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeData)) return false;
        SchedTimeData that = (SchedTimeData) o;
        // Each field is dereferenced on this side, so a slot with any null field here throws
        // NullPointerException. A weekday list of a, b does not equal b, a, because list equality
        // depends on order.
        return enable.equals(that.enable) && weekday.equals(that.weekday) && startTime.equals(that.startTime) && endTime.equals(that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enable, weekday, startTime, endTime);
    }

    @NonNull
    @Override
    public String toString() {
        return "SchedTimeData{" +
                "enable=" + enable +
                ", weekday=" + weekday +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
