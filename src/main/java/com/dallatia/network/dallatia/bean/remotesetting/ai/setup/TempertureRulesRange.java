package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Allowed values of the temperature rules.
 */
public class TempertureRulesRange {
    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfo;

    public Map<String,ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempertureRulesRange that = (TempertureRulesRange) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelInfo {
        @SerializedName("rule_type")
        private EnumRange ruleType;
        @SerializedName("alarm_rule")
        private EnumRange alarmRule;
        @SerializedName("max_rule_num")
        private Integer maxRuleNum;

        public EnumRange getRuleType() {
            return ruleType;
        }

        public void setRuleType(EnumRange ruleType) {
            this.ruleType = ruleType;
        }

        public EnumRange getAlarmRule() {
            return alarmRule;
        }

        public void setAlarmRule(EnumRange alarmRule) {
            this.alarmRule = alarmRule;
        }

        public Integer getMaxRuleNum() {
            return maxRuleNum;
        }

        public void setMaxRuleNum(Integer maxRuleNum) {
            this.maxRuleNum = maxRuleNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(ruleType, that.ruleType)
                    && Objects.equals(alarmRule, that.alarmRule)
                    && Objects.equals(maxRuleNum, that.maxRuleNum);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ruleType, alarmRule, maxRuleNum);
        }
    }

    public static class EnumRange {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EnumRange that = (EnumRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }
}
