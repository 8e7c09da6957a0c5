/*
 * Characteristic write callback: only onCharacteristicWrite must be overridden, and progress
 * reporting defaults to empty.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleCharacteristicWriteCallback<T> {
    public void onProgress(T t, int progress){}
    public abstract void onCharacteristicWrite(T t, BluetoothGattCharacteristic writeCharacteristic);
}
