/*
 * Gives each severity a fixed integer from 0 to 2. The constructor stores it for getValue, and
 * findByValue reverses it with a switch that must list the same numbers.
 */
package app.recording;

/**
 * Severity of a NotificationInfo. Sent as its integer value; findByValue maps it back.
 */
public enum NotificationLevel {
    INFO(0),
    WARNING(1),
    ERROR(2);

    private final int value;

    NotificationLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that names no level.
     */
    public static NotificationLevel findByValue(int value) {
        // Example: 1 gives WARNING, while 3 or -1 gives null.
        switch (value) {
            case 0: return INFO;
            case 1: return WARNING;
            case 2: return ERROR;
            default: return null;
        }
    }
}
