/*
 * Stand-in for the WhisperLink SDK's ServiceFlags: bits of a service description's flags.
 */
package com.amazon.whisperlink.service;

public enum ServiceFlags {
    NONE(0),
    DIRECT_CONNECTION(1);

    private final int value;

    ServiceFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
