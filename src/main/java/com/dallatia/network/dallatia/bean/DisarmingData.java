/*
 * Gson maps the disarming page to and from this tree: DisarmingData holds the switch, one Action
 * and the channel lists, and channelInfo maps keys to ChannelInfoItem schedules. Every field is
 * boxed, a List or a Map, so a key the device omits stays null. Under Gson's default settings, a
 * null field is left out when the object is written for Set. equals and hashCode run through every
 * level, so two pages compare equal only when all flags, lists, map entries and schedules match.
 * This lets a caller tell an edited copy from the one it loaded.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The disarming page (/API/AlarmConfig/Disarming/Get and Set): whether the alarm actions are
 * silenced, which actions, on which channels, and each channel's disarming schedule.
 */
public class DisarmingData {
    /**
     * Tri-state: true, false, or null when the reply lacks the key.
     */
    @SerializedName("disarming")
    private Boolean disarming;
    /**
     * Null when the reply has no "action" object; its own flags may each be null too.
     */
    @SerializedName("action")
    private Action action;
    /**
     * Order matters for equals, since List.equals compares element by element: ["1","2"] and
     * ["2","1"] differ.
     */
    @SerializedName("disarming_channel")
    private List<String> disarmingChannel;
    /**
     * Kept separately from disarmingChannel; nothing in this class checks that these lists agree
     * with one another or with channelInfo's keys.
     */
    @SerializedName("extern_alarm_channel")
    private List<String> externAlarmChannel;
    @SerializedName("build_in_channel")
    private List<String> buildInChannel;
    @SerializedName("privacy_channel")
    private List<String> privacyChannel;
    /**
     * Keyed by the strings the device sends. Map.equals ignores entry order, so unlike the lists,
     * the same entries in another order still compare equal.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoItem> channelInfo;

    /**
     * Returns the Boolean itself, so if (data.isDisarming()) throws NullPointerException when the
     * key was absent; Boolean.TRUE.equals avoids that.
     */
    public Boolean isDisarming() {
        return disarming;
    }

