/*
 * Two stateless helpers for alarm records. One picks a start time a few seconds before an alarm
 * and keeps it on the alarm's local calendar day. The other maps alarm type codes to fixed
 * record-type values.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AlarmTimeUtil {
    public static long getNotificationPlayTime(RSAlarmInfo info) {
        long alarmTime = info.getAlarmInfoModel().getAlarmTime();
        // The lead is 5 seconds when isSerageApp() is true and 10 seconds otherwise, so an alarm
        // at 12:00:30 gives 12:00:25 or 12:00:20.
        long playTime = alarmTime - (AppConfigManager.isSerageApp() ? 5 * 1000 : 10 * 1000);

        // Both instants are formatted as day strings in the default time zone, so the check below
        // compares local calendar days.
        SimpleDateFormat format2Day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String today = TimeUtils.millis2String(alarmTime, format2Day);
        String playDay = TimeUtils.millis2String(playTime, format2Day);
        // If the lead crosses midnight, the time is clamped to 00:00:00 of the alarm's own day. An
        // alarm at 00:00:03 with a 10-second lead would otherwise give 23:59:53 of the day before.
        if (!today.equals(playDay)) playTime = TimeUtils.string2Millis(today + " 00:00:00");
        return playTime;
    }

    /**
     * Tests the code against each RSAlarmType in turn and returns the value of the first match;
     * the IPC_HD and HUMANVEHICLE types both give 4096.
     */
    public static int getRecordType(int type) {
        if (type == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
            return 8;
        } else if (type == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {
            return 4;
        } else if (type == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()) {
            return 128;
        } else if (type == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {
            return 65536;
        } else if (type == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()) {
            return 2097152;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue()) {
            return 4096;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue()) {
            return 8192;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue()) {
            return 4194304;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue()) {
            return 16;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue()) {
            return 33554432;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue()) {
            return 16384;
        } else if (type == RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue()) {
            return 1048576;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue()) {
            return 64;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue()) {
            return 16777216;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue()) {
            return 512;
        } else if (type == RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue()) {
            return 67108864;
        } else if (type == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            return 4096;
        }
        // Codes not listed give -1.
        return -1;
    }
}
