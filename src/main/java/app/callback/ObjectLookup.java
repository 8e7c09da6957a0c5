package app.callback;

import java.lang.reflect.Type;

import provider.ServiceProvider;

/**
 * Turns text into an object of a given type and back into text.
 */
public interface ObjectLookup extends ServiceProvider {
    @Deprecated
    <T> T fetchTyped(String text, Class<T> type);

    <T> T fetch(String text, Type type);

    String describe(Object value);
}
