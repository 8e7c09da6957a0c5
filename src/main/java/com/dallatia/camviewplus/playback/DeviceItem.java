/*
 * Wraps one recorder as a top-level row of the playback device list and passes changes of that
 * recorder's isConnected flag to two optional receivers: a click listener and a typed status
 * callback. The adapter sets the device, the listener and the callback. It then pairs
 * registerPropertyCallback with unRegisterPropertyCallback around the row's lifetime. Both calls
 * act on whatever device is set when they run.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Device row of the playback device list; its children are the device's ChannelItem rows.
 * selected marks the row as expanded/picked. A change of the device's connection is passed to the
 * listener and the status callback.
 */
public class DeviceItem extends AbstractExpandableItem<ChannelItem> implements MultiItemEntity {

    /**
     * Null until setRsDevice is called. The register calls and the status callback skip a null
     * device, but the listener is still told with null.
     */
    private RSDevice device;
    private LiveItemClickListener deviceItemListener;
    private DeviceStatusCallback<DeviceItem> statusCallback;

    public final ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Kept in a field so that unRegisterPropertyCallback removes the very instance that was added;
     * a fresh instance would not match.
     */
    private final Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    public void setRsDevice(RSDevice rsDevice) {
        // The same instance counts as no change, so no status notification is sent.
        if (rsDevice == device) {
            return;
        }
        device = rsDevice;
        setDeviceStatus();
    }

    public RSDevice getRsDevice() {
        return device;
    }

    public void setDeviceItemInterface(LiveItemClickListener listener) {
        deviceItemListener = listener;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItem> statusCallback) {
        this.statusCallback = statusCallback;
    }

    private void setDeviceStatus() {
        if (deviceItemListener != null) {
            deviceItemListener.deviceStatusChanged(device);
        }
        if (statusCallback != null && device != null) {
            statusCallback.onDeviceStatus(device, this);
        }
    }

    public void registerPropertyCallback() {
        if (device != null) {
            // Removing first leaves exactly one registration, even when the row is bound again.
            device.isConnected.removeOnPropertyChangedCallback(connectionCallback);
            device.isConnected.addOnPropertyChangedCallback(connectionCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (device != null) {
            device.isConnected.removeOnPropertyChangedCallback(connectionCallback);
        }
    }

    public void onDeviceClicked() {
        if (deviceItemListener != null) {
            deviceItemListener.deviceItemClick(device);
        }
    }

    @Override
    public int getLevel() {
        // Zero marks the top level of the expandable list; ChannelItem rows sit beneath it.
        return 0;
    }

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.DEVICE_ITEM_TYPE;
    }
}
