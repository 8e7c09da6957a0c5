/*
 * Starts a native asynchronous JSON query for a device and keeps its session id so the native
 * callback can later be removed. Each result string goes to the caller's callback first and is
 * then parsed as FaceProcessStatusBean to read its status. When that status is anything but 1, the
 * removal is posted to the Android main thread.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.ralletix.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HddFormatRequest {
    private static final String TAG = "RSAsyncHddFormatRequest";
    private final String requestTag;
    private final long deviceId;
    private long sessionId = 0L;

    public HddFormatRequest(long deviceId, String requestTag) {
        this.deviceId = deviceId;
        this.requestTag = requestTag;
    }

    /**
     * callback must be non-null, since every result is passed to it without a check.
     */
    public RSDefine.RSErrorCode execute(String param, AsyncQueryJsonCallback callback) {
        logging.Logger.d(TAG, "execute [%s], deviceId: %d, param: %s", requestTag, deviceId, param);

        // The returned id is stored in the field, and the removal task reads that field only when
        // it runs. Calling execute again on the same object therefore changes which session a
        // pending removal targets.
        sessionId = JniHandler.se_start_async_query_json(deviceId, param, (AsyncQueryJsonCallback) result -> {
            logging.Logger.d(TAG, "execute [%s], result: %s", requestTag, result);
            callback.async_query_json_callback(result);
            FaceProcessStatusBean hddFormatBean = GsonUtils.fromJson(result, FaceProcessStatusBean.class);
            // A result that cannot be parsed, or has no data object, leaves the native callback
            // registered.
            if (hddFormatBean == null || hddFormatBean.getData() == null) {
                logging.Logger.w(TAG,"execute: parse hddFormatBean is null");
                return;
            }
            // once the status is no longer 1, the native callback is removed on the main thread
            if (hddFormatBean.getData().getStatus() != 1) {
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    int ret = JniHandler.se_remove_async_json_callback(deviceId, sessionId);
                    logging.Logger.d(TAG, "execute [%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", requestTag, sessionId, ret);
                });
            }
        }, false);

        logging.Logger.d(TAG, "RSAsyncHddFormatRequest[%s], mSessionId: %d", requestTag, sessionId);
        // Returns rs_fail only when the native start returned session id 0.
        return sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }
}
