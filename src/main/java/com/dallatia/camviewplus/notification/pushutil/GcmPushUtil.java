/*
 * Binds or unbinds a device's GCM push by checking for a Firebase token and logging the cause.
 * Every attempt is reported to the optional OperationCallback as failed, with operation type 1 for
 * bind and 0 for unbind. syncVVPushDev replays the bind for all devices that have GCM push
 * switched on.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;

import logging.Logger;

import java.util.List;

/**
 * GCM ("VV") push: the device's push ID is bound to this phone's Firebase token on the VV push
 * server. That server is outside this build and no client for it is present, so a bind or unbind
 * is reported as failed; without a Firebase token it fails before that.
 */
public class GcmPushUtil {
    private static final String TAG = "GcmPushUtil";

    private final OperationCallback listener;

    public GcmPushUtil() {
        // With no listener, outcomes are only logged.
        this(null);
    }

    public GcmPushUtil(OperationCallback listener) {
        this.listener = listener;
    }

    /**
     * The context argument is not passed to bind.
     */
    public void addPushDevice(Context context, RSDevice device) {
        bind(device, 1);
    }

    public void removePushDevice(Context context, RSDevice device) {
        bind(device, 0);
    }

    /**
     * Binds again every GCM-push device whose push is on (after login or a token refresh).
     */
    public void syncVVPushDev(Context context) {
        List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
        // Only devices set to GCM push with pushOn equal to 1 are rebound; the others get no call
        // at all, not even an unbind.
        for (RSDevice device : list) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.GCMPush.getValue()
                    && device.getModel().getPushOn() == 1) {
                addPushDevice(context, device);
            }
        }
    }

    private void bind(RSDevice device, int operationType) {
        // The token is fetched on every call rather than cached in this object.
        String token = FirebaseTokenHelper.getFirebaseToken();
        if (TextUtils.isEmpty(token)) {
            Logger.e(TAG, "[" + device.getModel().getAddress() + "] no firebase token, push op " + operationType + " failed");
        } else {
            Logger.e(TAG, "[" + device.getModel().getAddress() + "] VV push server not reachable, push op " + operationType + " failed");
        }
        // A null listener is allowed; the failure then shows only in the log.
        if (listener != null) {
            listener.operationFailed(device, operationType);
        }
    }
}
