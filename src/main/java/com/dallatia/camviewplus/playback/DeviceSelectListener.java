/*
 * Callback through which the playback device list reports the device the recordings should come
 * from.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Told when the device whose recordings are shown changes (a device or one of its channels was
 * picked in the playback device list).
 */
public interface DeviceSelectListener {
    void onSelectDeviceChanged(RSDevice device);
}
