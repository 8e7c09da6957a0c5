/*
 * Pairs an int type code with an untyped payload. Both fields are final, and receivers cast the
 * data themselves according to the code.
 */
package com.dallatia.camviewplus.local;

/**
 * An EventBus message between the local settings rows and their screen: a type code and its data.
 */
public class MessageEvent {
    private final int eventType;
    private final Object data;

    public MessageEvent(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
