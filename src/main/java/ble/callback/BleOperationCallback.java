/*
 * Operation callback that requires onDataReceived, which gets a state and raw bytes; the other
 * hooks are empty, and onPhyChanged is marked as needing Android API 21 or higher.
 */
package ble.callback;

import android.os.Build;

import androidx.annotation.RequiresApi;

import cn.com.heaton.blelibrary.ble.model.BlePhy;

public abstract class BleOperationCallback<T> {
    public void onStart(){}
    public void onEnd(){}
    public abstract void onDataReceived(T t, int state, byte[] data);
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPhyChanged(T t, BlePhy phy){}
    public void onMtuChanged(int mtu){}
}
