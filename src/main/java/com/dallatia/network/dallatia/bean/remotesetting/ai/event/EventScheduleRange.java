/*
 * Gson-mapped beans that hold a nested description of the event schedule settings for each
 * channel, read from JSON whose keys the @SerializedName annotations fix. Every level pairs a
 * "type" string with "items" or with bounds, going from channel_info to a per-channel map, then to
 * schedule_list, then to each schedule entry's enable, start time, end time and weekday parts. All
 * classes only store and return references, and none checks or relates the values. Each nested
 * class implements Serializable, so the whole tree can also pass through Java object
 * serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the decoded schedule description; Gson fills it by reflection through the no-argument
 * constructor, so the setters are needed only when code builds or edits an instance by hand.
 */
public class EventScheduleRange implements Serializable {
    /**
     * Holds the JSON object under "channel_info"; it stays null when that key is absent, so
     * callers must check it before walking further down the tree.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Wraps the channel map together with its own "type" tag; it is a single object here, whereas
     * the request bean keys channels directly under channel_info.
     */
    public static class ChannelInfoBean implements Serializable {
        /**
         * Each property name of the JSON "items" object becomes a String key, in the order Gson
         * reads them; a repeated key in the JSON makes Gson fail rather than keep either value.
         */
        @SerializedName("items")
        private Map<String, ChannelInfoItemsBean> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChannelInfoItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelInfoItemsBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Per-channel value in the map above; its "items" is a single InfoItemsBean object, not a
         * list, so the JSON must give an object at that position or parsing fails.
         */
        public static class ChannelInfoItemsBean implements Serializable {
            @SerializedName("items")
            private InfoItemsBean items;
            @SerializedName("type")
            private String type;

            public InfoItemsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(InfoItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Only wraps schedule_list; any other keys at this level of the JSON are skipped
             * because no field maps them.
             */
            public static class InfoItemsBean implements Serializable {
                @SerializedName("schedule_list")
                private ScheduleListBean scheduleList;

                public ScheduleListBean getScheduleList() {
                    return scheduleList;
                }

                public void setScheduleList(ScheduleListBean scheduleList) {
                    this.scheduleList = scheduleList;
                }

                /**
                 * Describes the schedule list as a whole: its entry template(s) in items plus size
                 * bounds and a type tag.
                 */
                public static class ScheduleListBean implements Serializable {
                    /**
                     * A JSON array of entry descriptions; an empty array gives an empty list and a
                     * missing key gives null, so code that iterates must handle both.
                     */
                    @SerializedName("items")
                    private List<ItemsBean> items;
                    /**
                     * Boxed so a missing "max_size" stays null rather than 0; for example
                     * {"min_size": 1} leaves maxSize null, and unboxing getMaxSize() into an int
                     * then throws NullPointerException.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<ItemsBean> getItems() {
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

                    public void setItems(List<ItemsBean> items) {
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
                     * Describes one schedule entry; its four parts line up by JSON key with the
                     * fields of EventScheduleRequest's ScheduleListBean, which carries the actual
                     * values.
                     */
                    public static class ItemsBean implements Serializable {
                        @SerializedName("enable")
                        private EnableBean enable;
                        @SerializedName("end_time")
                        private EndTimeBean endTime;
                        @SerializedName("start_time")
                        private StartTimeBean startTime;
                        @SerializedName("weekday")
                        private WeekdayBean weekday;

                        public EnableBean getEnable() {
                            return enable;
                        }

                        public EndTimeBean getEndTime() {
                            return endTime;
                        }

                        public StartTimeBean getStartTime() {
                            return startTime;
                        }

                        public WeekdayBean getWeekday() {
                            return weekday;
                        }

                        public void setEnable(EnableBean enable) {
                            this.enable = enable;
                        }

                        public void setEndTime(EndTimeBean endTime) {
                            this.endTime = endTime;
                        }

                        public void setStartTime(StartTimeBean startTime) {
                            this.startTime = startTime;
                        }

                        public void setWeekday(WeekdayBean weekday) {
                            this.weekday = weekday;
                        }

                        /**
                         * Carries only the type tag for the "enable" part, with no bounds, whereas
                         * the request side sends enable as a Boolean.
                         */
                        public static class EnableBean implements Serializable {
                            @SerializedName("type")
                            private String type;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Bounds for "end_time" as two nullable integers; nothing here requires
                         * min to be at most max, so a payload of {"min": 10, "max": 5} is stored
                         * as given.
                         */
                        public static class EndTimeBean implements Serializable {
                            @SerializedName("max")
                            private Integer max;
                            @SerializedName("min")
                            private Integer min;
                            @SerializedName("type")
                            private String type;

                            public Integer getMax() {
                                return max;
                            }

                            public Integer getMin() {
                                return min;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setMax(Integer max) {
                                this.max = max;
                            }

                            public void setMin(Integer min) {
                                this.min = min;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Same shape as EndTimeBean but a separate class, so a change to one does
                         * not reach the other and both must be edited to keep them alike.
                         */
                        public static class StartTimeBean implements Serializable {
                            @SerializedName("max")
                            private Integer max;
                            @SerializedName("min")
                            private Integer min;
                            @SerializedName("type")
                            private String type;

                            public Integer getMax() {
                                return max;
                            }

                            public Integer getMin() {
                                return min;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setMax(Integer max) {
                                this.max = max;
                            }

                            public void setMin(Integer min) {
                                this.min = min;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Weekday part of an entry: a nested items object plus list size bounds
                         * and a type tag, the same max_size/min_size pattern as ScheduleListBean.
                         */
                        public static class WeekdayBean implements Serializable {
                            @SerializedName("items")
                            private WeekdayItemsBean items;
                            @SerializedName("max_size")
                            private Integer maxSize;
                            @SerializedName("min_size")
                            private Integer minSize;
                            @SerializedName("type")
                            private String type;

                            public WeekdayItemsBean getItems() {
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

                            public void setItems(WeekdayItemsBean items) {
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
                             * Innermost weekday level; items is a list of strings whose contents
                             * are passed through unparsed.
                             */
                            public static class WeekdayItemsBean implements Serializable {
                                @SerializedName("items")
                                private List<String> items;
                                @SerializedName("type")
                                private String type;

                                /**
                                 * Returns the stored list itself, so changes a caller makes to it
                                 * show up in this bean.
                                 */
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
                        }
                    }
                }
            }
        }
    }
}
