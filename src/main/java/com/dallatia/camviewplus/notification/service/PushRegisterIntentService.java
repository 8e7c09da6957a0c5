/*
 * Turns a device's push notifications on or off on a background thread. Each ProcessDevicePush
 * intent names a device by primary key, a push type and an open flag. onHandleIntent loads the
 * device, posts StartProcessDevicePush on RxBus and hands the device to the manager for that push
 * type. The managers report back through the OperationCallback methods, which persist the new push
 * state on success and post EndProcessDevicePush with an open or close success or failure result.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.BaseBundle;

import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushutil.BaiduPushUtil;
import com.dallatia.camviewplus.notification.pushutil.GcmPushUtil;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;

import logging.Logger;

public class PushRegisterIntentService extends IntentService implements OperationCallback {

    public static final String TAG = PushRegisterIntentService.class.getSimpleName();

    /**
     * The managers are created lazily on first use and reused for later intents handled by the
     * same service instance; each one receives this service as its callback.
     */
    private DallaTiaPushManager mDallaTiaPushUtil;
    private BaiduPushUtil mBaiduPushUtil;
    private GcmPushUtil mGcmPushUtil;
    private TuTkPushManager mTuTkPushUtil;

    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * IntentService runs this on its worker thread one intent at a time, so requests are processed
     * in arrival order.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.e(TAG, "================>>onHandleIntent ");
        if (intent != null) {
            final String action = intent.getAction();
            BaseBundle bundle = intent.getExtras();
            if (RSDefine.ActionEventType.ProcessDevicePush.getValue().equals(action)) {
                if (bundle == null) {
                    return;
                }
                // Missing extras read as defaults: PrimaryKey 0, open 0 (which later means remove)
                // and PushType -1.
                Long keyId = bundle.getLong("PrimaryKey");
                String pushId = bundle.getString("pushID");
                int pushType = bundle.getInt("PushType", -1);
                int type = bundle.getInt("open");
                RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(keyId);
                if (rsDevice == null) {
                    return;
                }
                // Posted only after the device is found, so a missing device produces no start
                // event; the matching end event comes from operationSucceed or operationFailed.
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.StartProcessDevicePush));
                if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    processDallaTiaPush(rsDevice, type);

                } else if (pushType == RSDefine.RSPushType.BaiDuPush.getValue()) {
                    processBaiDuPush(rsDevice, pushId, type);

                } else if (pushType == RSDefine.RSPushType.GCMPush.getValue()) {
                    processGCMPush(rsDevice, pushId, type);

                } else if (pushType == RSDefine.RSPushType.TutkPush.getValue()) {
                    processTutkPush(rsDevice, type);
                }

            }
        }
    }

    private void processDallaTiaPush(RSDevice rsDevice, int type) {
        if (mDallaTiaPushUtil == null) {
            mDallaTiaPushUtil = new DallaTiaPushManager(getApplicationContext(), this);
        }
        Logger.e(TAG, "================>> processDallaTiaPush: " + type);
        // An open value of 1 adds the device to push and any other value removes it; the same rule
        // holds for every push type below.
        if (type == 1) {
            mDallaTiaPushUtil.addPushDevice(rsDevice);
        } else {
            mDallaTiaPushUtil.removePushDevice(rsDevice);
        }
    }

    private void processTutkPush(RSDevice rsDevice, int type) {
        if (mTuTkPushUtil == null) {
            mTuTkPushUtil = new TuTkPushManager(this);
        }
        Logger.e(TAG, "================>> processTutkPush: " + type);
        if (type == 1) {
            mTuTkPushUtil.addPushDevice(rsDevice);
        } else {
            mTuTkPushUtil.removePushDevice(rsDevice);
        }
    }

    private void processBaiDuPush(RSDevice rsDevice, String baiduToken, int type) {
        if (mBaiduPushUtil == null) {
            mBaiduPushUtil = new BaiduPushUtil(getApplicationContext(), this);
        }
        if (type == 1) {
            mBaiduPushUtil.addPushDevice(rsDevice);

        } else {
            mBaiduPushUtil.removePushDevice(rsDevice);
        }
    }

    /**
     * The GCM manager is given the base context on each call rather than at construction.
     */
    private void processGCMPush(RSDevice rsDevice, String token, int type) {
        if (mGcmPushUtil == null) {
            mGcmPushUtil = new GcmPushUtil(this);
        }
        Logger.e(TAG, "================>>processGCMPush open: " + type);

        if (type == 1) {
            mGcmPushUtil.addPushDevice(getBaseContext(), rsDevice);
        } else {
            mGcmPushUtil.removePushDevice(getBaseContext(), rsDevice);
        }

    }

    @Override
    public void operationSucceed(RSDevice device, int operationType) {
        Logger.e(TAG, "==========>> operationSucceed operationType: " + operationType);
        updateDevicePushState(device, true, operationType);
        if (operationType == 1) {
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushSuccess, true));
        } else {
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushSuccess, true));
        }
    }

    @Override
    public void operationFailed(RSDevice device, int operationType) {
        Logger.e(TAG, "==========>> operationFailed operationType: " + operationType);
        // A failure leaves the stored push state untouched, because updateDevicePushState returns
        // early when mapped is false.
        updateDevicePushState(device, false, operationType);
        if (operationType == 1) {
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushFail, false));
        } else {
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushFail, false));
        }
    }

    /**
     * Writes operationType as the device model's push flag, updates that row through GreenDao, and
     * sets the observable to true only for 1 so that bound views reflect the change. A null
     * device, a null model or a failed operation changes nothing.
     */
    private void updateDevicePushState(RSDevice device, boolean mapped, int operationType) {

        if (device == null) {
            return;
        }
        DeviceModel deviceModel = device.getModel();
        if (deviceModel == null) {
            return;
        }
        if (!mapped) {
            return;
        }
        deviceModel.setPushOn(operationType);
        GreenDaoHelper.getDeviceModelDao().update(deviceModel);
        device.pushOnObservable.set(operationType == 1);
    }
}
