/*
 * A mutable holder of an int type and two untyped payloads. The shorter constructors leave the
 * payloads they omit null, and the setters let an event be changed after it is created.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Event posted on the EventBus by the face intelligence panel; object and data are untyped payloads whose meaning
 * depends on eventType.
 */
public class FaceIntelligenceViewModelEvent {

    private int eventType;
    private Object object;
    private Object data;

    /**
     * object and data stay null here, so a subscriber must check them before casting.
     */
    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
