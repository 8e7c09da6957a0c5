/*
 * Stand-in for the WhisperLink SDK's device attribute helper: platform attributes are kept in the
 * device's detail properties; a null value is not stored.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceProperties;
import com.amazon.whisperlink.service.ExtendedInfo;

public final class DeviceAttributeUtil {
    private DeviceAttributeUtil() {
    }

    public static void setPlatformAttribute(Device device, String key, String value) {
        if (device == null || value == null) {
            return;
        }
        if (device.getDetails() == null) {
            device.setDetails(new ExtendedInfo());
        }
        if (device.getDetails().getProperties() == null) {
            device.getDetails().setProperties(new DeviceProperties());
        }
        device.getDetails().getProperties().getValues().put(key, value);
    }
}
