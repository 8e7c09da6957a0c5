package com.amazon.storm.lightning.services.v2;

/**
 * Unknown is a real constant with value 0, distinct from the null returned for unmatched input.
 */
public enum CursorMode {
    Unknown(0),
    MouseMode(1),
    SoftRemote(2);
    
    private final int value;

    private CursorMode(int value) {
        this.value = value;
    }

    /**
     * Finds the enum value by its name.
     * 
     * Returns null if not found.
     */
    public static CursorMode findByName(String name) {
        // Names must match the constant spelling exactly, including case.
        if ("Unknown".equals(name)) {
            return Unknown;
        } else if ("MouseMode".equals(name)) {
            return MouseMode;
        } else if ("SoftRemote".equals(name)) {
            return SoftRemote;
        }
        return null;
    }

    /**
     * Finds the enum value by its integer value.
     * 
     * Returns null if not found.
     */
    public static CursorMode findByValue(int value) {
        // Any value other than 0, 1 or 2 yields null.
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return MouseMode;
            case 2:
                return SoftRemote;
            default:
                return null;
        }
    }

    /**
     * Gets the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }
}
