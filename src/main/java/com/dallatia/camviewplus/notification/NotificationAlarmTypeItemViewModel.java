/*
 * Holds one filter row's type code, display name and checked flag, and forwards a click on the row
 * to the listener set on it.
 */
package com.dallatia.camviewplus.notification;

import android.view.View;

import androidx.databinding.ObservableBoolean;

/**
 * One row of the alarm-type filter list of the Notifications page; a click picks its type.
 */
public class NotificationAlarmTypeItemViewModel {
    /**
     * Observable, so a bound layout redraws the check mark whenever it changes; it starts
     * unchecked, and this class never changes it.
     */
    public final ObservableBoolean checked = new ObservableBoolean(false);

    private int alarmType;
    private String alarmTypeString;
    private NotificationAlarmTypeInterface notificationAlarmTypeInterface;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    public void setAlarmTypeString(String alarmTypeString) {
        this.alarmTypeString = alarmTypeString;
    }

    public void setNotificationAlarmTypeInterface(NotificationAlarmTypeInterface notificationAlarmTypeInterface) {
        this.notificationAlarmTypeInterface = notificationAlarmTypeInterface;
    }

    /**
     * Bound as the row's click handler. A row with no listener set does nothing when clicked, and
     * the view argument is not used.
     */
    public void onItemClick(View view) {
        if (notificationAlarmTypeInterface != null) {
            notificationAlarmTypeInterface.alarmTypeItemClick(alarmType, alarmTypeString);
        }
    }
}
