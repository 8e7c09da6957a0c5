/*
 * Stand-in for the WhisperLink SDK's event-service enum CancelResult: outcome of cancelling a subscription.
 */
package com.amazon.whisperlink.service.event;

public enum CancelResult {
    UNKNOWN(0),
    CANCELLED(1),
    NOT_FOUND(2),
    ;

    private final int value;

    CancelResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CancelResult findByValue(int value) {
        for (CancelResult v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
