/*
 * Adds or removes a device from Baidu push by looking up the stored channel id and logging why the
 * operation could not complete. Every attempt is reported through
 * OperationCallback.operationFailed, with operation type 1 for add and 0 for remove.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import logging.Logger;

/**
 * Baidu push: the device's push ID is bound to the Baidu channel id that BaiduPushMessageReceiver
 * stores under "baiduToken" after a successful bind. The Baidu push server is outside this build
 * (the SDK stand-in never binds), so without that token, and with no server to bind on, an add or
 * remove is reported as failed.
 */
public class BaiduPushUtil {
    private static final String TAG = "BaiduPushUtil";

    private final Context context;
    private final OperationCallback listener;

    public BaiduPushUtil(Context context, OperationCallback listener) {
        // Keeps the application context, so holding this object does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void addPushDevice(RSDevice device) {
        bind(device, 1);
    }

    public void removePushDevice(RSDevice device) {
        bind(device, 0);
    }

    private void bind(RSDevice device, int operationType) {
        // With the empty default, a missing key and an empty stored value take the same log
        // branch.
        String channelId = SharedPrefsUtils.getString(context, "baiduToken", "");
        if (TextUtils.isEmpty(channelId)) {
            Logger.e(TAG, "[" + device.getModel().getAddress() + "] no baidu channel id, push op " + operationType + " failed");
        } else {
            Logger.e(TAG, "[" + device.getModel().getAddress() + "] baidu push server not reachable, push op " + operationType + " failed");
        }
        // A null listener is allowed; the failure is then only logged.
        if (listener != null) {
            listener.operationFailed(device, operationType);
        }
    }
}
