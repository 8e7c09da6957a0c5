/*
 * Each call to onClose posts a new FlingEvent of type 1 to the default EventBus.
 */
package com.dallatia.camviewplus.live.fling;

import org.greenrobot.eventbus.EventBus;

/**
 * The Fling device list's actions: closing it tells the live screen (FlingEvent 1), which then
 * shows whether a device is chosen.
 */
public class FlingViewModel {

    public void onClose() {
        EventBus.getDefault().post(new FlingEvent(1));
    }
}
