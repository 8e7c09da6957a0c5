/*
 * Feeds alarm messages to MyFirebaseMessagingService as Firebase would and checks what the app
 * keeps: the alarm entry in AlarmInfoRepostiory, its stored row and the notification posted. Each
 * test first stores a push-on device whose push ID matches the message and marks the app
 * backgrounded. The second test builds the RemoteMessage from a raw Bundle so it can carry
 * notification keys that the builder does not set.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job: an alarm push for a device with push on arrives while the app is in the background; it is
 * stored in the alarm list (unread) and shown as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** A device with push on is stored as the app stores one, and the app goes to the background. */
    private static void addPushDevice(String name, String userName, String pushId) {
        // Product config and the database are set up here because this helper runs first in each
        // test; the session is opened only if it is not already open.
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(userName);
        model.setPushID(pushId);
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setPushOn(1);
        // Stored through the repository, as the app stores devices, so the incoming PushID has a
        // matching device.
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        // A static field on the application, set directly so the service runs as if the app were
        // in the background.
        DallaTiaApplication.isAppBackgrounded = true;
    }

    @Test
    public void alarmPushIsStoredAndNotified() {
        addPushDevice("Garage", "alarm-test", "PUSH-GARAGE");

        // The data payload keys the service parses; PushID matches the device stored above.
        Map<String, String> data = new HashMap<>();
        data.put("Type", "Motion");
        data.put("PushID", "PUSH-GARAGE");
        data.put("Channel", "1");
        data.put("ChannelName", "Door");
        data.put("DeviceName", "Garage");
        data.put("Time", "2026-12-13 10:15:00");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("device@fcm").setData(data).build());
        // Runs what the service posted to the main looper before the list and database are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // the newest alarm is first
        AlarmInfoModel alarm = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel();
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals("PUSH-GARAGE", alarm.getPushID());
        assertFalse(alarm.getSelected());
        // Reloading by primary key shows the alarm reached the database and not only the in-memory
        // list.
        assertEquals("PUSH-GARAGE", GreenDaoHelper.getAlarmInfoModelDao().load(alarm.getPrimaryKey()).getPushID());

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow records each posted notification, so one entry means this alarm
        // gave exactly one.
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
    }

    @Test
    public void anAlarmPushWhoseNotificationHasOneBodyArgumentIsStoredToo() {
        // Its own name, user and push ID keep this alarm apart from the devices other tests store.
        addPushDevice("Porch", "alarm-test-porch", "PUSH-PORCH");

        Bundle message = new Bundle();
        message.putString("Type", "Motion");
        message.putString("PushID", "PUSH-PORCH");
        message.putString("Channel", "1");
        message.putString("ChannelName", "Gate");
        message.putString("DeviceName", "Porch");
        message.putString("Time", "2026-12-13 10:20:00");
        // its notification block: a localized body with a single argument
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body_loc_key", "ALARM_BODY");
        // A JSON array with one element: the single-argument body that this test checks still
        // leads to a stored alarm.
        message.putString("gcm.n.body_loc_args", "[\"Gate\"]");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Built from the Bundle because RemoteMessage.Builder sets only data, not the gcm.n
        // notification keys.
        service.onMessageReceived(new RemoteMessage(message));
        shadowOf(Looper.getMainLooper()).idle();

        AlarmInfoModel alarm = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel();
        assertEquals("PUSH-PORCH", alarm.getPushID());
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), alarm.getAlarmType());
    }
}
