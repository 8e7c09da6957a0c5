/*
 * Stand-in for the WhisperLink SDK's parameter checks of the publisher helpers.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;

import java.util.List;

public final class ParamValidator {
    private ParamValidator() {
    }

    public static boolean isValidDevice(Device device) {
        return device != null && !StringUtils.isEmpty(device.getUuid());
    }

    public static boolean isValidDescription(Description description) {
        return description != null && !StringUtils.isEmpty(description.getSid());
    }

    public static boolean isValidList(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
