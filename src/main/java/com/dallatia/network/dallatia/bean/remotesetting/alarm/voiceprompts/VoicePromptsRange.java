/*
 * Holds the choices the device allows for the voice prompt download mode, read from JSON by Gson;
 * the outer type wraps one EnumRange, and EnumRange pairs a type label with its list of items.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the voice prompts page.
 */
public class VoicePromptsRange {
    @SerializedName("download_mode")
    private EnumRange downloadMode;

    public EnumRange getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(EnumRange downloadMode) {
        this.downloadMode = downloadMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsRange that = (VoicePromptsRange) o;
        return Objects.equals(downloadMode, that.downloadMode);
    }

    @Override
    public int hashCode() {
        // Equal to 31 plus the hash of downloadMode, or 31 when it is null, since Objects.hash
        // starts from 1 and counts null as 0.
        return Objects.hash(downloadMode);
    }

    /**
     * Lists the allowed values of one setting as strings in the order of the JSON array; equality
     * compares that order too, so [a, b] and [b, a] differ.
     */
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
