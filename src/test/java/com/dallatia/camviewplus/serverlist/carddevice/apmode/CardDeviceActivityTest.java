/*
 * Follows the card camera's add flow on the Device page. The scanner is opened through the shared
 * helper, the camera's id is fed in as a scan result, and the test checks each Intent started
 * along the way. The card screen's check and next must be clicked in that order before the work
 * Wi-Fi screen opens. A second test, also used by other screens through the public static helper,
 * swaps RxJava's schedulers for a TestScheduler. This makes a 15-second timer fire only when the
 * test moves the clock forward. tearDown resets the swapped schedulers.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import static com.dallatia.camviewplus.SideMenu.shows;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Adding a card (AP-mode Wi-Fi) camera from the Device page: (+) → card device → its QR code (the
 * P2P id) scanned → the card screen → the work Wi-Fi screen. The steps after it join the camera's
 * own Wi-Fi network, which the host doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDeviceActivityTest {

    /**
     * The id comes from the system property recorder.p2pid when it is set, otherwise from the
     * default string.
     */
    private static final String P2P_ID = System.getProperty("recorder.p2pid", "RSV0000STANDIN0001");

    @Test
    public void theScannedCardCameraGoesOnToTheWorkWifiWithItsId() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.card_device);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        // The scan result is delivered directly and the looper idled. The scanner should then
        // start the card screen, taken from its started-activity queue.
        scanner.onScanResultCallback(scanned(P2P_ID));
        idle();

        Intent card = shadowOf(scanner).getNextStartedActivity();
        assertEquals(CardDeviceActivity.class.getName(), card.getComponent().getClassName());
        CardDeviceActivity screen = Robolectric.buildActivity(CardDeviceActivity.class, card).setup().get();
        // The check box is ticked before next; the started Intent must target the work Wi-Fi
        // screen and pass the scanned id as "deviceId".
        screen.findViewById(R.id.cube_check).performClick();
        screen.findViewById(R.id.cube_next).performClick();

        Intent wifi = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(P2P_ID, wifi.getStringExtra("deviceId"));
    }

    /**
     * Scheduler handlers set in RxJavaPlugins are global; resetting them keeps the test clock out
     * of later tests.
     */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Off the camera's Wi-Fi, finish opens Wi-Fi settings and warns 15 s later if it is still not joined. */
    @Test
    public void finishingOffTheCameraWifiWarnsWhileInSettings() {
        finishingOffTheWifiWarnsWhileInSettings(DeviceWifiActivity.class);
    }

    /** The same on another device's Wi-Fi screen that takes these extras (the station camera's). */
    public static void finishingOffTheWifiWarnsWhileInSettings(Class<? extends Activity> wifiScreen) {
        // Computation work runs on the TestScheduler, so delays wait for advanceTimeBy. IO work
        // runs inline on the calling thread. An empty scan list means no network is in reach.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // no network in reach: the phone is on none
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(new ArrayList<>());
        Intent wifi = new Intent(RuntimeEnvironment.getApplication(), wifiScreen)
                .putExtra("deviceId", P2P_ID).putExtra("workWifiName", "Home").putExtra("workWifiPassword", "home-pass");
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(wifiScreen, wifi).setup();
        // Finish must start the system Wi-Fi settings; pause and stop then put the screen in the
        // background, as when the user switches to settings.
        screen.get().findViewById(R.id.finish_connect_device_wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
        screen.pause().stop();

        // Moving the clock on by 15 s fires the timer, and idling runs what it posts. The latest
        // dialog must be showing the failure text followed by " CARD_" and the id.
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning != null && warning.isShowing());
        assertTrue(shows(warning.getWindow().getDecorView(),
                screen.get().getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " CARD_" + P2P_ID));
    }

}
