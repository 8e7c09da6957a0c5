/*
 * Stand-in for the WhisperLink SDK's event-service enum ResultCode: outcome of a broker call.
 */
package com.amazon.whisperlink.service.event;

public enum ResultCode {
    SUCCESS(0),
    FAILURE(1),
    INVALID_PARAMS(2),
    ;

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ResultCode findByValue(int value) {
        for (ResultCode v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
