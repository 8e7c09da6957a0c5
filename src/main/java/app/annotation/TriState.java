package app.annotation;

/**
 * Declaration order fixes ordinal() and compareTo(); reordering changes both.
 */
public enum TriState
{
    /**
     * Always operatable.
     */
    ALWAYS,
    /**
     * No indication of operatability.
     */
    UNKNOWN,
    /**
     * It may or may not be operable.
     */
    MAYBE,
    /**
     * Never operatable
     */
    NEVER
}
