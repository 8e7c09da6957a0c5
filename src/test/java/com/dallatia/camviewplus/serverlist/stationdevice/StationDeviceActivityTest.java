/*
 * Covers two station-device screens. In the add flow, a P2P id scanned from the Device page opens
 * the station screen, and that screen's check leads to the connect screen with the id marked
 * online. The password screen changes a recorder's password only after the current one is entered.
 * A third test reuses a card-device scenario for the station's Wi-Fi screen. RxJavaPlugins is
 * reset after each test so scheduler hooks set during one test do not carry into the next.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.PASSWORD;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivityTest;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Adding a station camera from the Device page: (+) → station device → its QR code (the P2P id)
 * scanned → the station screen, which asks the native SDK stand-in whether the id is online over
 * P2P: the stand-in recorder's id is, so the flow goes straight on to connecting to it. Setting a
 * station device's password on its own screen, against the native SDK stand-in's recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceActivityTest {

    /**
     * The default can be overridden with a system property, like the id in the other setup tests.
     */
    private static final String P2P_ID = System.getProperty("recorder.p2pid", "RSV0000STANDIN0001");

    @Test
    public void aStationOnlineOverP2pGoesStraightToConnecting() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.station_device);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        // Here the scanned code is the bare P2P id, with no field prefixes around it.
        scanner.onScanResultCallback(scanned(P2P_ID));
        idle();

        Intent station = shadowOf(scanner).getNextStartedActivity();
        assertEquals(StationDeviceActivity.class.getName(), station.getComponent().getClassName());
        StationDeviceActivity screen = Robolectric.buildActivity(StationDeviceActivity.class, station).setup().get();
        screen.findViewById(R.id.cube_check).performClick();
        screen.findViewById(R.id.cube_next).performClick();

        // the check runs off the main thread: the next screen opens once it answers
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda pass the intent it finds out to the test, since a
        // lambda can only capture effectively final locals. waitFor polls until
        // SideMenu.nextScreen returns an intent.
        RemoteSettingHost.waitFor(() -> (next[0] = SideMenu.nextScreen(screen)) != null);
        Intent connect = next[0];
        assertEquals(ConnectStationDeviceActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(P2P_ID, connect.getStringExtra("deviceId"));
        // The false default means the assertion fails if the extra is missing.
        assertTrue(connect.getBooleanExtra("isP2POnline", false));
    }

    @Test
    public void settingTheStationPasswordTakesItOnlyWithTheCurrentOne() {
        // Devices are cleared first so the legacy recorder is the only one in the repository.
        RemoteSettingHost.clearDevices();
        RSDevice device = RemoteSettingHost.addLegacyRecorder();
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), SetStationDevicePasswordActivity.class)
                    .putExtra("primaryKey", device.getModel().getPrimaryKey());
            SetStationDevicePasswordActivity screen = Robolectric.buildActivity(SetStationDevicePasswordActivity.class, open).setup().get();
            ((EditText) screen.findViewById(R.id.card_dev_original_password)).setText("not-the-password");
            ((EditText) screen.findViewById(R.id.card_dev_new_password)).setText("Changed-42");
            ((EditText) screen.findViewById(R.id.card_dev_verify_password)).setText("Changed-42");
            // A wrong current password shows the verify-original-password error toast, starts no
            // screen and leaves the device's password at PASSWORD.
            screen.findViewById(R.id.done_login_device).performClick();

            assertEquals(screen.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP), RemoteSettingHost.latestToastText());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(PASSWORD, device.getPassword());

            ((EditText) screen.findViewById(R.id.card_dev_original_password)).setText(PASSWORD);
            // With the right current password, the screen moves on to MainActivity and the device
            // now holds the new password.
            screen.findViewById(R.id.done_login_device).performClick();

            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Changed-42", device.getPassword());
        } finally {
            // The recorder's password is restored through RSRemoteSetting.setParameter only when
            // the test changed it, so later tests can still log in with PASSWORD. The device is
            // removed from the repository either way.
            if (!PASSWORD.equals(device.getPassword())) {
                RSRemoteSetting.setParameter(device, 505, 800, PASSWORD);
            }
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Off the station's Wi-Fi, finish opens Wi-Fi settings and warns 15 s later if it is still not joined. */
    @Test
    public void finishingOffTheStationWifiWarnsWhileInSettings() {
        // Runs the card device's scenario with the station's own Wi-Fi screen class.
        CardDeviceActivityTest.finishingOffTheWifiWarnsWhileInSettings(StationDeviceWifiActivity.class);
    }
}
