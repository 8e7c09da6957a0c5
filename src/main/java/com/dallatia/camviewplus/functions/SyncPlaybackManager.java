/*
 * Coordinates synchronized playback of several recording sessions through one native sync handle
 * from JniHandler. syncPlayAddSession starts the native sync for the first session and adds later
 * sessions to it, keeping sessionIds and playbacks aligned by index. The speed and pause controls
 * change a mode string and push it both to native code and to every registered RSPlayback.
 * stopSyncPlay resets the mode, detaches and resets the playbacks, stops native playback and
 * clears the handle. A single shared instance comes from getInstance.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.ralletix.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPlaybackManager {
    private static final String TAG = "RSSyncPlayback";

    /**
     * Created on the first getInstance call; the check-then-create step takes no lock.
     */
    private static SyncPlaybackManager instance;

    /**
     * 0 means no sync session is running; any other value is the native handle.
     */
    private long syncHandle = 0;
    /**
     * Current speed or pause state. The same text is sent to native code as "operation type".
     */
    private String syncPlayMode = "normal";
    /**
     * Last playback time read from native code or set by a caller.
     */
    private String syncCurrentTime = null;

    /**
     * Index-aligned with sessionIds: playbacks.get(i) belongs to sessionIds.get(i).
     */
    private final List<RSPlayback> playbacks = new ArrayList<>();

    private final List<Long> sessionIds = new ArrayList<>();

    private SyncPlaybackManager() {
    }

    public static SyncPlaybackManager getInstance() {
        if (instance == null) {
            instance = new SyncPlaybackManager();
        }
        return instance;
    }

    /**
     * Notifies each non-null playback of the new mode. setSyncPlayMode calls this before changing
     * the native mode.
     */
    private void changePlayStatus(String playMode) {
        if (playbacks == null) return;
        if (playbacks.size() == 0) return;
        for (int i = 0; i < playbacks.size(); i++) {
            RSPlayback playback = playbacks.get(i);
            if (playback != null)
                playback.onSyncPlayStatusChanged(playMode);
        }
    }

    /**
     * Works only while sync playback runs. The native int is mapped through RSErrorCode.valueOf.
     */
    public RSDefine.RSErrorCode dragSeekByTime(String time) {
        if (syncHandle != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_seek_by_time(syncHandle, time));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * A non-null native time is cached in syncCurrentTime; a null leaves the cache unchanged.
     */
    public String getCurrentPlayTime() {
        if (syncHandle != 0) {
            String currentTime = JniHandler.se_get_current_time(syncHandle);
            if (currentTime == null) return null;
            this.syncCurrentTime = currentTime;
            return currentTime;
        }
        return null;
    }

    public String getSyncCurrentTime() {
        return syncCurrentTime;
    }

    public String getSyncPlayMode() {
        return syncPlayMode;
    }

    /**
     * Normal, pause, single frame, any slower mode, or 16× faster all go to 2× faster; otherwise
     * the speed doubles, 2→4→8→16. For example, "8 times faster" becomes "16 times faster", and
     * one more call wraps back to "2 times faster". An unrecognised mode returns without sending
     * anything.
     */
    public void onSyncFast() {
        if (syncPlayMode.equals("normal") || syncPlayMode.equals("pause") || syncPlayMode.equals("single frame")
                || syncPlayMode.equals("16 times slower") || syncPlayMode.equals("8 times slower")
                || syncPlayMode.equals("4 times slower") || syncPlayMode.equals("2 times slower")
                || syncPlayMode.equals("16 times faster")) {
            syncPlayMode = "2 times faster";
        } else if (syncPlayMode.equals("2 times faster")) {
            syncPlayMode = "4 times faster";
        } else if (syncPlayMode.equals("4 times faster")) {
            syncPlayMode = "8 times faster";
        } else if (syncPlayMode.equals("8 times faster")) {
            syncPlayMode = "16 times faster";
        } else {
            return;
        }
        setSyncPlayMode(syncPlayMode);
    }

    /**
     * Toggles between normal and pause. Any other mode, such as "4 times faster", goes back to
     * normal.
     */
    public void onSyncPlayOrPause() {
        if (syncPlayMode.equals("normal")) {
            syncPlayMode = "pause";
        } else {
            syncPlayMode = "normal";
        }
        setSyncPlayMode(syncPlayMode);
    }

    public void onSyncSingleFrame() {
        syncPlayMode = "single frame";
        setSyncPlayMode(syncPlayMode);
    }

    /**
     * Mirrors onSyncFast toward slower speeds, with 16× slower wrapping to 2× slower. Unlike
     * onSyncFast, an unrecognised mode is resent unchanged.
     */
    public void onSyncSlow() {
        if (syncPlayMode.equals("normal") || syncPlayMode.equals("pause") || syncPlayMode.equals("single frame")
                || syncPlayMode.equals("16 times faster") || syncPlayMode.equals("8 times faster")
                || syncPlayMode.equals("4 times faster") || syncPlayMode.equals("2 times faster")
                || syncPlayMode.equals("16 times slower")) {
            syncPlayMode = "2 times slower";
        } else if (syncPlayMode.equals("2 times slower")) {
            syncPlayMode = "4 times slower";
        } else if (syncPlayMode.equals("4 times slower")) {
            syncPlayMode = "8 times slower";
        } else if (syncPlayMode.equals("8 times slower")) {
            syncPlayMode = "16 times slower";
        }
        setSyncPlayMode(syncPlayMode);
    }

    public void setSyncCurrentTime(String time) {
        syncCurrentTime = time;
    }

    /**
     * Playbacks are notified first, then native code is told. With no handle, neither happens,
     * although callers have already updated syncPlayMode.
     */
    public RSDefine.RSErrorCode setSyncPlayMode(String mode) {
        if (syncHandle != 0) {
            changePlayStatus(mode);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("operation type", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_play_mode(syncHandle, jsonObject.toString()));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Returns success without restarting if sync playback is already running, and fails on a null
     * or empty list.
     */
    public RSDefine.RSErrorCode startSyncPlay(List<Long> sessionIds) {

        if (syncHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }

        if (sessionIds == null)
            return RSDefine.RSErrorCode.rs_fail;

        if (sessionIds.size() <= 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        int size = sessionIds.size();
        long[] s = new long[size];

        JSONArray sessionArray = new JSONArray();
        try {
            for (int i = 0; i < sessionIds.size(); i++) {
                s[i] = sessionIds.get(i);
                JSONObject object = new JSONObject();
                object.put("session", sessionIds.get(i));
                sessionArray.put(object);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Each ID goes into "sess" as {"session": id}. "disable hardware decode" is the inverse of
        // the configHardwareDecode preference, so an unset preference sends true.
        JSONObject object = new JSONObject();
        try {
            object.put("sess", sessionArray);
            object.put("size", size);
            object.put("disable hardware decode",
                    !SharedPrefsUtils.getBoolean(Utils.getApp(), "configHardwareDecode", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i(TAG, "====startSyncPlay: " + object.toString());

        syncHandle = JniHandler.se_start_sync_playback(object.toString());
        Logger.i(TAG, "====startSyncPlay ret: " + syncHandle);
        if (syncHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Always returns rs_success. The mode resets to normal even when nothing is running.
     */
    public RSDefine.RSErrorCode stopSyncPlay() {
        syncPlayMode = "normal";

        if (syncHandle != 0) {
            if (sessionIds != null && sessionIds.size() > 0)
                sessionIds.clear();

            if (playbacks != null && playbacks.size() > 0) {
                for (RSPlayback playback : playbacks) {
                    playback.removeSyncPlayStatusCallback();
                    playback.reset();
                }
                playbacks.clear();
            }

            Logger.e(TAG, "**************stopSyncPlay");

            // The native result is only logged and does not affect the return value.
            int ret = JniHandler.se_stop_playback(syncHandle);

            Logger.e(TAG, "**************stopSyncPlay ret: " + ret);

        }
        syncHandle = 0;

        return RSDefine.RSErrorCode.rs_success;
    }

    /**
     * With no handle, both lists are reset to just this pair and startSyncPlay launches native
     * playback with it. Otherwise the pair is appended, the session is added natively, and the
     * current mode is resent so the new session matches the running speed.
     */
    public RSDefine.RSErrorCode syncPlayAddSession(RSPlayback playback, long sessionId) {

        long handle = syncHandle;

        if (handle == 0) {
            sessionIds.clear();
            playbacks.clear();
            sessionIds.add(sessionId);
            playbacks.add(playback);
            return startSyncPlay(sessionIds);
        }

        sessionIds.add(sessionId);
        playbacks.add(playback);

        int ret = JniHandler.se_sync_playback_add_session(syncHandle, sessionId);
        Logger.i(TAG, "**************syncPlayAddSession" + sessionId + " ret: " + ret);

        setSyncPlayMode(syncPlayMode);

        return RSDefine.RSErrorCode.valueOf(ret);
    }

    /**
     * Removes matching entries from both lists at the same index, detaching and resetting the
     * removed playback. Native code is then asked to drop the session.
     */
    public RSDefine.RSErrorCode syncPlayDelSession(long sessionId) {

        if (sessionIds != null && sessionIds.size() > 0) {
            for (int i = 0; i < sessionIds.size(); i++) {

                if (sessionId == sessionIds.get(i)) {
                    if (playbacks.size() != 0) {
                        if (playbacks.size() >= i) {
                            RSPlayback playback = playbacks.remove(i);
                            playback.removeSyncPlayStatusCallback();
                            playback.reset();
                        }
                    }
                    sessionIds.remove(i);
                }
            }
        }

        if (syncHandle != -1) {
            int ret = JniHandler.se_sync_playback_del_session(syncHandle, sessionId);
            Logger.i(TAG, "**************syncPlayDelSession" + syncHandle + " ret: " + ret);
            return RSDefine.RSErrorCode.valueOf(ret);
        }

        return RSDefine.RSErrorCode.rs_fail;
    }

}
