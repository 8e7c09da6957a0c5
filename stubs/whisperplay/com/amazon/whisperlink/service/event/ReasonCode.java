/*
 * Stand-in for the WhisperLink SDK's event-service enum ReasonCode: why a subscription reply failed.
 */
package com.amazon.whisperlink.service.event;

public enum ReasonCode {
    NONE(0),
    INVALID_PARAMETER(1),
    FAILED(2),
    ;

    private final int value;

    ReasonCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ReasonCode findByValue(int value) {
        for (ReasonCode v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
