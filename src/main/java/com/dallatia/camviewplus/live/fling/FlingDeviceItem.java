package com.dallatia.camviewplus.live.fling;

import androidx.databinding.ObservableBoolean;

import logging.Logger;
import player.RemotePlayer;

/**
 * Wraps a RemotePlayer for the device list, with a bindable selection flag.
 */
public class FlingDeviceItem {

    private RemotePlayer device;

    private String name;

    public final ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * The name is copied once here and does not follow later changes on the device.
     */
    public FlingDeviceItem(RemotePlayer remoteMediaPlayer) {
        device = remoteMediaPlayer;
        Logger.debug("FlingDeviceItem", "name: " + device.getName());
        setName(device.getName());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RemotePlayer getRemoteMediaPlayer(){
        return device;
    }
}
