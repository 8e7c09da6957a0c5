/*
 * Drives the cloud Wi-Fi camera's add flow under Robolectric. A QR code is scanned from the Device
 * page, and the intent that comes out opens the setup host. The tests then either fill the shared
 * setup view model and navigate to the init page, or type into the Wi-Fi page's fields. Before
 * each test a local hotspot server is started and its URL is handed to the app through a system
 * property. After each test the property is cleared, the server is stopped and every device in the
 * repository is deleted, so one test's added camera never shows up in another.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel;
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.obrora.uikit.edittext.CustomEditLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.recorder.DeviceHotspotServer;

/**
 * The cloud Wi-Fi camera's setup from the Device page: (+) → cloud device → its QR code scanned →
 * the setup host; the camera's hotspot is the hotspot stand-in, the camera once on the network the
 * native SDK stand-in (its P2P id).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInitSetupFragmentTest {

    /**
     * Both values can be overridden with system properties. The password is set as the camera's
     * new one and is later expected at the hotspot.
     */
    private static final String P2P_ID = System.getProperty("recorder.p2pid", "RSV0000STANDIN0001");
    private static final String PASSWORD = System.getProperty("recorder.password", "admin123");

    private DeviceHotspotServer hotspot;

    @Before
    public void startTheCameraHotspot() throws Exception {
        hotspot = DeviceHotspotServer.start(null, false);
        // This must be set before any activity is built, because the setup host's first page
        // contacts the hotspot at this URL.
        System.setProperty("camviewplus.deviceHotspotUrl", hotspot.url());
        // Location is granted up front so the Wi-Fi page can go on without stopping at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopIt() {
        System.clearProperty("camviewplus.deviceHotspotUrl");
        hotspot.stop();
        // The list is copied first, so deleting devices does not change the list being iterated.
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void theCameraGetsTheWifiAndItsPasswordEncryptedAndIsAddedOnceOnline() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        // The scanned code's W1 and CLOUD0001 values reappear in the expected hotspot name
        // RC-W1-CLOUD0001. Its P value is the address the added device must end up with.
        scanner.onScanResultCallback(scanned("M:W1;C:CLOUD0001;P:" + P2P_ID + ";R:A1B2C3D4E5F6"));
        Intent add = shadowOf(scanner).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("RC-W1-CLOUD0001", add.getStringExtra("ap_ssid"));

        AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class, add).setup().get();
        AddDeviceViewModel setup = new ViewModelProvider(host).get(AddDeviceViewModel.class);
        // The Wi-Fi page asks the camera for its bands: 2.4 GHz only, so the tips name it.
        waitFor(() -> host.<android.widget.TextView>findViewById(R.id.textview_tips).getText().length() > 0);
        assertTrue(setup.isFromQRCode());
        // The pages that take the network and the camera's new password are not in the tree: the
        // test keeps what they keep and goes on to the setup page.
        setup.setWifiSsid("HomeNet");
        setup.setWifiPass("wifi-pass-1");
        setup.setPassword(PASSWORD);
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host);
        // Navigating to the init page starts provisioning with the values set just above, as the
        // later checks on hotspot.ssid(), wifiPassword() and password() confirm.
        nav.getNavController().navigate(R.id.device_init_setup);

        // Provisioning completes asynchronously, so the test polls until exactly one device is in
        // the repository before asserting on it.
        waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertNotNull(hotspot.dateTime());
        assertEquals("HomeNet", hotspot.ssid());
        assertEquals("wifi-pass-1", hotspot.wifiPassword());
        assertEquals(PASSWORD, hotspot.password());
        RSDevice added = DeviceRepostiory.INSTANCE.getList().get(0);
        // The added device's address is the P2P id from the scanned code, and it is already
        // connected once added.
        assertEquals(P2P_ID, added.getModel().getAddress());
        assertTrue(added.isConnected.get());

        View next = host.findViewById(R.id.btn_next);
        // Next hands the new device to the first-parameters screen and finishes the setup host.
        next.performClick();
        Intent firstParams = shadowOf(host).getNextStartedActivity();
        assertEquals(SetFirstParamActivity.class.getName(), firstParams.getComponent().getClassName());
        // The -1 default makes the comparison fail if the device_key extra is absent.
        assertEquals((long) added.getModel().getPrimaryKey(), firstParams.getLongExtra("device_key", -1));
        assertTrue(host.isFinishing());
    }

    @Test
    public void aTypedNetworkGoesOnBeforeAnyScanResult() throws Exception {
        // The password is typed before the network here; the next test types them the other way
        // round, so both orders must enable start.
        AddDeviceActivity host = theWifiPage();
        ((CustomEditLayout) host.findViewById(R.id.input_psw_view)).getPasswordView().setText("wifi-pass-1");
        ((CustomEditLayout) host.findViewById(R.id.input_ssid_view)).getEditTextView().setText("HomeNet");
        View start = host.findViewById(R.id.btn_connect_start);
        // Start is enabled straight after typing, without any Wi-Fi scan result having been
        // received.
        assertTrue(start.isEnabled());
        // The click's navigation may throw IllegalArgumentException, which the test tolerates. The
        // assertions below only need both values to be stored in the view model before that throw.
        try {
            start.performClick();
        } catch (IllegalArgumentException nextPageNotInTheTree) {
            // the pages it goes on to (login or activation password) are not in the tree
        }
        AddDeviceViewModel setup = new ViewModelProvider(host).get(AddDeviceViewModel.class);
        assertEquals("HomeNet", setup.getWifiSsid());
        assertEquals("wifi-pass-1", setup.getWifiPass());
    }

    @Test
    public void aPasswordTypedAfterTheNetworkEnablesStart() throws Exception {
        AddDeviceActivity host = theWifiPage();
        ((CustomEditLayout) host.findViewById(R.id.input_ssid_view)).getEditTextView().setText("HomeNet");
        ((CustomEditLayout) host.findViewById(R.id.input_psw_view)).getPasswordView().setText("wifi-pass-1");
        assertTrue(host.findViewById(R.id.btn_connect_start).isEnabled());
    }

    /** The setup host on its Wi-Fi page, opened from the camera's QR code scanned on the Device page. */
    private static AddDeviceActivity theWifiPage() throws Exception {
        // This is the same QR code as in the first test, so the host opens with the same hotspot
        // name and id.
        Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        scanner.onScanResultCallback(scanned("M:W1;C:CLOUD0001;P:" + P2P_ID + ";R:A1B2C3D4E5F6"));
        return Robolectric.buildActivity(AddDeviceActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
    }
}
