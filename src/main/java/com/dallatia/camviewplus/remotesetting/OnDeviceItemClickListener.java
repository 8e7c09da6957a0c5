/*
 * The callback a device row invokes, with its device, when the row is tapped.
 */
package com.dallatia.camviewplus.remotesetting;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A tap on a device row of the remote-setting device chooser.
 */
public interface OnDeviceItemClickListener {
    void onDeviceItemClick(RSDevice device);
}
