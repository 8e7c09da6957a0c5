package com.dallatia.camviewplus.playback;

/**
 * Receives state changes of the player during synchronized playback.
 */
public interface SyncPlayCallback {
    /**
     * 同步回放的播放器状态改变
     * @param status 新播放状态
     */
    void onSyncPlayStatusChanged(String status);
}
