/*
 * Maps a nested JSON document onto plain objects, one static nested class per JSON object level,
 * with @SerializedName tying each field to its JSON key. Data flows top-down: the root holds
 * "channel_info", whose "items" map leads by key to a channel node, then to a category holding a
 * schedule list; each schedule leads to a week of day/time entries, and each time entry down to
 * lists of integers. Most levels pair a "type" string with their content under "items", though
 * "items" is a map, a single object or a list depending on the level. No class holds logic; fields
 * are filled by Gson or by setters and read back through getters.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Root object; both fields stay null when the JSON lacks their keys, since neither has an
 * initializer.
 */
public class AlarmScheduleRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed Integer, so an absent "channel_max" reads as null rather than 0 and must be checked
     * before unboxing; nothing here compares it with the size of the channel map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns null when "channel_info" was missing, so a chain such as
     * getChannelInfo().getItems().get(key) needs a null check at each step.
     */
    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Static, so it can be built without an enclosing AlarmScheduleRangeBean instance, which lets
     * Gson create it on its own.
     */
    public static class ChannelInfoBean {

        /**
         * Keyed by the member names of the JSON "items" object; for {"items":{"A":{...}}} the map
         * holds one entry under "A". The map is stored and returned without copying.
         */
        @SerializedName("items")
        private Map<String, ChannelBean> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One value of the channel map; here "items" holds a single object rather than a list, so
         * an array under that key would not match the declared type and Gson would fail the parse.
         */
        public static class ChannelBean {

            @SerializedName("items")
            private CategoryBean items;
            @SerializedName("type")
            private String type;

            /**
             * Returns the one CategoryBean below this channel, or null when this channel's JSON
             * had no "items".
             */
            public CategoryBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(CategoryBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Groups the schedule category and the "copy_ch" entry that sit side by side under one
             * channel's "items".
             */
            public static class CategoryBean {

                @SerializedName("category")
                private CategoryDTO category;
                @SerializedName("copy_ch")
                private CopyChBean copyCh;

                public CategoryDTO getCategory() {
                    return category;
                }

                public CopyChBean getCopyCh() {
                    return copyCh;
                }

                public void setCategory(CategoryDTO category) {
                    this.category = category;
                }

                public void setCopyCh(CopyChBean copyCh) {
                    this.copyCh = copyCh;
                }

                /**
                 * A type string with a list of strings, kept exactly as delivered with no parsing
                 * of their contents.
                 */
                public static class CopyChBean {

                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * The schedule list together with its bounds; "max_size" and "min_size" are read
                 * as delivered and this class never checks them against items.size().
                 */
                public static class CategoryDTO {

                    /**
                     * Each array element becomes a ScheduleBean; an empty JSON array gives an
                     * empty list, while a missing key leaves null.
                     */
                    @SerializedName("items")
                    private List<ScheduleBean> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<ScheduleBean> getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<ScheduleBean> items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * Pairs a schedule type list with a week description; either may be null when
                     * its key is absent.
                     */
                    public static class ScheduleBean {

                        @SerializedName("schedule_type")
                        private ScheduleTypeDTO scheduleType;
                        @SerializedName("week")
                        private WeekBean week;

                        public ScheduleTypeDTO getScheduleType() {
                            return scheduleType;
                        }

                        public WeekBean getWeek() {
                            return week;
                        }

                        public void setScheduleType(ScheduleTypeDTO scheduleType) {
                            this.scheduleType = scheduleType;
                        }

                        public void setWeek(WeekBean week) {
                            this.week = week;
                        }

                        /**
                         * Same type-plus-string-list shape as CopyChBean, declared as its own
                         * class.
                         */
                        public static class ScheduleTypeDTO {

                            @SerializedName("items")
                            private List<String> items;
                            @SerializedName("type")
                            private String type;

                            public List<String> getItems() {
                                return items;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setItems(List<String> items) {
                                this.items = items;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Week node: "size" is stored apart from the items list, so a list of
                         * three entries can arrive with any size value; nothing here ties the two
                         * together.
                         */
                        public static class WeekBean {

                            @SerializedName("items")
                            private List<DayTimeBean> items;
                            @SerializedName("size")
                            private Integer size;
                            @SerializedName("type")
                            private String type;

                            /**
                             * Returned without copying, so adding or removing entries through it
                             * changes this bean.
                             */
                            public List<DayTimeBean> getItems() {
                                return items;
                            }

                            public Integer getSize() {
                                return size;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setItems(List<DayTimeBean> items) {
                                this.items = items;
                            }

                            public void setSize(Integer size) {
                                this.size = size;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * One element of the week list, joining a day list to a time
                             * description.
                             */
                            public static class DayTimeBean {

                                @SerializedName("day")
                                private DayBean day;
                                @SerializedName("time")
                                private TimeBean time;

                                public DayBean getDay() {
                                    return day;
                                }

                                public TimeBean getTime() {
                                    return time;
                                }

                                public void setDay(DayBean day) {
                                    this.day = day;
                                }

                                public void setTime(TimeBean time) {
                                    this.time = time;
                                }

                                /**
                                 * Day values stay raw strings; any meaning or format is left to
                                 * the reader of the list.
                                 */
                                public static class DayBean {

                                    @SerializedName("items")
                                    private List<String> items;
                                    @SerializedName("type")
                                    private String type;

                                    public List<String> getItems() {
                                        return items;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    public void setItems(List<String> items) {
                                        this.items = items;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }
                                }

                                /**
                                 * Same items/size/type shape as WeekBean one level down, but its
                                 * items are TypeBean objects, and its size is likewise unchecked
                                 * against them.
                                 */
                                public static class TimeBean {

                                    @SerializedName("items")
                                    private List<TypeBean> items;
                                    @SerializedName("size")
                                    private Integer size;
                                    @SerializedName("type")
                                    private String type;

                                    public List<TypeBean> getItems() {
                                        return items;
                                    }

                                    public Integer getSize() {
                                        return size;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    public void setItems(List<TypeBean> items) {
                                        this.items = items;
                                    }

                                    public void setSize(Integer size) {
                                        this.size = size;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }

                                    /**
                                     * Deepest level: "items":[0,30] becomes a List<Integer>
                                     * holding 0 and 30, each element boxed.
                                     */
                                    public static class TypeBean {

                                        @SerializedName("items")
                                        private List<Integer> items;
                                        @SerializedName("type")
                                        private String type;

                                        public List<Integer> getItems() {
                                            return items;
                                        }

                                        public String getType() {
                                            return type;
                                        }

                                        /**
                                         * Stores the caller's list itself; later changes to that
                                         * list show through getItems().
                                         */
                                        public void setItems(List<Integer> items) {
                                            this.items = items;
                                        }

                                        public void setType(String type) {
                                            this.type = type;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
