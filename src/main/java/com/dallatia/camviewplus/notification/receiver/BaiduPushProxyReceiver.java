/*
 * Turns a Baidu pass-through message, delivered as a JSON string in a broadcast, into a stored
 * alarm and possibly a notification. onReceive parses the JSON into a BaiduAlarmBean and schedules
 * processBaiduMessage on the main thread. That method checks the nested custom content, reads the
 * numeric alarm type and picks a converter for face alarms, human/vehicle alarms or everything
 * else. Each converter builds an AlarmInfoModel through MessageReceiverHelper, and forwardMessage
 * stores it and shows a notification when its device may notify.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.push.parse.MessageReceiverHelper;
import logging.Logger;

public class BaiduPushProxyReceiver extends BroadcastReceiver {
    public static final String BAIDU_PUSH_PROXY_RECEIVE_ACTION = "com.client.golmarview.baidu.push.proxy.message.RECEIVE";
    public static final String BAIDU_PUSH_MESSAGE_INFO = "MessageInfo";

    public static final String TAG = "BaiduPushProxyReceiver";
    private int noticeIndex;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the action string and extra key are the ones
        // BaiduPushMessageReceiver.processMessage sets.
        if (BAIDU_PUSH_PROXY_RECEIVE_ACTION.equals(intent.getAction())) {
            final String alarmInfoStr = intent.getStringExtra(BAIDU_PUSH_MESSAGE_INFO);
            final BaiduAlarmBean alarmInfo = GsonUtils.fromJson(alarmInfoStr, BaiduAlarmBean.class);
            // Processing is scheduled on the Android main thread through RxJava rather than run
            // inline; the captured context and parsed bean are used when the emitted value
            // arrives.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        processBaiduMessage(context, alarmInfo);
                    });
        }
    }

    private void processBaiduMessage(Context context, BaiduAlarmBean message) {
        // Each level of the bean may be absent from the JSON, so a null at any step drops the
        // message quietly.
        if (message == null) {
            return;
        }
        if (message.getCustomContent() == null) {
            return;
        }
        if (message.getCustomContent().getKey() == null) {
            return;
        }

        String alarmType = message.getCustomContent().getKey().getAlarmType();
        // An empty, null or non-numeric type is skipped.
        if ("".equals(alarmType)) {
            return;
        }
        int alarmTypeValue;
        try {
            alarmTypeValue = Integer.parseInt(alarmType);
        } catch (NumberFormatException e) {
            return;
        }
        //人脸告警
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmTypeValue) {
            processFaceMessage(context, message);
        }//Human vehicle alarm
        else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmTypeValue) {
            processHunmanVehicleMessage(context, message);
        }
        else {
            processMessage(context, message);
        }
    }

    private void processFaceMessage(Context context, BaiduAlarmBean message) {
        if (context == null) {
            return;
        }
        if (message == null) {
            return;
        }
        //Capture face alarms
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduFaceAlarm(message, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            // Wraps the model in RSAlarmInfo, the form that the repository and the notification
            // helper take.
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            forwardMessage(context, rsAlarmInfo);
        }
    }

    private void processHunmanVehicleMessage(Context context, BaiduAlarmBean message) {
        processHumanVehicleMessage(context, message);
    }

    private void processHumanVehicleMessage(Context context, BaiduAlarmBean message) {
        if (context == null) {
            return;
        }
        if (message == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduHumanVehicleAlarm(message, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            forwardMessage(context, rsAlarmInfo);
        }
    }

    private void processMessage(Context context, BaiduAlarmBean message) {
        if (context == null) {
            return;
        }
        if (message == null) {
            return;
        }

        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduAlarm(message, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            forwardMessage(context, rsAlarmInfo);
        }
    }

    private void forwardMessage(Context context, RSAlarmInfo rsAlarmInfo) {
        // The trimmed push id is what MessageReceiverHelper uses to decide whether a matching
        // device may notify; if it may not, the alarm is neither stored nor shown, only logged.
        String pushId = rsAlarmInfo.getAlarmInfoModel().getPushID().trim();
        if (MessageReceiverHelper.existDeviceCanNotify(pushId)) {
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
            // The system notification is posted only while DallaTiaApplication.isAppBackgrounded
            // is true; otherwise the alarm is only inserted into the repository.
            boolean isAppAlive = DallaTiaApplication.isAppBackgrounded;
            if (isAppAlive) {
                MessageReceiverHelper.sendCustomNotification4S(context, rsAlarmInfo);
            }
        }
        Logger.log(TAG, "isMainProcess: " + ProcessUtils.isMainProcess() + ", isAppBackgrounded: " + DallaTiaApplication.isAppBackgrounded);
    }
}
