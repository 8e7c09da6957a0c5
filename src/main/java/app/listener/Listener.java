package app.listener;

/**
 * Marker of everything EventManager can register; it files a listener under each listener type
 * it implements.
 */
public interface Listener {
}
