package app.callback;

import provider.ServiceProvider;

/**
 * Callback that receives one value; being a ServiceProvider lets it be looked up as a service.
 */
public interface ValueListener extends ServiceProvider {
    void onValue(Object value);
}
