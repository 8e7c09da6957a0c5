/*
 * Builds a read-only discovery `DeviceInfo` from a `Device` record, and optionally from the
 * service list that comes with it. Route keys `mdns`, `tclocal` and `cloud` become flag bits and
 * supply the addresses. Detail properties supply the serial number and device type. The IPv4
 * address comes from the `mdns` route first, then `tclocal`. If neither yields one, an IPv4-mapped
 * IPv6 address is used. The `DeviceServices` constructor runs the `Device` constructor first and
 * then turns each `ServiceDescription` into an enabled `ServiceInfo`.
 */
package com.amazon.whisperlink.impl;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceProperties;
import com.amazon.whisperlink.service.DeviceServices;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.util.AddressUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperplay.discovery.DeviceInfo;
import com.amazon.whisperplay.hosting.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoImpl implements DeviceInfo {
    private static final String TAG = "DeviceInfoImpl";
    private int flags;
    private String friendlyName;
    private String ipAddress;
    private String localAddress;
    private String serialNumber;
    /**
     * Objects built from a bare `Device` keep this immutable empty list, so `getServices` returns
     * an empty list rather than null.
     */
    private List<ServiceInfo> services = Collections.emptyList();
    private String uuid;
    private String deviceType;

    /**
     * The only mutator; it overwrites any serial number read from the device properties.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public DeviceInfoImpl(DeviceServices device) {
        this(device.getDevice());
        // With no service list the field keeps the empty default rather than becoming null.
        if (device.getServices() != null) {
            this.services = new ArrayList(device.getServicesSize());
            for (ServiceDescription serviceInfo : device.getServices()) {
                ServiceInfo.Builder serviceBuilder = new ServiceInfo.Builder();
                serviceBuilder.setServiceId(serviceInfo.getServiceId()).setVersion(serviceInfo.getVersion()).setAppData(serviceInfo.getAppData()).setEnabled(true);
                // Security is compared as its integer code; any other code leaves the builder's
                // default security in place.
                if (ServiceInfo.Security.AUTHENTICATED_EXTERNAL_ENCRYPTION.getValue() == serviceInfo.getSecurity()) {
                    serviceBuilder.setSecurity(ServiceInfo.Security.AUTHENTICATED_EXTERNAL_ENCRYPTION);
                }
                this.services.add(serviceBuilder.build());
            }
        }
    }

    /**
     * Flag bits come from route presence: `mdns` adds 1, `cloud` adds 2 and `tclocal` adds 4, so a
     * device with `mdns` and `cloud` routes reports 3.
     */
    public DeviceInfoImpl(Device device) {
        this.uuid = device.getUuid();
        if (device.getRoutes().containsKey("mdns")) {
            this.flags |= 1;
        }
        if (device.getRoutes().containsKey("tclocal")) {
            this.flags |= 4;
            // The local address is set only from the `tclocal` route; without that route it stays
            // null.
            this.localAddress = AddressUtils.format(device.getRoutes().get("tclocal").getLocalAddress());
        }
        if (device.getRoutes().containsKey("cloud")) {
            this.flags |= 2;
        }
        this.friendlyName = device.getFriendlyName();
        // Each level is null-checked, so a missing details, properties or values map leaves the
        // serial number and device type null.
        if (device.getDetails() != null) {
            DeviceProperties properties = device.getDetails().getProperties();
            if (properties != null) {
                Map<String, String> values = properties.getValues();
                if (values != null) {
                    this.serialNumber = values.get("tcommDeviceSerial");
                    // Reads the device-type key from the properties map; it is null when the key
                    // is absent.
                    this.deviceType = values.get("dev.amazon.device.type");
                }
            }
        }
        // When both routes exist, the `mdns` route's IPv4 address wins over the `tclocal` one.
        if (device.getRoutes().containsKey("mdns")) {
            this.ipAddress = device.getRoutes().get("mdns").getIpv4();
        } else if (device.getRoutes().containsKey("tclocal")) {
            this.ipAddress = device.getRoutes().get("tclocal").getIpv4();
        }
        // Fallback when no route exists or the chosen route's IPv4 address is null or empty; the
        // IPv6 address is taken from the same route order.
        if (StringUtils.isEmpty(this.ipAddress)) {
            String ipv6Address;
            if (device.getRoutes().containsKey("mdns")) {
                ipv6Address = device.getRoutes().get("mdns").getIpv6();
            } else if (!device.getRoutes().containsKey("tclocal")) {
                ipv6Address = "";
            } else {
                ipv6Address = device.getRoutes().get("tclocal").getIpv6();
            }
            String message;
            if (!StringUtils.isEmpty(ipv6Address)) {
                // An IPv4-mapped IPv6 address (::ffff:a.b.c.d) carries the IPv4 address
                Matcher matcher = Pattern.compile("^::[fF]{4}:((?:[0-9]{1,3}\\.){3}[0-9]{1,3})$").matcher(ipv6Address);
                if (matcher.matches() && matcher.groupCount() == 1) {
                    this.ipAddress = matcher.group(1).toString();
                    Log2.debug(TAG, "IPv4 address was mapped to IPv6");
                    // Returning here skips the warning; nothing else remains to run in the
                    // constructor.
                    return;
                }
                message = "IPv6 address available, but not in mapped IPv4 format";
            } else {
                message = "IPv4 address is not available";
            }
            // After either warning, `ipAddress` stays null or empty.
            Log2.warning(TAG, message);
        }
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public String getLocalAddress() {
        return this.localAddress;
    }

    @Override
    public List<ServiceInfo> getServices() {
        return this.services;
    }

    @Override
    public String getIpAddress() {
        return this.ipAddress;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public String getFriendlyName() {
        return this.friendlyName;
    }

    @Override
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public String getDeviceType() {
        return this.deviceType;
    }
}
