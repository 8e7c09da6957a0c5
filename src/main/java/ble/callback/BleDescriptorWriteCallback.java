/*
 * Optional hooks for write progress and for a written descriptor; both are empty by default.
 */
package ble.callback;

import android.bluetooth.BluetoothGattDescriptor;

public abstract class BleDescriptorWriteCallback<T> {
    public void onProgress(T t , int progress){}
    public void onDescriptorWrite(T t , BluetoothGattDescriptor writeDescriptor){}
}
