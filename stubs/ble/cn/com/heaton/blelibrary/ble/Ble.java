/*
 * Stand-in for the Android-BLE library's facade cn.com.heaton.blelibrary.ble.Ble (aicareles'
 * Android-BLE; R8-named "a" in part of the app; not served here), over Android's BluetoothAdapter,
 * BluetoothLeScanner and BluetoothGatt. Only what the app calls is here: support/enable checks,
 * scanning, connect/cancel/disconnect, MTU, notify subscription by UUID and writes.
 *
 * The app's callback classes (package ble.callback) carry the library's callbacks under other
 * names; the callers' comments give the mapping used here:
 * - scan, BleOperationCallback: onStart/onEnd = scan started/stopped, onDataReceived(device, rssi,
 *   scanRecord) = a scan result, onMtuChanged(code) = scan failed with code;
 * - connect, BleCallback: onFailure = connection state changed, onGattReady = services discovered,
 *   onSuccess = ready for requests, onProgress(device, code) = connect failed with code;
 * - MTU, BleDeviceCallback.onDeviceStateChanged(device, mtu, status);
 * - notify, BleCharacteristicReadCallback: onStart = subscribed, onCharacteristicRead = value
 *   changed, onProgress(device, code) = failed, onEnd = unsubscribed;
 * - write, BleCharacteristicWriteCallback: onCharacteristicWrite = written, onProgress = failed.
 * Every callback runs on the main thread. Error codes are the library's BleStates values.
 *
 * Devices are created as the device class the scan callback is declared with (its type argument,
 * e.g. RSBleDevice), through its (address, name) constructor.
 */
package cn.com.heaton.blelibrary.ble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ble.callback.BleCallback;
import ble.callback.BleCharacteristicReadCallback;
import ble.callback.BleCharacteristicWriteCallback;
import ble.callback.BleDeviceCallback;
import ble.callback.BleOperationCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Keeps one shared instance that tracks each device address's GATT session, which holds that
 * device's connect, MTU, notify and write callbacks. It also caches scanned device objects so
 * repeated scan results reuse the same object. Android scan and GATT events are forwarded through
 * post, which runs the task at once on the main thread or queues it on a main-looper handler.
 * write finds a characteristic only after services were discovered, and setMTU works only once the
 * device is marked connected. A scan ends on its own when the timeout posted at its start runs
 * stopScan.
 */
@SuppressLint("MissingPermission")
public final class Ble<T extends BleDevice> {

    /** BleStates error codes. */
    public static final int NOT_SUPPORT_BLE = 2005;
    public static final int BLUETOOTH_NOT_OPEN = 2006;
    public static final int BLE_PERMISSION_ERROR = 2008;
    public static final int INVALID_ADDRESS = 2010;
    public static final int SCAN_ALREADY = 2020;
    public static final int SCAN_ERROR = 2023;
    public static final int CONNECT_FAILED = 2031;
    public static final int CONNECT_EXCEPTION = 2033;
    public static final int NO_SERVICE = 2040;
    public static final int DEVICE_NULL = 2041;
    public static final int NOT_INIT_UUID = 2045;
    public static final int CHARA_UUID_NULL = 2050;

    public static final int REQUEST_ENABLE_BT = 1;

    /** A scan stops by itself after this long. */
    private static final long SCAN_PERIOD_MS = 10_000L;

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    @SuppressLint("StaticFieldLeak")
    private static volatile Ble<?> instance;

    /** Lock the app takes around its own scan bookkeeping. */
    public final Object locker = new Object();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Map<String, T> scannedDevices = new ConcurrentHashMap<>();

    private BleOperationCallback<T> scanCallback;
    private ScanCallback platformScanCallback;
    private final Runnable scanTimeout = this::stopScan;

