/*
 * Exercises PushRegisterIntentService, which turns push on or off for one stored device from a
 * ProcessDevicePush intent. It runs against a local PushServer that records mappings,
 * registrations and queued messages per phone token. setUp starts that server, points both push
 * server URL properties at it and fixes the phone token. tearDown undoes all of it, together with
 * the flavour, sticky EventBus events and any recorder the last test added. The first two tests
 * call onHandleIntent directly; the last reaches the service from a tap on the device list and
 * follows a pushed alarm through Firebase delivery to the Notifications page.
 */
package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.Flavour;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import stubs.push.PushServer;

/**
 * Job: turn push on and off for one device through the service the device list and the
 * subscription screen start, against the push server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegisterIntentServiceTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so each test sees only its own mappings and
     * registrations.
     */
    private PushServer pushServer;
    /**
     * Set only by the test that adds a recorder through RemoteSettingHost, so tearDown deletes a
     * device only when this is non-null.
     */
    private RSDevice recorder;

    @Before
    public void setUp() throws Exception {
        pushServer = new PushServer().start();
        System.setProperty("camviewplus.tutkPushServerUrl", pushServer.url() + "/");
        System.setProperty("camviewplus.pushServerUrl", pushServer.url() + "/");
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        // The phone's push token; the server keys mappings, registrations and messages by it,
        // which is why every server assertion below asks about fcm-phone-1.
        FirebaseTokenHelper.setFirebaseToken("fcm-phone-1");
    }

    @After
    public void tearDown() {
        Flavour.reset();
        // EventBus is one per process: the push request the switch posted (sticky) is not a later test's.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        if (recorder != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(recorder);
        }
        // Only the last test sets this property, and it is cleared so it does not reach a later
        // test.
        System.clearProperty("recorder.pushServer");
        System.clearProperty("camviewplus.tutkPushServerUrl");
        System.clearProperty("camviewplus.pushServerUrl");
        pushServer.stop();
    }

    @Test
    public void pushIsMappedOnTheServerAndOffAgain() {
        DeviceModel model = new DeviceModel();
        model.setDevName("Recorder");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("push-test");
        model.setPushID("TUTK-PUSH-1");
        model.setPushType(RSDefine.RSPushType.TutkPush.getValue());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);

        // Called directly, the handler runs on the test thread; the idle call after it runs
        // whatever it posted to the main looper.
        PushRegisterIntentService service = Robolectric.buildIntentService(PushRegisterIntentService.class).create().get();
        service.onHandleIntent(pushIntent(model, 1));
        shadowOf(Looper.getMainLooper()).idle();

        // Turning push on maps the device's push ID to the phone token on the server and records
        // the on state in three places: the model, the device observable and the stored row.
        assertEquals(Collections.singleton("TUTK-PUSH-1"), pushServer.tutkMappings("fcm-phone-1"));
        assertEquals(1, model.getPushOn());
        assertTrue(device.pushOnObservable.get());
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().load(model.getPrimaryKey()).getPushOn());

        service.onHandleIntent(pushIntent(model, 0));
        // Off is confirmed by polling the observable for up to 5 seconds while idling the main
        // looper; if it never clears, the assertions below fail.
        long end = System.currentTimeMillis() + 5000;
        while (device.pushOnObservable.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(pushServer.tutkMappings("fcm-phone-1").isEmpty());
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().load(model.getPrimaryKey()).getPushOn());
    }

    /**
     * Vendor push off while the recorder can't be asked to unsubscribe (its login fails): the app
     * trades its access token for a server token at devauth and deletes its registration at ps.
     */
    @Test
    public void vendorPushOffDeletesTheRegistrationAtThePushServer() {
        DeviceModel model = new DeviceModel();
        model.setDevName("Office");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("not-a-user");
        model.setPushID("VENDOR-PUSH-1");
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        // Push starts on in the model here and in the observable below, so the off request has a
        // state to change and the wait loop has something to watch.
        model.setPushOn(1);
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        device.pushOnObservable.set(true);
        // what the recorder answered when push was turned on: the phone's access token
        DallaTiaPushTokenModel token = new DallaTiaPushTokenModel();
        token.setDeviceKey(model.getPrimaryKey());
        // registerPhone returns the access token the recorder would have answered. It is put both
        // in the table and, by hand, in the repository's in-memory list.
        token.setAccessToken(pushServer.registerPhone("fcm-phone-1", "fcm-phone-1", "VENDOR-PUSH-1"));
        GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(token);
        DallaTiaPushTokenRepository.INSTANCE.getList().add(token);

        PushRegisterIntentService service = Robolectric.buildIntentService(PushRegisterIntentService.class).create().get();
        service.onHandleIntent(pushIntent(model, 0));
        long end = System.currentTimeMillis() + 5000;
        while (device.pushOnObservable.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The registration made above must be gone from the server, so the off path reached it
        // without the recorder's help.
        assertFalse(pushServer.isRegistered("fcm-phone-1", "VENDOR-PUSH-1"));
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().load(model.getPrimaryKey()).getPushOn());
    }

    /**
     * Builds the request the service reads: device key, push ID and push type from the model, and
     * open as 1 to turn push on or 0 to turn it off.
     */
    private static Intent pushIntent(DeviceModel model, int open) {
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PrimaryKey", model.getPrimaryKey());
        intent.putExtra("pushID", model.getPushID());
        intent.putExtra("PushType", model.getPushType());
        intent.putExtra("open", open);
        return intent;
    }

    /**
     * Job: vendor push turned on for the native stand-in's recorder with the push switch of its row
     * on the Live page (the product that shows it there): the recorder registers the phone at the
     * push server and hands on its subscription; a motion alarm the recorder then pushes reaches the
     * phone and is listed on the Notifications page.
     */
    @Test
    public void vendorPushTurnedOnFromTheDeviceRowListsTheRecordersAlarm() throws Exception {
        System.setProperty("recorder.pushServer", pushServer.url().substring("http://".length()));
        // Picks the product that shows a push switch in each device row; tearDown resets it.
        Flavour.use("com.client.uhdpro");
        // Starts with no devices and no stored alarms, so the single row and the single alarm
        // asserted below belong to this test.
        RemoteSettingHost.clearDevices();
        AlarmInfoRepostiory.INSTANCE.deleteRsAlarmInfoList(new ArrayList<>(AlarmInfoRepostiory.INSTANCE.getList()));
        RSDevice device = RemoteSettingHost.addLegacyRecorder();
        // Kept in the field so tearDown deletes it even when an assertion fails.
        recorder = device;
        MainActivity main = SideMenu.start();

        // The list has no real window, so laidOut measures and lays it out to create the first row
        // before findViewByPosition asks for it.
        RecyclerView devices = laidOut(SideMenu.deviceList(main.getWindow().getDecorView()));
        View pushSwitch = devices.getLayoutManager().findViewByPosition(0).findViewById(R.id.nf_setting_switch);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the switch's centre form a tap that goes through the
        // switch's own touch handling.
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pushSwitch.getWidth() / 2f, pushSwitch.getHeight() / 2f, 0));
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pushSwitch.getWidth() / 2f, pushSwitch.getHeight() / 2f, 0));
        SideMenu.idle();
        // MainActivity hands the request on to the push service
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(PushRegisterIntentService.class, request).create().handleIntent();
        RemoteSettingHost.waitFor(() -> device.pushOnObservable.get());

        assertEquals(1, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPushOn());
        assertTrue(pushServer.isRegistered("fcm-phone-1", device.getModel().getPushID()));

        Map<String, String> alarm = new HashMap<>();
        alarm.put("Type", "Motion");
        alarm.put("Channel", "1");
        alarm.put("ChannelName", "CH2");
        alarm.put("DeviceName", device.getModel().getDevName());
        // The alarm time is now, formatted with the US locale so the digits stay ASCII whatever
        // the default locale.
        alarm.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        pushServer.pushAlarm(device.getModel().getPushID(), alarm);
        // what Firebase hands the phone
        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Every message the server queued for the phone token is delivered the way Firebase does,
        // through onMessageReceived.
        for (Map<String, String> message : pushServer.takeMessages("fcm-phone-1")) {
            firebase.onMessageReceived(new RemoteMessage.Builder("recorder@fcm").setData(message).build());
        }
        SideMenu.idle();
        SideMenu.open(main, R.drawable.ic_notifications);

        // The Notifications fragment is found by its tag, and its list is laid out so there are
        // rows to count.
        RecyclerView alarms = laidOut(main.getSupportFragmentManager().findFragmentByTag("Notifications").requireView().findViewById(R.id.notification_recyclerview));
        assertEquals(1, alarms.getChildCount());
        assertEquals(main.getString(R.string.NOTIFICATIONS_PUSH_MOTION),
                alarms.getChildAt(0).<TextView>findViewById(R.id.tv_alarm_type).getText().toString());
    }

    /**
     * Measures the list at exactly 1080 by 4000 pixels and lays it out there; the tall height
     * leaves room for every row these tests read.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
