package com.amazon.storm.lightning.services.v2;

/**
 * The integer values are what travel on the wire; findByValue must be kept in step with them.
 */
public enum TouchAction {
    TOUCH_UP(0),
    TOUCH_DOWN(1),
    TOUCH_MOVE(2),
    TOUCH_DOWN_UP(3);
    
    private final int value;

    private TouchAction(int value) {
        this.value = value;
    }

    /**
     * Finds the enum value by its name.
     * 
     * Returns null if not found.
     */
    public static TouchAction findByName(String name) {
        // Matching is exact and case-sensitive, and a null name falls through to null.
        if ("TOUCH_UP".equals(name)) {
            return TOUCH_UP;
        } else if ("TOUCH_DOWN".equals(name)) {
            return TOUCH_DOWN;
        } else if ("TOUCH_MOVE".equals(name)) {
            return TOUCH_MOVE;
        } else if ("TOUCH_DOWN_UP".equals(name)) {
            return TOUCH_DOWN_UP;
        }
        return null;
    }

    /**
     * Finds the enum value by its integer value.
     * 
     * Returns null if not found.
     */
    public static TouchAction findByValue(int value) {
        // Values outside 0 to 3 give null rather than an exception, so callers must check.
        switch (value) {
            case 0:
                return TOUCH_UP;
            case 1:
                return TOUCH_DOWN;
            case 2:
                return TOUCH_MOVE;
            case 3:
                return TOUCH_DOWN_UP;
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
