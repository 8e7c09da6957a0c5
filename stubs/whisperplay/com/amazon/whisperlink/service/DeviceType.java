/*
 * Stand-in for the WhisperLink SDK's DeviceType: the value a description or device takes when none is
 * given.
 */
package com.amazon.whisperlink.service;

public enum DeviceType {
    DEFAULT(0);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
