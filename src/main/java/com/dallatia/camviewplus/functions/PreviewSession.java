/*
 * Holds one native live-preview session and forwards playback controls to it through JniHandler.
 * startPlay builds a JSON request from the channel and stream type, then stores the non-zero id
 * returned by the native side. Every other control checks that id first and returns rs_fail, or
 * does nothing, while it is 0. stopPlay clears the id, either after a blocking native stop or at
 * once while the stop runs on an IO thread, depending on the syncStop flag. Starting or switching
 * a stream also writes the chosen type into the channel's streamTypeObservable.
 */
package com.dallatia.camviewplus.functions;

import android.view.Surface;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.PreviewCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewSession implements MediaControl, RecordableSession {
    /**
     * Native handle of the running preview, where 0 means no session is open; volatile makes a
     * write from one thread visible to others.
     */
    private volatile long sessionId = 0;
    /**
     * When true, the next stopPlay blocks on the native stop and then resets this to false, so the
     * flag covers a single stop only.
     */
    private boolean syncStop = false;

    public PreviewSession() {
    }

    @Override
    public RSErrorCode capture(String picName) throws JSONException {
        if (sessionId != 0) {
            JSONObject param = new JSONObject();
            param.put("picture name", picName);
            // The native result goes straight through valueOf, unlike DeviceSearch, which folds
            // every non-negative value into rs_success.
            return RSErrorCode.valueOf(JniHandler.se_capture_picture(sessionId, param.toString()));
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode changeStreamType(RSChannel channel, StreamType streamType) throws JSONException {
        if (sessionId != 0) {
            JSONObject param = new JSONObject();
            // Stays "sub stream" when streamType matches none of the three branches, for example
            // when it is null.
            String streamTypeParam = "sub stream";
            if (streamType == StreamType.MainStream) {
                streamTypeParam = "main stream";
            } else if (streamType == StreamType.SubStream) {
                streamTypeParam = "sub stream";
            } else if (streamType == StreamType.MobileStream) {
                streamTypeParam = "mobile stream";
            }
            // A channel that shows the zero channel overrides the chosen type with "zero channel
            // stream".
            param.put("stream type", channel.isShowZeroChannel.get() ? "zero channel stream" : streamTypeParam);
            // The observable is updated before the native switch and is not restored if that
            // switch fails.
            channel.streamTypeObservable.set(streamType);
            return RSErrorCode.valueOf(JniHandler.se_switch_stream_type(sessionId, param.toString()));
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode closeSound() {
        if (sessionId != 0) {
            int ret = JniHandler.se_close_sound(sessionId);
            Logger.debug("TAG", "closeSound ret: " + ret + " session_id: " + sessionId);
            return RSErrorCode.valueOf(ret);
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode fisheyePtzControl(String param) {
        if (sessionId != 0) {
            return RSErrorCode.valueOf(JniHandler.se_fisheye_ptz_control(sessionId, param));
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public long getSessionid() {
        return sessionId;
    }

    /**
     * Passes the visible and per-page surface counts with the new surface to the native renderer;
     * nothing happens while no session is open.
     */
    public void onSurfaceChange(int visableScreenCount, int onePageSurfaceNum, Surface surface) {
        if (sessionId != 0) {
            JniHandler.se_android_surface_change_v1(sessionId, visableScreenCount, onePageSurfaceNum, surface);
        }
    }

    public void onSurfaceDestroy() {
        if (sessionId != 0) {
            // Zero counts and a null surface signal that the surface is gone, using the same
            // native call as a change.
            JniHandler.se_android_surface_change_v1(sessionId, 0, 0, null);
        }
    }

    public RSErrorCode openSound() {
        if (sessionId != 0) {
            int ret = JniHandler.se_open_sound(sessionId);
            Logger.debug("TAG", "openSound ret: " + ret + " session_id: " + sessionId);
            return RSErrorCode.valueOf(ret);
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode setFishEyeMode(int mode) {
        if (sessionId != 0) {
            return RSErrorCode.valueOf(JniHandler.se_set_fishsye_mode(sessionId, mode));
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public void setSyncStop(boolean syncStop) {
        this.syncStop = syncStop;
    }

    public RSErrorCode setVideoProportion(String proportion) throws JSONException {
        if (sessionId != 0) {
            // When the app config does not allow proportion changes, the method returns rs_fail
            // without calling native code.
            if (AppConfigManager.INSTANCE.isSupportSetVideoProportion()) {
                JSONObject param = new JSONObject();
                param.put("proportion", proportion);
                return RSErrorCode.valueOf(JniHandler.se_set_video_proportion(sessionId, param.toString()));
            } else {
                return RSErrorCode.rs_fail;
            }
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode startPlay(RSChannel channel, StreamType streamType, PreviewCallback callback, Surface surface, boolean useHardWare) {
        // A missing channel, device or connection, or a device id of 0, fails before any request
        // is built.
        if (channel == null
                || channel.getmDevice() == null
                || channel.getmDevice().getmConnection() == null)
            return RSErrorCode.rs_fail;
        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        if (deviceId == 0)
            return RSErrorCode.rs_fail;

        JSONObject param = new JSONObject();
        try {
            param.put("channel", channel.getModel().getChannelNO());
            param.put("auto connect", true);
            //0,表示使用硬件解码 1表示不使用硬件解码，即软解码
            param.put("disable hardware decode", !useHardWare);
            // A stream type matching no branch leaves "stream type" out of the request entirely.
            if (streamType == StreamType.MainStream) {
                param.put("stream type", "main stream");
            } else if (streamType == StreamType.SubStream) {
                param.put("stream type", "sub stream");
            } else if (streamType == StreamType.MobileStream) {
                param.put("stream type", "mobile stream");
            }
            // This is put after the stream type, so the zero-channel value replaces it.
            if (channel.isShowZeroChannel.get()) {
                param.put("stream type", "zero channel stream");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Recorded on the channel even when the native start below fails.
        channel.streamTypeObservable.set(streamType);
        long session_id = JniHandler.se_start_preview_v1(deviceId, param.toString(), surface, callback);
        // Only a non-zero id replaces sessionId, so a failed start leaves any previous id in
        // place.
        if (session_id != 0) {
            this.sessionId = session_id;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    @Override
    public RSErrorCode startRecord(String videoPath, String storePicParam) throws JSONException {
        if (sessionId != 0) {
            JSONObject param = new JSONObject();
            param.put("file name", videoPath);
            param.put("picture name", storePicParam);
            return RSErrorCode.valueOf(JniHandler.se_start_record(sessionId, param.toString()));
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    /**
     * Returns rs_fail only when no session exists; otherwise it returns rs_success, since the
     * result of se_stop_preview is not read.
     */
    public RSErrorCode stopPlay() {
        // The id is copied first so the asynchronous stop still gets the handle after sessionId is
        // reset below.
        final long handle = sessionId;
        if (sessionId != 0) {
            if (!syncStop) {
                // Asynchronous path: the native stop is subscribed on Schedulers.io() and this
                // method returns at once. The emitter never emits, so observeOn has nothing to
                // deliver.
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                        JniHandler.se_stop_preview(handle);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            } else {
                JniHandler.se_stop_preview(handle);
                syncStop = false;
            }
            // Cleared in both branches, so controls return rs_fail right after stopPlay even while
            // an asynchronous stop is still running.
            sessionId = 0;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    @Override
    public RSErrorCode stopRecord() {
        if (sessionId != 0) {
            return RSErrorCode.valueOf(JniHandler.se_stop_record(sessionId));
        } else {
            return RSErrorCode.rs_fail;
        }
    }
}
