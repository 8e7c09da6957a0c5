/*
 * Stand-in for the WhisperPlay SDK's discovered-device view
 * (com.amazon.whisperplay.discovery.DeviceInfo).
 */
package com.amazon.whisperplay.discovery;

import com.amazon.whisperplay.hosting.ServiceInfo;

import java.util.List;

public interface DeviceInfo {
    String getUuid();

    String getLocalAddress();

    List<ServiceInfo> getServices();

    String getIpAddress();

    int getFlags();

    String getFriendlyName();

    String getSerialNumber();

    String getDeviceType();
}
