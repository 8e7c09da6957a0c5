package app.callback;

import android.content.Context;

import provider.ServiceProvider;
import request.Request;

/**
 * Decides, from context and request, whether this handler takes the request.
 */
public interface ContextPredicate extends ServiceProvider {
    boolean canHandle(Context context, Request request);
}
