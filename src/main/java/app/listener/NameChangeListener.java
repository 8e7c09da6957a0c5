/*
 * One callback with no payload; implementers receive neither the old name nor the new one.
 */
package app.listener;

/**
 * Told by EventManager when the platform's NameChange changes.
 */
public interface NameChangeListener extends Listener {
    void onNameChanged();
}
