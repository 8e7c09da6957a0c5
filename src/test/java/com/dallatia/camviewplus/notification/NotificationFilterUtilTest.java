/*
 * Builds three alarms from AlarmInfoModel fields and runs them through
 * NotificationFilterUtil.filterNotificationInfo. The filter takes a push ID, a channel number, a
 * day string and an alarm type; per the asserts, null or -1 means no filter on that field. Results
 * come back newest first by alarm time, whatever the input order. AppConfigManager is first set up
 * for this package's product.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The alarm list's filters: channel masks, the day of the alarm time, storage sub-types. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFilterUtilTest {
    private static final int MOTION = RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue();
    private RSAlarmInfo maskAlarm;
    private RSAlarmInfo olderAlarm;
    private RSAlarmInfo hddFullAlarm;
    private List<RSAlarmInfo> all;

    @Before
    public void setUp() {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        // "5-1": bits 0 and 2 of the first mask, bit 0 of the second: channels 0, 2 and 32
        maskAlarm = alarm("P1", "5-1", "2026-12-13 10:00:00", 3000L, MOTION, null);
        // Also matches channel 2, but falls on the day before maskAlarm, so the day filter tells
        // the two apart.
        olderAlarm = alarm("P1", "2", "2026-12-12 09:00:00", 1000L, MOTION, null);
        // A video-loss alarm that carries an HDD-full sub-type; only that sub-type lets it pass
        // the storage filters.
        hddFullAlarm = alarm("P2", "0", "2026-12-13 08:00:00", 2000L, RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(), "" + RSDefine.RSHDDSubAlarmType.INTF_HDD_FULL_ALARM_E.getValue());
        // Listed out of time order, so the asserts also prove the results are sorted.
        all = Arrays.asList(olderAlarm, hddFullAlarm, maskAlarm);
    }

    @Test
    public void channelOfAMaskedIdAndDayMatch() {
        assertEquals(Arrays.asList(maskAlarm), NotificationFilterUtil.filterNotificationInfo(all, "P1", 32, null, -1));
        // Channel 2 matches maskAlarm through its mask and olderAlarm through its plain ID. Times
        // 3000 and 1000 put maskAlarm first.
        assertEquals(Arrays.asList(maskAlarm, olderAlarm), NotificationFilterUtil.filterNotificationInfo(all, "P1", 2, null, -1));
        // Adding the day keeps only maskAlarm, the one alarm of P1 on that day with channel 2.
        assertEquals(Arrays.asList(maskAlarm), NotificationFilterUtil.filterNotificationInfo(all, "P1", 2, "2026-12-13", -1));
        // newest first
        assertEquals(Arrays.asList(maskAlarm, hddFullAlarm), NotificationFilterUtil.filterNotificationInfo(all, null, -1, "2026-12-13", -1));
    }

    @Test
    public void storageFilterTakesTheHddSubType() {
        assertEquals(Arrays.asList(hddFullAlarm), NotificationFilterUtil.filterNotificationInfo(all, null, -1, null, RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue()));
        // The storage-full and storage-error types both return the same HDD alarm, so either type
        // selects it by its HDD sub-type.
        assertEquals(Arrays.asList(hddFullAlarm), NotificationFilterUtil.filterNotificationInfo(all, null, -1, null, RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()));
    }

    private static RSAlarmInfo alarm(String pushId, String channelId, String time, long millis, int type, String hddSubType) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(pushId);
        model.setChannelID(channelId);
        model.setAlarmTimeFormat(time);
        model.setAlarmTime(millis);
        model.setAlarmType(type);
        model.setHddSubType(hddSubType);
        // Every alarm gets the same push type, so only push ID, channel, time and type tell the
        // alarms apart.
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        return new RSAlarmInfo(model);
    }
}
