/*
 * Runs one remote playback session through the native SDK. startPlay builds a JSON request and
 * keeps the returned handle in sessionId, and the control calls pass that handle with a JSON
 * argument and map the native int result to RSErrorCode. In synchronized mode, current time, seek
 * and stop go through the SyncPlaybackManager singleton, which startPlay registered the session
 * with. The native layer reports back through setParam(String), since this object is passed as its
 * JniCallback, and each report is posted to the main thread for the current PlaybackCallback. A
 * zero sessionId means no session, and the calls that check it return rs_fail, 0 or null.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.SyncPlayCallback;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.JniCallback;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import logging.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSPlayback implements RecordableSession,JniCallback {
    private final static String TAG = "RSPlayback";
    /**
     * Zero means no session. Volatile, so a write made on one thread is seen by every other thread
     * that reads it.
     */
    private volatile long sessionId = 0L;
    /**
     * Set by startPlay and left as is by stopPlay; it chooses between the manager path and the
     * direct native path.
     */
    private boolean syncPlay = false;
    private PlaybackCallback playbackCallback = null;
    private SyncPlayCallback syncPlayCallback = null;
    /**
     * Bound to the main looper so that callback runs posted by setParam execute on the UI thread.
     */
    private Handler  handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    public String getCurrentTime() {
        String time = null;
        // In sync mode the time comes from the shared manager even when this object's sessionId is
        // zero.
        if (syncPlay) {
            time = SyncPlaybackManager.getInstance().getCurrentPlayTime();
        } else {
            if (sessionId != 0) {
                time = JniHandler.se_get_current_time(sessionId);
            }
        }
        if (time == null) {
            return null;
        }
        return time;
    }

    public void onSurfaceChange(int width, int height, Surface surface) {
        if (sessionId != 0) {
            JniHandler.se_android_surface_change_v1(sessionId, width, height, surface);
        }
    }

    public void onSurfaceDestroy() {
        if (sessionId != 0) {
            JniHandler.se_android_surface_change_v1(sessionId, 0, 0, null);
        }
    }

    public void onSyncPlayStatusChanged(String status) {
        // Reads the field once into a local, so a removeSyncPlayStatusCallback call on another
        // thread between the check and the call cannot cause a null dereference.
        SyncPlayCallback callback = syncPlayCallback;
        if (callback == null) {
            return;
        }
        callback.onSyncPlayStatusChanged(status);
    }

    public void removeSyncPlayStatusCallback() {
        syncPlayCallback = null;
    }

    /**
     * Only forgets the handle and makes no native stop call, so the native session is left to
     * whoever still holds its id.
     */
    public void reset() {
        sessionId = 0L;
    }

    public RSDefine.RSErrorCode startPlay(Surface surface, RSChannel channel, String beginTime, String endTime, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx,List<String> arrays,boolean synPlay, PlaybackCallback playbackCallback, SyncPlayCallback syncPlayCallback) {
        // Both callbacks and the mode are stored before the native start call, which gets this
        // object as its JniCallback. They are replaced even when the call below returns early.
        this.syncPlayCallback = syncPlayCallback;
        this.playbackCallback = playbackCallback;
        this.syncPlay = synPlay;

        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        // A zero device id returns before sessionId is touched, so a running session's handle is
        // kept.
        if (deviceId == 0L) return RSDefine.RSErrorCode.rs_fail;
        JSONObject jsonObject = new JSONObject();
        JSONArray recordtypeex=new JSONArray();
        JSONArray recordtypearr= new JSONArray();
        // Stream mapping: SubStream gives "sub stream", MobileStream gives "mobile stream", and
        // any other type, including null, keeps "main stream".
        String streamStr = "main stream";
        if (streamType == RSDefine.StreamType.SubStream)
            streamStr = "sub stream";
        else if (streamType == RSDefine.StreamType.MobileStream)
            streamStr = "mobile stream";
        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("stream type", streamStr);
            jsonObject.put("record type", recordType);
            // A non-null list always adds "record_type_ex", even as an empty array, whereas
            // "record type arr" below is added only when the list has elements.
            if (recordTypeEx!=null){
                for (Long str:recordTypeEx) {
                    recordtypeex.put(str.longValue());
                }
                jsonObject.put("record_type_ex", recordtypeex);
            }
            if (arrays!=null&&arrays.size()>0){
                for (String s:arrays) {
                    recordtypearr.put(s);
                }
                jsonObject.put("record type arr", recordtypearr);
            }
            jsonObject.put("begin time", beginTime);
            jsonObject.put("end time", endTime);
            jsonObject.put("sync play", synPlay);
            jsonObject.put("cached decoded frame", 10);
            // Hardware decoding is disabled unless the "configHardwareDecode" preference is true;
            // with no stored value it defaults to false, so "disable hardware decode" is true.
            jsonObject.put("disable hardware decode", !SharedPrefsUtils.getBoolean(Utils.getApp(), "configHardwareDecode", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.log(TAG, "**************startPlay info: " + jsonObject.toString());
        long ret = JniHandler.se_start_remote_playback_v1(deviceId, jsonObject.toString(), surface, this);
        Logger.log(TAG, "**************startPlay ret: " + ret);

        // A failed start stores 0, which also clears any earlier handle held here.
        sessionId = ret;
        if (ret != 0) {
            if (synPlay) {
                // Only sessions that started with a non-zero handle are registered with the
                // manager.
                SyncPlaybackManager.getInstance().syncPlayAddSession(this, ret);
            }
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Returns rs_success when a stop was issued and rs_fail when there is no session.
     */
    private RSDefine.RSErrorCode realStop() {
        // Copies the handle to a final local, because sessionId is reset to 0 below before the
        // background task runs.
        final long sessionIdTmp = sessionId;
        if (sessionId != 0) {
            // the native stop runs off the calling thread
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    Logger.log(TAG, "**************realStop: " + sessionIdTmp);
                    JniHandler.se_stop_playback(sessionIdTmp);

                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
            sessionId = 0L;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlay() {
        Logger.log(TAG, "**************stopPlay");
        // Clearing the callback first means setParam reports already queued on the handler find
        // null and are dropped. syncPlayCallback is kept until removeSyncPlayStatusCallback is
        // called.
        playbackCallback = null;
        if (syncPlay) {
            // In sync mode the manager removes the session; realStop is not called here, and the
            // id is cleared whatever the manager returns.
            RSDefine.RSErrorCode ret = SyncPlaybackManager.getInstance().syncPlayDelSession(sessionId);
            sessionId = 0L;
            return ret;
        } else {
            return realStop();
        }
    }

    public RSDefine.RSErrorCode dragSeekByTime(String timeStr) {
        if (syncPlay) {
            return SyncPlaybackManager.getInstance().dragSeekByTime(timeStr);
        } else {
            if (sessionId != 0) {
                return RSDefine.RSErrorCode.valueOf(JniHandler.se_seek_by_time(sessionId, timeStr));
            } else {
                return RSDefine.RSErrorCode.rs_fail;
            }
        }
    }

    public RSDefine.RSErrorCode setPlayMode(String operationType) {
        if (syncPlay) {
            // In sync mode this returns success without sending anything to the native layer.
            return RSDefine.RSErrorCode.rs_success;
        } else {
            if (sessionId != 0) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("operation type", operationType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_play_mode(sessionId, jsonObject.toString()));
            }
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * JSON errors are thrown to the caller, not caught as in startPlay.
     */
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (sessionId != 0) {
            JSONObject jsonObject = new JSONObject();
            String streamStr = "sub stream";
            // Only SubStream maps to "sub stream"; MobileStream and MainStream both become "main
            // stream" here.
            if(streamType != RSDefine.StreamType.SubStream) streamStr = "main stream";
            jsonObject.put("stream type", streamStr);
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_switch_stream_type(sessionId, jsonObject.toString()));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode closeSound() {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_close_sound(sessionId));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode openSound() {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_open_sound(sessionId));
        }
        else
            return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * The path is sent under the JSON key "picture name".
     */
    public RSDefine.RSErrorCode capture(String path) throws JSONException {
        if (sessionId != 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("picture name", path);
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_capture_picture(sessionId, jsonObject.toString()));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode fisheyePtzControl(String jsonStr) {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_fisheye_ptz_control(sessionId, jsonStr));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_fishsye_mode(sessionId, mode));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    @Override
    public void setParam(int iMessage, String json) {

    }

    @Override
    public void setParam(final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackCallback == null) {
                    return;
                }
                playbackCallback.playback_callback(json);
            }
        });
    }

    @Override
    public void setParam(byte[] buffer) {

    }

    @Override
    public RSDefine.RSErrorCode startRecord(String filePath, String pictureName) throws JSONException  {
        if (sessionId != 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file name", filePath);
            jsonObject.put("picture name", pictureName);
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_start_record(sessionId, jsonObject.toString()));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    @Override
    public RSDefine.RSErrorCode  stopRecord() {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_stop_record(sessionId));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode setVideoProportion(String  proportion) throws JSONException {
        // Needs both a live session and the app config flag; when either is missing, the result is
        // rs_fail and nothing is sent.
        if (sessionId != 0 && AppConfigManager.current.isSupportSetVideoProportion()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("proportion", proportion );
            return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_video_proportion(sessionId, jsonObject.toString()));
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Unlike getCurrentTime, this always reads this object's own session, even in sync mode, and
     * returns 0 when there is none.
     */
    public long getCurrentTimeMillisecond() {
        if (sessionId != 0) {
            return JniHandler.se_get_current_time_millisecond(sessionId);
        } else {
            return 0L;
        }
    }
}
