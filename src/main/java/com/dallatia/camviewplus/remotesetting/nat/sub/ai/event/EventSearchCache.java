/*
 * Shares search state as a single process-wide instance between the event search page and code
 * that reads it. The page sets the device and fills the event list in place. The adapter reads the
 * list directly, and opening an event stores its playback. clear empties the list and the playback
 * but keeps the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

import event.CachedEventItem;

/**
 * What the AI event search hands to the pages that play its events: the device searched, the
 * events found and the playback of the event opened.
 */
public class EventSearchCache {

    /**
     * The only instance; the constructor is private.
     */
    public static final EventSearchCache INSTANCE = new EventSearchCache();

    private RSDevice device;
    /**
     * The list object itself is handed out and changed in place by its callers, never replaced.
     */
    private final List<CachedEventItem> cacheEventItemList = new ArrayList<>();
    private FacePlaybackInfo currentPlaybackInfo;

    private EventSearchCache() {
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    public List<CachedEventItem> getCacheEventItemList() {
        return cacheEventItemList;
    }

    public FacePlaybackInfo getCurrentPlaybackInfo() {
        return currentPlaybackInfo;
    }

    public void setCurrentPlaybackInfo(FacePlaybackInfo currentPlaybackInfo) {
        this.currentPlaybackInfo = currentPlaybackInfo;
    }

    /** Forgets the events of an earlier search (a new search or the search page closed). */
    public void clear() {
        cacheEventItemList.clear();
        // The device is kept; the search page sets it again on creation.
        currentPlaybackInfo = null;
    }
}
