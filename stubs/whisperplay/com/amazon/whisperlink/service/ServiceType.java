/*
 * Stand-in for the WhisperLink SDK's ServiceType: what kind of service a description names.
 */
package com.amazon.whisperlink.service;

public enum ServiceType {
    APPLICATION(0),
    SUBSCRIPTION(1),
    BROKER(2);

    private final int value;

    ServiceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
