/*
 * A no-argument notification; any setup that needs the surface should wait for it.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Told when a render surface has been created.
 */
public interface SurfaceViewCallback {
    void onSurfaceReady();
}
