/*
 * Wraps one native asynchronous set-JSON call for a device. It forwards the native result string
 * to an optional callback and turns the returned session id into a plain status code.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

/**
 * model for the async set json interface
 */
public class AsyncSetJsonRequest {
    private static final String TAG = "RSAsyncSetJson";
    private final String requestTag;
    private final long deviceId;
    private long sessionId = 0L;

    public AsyncSetJsonRequest(long deviceId, String requestTag) {
        this.deviceId = deviceId;
        this.requestTag = requestTag;
    }

    public int asyncSetJson(String param, AsyncJsonCallback callback) {
        logging.Logger.d(TAG,"asyncSetJson[%s], param: %s", requestTag, param);
        // A null callback is only logged. The native call still goes ahead, and the wrapper's own
        // null check drops the result.
        if (callback == null){
            logging.Logger.i(TAG,"asyncSetJson, callback is null");
        }
        sessionId = JniHandler.se_start_async_set_json(deviceId, param, (AsyncJsonCallback) (result) -> {
            if (callback != null){
                callback.async_set_json_callback(result);
            }
        }, true);
        // A session id of 0 means the native start failed. For example, id 0 yields the value of
        // rs_fail, and any other id yields the value of rs_success.
        return (sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail).getValue();
    }
}
