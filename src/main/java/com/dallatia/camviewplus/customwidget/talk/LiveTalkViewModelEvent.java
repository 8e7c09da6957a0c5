/*
 * Carries a talk-view event from the view model: an integer type taken from the constants below,
 * plus two untyped payloads whose meaning depends on that type. The constructors let callers set
 * the type alone or together with one or both payloads, and every field stays mutable through its
 * setter.
 */
package com.dallatia.camviewplus.customwidget.talk;

public class LiveTalkViewModelEvent {

    public static final int EVENT_TYPE_TALK_VIEW_CLOSE = 1;
    public static final int EVENT_TYPE_TALK_TIMER_RESET = 2;
    public static final int EVENT_TYPE_TALK_TIMER_START = 3;
    public static final int EVENT_TYPE_TALK_TIMER_STOP = 4;
    @Deprecated
    public static final int EVENT_TYPE_TALK_CLOSE_DEVICE_TALK = 5;

    private int eventType;
    /**
     * Either payload stays null unless it is passed to a constructor or setter.
     */
    private Object object;
    private Object data;

    public LiveTalkViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveTalkViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveTalkViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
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
