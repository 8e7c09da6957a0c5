/*
 * Pairs an event code with a sender object and an optional payload. Only the code is fixed at
 * construction; the sender and payload can be changed after the event is built.
 */
package com.dallatia.camviewplus.model.data;

/**
 * An event of one device (object is the RSDevice that sent it), posted on EventBus.
 */
public class RSDeviceEvent {
    private int eventType;
    private Object object;
    private Object data;

    /**
     * Leaves data null, so subscribers to events built this way must not expect a payload.
     */
    public RSDeviceEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * The payload is typed as Object, so its meaning depends on the event code and subscribers
     * must cast it.
     */
    public RSDeviceEvent(int eventType, Object object, Object data) {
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

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
