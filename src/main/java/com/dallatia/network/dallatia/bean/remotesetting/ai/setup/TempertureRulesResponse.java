/*
 * Holds the per-channel thermal measurement rules as Gson reads them from JSON: channel_info maps
 * each channel key to a ChannelBean, whose idinfo list holds one IdInfo per rule. IdInfo
 * implements Comparable on id alone, so a channel's list can be sorted with List.sort or
 * Collections.sort into ascending id order. Equality is by value at every level, except that a
 * channel's reason is left out. All classes are Serializable, and every field is boxed, so an
 * absent JSON key stays null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The thermal measurement rules page (/API/Thermal/Setup/MeasurementRules/Get and Set), keyed by
 * channel.
 */
public class TempertureRulesResponse implements Serializable {
    /**
     * There is no page_type here: the map alone is the content, and it is null when channel_info
     * is absent.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempertureRulesResponse that = (TempertureRulesResponse) o;
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One channel's measurement rules.
     */
    public static class ChannelBean implements Serializable {
        /**
         * Kept in the order the JSON sends. Nothing here sorts it, so callers that need id order
         * must sort it themselves using IdInfo's compareTo.
         */
        @SerializedName("idinfo")
        private List<IdInfo> idinfo;
        /** Why the channel has no rules to set, e.g. "Not configured"; absent otherwise. */
        @SerializedName("reason")
        private String reason;

        /**
         * Read-only, since there is no setter; only Gson fills reason, because it writes private
         * fields directly by reflection.
         */
        public String getReason() {
            return reason;
        }

        public List<IdInfo> getIdinfo() {
            return idinfo;
        }

        public void setIdinfo(List<IdInfo> idinfo) {
            this.idinfo = idinfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Only idinfo decides equality, so a channel whose reason is set equals one without a
            // reason when their idinfo lists match. List.equals is order sensitive, so the same
            // rules in a different order are unequal.
            return java.util.Objects.equals(idinfo, that.idinfo);
        }

        @Override
        public int hashCode() {
            // Hashes only idinfo, to match equals.
            return java.util.Objects.hash(idinfo);
        }

        /**
         * One measurement rule: its id, whether it is on, its name, the measurement settings, the alarm
         * rule and temperature, and the area it measures.
         */
        public static class IdInfo implements Serializable, Comparable<IdInfo> {
            /**
             * Boxed Integer, so an absent id stays null; compareTo orders a null id as 0.
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("idswitch")
            private Boolean idswitch;
            @SerializedName("rulename")
            private String rulename;
            @SerializedName("emissivity")
            private Double emissivity;
            @SerializedName("targetdistance")
            private Double targetdistance;
            @SerializedName("reflectivetemp")
            private Double reflectivetemp;
            @SerializedName("alarmtemp")
            private Double alarmtemp;
            @SerializedName("durationtime")
            private Integer durationtime;
            @SerializedName("tolerancetemp")
            private Double tolerancetemp;
            /**
             * Holds one chosen option as a String, under the same alarmrules key that the range
             * side maps to lists of allowed strings.
             */
            @SerializedName("alarmrules")
            private String alarmRules;
            @SerializedName("ruleinfo")
            private RuleInfo ruleInfo;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Returns Boolean, not boolean, despite the is prefix. When the idswitch key is
             * missing this returns null, and unboxing it in a condition throws
             * NullPointerException.
             */
            public Boolean isIdswitch() {
                return idswitch;
            }

            public void setIdswitch(Boolean idswitch) {
                this.idswitch = idswitch;
            }

            public String getRulename() {
                return rulename;
            }

            public void setRulename(String rulename) {
                this.rulename = rulename;
            }

            public Double getEmissivity() {
                return emissivity;
            }

            public void setEmissivity(Double emissivity) {
                this.emissivity = emissivity;
            }

            public Double getTargetdistance() {
                return targetdistance;
            }

            public void setTargetdistance(Double targetdistance) {
                this.targetdistance = targetdistance;
            }

            public Double getReflectivetemp() {
                return reflectivetemp;
            }

            public void setReflectivetemp(Double reflectivetemp) {
                this.reflectivetemp = reflectivetemp;
            }

            public Double getAlarmtemp() {
                return alarmtemp;
            }

            public void setAlarmtemp(Double alarmtemp) {
                this.alarmtemp = alarmtemp;
            }

            public Integer getDurationtime() {
                return durationtime;
            }

            public void setDurationtime(Integer durationtime) {
                this.durationtime = durationtime;
            }

            public Double getTolerancetemp() {
                return tolerancetemp;
            }

            public void setTolerancetemp(Double tolerancetemp) {
                this.tolerancetemp = tolerancetemp;
            }

            public String getAlarmRules() {
                return alarmRules;
            }

            public void setAlarmRules(String alarmRules) {
                this.alarmRules = alarmRules;
            }

            public RuleInfo getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(RuleInfo ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            /**
             * Rules are kept in id order.
             */
            @Override
            public int compareTo(IdInfo other) {
                // Integer.compare avoids the overflow that subtracting two ids could cause, and
                // nulls count as 0. For ids 7 and 2, compare(7, 2) is 1, so 2 sorts first; a null
                // id against id 1 gives compare(0, 1), which is -1. Ordering looks only at id
                // while equals compares every field, so two rules with the same id compare as 0
                // even when they differ.
                return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                IdInfo that = (IdInfo) o;
                // Compares all eleven fields. The Double fields use Double.equals, so 0.0 and -0.0
                // are unequal and NaN equals NaN.
                return java.util.Objects.equals(id, that.id)
                        && java.util.Objects.equals(idswitch, that.idswitch)
                        && java.util.Objects.equals(rulename, that.rulename)
                        && java.util.Objects.equals(emissivity, that.emissivity)
                        && java.util.Objects.equals(targetdistance, that.targetdistance)
                        && java.util.Objects.equals(reflectivetemp, that.reflectivetemp)
                        && java.util.Objects.equals(alarmtemp, that.alarmtemp)
                        && java.util.Objects.equals(durationtime, that.durationtime)
                        && java.util.Objects.equals(tolerancetemp, that.tolerancetemp)
                        && java.util.Objects.equals(alarmRules, that.alarmRules)
                        && java.util.Objects.equals(ruleInfo, that.ruleInfo);
            }

            @Override
            public int hashCode() {
                // Hashes the same eleven fields that equals compares, in the same order.
                return java.util.Objects.hash(id, idswitch, rulename, emissivity, targetdistance, reflectivetemp, alarmtemp, durationtime, tolerancetemp, alarmRules, ruleInfo);
            }
        }
    }
}
