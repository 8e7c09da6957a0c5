/*
 * Exercises BleDeviceController's request and reply flow over a Robolectric-shadowed GATT link.
 * connect builds the link by hand. It calls the controller's connect, takes the GATT it opened and
 * gives that GATT a service with the write and notify characteristics. It then replays the
 * connection, service-discovery and MTU callbacks and drains the main looper. Requests are written
 * as JSON naming a path in "request", and replies come back as notifications that are matched to a
 * waiting request by their "response" path. A device that was never connected fails at once with
 * code -1.
 */
package com.module.device.add.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BleDeviceControllerTest {

    /**
     * The same address builds the device and looks up the remote device whose shadow records the
     * GATT the controller opened.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final String DEVICE_INFO = "/API/APNetworkCfg/DeviceInfo/Get";

    /**
     * connect fills these three fields and the test that follows uses them; notify is kept so a
     * test can set a value and fire onCharacteristicChanged itself.
     */
    private BluetoothGatt gatt;
    private ShadowBluetoothGatt shadowGatt;
    private BluetoothGattCharacteristic notify;

    /** Connects the controller to a device whose GATT serves the write and notify characteristics. */
    private BleDeviceController connect(RSBleDevice device) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // Bluetooth is switched on in the shadow adapter before connect, so the controller sees an
        // enabled adapter.
        shadowOf(adapter).setEnabled(true);
        BleDeviceController controller = new BleDeviceController(device);

        controller.connect();
        // Takes the first GATT recorded for this address, which the rest of connect treats as the
        // one the controller opened.
        gatt = shadowOf(adapter.getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
        shadowGatt = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleUuids.INSTANCE.serviceUuid(),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleUuids.INSTANCE.writeUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(BleUuids.INSTANCE.notifyUuid(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        // The service is registered before the discovery callback fires, so the controller finds
        // the BleUuids service and characteristics when it looks them up.
        shadowGatt.addDiscoverableService(service);
        // Lets the shadow accept the controller's request to enable notifications on this
        // characteristic.
        shadowGatt.allowCharacteristicNotification(notify);
        shadowGatt.notifyConnection(ADDRESS);
        // The callbacks run in this order: connection, then services discovered, then MTU. The
        // looper idle after them runs whatever they posted to the main thread, so the device is
        // marked connected before connect returns.
        shadowGatt.getGattCallback().onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
        shadowGatt.getGattCallback().onMtuChanged(gatt, 512, BluetoothGatt.GATT_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void deviceInfoGoesOutOverGattAndTheMatchingReplyComesBack() {
        RSBleDevice device = new RSBleDevice(ADDRESS, "NC-1");
        BleDeviceController controller = connect(device);
        assertTrue(device.isConnected());

        // There is one slot per request, and a slot still null at the end means that request got
        // no reply.
        String[] replies = new String[2];
        controller.getDeviceInfo(config -> {
            config.onSuccess(json -> {
                replies[0] = json;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        controller.getTransKey(config -> {
            config.onSuccess(json -> {
                replies[1] = json;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The latest write comes from getTransKey, the second request, so both requests went out
        // without the first waiting for its reply.
        String written = new String(shadowGatt.getLatestWrittenBytes(), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("\"request\":\"/API/APNetworkCfg/TransKey/Get\""));

        // The reply names the DeviceInfo path rather than the last request's path, so it must
        // reach the getDeviceInfo callback and leave getTransKey waiting.
        String reply = "{\"response\":\"" + DEVICE_INFO + "\",\"result\":\"success\",\"data\":{\"device_type\":\"DB2\"}}";
        notify.setValue(reply);
        shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(reply, replies[0]);
        assertNull(replies[1]);
    }

    @Test
    public void aReplySplitAcrossNotificationsIsDroppedAndTheWholeReplyStillComesBack() {
        BleDeviceController controller = connect(new RSBleDevice(ADDRESS, "NC-1"));

        String[] reply = new String[1];
        controller.getDeviceInfo(config -> {
            config.onSuccess(json -> {
                reply[0] = json;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        String whole = "{\"response\":\"" + DEVICE_INFO + "\",\"result\":\"success\"}";
        // The first 20 characters are not complete JSON. The callback later gets exactly the whole
        // text, so the fragment was dropped rather than joined to the next notification.
        notify.setValue(whole.substring(0, 20));
        shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();
        notify.setValue(whole);
        shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(whole, reply[0]);
    }

    @Test
    public void aRequestToADeviceThatIsNotConnectedFailsWithMinusOne() {
        // connect is never called here, so the error callback fires before getDeviceInfo returns
        // and no looper idle is needed.
        BleDeviceController controller = new BleDeviceController(new RSBleDevice(ADDRESS, "NC-1"));
        String[] failure = new String[2];
        controller.getDeviceInfo(config -> {
            config.onError((code, message, detail) -> {
                failure[0] = code;
                failure[1] = message;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertEquals("-1", failure[0]);
        assertEquals("[-1] Not Found in BleStates", failure[1]);
    }
}
