/*
 * Process-wide string-to-string map held in one static field and reached only through the static
 * get, put and clear methods.
 */
package fling.meta;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    
    private static Map<String, String> values = new HashMap<String, String>();
    
    public static String get(String key) {
        // Returns null for a key that was never put, or for any key after clear.
        return values.get(key);
    }
    
    public static void clear() {
        values.clear();
    }
    
    public static void put(String key, String value) {
        values.put(key, value);
    }

}
