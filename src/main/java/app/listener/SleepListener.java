/*
 * Two payload-free callbacks around sleep; any implementer is also a Listener.
 */
package app.listener;

/**
 * Told when the device goes to sleep and when it resumes.
 */
public interface SleepListener extends Listener {
    void onSleep();

    void onResume();
}
