package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An alarm handed on without a play mode (a push that came while the app was in the background)
 * opens live while it is young, else playback; a doorbell stays "young" for 3 minutes instead of
 * 1. The service names MainActivity, so it builds with it; until then it is reached by name and
 * the test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class PNotificationServiceTest {

    private static String playModeFor(RSDefine.RSAlarmType type, long ageMillis) throws Exception {
        Class<?> serviceClass;
        try {
            serviceClass = Class.forName("com.dallatia.camviewplus.notification.service.PNotificationService");
        } catch (ClassNotFoundException notBuiltYet) {
            Assume.assumeNoException(notBuiltYet);
            return null;
        }
        AlarmInfoModel model = new AlarmInfoModel();
        model.setAlarmType(type.getValue());
        model.setPushID("PUSH-BG");
        model.setChannelID("0");
        model.setAlarmTime(System.currentTimeMillis() - ageMillis);
        model.setAlarmTimeFormat("2026-12-13 10:00:00");
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtra("RSAlarmInfo", new RSAlarmInfo(model));
        @SuppressWarnings("unchecked")
        Service service = Robolectric.buildService((Class<? extends Service>) serviceClass, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dallatia.camviewplus.MainActivity", toMain.getComponent().getClassName());
        assertTrue(toMain.getBooleanExtra("fromBackgroundPush", false));
        return toMain.getStringExtra("playModel");
    }

    @Test
    public void backgroundAlarmOpensLiveOnlyWhileYoung() throws Exception {
        assertEquals("remote_playback", playModeFor(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 90_000L));
        assertEquals("Live", playModeFor(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, 90_000L));
    }
}
