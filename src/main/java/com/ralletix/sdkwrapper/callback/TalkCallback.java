/*
 * A single-method listener; each call carries one talk status string.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives talk session status JSON.
 */
public interface TalkCallback {
    void talkCallback(String param);
}
