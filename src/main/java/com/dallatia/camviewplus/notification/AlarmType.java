/*
 * Describes one alarm-type choice, compared by value so that a newly built instance can find an
 * equal one in a list or set.
 */
package com.dallatia.camviewplus.notification;

import java.util.Objects;

/**
 * One entry of the alarm-type filter of the Notifications page: the alarm type code and its shown
 * name. Two entries are equal when code and name are, so a list can remove an entry by a new one.
 */
public class AlarmType {
    private final int alarmType;
    private final String alarmTypeString;

    public AlarmType(int alarmType, String alarmTypeString) {
        this.alarmType = alarmType;
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlarmType)) return false;
        AlarmType that = (AlarmType) o;
        // The names are compared null-safely, so two entries with the same code and null names are
        // equal.
        return alarmType == that.alarmType && Objects.equals(alarmTypeString, that.alarmTypeString);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries always hash alike.
        return Objects.hash(alarmType, alarmTypeString);
    }
}
