package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.module.config.ConfigStore;
import com.obrora.uikit.edittext.CustomEditLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import stubs.recorder.DeviceHotspotServer;

/**
 * The PoE doorbell's setup from the Device page, as far as the host has it: (+) → cloud device →
 * its QR code scanned → the setup host's search for the doorbell (Bluetooth LE and the Wi-Fi scan;
 * the host has no doorbell to find) → the Wi-Fi page for the network the doorbell's chime joins.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPoeDeviceFragmentTest {

    @Test
    public void afterTheSearchTheWifiPageOffersThePhonesNetworkWithItsSavedPassword() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        WifiInfo network = ShadowWifiInfo.newInstance();
        shadowOf(network).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(network);

        // The setup host opens on the Wi-Fi camera's first page, which asks the camera's hotspot.
        DeviceHotspotServer hotspot = DeviceHotspotServer.start(null, false);
        System.setProperty("camviewplus.deviceHotspotUrl", hotspot.url());
        try {
            goThroughTheSearch();
        } finally {
            System.clearProperty("camviewplus.deviceHotspotUrl");
            hotspot.stop();
        }
    }

    private void goThroughTheSearch() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
        ConfigStore.Companion.getGlobalConfig().saveWifiPassword("HomeNet", "saved-pass-1");
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        scanner.onScanResultCallback(scanned("M:DB2;C:CLOUD0002;P:RSV0000DOORBELL02;R:A1B2C3D4E5F7"));
        Intent add = shadowOf(scanner).getNextStartedActivity();
        AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class, add).setup().get();
        NavController nav = ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host)).getNavController();
        // The pages that pick the PoE doorbell route are not in the tree: the test goes to its search.
        nav.navigate(R.id.search_poe_device);
        idle();

        // The search animation runs 30 s; from a scanned QR code the flow then goes on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        android.widget.TextView status = host.findViewById(R.id.tv_status);
        assertEquals("search: " + (status == null ? null : status.getText()) + ", dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog(),
                R.id.poe_wifi_configuration, nav.getCurrentDestination().getId());
        idle();
        CustomEditLayout ssid = host.findViewById(R.id.edit_ssid);
        CustomEditLayout password = host.findViewById(R.id.edit_password);
        assertEquals("HomeNet", ssid.getInputText());
        assertEquals("saved-pass-1", password.getInputText());
        assertEquals(true, host.findViewById(R.id.btn_next).isEnabled());
    }
}
