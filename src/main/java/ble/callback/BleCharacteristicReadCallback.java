/*
 * Characteristic read callback: onCharacteristicRead must be implemented, while the start,
 * progress and end hooks default to empty.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleCharacteristicReadCallback<T> {
    public void onStart(T t){}
    public void onProgress(T t, int progress){}
    public abstract void onCharacteristicRead(T t, BluetoothGattCharacteristic characteristic);
    public void onEnd(T t){}
}
