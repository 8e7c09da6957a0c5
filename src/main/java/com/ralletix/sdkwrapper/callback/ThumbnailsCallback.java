/*
 * One method receives thumbnail data as a string, unlike the byte-array local variant.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives remote playback thumbnail JSON.
 */
public interface ThumbnailsCallback {
    void thumbnailsCallback(String param);
}
