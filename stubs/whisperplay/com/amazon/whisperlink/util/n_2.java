/*
 * Stand-in for the WhisperLink SDK's platform event (named n_2 by the tree's EventManager and
 * EventListener): an event type and the values that come with it.
 */
package com.amazon.whisperlink.util;

import java.util.Collections;
import java.util.Map;

public class n_2 {
    private final String type;
    private final Map<String, String> values;

    public n_2(String type, Map<String, String> values) {
        this.type = type;
        this.values = values == null ? Collections.<String, String>emptyMap() : values;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + values + ")";
    }
}
