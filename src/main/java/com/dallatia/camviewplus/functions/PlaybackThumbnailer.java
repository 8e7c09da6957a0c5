/*
 * Wraps native JNI thumbnail generation for playback, either of a local file or of a remote
 * channel's recording. Each start method stores the native handle that JniHandler returns.
 * inputLocalPlaybackTime and the stop methods pass that stored handle back, so a start call must
 * come first. Every method maps the native result onto rs_success or rs_fail.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.BasePlaybackInfo;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackThumbnailer {
    /**
     * Native session handle, where 0 means no session. Local and remote modes share it, so
     * starting one mode overwrites the other's handle.
     */
    private long handle = 0;

    public PlaybackThumbnailer() {
    }

    /**
     * A native return of zero or more counts as success. Before any start call, the handle passed
     * is 0.
     */
    public RSDefine.RSErrorCode inputLocalPlaybackTime(long beginTime) {
        int ret = JniHandler.se_input_local_playback_time(handle, beginTime);
        if (ret >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Thumbnails are fixed at 100×100 JPEG. A JSONException is only printed, and the partly filled
     * JSON is still sent. The handler object is passed straight to native code.
     */
    public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String fileName, Object handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("file name", fileName);
            jsonObject.put("picture type", "jpeg");
            jsonObject.put("width", 100);
            jsonObject.put("height", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handle = JniHandler.se_start_local_playback_thumbnails(jsonObject.toString(), handler);
        if (handle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Channel, stream type, record type and time range come from playbackInfo, and images are
     * written to AppUtil.TEMP_DIR. The native call is keyed by the device ID of the channel's
     * connection.
     */
    public RSDefine.RSErrorCode startPlayBackThumbnails(BasePlaybackInfo playbackInfo, Object handler, Boolean isReverseCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", playbackInfo.getmChannel().getModel().getChannelNO());
            jsonObject.put("stream type", StreamTypeUtil.getStreamType(playbackInfo.getmStreamType()));
            jsonObject.put("record type", playbackInfo.getRecordType());
            jsonObject.put("begin time", playbackInfo.getmBeginTime());
            jsonObject.put("end time", playbackInfo.getmEndTime());
            jsonObject.put("file directory", AppUtil.TEMP_DIR);
            jsonObject.put("picture type", "jpeg");
            jsonObject.put("reverse callback", isReverseCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A returned handle of 0 means the native start failed.
        handle = JniHandler.se_start_playback_thumbnails(playbackInfo.getmChannel().getmDevice().getmConnection().getDeviceId(), jsonObject.toString(), handler);
        if (handle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Success is a native return of zero or more. The stored handle is kept as it is afterwards.
     */
    public RSDefine.RSErrorCode stopLocalPlaybackThumbnails() {
        int ret = JniHandler.se_stop_local_playback_thumbnails(handle);
        if (ret >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Native stop runs only when a handle exists, and the handle is then cleared. With no session,
     * ret stays 0, so the result is rs_success. Here only a native 0 means success.
     */
    public RSDefine.RSErrorCode stopPlayBackThumbnails() {
        long ret = 0;
        if (handle != 0) {
            ret = JniHandler.se_stop_playback_thumbnails(handle);
            handle = 0;
        }
        if (ret == 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
}
