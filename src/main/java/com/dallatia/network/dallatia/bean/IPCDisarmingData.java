/*
 * Holds the camera's disarming settings as boxed switches plus two lists of channel names, read
 * from and written to JSON through Gson's @SerializedName keys. It implements Serializable, so it
 * can go through Java serialization, which also needs the List values it holds to be serializable.
 * equals and hashCode cover all eight fields, which lets a caller compare a loaded copy with an
 * edited one to see whether anything changed.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The camera's disarming page: which alarm actions are off while disarmed.
 */
public class IPCDisarmingData implements Serializable {
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("email")
    private Boolean email;
    @SerializedName("mobile_push")
    private Boolean mobilePush;
    @SerializedName("audio_and_lightalarm")
    private Boolean audioAndLightalarm;
    @SerializedName("privacy_mode_enable")
    private Boolean privacyModeEnable;
    @SerializedName("alarmio_enable")
    private Boolean alarmioEnable;
    /**
     * Channel lists compare by List.equals, which is order-sensitive: ["1","2"] and ["2","1"] make
     * two instances unequal.
     */
    @SerializedName("privacy_channel")
    private List<String> privacyChannel;
    @SerializedName("alarmio_channel")
    private List<String> alarmioChannel;

    public List<String> getPrivacyChannel() {
        return privacyChannel;
    }

    public void setPrivacyChannel(List<String> privacyChannel) {
        this.privacyChannel = privacyChannel;
    }

    public List<String> getAlarmioChannel() {
        return alarmioChannel;
    }

    public void setAlarmioChannel(List<String> alarmioChannel) {
        this.alarmioChannel = alarmioChannel;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEmail() {
        return email;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public Boolean getMobilePush() {
        return mobilePush;
    }

    public void setMobilePush(Boolean mobilePush) {
        this.mobilePush = mobilePush;
    }

    public Boolean getAudioAndLightalarm() {
        return audioAndLightalarm;
    }

    public void setAudioAndLightalarm(Boolean audioAndLightalarm) {
        this.audioAndLightalarm = audioAndLightalarm;
    }

    public Boolean getPrivacyModeEnable() {
        return privacyModeEnable;
    }

    public void setPrivacyModeEnable(Boolean privacyModeEnable) {
        this.privacyModeEnable = privacyModeEnable;
    }

    public Boolean getAlarmioEnable() {
        return alarmioEnable;
    }

    public void setAlarmioEnable(Boolean alarmioEnable) {
        this.alarmioEnable = alarmioEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a subclass instance never equals an
        // IPCDisarmingData, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        IPCDisarmingData that = (IPCDisarmingData) o;
        // Objects.equals treats two nulls as equal, so an absent key on both sides counts as a
        // match, while null against false does not.
        return Objects.equals(enable, that.enable)
                && Objects.equals(email, that.email)
                && Objects.equals(mobilePush, that.mobilePush)
                && Objects.equals(audioAndLightalarm, that.audioAndLightalarm)
                && Objects.equals(privacyModeEnable, that.privacyModeEnable)
                && Objects.equals(alarmioEnable, that.alarmioEnable)
                && Objects.equals(privacyChannel, that.privacyChannel)
                && Objects.equals(alarmioChannel, that.alarmioChannel);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances share a hash, as
        // HashMap and HashSet need.
        return Objects.hash(enable, email, mobilePush, audioAndLightalarm, privacyModeEnable, alarmioEnable, privacyChannel,
                alarmioChannel);
    }
}
