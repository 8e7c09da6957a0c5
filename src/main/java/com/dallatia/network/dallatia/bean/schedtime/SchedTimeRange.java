/*
 * Gson target for the limits on a schedule list: its min and max length and, for each item,
 * descriptors for the weekday, start time and end time fields. Each TimeBean carries a type string
 * with min and max integers, and WeekdayBean carries a type with min and max sizes. Absent keys
 * leave these boxed fields null. Every nested level implements Serializable, so the whole range
 * can go through Java serialization.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchedTimeRange implements Serializable {

    @SerializedName("min_size")
    public Integer minSize;

    @SerializedName("max_size")
    public Integer maxSize;

    @SerializedName("items")
    public List<ItemsBean> items;

    public static class ItemsBean implements Serializable{

        @SerializedName("weekday")
        public WeekdayBean weekday;

        public static class WeekdayBean implements Serializable{

            @SerializedName("type")
            public String type;

            @SerializedName("min_size")
            public Integer minSize;

            @SerializedName("max_size")
            public Integer maxSize;

            public static class WeekDayItemsBean implements Serializable{
                @SerializedName("type")
                public String type;

                @SerializedName("items")
                public List<String> items;
            }
        }

        @SerializedName("start_time")
        public TimeBean startTime;

        @SerializedName("end_time")
        public TimeBean endTime;

        public static class TimeBean implements Serializable{
            @SerializedName("type")
            public String type;

            @SerializedName("max")
            public Integer max;

            @SerializedName("min")
            public Integer min;
        }
    }

}
