/*
 * Shared fixture for the Robolectric tests. It builds a DeviceModel for the local recorder and
 * then either inserts it into the process-wide DeviceRepostiory or logs it in alone, blocking in
 * waitFor until the wanted connection state appears. System properties carry the HTTP server's
 * host, port and protocol to the app's login. clearDevices and stop undo the shared state that
 * tests leave behind. waitFor is the only place that runs the main looper, so every helper that
 * waits depends on it and returns without an error when it times out; callers check afterwards
 * with assertions.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * Test fixture: the recorder the native SDK stand-in (stubs/native) serves at 127.0.0.1, logged in
 * on its own or added to the device list the way the app adds one; the recorder HTTP stand-in the
 * native one's login reply can point the app at; and a way to wait for what reaches the app on the
 * main looper.
 */
public final class RemoteSettingHost {
    public static final String ADDRESS = "127.0.0.1";
    /**
     * Can be overridden with the recorder.user and recorder.password system properties; otherwise
     * these defaults are used.
     */
    public static final String USER = System.getProperty("recorder.user", "admin");
    public static final String PASSWORD = System.getProperty("recorder.password", "admin123");

    private RemoteSettingHost() {
    }

    /**
     * The device repository and its database session are one per process: drops the devices
     * earlier tests left in them (a row left behind makes insertDevice refuse the same address).
     */
    public static void clearDevices() {
        // The list and its observable copy are both cleared before the database rows are deleted.
        DeviceRepostiory.INSTANCE.getList().clear();
        DeviceRepostiory.INSTANCE.mObservableArrayList.clear();
        // Skipped while no database session exists, for example before any test has called
        // model().
        if (GreenDaoHelper.getDaoSession() != null) {
            GreenDaoHelper.getDeviceModelDao().deleteAll();
        }
    }

    /**
     * The user has allowed the permissions, so PermissionX answers the app's requests for them at
     * once. PermissionX takes no request while one is in flow, and Robolectric answers none that
     * asks the user: a request an earlier test (one process for all tests) or the Live page's own
     * start left open would swallow the next one; its flag is cleared.
     */
    public static void allowPermissions(String... permissions) throws ReflectiveOperationException {
        // inRequestFlow is static, so it is written with a null owner.
        java.lang.reflect.Field inFlow = com.permissionx.guolindev.request.PermissionBuilder.class.getDeclaredField("inRequestFlow");
        inFlow.setAccessible(true);
        inFlow.setBoolean(null, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Starts the recorder HTTP stand-in and points the native stand-in's login reply at it. */
    public static RecorderHttpServer startRecorder() throws IOException {
        RecorderHttpServer recorder = RecorderHttpServer.start(0);
        System.setProperty("recorder.http.host", ADDRESS);
        // The port the server actually uses is read back with getPort and passed on through this
        // property.
        System.setProperty("recorder.http.port", String.valueOf(recorder.getPort()));
        // stop clears only this protocol property; host and port stay set until later calls
        // overwrite them.
        System.setProperty("recorder.protocol", "http");
        return recorder;
    }

    /** Adds the stand-in recorder to the device list and waits until its page list has arrived. */
    public static RSDevice addRecorder() {
        RSDevice device = new RSDevice(model(PASSWORD));
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Returns only once the device is connected through an ApiDevice that has received its
        // page response; the ability type alone is not enough.
        waitFor(() -> device.isConnected.get() && device.getDeviceAbility() instanceof ApiDevice
                && ((ApiDevice) device.getDeviceAbility()).getDevicePageResponseBean() != null);
        return device;
    }

    /** Adds the native stand-in's recorder to the device list and waits until its channels are online. */
    public static RSDevice addLegacyRecorder() {
        RSDevice device = new RSDevice(model(PASSWORD));
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Waits for the connection and for every channel to report online.
        waitFor(() -> device.isConnected.get() && allChannelsOnline(device));
        return device;
    }

    /** A device (not in the list) for the recorder, logged in with the password given; waits for the outcome. */
    public static RSDevice login(String password) {
        RSDevice device = new RSDevice(model(password));
        device.login();
        // Ends on success or on the wrong-password state, so tests that log in with a bad password
        // also return. On timeout the device comes back in whatever state it had reached.
        waitFor(() -> device.isConnected.get() && allChannelsOnline(device)
                || "user or password error".equals(device.mConnectState.get()));
        return device;
    }

    public static RSDevice login() {
        return login(PASSWORD);
    }

    /** A device logged in through the native stand-in, whose login reply points the app at the given HTTP stand-in. */
    public static RSDevice login(RecorderHttpServer recorder) {
        // Only the port is changed; host and protocol stay as startRecorder set them.
        System.setProperty("recorder.http.port", String.valueOf(recorder.getPort()));
        RSDevice device = new RSDevice(model(PASSWORD));
        device.login();
        waitFor(() -> device.getApiLoginInfo() != null && device.isConnected.get());
        return device;
    }

    /**
     * The stand-in recorder's model. The product config, the app's folders and the device database,
     * which the app's start sets up, are set up here when nothing has (each call leaves an existing
     * one alone); the utilities' app (ScreenUtils reads the orientation from it) is this test's.
     */
    private static DeviceModel model(String password) {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        AppUtil.initFileDir();
        Utils.init(RuntimeEnvironment.getApplication());
        // The database is initialised only once per process; later calls find the session and skip
        // this step.
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress(ADDRESS);
        model.setPort(9000);
        model.setUserName(USER);
        model.setPassword(password);
        return model;
    }

    private static boolean allChannelsOnline(RSDevice device) {
        // An empty channel list counts as not online, so a wait cannot end before the channels
        // have arrived.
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

    /**
     * Deletes the device (the device list outlives a test) and stops the stand-in; later tests get
     * the legacy recorder again.
     */
    public static void stop(RSDevice device, RecorderHttpServer recorder) {
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        // recorder must not be null, whereas device may be.
        recorder.stop();
        System.clearProperty("recorder.protocol");
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        // Returns the first TextView found depth-first, or null if there is none.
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
        // With Duration.ZERO, each round runs only the work already due and never moves the
        // looper's clock.
        waitFor(condition, Duration.ZERO);
    }

    /**
     * Runs the main looper, moving its clock on by the step each round (for the screens' delayed
     * work), until the condition holds (at most 20 s).
     */
    public static void waitFor(BooleanSupplier condition, Duration clockStep) {
        // The timeout is measured in real time; the looper's fake clock is moved on separately by
        // clockStep.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            // The condition is checked only after the looper has run, so a condition that already
            // holds still costs one round.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives other threads time to post their results before the next
                // round.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored and the method returns without the condition
                // holding, just as on timeout.
                return;
            }
        }
    }

    /** Yesterday as "yyyy-MM-dd": a whole day the recorder has recordings of. */
    public static String yesterday() {
        // Yesterday is taken as the current time minus 24 hours, formatted in the default time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
    }
}
