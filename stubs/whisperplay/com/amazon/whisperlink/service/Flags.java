/*
 * Stand-in for the WhisperLink SDK's Flags: the value a description or device takes when none is
 * given.
 */
package com.amazon.whisperlink.service;

public enum Flags {
    DEFAULT(0);

    private final int value;

    Flags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
