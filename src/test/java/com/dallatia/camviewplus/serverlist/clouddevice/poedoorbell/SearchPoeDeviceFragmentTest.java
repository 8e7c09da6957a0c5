package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell;

import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.idle;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.openTheScannerFromTheDevicePage;
import static com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivityTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.module.device.add.AddPoeDeviceViewModel;
import com.module.device.add.ble.BleUuids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.recorder.DeviceHotspotServer;

/**
 * The PoE doorbell's search from the Device page: (+) → cloud device → its QR code scanned → the
 * setup host → the doorbell search, which finds the doorbell advertising its hotspot name over
 * Bluetooth LE (the host's Bluetooth is Robolectric's), connects to it over GATT and goes on to
 * the Wi-Fi page once the link is up.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPoeDeviceFragmentTest {

    private static final String ADDRESS = "00:11:22:33:44:55";

    @Test
    public void theDoorbellFoundOverBleIsConnectedAndTheWifiPageFollows() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        // The setup host opens on the Wi-Fi camera's first page, which asks the camera's hotspot.
        DeviceHotspotServer hotspot = DeviceHotspotServer.start(null, false);
        System.setProperty("camviewplus.deviceHotspotUrl", hotspot.url());
        try {
            Intent scan = openTheScannerFromTheDevicePage(R.id.cloud_device);
            QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan).setup().get();
            scanner.onScanResultCallback(scanned("M:DB2;C:CLOUD0003;P:RSV0000DOORBELL03;R:A1B2C3D4E5F8"));
            Intent add = shadowOf(scanner).getNextStartedActivity();
            String hotspotName = add.getStringExtra("ap_ssid");

            BluetoothDevice doorbell = advertise(adapter, hotspotName, "DB2");
            AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class, add).setup().get();
            NavController nav = ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host)).getNavController();
            // The pages that pick the PoE doorbell route are not in the tree: the test opens its search.
            nav.navigate(R.id.search_poe_device);
            idle();
            SearchPoeDeviceFragment search = (SearchPoeDeviceFragment) host.getSupportFragmentManager()
                    .findFragmentById(R.id.add_device_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            // The page asks for its permissions in two PermissionX requests, the second from the
            // first's callback; PermissionX 1.6.4 drops a request made while one is in flow, so
            // the search never starts by itself: the test starts the page's Bluetooth LE scan.
            java.lang.reflect.Field scanModel = SearchPoeDeviceFragment.class.getDeclaredField("mBleViewModel$delegate");
            scanModel.setAccessible(true);
            ((com.module.device.add.ble.BleViewModel) ((kotlin.Lazy<?>) scanModel.get(search)).getValue()).startScan();
            RemoteSettingHost.waitFor(() -> !shadowOf(doorbell).getBluetoothGatts().isEmpty());
            List<BluetoothGatt> links = shadowOf(doorbell).getBluetoothGatts();
            assertEquals(1, links.size());
            shadowOf(links.get(0)).notifyConnection(ADDRESS);

            AddPoeDeviceViewModel poe = new ViewModelProvider(host).get(AddPoeDeviceViewModel.class);
            RemoteSettingHost.waitFor(() -> nav.getCurrentDestination().getId() == R.id.poe_wifi_configuration);
            assertEquals(R.id.poe_wifi_configuration, nav.getCurrentDestination().getId());
            assertTrue(poe.getBleItem().getConnected().getValue());
            AddDeviceViewModel setup = new ViewModelProvider(host).get(AddDeviceViewModel.class);
            assertEquals("CLOUD0003", setup.getCloudId());
            assertEquals(hotspotName, setup.getProductApSsid());
            // the BLE library is one per process: the link and the scan end with the test
            poe.getBleItem().disconnect();
            cn.com.heaton.blelibrary.ble.Ble.getInstance().stopScan();
        } finally {
            System.clearProperty("camviewplus.deviceHotspotUrl");
            hotspot.stop();
            ShadowBluetoothDevice.reset();
        }
    }

    @Test
    public void refusingLocationForGoodLeavesTheSearch() {
        AddDeviceActivity host = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        // the Wi-Fi page the host opens on asks for location first: the user declines it there
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        NavController nav = ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.add_device_nav_host)).getNavController();
        nav.navigate(R.id.search_poe_device);
        idle();
        // The search asks again: the user reads why, refuses it for good and declines the settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertEquals(R.id.wifi_configuration_scan, nav.getCurrentDestination().getId());
    }

    /**
     * The doorbell advertising over Bluetooth LE: its name is its hotspot's, its advertisement
     * carries its product code (field 0x0D), its GATT server the setup service (write and notify
     * characteristics).
     */
    private static BluetoothDevice advertise(BluetoothAdapter adapter, String name, String productCode) throws Exception {
        BluetoothDevice doorbell = adapter.getRemoteDevice(ADDRESS);
        shadowOf(doorbell).setName(name);
        shadowOf(doorbell).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(doorbell).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(BleUuids.INSTANCE.serviceUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.INSTANCE.writeUuid(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleUuids.INSTANCE.notifyUuid(),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            service.addCharacteristic(notify);
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(notify);
        });

        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] code = productCode.getBytes(StandardCharsets.US_ASCII);
        record.write(code.length + 1);
        record.write(0x0D);
        record.write(code);
        ScanRecord scanRecord = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                .invoke(null, (Object) record.toByteArray());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(doorbell, scanRecord, -50, 0L));
        return doorbell;
    }
}
