/*
 * Data arrives as a raw byte array and status as a string, through separate methods.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives the face-parameter session's raw data and status JSON.
 */
public interface FaceIntelligenceCallback {
    void human_face_param_data_callback(byte[] data);

    void human_face_param_status_callback(String param);
}
