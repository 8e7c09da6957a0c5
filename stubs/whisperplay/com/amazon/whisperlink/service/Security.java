/*
 * Stand-in for the WhisperLink SDK's Security: the value a description or device takes when none is
 * given.
 */
package com.amazon.whisperlink.service;

public enum Security {
    DEFAULT(0);

    private final int value;

    Security(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
