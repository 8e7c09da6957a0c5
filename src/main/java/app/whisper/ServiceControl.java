/*
 * Registers and unregisters a CallbackAdapter, turns the service on or off with a Context, sets a
 * timeout and resets.
 */
package app.whisper;

import android.content.Context;

public interface ServiceControl {
    void register(Context context, CallbackAdapter callback);

    void reset();

    void setEnabled(Context context, boolean enabled);

    void setTimeout(long timeout);

    void unregister(CallbackAdapter callback);
}
