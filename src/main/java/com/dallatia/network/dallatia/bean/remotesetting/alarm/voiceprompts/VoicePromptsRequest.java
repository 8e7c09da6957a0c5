/*
 * Builds the JSON body that asks for one page of the voice prompt list; the caller sets page and
 * download mode, and Gson writes them under the page and download_mode keys.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request of one page of the voice prompt list.
 */
public class VoicePromptsRequest {
    /**
     * Kept as a String rather than a number, so the page is written to JSON as a quoted string.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("download_mode")
    private String downloadMode;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(String downloadMode) {
        this.downloadMode = downloadMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsRequest that = (VoicePromptsRequest) o;
        return Objects.equals(page, that.page)
                && Objects.equals(downloadMode, that.downloadMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, downloadMode);
    }
}
