/*
 * A single-method listener; each call delivers one status string and returns nothing.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives the P2P status JSON (JniHandler.check_p2p_status_callback).
 */
public interface CheckP2pStatusCallback {
    void p2pStatusCallback(String param);
}
