/*
 * Runs the station-camera add flow end to end under Robolectric. A shared helper opens the scanner
 * from the Device page, and a scanned id is fed to the scanner's callback. Each next screen is
 * then built from the intent the previous one started. The assertions check the order of the
 * screens and the extras passed on to the connect screen.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding a station camera from the Device page: (+) → station device → its QR code (the P2P id)
 * scanned → the station screen, which asks the native SDK stand-in whether the id is online over
 * P2P: the stand-in recorder's id is, so the flow goes straight on to connecting to it.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceActivityTest {

    /**
     * The recorder.p2pid system property can set this id, and the default is used when the
     * property is absent. The same value has to come back as the connect screen's deviceId extra.
     */
    private static final String P2P_ID = System.getProperty("recorder.p2pid", "RSV0000STANDIN0001");

    @Test
    public void aStationOnlineOverP2pGoesStraightToConnecting() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.station_device);
        // Fine location is granted before the scanner is set up, so the rest of the flow runs with
        // the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        scanner.onScanResultCallback(scanned(P2P_ID));
        // The work that the scan result started has to run before the next started activity is
        // read.
        idle();

        Intent station = shadowOf(scanner).getNextStartedActivity();
        assertEquals(StationDeviceActivity.class.getName(), station.getComponent().getClassName());
        StationDeviceActivity screen = Robolectric.buildActivity(StationDeviceActivity.class, station).setup().get();
        // Ticks the check box and then taps Next. The test expects this to start the connect
        // screen directly.
        screen.findViewById(R.id.cube_check).performClick();
        screen.findViewById(R.id.cube_next).performClick();

        Intent connect = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConnectStationDeviceActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(P2P_ID, connect.getStringExtra("deviceId"));
        // The default is false, so this only passes when the station screen put true in the extra.
        assertTrue(connect.getBooleanExtra("isP2POnline", false));
    }
}
