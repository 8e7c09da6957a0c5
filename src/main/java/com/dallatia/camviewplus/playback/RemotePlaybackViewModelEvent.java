/*
 * Same shape as the video-view event, but for the whole screen: a code, a sender and an optional
 * payload, all fixed at construction.
 */
package com.dallatia.camviewplus.playback;

/**
 * Event posted by the playback screen's view model; object is the view model, data an untyped payload whose meaning depends on eventType.
 */
public class RemotePlaybackViewModelEvent {

    private int eventType;
    private Object object;
    private Object data;

    /**
     * Without a payload, getData returns null.
     */
    public RemotePlaybackViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
