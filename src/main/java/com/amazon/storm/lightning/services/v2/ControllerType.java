/*
 * Pairs each controller type with one input source, and fromSource reverses that pairing by
 * comparing the values the sources report from getValue.
 */
package com.amazon.storm.lightning.services.v2;

/**
 * Used to map input source to controller type
 *
 */
public enum ControllerType {
    JOYSTICK_1(InputSourceType.JOYSTICK_1),
    JOYSTICK_2(InputSourceType.JOYSTICK_2),
    DPAD(InputSourceType.DPAD),
    TOUCHPAD(InputSourceType.TOUCHPAD);

    ControllerType(InputSourceType source) {
        this.source = source;
    }

    /**
     * Matches on getValue results rather than on enum identity, checking constants in declaration
     * order; a null argument, or a value no constant's source shares, falls through and returns
     * null.
     */
    public static ControllerType fromSource(InputSourceType value) {
        if (value != null) {
            if (JOYSTICK_1.getSource().getValue() == value.getValue()) {
                return JOYSTICK_1;
            } else if (JOYSTICK_2.getSource().getValue() == value.getValue()) {
                return JOYSTICK_2;
            } else if (DPAD.getSource().getValue() == value.getValue()) {
                return DPAD;
            } else if (TOUCHPAD.getSource().getValue() == value.getValue()) {
                return TOUCHPAD;
            }
        }
        return null;
    }

    public InputSourceType getSource() {
        return this.source;
    }

    private InputSourceType source;
}
