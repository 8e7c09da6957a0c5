/*
 * Holds one shared string constant used as a lookup key.
 */
package fling.meta;

public class FlingKeys {

    public static final String SDK_VERSION_KEY = "FlingSDKVersion";

}
