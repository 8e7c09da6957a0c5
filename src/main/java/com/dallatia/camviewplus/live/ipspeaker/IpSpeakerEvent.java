/*
 * A mutable holder of an int type and two untyped slots. Constructors that leave out a slot leave
 * it null, so subscribers must null-check and cast by eventType. Setters allow an instance to be
 * altered after it is posted, and anyone still holding it sees that change.
 */
package com.dallatia.camviewplus.live.ipspeaker;

/**
 * Event posted on the EventBus by the IP speaker list; object and data are untyped payloads whose meaning
 * depends on eventType.
 */
public class IpSpeakerEvent {

    private int eventType;
    private Object object;
    private Object data;

    public IpSpeakerEvent(int eventType) {
        this.eventType = eventType;
    }

    public IpSpeakerEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public IpSpeakerEvent(int eventType, Object object, Object data) {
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
