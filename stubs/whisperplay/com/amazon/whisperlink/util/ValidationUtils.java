/*
 * Stand-in for the WhisperLink SDK's parameter checks of the subscriber helpers.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceCallback2;

import java.util.List;

public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isValidDevice(Device device) {
        return ParamValidator.isValidDevice(device);
    }

    public static boolean isValidService(Description service) {
        return ParamValidator.isValidDescription(service);
    }

    public static boolean isValidProperties(List<?> properties) {
        return ParamValidator.isValidList(properties);
    }

    public static boolean isValidCallback(DeviceCallback2 callback) {
        return callback != null && callback.getDevice() != null && callback.getEndpoint() != null
                && !StringUtils.isEmpty(callback.getEndpoint().getId());
    }
}
