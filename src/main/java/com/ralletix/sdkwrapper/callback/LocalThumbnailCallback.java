/*
 * A single-method listener handed one byte array per call, returning nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives local-playback thumbnail bytes.
 */
public interface LocalThumbnailCallback {
    void playlocal_thumbnails_callback(byte[] param);
}
