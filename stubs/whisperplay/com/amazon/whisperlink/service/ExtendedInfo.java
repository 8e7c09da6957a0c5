/*
 * Stand-in for the WhisperLink SDK's device details (Device.getDetails()): the device's
 * properties.
 */
package com.amazon.whisperlink.service;

public class ExtendedInfo {
    public DeviceProperties properties;

    public DeviceProperties getProperties() {
        return properties;
    }

    public void setProperties(DeviceProperties properties) {
        this.properties = properties;
    }
}
