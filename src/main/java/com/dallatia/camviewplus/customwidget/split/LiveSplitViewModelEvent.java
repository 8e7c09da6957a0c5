/*
 * Mutable event carrying an int type and two untyped slots. The three constructors fill the slots
 * from left to right, and any slot not passed stays null.
 */
package com.dallatia.camviewplus.customwidget.split;

/**
 * Event posted on the EventBus by the split picker; eventType is the chosen split count; object and data are untyped payloads whose meaning
 * depends on eventType.
 */
public class LiveSplitViewModelEvent {

    /**
     * The only field that every constructor sets; object and data stay null unless they are passed
     * in or set later.
     */
    private int eventType;
    private Object object;
    private Object data;

    /**
     * Type only: getObject and getData return null until they are set.
     */
    public LiveSplitViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveSplitViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveSplitViewModelEvent(int eventType, Object object, Object data) {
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
