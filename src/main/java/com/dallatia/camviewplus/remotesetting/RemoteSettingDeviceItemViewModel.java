/*
 * Backs one device row. setRsDevice copies the device's name and online flag into observable
 * fields for the layout, and onItemClick passes the stored device to the listener.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * One row of the remote-setting device chooser: the device's name and whether it is online; a tap
 * hands the device to the listener.
 */
public class RemoteSettingDeviceItemViewModel {
    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableBoolean online = new ObservableBoolean(false);

    private final Context context;
    private RSDevice rsDevice;
    private OnDeviceItemClickListener deviceItemInterface;

    public RemoteSettingDeviceItemViewModel(Context context) {
        this.context = context;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        // Values are copied at set time, so a later change to the device shows only after
        // setRsDevice is called again. The device must not be null.
        deviceName.set(rsDevice.getModel().getDevName());
        online.set(rsDevice.isOnline());
    }

    public void setDeviceItemInterface(OnDeviceItemClickListener deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public void onItemClick(View view) {
        // A tap before both the device and the listener are set does nothing.
        if (deviceItemInterface != null && rsDevice != null) deviceItemInterface.onDeviceItemClick(rsDevice);
    }
}
