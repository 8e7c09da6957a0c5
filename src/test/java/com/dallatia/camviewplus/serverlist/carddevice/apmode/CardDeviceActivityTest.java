/*
 * Walks the card camera flow by handing each screen's started intent on to the next screen. The
 * shared helper opens the scanner from MainActivity's Device page with the card_device type, and
 * the scanner is fed a QR image of the P2P id. CardDeviceActivity is then built from the scanner's
 * next started intent. The check ends at the intent for SetWorkWifiActivity, which must carry the
 * scanned id.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a card (AP-mode Wi-Fi) camera from the Device page: (+) → card device → its QR code (the
 * P2P id) scanned → the card screen → the work Wi-Fi screen. The steps after it join the camera's
 * own Wi-Fi network, which the host doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDeviceActivityTest {

    /**
     * The recorder.p2pid system property can override this value; the same id must come back as
     * the deviceId extra on the work Wi-Fi intent.
     */
    private static final String P2P_ID = System.getProperty("recorder.p2pid", "RSV0000STANDIN0001");

    @Test
    public void theScannedCardCameraGoesOnToTheWorkWifiWithItsId() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.card_device);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        scanner.onScanResultCallback(scanned(P2P_ID));
        // Runs the main looper so that whatever the scanner posts while handling the result,
        // including its startActivity, has happened before the next started intent is read.
        idle();

        Intent card = shadowOf(scanner).getNextStartedActivity();
        assertEquals(CardDeviceActivity.class.getName(), card.getComponent().getClassName());
        CardDeviceActivity screen = Robolectric.buildActivity(CardDeviceActivity.class, card).setup().get();
        // cube_check is clicked before cube_next, and only afterwards is the next started activity
        // read, so the intent checked is the one left after both clicks.
        screen.findViewById(R.id.cube_check).performClick();
        screen.findViewById(R.id.cube_next).performClick();

        Intent wifi = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(P2P_ID, wifi.getStringExtra("deviceId"));
    }
}
