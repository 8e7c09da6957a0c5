package app.callback;

import android.content.Context;

import provider.ServiceProvider;
import request.Request;

/**
 * Gives the handler the Android context together with the request it serves.
 */
public interface ContextHandler extends ServiceProvider {
    void attach(Context context, Request request);
}