    public void setDisarming(Boolean disarming) {
        this.disarming = disarming;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * its equality.
     */
    public List<String> getDisarmingChannel() {
        return disarmingChannel;
    }

    public void setDisarmingChannel(List<String> disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    public List<String> getExternAlarmChannel() {
        return externAlarmChannel;
    }

    public void setExternAlarmChannel(List<String> externAlarmChannel) {
        this.externAlarmChannel = externAlarmChannel;
    }

    public List<String> getBuildInChannel() {
        return buildInChannel;
    }

    public void setBuildInChannel(List<String> buildInChannel) {
        this.buildInChannel = buildInChannel;
    }

    public List<String> getPrivacyChannel() {
        return privacyChannel;
    }

    public void setPrivacyChannel(List<String> privacyChannel) {
        this.privacyChannel = privacyChannel;
    }

    public Map<String, ChannelInfoItem> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Replaces the whole map; new entries are not merged with the old ones.
     */
    public void setChannelInfo(Map<String, ChannelInfoItem> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisarmingData that = (DisarmingData) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so a
        // page missing a field equals only another page missing it. Nested Action and
        // ChannelInfoItem values compare through their own equals.
        return java.util.Objects.equals(disarming, that.disarming)
                && java.util.Objects.equals(action, that.action)
                && java.util.Objects.equals(disarmingChannel, that.disarmingChannel)
                && java.util.Objects.equals(externAlarmChannel, that.externAlarmChannel)
                && java.util.Objects.equals(buildInChannel, that.buildInChannel)
                && java.util.Objects.equals(privacyChannel, that.privacyChannel)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal pages give equal hashes and
        // behave correctly in HashMap and HashSet.
        return java.util.Objects.hash(disarming, action, disarmingChannel, externAlarmChannel, buildInChannel, privacyChannel, channelInfo);
    }

    /**
     * The alarm actions disarming silences; an action the device lacks is null.
     */
    public static class Action {
        /**
         * Each flag has three states, and null is distinct from false. Under Gson's default
         * settings, a null flag is left out of the written JSON.
         */
        @SerializedName("buzzer")
        private Boolean buzzer;
        @SerializedName("alarm_out")
        private Boolean alarmOut;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("voice_prompts")
        private Boolean voicePrompts;
        @SerializedName("enforcer_light")
        private Boolean enforcerLight;
        @SerializedName("light")
        private Boolean light;
        @SerializedName("siren")
        private Boolean siren;
        @SerializedName("event_push_platform")
        private Boolean eventPushPlatform;
        @SerializedName("mobile_push")
        private Boolean mobilePush;
        @SerializedName("privacy_protection")
        private Boolean privacyProtection;

        public Boolean getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public Boolean getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(Boolean alarmOut) {
            this.alarmOut = alarmOut;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        public Boolean getEnforcerLight() {
            return enforcerLight;
        }

        public void setEnforcerLight(Boolean enforcerLight) {
            this.enforcerLight = enforcerLight;
        }

        public Boolean getLight() {
            return light;
        }

        public void setLight(Boolean light) {
            this.light = light;
        }

        public Boolean getSiren() {
            return siren;
        }

        public void setSiren(Boolean siren) {
            this.siren = siren;
        }

        public Boolean getEventPushPlatform() {
            return eventPushPlatform;
        }

        public void setEventPushPlatform(Boolean eventPushPlatform) {
            this.eventPushPlatform = eventPushPlatform;
        }

        public Boolean getMobilePush() {
            return mobilePush;
        }

        public void setMobilePush(Boolean mobilePush) {
            this.mobilePush = mobilePush;
        }

        public Boolean getPrivacyProtection() {
            return privacyProtection;
        }

        public void setPrivacyProtection(Boolean privacyProtection) {
            this.privacyProtection = privacyProtection;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Action that = (Action) o;
            // Compares all twelve flags, so an Action with buzzer false and one with buzzer null
            // are not equal.
            return java.util.Objects.equals(buzzer, that.buzzer)
                    && java.util.Objects.equals(alarmOut, that.alarmOut)
                    && java.util.Objects.equals(showMessage, that.showMessage)
                    && java.util.Objects.equals(sendEmail, that.sendEmail)
                    && java.util.Objects.equals(fullScreen, that.fullScreen)
                    && java.util.Objects.equals(voicePrompts, that.voicePrompts)
                    && java.util.Objects.equals(enforcerLight, that.enforcerLight)
                    && java.util.Objects.equals(light, that.light)
                    && java.util.Objects.equals(siren, that.siren)
                    && java.util.Objects.equals(eventPushPlatform, that.eventPushPlatform)
                    && java.util.Objects.equals(mobilePush, that.mobilePush)
                    && java.util.Objects.equals(privacyProtection, that.privacyProtection);
        }

        @Override
        public int hashCode() {
            // Built from the same twelve flags as equals, which keeps hash and equality
            // consistent.
            return java.util.Objects.hash(buzzer, alarmOut, showMessage, sendEmail, fullScreen, voicePrompts, enforcerLight, light, siren, eventPushPlatform, mobilePush, privacyProtection);
        }
    }

    /**
     * One channel's disarming schedule.
     */
    public static class ChannelInfoItem {
        /**
         * Null when the channel's entry has no "disarming_schedule" key; an empty list and null
         * compare unequal.
         */
        @SerializedName("disarming_schedule")
        private List<ScheduleBean> disarmingSchedule;

        public List<ScheduleBean> getDisarmingSchedule() {
            return disarmingSchedule;
        }

        public void setDisarmingSchedule(List<ScheduleBean> disarmingSchedule) {
            this.disarmingSchedule = disarmingSchedule;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoItem that = (ChannelInfoItem) o;
            // List.equals calls ScheduleBean.equals on each pair in order, so how two schedules
            // match is decided by that class.
            return java.util.Objects.equals(disarmingSchedule, that.disarmingSchedule);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one field wraps it in an array, so the result is 31 plus the list's
            // hashCode, or 31 when the list is null.
            return java.util.Objects.hash(disarmingSchedule);
        }
    }
}
