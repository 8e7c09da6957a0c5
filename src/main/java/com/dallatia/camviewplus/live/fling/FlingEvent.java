/*
 * A mutable holder of an int type plus two untyped slots. Slots left out by the shorter
 * constructors stay null, so subscribers need to null-check and cast according to eventType.
 * Because the setters exist, an instance that has already been posted can still be changed under
 * its receivers.
 */
package com.dallatia.camviewplus.live.fling;

/**
 * Event posted on the EventBus by the Amazon Fling device list; object and data are untyped payloads whose meaning
 * depends on eventType.
 */
public class FlingEvent {

    private int eventType;
    private Object object;
    private Object data;

    public FlingEvent(int eventType) {
        this.eventType = eventType;
    }

    public FlingEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public FlingEvent(int eventType, Object object, Object data) {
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
