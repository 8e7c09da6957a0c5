/*
 * Message posted on EventBus by the server list's row handlers. It carries an int eventType taken
 * from the constants below, plus up to two untyped payloads.
 */
package com.dallatia.camviewplus.serverlist;

public class ServerListEvent {

    /**
     * The type is a bare int, so these values must stay distinct. Senders and receivers rely on
     * the same numbers 1 to 9.
     */
    public static final int DELETE_DEVICE = 1;
    public static final int START_PUSH_PROCESS = 2;
    public static final int END_PUSH_PROCESS = 3;
    public static final int EDIT_DEVICE_NAME = 4;
    public static final int STICKY_DEVICE = 5;
    public static final int ALARM_TIP_CLICKED = 6;
    public static final int DEVICE_SELECTED = 7;
    public static final int SWITCH_PORT_CLICKED = 8;
    public static final int SYNC_CLOUD_LIST = 9;

    /**
     * The two-argument constructor fills only object. data is set only by the three-argument
     * constructor or setData and otherwise stays null.
     */
    private Object data;
    private Object object;
    private int eventType;

    public ServerListEvent(int eventType) {
        this.eventType = eventType;
    }

    public ServerListEvent(int eventType, Object obj) {
        this.eventType = eventType;
        this.object = obj;
    }

    public ServerListEvent(int eventType, Object obj, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = obj;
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
