/*
 * Provider that turns text into an object of a given Class or reflective Type, and turns objects
 * back into strings.
 */
package app.callback;

import java.lang.reflect.Type;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ObjectLookup extends IProvider {
    @Deprecated
    <T> T fetchTyped(String text, Class<T> type);

    <T> T fetch(String text, Type type);

    String describe(Object value);
}
