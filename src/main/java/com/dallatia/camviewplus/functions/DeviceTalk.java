/*
 * Opens and closes one native device-level talk session in the fixed "old mode". The sample rate
 * and echo-cancellation flag depend on the device's capabilities. The session id from the start
 * call is kept for stopTalk.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AecUtils;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTalk {
    private static final String TAG = "RSDeviceTalk";
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel channel, Object obj) {

        JSONObject param = new JSONObject();

        try {
            param.put("talk mode", "old mode");

            // 16k support decides first. Wireless devices then get 8000 for Liteos and 16000
            // otherwise. Only wired devices without 16k support get 8000 plus an echo-cancellation
            // flag ("enable aec" if AecUtils supports it, else "enable se aec").
            if (channel.getmDevice().isSupport16kSampleRate()) {
                param.put("sample rate", 16000);
            } else if (channel.getmDevice().isWirelessDevice()) {
                if (channel.getmDevice().isLiteosWirelessDevice()) {
                    param.put("sample rate", 8000);
                } else {
                    param.put("sample rate", 16000);
                }
            } else {
                param.put("sample rate", 8000);
                if (AecUtils.isSupportAEC()) {
                    param.put("enable aec", true);
                } else {
                    param.put("enable se aec", true);
                }
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }


        Logger.d(TAG, "start talk to device: " + param.toString());
        // The talk uses the connection's device handle, and a returned id of 0 means failure.
        sessionId = JniHandler.se_start_talk_to_device(channel.getmDevice().getmConnection().getDeviceId(), param.toString(), obj);
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {
        // Without a session this returns rs_fail. Otherwise the id is cleared whatever the native
        // stop returns.
        if (sessionId != 0) {
            Logger.d(TAG, "stop talk to device");
            int ret = JniHandler.se_stop_talk(sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
}
