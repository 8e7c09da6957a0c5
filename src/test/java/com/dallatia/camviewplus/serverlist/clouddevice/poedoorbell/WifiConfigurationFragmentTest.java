/*
 * Two tests of the PoE doorbell's Wi-Fi page in AddDeviceActivity, each reaching it by scanning
 * the doorbell's QR text and then navigating the host's nav controller straight to
 * poe_wifi_configuration. A password for "HomeNet" is saved in the global ConfigStore before the
 * host is built. The first test makes the shadowed WifiManager report "HomeNet" as the current
 * network and expects both fields filled. The second grants no location permission, types the SSID
 * and expects the saved password to follow. Both run a local hotspot server and clear its URL
 * property in finally.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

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


import stubs.recorder.DeviceHotspotServer;

/**
 * The PoE doorbell's setup from the Device page, as far as the host has it: (+) → cloud device →
 * its QR code scanned → the setup host → the Wi-Fi page for the network the doorbell joins: the
 * phone's network, with the password saved for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiConfigurationFragmentTest {

    @Test
    public void theWifiPageOffersThePhonesNetworkWithItsSavedPassword() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Only the first test grants location and Wi-Fi state, which is what lets the page read
        // the phone's current network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        // A WifiInfo from ShadowWifiInfo can be configured; set as the WifiManager's connection
        // info, it makes "HomeNet" the phone's current network.
        WifiInfo network = ShadowWifiInfo.newInstance();
        shadowOf(network).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(network);

        // The setup host opens on the Wi-Fi camera's first page, which asks the camera's hotspot.
        DeviceHotspotServer hotspot = DeviceHotspotServer.start(null, false);
        System.setProperty("camviewplus.deviceHotspotUrl", hotspot.url());
        try {
            // openTheWifiPage holds all the assertions; the finally block runs whether they pass
            // or not.
            openTheWifiPage();
        } finally {
            System.clearProperty("camviewplus.deviceHotspotUrl");
            hotspot.stop();
        }
    }

    @Test
    public void beforeTheLocationPermissionIsGrantedATypedNetworkGetsItsSavedPassword() throws Exception {
        DeviceHotspotServer hotspot = DeviceHotspotServer.start(null, false);
        System.setProperty("camviewplus.deviceHotspotUrl", hotspot.url());
        try {
            Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
            // Saved before the Wi-Fi page is built, under the same SSID the test types below, so a
            // lookup by that name finds "saved-pass-1".
            ConfigStore.Companion.getGlobalConfig().saveWifiPassword("HomeNet", "saved-pass-1");
            QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
            scanner.onScanResultCallback(scanned("M:DB2;C:CLOUD0002;P:RSV0000DOORBELL02;R:A1B2C3D4E5F7"));
            AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
            ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host)).getNavController()
                    .navigate(R.id.poe_wifi_configuration);
            idle();
            CustomEditLayout ssid = host.findViewById(R.id.edit_ssid);
            // With no connection info set, the SSID reaches the page only by typing; idle then
            // runs what the text change posts before the password field is read.
            ssid.getEditTextView().setText("HomeNet");
            idle();
            assertEquals("saved-pass-1", ((CustomEditLayout) host.findViewById(R.id.edit_password)).getInputText());
            // With both fields filled, the next button is expected to be enabled.
            assertTrue(host.findViewById(R.id.btn_next).isEnabled());
        } finally {
            System.clearProperty("camviewplus.deviceHotspotUrl");
            hotspot.stop();
        }
    }

    /**
     * Shared path of the first test: scan, build the host, navigate to the Wi-Fi page and assert
     * its fields from the phone's network and the saved password.
     */
    private void openTheWifiPage() throws Exception {
        Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
        ConfigStore.Companion.getGlobalConfig().saveWifiPassword("HomeNet", "saved-pass-1");
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
        scanner.onScanResultCallback(scanned("M:DB2;C:CLOUD0002;P:RSV0000DOORBELL02;R:A1B2C3D4E5F7"));
        Intent add = shadowOf(scanner).getNextStartedActivity();
        AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class, add).setup().get();
        NavController nav = ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host)).getNavController();
        // The pages that pick the PoE doorbell route are not in the tree, and its search looks for
        // the doorbell over Bluetooth LE, which the host has none of: the test goes on to the
        // Wi-Fi page the search leads to.
        nav.navigate(R.id.poe_wifi_configuration);
        idle();
        CustomEditLayout ssid = host.findViewById(R.id.edit_ssid);
        CustomEditLayout password = host.findViewById(R.id.edit_password);
        // Nothing is typed here, so both values must come from the current network and the stored
        // password.
        assertEquals("HomeNet", ssid.getInputText());
        assertEquals("saved-pass-1", password.getInputText());
        assertTrue(host.findViewById(R.id.btn_next).isEnabled());
    }
}
