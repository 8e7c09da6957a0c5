/*
 * Declares a callback that carries a device together with the list item it is shown on.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Told when the status of a device shown by an item changes.
 */
public interface DeviceStatusCallback<T> {
    void onDeviceStatus(RSDevice device, T item);
}
