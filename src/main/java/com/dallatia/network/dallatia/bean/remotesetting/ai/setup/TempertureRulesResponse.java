package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The temperature measuring rules of each channel.
 */
public class TempertureRulesResponse implements Serializable {
    @SerializedName("channel_info")
    private Map<String,ChannelBean> channelInfo;

    public Map<String,ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempertureRulesResponse that = (TempertureRulesResponse) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelBean implements Serializable {
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("rule_info")
        private List<RuleBean> ruleInfo;

        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public List<RuleBean> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(List<RuleBean> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(enable, that.enable)
                    && Objects.equals(ruleInfo, that.ruleInfo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enable, ruleInfo);
        }

        public static class RuleBean implements Serializable {
            @SerializedName("id")
            private Integer id;
            @SerializedName("enable")
            private Boolean enable;
            @SerializedName("name")
            private String name;
            @SerializedName("rule_type")
            private String ruleType;
            @SerializedName("alarm_rule")
            private String alarmRule;
            @SerializedName("alarm_temperature")
            private Double alarmTemperature;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Boolean isEnable() {
                return enable;
            }

            public void setEnable(Boolean enable) {
                this.enable = enable;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRuleType() {
                return ruleType;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public String getAlarmRule() {
                return alarmRule;
            }

            public void setAlarmRule(String alarmRule) {
                this.alarmRule = alarmRule;
            }

            public Double getAlarmTemperature() {
                return alarmTemperature;
            }

            public void setAlarmTemperature(Double alarmTemperature) {
                this.alarmTemperature = alarmTemperature;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                RuleBean that = (RuleBean) o;
                return Objects.equals(id, that.id)
                        && Objects.equals(enable, that.enable)
                        && Objects.equals(name, that.name)
                        && Objects.equals(ruleType, that.ruleType)
                        && Objects.equals(alarmRule, that.alarmRule)
                        && Objects.equals(alarmTemperature, that.alarmTemperature);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, enable, name, ruleType, alarmRule, alarmTemperature);
            }
        }
    }
}
