package app.callback;

import listener.RequestListener;
import provider.ServiceProvider;
import request.Request;

/**
 * Applies a request and its listener as one pair.
 */
public interface PairHandler extends ServiceProvider {
    void apply(Request request, RequestListener listener);
}
