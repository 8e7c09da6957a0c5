/*
 * A single-method listener; each call carries one status string and returns nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives live preview status JSON.
 */
public interface PreviewCallback {
    void preview_callback(String param);
}
