/*
 * A single no-argument callback; extending Listener lets it go wherever a Listener is accepted.
 */
package app.listener;

/**
 * Told by EventManager when the platform's AccountChange changes.
 */
public interface AccountChangeListener extends Listener {
    void onAccountChanged();
}
