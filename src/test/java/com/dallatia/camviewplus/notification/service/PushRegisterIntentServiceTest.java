package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubs.push.PushServer;

/**
 * Job: turn push on and off for one device through the service the device list and the
 * subscription screen start, against the push server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegisterIntentServiceTest {
    private PushServer pushServer;

    @Before
    public void setUp() throws Exception {
        pushServer = new PushServer().start();
        System.setProperty("camviewplus.tutkPushServerUrl", pushServer.url() + "/");
        System.setProperty("camviewplus.pushServerUrl", pushServer.url() + "/");
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        FirebaseTokenHelper.setFirebaseToken("fcm-phone-1");
    }

    @After
    public void tearDown() {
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

        PushRegisterIntentService service = Robolectric.buildIntentService(PushRegisterIntentService.class).create().get();
        service.onHandleIntent(pushIntent(model, 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singleton("TUTK-PUSH-1"), pushServer.tutkMappings("fcm-phone-1"));
        assertEquals(1, model.getPushOn());
        assertTrue(device.pushOnObservable.get());
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().load(model.getPrimaryKey()).getPushOn());

        service.onHandleIntent(pushIntent(model, 0));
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
        model.setPushOn(1);
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        device.pushOnObservable.set(true);
        // what the recorder answered when push was turned on: the phone's access token
        DallaTiaPushTokenModel token = new DallaTiaPushTokenModel();
        token.setDeviceKey(model.getPrimaryKey());
        token.setAccessToken(pushServer.registerPhone("fcm-phone-1", "fcm-phone-1", "VENDOR-PUSH-1"));
        GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(token);
        DallaTiaPushTokenRepository.INSTANCE.getList().add(token);

        PushRegisterIntentService service = Robolectric.buildIntentService(PushRegisterIntentService.class).create().get();
        service.onHandleIntent(pushIntent(model, 0));
        long end = System.currentTimeMillis() + 5000;
        while (device.pushOnObservable.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(pushServer.isRegistered("fcm-phone-1", "VENDOR-PUSH-1"));
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().load(model.getPrimaryKey()).getPushOn());
    }

    private static Intent pushIntent(DeviceModel model, int open) {
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PrimaryKey", model.getPrimaryKey());
        intent.putExtra("pushID", model.getPushID());
        intent.putExtra("PushType", model.getPushType());
        intent.putExtra("open", open);
        return intent;
    }
}
