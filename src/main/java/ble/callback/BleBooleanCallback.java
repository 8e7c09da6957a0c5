/*
 * Single-method interface that reports a boolean outcome through onResult.
 */
package ble.callback;

public interface BleBooleanCallback {

    public void onResult(boolean bol);
}
