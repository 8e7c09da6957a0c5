/*
 * A no-argument callback; the implementer decides which state to drop.
 */
package listener;

/**
 * Told when the signed-in account changes, so authenticated state can be dropped.
 */
public interface AccountChangeListener {
    void accountChanged();
}
