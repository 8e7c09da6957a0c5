/*
 * Alarms arrive as a type string plus a payload; connection changes carry only a payload.
 */
package com.ralletix.sdkwrapper.callback;

/**
 * Receives a logged-in device's alarm reports and connection status JSON from the SDK.
 */
public interface DeviceCallback {
    void alarm_callback_process(String alarmType, String param);

    void connction_callback_process(String param);
}
