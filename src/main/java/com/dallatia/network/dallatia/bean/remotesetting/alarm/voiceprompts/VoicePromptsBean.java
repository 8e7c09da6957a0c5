/*
 * Carries one voice prompt's details plus the device's list of audio strings, read from JSON
 * through Gson. audioList has no setter, and neither do Info's url, channel and speaker lists, so
 * only deserialization fills them. Equality is narrow: the outer bean compares only info, and Info
 * compares only index, name and duration. Two beans that differ only in the audio list, url or
 * channel lists are therefore equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The device's voice prompts.
 */
public class VoicePromptsBean implements Serializable {
    @SerializedName("info")
    private Info info;
    /**
     * Returns the live list, or null when the reply has no "audio_list".
     */
    @SerializedName("audio_list")
    private List<String> audioList;

    public List<String> getAudioList() {
        return audioList;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsBean that = (VoicePromptsBean) o;
        return Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }

    public static class Info implements Serializable {
        @SerializedName("index")
        private Integer index;
        @SerializedName("name")
        private String name;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("url")
        private String url;
        /**
         * Lists of integers that are null when the reply omits them, like every other field here.
         */
        @SerializedName("ipc_channel_info")
        private List<Integer> ipcChannelInfo;
        @SerializedName("speaker_info")
        private List<Integer> speakerInfo;

        /** The play address template; "IP", "Port" and "FileName" are filled in by the player. */
        public String getUrl() {
            return url;
        }

        public List<Integer> getIpcChannelInfo() {
            return ipcChannelInfo;
        }

        public List<Integer> getSpeakerInfo() {
            return speakerInfo;
        }

        /**
         * index and duration are Integers and null when absent, so check before unboxing them.
         */
        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Info that = (Info) o;
            return Objects.equals(index, that.index)
                    && Objects.equals(name, that.name)
                    && Objects.equals(duration, that.duration);
        }

        /**
         * Hashes the same three fields that equals compares, keeping the two consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(index, name, duration);
        }
    }
}
