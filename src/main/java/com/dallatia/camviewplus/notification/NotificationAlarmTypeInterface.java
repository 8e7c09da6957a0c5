/*
 * Callback contract through which an alarm-type row reports a click to the listener set on it.
 */
package com.dallatia.camviewplus.notification;

/**
 * Told by the alarm-type list of the Notifications page which type was picked (a negative type is
 * "All").
 */
public interface NotificationAlarmTypeInterface {
    void alarmTypeItemClick(int alarmType, String alarmTypeName);
}
