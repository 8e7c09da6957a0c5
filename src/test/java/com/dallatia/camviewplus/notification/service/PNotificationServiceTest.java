/*
 * Checks which play mode PNotificationService gives MainActivity for a background alarm. Each case
 * starts the service with an alarm of a chosen type and age and reads the extras of the activity
 * it starts.
 */
package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An alarm handed on without a play mode (a push that came while the app was in the background)
 * opens live while it is young, else playback; a doorbell stays "young" for 3 minutes instead of
 * 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PNotificationServiceTest {

    /**
     * Returns the playModel extra of the next started activity, after asserting that the activity
     * is MainActivity marked fromBackgroundPush.
     */
    private static String playModeFor(RSDefine.RSAlarmType type, long ageMillis) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setAlarmType(type.getValue());
        model.setPushID("PUSH-BG");
        model.setChannelID("0");
        // The age is measured back from the current clock, so the service sees the alarm as
        // ageMillis old.
        model.setAlarmTime(System.currentTimeMillis() - ageMillis);
        model.setAlarmTimeFormat("2026-12-13 10:00:00");
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtra("RSAlarmInfo", new RSAlarmInfo(model));
        PNotificationService service = Robolectric.buildService(PNotificationService.class, intent).create().get();
        // Building the service only runs onCreate, so the start command carrying the alarm intent
        // is delivered by hand.
        service.onStartCommand(intent, 0, 1);
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(toMain.getBooleanExtra("fromBackgroundPush", false));
        return toMain.getStringExtra("playModel");
    }

    @Test
    public void backgroundAlarmOpensLiveOnlyWhileYoung() throws Exception {
        // 90 seconds is past the 1-minute window of a motion alarm but inside the 3-minute window
        // of a doorbell, so the same age gives playback for one and live for the other.
        assertEquals("remote_playback", playModeFor(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 90_000L));
        assertEquals("Live", playModeFor(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, 90_000L));
    }
}
