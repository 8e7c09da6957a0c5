/*
 * Stand-in for the WhisperLink SDK's AccessLevel: bits of a service's access mask.
 */
package com.amazon.whisperlink.service;

public enum AccessLevel {
    DEFAULT(0),
    BROKER(1),
    RESTRICTED(2),
    PRIVATE(4);

    private final int value;

    AccessLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
