package com.dallatia.camviewplus.remotesetting.nat.sub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * Test fixture: a device logged in through the native SDK stand-in, whose login reply points the
 * app at the given recorder HTTP stand-in; and a way to wait for results on the main looper.
 */
public final class RecorderLogin {

    private RecorderLogin() {
    }

    public static RSDevice login(RecorderHttpServer recorder) {
        System.setProperty("recorder.http.port", String.valueOf(recorder.getPort()));
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(System.getProperty("recorder.user", "admin"));
        model.setPassword(System.getProperty("recorder.password", "admin123"));
        RSDevice device = new RSDevice(model);
        device.login();
        waitFor(() -> device.getApiLoginInfo() != null && device.isConnected.get());
        return device;
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
