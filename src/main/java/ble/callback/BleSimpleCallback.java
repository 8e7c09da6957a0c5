/*
 * Callback with no subject argument: onSuccess and onFailure are required, and start and
 * double-valued progress are optional.
 */
package ble.callback;

public abstract class BleSimpleCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess();

    public void onProgress(double progress) {
    }

    public abstract void onFailure();
}
