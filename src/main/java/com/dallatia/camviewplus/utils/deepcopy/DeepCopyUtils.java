/*
 * Copies recursively: values that cannot change come back as the same object, lists and maps are
 * rebuilt around copied values, and any other object is serialised and parsed again by one shared
 * Gson instance.
 */
package com.dallatia.camviewplus.utils.deepcopy;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes an independent copy of a settings object (an API bean, or a list / map of them), so that
 * edits to the copy never reach the original. Beans go through JSON with their runtime class;
 * lists and maps are copied element by element so that their elements keep their classes.
 */
public final class DeepCopyUtils {
    /**
     * Gson is thread-safe, so one instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private DeepCopyUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T copy(T source) {
        if (source == null) {
            return null;
        }
        if (source instanceof String || source instanceof Number || source instanceof Boolean
                || source instanceof Character || source instanceof Enum) {
            return source;
        }
        if (source instanceof List) {
            // Any List comes back as an ArrayList and any Map as a LinkedHashMap, whatever the
            // source's own class.
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<Object>) source) {
                list.add(copy(item));
            }
            return (T) list;
        }
        if (source instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) source).entrySet()) {
                // Keys are reused as they are; only the values go through copy.
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) map;
        }
        // getClass keeps a subclass's own fields; transient fields, which Gson skips, come back
        // with their defaults.
        return (T) GSON.fromJson(GSON.toJson(source), source.getClass());
    }
}
