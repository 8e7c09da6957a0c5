/*
 * Holds one discovered player for the fling device list. The name is copied from the player once
 * at construction, so setName changes only the label, and the list view sets selected to mark the
 * chosen player.
 */
package com.dallatia.camviewplus.live.fling;

import androidx.databinding.ObservableBoolean;

import logging.Logger;
import media.player.MediaPlayer;

/**
 * Wraps a MediaPlayer for the device list, with a bindable selection flag.
 */
public class FlingDeviceItem {

    private MediaPlayer device;

    private String name;

    public final ObservableBoolean selected = new ObservableBoolean(false);

    public FlingDeviceItem(MediaPlayer remoteMediaPlayer) {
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

    public MediaPlayer getRemoteMediaPlayer(){
        return device;
    }
}
