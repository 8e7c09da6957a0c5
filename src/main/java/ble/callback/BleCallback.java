/*
 * Operation callback whose only required hook is onFailure; start, progress, success and
 * GATT-ready hooks default to empty.
 */
package ble.callback;

import android.bluetooth.BluetoothGatt;

public abstract class BleCallback<T> {
    public void onStart(T t){}
    public void onProgress(T t, int progress){}
    public abstract void onFailure(T t);
    public void onSuccess(T t){}
    public void onGattReady(T t ,BluetoothGatt gatt){}
}
