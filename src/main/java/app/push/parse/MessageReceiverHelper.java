/*
 * Turns incoming push alarm payloads into AlarmInfoModel objects and posts them as system
 * notifications. There is one builder per payload shape: Baidu beans, GCMAlarmBean,
 * TutkMessageBean and DallatiaMessageBean, plus raw Bundles that are first copied into those
 * beans. Every builder funnels into getAlarmInfoModel, and every builder except the three Baidu
 * ones needs a repository device with the same push ID. sendCustomNotification4S then builds the
 * notification from the model: a title from alarmTypeTitles or the object type, a content line
 * from the repository's device and channel names, and a time reformatted with the shared date
 * formatters. Before posting it trims old notifications, and the posted notification opens
 * StartupActivity. Class loading fills both lookup tables through initData, and initNotification
 * registers the general and doorbell channels from manifest meta-data.
 */
package app.push.parse;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.client.golmarview.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.DateUtils;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MessageReceiverHelper {
    private static final String           TAG              = "MessageReceiverHelper";
    /**
     * Parses the "HH:mm:ss - MM/dd/yyyy" times of the GCMAlarmBean and TutkMessageBean builders.
     * It is a single static instance shared by all callers, and SimpleDateFormat keeps mutable
     * state while parsing and formatting.
     */
    private static final SimpleDateFormat timeFormat       = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    /**
     * Layout of Baidu and Dallatia times, and the layout getAlarmTimeFormat converts GCM and TUTK
     * push times into, so notifications from both groups show the same style.
     */
    private static final SimpleDateFormat dateTimeFormat   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Maps each alarm type to its localized notification title. getAlarmType reads it for every
     * type outside the six storage types. initData fills it from the app's string resources.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> alarmTypeTitles = new HashMap<>();
    /**
     * Maps alarm types to the type names carried in Dallatia payloads. getDallatiaAlarmType
     * searches its values, so it acts as a reverse lookup. A name may repeat across keys, as
     * "Person" does.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> alarmTypeNames  = new HashMap<>();
    /**
     * Request code for the next PendingIntent. getPendingIntent advances it before each use, so
     * successive alarm notifications get different request codes until the counter wraps.
     */
    private static int    pendingIntentCounter      = 0;

    /**
     * Manifest meta-data keys that initNotification reads for the channel names and the doorbell
     * channel id. A missing or empty value falls back to a name built in code.
     */
    private static String channelNameKey = "com.google.firebase.messaging.notification_channel_name";
    private static String doorbellChannelIdKey = "firebase.messaging.notification.doorbell_channel_id";
    private static String doorbellChannelNameKey = "firebase.messaging.notification.doorbell_channel_name";

    static {
        // Fills both lookup tables when the class loads. This needs Utils.getApp() to provide resources
        // by then.
        initData();
    }

    /**
     * Registers a notification channel with green lights and no launcher badge. The channel is
     * created only when no channel with that id exists yet. A later call with a different name or
     * importance therefore leaves the existing channel unchanged. Below API 26 there are no
     * channels and the method only logs.
     */
    private static void createNotificationChannel(Context context, String channel_id, String name, int importance) {
        Logger.info(TAG, "createNotificationChannel " + channel_id + " -- " + name + ",packageName: "
                + context.getPackageName() + " importance: " + importance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel(channel_id) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channel_id,
                        name, importance);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Reports whether any repository device has this push ID, whatever its push-on setting. The
     * checkDevice overloads that the Bundle parsers reach use it. Devices with a null push ID are
     * skipped. The comparison is exact: callers trim the incoming ID, but the stored device ID is
     * compared as it is.
     */
    public static boolean existDevice(String pushID) {
        List<RSDevice> listDevices = DeviceRepostiory.INSTANCE.getList();
        for (RSDevice rsDevice : listDevices) {
            if (rsDevice.getModel().getPushID() == null)   continue;
            if (rsDevice.getModel().getPushID().equals(pushID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like existDevice, but a match counts only when the device's push-on value is 1. If several
     * devices share the push ID, one enabled device is enough, because a disabled match does not
     * end the scan.
     */
    public static boolean existDeviceCanNotify(String pushID) {
        List<RSDevice> listDevices = DeviceRepostiory.INSTANCE.getList();
        for (RSDevice rsDevice : listDevices) {
            if (rsDevice.getModel().getPushID() == null)   continue;
            if (rsDevice.getModel().getPushID().equals(pushID)) {
                if(rsDevice.getModel().getPushOn() == 1){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the storage alarm title from a numeric disk status: the storage label, then the
     * status text in parentheses. Example: status 4 gives the storage label, "(", the HDD_FULL
     * string and ")". Status 1, -1 or any value outside 0 and 2 to 6 reaches the last branch and
     * yields the storage label alone. getAlarmType passes -1 when the status text does not parse.
     */
    private static String generationalArmTypeContent(int hdd_status) {
        StringBuilder hddreason = new StringBuilder();
        if (hdd_status == 0) {//无硬盘
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
            hddreason.append(")");
        } else if (hdd_status == 2) {//硬盘未格式化
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            hddreason.append(")");
        } else if (hdd_status == 3) {//硬盘状态错误
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            hddreason.append(")");
        } else if (hdd_status == 4) {//硬盘已满
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            hddreason.append(")");
        } else if (hdd_status == 5) { //硬盘损坏
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
            hddreason.append(")");
        }else if(hdd_status == 6){
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            hddreason.append(")");
        }else { //其他原因
            hddreason.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE));
        }
        return  hddreason.toString();
    }

    /**
     * The one place where every builder assembles an AlarmInfoModel from fields it has already
     * extracted. nowTime records when the model was built, not when the alarm happened. alarmTime
     * holds the parsed event time in milliseconds, and alarm_time_format keeps the raw text that
     * getAlarmTimeFormat later reformats. faceAlarmInfo is null for alarms without face or object
     * data.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType, String pushID, int pushType, String channelID,
                                                    String ioname, String lpdNumber,
                                                    String groupName, String plate,
                                                    String channelName, String alarm_time_format, long alarmTime,
                                                    String HDDModel, String HDDSubType, String HDDSN,
                                                    FaceAlarmInfo faceAlarmInfo, boolean isRead) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setChannelName(channelName);
        model.setAlarmTime(alarmTime);
        model.setAlarmTimeFormat(alarm_time_format);
        model.setAlarmType(alarmType);
        model.setChannelID(channelID);
        model.setIoName(ioname);
        model.setLpdNumber(lpdNumber);
        model.setGroupName(groupName);
        model.setPlate(plate);
        model.setPushType(pushType);
        model.setPushID(pushID);
        model.setNowTime(System.currentTimeMillis());
        model.setPushType(pushType);
        model.setHddmodel(HDDModel);
        model.setHddSubType(HDDSubType);
        model.setHddsn(HDDSN);
        model.setFaceAlarmInfo(faceAlarmInfo);
        // isRead is stored through the model's selected flag. Every builder in this class passes
        // false.
        model.setSelected(isRead);
        return model;
    }

    /**
     * Builds a model from a Baidu alarm bean. Returns null when the bean, its custom content or
     * its key is missing. Unlike the other builders it does not consult the device repository, so
     * alarms for unknown push IDs still produce a model.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean message, RSDefine.RSPushType rsPushType) {
        if (message == null) {
            return null;
        }
        if (message.getCustomContent() == null) {
            return null;
        }
        if (message.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = message.getCustomContent().getKey();
        // The alarm type arrives as text. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException, and nothing here catches it.
        int alarmType = Integer.valueOf(key.getAlarmType());
        String pushID = key.getPushID();
        // A null push type is stored as -1 in the model.
        int pushType = rsPushType == null ? -1 : rsPushType.getValue();
        String channelID = key.getChannelID();
        String ioName = key.getIoName();
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channelName = key.getChannelName();
        String alarmTimeFmt = key.getAlarmTime();
        // Baidu and Dallatia times use "yyyy-MM-dd HH:mm:ss". GCM and TUTK times use "HH:mm:ss -
        // MM/dd/yyyy".
        long alarmTime = DateUtils.string2Millis(key.getAlarmTime(), dateTimeFormat);
        String HDDModel = key.getHddModel();
        // hddState becomes the sub-type. getAlarmType later parses it as the numeric disk status
        // for storage alarms.
        String HDDSubType = key.getHddState();
        String HDDSN = key.getHddsn();

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioName,
                lpdNumber, groupName, plate,
                channelName, alarmTimeFmt, alarmTime,
                HDDModel, HDDSubType, HDDSN, null, false);

    }

    /**
     * Face-recognition variant of the Baidu builder. It makes the same null checks and parses the
     * type the same way, leaves the HDD fields empty, and adds a FaceAlarmInfo filled with the
     * group and face ids and names from the key.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean message, RSDefine.RSPushType rsPushType) {
        if (message == null) {
            return null;
        }
        if (message.getCustomContent() == null) {
            return null;
        }
        if (message.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = message.getCustomContent().getKey();
        int alarmType = Integer.valueOf(key.getAlarmType());
        String pushID = key.getPushID();
        int pushType = rsPushType == null ? -1 : rsPushType.getValue();
        String channelID = key.getChannelID();
        String ioname = key.getIoName();
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = key.getChannelName();
        String alarm_time_format = key.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(key.getAlarmTime(), dateTimeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";

        // Group and face fields are copied as given. For INTF_FACE_ALARM_E alarms,
        // sendCustomNotification4S joins the group and face name into the notification's info
        // line.
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(key.getGroupId());
        faceAlarmInfo.setGroupName(key.getGroupName());
        faceAlarmInfo.setFaceId(key.getFaceId());
        faceAlarmInfo.setFaceName(key.getFaceName());

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate, channel_name,
                alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);

    }

    /**
     * Human/vehicle variant of the Baidu builder. It has no IO name and no HDD data, and its
     * FaceAlarmInfo also carries the object type.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean message, RSDefine.RSPushType rsPushType) {
        if (message == null) {
            return null;
        }
        if (message.getCustomContent() == null) {
            return null;
        }
        if (message.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = message.getCustomContent().getKey();
        int alarmType = Integer.valueOf(key.getAlarmType());
        String pushID = key.getPushID();
        int pushType = rsPushType == null ? -1 : rsPushType.getValue();
        String channelID = key.getChannelID();
        String ioname = "";
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = key.getChannelName();
        String alarm_time_format = key.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(key.getAlarmTime(), dateTimeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(key.getGroupId());
        faceAlarmInfo.setGroupName(key.getGroupName());
        faceAlarmInfo.setFaceId(key.getFaceId());
        faceAlarmInfo.setFaceName(key.getFaceName());
        // sendCustomNotification4S compares objType with the AcptObjectType values to choose a
        // human, vehicle or combined title. The value goes through Integer.valueOf, so it must be
        // numeric.
        faceAlarmInfo.setObjType(Integer.valueOf(key.getObjType()));

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate, channel_name,
                alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);

    }

    /**
     * Builds a model from a GCM alarm bean. Returns null for a null bean and when no repository
     * device with this push ID has push enabled. The push ID must be non-null because it is
     * trimmed before the lookup. The channel name stays empty, and getContentInfo fetches it from
     * the repository when the notification is built.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean message, int pushType) {
        if (message == null) {
            return null;
        }
        // The trimmed ID serves only the lookup. The model stores the push ID exactly as received.
        if(!existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = "";
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = "";
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = message.getHddModel();
        String HDDSubType = message.getHddSubType();
        String HDDSN = message.getHddsn();

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate,
                channel_name, alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN, null, false);

    }

    /**
     * Face variant of the GCM builder. It makes the same push-enabled device check, leaves the HDD
     * fields empty, and fills FaceAlarmInfo from the bean's group and face fields.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean message, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = "";
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = "";
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(message.getGroupId());
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(message.getFaceId());
        faceAlarmInfo.setFaceName(message.getFaceName());

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate, channel_name,
                alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Human/vehicle variant of the GCM builder. It matches the face variant except that the object
     * type is also copied into FaceAlarmInfo.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean message, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = "";
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = "";
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(message.getGroupId());
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(message.getFaceId());
        faceAlarmInfo.setFaceName(message.getFaceName());
        faceAlarmInfo.setObjType(message.getObjType());


        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate, channel_name,
                alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Overload reached from getAlarmInfoModelByDallatiaBgMessage. With checkDevice true it
     * requires only that a device with the push ID exists, whatever its push-on value. With
     * checkDevice false it returns null without building anything. The Dallatia type name is
     * mapped to a local alarm type, and storage type names become the numeric disk status that
     * generationalArmTypeContent reads.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean message, int pushType,boolean checkDevice) {
        if(message == null)
            return null;
        if(checkDevice && existDevice(message.getPushId().trim())) {
            int alarmType =  getDallatiaAlarmType(message.getType());
            String alarm_time_format = message.getTime();
            String HDDModel, HDDSubType = "";
            HDDModel = "";
            // -1 is the default disk status. generationalArmTypeContent shows only the storage
            // label for it.
            HDDSubType = "-1";

            // Example: type "StorageFull" sets the sub-type to "4". getAlarmType then parses it,
            // and generationalArmTypeContent appends the full-disk text in parentheses. Any type
            // other than these five keeps "-1".
            if ("StorageNull".equals(message.getType())) {
                HDDSubType = "0";
            } else if ("StorageUnformatted".equals(message.getType())) {
                HDDSubType = "2";
            } else if ("StorageError".equals(message.getType())) {
                HDDSubType = "3";
            } else if ("StorageFull".equals(message.getType())) {
                HDDSubType = "4";
            }else if("StorageReadOnly".equals(message.getType())){
                HDDSubType = "6";
            }
            // No face data is built for this kind of alarm. A "PD&VD" alarm therefore reaches
            // sendCustomNotification4S without FaceAlarmInfo and takes its title from
            // alarmTypeTitles.
            FaceAlarmInfo faceAlarmInfo = null;
            return getAlarmInfoModel(alarmType, message.getPushId(), pushType,
                        message.getChannel(), "",
                        message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                        alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                        HDDModel, HDDSubType, "", faceAlarmInfo, false);
        }
        return null;
    }

    /**
     * Overload for parsed beans. Unlike the checkDevice variant, it requires a device with this
     * push ID that also has push enabled. Fields are handled the same way, including the mapping
     * from storage type to disk status.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean message, int pushType) {
        if (message == null) {
            return null;
        }
        if(! existDeviceCanNotify(message.getPushId().trim())){
            return null;
        }
        int alarmType =  getDallatiaAlarmType(message.getType());
        String alarm_time_format = message.getTime();

        // Only HDDSN gets the empty initializer. pushID, HDDModel and HDDSubType are assigned on
        // the following lines.
        String pushID, HDDModel, HDDSubType, HDDSN = "";
        pushID = message.getPushId();
        HDDModel = "";
        HDDSubType = "-1";

        if ("StorageNull".equals(message.getType())) {
            HDDSubType = "0";
        } else if ("StorageUnformatted".equals(message.getType())) {
            HDDSubType = "2";
        } else if ("StorageError".equals(message.getType())) {
            HDDSubType = "3";
        } else if ("StorageFull".equals(message.getType())) {
            HDDSubType = "4";
        }else if("StorageReadOnly".equals(message.getType())){
            HDDSubType = "6";
        }
        FaceAlarmInfo faceAlarmInfo = null;
        return getAlarmInfoModel(alarmType, pushID, pushType,
                message.getChannel(), "",
                message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                HDDModel, HDDSubType, HDDSN, faceAlarmInfo, false);
    }

    /**
     * Rebuilds a DallatiaMessageBean from a background push Bundle whose keys start with capitals
     * ("PushID", "Type", "Time"). It passes the bean to the checkDevice overload with the
     * DallaTiaPush type. A missing or empty PushID returns null before anything is parsed.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle message) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(message.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(message.getString("PushID"));
        messageBean.setType(message.getString("Type"));
        messageBean.setChannel(message.getString("Channel"));
        messageBean.setChannelName(message.getString("ChannelName"));
        messageBean.setLpdNumber(message.getString("LPDNumber"));
        messageBean.setDeviceName(message.getString("DeviceName"));
        messageBean.setTime(message.getString("Time"));
        messageBean.setHddModel(message.getString("HDDModel"));
        messageBean.setHddsn(message.getString("hddSubType"));
        messageBean.setHddsn(message.getString("HDDSN"));
        // checkDevice is true here, so the result depends only on the device existing, not on its
        // push-on value.
        return getAlarmInfoModelByDallatiaAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(),true);
    }

    /**
     * Face variant for Dallatia beans, with the push-enabled device check. The numeric group and
     * face ids become strings for FaceAlarmInfo. The bean's group name also goes into the model's
     * own group name.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean message, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushId().trim())){
            return null;
        }
        int alarmType =  getDallatiaAlarmType(message.getType());
        String alarm_time_format = message.getTime();
        String HDDModel, HDDSubType, HDDSN;
        HDDModel = "";
        HDDSubType = "";
        HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
        faceAlarmInfo.setFaceName(message.getFaceName());
        return getAlarmInfoModel(alarmType, message.getPushId(), pushType,
                message.getChannel(), "",
                message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Face overload reached from the background Bundle path. It checks only that a device with
     * this push ID exists, ignoring its push-on value, and otherwise builds the same model as the
     * variant above.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean message, int pushType,boolean checkDevice){
        if (message == null) {
            return null;
        }
        if(!existDevice(message.getPushId().trim())){
            return null;
        }
        int alarmType =  getDallatiaAlarmType(message.getType());
        String alarm_time_format = message.getTime();
        String HDDModel, HDDSubType, HDDSN;
        HDDModel = "";
        HDDSubType = "";
        HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
        faceAlarmInfo.setFaceName(message.getFaceName());
        return getAlarmInfoModel(alarmType, message.getPushId(), pushType,
                message.getChannel(), "",
                message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Bundle parser for face alarms. Besides the common capitalised keys, it reads the lower-case
     * "groupName", "faceName", "groupId" and "faceId". Bundle.getLong yields 0 for an absent id,
     * which FaceAlarmInfo then holds as "0".
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle message) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(message.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(message.getString("PushID"));
        messageBean.setType(message.getString("Type"));
        messageBean.setChannel(message.getString("Channel"));
        messageBean.setChannelName(message.getString("ChannelName"));
        messageBean.setLpdNumber(message.getString("LPDNumber"));
        messageBean.setDeviceName(message.getString("DeviceName"));
        messageBean.setTime(message.getString("Time"));
        messageBean.setGroupName(message.getString("groupName"));
        messageBean.setFaceName(message.getString("faceName"));
        messageBean.setGroupId(message.getLong("groupId"));
        messageBean.setFaceId(message.getLong("faceId"));
        messageBean.setHddModel(message.getString("HDDModel"));
        messageBean.setHddsn(message.getString("hddSubType"));
        messageBean.setHddsn(message.getString("HDDSN"));
        // Routes to the face overload that requires only an existing device, not one with push
        // enabled.
        return getAlarmInfoModelByDallatiaFaceAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(),true);
    }

    /**
     * Human/vehicle variant for Dallatia beans, with the push-enabled device check. FaceAlarmInfo
     * also carries the object type that decides the notification title.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean message, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushId().trim())){
            return null;
        }
        int alarmType =  getDallatiaAlarmType(message.getType());
        String alarm_time_format = message.getTime();
        String HDDModel, HDDSubType, HDDSN;
        HDDModel = "";
        HDDSubType = "";
        HDDSN = "";
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
        faceAlarmInfo.setFaceName(message.getFaceName());
        faceAlarmInfo.setObjType(message.getObjType());
        return getAlarmInfoModel(alarmType, message.getPushId(), pushType,
                message.getChannel(), "",
                message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Background-path overload. With checkDevice false it returns null. With true it requires only
     * that the device exists, then builds the same model as the push-enabled variant. The null
     * check sits inside the true branch, so a null message with false also yields null.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean message, int pushType,boolean checkDevice){
        if(checkDevice){
            if (message == null) {
                return null;
            }
            if(!existDevice(message.getPushId().trim())){
                return null;
            }
            int alarmType =  getDallatiaAlarmType(message.getType());
            String alarm_time_format = message.getTime();
            String HDDModel, HDDSubType, HDDSN;
            HDDModel = "";
            HDDSubType = "";
            HDDSN = "";
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
            faceAlarmInfo.setGroupName(message.getGroupName());
            faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
            faceAlarmInfo.setFaceName(message.getFaceName());
            faceAlarmInfo.setObjType(message.getObjType());
            return getAlarmInfoModel(alarmType, message.getPushId(), pushType,
                    message.getChannel(), "",
                    message.getLpdNumber(), message.getGroupName(), message.getPlate(), message.getChannelName(),
                    alarm_time_format, DateUtils.string2Millis(alarm_time_format, dateTimeFormat),
                    HDDModel, HDDSubType, HDDSN,
                    faceAlarmInfo, false);
        }else{
            return null;
        }
    }

    /**
     * Bundle parser for human/vehicle alarms. It reads the same keys as the face parser plus
     * "objType" and "plate", then requires only that the device exists.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle message) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(message.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(message.getString("PushID"));
        messageBean.setType(message.getString("Type"));
        messageBean.setChannel(message.getString("Channel"));
        messageBean.setChannelName(message.getString("ChannelName"));
        messageBean.setLpdNumber(message.getString("LPDNumber"));
        messageBean.setDeviceName(message.getString("DeviceName"));
        messageBean.setTime(message.getString("Time"));
        // objType is fetched as a raw value and cast to String. A non-String value throws
        // ClassCastException, and non-numeric text throws NumberFormatException. When the key is
        // absent, the bean keeps its own default.
        if (message.get("objType") != null)
            messageBean.setObjType(Integer.valueOf((String) message.get("objType")));
        messageBean.setGroupName(message.getString("groupName"));
        messageBean.setFaceName(message.getString("faceName"));
        messageBean.setGroupId(message.getLong("groupId"));
        messageBean.setFaceId(message.getLong("faceId"));
        messageBean.setPlate(message.getString("plate"));
        messageBean.setHddModel(message.getString("HDDModel"));
        messageBean.setHddsn(message.getString("hddSubType"));
        messageBean.setHddsn(message.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaHumanVehicleAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(),true);
    }

    /**
     * Builds a model from a decoded TutkMessageBean. channelName comes from the caller and may be
     * null, as the Bundle wrappers pass it, while getContentInfo looks the name up again in the
     * repository. Returns null for a null bean or when no device with this push ID has push
     * enabled.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean message, String channelName, int pushType) {
        if (message == null) {
            return null;
        }
        if(! existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = message.getIoName();
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = channelName;
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        // The disk status goes through String.valueOf so getAlarmType can parse it back into a
        // number.
        String HDDSubType = String.valueOf(message.getHddSubType());
        String HDDSN = "";

        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate,
                channel_name, alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN, null, false);
    }

    /**
     * Face variant for TutkMessageBean. It keeps the IO name, leaves the HDD fields empty, and
     * converts the group and face ids to strings.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean message, String channelName, int pushType) {
        if (message == null) {
            return null;
        }
        if(! existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = message.getIoName();
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = channelName;
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
        faceAlarmInfo.setFaceName(message.getFaceName());
        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate,
                channel_name, alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Human/vehicle variant for TutkMessageBean. It matches the face variant and also copies the
     * object type.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkHumanVehicleAlarm(TutkMessageBean message, String channelName, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = message.getIoName();
        String lpdNumber = "";
        String groupName = "";
        String plate = "";
        String channel_name = channelName;
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(message.getGroupId()));
        faceAlarmInfo.setGroupName(message.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(message.getFaceId()));
        faceAlarmInfo.setFaceName(message.getFaceName());
        faceAlarmInfo.setObjType(message.getObjType());
        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate,
                channel_name, alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN,
                faceAlarmInfo, false);
    }

    /**
     * Plate-recognition variant. It copies the group name and plate into the model, and
     * sendCustomNotification4S joins them as "group-plate" for INTF_LPR_ALARM_E alarms.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkLprAlarm(TutkMessageBean message, String channelName, int pushType) {
        if (message == null) {
            return null;
        }
        if(!existDeviceCanNotify(message.getPushID().trim())){
            return null;
        }
        int alarmType = Integer.valueOf(message.getAlarmType());
        String pushID = message.getPushID();
        String channelID = message.getChannelID();
        String ioname = message.getIoName();
        String lpdNumber = "";
        String groupName = message.getGroupName();
        String plate = message.getPlate();
        String channel_name = channelName;
        String alarm_time_format = message.getAlarmTime();
        long alarmTime = DateUtils.string2Millis(message.getAlarmTime(), timeFormat);
        String HDDModel = "";
        String HDDSubType = "";
        String HDDSN = "";
        return getAlarmInfoModel(alarmType, pushID, pushType,
                channelID, ioname,
                lpdNumber, groupName, plate,
                channel_name, alarm_time_format, alarmTime,
                HDDModel, HDDSubType, HDDSN, null, false);
    }

    /**
     * Copies a GCM background Bundle, with lower-camel keys such as "pushID" and "alarmTime", into
     * a GCMAlarmBean. It builds the bean with the GCMPush type, so the push-enabled check applies.
     * Returns null for a null Bundle or an empty "pushID".
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle message) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(message.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(message.getString("alarmTime"));
        gcmAlarmBean.setAlarmType(message.getString("alarmType"));
        gcmAlarmBean.setChannelID(message.getString("channelID"));
        gcmAlarmBean.setPushID(message.getString("pushID"));
        gcmAlarmBean.setHddModel(message.getString("HDDModel"));
        gcmAlarmBean.setHddsn(message.getString("HDDSN"));
        gcmAlarmBean.setHddSubType(message.getString("hddSubType"));
        return getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Face counterpart of getAlarmModelByGCMBgMessage. It reads groupId and faceId as strings and
     * copies no HDD keys.
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle message) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(message.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(message.getString("alarmTime"));
        gcmAlarmBean.setPushID(message.getString("pushID"));
        gcmAlarmBean.setChannelID(message.getString("channelID"));
        gcmAlarmBean.setGroupName(message.getString("groupName"));
        gcmAlarmBean.setFaceName(message.getString("faceName"));
        gcmAlarmBean.setAlarmType(message.getString("alarmType"));
        gcmAlarmBean.setGroupId(message.getString("groupId"));
        gcmAlarmBean.setFaceId(message.getString("faceId"));
        return getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Decodes the Bundle's "msg" payload and builds a plain alarm with no channel name. A Bundle
     * without "msg" gives a null bean, which the builder turns into a null result. The stored push
     * type is GCMPush, and getAlarmTimeFormat treats it like TutkPush.
     */
    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle message) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(message);
        return getAlarmInfoModelByTutkAlarm(tutkMessageBean, null,RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Face version of getAlarmModelByTUTKBgMessage. It stores the TutkPush type.
     */
    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle message) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(message);
        return getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * Converts GCM and TUTK push times from "HH:mm:ss - MM/dd/yyyy" to "yyyy-MM-dd HH:mm:ss" by
     * parsing them to milliseconds and formatting again. Any other push type gets its text back
     * unchanged. The method lock stops two callers of this method from using the shared
     * SimpleDateFormat objects at once, because that class is not thread-safe.
     */
    public synchronized static String getAlarmTimeFormat(int pushtype, String alarmTime) {
        if (RSDefine.RSPushType.GCMPush.getValue() == pushtype || RSDefine.RSPushType.TutkPush.getValue() == pushtype) {
            return DateUtils.millis2String(DateUtils.string2Millis(alarmTime, timeFormat), dateTimeFormat);
        } else {
            return alarmTime;
        }
    }

    /**
     * Returns the notification title for an alarm type. For the six storage types, the title is
     * built from the disk status in hddStatus. Null, empty or non-numeric text makes
     * Integer.valueOf throw NumberFormatException, which is caught, so the status stays -1 and the
     * title is the plain storage label. Every other type is looked up in alarmTypeTitles, and a
     * type without an entry there gives null.
     */
    public static String getAlarmType(int type, String hddStatus) {
        String name = "";
        if (type == RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() ||
                type == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() ||
                type == RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() ||
                type == RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() ||
                type == RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() ||
                type == RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue()) {
            StringBuilder builder = new StringBuilder();
            int status = -1;
            try {
                status = Integer.valueOf(hddStatus);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            name = builder.append(generationalArmTypeContent(status)).toString();
        } else {
            if (alarmTypeTitles == null)    return name;
            name = alarmTypeTitles.get(RSDefine.RSAlarmType.valueOf(type));
        }
        return name;
    }

    /**
     * Turns an alarm channel id into a list of channel indexes. Without "-", the id is a single
     * channel number. With "-", each part is a bit mask for its own block of 32 channels. Empty or
     * null input returns null. A dash-free id that is not a number gives an empty list after
     * logging.
     */
    public static List<Integer> getChannelIndexByChannelId(String alarmChannelId) {
        if(TextUtils.isEmpty(alarmChannelId)) {
            return null;
        }
        List<Integer> alarmChannelIndex = new ArrayList<>();
        if (alarmChannelId.contains("-")) {
            // each "-" separated part is a 32-channel bit mask
            String[] channelIds = alarmChannelId.split("-");
            for (int i = 0; i < channelIds.length; i++) {
                // Example: "5-1" reads 5 (bits 0 and 2) for block 0 and 1 (bit 0) for block 1,
                // giving indexes 0, 2 and 32. Each part must parse as a long, and a bad part
                // throws NumberFormatException that nothing here catches. Only bits 0 to 31 of
                // each part are tested.
                long channelsBit = Long.valueOf(channelIds[i]);
                for (int j = 0; j < 32; j++) {
                    int index = i * 32 + j;
                    if ((channelsBit >> j & 1) == 1) {
                        alarmChannelIndex.add(index);
                    }
                }
            }
        } else {
            try {
                alarmChannelIndex.add(Integer.valueOf(alarmChannelId));
            }catch (NumberFormatException e){
                Logger.e(TAG , "getChannelIndexByChannelId: " + e.getMessage());
            }
        }
        return alarmChannelIndex;
    }

    /**
     * Finds the channel name for an alarm through the device with this push ID, and returns null
     * when there is no such device. An id containing "-" can name several channels and goes
     * through the mask decoding. Otherwise the id is used directly as the channel number.
     * channelId must be non-null, and a dash-free id must be numeric or Integer.valueOf throws.
     */
    public static String getChannelName(int alarmType, int pushType, String pushId, String channelId) {
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushId);
        if(rsDevice == null) return null;
        if (channelId.contains("-")) {
            return getChannelName(rsDevice,channelId);
        } else {
            Integer integer = Integer.valueOf(channelId);
            // Null when the device has no channel with that number or the channel has no model.
            String name = rsDevice.getChannelByNo(integer) != null && rsDevice.getChannelByNo(integer).getModel() != null ? rsDevice.getChannelByNo(integer).getModel().getChannelName() : null;
            return name;
        }
    }

    /**
     * Joins the names of every channel the id decodes to, separated by ", ". Channels the device
     * lacks are skipped. So for "5-1", if getChannelByNo finds 0 and 2 but not 32, the result
     * holds two names.
     */
    public static String getChannelName(RSDevice rsDevice,String alarmChannelId) {
        if (TextUtils.isEmpty(alarmChannelId))  return null;
        if (rsDevice == null)   return null;
        List<Integer> channelIndexs = getChannelIndexByChannelId(alarmChannelId);
        if (channelIndexs == null)  return null;
        StringBuilder names = new StringBuilder();
        for (Integer integer : channelIndexs) {
            RSChannel channel = rsDevice.getChannelByNo(integer);
            if (channel == null)    continue;
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(channel.getModel().getChannelName());
        }
        return names.toString().trim();
    }

    /**
     * Builds the first content line: the device name, then " - " and a channel part for alarms
     * tied to a channel. Storage, fan and power alarms stop after the device name. With an IO
     * name, the channel part reads "io(channel)". Example: device "NVR", channel "Cam1" and IO
     * name "Door" give "NVR - Door(Cam1)". An unknown device gives an empty name, so the line
     * starts with "- " after trimming.
     */
    public static String getContentInfo(int pushtype, int alarmType, String pushID, String channelID, String ioname) {
        String deviceName = getDeviceName(pushID);
        StringBuilder builder = new StringBuilder(deviceName);
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmType) {
            return builder.toString().trim();
        } else {
            // The name is looked up through the repository, so the channel name stored in the
            // model plays no part here. When no name is found, only the device name remains.
            String channelName = getChannelName(pushtype, alarmType, pushID, channelID);
            if (!TextUtils.isEmpty(channelName)) {
                boolean noIoName = TextUtils.isEmpty(ioname);
                builder.append(" - ");
                builder.append(noIoName ? channelName : ioname + "(" + channelName + ")");
            }
        }
        return builder.toString().trim();
    }

    /**
     * Returns an empty string when no device matches the push ID, so getContentInfo can still
     * start its builder with it.
     */
    public static String getDeviceName(String pushID) {
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushID);
        return rsDevice == null ? "" : rsDevice.getModel().getDevName();
    }

    /**
     * Reads the application's manifest meta-data. A missing package or a missing meta-data section
     * gives Bundle.EMPTY instead of null. Its getString returns null, so callers fall back to
     * their defaults.
     */
    public static Bundle getManifestMetadata(PackageManager packageManager, String packageName) {
        try {
            Bundle bundle = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                return bundle;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            Logger.warn(TAG, "Couldn't get own application info: $e");
        }

        return Bundle.EMPTY;
    }

    /**
     * Cap on active notifications before sendCustomNotification4S starts cancelling old ones: 24
     * above Android 10, 49 otherwise.
     */
    private static int getMaxNotificationsCount() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? 24 : 49;
    }

    /**
     * Creates the tap action for an alarm notification, which opens StartupActivity with the
     * RSAlarmInfo and a play mode. Each call takes a fresh request code, so earlier notifications
     * keep their own extras even though FLAG_UPDATE_CURRENT is set.
     */
    private static PendingIntent getPendingIntent(Context context, RSAlarmInfo rsAlarmInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        long alarmTime = rsAlarmInfo.getAlarmInfoModel().getAlarmTime();
        // Alarms under 30 seconds old open live view, and older ones open playback. Example: an
        // alarm 12 s old gives "Live", and one 45 s old gives "remote_playback". An alarm time
        // ahead of the phone clock gives a negative age and also counts as Live. The age is
        // measured when the notification is built, not when it is tapped.
        String playModel = System.currentTimeMillis() - alarmTime < 30 * 1000 ? "Live" : "remote_playback";
        bundle.putString("playModel", playModel);
        Logger.format("FCM::MessageReceiverHelper", "getPendingIntent alarmTime: %s, currentTime: %s, PlayModel: %s", DateUtils.millis2String(alarmTime), DateUtils.millis2String(System.currentTimeMillis()), bundle.getString("playModel"));
        Intent intent = new Intent(context, StartupActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP removes
        // any activities above an existing StartupActivity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        intent.setAction(RSDefine.ActionEventType.ProcessTUTKPlayBackgroudAlarmVideo.getValue());
        // Counts 1, 2 and so on up to Integer.MAX_VALUE - 1, then wraps to 0, so the addition
        // never overflows.
        pendingIntentCounter = (pendingIntentCounter + 1) > Integer.MAX_VALUE - 1 ? 0 : (pendingIntentCounter + 1);
        // Apps targeting Android 12 or later must state a PendingIntent's mutability, which
        // FLAG_IMMUTABLE does.
        return PendingIntent.getActivity(context, pendingIntentCounter, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 转成对应本地类型
     *
     * @param alarmName
     * @return
     */

    public static int getDallatiaAlarmType(String alarmName) {
        // Maps a Dallatia type name to a local alarm type value. "PD&VD", "PD", "AiHuman",
        // "AiVehicle" and "AiFaceDetection" are matched directly. Any other name is searched among
        // the values of alarmTypeNames, and an unknown name falls back to the PIR type. alarmName
        // must be non-null, since equals is called on it. Example: "StorageFull" finds
        // INTF_STORAGEFULL_ALARM_E in the table.
        RSDefine.RSAlarmType type = RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        if (alarmName.equals("PD&VD")) {
            return RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue();
        } else if (alarmName.equals("PD") || alarmName.equals("AiHuman")) {
            return RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue();
        } else if (alarmName.equals("AiVehicle")) {
            return RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue();
        } else if (alarmName.equals("AiFaceDetection")) {
            return RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue();
        } else {
            // The search keeps the last matching key it reaches. For a name shared by several
            // keys, such as "Person", HashMap iteration order decides which key wins. "AiHuman"
            // cannot be found here, because initData later replaces that entry's value with "PD".
            for (RSDefine.RSAlarmType key : alarmTypeNames.keySet()) {
                if (alarmTypeNames.get(key).equals(alarmName)) {
                    type = key;
                }
            }
            return type.getValue();
        }
    }

    /**
     * Returns null when the Bundle has no "msg" entry. Otherwise it decodes the payload and parses
     * it into a TutkMessageBean. The Bundle itself must be non-null.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle message) {
        if (message.getString("msg") == null) {
            return null;
        }

        String original_msg = message.getString("msg");

        // The payload is decoded by EncodeUtils.base64Decode and then parsed as JSON with the platform default
        // charset.
        return GsonUtils.fromJson(new String(EncodeUtils.base64Decode(original_msg)),TutkMessageBean.class);
    }

    /**
     * Rebuilds both lookup tables from scratch; clear() makes a repeat call replace the entries
     * instead of adding to them. Titles are resolved once here through Utils.getApp(), so they
     * keep the language of the last call.
     */
    public static void initData() {
        // Alarm Title
        alarmTypeTitles.clear();
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SOUND));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_SD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_AD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_CD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_LPD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_QD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_RSD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PID_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_LCD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_OD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_VT_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_SOD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_CC_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_FD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_FIREDETECTION_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_ITS_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_REN_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_RET_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_LPR_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PLATE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_VEHICLE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E, Utils.getApp().getString(R.string.IDS_PEDESTRIAN_DETECTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E, Utils.getApp().getString(R.string.IDS_LOITERING_DETECTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E, Utils.getApp().getString(R.string.IDS_PACKAGE_DELIVERED));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E, Utils.getApp().getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, Utils.getApp().getString(R.string.IDS_DOORBELL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD));
        // Alarm Name
        alarmTypeNames.clear();
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IO_ALARM_E, "IOAlarm");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, "Motion");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E, "VideoLoss");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, "Intellect");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E, "PIRAlarm");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E, "LowBattery");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_FACE_ALARM_E, "AiFace");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, "AiHuman");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E, "StorageError");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, "StorageFull");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, "StorageUnformatted");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E, "StorageNull");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, "StorageReadOnly");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E, "Sound");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E, "Person");
        // Two keys share the name "Person", so getDallatiaAlarmType resolves "Person" to whichever
        // of them it reaches last.
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E, "Person");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E, "SD");
        // Same key as the "AiHuman" entry above. This put replaces it, so the table holds "PD" for
        // INTF_IPC_PD_ALARM_E.
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, "PD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, "PD&VD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E, "FD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E, "AD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E, "CD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E, "LPD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E, "QD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E, "RSD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, "PID");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E, "LCD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_OD_ALARM_E, "VT");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E, "SOD");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E, "CC");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E, "FireDetection");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E, "TempMeas");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E, "Intrusion");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E, "RegionEntrance");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E, "RegionExiting");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_LPR_ALARM_E, "LPR");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E, "AiVehicle");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E, "FansAbnormal");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E, "PowerAbnormal");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E, "HumanDetection");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E, "WanderDetection");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E, "ParcelDelivered");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E, "ParcelTakenAway");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, "Doorbell");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F, "TF");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L, "TL");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M, "TM");
        alarmTypeNames.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P, "TP");
    }

    /**
     * Creates the general and doorbell channels, both at high importance, from manifest meta-data
     * with defaults built in code. Example: with no meta-data, the ids are the package name plus
     * ".Push" and ".Doorbell", named "Push" and "Doorbell". The general id comes from the key that
     * Firebase Messaging reads for its default notification channel.
     */
    public static void initNotification(Context context) {
        Bundle manifestMetadata = getManifestMetadata(context.getPackageManager(), context.getPackageName());
        //PUSH消息
        String channel_idstring = manifestMetadata.getString("com.google.firebase.messaging.default_notification_channel_id");
        String channelId = TextUtils.isEmpty(channel_idstring) ?  context.getPackageName()+".Push" : channel_idstring;
        String nameStr = manifestMetadata.getString(channelNameKey);
        String channelName = TextUtils.isEmpty(nameStr) ?  "Push" : nameStr;
        createNotificationChannel(context, channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

        //门铃
        String channel_idstring_doorbell = manifestMetadata.getString(doorbellChannelIdKey);
        String doorbellChannelId = TextUtils.isEmpty(channel_idstring_doorbell) ?  context.getPackageName()+".Doorbell" : channel_idstring_doorbell;
        String nameStr_doorbell = manifestMetadata.getString(doorbellChannelNameKey);
        String doorbellChannelName = TextUtils.isEmpty(nameStr_doorbell) ?  "Doorbell" : nameStr_doorbell;
        createNotificationChannel(context, doorbellChannelId, doorbellChannelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Posts one system notification for an alarm. Human-vehicle alarms with face data get a human,
     * vehicle or combined title chosen by object type, and every other alarm takes its title from
     * getAlarmType. The text holds one item per line: the content line from getContentInfo, an
     * info line for face and plate alarms when it is non-empty, and the reformatted time. Before
     * posting, the oldest active notifications are cancelled while more than
     * getMaxNotificationsCount remain. Returns silently for a null context, alarm or model.
     */
    public static void sendCustomNotification4S(Context context, RSAlarmInfo alarminfo) {
        if (context == null || alarminfo == null) {
            return;
        }
        AlarmInfoModel model = alarminfo.getAlarmInfoModel();
        if (model == null) {
            return;
        }
        // Built first. This also fixes Live or playback from the alarm's age at this moment.
        PendingIntent pendingIntent = getPendingIntent(context, alarminfo);
        String alarmTypeName;
        // Only human-vehicle alarms go through the object-type title logic. Every other type takes
        // getAlarmType.
        if (model.getAlarmType() == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            if (model.getFaceAlarmInfo() != null) {
                int objType = model.getFaceAlarmInfo().getObjType();
                if (IntelligenceConstants.AcptObjectType.ACPT_HumanBody.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ACPT_PIDHumanBody.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ACPT_LCDHumanBody.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ITS_HUMAN.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.REN_HUMAN.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.RET_HUMAN.getValue() == objType) {
                    // All listed human object types share the human title, and all listed vehicle
                    // and non-vehicle types share the vehicle title. Any other object type gets
                    // the combined title.
                    alarmTypeName = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
                } else if (IntelligenceConstants.AcptObjectType.ACPT_Vehicle.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ACPT_PIDVehicle.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ACPT_LCDVehicle.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.NONVEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.PID_NONVEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.LCD_NONVEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ITS_VEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.ITS_NONVEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.REN_VEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.REN_NONVEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.RET_VEHICLE.getValue() == objType
                        || IntelligenceConstants.AcptObjectType.RET_NONVEHICLE.getValue() == objType) {
                    alarmTypeName = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
                } else {
                    alarmTypeName = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD);
                }
            } else {
                // Without face data, the human-vehicle title comes from alarmTypeTitles like that
                // of any other type.
                alarmTypeName = getAlarmType(model.getAlarmType(),model.getHddSubType());
            }
        } else {
            alarmTypeName = getAlarmType(model.getAlarmType(), model.getHddSubType());
        }
        // Time text for the last line. GCM and TUTK times are reformatted, and the rest are kept
        // as received.
        String formatName = getAlarmTimeFormat(model.getPushType(), model.getAlarmTimeFormat());
        String contentInfo = getContentInfo(model.getPushType(), model.getAlarmType(), model.getPushID(), model.getChannelID(), model.getIoName());
        // An empty info string drops the middle line from every text layout below.
        String info = "";
        if (model.getAlarmType() == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            // Face alarms show "group-face", or just the group name when the face name is empty.
            // Example: group "Staff" and face "F1" give "Staff-F1". A face alarm without
            // FaceAlarmInfo gets no info line.
            info = model.getFaceAlarmInfo() == null ? "" : ((TextUtils.isEmpty(model.getFaceAlarmInfo().getFaceName())) ? model.getFaceAlarmInfo().getGroupName() : model.getFaceAlarmInfo().getGroupName() + "-" + model.getFaceAlarmInfo().getFaceName());
        } else if (model.getAlarmType() == RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue()) {
            // Plate alarms show "group-plate", or just the group name when the plate is empty.
            info = TextUtils.isEmpty(model.getPlate()) ? model.getGroupName() : model.getGroupName() + "-" + model.getPlate();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Active notifications can only be queried from API 23 on, so older systems skip the
        // trimming.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 清理系统推送的
            StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
            List<StatusBarNotification> notificationList = new ArrayList(statusBarNotifications.length);
            Collections.addAll(notificationList, statusBarNotifications);
            // Sorted oldest first by post time, so cancelling from the front removes the oldest
            // notifications.
            Collections.sort(notificationList, (o1, o2) -> ((Long)o1.getPostTime()).compareTo(o2.getPostTime()));
            // The loop condition asks the platform for the live count on every pass. The loop ends
            // once that count is no more than the limit or the snapshot list runs out. Each cancel
            // uses the entry's own tag and id.
            for (int i = 0; notificationManager.getActiveNotifications().length > getMaxNotificationsCount() && i < notificationList.size(); i++) {
                StatusBarNotification holder = notificationList.get(i);
                Logger.info(TAG, "cancel notification id " + holder.getId() + "tag " + holder.getTag());
                notificationManager.cancel(holder.getTag(), holder.getId());
            }
        }

        NotificationCompat.Builder builder;
        String channelId;
        String channelName;
        // Channels exist from API 26 on. Doorbell alarms go to the ".Doorbell" channel and all
        // others to ".Push". Both ids are derived from the package name alone, independent of the
        // manifest meta-data that initNotification reads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (model.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                channelName = StringUtils.getString(R.string.IDS_DOORBELL);
                channelId = context.getPackageName() + ".Doorbell";
            } else {
                channelName = StringUtils.getString(R.string.IDS_PUSH);
                channelId = context.getPackageName() + ".Push";
            }

            // Created here if absent, with the same light and badge settings as
            // createNotificationChannel but names taken from string resources. An existing channel
            // keeps its name and importance.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // When RomUtils.isGoogle() is true, BigTextStyle is added so that the multi-line text expands.
            // Otherwise the text shows collapsed.
            if (RomUtils.isGoogle()) {
                if (TextUtils.isEmpty(info)) {
                    builder = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmTypeName)
                            .setContentText(String.format("%s\n%s", contentInfo, formatName))
                            .setStyle(new NotificationCompat.BigTextStyle());
                } else {
                    builder = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmTypeName)
                            .setContentText(String.format("%s\n%s\n%s", contentInfo, info, formatName))
                            .setStyle(new NotificationCompat.BigTextStyle());
                }
            } else if (TextUtils.isEmpty(info)) {
                builder = new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmTypeName)
                        .setContentText(String.format("%s\n%s", contentInfo, formatName));
            } else {
                builder = new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmTypeName)
                        .setContentText(String.format("%s\n%s\n%s", contentInfo, info, formatName));
            }
        } else {
            // Before API 26 the builder takes no channel id, and the text is never given
            // BigTextStyle.
            if (TextUtils.isEmpty(info)) {
                builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmTypeName)
                        .setContentText(String.format("%s\n%s", contentInfo, formatName));
            } else {
                builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmTypeName)
                        .setContentText(String.format("%s\n%s\n%s", contentInfo, info, formatName));
            }
        }

        // The pending intent is attached before build. The fields below are then set directly on
        // the built Notification.
        Notification notification = builder.setContentIntent(pendingIntent).build();
        // Default sound and lights are added to whatever defaults the builder already set. ledARGB
        // and ledOnMS then ask for a blue light held for 5000 ms.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;
        // Plain assignment, so afterwards FLAG_AUTO_CANCEL is the only flag set, and the
        // notification disappears when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // The tag is the current time in hexadecimal and the id is always 0, so each post normally
        // gets its own slot and does not replace the previous alarm. Two posts in the same
        // millisecond would share a tag, and the second would replace the first.
        notificationManager.notify(Long.toHexString(System.currentTimeMillis()), 0, notification);
    }
}
