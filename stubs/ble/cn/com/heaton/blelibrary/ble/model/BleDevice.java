/*
 * Stand-in for the Android-BLE library's cn.com.heaton.blelibrary.ble.model.BleDevice (aicareles'
 * Android-BLE, not served here): one remote BLE device as the app sees it, keyed by its address,
 * with its advertised name, Bluetooth device type, last scan record and connection state. The app
 * subclasses it (RSBleDevice); Ble creates the app's subclass through its (address, name)
 * constructor and keeps the connection state up to date.
 */
package cn.com.heaton.blelibrary.ble.model;

public class BleDevice {

    public static final int DISCONNECT = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final String bleAddress;
    private String bleName;
    private int deviceType;
    private ScanRecord scanRecord;
    private volatile int connectionState = DISCONNECT;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    /** android.bluetooth.BluetoothDevice type: DEVICE_TYPE_LE (2) for a BLE-only device. */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == DISCONNECT;
    }

    @Override
    public String toString() {
        return "BleDevice{address=" + bleAddress + ", name=" + bleName + ", state=" + connectionState + '}';
    }
}
