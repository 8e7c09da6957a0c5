/*
 * A single-method listener handed one status string per call, returning nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives local playback status JSON.
 */
public interface PlaylocalCallback {
    void playlocal_callback(String param);
}
