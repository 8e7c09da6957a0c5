/*
 * Mirrors a JSON description of the allowed ranges for live channel settings, so that Gson can map
 * each @SerializedName key onto a tree of nested static classes. The root holds a copy flag, a
 * channel maximum, a wrapper of channel groups that share data, and a ChannelInfo whose ordered
 * map leads to one ChannelInfoObj per key. Each ChannelInfoObj leads to a RangeItems holder, and
 * from there each setting branches into its own class. That class pairs a type string with bounds,
 * option lists, length limits or nothing more. No class computes or checks anything: every value
 * is what the parsed JSON supplied, and absent keys stay null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 通道参数范围节点。
 *
 * <p>{@code LiveSettingRange} 只描述合法取值范围与属性约束（类型、边界值、可选项等），
 * 不包含真实的通道配置值。</p>
 */
public class LiveSettingRange {

    /**
     * 是否支持复制通道配置。
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    /**
     * Entry point into the per-channel range tree. It stays null when the "channel_info" key is
     * missing, so any walk down to RangeItems has to null-check at each level.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Boxed so that a missing "channel_max" key can be told apart from a reported zero. Unboxing
     * it into an int without a null check throws NullPointerException when the key was absent.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * 数据相同的通道组。
     */
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    /**
     * Returns the stored reference itself, so changes the caller makes to the returned object
     * change this node too.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * 获取数据相同的通道组列表。
     *
     * <p>未上报该节点时返回 {@code null}。</p>
     */
    public List<ChannelSameItem> getChannelSameItems() {
        // Unwraps the wrapper so callers get a plain list instead of the ChannelSameItems object.
        // A null wrapper gives null here. Otherwise the result is exactly what the wrapper's
        // getItems returns, so callers may still need their own null or empty check.
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    /**
     * Boxed, so there are three states: true, false, or null when "support_copy" was not sent. An
     * unguarded `if (getSupportCopy())` throws NullPointerException in the null case;
     * Boolean.TRUE.equals(getSupportCopy()) treats missing as false.
     */
    public Boolean getSupportCopy() {
        return supportCopy;
    }

    /**
     * Setters exist only for channelInfo and channelMax at this level. supportCopy and the
     * same-data groups have none, so they get their values only through deserialization.
     */
    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Stores the value as given; no check ties it to the number of entries in ChannelInfo's map.
     */
    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * 通道信息范围描述。
     * {@code items} 以字符串为键，值为各通道配置结构的范围描述。
     */
    public static class ChannelInfo {
        /**
         * Declared as LinkedHashMap rather than Map, so Gson builds that concrete type and inserts
         * entries in the order the keys appear in the JSON. A payload listing keys "2" then "1" is
         * therefore iterated as "2", "1", not sorted. Changing the field to HashMap would lose
         * that order.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoObj> items;

        /**
         * Raw type label of this node, kept exactly as received; nothing in this class reads or
         * interprets it.
         */
        @SerializedName("type")
        private String type;

        /**
         * Returns the live map, not a copy, so adding or removing entries through the result
         * changes this ChannelInfo directly.
         */
        public LinkedHashMap<String, ChannelInfoObj> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * Keeps the caller's map reference, so later changes to that map by the caller show up
         * here as well.
         */
        public void setItems(LinkedHashMap<String, ChannelInfoObj> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 单个通道配置的范围描述对象。
     *
     * <p>{@code items} 表示"通道配置对象中每个字段"的范围结构，
     * 字段包括：报警、摄像机类型、日期时间、防闪烁开关、名称、OSD 反色、隐私遮罩、刷新率及状态信息。</p>
     */
    public static class ChannelInfoObj {
        /**
         * Type label of one channel entry, kept as received and never interpreted in this class.
         */
        @SerializedName("type")
        private String type;

        /**
         * Holds one field per known setting key. Gson skips JSON keys that no field here names, so
         * a new setting sent by the device is silently dropped until a matching field is added.
         */
        @SerializedName("items")
        private RangeItems items;

        public RangeItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RangeItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * 各通道配置字段的范围描述容器。
         * 包含报警、摄像机类型、日期时间、防闪烁开关、名称、OSD 反色、隐私遮罩、刷新率及状态信息的嵌套描述。
         */
        public static class RangeItems {
            @SerializedName("datetime")
            private Datetime datetime;

            @SerializedName("alarm")
            private Alarm alarm;

            @SerializedName("name")
            private Name name;

            /**
             * The JSON key "osd_invert" is bound to an OSDType object that carries only a type
             * string.
             */
            @SerializedName("osd_invert")
            private OSDType osdInvert;

            /**
             * Status is the only setting here that carries mode and description strings next to
             * its option list.
             */
            @SerializedName("status")
            private Status status;

            /**
             * Like OSDType, the privacy entry brings only a type label with no bounds or option
             * list.
             */
            @SerializedName("privacy_protection")
            private PrivacyProtectionBean privacyProtection;

            @SerializedName("camera_type")
            private CameraType cameraType;

            /**
             * Refresh rate options arrive as strings, not numbers (see RefreshRate), so numeric
             * use needs parsing.
             */
            @SerializedName("refresh_rate")
            private RefreshRate refreshRate;

            /**
             * The JSON key is "flickerless_switch" while the Java field and accessors use
             * "flickerless"; lookups in raw JSON must use the key name.
             */
            @SerializedName("flickerless_switch")
            private Flickerless flickerless;

            /**
             * Plain accessors in this holder return the nested object as stored, null when its key
             * was missing.
             */
            public Datetime getDatetime() {
                return datetime;
            }

            public void setDatetime(Datetime datetime) {
                this.datetime = datetime;
            }

            public Alarm getAlarm() {
                return alarm;
            }

            public void setAlarm(Alarm alarm) {
                this.alarm = alarm;
            }

            public Name getName() {
                return name;
            }

            public void setName(Name name) {
                this.name = name;
            }

            public OSDType getOsdInvert() {
                return osdInvert;
            }

            public void setOsdInvert(OSDType osdInvert) {
                this.osdInvert = osdInvert;
            }

            public Status getStatus() {
                return status;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            public PrivacyProtectionBean getPrivacyProtection() {
                return privacyProtection;
            }

            public void setPrivacyProtection(PrivacyProtectionBean privacyProtection) {
                this.privacyProtection = privacyProtection;
            }

            public CameraType getCameraType() {
                return cameraType;
            }

            public void setCameraType(CameraType cameraType) {
                this.cameraType = cameraType;
            }

            public RefreshRate getRefreshRate() {
                return refreshRate;
            }

            public void setRefreshRate(RefreshRate refreshRate) {
                this.refreshRate = refreshRate;
            }

            public Flickerless getFlickerless() {
                return flickerless;
            }

            public void setFlickerless(Flickerless flickerless) {
                this.flickerless = flickerless;
            }

            /** 日期时间配置项的范围描述，包含日期格式、时间格式、位置及各时间单元约束。 */
            public static class Datetime {
                /**
                 * Type label for the whole datetime block, separate from the type labels each
                 * sub-entry carries.
                 */
                @SerializedName("type")
                private String type;

                /**
                 * Single object grouping the five datetime sub-settings; null when the JSON had no
                 * "items" under "datetime".
                 */
                @SerializedName("items")
                private DateTimeItem items;

                public String getType() {
                    return type;
                }

                public DateTimeItem getItems() {
                    return items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setItems(DateTimeItem items) {
                    this.items = items;
                }

                public static class DateTimeItem {
                    /**
                     * Each sub-setting below is its own class, because their constraint shapes
                     * differ: a string list, an integer list plus unit, coordinate bounds, or
                     * per-unit bounds.
                     */
                    @SerializedName("date_format")
                    private DateFormat dateFormat;

                    /**
                     * Position bounds for the datetime overlay. This Pos type is distinct from the
                     * name and alarm position types even though they share a structure.
                     */
                    @SerializedName("pos")
                    private Pos pos;

                    @SerializedName("show")
                    private DateTimeShow show;

                    /**
                     * Per-unit limits for setting a clock value; see Time.TimeItems for the six
                     * units.
                     */
                    @SerializedName("time")
                    private Time time;

                    @SerializedName("time_format")
                    private TimeFormat timeFormat;

                    public DateFormat getDateFormat() {
                        return dateFormat;
                    }

                    public Pos getPos() {
                        return pos;
                    }

                    public DateTimeShow getShow() {
                        return show;
                    }

                    public Time getTime() {
                        return time;
                    }

                    public TimeFormat getTimeFormat() {
                        return timeFormat;
                    }

                    public void setDateFormat(DateFormat dateFormat) {
                        this.dateFormat = dateFormat;
                    }

                    public void setPos(Pos pos) {
                        this.pos = pos;
                    }

                    public void setShow(DateTimeShow show) {
                        this.show = show;
                    }

                    public void setTime(Time time) {
                        this.time = time;
                    }

                    public void setTimeFormat(TimeFormat timeFormat) {
                        this.timeFormat = timeFormat;
                    }

                    /** 日期时间显示开关的类型描述。 */
                    public static class DateTimeShow {
                        /**
                         * Holds only a type string; no option list or bounds are defined for the
                         * show switch.
                         */
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /** 日期格式的可选值列表，{@code items} 为字符串枚举。 */
                    public static class DateFormat {
                        @SerializedName("type")
                        private String type;

                        /**
                         * Kept as a List so the options stay in the order sent. Null when the key
                         * is absent, which is not the same as an empty list meaning no choices.
                         */
                        @SerializedName("items")
                        private List<String> items;

                        public String getType() {
                            return type;
                        }

                        public List<String> getItems() {
                            return items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }
                    }

                    /**
                     * 时间显示格式约束。
                     * {@code items} 为可选的整数值，单位由 {@code unit} 指定。
                     */
                    public static class TimeFormat {
                        @SerializedName("type")
                        private String type;

                        /**
                         * Parsed as Integer values, so a fractional number in the JSON makes Gson
                         * parsing fail rather than truncate. The single unit string applies to the
                         * whole list, not to each entry separately.
                         */
                        @SerializedName("items")
                        private List<Integer> items;

                        /**
                         * One unit string for all values in items; null when not sent.
                         */
                        @SerializedName("unit")
                        private String unit;

                        public String getType() {
                            return type;
                        }

                        public List<Integer> getItems() {
                            return items;
                        }

                        public String getUnit() {
                            return unit;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setItems(List<Integer> items) {
                            this.items = items;
                        }

                        public void setUnit(String unit) {
                            this.unit = unit;
                        }
                    }

                    /** 时间日期坐标范围描述，分别约束 X（横向）与 Y（纵向）坐标的最小/最大值。 */
                    public static class Pos {
                        @SerializedName("type")
                        private String type;

                        /**
                         * Wraps the x and y bounds; null if the JSON gave no "items" under "pos".
                         */
                        @SerializedName("items")
                        private PosItem items;

                        public String getType() {
                            return type;
                        }

                        public PosItem getItems() {
                            return items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setItems(PosItem items) {
                            this.items = items;
                        }

                        /**
                         * X and Y are separate classes with the same fields, so a bound for one
                         * axis cannot be passed where the other type is expected without copying
                         * its fields.
                         */
                        public static class PosItem {

                            @SerializedName("x")
                            private X x;

                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            /**
                             * Boxed min and max stay null when a bound is not reported. Nothing
                             * here checks that min does not exceed max, so a payload with min 100
                             * and max 10 is stored unchanged.
                             */
                            public static class X {
                                @SerializedName("type")
                                private String type;

                                /**
                                 * Lower x bound as sent; null means the JSON set no lower limit.
                                 */
                                @SerializedName("min")
                                private Integer min;

                                /**
                                 * Upper x bound as sent; null means the JSON set no upper limit.
                                 */
                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }

                            /**
                             * Same shape as X for the vertical axis, with the same null and
                             * ordering behavior.
                             */
                            public static class Y {
                                @SerializedName("type")
                                private String type;

                                @SerializedName("min")
                                private Integer min;

                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }
                        }
                    }

                    /** 完整时间字段约束，包含年/月/日/时/分/秒各字段的最小值与最大值。 */
                    public static class Time {
                        /**
                         * Unlike most sibling classes, Time and TimeItems have getters but no
                         * setters, so their contents come only from deserialization.
                         */
                        @SerializedName("type")
                        private String type;

                        /**
                         * Null when "time" has no "items" object, so the per-unit bounds are
                         * reached only after that check.
                         */
                        @SerializedName("items")
                        private TimeItems items;

                        public String getType() {
                            return type;
                        }

                        public TimeItems getItems() {
                            return items;
                        }

                        /**
                         * All six units share one class, TimeItemType, unlike the position code,
                         * which uses a separate class per axis.
                         */
                        public static class TimeItems {
                            /**
                             * Each unit field is null when its key is missing, independently of
                             * the others; a payload may bound only some units.
                             */
                            @SerializedName("year")
                            private TimeItemType year;

                            @SerializedName("month")
                            private TimeItemType month;

                            @SerializedName("day")
                            private TimeItemType day;

                            @SerializedName("hour")
                            private TimeItemType hour;

                            @SerializedName("minute")
                            private TimeItemType minute;

                            @SerializedName("second")
                            private TimeItemType second;

                            public TimeItemType getYear() {
                                return year;
                            }

                            public TimeItemType getMonth() {
                                return month;
                            }

                            public TimeItemType getDay() {
                                return day;
                            }

                            public TimeItemType getHour() {
                                return hour;
                            }

                            public TimeItemType getMinute() {
                                return minute;
                            }

                            public TimeItemType getSecond() {
                                return second;
                            }

                            /**
                             * Shared bound holder for every time unit. Its min and max are boxed
                             * and unchecked, so a caller validating a value must handle null on
                             * either side.
                             */
                            public static class TimeItemType {
                                @SerializedName("type")
                                private String type;
                                /**
                                 * Lowest value allowed for this unit, as reported.
                                 */
                                @SerializedName("min")
                                private Integer min;
                                /**
                                 * Highest value allowed for this unit, as reported.
                                 */
                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }
                        }
                    }
                }
            }

            /** OSD 反色设置的类型描述。 */
            public static class OSDType {
                /**
                 * Carries only a type label; the invert setting has no further constraints in this
                 * model.
                 */
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /** 防闪烁开关的类型描述。 */
            public static class Flickerless {
                /**
                 * Only a type label is modelled for the switch; any allowed states are not part of
                 * this class.
                 */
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
             * 通道状态信息范围描述。
             * {@code items} 为状态可选项列表，{@code mode} 为模式，{@code description} 为描述。
             */
            public static class Status {
                /**
                 * Type label of the status entry, stored separately from mode.
                 */
                @SerializedName("type")
                private String type;
                /**
                 * Free-form mode string, stored as received.
                 */
                @SerializedName("mode")
                private String mode;
                /**
                 * The JSON key is "items" but the Java field is statusItems, with accessors
                 * getStatusItems and setStatusItems; the annotation keeps the mapping.
                 */
                @SerializedName("items")
                private List<String> statusItems;
                /**
                 * Description text as sent; this class never builds or changes it.
                 */
                @SerializedName("description")
                private String description;

                public String getType() {
                    return type;
                }

                public String getMode() {
                    return mode;
                }

                public List<String> getStatusItems() {
                    return statusItems;
                }

                public String getDescription() {
                    return description;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setStatusItems(List<String> statusItems) {
                    this.statusItems = statusItems;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

            /**
             * 隐私遮罩范围描述，仅包含类型。
             */
            public static class PrivacyProtectionBean {
                /**
                 * The only value modelled for privacy masking is this label.
                 */
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /** 摄像机类型可选枚举值列表，{@code items} 为字符串数组。 */
            public static class CameraType {
                /**
                 * Like Time, CameraType has only getters, so its type and options are set only by
                 * deserialization.
                 */
                @SerializedName("type")
                private String type;
                /**
                 * Option strings in the order sent; null when the key is missing.
                 */
                @SerializedName("items")
                private List<String> items;

                public String getType() {
                    return type;
                }

                public List<String> getItems() {
                    return items;
                }
            }

            /** 刷新率可选值列表，{@code items} 为字符串数组。 */
            public static class RefreshRate {
                /**
                 * Type label for the refresh rate entry.
                 */
                @SerializedName("type")
                private String type;
                /**
                 * Options are strings even when they look numeric, so comparing or sorting them
                 * numerically requires parsing first; string sorting would put "120" before "60".
                 */
                @SerializedName("items")
                private List<String> items;

                public String getType() {
                    return type;
                }

                public List<String> getItems() {
                    return items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }
            }

            /**
             * 通道名称范围描述。
             * - show：显示开关的类型；
             * - text：文本的类型、模式、默认值及长度约束；
             * - pos：显示位置的坐标范围。
             */
            public static class Name {
                @SerializedName("type")
                private String type;

                /**
                 * Null when "name" has no "items", which hides position, show and text together.
                 */
                @SerializedName("items")
                private NameItem items;

                public String getType() {
                    return type;
                }

                public NameItem getItems() {
                    return items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setItems(NameItem items) {
                    this.items = items;
                }

                /**
                 * Has the same three keys as AlarmItem, but the two are separate types, so code
                 * shared between name and alarm overlays must copy fields instead of passing one
                 * type as the other.
                 */
                public static class NameItem {

                    @SerializedName("pos")
                    private NamePos pos;

                    @SerializedName("show")
                    private NameShow show;

                    @SerializedName("text")
                    private NameText text;

                    public NamePos getPos() {
                        return pos;
                    }

                    public NameShow getShow() {
                        return show;
                    }

                    public NameText getText() {
                        return text;
                    }

                    public void setPos(NamePos pos) {
                        this.pos = pos;
                    }

                    public void setShow(NameShow show) {
                        this.show = show;
                    }

                    public void setText(NameText text) {
                        this.text = text;
                    }

                    /** 名称显示开关的类型描述。 */
                    public static class NameShow {
                        /**
                         * Only a type label for the show switch, like DateTimeShow and AlarmShow.
                         */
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
                     * Length limits and the default text come back as reported. Nothing here
                     * checks that the default fits between minLen and maxLen, or that minLen does
                     * not exceed maxLen.
                     */
                    public static class NameText {
                        @SerializedName("type")
                        private String type;

                        @SerializedName("mode")
                        private String mode;

                        /**
                         * Boxed, so a missing "max_len" is null rather than zero; unboxing it
                         * without a check throws.
                         */
                        @SerializedName("max_len")
                        private Integer maxLen;

                        /**
                         * Boxed for the same reason as maxLen; absent means no lower limit was
                         * sent.
                         */
                        @SerializedName("min_len")
                        private Integer minLen;

                        /**
                         * Default text as sent, possibly null when the key is missing.
                         */
                        @SerializedName("default_value")
                        private String defaultValue;

                        public String getType() {
                            return type;
                        }

                        public String getMode() {
                            return mode;
                        }

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }

                        public String getDefaultValue() {
                            return defaultValue;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setMode(String mode) {
                            this.mode = mode;
                        }

                        public void setMaxLen(Integer maxLen) {
                            this.maxLen = maxLen;
                        }

                        public void setMinLen(Integer minLen) {
                            this.minLen = minLen;
                        }

                        public void setDefaultValue(String defaultValue) {
                            this.defaultValue = defaultValue;
                        }
                    }

                    /**
                     * Position bounds for the name overlay, built from its own nested PosItem, X
                     * and Y types.
                     */
                    public static class NamePos {
                        @SerializedName("type")
                        private String type;

                        /**
                         * References the PosItem nested here, not Datetime.Pos.PosItem; code that
                         * uses both must qualify the outer class to pick the right one.
                         */
                        @SerializedName("items")
                        private PosItem items;

                        public String getType() {
                            return type;
                        }

                        public PosItem getItems() {
                            return items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setItems(PosItem items) {
                            this.items = items;
                        }

                        /**
                         * Shares its simple name with Datetime.Pos.PosItem but is a different
                         * class, so objects of one cannot be assigned to the other.
                         */
                        public static class PosItem {

                            @SerializedName("x")
                            private X x;

                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            /**
                             * Horizontal bounds for the name position; min and max are boxed, may
                             * be null, and are not checked against each other.
                             */
                            public static class X {
                                @SerializedName("type")
                                private String type;

                                @SerializedName("min")
                                private Integer min;

                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }

                            /**
                             * Vertical bounds for the name position, with the same nullable,
                             * unchecked min and max as X.
                             */
                            public static class Y {

                                @SerializedName("type")
                                private String type;

                                @SerializedName("min")
                                private Integer min;

                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }
                        }
                    }

                }
            }

            /**
             * 通道报警相关配置的范围描述。
             * 其结构与 Name 类似，通过 show/text/pos 的嵌套描述：
             * - show：显示开关的类型；
             * - text：文本的类型、模式、默认值及长度约束；
             * - pos：显示位置的坐标范围。
             */
            public static class Alarm {
                /**
                 * Type label for the whole alarm block.
                 */
                @SerializedName("type")
                private String type;

                /**
                 * Null when "alarm" has no "items", which removes position, show and text limits
                 * together.
                 */
                @SerializedName("items")
                private AlarmItem items;

                public String getType() {
                    return type;
                }

                public AlarmItem getItems() {
                    return items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setItems(AlarmItem items) {
                    this.items = items;
                }

                /**
                 * The same show, text and pos layout as NameItem, repeated as separate classes, so
                 * alarm and name values are not interchangeable types.
                 */
                public static class AlarmItem {

                    @SerializedName("pos")
                    private AlarmPos pos;

                    @SerializedName("show")
                    private AlarmShow show;

                    @SerializedName("text")
                    private AlarmText text;

                    public AlarmPos getPos() {
                        return pos;
                    }

                    public AlarmShow getShow() {
                        return show;
                    }

                    public AlarmText getText() {
                        return text;
                    }

                    public void setPos(AlarmPos pos) {
                        this.pos = pos;
                    }

                    public void setShow(AlarmShow show) {
                        this.show = show;
                    }

                    public void setText(AlarmText text) {
                        this.text = text;
                    }

                    /** 报警显示开关的类型描述。 */
                    public static class AlarmShow {
                        /**
                         * Type label only, matching NameShow and DateTimeShow in shape.
                         */
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /** 报警文本字段的约束描述，字段含义与 {@link Name.NameText} 基本一致。 */
                    public static class AlarmText {
                        /**
                         * Boxed lengths may be null when not sent, and nothing compares the
                         * default text against them.
                         */
                        @SerializedName("type")
                        private String type;

                        @SerializedName("mode")
                        private String mode;

                        @SerializedName("max_len")
                        private Integer maxLen;

                        @SerializedName("min_len")
                        private Integer minLen;

                        @SerializedName("default_value")
                        private String defaultValue;

                        public String getType() {
                            return type;
                        }

                        public String getMode() {
                            return mode;
                        }

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }

                        public String getDefaultValue() {
                            return defaultValue;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setMode(String mode) {
                            this.mode = mode;
                        }

                        public void setMaxLen(Integer maxLen) {
                            this.maxLen = maxLen;
                        }

                        public void setMinLen(Integer minLen) {
                            this.minLen = minLen;
                        }

                        public void setDefaultValue(String defaultValue) {
                            this.defaultValue = defaultValue;
                        }

                    }

                    /** 报警文本显示位置坐标范围，字段结构与 {@link Datetime.Pos} 相同。 */
                    public static class AlarmPos {
                        @SerializedName("type")
                        private String type;

                        /**
                         * The nested type here is called Items instead of PosItem, unlike the
                         * datetime and name position classes.
                         */
                        @SerializedName("items")
                        private Items items;

                        public String getType() {
                            return type;
                        }

                        public Items getItems() {
                            return items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setItems(Items items) {
                            this.items = items;
                        }

                        /**
                         * Holds the x and y bound objects; either may be null if its key was
                         * missing.
                         */
                        public static class Items {

                            @SerializedName("x")
                            private X x;

                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            /**
                             * Horizontal alarm text bounds, nullable and unchecked, like the other
                             * X classes.
                             */
                            public static class X {
                                @SerializedName("type")
                                private String type;

                                @SerializedName("min")
                                private Integer min;

                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }

                            /**
                             * Vertical alarm text bounds, stored exactly as sent with no check
                             * that min stays at or below max.
                             */
                            public static class Y {
                                @SerializedName("type")
                                private String type;

                                @SerializedName("min")
                                private Integer min;

                                @SerializedName("max")
                                private Integer max;

                                public String getType() {
                                    return type;
                                }

                                public Integer getMin() {
                                    return min;
                                }

                                public Integer getMax() {
                                    return max;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setMin(Integer min) {
                                    this.min = min;
                                }

                                public void setMax(Integer max) {
                                    this.max = max;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
