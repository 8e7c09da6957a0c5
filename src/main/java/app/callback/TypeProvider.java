package app.callback;

import provider.ServiceProvider;

/**
 * Reports which class a caller should produce or convert to.
 */
public interface TypeProvider extends ServiceProvider {
    Class<?> getTargetType();
}
