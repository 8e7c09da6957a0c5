/*
 * Builds and sends pan-tilt-zoom commands for the channel set last with setRSChannel. The legacy
 * builders return JSON text made by build, which puts the channel number first and then the
 * command's own fields. send passes that text to the native SDK on an IO thread and reports to an
 * optional callback on the main thread. HTTP-API commands are an ApiRequest around a field map,
 * serialized with Gson and posted with the device's cookie and token. Both send paths fail at once
 * when no channel, device or connection is set.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.ralletix.sdkwrapper.functions.JniHandler;

import envelope.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * PTZ control of one channel. A device without the HTTP API takes legacy commands (JSON built by
 * ptzNormal / ptzPreset / ptzSetCruise / ptzCallParamCruise) through the SDK; a device with it
 * takes requests to /API/PreviewChannel/PTZ/Control.
 */
public class PtzControlUtil {

    private static final String TAG = "PtzControlUtil";

    public interface PtzControlCallback {
        void onSuccess();

        void onFail();
    }

    private final Context context;
    /**
     * Null until setRSChannel is called. The builders and both send paths read it at the moment of
     * the call.
     */
    private RSChannel rsChannel;

    public PtzControlUtil(Context context) {
        this.context = context;
    }

    public void setRSChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    /**
     * Without a channel, commands still build, with channel 0. Only sending fails.
     */
    private int channelNo() {
        return rsChannel == null ? 0 : rsChannel.getModel().getChannelNO();
    }

    /**
     * JSONObject.put throws only for invalid values such as NaN. The failure is logged, and the
     * fields put so far are still returned.
     */
    private String build(Map<String, Object> fields) {
        JSONObject json = new JSONObject();
        try {
            // ptzNormal(cmd, 5, "start") on channel 2 yields an object with channel 2, "ptz cmd"
            // cmd, speed 5 and state "start".
            json.put("channel", channelNo());
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Logger.e(TAG, "build: " + e.getMessage());
        }
        return json.toString();
    }

    /** A direction / zoom / focus / iris / scan command: state "start" or "stop". */
    public String ptzNormal(String command, int speed, String state) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("ptz cmd", command);
        fields.put("speed", speed);
        fields.put("state", state);
        return build(fields);
    }

    /** A preset command: action "set", "call" or "clear" on the 0-based preset index. */
    public String ptzPreset(String action, int index) {
        Map<String, Object> fields = new LinkedHashMap<>();
        // The verb is joined to a fixed word: "call" becomes "call preset".
        fields.put("ptz cmd", action + " preset");
        fields.put("preset", index);
        return build(fields);
    }

    /** The cruise route through the given 1-based preset numbers. */
    public String ptzSetCruise(Integer[] points, int speed) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("ptz cmd", "set cruise");
        fields.put("speed", speed);
        // A JSONArray nests as a real array, so points 1, 3, 5 go out as [1,3,5] and not as text.
        JSONArray array = new JSONArray();
        for (Integer point : points) {
            array.put(point);
        }
        fields.put("points", array);
        return build(fields);
    }

    /** Starts the cruise route set last. */
    public String ptzCallParamCruise() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("ptz cmd", "call cruise");
        return build(fields);
    }

    public void handlePtzControl(String code) {
        // No callback, so the SDK result is never reported.
        handlePtzControl(code, null);
    }

    /**
     * A lens command (zoom, focus, iris) goes through the SDK's newer PTZ call, a direction or
     * scan through the plain one.
     */
    public void handlePtzControl(String code, boolean isLensControl) {
        // No callback here either, so the result is dropped.
        send(code, isLensControl, null);
    }

    /** Sends a legacy command off the main thread; the callback hears the result on it. */
    public void handlePtzControl(String code, PtzControlCallback callback) {
        // This variant always uses the plain SDK call, never the lens call.
        send(code, false, callback);
    }

    private void send(String code, boolean lens, PtzControlCallback callback) {
        RSDevice device = rsChannel == null ? null : rsChannel.getmDevice();
        // On these failures onFail runs synchronously on the caller's thread, not on the
        // main-thread scheduler used for real results.
        if (code == null || code.isEmpty() || device == null || device.getmConnection() == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        // The device id is read now, so a later setRSChannel does not redirect a command already
        // in flight.
        long deviceId = device.getmConnection().getDeviceId();
        // The native call blocks, so it runs on the IO scheduler, and its int return is delivered
        // on the main thread.
        Observable.fromCallable(() -> lens ? JniHandler.se_new_ptz_control(deviceId, code)
                        : JniHandler.se_ptz_control(deviceId, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (callback == null) {
                        return;
                    }
                    // Only return code 0 counts as success. Any other value calls onFail.
                    if (ret == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFail();
                    }
                });
    }

    /** The HTTP-API request for a control command (cmd such as "Ptz_Cmd_ZoomAdd", state "Start"/"Stop"). */
    public ApiRequest handleNewApiPtzControlData(String cmd, String state, int speed) {
        Map<String, Object> data = new LinkedHashMap<>();
        // The channel comes from the channel's API info and is left out of the request when that
        // info is missing.
        if (rsChannel != null && rsChannel.getChannelApiInfo() != null) {
            data.put("channel", rsChannel.getChannelApiInfo().getChannel());
        }
        data.put("cmd", cmd);
        data.put("state", state);
        data.put("speed", speed);
        // Gson later writes the map's entries as the JSON fields of the request data.
        return new ApiRequest<>(data);
    }

    public void handleNewApiPtzControl(ApiRequest request) {
        // No label and no callback, so the reply only reaches the debug log, with the label
        // "null".
        handleNewApiPtzPresetPoint(request, null, null);
    }

    /** Posts the request to the PTZ control page; success when the device answers "success". */
    public void handleNewApiPtzPresetPoint(ApiRequest request, String command, PtzControlCallback callback) {
        RSDevice device = rsChannel == null ? null : rsChannel.getmDevice();
        ApiLoginInfo loginInfo = device == null ? null : device.getApiLoginInfo();
        // A device without HTTP-API login info fails here, synchronously, like send does.
        if (request == null || loginInfo == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        String body = GsonUtils.getGson().toJson(request);
        // The URL is built from the login info and the PTZ control path. The cookie and token go
        // with the JSON body.
        ApiImpl.getInstance(context).loadJsonData(ApiUrlBuilder.getUrl(loginInfo, ApiPaths.ptzControlPath),
                        loginInfo.getCookie(), loginInfo.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.d(TAG, command + " -> " + response);
                    if (callback == null) {
                        return;
                    }
                    // The reply is not parsed: any text that contains "success" anywhere counts as
                    // success.
                    if (response != null && response.contains("success")) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFail();
                    }
                });
    }
}
