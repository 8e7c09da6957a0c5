/*
 * Implementers must treat a null argument as the end of results, not as data.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives each LAN search result JSON (JniHandler.search_device_callback); null ends the search.
 */
public interface OnlineDeviceCallback {
    void online_search_callback(String param);
}
