/*
 * Gson target and Java-serializable value for one schedule: its type string and a list of WeekBean
 * days, each a day string with a list of Integer time slots. Both classes compare by value, so an
 * edited copy can be checked against the original with equals. The lists are held by reference, so
 * changing a list obtained from a getter changes this bean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One weekly schedule of a given type (for example "Normal" or "Alarm"): for each day the 24 or
 * 48 hour slots, 1 where the schedule is on. Serializable, as the schedule editor gets and gives
 * back its list through an Intent.
 */
public class ScheduleBean implements Serializable {

    @SerializedName("schedule_type")
    private String scheduleType;
    /**
     * List.equals makes day order significant: the same days in a different order make unequal
     * schedules.
     */
    @SerializedName("week")
    private List<WeekBean> week;

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleBean that = (ScheduleBean) o;
        // Compares the type and the whole week list; each day is compared through WeekBean.equals.
        return Objects.equals(scheduleType, that.scheduleType) && Objects.equals(week, that.week);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduleType, week);
    }

    public static class WeekBean implements Serializable {
        @SerializedName("day")
        private String day;
        /**
         * Elements are boxed Integer. Compare them with equals or unbox after a null check, since
         * == on Integer compares references outside the small cached range.
         */
        @SerializedName("time")
        private List<Integer> time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<Integer> getTime() {
            return time;
        }

        public void setTime(List<Integer> time) {
            this.time = time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WeekBean weekBean = (WeekBean) o;
            // List.equals compares slot by slot in order, so equal days need the same slot count
            // and the same value in every slot.
            return Objects.equals(day, weekBean.day) && Objects.equals(time, weekBean.time);
        }

        @Override
        public int hashCode() {
            return Objects.hash(day, time);
        }
    }
}
