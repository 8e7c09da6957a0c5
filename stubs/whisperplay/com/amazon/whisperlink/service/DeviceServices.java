/*
 * Stand-in for the WhisperLink SDK's DeviceServices: a device and the services it offers.
 */
package com.amazon.whisperlink.service;

import java.util.ArrayList;
import java.util.List;

public class DeviceServices {
    public Device device;
    public List<ServiceDescription> services = new ArrayList<>();

    public DeviceServices() {
    }

    public DeviceServices(Device device, List<ServiceDescription> services) {
        this.device = device;
        this.services = services;
    }

    public Device getDevice() { return device; }
    public List<ServiceDescription> getServices() { return services; }
    public int getServicesSize() { return services == null ? 0 : services.size(); }
}
