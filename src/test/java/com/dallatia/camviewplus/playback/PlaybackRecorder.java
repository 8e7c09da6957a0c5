package com.dallatia.camviewplus.playback;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test fixture: a device logged in to the recorder the native SDK stand-in serves, and a way to
 * wait for callbacks and the screens' delayed work on the main looper.
 */
final class PlaybackRecorder {
    static final String USER = System.getProperty("recorder.user", "admin");
    static final String PASSWORD = System.getProperty("recorder.password", "admin123");

    private PlaybackRecorder() {
    }

    static RSDevice login() {
        // The product config, the app's folders and the device database, which the app's start
        // is to set up (AppUtil.initFileDir has no caller yet); each call leaves an existing one.
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        AppUtil.initFileDir();
        // The utilities' app (ScreenUtils reads the orientation from it) is this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(USER);
        model.setPassword(PASSWORD);
        RSDevice device = new RSDevice(model);
        device.login();
        waitFor(() -> device.isConnected.get() && allChannelsOnline(device));
        return device;
    }

    private static boolean allChannelsOnline(RSDevice device) {
        if (device.getChannelList().isEmpty()) {
            return false;
        }
        for (RSChannel channel : device.getChannelList()) {
            if (!channel.isOnline.get()) {
                return false;
            }
        }
        return true;
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /** Yesterday as "yyyy-MM-dd": a whole day the recorder has recordings of. */
    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
    }
}
