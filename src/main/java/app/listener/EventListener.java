/*
 * A single callback receiving an n_2 value; as a Listener subtype it fits any Listener slot.
 */
package app.listener;

import com.amazon.whisperlink.util.n_2;

/**
 * Receives the platform events EventManager dispatches.
 */
public interface EventListener extends Listener {
    void onEvent(n_2 event);
}
