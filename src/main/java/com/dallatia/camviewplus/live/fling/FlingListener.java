/*
 * Four callbacks with no arguments; any details have to be read elsewhere, because none are
 * passed.
 */
package com.dallatia.camviewplus.live.fling;

/**
 * Told by FlingManager about Fling device discovery and the remote player's state.
 */
public interface FlingListener {
    void onDiscovered();

    void onLost();

    void onDiscoverFailed();

    void onStatusChange();
}
