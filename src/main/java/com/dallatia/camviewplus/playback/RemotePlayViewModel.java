/*
 * Keeps the launch parameters of the playback screen in a ViewModel, so they survive a
 * configuration change. The activity fills it once in onCreate and the fragment reads it. Each
 * field holds whatever was set last; apart from the null check on the list, nothing is checked.
 */
package com.dallatia.camviewplus.playback;

import androidx.lifecycle.ViewModel;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the playback screen was opened with, shared by RemotePlayActivity and its fragment: the
 * channels, the play type (16 from live, 17 from an alarm), the alarm time and the live split.
 */
public class RemotePlayViewModel extends ViewModel {

    /**
     * Never null: it starts empty and setPlayChannels replaces null with an empty list. A non-null
     * list is kept as given.
     */
    private List<RSChannel> playChannels = new ArrayList<>();
    private int playType;
    /**
     * Null when the event had no start time or the start time did not parse.
     */
    private PlaybackDate curTime;
    private boolean singleLive;
    /**
     * The activity clamps it to zero or more.
     */
    private int curPosition;

    public List<RSChannel> getPlayChannels() {
        return playChannels;
    }

    public void setPlayChannels(List<RSChannel> playChannels) {
        this.playChannels = playChannels == null ? new ArrayList<>() : playChannels;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public PlaybackDate getCurTime() {
        return curTime;
    }

    public void setCurTime(PlaybackDate curTime) {
        this.curTime = curTime;
    }

    public boolean isSingleLive() {
        return singleLive;
    }

    public void setSingleLive(boolean singleLive) {
        this.singleLive = singleLive;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