    private Ble() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            synchronized (Ble.class) {
                if (instance == null) {
                    instance = new Ble<>();
                }
            }
        }
        return (Ble<T>) instance;
    }

    // ------------------------------------------------------------------ adapter

    private static Context context() {
        return Utils.getApp();
    }

    private static BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context().getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && adapter() != null;
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user to switch Bluetooth on; the answer comes to the activity's onActivityResult. */
    public void turnOnBlueTooth(Activity activity) {
        if (!isBleEnable()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    // ------------------------------------------------------------------ scan

    public void startScan(BleOperationCallback<T> callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            post(() -> callback.onMtuChanged(NOT_SUPPORT_BLE));
            return;
        }
        if (!adapter.isEnabled()) {
            post(() -> callback.onMtuChanged(BLUETOOTH_NOT_OPEN));
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            post(() -> callback.onMtuChanged(SCAN_ERROR));
            return;
        }
        if (platformScanCallback != null) {
            stopScan();
        }
        Class<? extends BleDevice> deviceClass = deviceClassOf(callback);
        scanCallback = callback;
        platformScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice remote = result.getDevice();
                T device = deviceFor(remote, deviceClass);
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                int rssi = result.getRssi();
                post(() -> callback.onDataReceived(device, rssi, record));
            }

            @Override
            public void onScanFailed(int errorCode) {
                platformScanCallback = null;
                main.removeCallbacks(scanTimeout);
                post(() -> callback.onMtuChanged(SCAN_ERROR));
            }
        };
        try {
            scanner.startScan(platformScanCallback);
        } catch (SecurityException e) {
            platformScanCallback = null;
            post(() -> callback.onMtuChanged(BLE_PERMISSION_ERROR));
            return;
        }
        post(callback::onStart);
        main.postDelayed(scanTimeout, SCAN_PERIOD_MS);
    }

    public void stopScan() {
        main.removeCallbacks(scanTimeout);
        ScanCallback platform = platformScanCallback;
        BleOperationCallback<T> callback = scanCallback;
        platformScanCallback = null;
        scanCallback = null;
        if (platform == null) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            try {
                scanner.stopScan(platform);
            } catch (SecurityException ignored) {
                // the scan ends with the missing permission anyway
            }
        }
        if (callback != null) {
            post(callback::onEnd);
        }
    }

    /** The device class named by the callback's type argument, else BleDevice. */
    @SuppressWarnings("unchecked")
    private static Class<? extends BleDevice> deviceClassOf(Object callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && BleDevice.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends BleDevice>) arg;
                }
            }
        }
        return BleDevice.class;
    }

    /** One device object per address, so state set on it by connect stays with it. */
    @SuppressWarnings("unchecked")
    private T deviceFor(BluetoothDevice remote, Class<? extends BleDevice> deviceClass) {
        String address = remote.getAddress();
        T device = scannedDevices.get(address);
        if (device == null || !deviceClass.isInstance(device)) {
            try {
                Constructor<? extends BleDevice> constructor = deviceClass.getConstructor(String.class, String.class);
                device = (T) constructor.newInstance(address, remote.getName());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + deviceClass.getName(), e);
            }
            scannedDevices.put(address, device);
        } else if (remote.getName() != null) {
            device.setBleName(remote.getName());
        }
        device.setDeviceType(remote.getType());
        return device;
    }

    // ------------------------------------------------------------------ connection

    public void connect(T device, BleCallback<T> callback) {
        if (device == null) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            post(() -> callback.onProgress(device, adapter == null ? NOT_SUPPORT_BLE : BLUETOOTH_NOT_OPEN));
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(device.getBleAddress())) {
            post(() -> callback.onProgress(device, INVALID_ADDRESS));
            return;
        }
        Connection old = connections.remove(device.getBleAddress());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(device, callback);
        connections.put(device.getBleAddress(), connection);
        device.setConnectionState(BleDevice.CONNECTING);
        post(() -> callback.onFailure(device));
        try {
            BluetoothDevice remote = adapter.getRemoteDevice(device.getBleAddress());
            connection.gatt = remote.connectGatt(context(), false, connection, BluetoothDevice.TRANSPORT_LE);
        } catch (RuntimeException e) {
            connection.gatt = null;
        }
        if (connection.gatt == null) {
            connections.remove(device.getBleAddress());
            device.setConnectionState(BleDevice.DISCONNECT);
            post(() -> {
                callback.onFailure(device);
                callback.onProgress(device, CONNECT_EXCEPTION);
            });
        }
    }

    public void cancelConnecting(T device) {
        Connection connection = device == null ? null : connections.remove(device.getBleAddress());
        if (connection == null) {
            return;
        }
        connection.close();
        device.setConnectionState(BleDevice.DISCONNECT);
        BleCallback<T> callback = connection.connectCallback;
        if (callback != null) {
            post(() -> callback.onFailure(device));
        }
    }

    /** Disconnects; the state change is reported when the stack confirms it. */
    public void disconnect(T device) {
        Connection connection = device == null ? null : connections.get(device.getBleAddress());
        if (connection != null && connection.gatt != null) {
            connection.gatt.disconnect();
        }
    }

    /** Stops reporting to a connect callback given to connect(). */
    public void cancelCallback(Object callback) {
        for (Connection connection : connections.values()) {
            if (connection.connectCallback == callback) {
                connection.connectCallback = null;
            }
        }
    }

    public boolean setMTU(String address, int mtu, BleDeviceCallback<T> callback) {
        Connection connection = address == null ? null : connections.get(address);
        if (connection == null || connection.gatt == null || !connection.device.isConnected()) {
            return false;
        }
        connection.mtuCallback = callback;
        return connection.gatt.requestMtu(mtu);
    }

    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid,
                                   BleCharacteristicReadCallback<T> callback) {
        Connection connection = device == null ? null : connections.get(device.getBleAddress());
        if (connection == null || connection.gatt == null) {
            post(() -> callback.onProgress(device, DEVICE_NULL));
            return;
        }
        BluetoothGattService service = connection.gatt.getService(serviceUuid);
        if (service == null) {
            post(() -> callback.onProgress(device, NO_SERVICE));
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            post(() -> callback.onProgress(device, CHARA_UUID_NULL));
            return;
        }
        connection.notifyCallback = callback;
        connection.notifyEnabling = enable;
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        boolean ok = connection.gatt.setCharacteristicNotification(characteristic, enable);
        if (ok && descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            ok = connection.gatt.writeDescriptor(descriptor);
        } else if (ok) {
            // No configuration descriptor: the local subscription is all there is to do.
            post(() -> {
                if (enable) {
                    callback.onStart(device);
                } else {
                    callback.onEnd(device);
                }
            });
        }
        if (!ok) {
            post(() -> callback.onProgress(device, BluetoothGatt.GATT_FAILURE));
        }
        if (!enable && ok && descriptor == null) {
            connection.notifyCallback = null;
        }
    }

    /**
     * Writes to the device's write characteristic (found when its services were discovered).
     * False when the write could not be queued at all.
     */
    public boolean write(T device, byte[] data, BleCharacteristicWriteCallback<T> callback) {
        Connection connection = device == null ? null : connections.get(device.getBleAddress());
        if (connection == null || connection.gatt == null || !device.isConnected()) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = connection.writeCharacteristic;
        if (characteristic == null) {
            post(() -> callback.onProgress(device, NOT_INIT_UUID));
            return true;
        }
        connection.writeCallback = callback;
        characteristic.setValue(data);
        return connection.gatt.writeCharacteristic(characteristic);
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    /** GATT session of one device and the callbacks registered on it. */
    private final class Connection extends BluetoothGattCallback {
        final T device;
        volatile BleCallback<T> connectCallback;
        volatile BleDeviceCallback<T> mtuCallback;
        volatile BleCharacteristicReadCallback<T> notifyCallback;
        volatile BleCharacteristicWriteCallback<T> writeCallback;
        volatile boolean notifyEnabling;
        volatile BluetoothGatt gatt;
        volatile BluetoothGattCharacteristic writeCharacteristic;

        Connection(T device, BleCallback<T> connectCallback) {
            this.device = device;
            this.connectCallback = connectCallback;
        }

        void close() {
            BluetoothGatt g = gatt;
            gatt = null;
            if (g != null) {
                g.disconnect();
                g.close();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BleCallback<T> callback = connectCallback;
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                device.setConnectionState(BleDevice.CONNECTED);
                post(() -> {
                    if (callback != null) {
                        callback.onFailure(device);
                    }
                });
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                boolean wasConnecting = device.isConnecting();
                device.setConnectionState(BleDevice.DISCONNECT);
                writeCharacteristic = null;
                connections.remove(device.getBleAddress(), this);
                g.close();
                post(() -> {
                    if (callback != null) {
                        callback.onFailure(device);
                        if (wasConnecting) {
                            callback.onProgress(device, CONNECT_FAILED);
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BleCallback<T> callback = connectCallback;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                post(() -> {
                    if (callback != null) {
                        callback.onProgress(device, NO_SERVICE);
                    }
                });
                return;
            }
            writeCharacteristic = findWritable(g);
            post(() -> {
                if (callback != null) {
                    callback.onGattReady(device, g);
                    callback.onSuccess(device);
                }
            });
        }

        /** The first characteristic that takes writes, preferring ones answering with a response. */
        private BluetoothGattCharacteristic findWritable(BluetoothGatt g) {
            BluetoothGattCharacteristic withoutResponse = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int properties = c.getProperties();
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        return c;
                    }
                    if (withoutResponse == null
                            && (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        withoutResponse = c;
                    }
                }
            }
            return withoutResponse;
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleDeviceCallback<T> callback = mtuCallback;
            if (callback != null) {
                post(() -> callback.onDeviceStateChanged(device, mtu, status));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleCharacteristicReadCallback<T> callback = notifyCallback;
            if (callback == null || !CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                return;
            }
            boolean enabling = notifyEnabling;
            if (!enabling && status == BluetoothGatt.GATT_SUCCESS) {
                notifyCallback = null;
            }
            post(() -> {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    callback.onProgress(device, status);
                } else if (enabling) {
                    callback.onStart(device);
                } else {
                    callback.onEnd(device);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            BleCharacteristicReadCallback<T> callback = notifyCallback;
            if (callback != null) {
                post(() -> callback.onCharacteristicRead(device, characteristic));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleCharacteristicWriteCallback<T> callback = writeCallback;
            if (callback == null) {
                return;
            }
            post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onCharacteristicWrite(device, characteristic);
                } else {
                    callback.onProgress(device, status);
                }
            });
        }
    }
}
