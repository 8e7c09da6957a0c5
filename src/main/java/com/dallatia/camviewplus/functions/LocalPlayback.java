/*
 * Wraps one native playback session for a local file. startPlay opens it on a Surface and stores
 * the session id. Most other methods act on that session only while the id is nonzero, and
 * otherwise return rs_fail, an empty string or 0. stopPlay closes the session and clears the id.
 * getFileTime is the only method that works without a session.
 */
package com.dallatia.camviewplus.functions;

import android.view.Surface;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.ralletix.sdkwrapper.callback.PlaylocalCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalPlayback {
    public static final String TAG = "RSLocalPlayback";
    /**
     * 0 means no playback session is open.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode capture(String fileName) throws JSONException {
        // The file name is sent as "picture name". A JSONException from building the request
        // reaches the caller.
        if (sessionId != 0) {
            JSONObject createSessionParam = new JSONObject();
            createSessionParam.put("picture name", fileName);

            int ret = JniHandler.se_capture_picture(sessionId, createSessionParam.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * close playback sound
     */
    public RSDefine.RSErrorCode closeSound() {
        if (sessionId != 0) {
            int ret = JniHandler.se_close_sound(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * playback by time
     */
    public RSDefine.RSErrorCode dragSeekByTime(String seek_time) {
        if (sessionId != 0) {
            // seek_time goes to native code unchanged; its format is whatever the native layer
            // accepts.
            int ret = JniHandler.se_seek_by_time(sessionId, seek_time);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * get current playback time
     *
     * @return return current playback time
     */
    public String getCurrentTime() {
        if (sessionId != 0) {
            String time = JniHandler.se_get_current_time(sessionId);
            // A null from native code becomes placeholder text, while having no session gives an
            // empty string, so callers can tell the two cases apart.
            if (null == time) {
                time = "can not get current time";
            }
            return time;
        }
        return "";
    }

    /**
     * get current playback time with millisecond
     *
     * @return return current playback time with millisecond
     */
    public long getCurrentTimeMillisecond() {
        if (sessionId != 0) {
            // A return of 0 can mean either that no session is open or that native code reported
            // 0.
            return JniHandler.se_get_current_time_millisecond(sessionId);
        }
        return 0;
    }

    /**
     * get current playback playing file time info
     *
     * @return return current playback playing file time
     */
    public String getFileTime(String filename) {
        // Queries native code directly by file name and does not need an open session.
        return JniHandler.se_get_file_time(filename);
    }

    public long getSessionid() {
        return sessionId;
    }

    /**
     * on surface change
     */
    public void onSurfaceChange(int width, int height, Surface surface) {
        // Surface changes that arrive before a successful start are ignored.
        if (sessionId != 0) {
            JniHandler.se_android_surface_change_v1(sessionId, width, height, surface);
        }

    }

    /**
     * open playback sound
     */
    public RSDefine.RSErrorCode openSound() {
        if (sessionId != 0) {
            int ret = JniHandler.se_open_sound(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * start local playback.
     */
    public RSDefine.RSErrorCode startPlay(Surface surface, String filename, PlaylocalCallback playlocalCallback) {
        JSONObject startLoacalPlaybackParam = new JSONObject();

        try {
            startLoacalPlaybackParam.put("file name", filename);
            // Hardware decoding is always disabled for local playback.
            startLoacalPlaybackParam.put("disable hardware decode", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This local variable shadows the field, so the field changes only on success and a failed
        // start keeps the previous id. A successful start on an open session overwrites the id
        // without stopping the old session.
        long sessionId = JniHandler.se_start_local_playback_v1(startLoacalPlaybackParam.toString(), surface, playlocalCallback);
        Logger.e(TAG, "rs_start_local_playback" + sessionId);
        if (sessionId != 0) {
            this.sessionId = sessionId;
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }

    }

    /**
     * stop playback
     */
    public RSDefine.RSErrorCode stopPlay( ) {
        Logger.e(TAG, "rs_stop_playback session_id" + sessionId);
        if (sessionId != 0) {
            int ret = JniHandler.se_stop_playback(sessionId);
            // The id is cleared whatever the native stop returns.
            sessionId = 0;
            Logger.e(TAG, "rs_stop_playback ret" + ret);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        // Returns rs_fail when there is no session.
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * @param play_status operation type of the play mode
     * @return return whether switch successful
     */
    public RSDefine.RSErrorCode switchPlayMode(String play_status) {
        // play_status is sent unchanged as "operation type".
        if (sessionId != 0) {
            JSONObject operator = new JSONObject();
            try {
                operator.put("operation type", play_status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int ret = JniHandler.se_set_play_mode(sessionId, operator.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
}
