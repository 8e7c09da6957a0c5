/*
 * Three setParam overloads, told apart by argument type: a string, an int code plus a string, or
 * bytes.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives a remote playback session's messages: status JSON, tagged messages and raw buffers.
 */
public interface JniCallback {
    void setParam(String json);

    void setParam(int iMessage, String json);

    void setParam(byte[] buffer);
}
