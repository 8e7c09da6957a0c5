/*
 * No argument is passed, so implementers must read the clock again themselves.
 */
package listener;

/**
 * Told when the system clock is changed, so time-based state (idle timers) can be refreshed.
 */
public interface TimeChangeListener {
    void onSystemTimeChanged();
}
