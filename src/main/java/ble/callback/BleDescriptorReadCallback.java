/*
 * Optional hooks for read progress and for a read descriptor; both are empty by default.
 */
package ble.callback;

import android.bluetooth.BluetoothGattDescriptor;

public abstract class BleDescriptorReadCallback<T> {
    public void onProgress(T t, int progress){}
    public void onDescriptorRead(T t, BluetoothGattDescriptor readDescriptor){}
}
