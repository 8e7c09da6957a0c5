/*
 * Optional hooks for progress and for a notified characteristic; both do nothing unless
 * overridden.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleCharacteristicNotifyCallback<T> {
    public void onProgress(T t, int progress){}
    public void onCharacteristicNotify(T t, BluetoothGattCharacteristic notifyCharacteristic){}
}
