/*
 * The int names the command answered; implementers may throw JSONException while parsing the
 * string.
 */
package com.ralletix.sdkwrapper.callback;

import org.json.JSONException;

/**
 * Receives the result of a remote test command.
 */
public interface RemoteTestCallback {
    void remoteTestCallback(int cmd, String param) throws JSONException;
}
