/*
 * Groups a device address, port and user name into one value. equals and hashCode both compare
 * exactly these three fields, with null strings allowed, so two keys for the same login match as
 * map keys or set entries.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class DeviceKey {
    private final String address;
    private final int port;
    private final String userName;

    public DeviceKey(String address, int port, String userName) {
        this.address = address;
        this.port = port;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceKey deviceKey = (DeviceKey) o;
        return port == deviceKey.port && Objects.equals(address, deviceKey.address) && Objects.equals(userName, deviceKey.userName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, port, userName);
    }
}
