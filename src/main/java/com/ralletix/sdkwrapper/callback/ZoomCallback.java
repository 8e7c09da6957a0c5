/*
 * A single-method listener; each call carries one zoom status string.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives zoom status JSON.
 */
public interface ZoomCallback {
    void zoomCallback(String param);
}
