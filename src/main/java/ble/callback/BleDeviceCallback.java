/*
 * Optional hook that reports a BleDevice's new state and retry count; it is empty by default.
 */
package ble.callback;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

public abstract class BleDeviceCallback<T> {
    public void onDeviceStateChanged(BleDevice device,int newState,int retryNum){}
}
