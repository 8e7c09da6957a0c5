/*
 * Stand-in for the WhisperLink SDK's DeviceProperties: a device's extra key/value properties.
 */
package com.amazon.whisperlink.service;

import java.util.HashMap;
import java.util.Map;

public class DeviceProperties {
    public Map<String, String> values = new HashMap<>();

    public Map<String, String> getValues() {
        return values;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }
}
