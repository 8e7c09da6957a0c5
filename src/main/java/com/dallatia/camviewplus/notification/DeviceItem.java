/*
 * Wraps an RSDevice as a top-level expandable row (level 0, item type 16) whose children are
 * ChannelItem entries, and passes the device's connection changes on to two optional listeners. A
 * status notification runs in two cases: setRsDevice is given a different device, or the device's
 * isConnected observable fires. In both cases setDeviceStatus informs the click listener and the
 * status callback. registerPropertyCallback should be called after a device is set, and
 * unRegisterPropertyCallback should be called while that same device is still set, because the
 * callback is attached to that device's observable.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceItem extends AbstractExpandableItem<ChannelItem> implements MultiItemEntity {
    private RSDevice device;
    private LiveItemClickListener deviceItemListener;
    private DeviceStatusCallback<DeviceItem> statusCallback;

    public final ObservableBoolean connectedFlag = new ObservableBoolean(false);


    public void setRsDevice(RSDevice rsDevice) {
        // Setting the same instance again returns early, so listeners are not notified twice. Any
        // different value, including null, triggers a notification.
        if (rsDevice == device) {
            return;
        }
        device = rsDevice;
        setDeviceStatus();
    }

    public RSDevice getRsDevice() {
        return device;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItem> statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * A single callback instance is kept so that unRegisterPropertyCallback can remove the exact
     * object that was added.
     */
    private final Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    /**
     * Both listeners are optional, and with neither set this does nothing. The device may be null
     * here and is passed on unchanged.
     */
    private void setDeviceStatus() {
        if (deviceItemListener != null) {
            deviceItemListener.deviceStatusChanged(device);
        }

        if (statusCallback != null) {
            statusCallback.onDeviceStatus(device, this);
        }
    }

    public void registerPropertyCallback() {
        // Does nothing until a device has been set.
        if (device != null) {
            device.isConnected.addOnPropertyChangedCallback(connectionCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (device != null) {
            device.isConnected.removeOnPropertyChangedCallback(connectionCallback);
        }
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // A fixed view-type value that the multi-item adapter uses to tell this row apart from
        // other entity types.
        return 16;
    }

    public void setDeviceItemInterface(LiveItemClickListener deviceItemListener) {
        this.deviceItemListener = deviceItemListener;
    }

    public void onDeviceClicked() {
        if (deviceItemListener != null) {
            deviceItemListener.deviceItemClick(device);
        }
    }

}
