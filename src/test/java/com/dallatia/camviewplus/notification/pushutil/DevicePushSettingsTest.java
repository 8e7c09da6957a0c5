package com.dallatia.camviewplus.notification.pushutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.push.parse.PushDataParser;

/**
 * Job: a recorder's push subscription per alarm type (the JSON push parameter over the native
 * SDK, here its stand-in) is listed by alarm type and channel, and a channel added is subscribed
 * on the recorder. Alarm types the recorder does not report are left out of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePushSettingsTest {

    @Test
    public void motionPushOfAChannelIsSubscribedOnTheRecorder() {
        Context context = RuntimeEnvironment.getApplication();
        RSDevice device = login();
        // Every later call talks to the recorder, so the test stops here if login did not connect
        // within its five-second wait.
        assertTrue(device.isConnected.get());
        // the recorder's subscription: motion on channel 0 (8 channels a flag entry), no IO alarm
        RSRemoteSetting.setParameter(device, 429, 2000,
                "{\"msgType\":\"setPushSubscribe\",\"data\":{\"MotionAlarm\":{\"ChnFlags\":[1]}}}");

        DevicePushSettings settings = new DevicePushSettings(context, device);
        List<Level0JsonPushItemViewModel> list = PushDataParser.parseJsonPushDataResult(context, device, settings);

        // The motion row is picked out by its request type. The seeded data has no IO alarm entry,
        // so the loop also asserts that no row carries the IO request type.
        Level0JsonPushItemViewModel motion = null;
        for (Level0JsonPushItemViewModel item : list) {
            assertFalse(item.getRequestType() == R.string.NOTIFICATIONS_PUSH_IO);
            if (item.getRequestType() == R.string.NOTIFICATIONS_PUSH_MOTION) {
                motion = item;
            }
        }
        // With ChnFlags [1], only the lowest bit of the first entry is set, so channel 0's sub
        // item is selected and channel 1's is not.
        assertTrue(motion.getSubItem(0).obserSelected.get());
        assertFalse(motion.getSubItem(1).obserSelected.get());
        // The seeded JSON has no IO alarm object, so its flags come back as null rather than as an
        // empty list.
        assertNull(settings.getIOAlarmChnFlags());

        // Switching on channel 1 sets the second bit, so the first flag entry goes from 1 to 1 | 2
        // = 3.
        settings.updateMotionAlarmChnFlags(true, 1);
        assertEquals(RSDefine.RSErrorCode.rs_success, settings.subscribe());

        // A new DevicePushSettings reads from the recorder again, so [3] shows that subscribe()
        // stored the flag on the recorder.
        assertEquals(Arrays.asList(3), new DevicePushSettings(context, device).getMotionAlarmChnFlags());
    }

    @Test
    public void fansAbnormalPushSwitchedOnIsKept() {
        RSDevice device = login();
        RSRemoteSetting.setParameter(device, 429, 2000, "{\"msgType\":\"setPushSubscribe\",\"data\":"
                + "{\"FansAbnormalAlarm\":{\"Enabled\":0},\"PowerAbnormalAlarm\":{\"Enabled\":1}}}");
        DevicePushSettings settings = new DevicePushSettings(RuntimeEnvironment.getApplication(), device);

        // The seed has fans at 0 and power at 1; channel 0 of the abnormal alarms is switched on
        // here.
        settings.updateAbnormalAlarmChnFlags(true, 0);

        // Both entries are 1: the fans entry has been switched on and the power entry is kept on.
        assertEquals(Arrays.asList(1, 1), settings.getAbnormalChnFlags());
    }

    private static RSDevice login() {
        // The product config and the database have to be ready before RSDevice is built. The DAO
        // session is static, so it is created only once across tests.
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Recorder");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        // The credentials can be overridden with the recorder.user and recorder.password system
        // properties.
        model.setUserName(System.getProperty("recorder.user", "admin"));
        model.setPassword(System.getProperty("recorder.password", "admin123"));
        RSDevice device = new RSDevice(model);
        device.login();
        // Login completes asynchronously, so the main looper is idled repeatedly to run its
        // callbacks, for up to 5000 ms. The device is returned even if it never connected, which
        // is why callers assert isConnected.
        long end = System.currentTimeMillis() + 5000;
        while (!device.isConnected.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return device;
    }
}
