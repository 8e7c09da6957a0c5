/*
 * Describes the limits a device reports for per-channel category schedules, as Gson decodes them:
 * a channel_max count, a support_copy flag and a nested per-channel description. Each level
 * repeats the JSON pattern of a type string plus items. The classes nest to match that pattern:
 * channel key, then copy-channel choices, then a category list with size bounds, then each
 * category's schedule types and a SchedTimeRange for its time slots. Absent JSON keys leave the
 * boxed Integer and Boolean fields null.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class SchedTimeCategoryChannelInfoRange {

    @SerializedName("channel_max")
    public Integer channelMax;

    @SerializedName("support_copy")
    public Boolean supportCopy;

    @SerializedName("channel_info")
    public ChannelInfoBean channelInfo;

    public static class ChannelInfoBean {
        @SerializedName("type")
        public String type;

        @SerializedName("items")
        public LinkedHashMap<String, ChannelRangeBean> channelsRangeMap;

        public static class ChannelRangeBean {

            @SerializedName("type")
            public String type;

            @SerializedName("copy_ch")
            public CopyChBean copyCh;

            @SerializedName("items")
            public ItemsWithCategoryBean items;

            public static class CopyChBean {

                @SerializedName("type")
                public String type;

                /**
                 * String values listed for copy_ch on this channel.
                 */
                @SerializedName("items")
                public List<String> items;

            }

            public static class ItemsWithCategoryBean {
                @SerializedName("category")
                public CategoryBean category;

                public static class CategoryBean {
                    @SerializedName("type")
                    public String type;

                    /**
                     * Paired with maxSize to bound the category entries, as the JSON min_size and
                     * max_size names give them.
                     */
                    @SerializedName("min_size")
                    public Integer minSize;

                    @SerializedName("max_size")
                    public Integer maxSize;

                    @SerializedName("items")
                    public List<ItemsBean> items;

                    public static class ItemsBean {

                        @SerializedName("schedule_type")
                        public ScheduleTypeBean scheduleType;

                        public static class ScheduleTypeBean {
                            @SerializedName("type")
                            public String type;

                            @SerializedName("items")
                            public List<String> items;

                        }

                        @SerializedName("schedule_list")
                        public SchedTimeRange scheduleList;
                    }
                }
            }
        }
    }
}
