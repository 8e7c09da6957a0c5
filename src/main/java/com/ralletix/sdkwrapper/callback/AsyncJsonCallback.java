/*
 * Implementers take one string argument per reply and return nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives each reply of an async set-JSON request (JniHandler.async_set_json_callback).
 */
public interface AsyncJsonCallback {
    void async_set_json_callback(String param);
}
