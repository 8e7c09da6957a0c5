package com.dallatia.camviewplus.remotesetting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * Test fixture: a recorder of the HTTP API (the native stand-in logs in as "http" and points the
 * app at the recorder HTTP stand-in) added to the device list the way the app adds one, and a way
 * to wait for what reaches the app on the main looper.
 */
public final class RemoteSettingHost {
    private RemoteSettingHost() {
    }

    /** Starts the recorder HTTP stand-in and points the native stand-in's login reply at it. */
    public static RecorderHttpServer startRecorder() throws IOException {
        RecorderHttpServer recorder = RecorderHttpServer.start(0);
        System.setProperty("recorder.http.host", "127.0.0.1");
        System.setProperty("recorder.http.port", String.valueOf(recorder.getPort()));
        System.setProperty("recorder.protocol", "http");
        return recorder;
    }

    /** Adds the stand-in recorder to the device list and waits until its page list has arrived. */
    public static RSDevice addRecorder() {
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
        DeviceRepostiory.INSTANCE.insertDevice(device);
        waitFor(() -> device.isConnected.get() && device.getDeviceAbility() instanceof ApiDevice
                && ((ApiDevice) device.getDeviceAbility()).getDevicePageResponseBean() != null);
        return device;
    }

    /**
     * Deletes the device (the device list outlives a test) and stops the stand-in; later tests get
     * the legacy recorder again.
     */
    public static void stop(RSDevice device, RecorderHttpServer recorder) {
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        recorder.stop();
        System.clearProperty("recorder.protocol");
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
