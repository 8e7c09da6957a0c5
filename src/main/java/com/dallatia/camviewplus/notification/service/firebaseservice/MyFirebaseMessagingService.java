/*
 * Receives Firebase Cloud Messaging pushes for camera alarms, sorts each data payload into one of
 * three formats, turns it into an alarm model through MessageReceiverHelper, and stores it through
 * AlarmInfoRepostiory. onMessageReceived pulls an optional alarm time out of the notification's
 * body arguments, then moves to the main thread, where the payload keys pick the tutk, Dallatia or
 * GCM branch. Each branch parses the JSON with a shared, lazily built Gson and picks a model
 * builder by alarm type. Tutk and Dallatia alarms go through one insert helper that may also show
 * a custom notification, while GCM alarms are only stored. onNewToken saves a refreshed token and
 * resyncs the device registration.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.notification.pushutil.GcmPushUtil;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;

import logging.Logger;

import app.push.parse.MessageReceiverHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Built on the first token refresh in sendRegistrationToServer and reused for later refreshes.
     */
    GcmPushUtil mGcmPushUtil;
    private final Handler postHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getGson and shared by every branch.
     */
    private Gson mGson;

    /**
     * Lazily creates one Gson and reuses it for every payload; its callers run inside the
     * main-thread consumer set up in onMessageReceived.
     */
    private Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.info(TAG, "From: " + remoteMessage.getFrom());
        Logger.info(TAG, "==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived");

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Logger.debug(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> map = remoteMessage.getData();
            // Turns the string map into a JSONObject so the branch methods can test keys with
            // isNull and serialize it again for Gson.
            final JSONObject object = new JSONObject(map);
            Logger.info(TAG, "=========>> object: " + object);

            // Stays empty unless a body argument carries a time that differs from the payload's
            // alarmTime; the GCM and tutk builders receive this value.
            String alarmTime = "";

            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                String[] bodyLocalizationArgs = remoteMessage.getNotification().getBodyLocalizationArgs();

                //从整个push内容中解析出时间值
                String timeTemp = "";
                try {
                    // A missing or null alarmTime leaves timeTemp empty, and every string contains
                    // the empty string, so the checks below then never split and alarmTime stays
                    // empty.
                    if (!object.isNull("alarmTime")) {
                        timeTemp = object.getString("alarmTime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Takes the text after the first " - " separator, for example "Porch - 10:15:30"
                // gives "10:15:30". The argument is only split when it does not already contain
                // timeTemp.
                if (bodyLocalizationArgs != null && bodyLocalizationArgs[0] != null) {
                    if (!bodyLocalizationArgs[0].contains(timeTemp)) {
                        String[] strings = bodyLocalizationArgs[0].split(" - ");
                        if (strings != null && strings.length > 1) {
                            // Keeps the whole second piece; any pieces after a further " - " are
                            // dropped.
                            alarmTime = strings[1].substring(0, strings[1].length());
                        }
                    }

                }

                // Same extraction on the second body argument; when both arguments qualify, this
                // one wins because it runs last.
                if (bodyLocalizationArgs != null && bodyLocalizationArgs.length > 1 && bodyLocalizationArgs[1] != null) {
                    if (!bodyLocalizationArgs[1].contains(timeTemp)) {
                        String[] strings = bodyLocalizationArgs[1].split(" - ");
                        if (strings != null && strings.length > 1) {
                            alarmTime = strings[1].substring(0, strings[1].length());
                        }
                    }
                }
            }

            // Effectively final copy so the anonymous consumer can capture it.
            String finalAlarmTime = alarmTime;

            // Emits one item observed on the main thread, so parsing, storage and notification all
            // run there rather than on the thread that delivered the push.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Key order decides the format: a "msg" key means a tutk payload even
                            // if "Type" is also set, "Type" means Dallatia, and anything else is
                            // treated as GCM.
                            if (!object.isNull("msg")) {
                                processTutkMessage(object, finalAlarmTime);
                            } else if (!object.isNull("Type")) {
                                //dallatia 类型的消息推送
                                processDallatiaMessage(object, finalAlarmTime);
                            } else {
                                processGCMMessage(object, finalAlarmTime);
                            }
                        }
                    });
        }


    }

    /**
     * 同步推送设备信息到服务器
     */
    private void sendRegistrationToServer(String token) {
        // Creates the helper on first use and keeps it for later token refreshes.
        if (mGcmPushUtil == null) {
            mGcmPushUtil = new GcmPushUtil();
        }
        Logger.debug(TAG, "=============>> syncVVPushDev");
        mGcmPushUtil.syncVVPushDev(getApplicationContext());

    }

    /**
     * 判断是否是其他的AI push 类型
     */
    private boolean isBelongOtherAiPushType(int dallatiaAlarmType) {
        // True for the AI alarm types that the Dallatia path routes to the human-vehicle handler.
        // A type added here changes which model builder handles it.
        return RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue() == dallatiaAlarmType ||
                RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue() == dallatiaAlarmType;
    }

    /**
     * Parses the whole payload as a GCMAlarmBean and routes it by its numeric alarm type: face and
     * human-vehicle alarms get an empty time, while other types get the time taken from the
     * notification. A non-numeric or absent type throws NumberFormatException, which is caught, so
     * that push is dropped after the stack trace is printed.
     */
    private void processGCMMessage(JSONObject object, String alarmTime) {
        //构建GCMAlarmBean类
        try {
            GCMAlarmBean alarmBean = getGson().fromJson(object.toString(), GCMAlarmBean.class);
            int alarmType = Integer.parseInt(alarmBean.getAlarmType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                sendGCMFaceAlarmData(alarmBean, "");
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                sendGCMHummanVehicleAlarmData(alarmBean, "");
            } else {
                sendGCMAlarmData(alarmBean, alarmTime);
            }
        } catch (JsonSyntaxException | NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理Raysharp的消息推送类型
     */
    private void processDallatiaMessage(JSONObject object, String alarmTime) {
        try {
            // The JSON field names decide what lands in the bean; the string Type is then turned
            // into the shared numeric alarm codes before routing.
            DallatiaMessageBean messageBean = getGson().fromJson(object.toString(), DallatiaMessageBean.class);

            //将物联报警的类型信息修改为数字
            int dallatiaAlarmType = MessageReceiverHelper.getDallatiaAlarmType(messageBean.getType());

            // Face alarms have their own builder; every AI type listed in isBelongOtherAiPushType,
            // LPR included, goes to the human-vehicle builder, and all other codes use the generic
            // one. Unlike the tutk path, there is no separate LPR branch here.
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == dallatiaAlarmType) {
                sendDallatiaFaceAlarmData(messageBean);
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == dallatiaAlarmType ||
                    isBelongOtherAiPushType(dallatiaAlarmType)) {
                sendDallatiaHumanVehicleMessage(messageBean);
            } else {
                sendDallatiaAlarmData(messageBean);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理tutk的消息推送类型
     */
    private void processTutkMessage(JSONObject object, String alarmTime) {
        if (!object.isNull("msg")) {
            try {
                //数据库尚未初始化时先进行初始化
                if (GreenDaoHelper.getDaoSession() == null) {
                    if (!TextUtils.isEmpty(ConfigStore.Companion.requireGlobalConfig().getLoginAccount())) {
                        String deviceName = ConfigStore.Companion.requireGlobalConfig().getDeviceName();
                        String userName = ConfigStore.Companion.requireGlobalConfig().getUserName();
                        AccountProcessor.INSTANCE.initUserData(userName, deviceName);
                    } else {
                        GreenDaoHelper.initGreenDao();
                    }
                }
                String msg = object.getString("msg");
                // The "msg" value is Base64 text holding the JSON. A missing key, malformed JSON
                // or an IllegalArgumentException from decoding is caught below and logged, and
                // that push is dropped.
                String base64Decode = new String(EncodeUtils.base64Decode(msg));
                TutkMessageBean messageBean = getGson().fromJson(base64Decode, TutkMessageBean.class);
                // Gson returns null for an empty decoded string, in which case nothing is stored.
                if (messageBean == null) {
                    return;
                }
                //判断人脸类型
                if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == messageBean.getAlarmType()) {
                    sendTutkFaceMessage(messageBean, alarmTime);
                    //车辆分析
                } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == messageBean.getAlarmType()) {
                    sendTutkHumanVehicleMessage(messageBean, alarmTime);
                    //车牌分析
                } else if (RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue() == messageBean.getAlarmType()) {
                    sendTutkLprMessage(messageBean, alarmTime);
                } else {   //其他类型推送

                    sendTutkMessage(messageBean, alarmTime);
                }
                Logger.info(TAG, "base64Decode: " + base64Decode);
            } catch (JSONException | JsonSyntaxException | IllegalArgumentException e) {
                Logger.error(TAG, "processTutkMessage " + e);
                e.printStackTrace();
            }

        }
    }


    /**
     * 将数据先插入到本地数据库
     */
    private void sendDallatiaAlarmData(DallatiaMessageBean mDallatiaMessageBean) {
        // Generic Dallatia builder, tagged with the DallaTiaPush source type so stored records
        // show where they came from.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByDallatiaAlarm(mDallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    /**
     * Face alarms from Dallatia payloads, with the same storage and notification rules as the
     * generic case.
     */
    private void sendDallatiaFaceAlarmData(DallatiaMessageBean message) {
        insertDallaTiaAlarmInfo(MessageReceiverHelper.getAlarmInfoModelByDallatiaFaceAlarm(message, RSDefine.RSPushType.DallaTiaPush.getValue()));
    }

    /**
     * Receives every AI type routed by processDallatiaMessage, not only human-vehicle alarms.
     */
    private void sendDallatiaHumanVehicleMessage(DallatiaMessageBean message) {
        insertDallaTiaAlarmInfo(MessageReceiverHelper.getAlarmInfoModelByDallatiaHumanVehicleAlarm(message, RSDefine.RSPushType.DallaTiaPush.getValue()));
    }

    /**
     * Shared by the Dallatia and tutk paths. A null model means the builder could not produce an
     * alarm, and nothing is stored or shown.
     */
    private void insertDallaTiaAlarmInfo(AlarmInfoModel insertAlarmInfo) {
        if (insertAlarmInfo == null) {
            return;
        }
        // Stores before deciding on a notification, so the alarm stays in history even when no
        // notification is shown.
        RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(insertAlarmInfo);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);

        //门铃报警或应用在后台时发送自定义通知
        Logger.infoFormat(TAG, "AppUtils.isAppBackgrounded: %b", DallaTiaApplication.isAppBackgrounded);
        // Doorbell alarms always raise the custom notification, even in the foreground; other
        // types do so only when the application flag says the app is in the background.
        if (insertAlarmInfo.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()
                || DallaTiaApplication.isAppBackgrounded) {
            MessageReceiverHelper.sendCustomNotification4S(getBaseContext(), rsAlarmInfo);
        }
    }

    /**
     * 将gcm消息保存到本地
     */

    private void sendGCMAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        // GCM alarms are only stored: unlike the tutk and Dallatia paths, no custom notification
        // is sent from here. A null model skips the insert.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    /**
     * 将GCM人脸信息存入本地
     */
    private void sendGCMFaceAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        // Same store-only handling as sendGCMAlarmData, using the face builder instead.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    /**
     * 将GCM  车辆信息存入本地
     */
    private void sendGCMHumanVehilceAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        // Store-only handling with the human-vehicle builder; processGCMMessage reaches it through
        // the forwarding method below.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMHumanVehicleAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    /**
     * Forwards unchanged to sendGCMHumanVehilceAlarmData; this is the name processGCMMessage
     * calls.
     */
    private void sendGCMHummanVehicleAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        sendGCMHumanVehilceAlarmData(gcmAlarmBean, alarmTime);
    }

    private void sendTutkFaceMessage(TutkMessageBean bean, String alarmTime) {
        // Returns early on null, so a direct call never reaches the builder.
        if (bean == null) {
            return;
        }
        // The builder receives the time taken from the notification arguments; a null result is
        // dropped by insertDallaTiaAlarmInfo.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkFaceAlarm(bean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    private void sendTutkHumanVehicleMessage(TutkMessageBean bean, String alarmTime) {
        if (bean == null) {
            return;
        }
        // Human-vehicle tutk alarms, stored and possibly notified like the face case.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkHumanVehicleAlarm(bean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    private void sendTutkLprMessage(TutkMessageBean bean, String alarmTime) {
        if (bean == null) {
            return;
        }
        // Licence-plate tutk alarms get their own builder, unlike Dallatia plate alarms, which
        // share the human-vehicle one.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkLprAlarm(bean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }


    private void sendTutkMessage(TutkMessageBean messageBean, String alarmTime) {
        if (messageBean == null) {
            return;
        }
        // Fallback for every tutk alarm type not matched in processTutkMessage, including doorbell
        // alarms, which then always notify.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkAlarm(messageBean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    /**
     * 当收到token刷新的时候再去进行本地token值的相关更新
     */
    @Override
    public void onNewToken(@NonNull String s) {
        // Saves the token locally first, then triggers the device sync so the server learns of the
        // refresh.
        super.onNewToken(s);
        Logger.infoFormat(TAG, "onNewToken, token: %s", s);
        //同步到本地
        FirebaseTokenHelper.setFirebaseToken(s);
        //发送过服务器，触发上传token更新数据
        sendRegistrationToServer(s);
    }
}
