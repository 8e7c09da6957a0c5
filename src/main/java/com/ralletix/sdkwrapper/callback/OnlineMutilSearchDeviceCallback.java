/*
 * A null argument marks the end, so implementers must check for it before parsing the string.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives each multi-protocol LAN search result JSON; null ends the search.
 */
public interface OnlineMutilSearchDeviceCallback {
    void online_multi_search_callback(String param);
}
