/*
 * Plain value holding a weekday list plus start and end times. Unlike SchedTimeData, it has no
 * Gson name mapping and no enable flag. Its value-based equals and hashCode let two slots be
 * compared by days and times alone, for example as set elements or map keys.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SchedTimeCheckBean implements Serializable {

    public List<String> weekday;
    public Integer startTime;
    public Integer endTime;

    public SchedTimeCheckBean(List<String> weekday, Integer startTime, Integer endTime) {
        this.weekday = weekday;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeCheckBean)) return false;
        SchedTimeCheckBean that = (SchedTimeCheckBean) o;
        // equals is called on this object's own fields, so weekday, startTime and endTime must be
        // non-null here, while the other object's fields may be null. Weekday lists match only
        // when their order is the same.
        return weekday.equals(that.weekday) && startTime.equals(that.startTime) && endTime.equals(that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(weekday, startTime, endTime);
    }

    @NonNull
    @Override
    public String toString() {
        return "SchedTimeData{" +
                ", weekday=" + weekday +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
