/*
 * One no-argument shutdown callback; no time value reaches the implementer.
 */
package app.listener;

/**
 * Held by EventManager among its shutdown listeners: told when the platform shuts down.
 */
public interface TimeChangeListener extends Listener {
    void onShutdown();
}
