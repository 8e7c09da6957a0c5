/*
 * Holds one playback event entry: an int event type, an optional payload of any type T, a start
 * time string and an alarm type. Getters and setters expose each value, and only the event type is
 * fixed at construction.
 */
package com.dallatia.camviewplus.playback;

public class PlaybackEventData <T> {

    /**
     * ITEM_TYPE_GROUP and ITEM_TYPE_CHILD are item-type codes for list rows.
     * PlaybackExpandableItem reports ITEM_TYPE_GROUP as its type.
     */
    public static final int ITEM_TYPE_GROUP = 0x10;
    public static final int ITEM_TYPE_CHILD = 0x11;
    private int eventType;
    private String startTime;
    private T data;
    private int alarmType;

    /**
     * Start time, payload and alarm type stay null or 0 until they are set.
     */
    public PlaybackEventData(int eventType) {
        this.eventType = eventType;
    }

    public PlaybackEventData(int eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
