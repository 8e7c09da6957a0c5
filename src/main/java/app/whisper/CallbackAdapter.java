/*
 * Connection lifecycle callbacks with empty bodies, so subclasses override only the events they
 * need.
 */
package app.whisper;

public abstract class CallbackAdapter {
    public void onConnected() {
    }

    public void onStopped() {
    }

    public void onClosed() {
    }

    public void onError(Exception e) {
    }
}
