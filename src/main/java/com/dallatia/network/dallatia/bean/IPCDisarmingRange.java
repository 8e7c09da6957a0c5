/*
 * Describes which values each switch and channel list on the camera's disarming page may take, as
 * Gson fills them from the range JSON. Each switch maps to a Range1 that carries only a type
 * string. The two channel fields go through a ChannelRange whose items is a ChannelItems holding
 * the list of channel strings. Only getters exist for the channel ranges, so Gson sets them by
 * reflection and callers do not.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Allowed values of the camera's disarming page.
 */
public class IPCDisarmingRange {
    @SerializedName("enable")
    private Range1 enable;
    @SerializedName("email")
    private Range1 email;
    @SerializedName("mobile_push")
    private Range1 mobilePush;
    @SerializedName("audio_and_lightalarm")
    private Range1 audioAndLightalarm;
    @SerializedName("privacy_mode_enable")
    private Range1 privacyModeEnable;
    @SerializedName("alarmio_enable")
    private Range1 alarmioEnable;
    /**
     * The JSON key alarmio_channel feeds a field spelled alarmIoChannel. The Java spelling has no
     * effect on the wire.
     */
    @SerializedName("privacy_channel")
    private ChannelRange privacyChannel;
    @SerializedName("alarmio_channel")
    private ChannelRange alarmIoChannel;

    public ChannelRange getPrivacyChannel() {
        return privacyChannel;
    }

    public ChannelRange getAlarmIoChannel() {
        return alarmIoChannel;
    }

    /**
     * The channels a part of the page may name.
     */
    public static class ChannelRange {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private ChannelItems items;

        /**
         * The list sits two levels deep: the channel strings come from getItems().getItems(), and
         * either level is null when its key was absent.
         */
        public ChannelItems getItems() {
            return items;
        }

        public static class ChannelItems {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private java.util.List<String> items;

            public java.util.List<String> getItems() {
                return items;
            }
        }
    }

    public Range1 getEnable() {
        return enable;
    }

    public void setEnable(Range1 enable) {
        this.enable = enable;
    }

    public Range1 getEmail() {
        return email;
    }

    public void setEmail(Range1 email) {
        this.email = email;
    }

    public Range1 getMobilePush() {
        return mobilePush;
    }

    public void setMobilePush(Range1 mobilePush) {
        this.mobilePush = mobilePush;
    }

    public Range1 getAudioAndLightalarm() {
        return audioAndLightalarm;
    }

    public void setAudioAndLightalarm(Range1 audioAndLightalarm) {
        this.audioAndLightalarm = audioAndLightalarm;
    }

    public Range1 getPrivacyModeEnable() {
        return privacyModeEnable;
    }

    public void setPrivacyModeEnable(Range1 privacyModeEnable) {
        this.privacyModeEnable = privacyModeEnable;
    }

    public Range1 getAlarmioEnable() {
        return alarmioEnable;
    }

    public void setAlarmioEnable(Range1 alarmioEnable) {
        this.alarmioEnable = alarmioEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IPCDisarmingRange that = (IPCDisarmingRange) o;
        // Equality compares the six Range1 fields, each by its type string through Range1.equals.
        // Nulls on both sides match.
        return Objects.equals(enable, that.enable)
                && Objects.equals(email, that.email)
                && Objects.equals(mobilePush, that.mobilePush)
                && Objects.equals(audioAndLightalarm, that.audioAndLightalarm)
                && Objects.equals(privacyModeEnable, that.privacyModeEnable)
                && Objects.equals(alarmioEnable, that.alarmioEnable);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so the equals and hashCode contract holds.
        return Objects.hash(enable, email, mobilePush, audioAndLightalarm, privacyModeEnable, alarmioEnable);
    }

    /**
     * Range1 equality and hash rest on type alone. Two entries with the same type string, or with
     * both null, are equal.
     */
    public static class Range1 {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range1 that = (Range1) o;
            return Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}
