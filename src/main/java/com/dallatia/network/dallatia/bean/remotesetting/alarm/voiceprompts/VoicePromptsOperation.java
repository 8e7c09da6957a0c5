/*
 * Carries one voice prompt operation to and from JSON through Gson, with each field bound to a
 * snake_case key by its annotation. Equality and hashing cover all four fields, so two operations
 * match only when every field matches, and null matches only null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An operation on one voice prompt (play, remove, download ...).
 */
public class VoicePromptsOperation {
    @SerializedName("command")
    private String command;
    @SerializedName("control_type")
    private String controlType;
    @SerializedName("download_mode")
    private String downloadMode;
    /**
     * Boxed so that a JSON reply without an index key leaves it null instead of 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("index")
    private Integer index;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(String downloadMode) {
        this.downloadMode = downloadMode;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsOperation that = (VoicePromptsOperation) o;
        return Objects.equals(command, that.command)
                && Objects.equals(controlType, that.controlType)
                && Objects.equals(downloadMode, that.downloadMode)
                && Objects.equals(index, that.index);
    }

    @Override
    public int hashCode() {
        // With every field null the hash is 31^4 = 923521, since Objects.hash starts from 1 and
        // counts null as 0.
        return Objects.hash(command, controlType, downloadMode, index);
    }
}
