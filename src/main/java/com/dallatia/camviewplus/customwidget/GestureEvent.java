/*
 * An immutable value passed from a video view to its screen. A touch gesture keeps the view and
 * the MotionEvent, while a scroll keeps only a horizontal distance.
 */
package com.dallatia.camviewplus.customwidget;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch gesture on a video view, posted on the EventBus for the screen that shows the video.
 * The type says which gesture, as the video views post them: 1 down, 2 up, 3 move, 4 scroll
 * (with its horizontal distance), 5 double tap, 6 long press.
 */
public class GestureEvent {

    private final int type;
    private final View view;
    private final MotionEvent event;
    private final float distance;

    public GestureEvent(int type, View view, MotionEvent event) {
        this.type = type;
        this.view = view;
        this.event = event;
        // Touch gestures carry no distance, so it is 0.
        this.distance = 0;
    }

    public GestureEvent(int type, float distance) {
        this.type = type;
        // A scroll has no view or MotionEvent, so getView and getEvent return null for it.
        this.view = null;
        this.event = null;
        this.distance = distance;
    }

    public int getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public MotionEvent getEvent() {
        return event;
    }

    public float getDistance() {
        return distance;
    }
}
