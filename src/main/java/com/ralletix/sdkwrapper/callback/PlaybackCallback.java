/*
 * Three separate methods keep status, per-day and per-month results apart, each carrying one
 * string.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives remote playback status JSON and the results of day and month record searches.
 */
public interface PlaybackCallback {
    void playback_callback(String param);

    void day_callback(String param);

    void month_callback(String param);
}
