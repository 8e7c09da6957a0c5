/*
 * A single-method listener: each call hands over one string and returns nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives each reply of an async query-JSON request (JniHandler.async_query_json_callback).
 */
public interface AsyncQueryJsonCallback {
    void async_query_json_callback(String param);
}
