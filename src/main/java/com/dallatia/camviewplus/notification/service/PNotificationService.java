/*
 * Handles taps on alarm notifications. The started service reads the alarm from the intent extras,
 * decides whether MainActivity should open live view or remote playback, and launches it with the
 * chosen mode and the alarm. Both play actions share one handler, and the action is copied onto
 * the activity intent so MainActivity can tell them apart.
 */
package com.dallatia.camviewplus.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils;

import logging.Logger;

@SuppressLint("InlinedApi")
public class PNotificationService extends Service {

    private final String TAG = PNotificationService.class.getSimpleName();

    /**
     * Binding is not supported; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        LogUtils.e(TAG, "==============>>onCreate:  ");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e(TAG, "==============>>onStartCommand:  ");
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            Logger.e(TAG, "==============>>action:  " + action);
            if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(bundle, action);
            }
            //Play Mode Alarm Video
            else if (RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(bundle, action);
            }

        }
        // START_NOT_STICKY means that if the process is killed, the system does not restart the
        // service just to deliver a null intent.
        return START_NOT_STICKY;
    }

    //region Handle notification clicks.
    private void progressPlayAlarmVideo(Bundle bundle, String action) {
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        String playMode = bundle.getString("playModel");
        RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (rsAlarmInfo == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();
        Bundle intentBundle = new Bundle();
        // With no mode given, the alarm's age picks one. For example, an alarm 90 seconds old
        // exceeds the 60000 ms limit and opens remote_playback, but if it is a doorbell alarm its
        // limit is 180000 ms, so it opens Live.
        if (playMode == null) {
            long alarmTime = alarmInfoModel.getAlarmTime();
            long limitTime = 60000L;
            if (alarmInfoModel.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                limitTime = 3* 60 * 1000L;
            }
            long nowTimestamp = System.currentTimeMillis();
            if (nowTimestamp - alarmTime <= limitTime) {
                playMode = "Live";
            } else {
                playMode = "remote_playback";
            }
            intentBundle.putString("playModel", playMode);
            // fromBackgroundPush is true only when the mode was derived here rather than passed in
            // by the caller.
            intentBundle.putBoolean("fromBackgroundPush", true);
        } else {
            intentBundle.putString("playModel", playMode);
            intentBundle.putBoolean("fromBackgroundPush", false);
        }
        intentBundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        Logger.d(TAG, "playMode：%s, Channel Name：%s, AlarmType：%d, AlarmTime：%s "
                , intentBundle.getString("playModel")
                , rsAlarmInfo.getAlarmInfoModel().getChannelName()
                , rsAlarmInfo.getAlarmInfoModel().getAlarmType()
                , TimeUtils.millis2String(rsAlarmInfo.getAlarmInfoModel().getAlarmTime()));

        Intent it = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP finishes any
        // activities above an existing MainActivity in its task.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtras(intentBundle);
        it.setAction(action);
        startActivity(it);
    }
    //endregion
}
