/*
 * Stand-in for the WhisperLink SDK's device helpers (com.amazon.whisperlink.util's
 * WhisperLinkUtil, named DeviceUtils by the tree): the local device (uuid made once per process,
 * the host's model as its name, an "inet" route on the loopback address) and small helpers about
 * devices, service ids and names.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;

import java.util.UUID;

public final class DeviceUtils {
    private static Device localDevice;

    private DeviceUtils() {
    }

    /** The local device; with routes=false its routes are left out of the returned copy. */
    public static synchronized Device getLocalDevice(boolean routes) {
        if (localDevice == null) {
            Device device = new Device(UUID.randomUUID().toString(), android.os.Build.MODEL, 0);
            Route inet = new Route();
            inet.setIpv4("127.0.0.1");
            inet.setLocalAddress("127.0.0.1");
            device.getRoutes().put("inet", inet);
            localDevice = device;
        }
        Device copy = new Device(localDevice);
        if (!routes) {
            copy.getRoutes().clear();
        }
        return copy;
    }

    public static Device localDevice(boolean routes) {
        return getLocalDevice(routes);
    }
}
