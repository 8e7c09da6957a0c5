/*
 * Immutable: the type and payload are final and set once. The one-argument constructor leaves
 * object null, so subscribers must check it before use.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Posted by FishEyeViewModel to the live view (type 1: the fish-eye panel is closed; the screen posts
 * type 2 when it opens the panel); object is the
 * view model.
 */
public class LiveFishEyeViewModelEvent {

    private final int eventType;
    private final Object object;

    public LiveFishEyeViewModelEvent(int eventType) {
        // Delegates so that both constructors assign the final fields in one place.
        this(eventType, null);
    }

    public LiveFishEyeViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
