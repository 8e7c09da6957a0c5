/*
 * Lists the state event kinds with fixed integer codes 0 to 11 and turns codes or names back into
 * constants, falling back to Unknown when nothing matches.
 */
package com.amazon.storm.lightning.services.v2;

import android.text.TextUtils;

public enum StateEventType {
    Unknown(0),
    ServerIsReady(1),
    Tutorial(2),
    KeyboardShow(3),
    KeyboardHide(4),
    MouseModeOn(5),
    MouseModeOff(6),
    InactivityTimeOut(7),
    Heartbeat(8),
    PinShow(9),
    PinDismiss(10),
    Volume(11);
    
    private final int value;

    private StateEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Unlike KeyAction.findByValue, an unmatched code such as 12 or -1 maps to Unknown instead of
     * null, so it cannot be told apart from a real code 0.
     */
    public static StateEventType findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return ServerIsReady;
            case 2:
                return Tutorial;
            case 3:
                return KeyboardShow;
            case 4:
                return KeyboardHide;
            case 5:
                return MouseModeOn;
            case 6:
                return MouseModeOff;
            case 7:
                return InactivityTimeOut;
            case 8:
                return Heartbeat;
            case 9:
                return PinShow;
            case 10:
                return PinDismiss;
            case 11:
                return Volume;
            default:
                return Unknown;
        }
    }

    /**
     * Matching is exact and case-sensitive on the constant names, so "heartbeat" gives Unknown. A
     * null or empty string returns early, which keeps the string switch from throwing on null, and
     * "Unknown" itself falls through to the default.
     */
    public static StateEventType fromString(String s) {
        if (TextUtils.isEmpty(s)) {
            return Unknown;
        }
        switch (s) {
            case "Heartbeat":
                return Heartbeat;
            case "MouseModeOn":
                return MouseModeOn;
            case "PinDismiss":
                return PinDismiss;
            case "Volume":
                return Volume;
            case "InactivityTimeOut":
                return InactivityTimeOut;
            case "MouseModeOff":
                return MouseModeOff;
            case "ServerIsReady":
                return ServerIsReady;
            case "Tutorial":
                return Tutorial;
            case "KeyboardHide":
                return KeyboardHide;
            case "KeyboardShow":
                return KeyboardShow;
            case "PinShow":
                return PinShow;
            default:
                return Unknown;
        }
    }
}
