/*
 * Gson and Java serialization model of one user's actual permissions, with each feature a nullable
 * Boolean under its JSON key. Live, playback, backup and ptz also carry a list of channel strings,
 * so the four *_enable flags pair with the four *_channel lists while the other flags stand alone.
 * equals and hashCode cover every field, so instances nested in UserPermission compare by full
 * content.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The permissions of one user.
 */
public class UserPermissionInfo implements Serializable {
    /**
     * Every flag is a Boolean wrapper, so a key absent from the reply stays null rather than
     * becoming false. Unless Gson is configured to serialize nulls, those null fields are left out
     * of the JSON when the object is written back, instead of being sent as false.
     */
    @SerializedName("live_enable")
    private Boolean liveEnable;
    @SerializedName("playback_enable")
    private Boolean playbackEnable;
    @SerializedName("backup_enable")
    private Boolean backupEnable;
    @SerializedName("ptz_enable")
    private Boolean ptzEnable;
    @SerializedName("log_search")
    private Boolean logSearch;
    @SerializedName("parameter")
    private Boolean parameter;
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("manual_record")
    private Boolean manualRecord;
    @SerializedName("disk")
    private Boolean disk;
    @SerializedName("remote_login")
    private Boolean remoteLogin;
    @SerializedName("seq_control")
    private Boolean seqControl;
    @SerializedName("manual_capture")
    private Boolean manualCapture;
    @SerializedName("audio")
    private Boolean audio;
    @SerializedName("rtsp_right")
    private Boolean rtspRight;
    @SerializedName("face_search")
    private Boolean faceSearch;
    @SerializedName("license_plate")
    private Boolean licensePlate;
    @SerializedName("change_password")
    private Boolean changePassword;
    /**
     * Order matters for equality: ["1","2"] and ["2","1"] are unequal even though they hold the
     * same channels.
     */
    @SerializedName("live_channel")
    private List<String> liveChannel;
    @SerializedName("playback_channel")
    private List<String> playbackChannel;
    @SerializedName("backup_channel")
    private List<String> backupChannel;
    @SerializedName("ptz_channel")
    private List<String> ptzChannel;

    /**
     * Returns the wrapper as stored; callers that need a boolean can compare with Boolean.TRUE,
     * because unboxing a null left by an absent key throws NullPointerException.
     */
    public Boolean getLiveEnable() {
        return liveEnable;
    }

    public void setLiveEnable(Boolean liveEnable) {
        this.liveEnable = liveEnable;
    }

    public Boolean getPlaybackEnable() {
        return playbackEnable;
    }

    public void setPlaybackEnable(Boolean playbackEnable) {
        this.playbackEnable = playbackEnable;
    }

    public Boolean getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(Boolean backupEnable) {
        this.backupEnable = backupEnable;
    }

    public Boolean getPtzEnable() {
        return ptzEnable;
    }

    public void setPtzEnable(Boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    public Boolean getLogSearch() {
        return logSearch;
    }

    public void setLogSearch(Boolean logSearch) {
        this.logSearch = logSearch;
    }

    public Boolean getParameter() {
        return parameter;
    }

    public void setParameter(Boolean parameter) {
        this.parameter = parameter;
    }

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public Boolean getManualRecord() {
        return manualRecord;
    }

    public void setManualRecord(Boolean manualRecord) {
        this.manualRecord = manualRecord;
    }

    public Boolean getDisk() {
        return disk;
    }

    public void setDisk(Boolean disk) {
        this.disk = disk;
    }

    public Boolean getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(Boolean remoteLogin) {
        this.remoteLogin = remoteLogin;
    }

    public Boolean getSeqControl() {
        return seqControl;
    }

    public void setSeqControl(Boolean seqControl) {
        this.seqControl = seqControl;
    }

    public Boolean getManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(Boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    public Boolean getAudio() {
        return audio;
    }

    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getRtspRight() {
        return rtspRight;
    }

    public void setRtspRight(Boolean rtspRight) {
        this.rtspRight = rtspRight;
    }

    public Boolean getFaceSearch() {
        return faceSearch;
    }

    public void setFaceSearch(Boolean faceSearch) {
        this.faceSearch = faceSearch;
    }

    public Boolean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(Boolean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Boolean getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(Boolean changePassword) {
        this.changePassword = changePassword;
    }

    /**
     * Returns the list held by the field itself, so changes made through it alter this object and
     * with it its equality and hash.
     */
    public List<String> getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(List<String> liveChannel) {
        this.liveChannel = liveChannel;
    }

    public List<String> getPlaybackChannel() {
        return playbackChannel;
    }

    public void setPlaybackChannel(List<String> playbackChannel) {
        this.playbackChannel = playbackChannel;
    }

    public List<String> getBackupChannel() {
        return backupChannel;
    }

    public void setBackupChannel(List<String> backupChannel) {
        this.backupChannel = backupChannel;
    }

    public List<String> getPtzChannel() {
        return ptzChannel;
    }

    public void setPtzChannel(List<String> ptzChannel) {
        this.ptzChannel = ptzChannel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPermissionInfo that = (UserPermissionInfo) o;
        // Compares all twenty-one fields with the null-safe Objects.equals. Two instances missing
        // the same keys are equal, but one holding null and one holding false for the same flag
        // are not.
        return Objects.equals(liveEnable, that.liveEnable)
                && Objects.equals(playbackEnable, that.playbackEnable)
                && Objects.equals(backupEnable, that.backupEnable)
                && Objects.equals(ptzEnable, that.ptzEnable)
                && Objects.equals(logSearch, that.logSearch)
                && Objects.equals(parameter, that.parameter)
                && Objects.equals(autoReboot, that.autoReboot)
                && Objects.equals(manualRecord, that.manualRecord)
                && Objects.equals(disk, that.disk)
                && Objects.equals(remoteLogin, that.remoteLogin)
                && Objects.equals(seqControl, that.seqControl)
                && Objects.equals(manualCapture, that.manualCapture)
                && Objects.equals(audio, that.audio)
                && Objects.equals(rtspRight, that.rtspRight)
                && Objects.equals(faceSearch, that.faceSearch)
                && Objects.equals(licensePlate, that.licensePlate)
                && Objects.equals(changePassword, that.changePassword)
                && Objects.equals(liveChannel, that.liveChannel)
                && Objects.equals(playbackChannel, that.playbackChannel)
                && Objects.equals(backupChannel, that.backupChannel)
                && Objects.equals(ptzChannel, that.ptzChannel);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-one fields that equals compares. A new field must go into both
        // lists, because hashing a field that equals ignores would let equal objects hash
        // differently.
        return Objects.hash(liveEnable, playbackEnable, backupEnable, ptzEnable, logSearch, parameter, autoReboot, manualRecord, disk, remoteLogin, seqControl, manualCapture, audio, rtspRight, faceSearch, licensePlate, changePassword, liveChannel, playbackChannel, backupChannel, ptzChannel);
    }
}
