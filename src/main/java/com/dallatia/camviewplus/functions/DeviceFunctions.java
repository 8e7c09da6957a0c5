/*
 * Sends device settings for devices without an HTTP API, as JSON through the SDK's parameter call.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device-wide settings of a device that has no HTTP API, sent through the SDK's parameter
 * message.
 */
public class DeviceFunctions {

    /**
     * Sets the name the device keeps for itself; the caller passes it Base64-encoded.
     */
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String encodedName) {
        JSONObject data = new JSONObject();
        try {
            data.put(CommonConstants.deviceName, encodedName);
        } catch (JSONException e) {
            // If the payload can't be built nothing is sent, and the failure is reported as
            // rs_fail.
            return RSDefine.RSErrorCode.rs_fail;
        }
        // "SetDeviceName" names the parameter message; the device's answer is returned unchanged.
        return RSRemoteSetting.setParameterWithJsonBuff(device, "SetDeviceName", data);
    }
}
