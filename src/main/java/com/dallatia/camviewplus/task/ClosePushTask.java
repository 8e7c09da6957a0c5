/*
 * Turns off push notifications for devices by passing each device to the remove method of the push
 * helper that matches its configured push type. closeBaiduPush reduces a list to the Baidu-type
 * devices whose push switch is on, then removes them one by one through a single shared
 * BaiduPushUtil. tryClosePush handles one device and picks the DallaTia, TUTK, GCM or Baidu
 * helper. Both methods only log the outcome that OperationCallback reports, tagged with the device
 * address, and return nothing to the caller.
 */
package com.dallatia.camviewplus.task;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushutil.BaiduPushUtil;
import com.dallatia.camviewplus.notification.pushutil.GcmPushUtil;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class ClosePushTask {
    private static final String TAG = "ClosePushTask";

    /**
     * Collects matches first and removes them afterwards, so one helper and one callback serve the
     * whole batch. An empty list, or a list with no match, still builds the helper but makes no
     * remove call.
     */
    public void closeBaiduPush(List<RSDevice> rsDeviceList) {
        List<RSDevice> baiduPushDevices = new ArrayList<>();
        for (RSDevice rsDevice : rsDeviceList) {
            //Collect devices with BaiduPush turned on
            DeviceModel deviceModel  = rsDevice.getModel();
            if (RSDefine.RSPushType.BaiDuPush.getValue()==deviceModel.getPushType()) {
                // Only a push switch value of exactly 1 counts as on; any other value leaves the
                // device out.
                if (deviceModel.getPushOn()==1) {
                    baiduPushDevices.add(rsDevice);
                }
            }
        }
        OperationCallback operationCallback = new OperationCallback() {
            @Override
            public void operationFailed(RSDevice rsDevice, int msgFlag) {
                Logger.d(TAG,"[%s] baidu push operationFailed", rsDevice.getModel().getAddress());
            }

            @Override
            public void operationSucceed(RSDevice rsDevice, int msgFlag) {
                Logger.d(TAG,"[%s] baidu push operationSucceed", rsDevice.getModel().getAddress());
            }
        };
        BaiduPushUtil baiduPushUtil = new BaiduPushUtil(DallaTiaApplication.getInstance(), operationCallback);
        for (RSDevice rsDevice : baiduPushDevices) {
            baiduPushUtil.removePushDevice(rsDevice);
        }
    }

    /**
     * Does nothing unless the push switch is 1, and a push type equal to none of the four checked
     * values also makes no call. Each call builds a new helper for this single device.
     */
    public void tryClosePush(RSDevice rsDevice) {
        DeviceModel deviceModel  = rsDevice.getModel();
        if (deviceModel.getPushOn()==1) {
            OperationCallback operationCallback = new OperationCallback() {
                @Override
                public void operationFailed(RSDevice rsDevice, int msgFlag) {
                    Logger.d(TAG,"[%s] baidu push operationFailed", rsDevice.getModel().getAddress());
                }

                @Override
                public void operationSucceed(RSDevice rsDevice, int msgFlag) {
                    Logger.d(TAG,"[%s] baidu push operationSucceed", rsDevice.getModel().getAddress());
                }
            };
            //Remove the device from the push helper of its push type
            if (deviceModel.getPushType()== RSDefine.RSPushType.DallaTiaPush.getValue()) {
                DallaTiaPushManager serverPushManager = new DallaTiaPushManager(DallaTiaApplication.getInstance(),operationCallback);
                serverPushManager.removePushDevice(rsDevice);
            } else if (deviceModel.getPushType()== RSDefine.RSPushType.TutkPush.getValue()) {
                TuTkPushManager tuTkPushManager = new TuTkPushManager(operationCallback);
                tuTkPushManager.removePushDevice(rsDevice);
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                GcmPushUtil gcmPushUtil = new GcmPushUtil(operationCallback);
                // Unlike the other helpers, the GCM helper takes the application context in the
                // remove call rather than in its constructor.
                gcmPushUtil.removePushDevice(DallaTiaApplication.getInstance(), rsDevice);
            } else if (deviceModel.getPushType()==RSDefine.RSPushType.BaiDuPush.getValue()) {
                BaiduPushUtil baiduPushUtil = new BaiduPushUtil(DallaTiaApplication.getInstance(), operationCallback);
                baiduPushUtil.removePushDevice(rsDevice);
            }
        }
    }
}
