package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device-wide settings of legacy (native SDK) devices.
 */
public class DeviceFunctions {

    /**
     * Renames the device on the recorder. The name comes base64-encoded (AppUtil.base64Encode), as
     * the legacy protocol carries it; rs_success (0) means the recorder took it.
     */
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String base64Name) {
        JSONObject data = new JSONObject();
        try {
            data.put("DeviceName", base64Name);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_parse_json_error;
        }
        return RSRemoteSetting.setParameterWithJsonBuff(device, "setDeviceName", data);
    }
}
