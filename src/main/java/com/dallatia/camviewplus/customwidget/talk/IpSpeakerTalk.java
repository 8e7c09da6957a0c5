/*
 * Runs speaker-mode talk to a device through native JniHandler calls, tracking one session id per
 * instance. Both start overloads end in startToDeviceTalk, which builds a JSON command, opens the
 * native session and stores its id. Stop hands that id back to se_stop_talk and clears it, so a
 * start must come before stop or stop returns rs_fail.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AecUtils;
import com.ralletix.sdkwrapper.callback.TalkCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IpSpeakerTalk implements TalkFunction {
    private static final String TAG = "RSIpSpeakerTalk";

    /**
     * Native talk session id, where 0 means no session is open.
     */
    private long sessionId = 0;

    @Override
    public boolean start(RSChannel channel, TalkCallback callback) {
        // The channel number goes into the aecType slot, because startToDeviceTalk reads that
        // argument as the channel.
        return start(channel.getmDevice(), channel.getModel().getChannelNO(), callback);
    }

    @Override
    public boolean start(RSDevice device, int aecType, TalkCallback callback) {
        RSDefine.RSErrorCode errorCode = startToDeviceTalk(device, aecType, callback);
        return RSDefine.RSErrorCode.rs_success == errorCode;
    }

    public RSDefine.RSErrorCode startToDeviceTalk(RSDevice device, int channel, Object callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("talk mode", "speaker audio");
            jsonObject.put("channel", channel);
            // Wireless devices get a fixed rate, 8000 for LiteOS ones and 16000 otherwise, and no
            // echo-cancel flag. Wired devices use their advertised speaker rate, falling back to
            // 8000 when it is 0, plus one of two echo-cancel flags.
            if(device.isWirelessDevice()) {
                if (device.isLiteosWirelessDevice()) {
                    jsonObject.put("sample rate", 8000);
                } else {
                    jsonObject.put("sample rate", 16000);
                }
            } else {
                if(device.getDeviceAbility().getSpeakerTalkSamplerate() != 0) {
                    jsonObject.put("sample rate", device.getDeviceAbility().getSpeakerTalkSamplerate());
                } else {
                    jsonObject.put("sample rate", 8000);
                }

                if(AecUtils.isSupportAEC()) {
                    jsonObject.put("enable aec", true);
                } else {
                    jsonObject.put("enable se aec", true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmd = jsonObject.toString();
        long sessionId = JniHandler.se_start_talk_to_device(device.getmConnection().getDeviceId(), cmd, callback);
        Logger.d(TAG, "start talk to device: %s  ret %d", cmd, sessionId);
        this.sessionId = sessionId;
        // A failed start stores 0, so a following stop skips the native call and returns rs_fail.
        if(sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    @Override
    public boolean stop() {

        RSDefine.RSErrorCode errorCode = stopTalk();

        return RSDefine.RSErrorCode.rs_success == errorCode;
    }

    public RSDefine.RSErrorCode stopTalk() {
        if(sessionId != 0) {
            int result = JniHandler.se_stop_talk(sessionId);
            Logger.d(TAG, "stop talk to device ret %d", result);
            // Cleared after the native stop whatever it returned, so a second stop also returns
            // rs_fail.
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(result);
        } else {
            Logger.e(TAG, "stop talk to device ret -1");
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
}
