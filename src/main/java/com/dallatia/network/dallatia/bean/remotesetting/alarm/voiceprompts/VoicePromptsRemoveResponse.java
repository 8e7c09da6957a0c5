/*
 * Reads the reply to a voice prompt removal from JSON via Gson: an index and the list of audio
 * files the device still holds.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Reply of a voice prompt removal.
 */
public class VoicePromptsRemoveResponse {
    @SerializedName("index")
    private Integer index;
    /**
     * Has no setter, so only Gson fills it from the audio_list key, and it stays null if the reply
     * lacks that key.
     */
    @SerializedName("audio_list")
    private java.util.List<String> audioList;

    /** The device's audio files left after the removal. */
    public java.util.List<String> getAudioList() {
        return audioList;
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
        VoicePromptsRemoveResponse that = (VoicePromptsRemoveResponse) o;
        return Objects.equals(index, that.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index);
    }
}
