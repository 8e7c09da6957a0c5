/*
 * Builds a JSON talk request from the channel's capabilities (talk mode, channel number, sample
 * rate, audio format) and passes it to the native layer to open a talk session. The returned
 * session id is kept so that stopTalk can close it. A start must come before a stop. A second
 * start overwrites the stored id without closing the earlier session.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AecUtils;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelTalk {
    private static final String TAG = "RSChannelTalk";
    /**
     * Zero means no talk session is open. startToChannelTalk sets it and stopTalk clears it.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToChannelTalk(RSChannel channel, Object obj) {
        JSONObject param = new JSONObject();
        try {
            // Analogue audio takes priority over full duplex. Only the full-duplex branch adds an
            // echo-cancellation flag: "enable aec" when AecUtils reports support, otherwise
            // "enable se aec".
            if (channel.isAnalogueAudioTalk()) {
                param.put("talk mode", "analogue audio");
            } else if (channel.isSupportFullDuplexTalk()) {
                param.put("talk mode", "full duplex");
                if (AecUtils.isSupportAEC()) {
                    param.put("enable aec", true);
                } else {
                    param.put("enable se aec", true);
                }
            } else {
                param.put("talk mode", "half duplex");
            }

            param.put("channel", channel.getModel().getChannelNO());
            // Wireless channels use 8000 for Liteos devices or channels that support 8K, and 16000
            // otherwise. Wired channels use 16000 only when the device supports 16k and is an IPC;
            // for example, a 16k-capable device of another type gets 8000.
            if (channel.isChannelWireless()) {
                if (channel.getmDevice().isLiteosWirelessDevice() || channel.isSupportSamplingFrequency8K()) {
                   param.put("sample rate", 8000);
                } else {
                    param.put("sample rate", 16000);
                }
            } else {
                //对于双向IPC,IPC采样率小于16000时,则以8000传递,大于16000时,则以16000传递
                if (channel.getmDevice().isSupport16kSampleRate() && channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    param.put("sample rate", 16000);
                } else {
                    param.put("sample rate", 8000);
                }
            }

            // New-API devices send the channel's own format and leave the key out when it is null.
            // Older devices send "g726 asf" only if they support G726, and otherwise send no
            // format.
            if (channel.getmDevice().isNewApi()) {
                String audio_format = channel.getChannelTalkAudioMode();
                if (audio_format != null){
                    param.put("audio format", audio_format);
                }
            } else if (channel.getmDevice().isSupportG726()) {
                param.put("audio format", "g726 asf");
            }
        } catch (JSONException e) {

            // The error is only printed, so the partly filled request is still sent below.
            e.printStackTrace();
        }

        Logger.d(TAG, "start talk to channel: " + param.toString());
        // Analogue audio opens a device-level talk and every other mode a channel-level talk. Both
        // use the connection's native device handle.
        if (channel.isAnalogueAudioTalk()) {
            sessionId = JniHandler.se_start_talk_to_device(channel.getmDevice().getmConnection().getDeviceId(), param.toString(), obj);
        } else {
            sessionId = JniHandler.se_start_talk_to_channel(channel.getmDevice().getmConnection().getDeviceId(), param.toString(), obj);
        }

        // A returned session id of 0 means the native start failed.
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {
        // Without a session this returns rs_fail and makes no native call. Otherwise the id is
        // cleared whatever the native stop returns.
        if (sessionId != 0) {
            int ret = JniHandler.se_stop_talk(sessionId);
            Logger.d(TAG, "stop talk to channel: " + ret + "  sess: " + sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
}
