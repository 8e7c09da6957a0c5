/*
 * Optional hook that receives an RSSI reading and does nothing unless overridden.
 */
package ble.callback;

public abstract class BleRssiCallback<T> {
    public void onRssiRead(T t,int rssi){}
}
