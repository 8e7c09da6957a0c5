/*
 * Filters a device's channel list down to the non-zero channels, keeping their order.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel list helpers.
 */
public class ChannelUtil {

    /** The device's channels without its zero channel (the composite view); null for no device. */
    public static List<RSChannel> getChannelListNoZero(RSDevice device) {
        if (device == null) {
            return null;
        }
        // A device with no channel list gets an empty list, unlike a null device.
        return getChannelListNoZero(device.getChannelList());
    }

    /**
     * Always a new list, never null, so callers may change it without touching the device's list.
     */
    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channels) {
        List<RSChannel> result = new ArrayList<>();
        if (channels == null) {
            return result;
        }
        for (RSChannel channel : channels) {
            // Null entries are skipped as well.
            if (channel != null && !channel.isZeroChannel.get()) {
                result.add(channel);
            }
        }
        return result;
    }
}
