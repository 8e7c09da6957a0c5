/*
 * Stand-in for the WhisperLink SDK's device helpers (com.amazon.whisperlink.util's
 * WhisperLinkUtil, named DeviceUtils by the tree): the local device (uuid made once per process,
 * the host's model as its name, an "inet" route on the loopback address, at the port the
 * "whisperlink.local.port" setting gives for the local services) and small helpers about
 * devices, service ids and names.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceCallback2;
import com.amazon.whisperlink.service.AccessLevel;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.ServiceDescription;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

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
        } else if (System.getProperty("whisperlink.local.port") != null) {
            // the port of the local services (the event brokers) on loopback, as the setting names it
            copy.getRoutes().get("inet").setUnsecurePort(Integer.getInteger("whisperlink.local.port"));
        }
        return copy;
    }

    public static Device localDevice(boolean routes) {
        return getLocalDevice(routes);
    }

    public static boolean isLocalDevice(String uuid) {
        return uuid != null && uuid.equals(getLocalDevice(false).getUuid());
    }

    /** A device with no uuid (or the placeholder of an unknown sender). */
    public static boolean isUnknownDevice(Device device) {
        return device == null || device.getUuid() == null || device.getUuid().isEmpty();
    }

    /** A service hosted by this process: its description carries no remote device. */
    public static boolean isLocalService(ServiceDescription description) {
        return description != null && description.getServiceId() != null
                && (description.getAccessLevel() & AccessLevel.PRIVATE.getValue()) != 0;
    }

    public static String getDeviceName(Device device) {
        return device == null ? "null" : device.getFriendlyName();
    }

    public static String getDeviceDetails(Device device) {
        return device == null ? "null" : device.getFriendlyName() + "(" + device.getUuid() + ")";
    }

    public static String deviceToString(Device device) {
        return String.valueOf(device);
    }

    public static String describeDevice(Device device) {
        return getDeviceDetails(device);
    }

    /** Binary ("bp") and compact ("cp") Thrift protocols are spoken. */
    public static boolean isProtocolSupported(String protocol) {
        return "bp".equals(protocol) || "cp".equals(protocol);
    }

    public static TProtocol getProtocol(TTransport transport) {
        return new TBinaryProtocol(transport);
    }

    /** The access policy allows a direct (non-relayed) connection unless it is restricted. */
    public static boolean allowsDirectConnection(int accessPolicy) {
        return (accessPolicy & AccessLevel.RESTRICTED.getValue()) == 0;
    }

    public static String joinName(String base, String suffix) {
        return suffix == null || suffix.isEmpty() ? base : base + "." + suffix;
    }

    public static String combineServiceId(String serviceId, String name) {
        return joinName(serviceId, name);
    }

    private static String property(Device device, String key) {
        if (device == null || device.getDetails() == null || device.getDetails().getProperties() == null) {
            return null;
        }
        return device.getDetails().getProperties().getValues().get(key);
    }

    public static String getAmazonDeviceType(Device device) {
        return property(device, "dev.amazon.device.type");
    }

    public static String getSerialNumber(Device device) {
        return property(device, "tcommDeviceSerial");
    }

    /** The account level the device's properties give (0 other, 100 guest, 1000 account ...). */
    public static int getAccountLevel(Device device) {
        String level = property(device, "accountLevel");
        try {
            return level == null ? 0 : Integer.parseInt(level);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String describeCallback(DeviceCallback2 callback) {
        if (callback == null) {
            return "null";
        }
        return getDeviceDetails(callback.getDevice()) + "/"
                + (callback.getEndpoint() == null ? null : callback.getEndpoint().getId());
    }

    public static String getDeviceTypeAttribute(Device device) {
        return property(device, "dev.amazon.device.type");
    }

    /** Any access bit beyond the default (public) one keeps a service off public discovery. */
    public static boolean isNotPubliclyAccessible(int accessLevel) {
        return accessLevel != AccessLevel.DEFAULT.getValue();
    }
}
