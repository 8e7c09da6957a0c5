/*
 * Stand-in for the WhisperLink SDK's service helper: whether a device can be reached on a
 * channel (it has a route for it).
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Device;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static boolean supportsChannel(Device device, String channel) {
        return device != null && channel != null && device.getRoutes() != null
                && device.getRoutes().containsKey(channel);
    }
}
