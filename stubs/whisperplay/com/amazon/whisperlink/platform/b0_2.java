/*
 * Stand-in for the WhisperPlay core (named whisperlink.platform.b0_2 by the tree's
 * WhisperServices): the process-wide service control (register/unregister callbacks, enable,
 * timeout, reset), its token source (f), discovery manager (G) and hosting manager (J).
 * Registering tells the callback it is connected while the core is enabled; unregistering tells
 * it the core closed. No account is signed in here, so the token source has no tokens.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import app.whisper.AuthException;
import app.whisper.CallbackAdapter;
import app.whisper.ServiceControl;
import app.whisper.TokenSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class b0_2 implements ServiceControl {
    private static final b0_2 INSTANCE = new b0_2();

    private final Set<CallbackAdapter> callbacks = new CopyOnWriteArraySet<>();
    private final com.amazon.whisperplay.discovery.b_2 discovery = new com.amazon.whisperplay.discovery.b_2();
    private final com.amazon.whisperplay.hosting.b_2 hosting = new com.amazon.whisperplay.hosting.b_2();
    private final TokenSource tokens = new TokenSource() {
        @Override
        public String getAccessToken() throws AuthException {
            throw new AuthException();
        }

        @Override
        public String getRefreshToken() throws AuthException {
            throw new AuthException();
        }
    };
    private volatile boolean enabled = true;
    private volatile long timeout;

    private b0_2() {
    }

    /** The core. */
    public static b0_2 I() {
        return INSTANCE;
    }

    /** Token source. */
    public TokenSource f() {
        return tokens;
    }

    /** Discovery manager. */
    public com.amazon.whisperplay.discovery.b_2 G() {
        return discovery;
    }

    /** Hosting manager. */
    public com.amazon.whisperplay.hosting.b_2 J() {
        return hosting;
    }

    @Override
    public void register(Context context, CallbackAdapter callback) {
        callbacks.add(callback);
        if (enabled) {
            callback.onConnected();
        }
    }

    @Override
    public void unregister(CallbackAdapter callback) {
        if (callbacks.remove(callback)) {
            callback.onClosed();
        }
    }

    @Override
    public void reset() {
        for (CallbackAdapter callback : callbacks) {
            callback.onStopped();
        }
        callbacks.clear();
    }

    @Override
    public void setEnabled(Context context, boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        for (CallbackAdapter callback : callbacks) {
            if (enabled) {
                callback.onConnected();
            } else {
                callback.onStopped();
            }
        }
    }

    @Override
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
