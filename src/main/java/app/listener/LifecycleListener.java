/*
 * Two no-argument callbacks for start and stop, both reachable through the Listener type.
 */
package app.listener;

/**
 * Told when the platform starts and stops.
 */
public interface LifecycleListener extends Listener {
    void onStart();

    void onStop();
}
