/*
 * Unchanging message that carries an event code, its sender and an optional payload. Readers cast
 * object and data according to eventType.
 */
package com.dallatia.camviewplus.playback;

/**
 * Event posted by one playback video view's view model; object is that view model, data an untyped payload whose meaning depends on eventType.
 */
public class RemotePlaybackVideoViewViewModelEvent {

    private int eventType;
    private Object object;
    private Object data;

    /**
     * This two-argument form leaves data null.
     */
    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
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
