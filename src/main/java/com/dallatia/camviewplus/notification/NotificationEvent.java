/*
 * Immutable message carrying an event code, its sender and an optional payload. Subscribers
 * compare the sender to tell their own events apart from others.
 */
package com.dallatia.camviewplus.notification;

/**
 * The event NotificationViewModel posts on EventBus: 4 an alarm type was picked (data is a Bundle
 * with "alarmType"), 5 the tab was switched, 6 the clear confirmation was opened. The object is the
 * view model that posted it.
 */
public class NotificationEvent {

    private Object data;
    private Object object;
    private int eventType;

    /**
     * Leaves data null, for events that carry no payload.
     */
    public NotificationEvent(int eventType, Object obj) {
        this.eventType = eventType;
        this.object = obj;
    }

    public NotificationEvent(int eventType, Object obj, Object data) {
        this.eventType = eventType;
        this.object = obj;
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
}
