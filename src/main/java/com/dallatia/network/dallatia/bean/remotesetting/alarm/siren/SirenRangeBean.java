/*
 * Describes, per channel, the allowed bounds and choices for a group of settings: Gson reads
 * "channel_info" into a LinkedHashMap from key to Info, and each Info's "items" object bundles one
 * descriptor per setting. Integer settings carry min, max and a default, list settings carry
 * allowed strings, and the switch and hub entries carry only a type. The schedule entry reuses
 * SchedTimeRange, and the "channels_items_datasame" data arrives in a ChannelSameItems wrapper
 * that getChannelSameItems() unwraps. All state lives in fields; there is no validation or
 * cross-field logic.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Root of the parsed range document; every field is null until Gson or a setter fills it.
 */
public class SirenRangeBean {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Boxed, so a missing "channel_max" reads as null and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Kept as the wrapper object; callers see only its item list, through getChannelSameItems().
     */
    @SerializedName(value = "channels_items_datasame")
    private ChannelSameItems channelSameItems;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Returns null when the key was absent, else whatever the wrapper's getItems() gives, so a
     * caller receiving null can't tell an absent key from a wrapper with no list.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Holds the channel map; as a LinkedHashMap filled by Gson it keeps entries in the order their
     * keys appear in the JSON, so iteration yields channels as delivered.
     */
    public class ChannelInfo {

        @SerializedName("items")
        private LinkedHashMap<String, Info> infoMap;
        @SerializedName("type")
        private String type;

        public LinkedHashMap<String, Info> getInfoMap() {
            return infoMap;
        }

        public String getType() {
            return type;
        }

        public void setInfoMap(LinkedHashMap<String, Info> infoMap) {
            this.infoMap = infoMap;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One channel's entry: a type string plus the bundle of setting descriptors under "items".
         */
        public class Info {
            @SerializedName("items")
            private Items items;
            @SerializedName("type")
            private String type;

            public Items getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(Items items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }


            /**
             * Each field is an independent descriptor; any key missing from the JSON leaves its
             * field null, so callers must check each one before reading bounds or choices.
             */
            public class Items {
                @SerializedName("interval_time")
                private IntervalTime intervalTime;
                /**
                 * Reuses SchedTimeRange, so changes to that class alter how this key is parsed
                 * here.
                 */
                @SerializedName("schedule_list")
                private SchedTimeRange scheduleList;
                @SerializedName("siren_switch")
                private SirenSwitch sirenSwitch;
                @SerializedName("siren_time")
                private SirenTime sirenTime;
                @SerializedName("siren_type")
                private SirenType sirenType;
                @SerializedName("siren_value")
                private SirenValue sirenValue;
                @SerializedName("status")
                private Status status;
                /**
                 * Holds only a type string, so besides that string a caller can tell only whether
                 * the key was present (non-null) or not.
                 */
                @SerializedName("support_siren_schedule_hub")
                private SirenScheduleHubBean supportSirenScheduleHub;

                public IntervalTime getIntervalTime() {
                    return intervalTime;
                }

                public SchedTimeRange getScheduleList() {
                    return scheduleList;
                }

                public SirenSwitch getSirenSwitch() {
                    return sirenSwitch;
                }

                public SirenTime getSirenTime() {
                    return sirenTime;
                }

                public SirenType getSirenType() {
                    return sirenType;
                }

                public SirenValue getSirenValue() {
                    return sirenValue;
                }

                public Status getStatus() {
                    return status;
                }

                public SirenScheduleHubBean getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }

                public void setIntervalTime(IntervalTime intervalTime) {
                    this.intervalTime = intervalTime;
                }

                public void setSirenSwitch(SirenSwitch sirenSwitch) {
                    this.sirenSwitch = sirenSwitch;
                }

                public void setSirenTime(SirenTime sirenTime) {
                    this.sirenTime = sirenTime;
                }

                public void setSirenType(SirenType sirenType) {
                    this.sirenType = sirenType;
                }

                public void setSirenValue(SirenValue sirenValue) {
                    this.sirenValue = sirenValue;
                }

                public void setStatus(Status status) {
                    this.status = status;
                }

                public void setSupportSirenScheduleHub(SirenScheduleHubBean supportSirenScheduleHub) {
                    this.supportSirenScheduleHub = supportSirenScheduleHub;
                }

                public class SirenScheduleHubBean {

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
                 * Allowed values as strings in delivered order; "items":["a","b"] gives a
                 * two-element list with "a" first.
                 */
                public class SirenType {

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
                 * Bounds and default for an integer setting; nothing here enforces min <=
                 * default_value <= max, so with min 1 and max 10 a delivered default of 15 is
                 * stored unchanged.
                 */
                public class IntervalTime {

                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * Unlike the other list descriptors it also carries "description" and "mode"
                 * strings next to its allowed items.
                 */
                public class Status {
                    @SerializedName("description")
                    private String description;
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public String getDescription() {
                        return description;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Carries no values or bounds, only its type string.
                 */
                public class SirenSwitch {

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
                 * Same four keys as IntervalTime and SirenValue but a separate class, so a change
                 * to that shape must be repeated in each of the three.
                 */
                public class SirenTime {
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
                 * All bounds are boxed Integers: an absent min or max reads as null, and unboxing
                 * it into an int throws NullPointerException.
                 */
                public class SirenValue {

                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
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
            }
        }
    }
}
