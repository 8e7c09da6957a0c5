/*
 * Tests adding devices through the QR scanner and supplies the helpers the other flow tests
 * import. openTheScannerFromTheDevicePage drives MainActivity's Device page to the scanner intent,
 * scanned turns text into the result the scanner's analyzer reports, and idle and waitFor drain or
 * poll the main looper. A test builds QrCodeScanActivity from the intent, calls
 * onScanResultCallback with scanned(...) and reads the next started intent. An @After hook removes
 * every device, because the repository is shared across tests.
 */
package com.dallatia.camviewplus.serverlist.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.mlkit.vision.barcode.BarcodeDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Adding a device by QR code from the Device page: the (+) button's device type popup → normal
 * device → the scanner; the scanned QR text is handed in as the scanner's result.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScanActivityTest {

    /**
     * The credentials can be overridden by system properties; USER goes into the scanned QR text
     * and PASSWORD is typed on the add screen or placed in the device list.
     */
    private static final String USER = System.getProperty("recorder.user", "admin");
    private static final String PASSWORD = System.getProperty("recorder.password", "admin123");

    @After
    public void removeTheDevices() {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void aScannedDeviceQrFillsTheAddScreenAndTheDeviceIsAdded() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.device);
        assertEquals(DeviceType.NORMAL_DEVICE, scan.getSerializableExtra("deviceType"));
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();

        // The JSON carries the address, port and user but no password, which is why the test types
        // one on the add screen.
        scanner.onScanResultCallback(scanned("{\"Address\":\"127.0.0.1\",\"Port\":9000,\"UserName\":\"" + USER + "\"}"));
        idle();

        Intent add = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        // Once the add screen is started, the scanner is expected to be finishing.
        assertTrue(scanner.isFinishing());
        DeviceAddActivity screen = Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();
        assertEquals("127.0.0.1", ((EditText) screen.findViewById(R.id.address_input)).getText().toString());
        assertEquals("9000", ((EditText) screen.findViewById(R.id.port_input)).getText().toString());
        ((EditText) screen.findViewById(R.id.password_input)).setText(PASSWORD);
        screen.findViewById(R.id.save_button).performClick();
        // Lets the save's main-looper work finish before the repository is read.
        idle();

        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice added = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", added.getModel().getAddress());
        // The connection completes asynchronously, so the test polls before asserting.
        waitFor(() -> added.isConnected.get());
        assertTrue(added.isConnected.get());
    }

    @Test
    public void anOldDeviceListQrAddsItsDevicesAndOpensNoOtherScreen() throws Exception {
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, openTheScannerFromTheDevicePage(R.id.device)).setup().get();
        // Each row of the data array carries the address, port, user and password after a leading
        // 0; the whole JSON is Base64-encoded with NO_WRAP, so no line breaks end up in the QR
        // text.
        String devices = "{\"name\":\"DevList\",\"data\":[[0,\"127.0.0.1\",9000,\"" + USER + "\",\"" + PASSWORD + "\"]]}";

        scanner.onScanResultCallback(scanned(android.util.Base64.encodeToString(devices.getBytes("UTF-8"), android.util.Base64.NO_WRAP)));
        waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);

        assertEquals("127.0.0.1", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
        assertTrue(scanner.isFinishing());
        // Drains every started intent; only component-less ones, the permission request, may
        // appear.
        for (Intent started; (started = shadowOf(scanner).getNextStartedActivity()) != null; ) {
            // only the scanner's own camera permission request, no add screen
            assertNull(started.getComponent());
        }
    }

    /** MainActivity's Device page: (+) → the device type popup → the given type → the scanner's intent. */
    public static Intent openTheScannerFromTheDevicePage(int typeId) throws Exception {
        // Prepares shared state before MainActivity is built: the product config for the app's
        // package, and GreenDao only when no session exists yet, so repeated calls in one process
        // don't re-create it.
        RemoteSettingHost.clearDevices();
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        // the user allowed the notifications the Live page asks for
        RemoteSettingHost.allowPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches MainActivity to the server_list fragment, which is then found by that tag
        // below.
        main.changeFragmentCallback("server_list", null);
        idle();
        main.getSupportFragmentManager().findFragmentByTag("server_list").getView()
                .findViewById(R.id.iv_title_menu).performClick();
        idle();
        // The device type popup is the latest popup window the shadowed application saw; typeId
        // selects normal, card or cloud device.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(typeId).performClick();
        idle();
        Intent scan;
        // An intent without a component is taken as a permission request; each one is answered
        // with a denial until an intent naming an activity arrives or none is left.
        while ((scan = shadowOf(main).getNextStartedActivity()) != null && scan.getComponent() == null) {
            // The camera is asked for before the scanner opens: the host has none, so the user
            // denies it (the scanner opens all the same and is handed the QR code's text).
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            // Every requested permission is denied, one result per requested permission.
            int[] denied = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
            idle();
        }
        assertNotNull(scan);
        assertEquals(QrCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    /** What the scanner's analyzer reports for a camera frame showing a QR code of the text. */
    public static AnalyzeResult<List<Barcode>> scanned(String text) throws Exception {
        // Encodes the text as a 400x400 QR matrix and paints it pixel by pixel, black on white, so
        // the ML Kit decoder below reads real Barcode objects from it.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        Task<List<Barcode>> decoding = BarcodeDecoder.process(frame, Barcode.FORMAT_QR_CODE);
        // If decoding does not finish within waitFor's limit, getResult on the incomplete Task
        // throws instead of returning a list.
        waitFor(decoding::isComplete);
        List<Barcode> barcodes = decoding.getResult();
        // Guards that the text survives encoding and decoding, so a test gets the exact string it
        // passed in.
        assertEquals(text, barcodes.get(0).getDisplayValue());
        // The image bytes are empty; only the barcodes, with 400x400 frame metadata and rotation
        // 0, are meant to matter to the scanner's callback.
        return new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, new FrameMetadata(400, 400, 0), barcodes);
    }

    public static void idle() {
        // Runs the tasks queued on Robolectric's main looper up to the current clock, including
        // posted UI work and lifecycle callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls for up to five seconds of wall time, idling the main looper and sleeping 10 ms
        // between checks. It returns without failing on a timeout or an interrupt, so callers
        // assert afterwards.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
