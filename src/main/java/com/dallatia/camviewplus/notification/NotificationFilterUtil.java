/*
 * Sorts stored alarm notifications into AI, event, exception and system groups by alarm-type code,
 * and filters a page of alarms by camera push id, channel, date and alarm type. The group methods
 * clear and refill the one static alarmTypes list, then hand it to filterNotificationAlarmType,
 * which scans the repository list and sorts the matches newest first with timeComparator.
 * filterNotificationInfo treats -1 or null as an unset condition and runs one branch per set of
 * conditions. isSameAlarmType and isSameHumanVehicleAlarmType widen a type condition to related
 * codes. Because every group method reuses the same list, each call replaces the codes of the one
 * before.
 */
package com.dallatia.camviewplus.notification;

import android.util.Log;

import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import logging.Logger;

/**
 * Notification Filter util
 */
public class NotificationFilterUtil {
    private static final String TAG = "NotificationFilterUtil";
    /**
     * Shared scratch list of alarm-type codes, passed by reference to filterNotificationAlarmType;
     * each group method clears it first, so its contents only last until the next group call.
     */
    private static List<Integer> alarmTypes = new ArrayList<Integer>();
    /**
     * Orders alarms by descending alarm time, so the newest comes first; for example times 100 and
     * 200 give Long.compare(200, 100) = 1, which places the 200 alarm ahead. Null entries sort to
     * the end.
     */
    private static Comparator<RSAlarmInfo> timeComparator = (o1, o2) -> {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            // A null first argument compares as greater, which pushes nulls after every real
            // alarm.
            return 1;
        } else if (o2 == null) {
            return -1;
        }
        // Non-null alarms are assumed to have a non-null alarm info model; the arguments are
        // swapped relative to a normal ascending compare to get newest first.
        return Long.compare(o2.getAlarmInfoModel().getAlarmTime(), o1.getAlarmInfoModel().getAlarmTime());
    };

    /**
     * get filter AI alarm list
     */
    public static List<RSAlarmInfo> filterAINotificationInfo() {
        // Clearing drops codes left over from whichever group method ran before, so results don't
        // mix categories.
        alarmTypes.clear();
        alarmTypes.add(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue());

        alarmTypes.add(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue());
        // The four thermal codes join the AI group only when AppConfigManager.isIuvsProApp()
        // returns true; otherwise those alarms fall outside this group.
        if (AppConfigManager.isIuvsProApp()) {
            alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F.getValue());
            alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L.getValue());
            alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M.getValue());
            alarmTypes.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P.getValue());
        }
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * get filter event alarm
     */
    public static List<RSAlarmInfo> filterEventNotificationInfo() {
        // Same clear-then-fill pattern as the AI group, with the event codes in its place.
        alarmTypes.clear();
        alarmTypes.add(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_VIDEO_HIDE_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue());
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * get filter exception alarm
     */
    public static List<RSAlarmInfo> filterExceptionNotificationInfo() {
        // Exception group: storage, video loss, HDD status, fan and power codes, filled after
        // clearing the shared list.
        alarmTypes.clear();
        alarmTypes.add(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue());
        alarmTypes.add(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue());
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * get filter system alarm
     */
    public static List<RSAlarmInfo> filterSystemNotificationInfo() {
        // With the list left empty, filterNotificationAlarmType's outer loop never runs, so this
        // returns a new empty list.
        alarmTypes.clear();
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * get big list filter by alarm type
     *
     * @return 按照报警类型进行过滤
     */
    public static List<RSAlarmInfo> filterNotificationAlarmType(List<Integer> alarmTypes) {
        // Results go into a new list; the repository list itself is only read.
        List<RSAlarmInfo> list = new ArrayList<>();
        List<RSAlarmInfo> rsAlarmInfos = AlarmInfoRepostiory.INSTANCE.getList();
        // The outer loop walks types and the inner loop walks the repository, so before sorting
        // the matches are grouped in the order the types were added. A code listed twice would add
        // each matching alarm twice.
        for (int i = 0; i < alarmTypes.size(); i++) {
            for (int j = 0; j < rsAlarmInfos.size(); j++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(j);
                // getAlarmType() is compared with the boxed Integer from the list; the Integer is
                // unboxed, so the check compares values.
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmType() == alarmTypes.get(i)) {
                    list.add(rsAlarmInfo);
                }
            }
        }
        //按照报警时间的时间顺序从最近的时间排到最远的时间
        Collections.sort(list, timeComparator);

        // Collections.sort is stable, so alarms with equal times keep their type-grouped order
        // from the loops above.
        return list;
    }

    /**
     * @param rsAlarmInfos:current page list form alarm cloud list
     * @param cameraPushId:filter condition
     * @param channel:filter condition
     * @param date:filter condition
     * @param condition1:filter   alarm type
     */
    public static List<RSAlarmInfo> filterNotificationInfo(List<RSAlarmInfo> rsAlarmInfos, String cameraPushId, int channel, String date, int condition1) {
        // Precondition: rsAlarmInfos must be non-null, because size() is called on it directly. An
        // empty page yields a new empty list.
        List<RSAlarmInfo> rsAlarmInfoList = new ArrayList<>();
        if (rsAlarmInfos.size() == 0) {
            Logger.log(TAG, "filterNotificationInfo: rsAlarmInfos is null , filter over");
            return rsAlarmInfoList;
        }
        // When no condition is set, the caller gets back the same list object, not a copy. Unlike
        // the filtered paths, it is not re-sorted.
        if (channel == -1 && date == null && condition1 == -1) {
            Logger.log(TAG, "filterNotificationInfo: all condition is null , filter result is current page list!");
            return rsAlarmInfos;
        }
        // The seven if blocks cover every mix of set and unset conditions except none set, which
        // was handled above, so exactly one block runs. cameraPushId is checked only in the blocks
        // where a channel is given; the date-only, type-only and date-plus-type blocks ignore it.
        if (channel != -1 && date != null && condition1 != -1) {
            Logger.log(TAG, "filterNotificationInfo: three condition===>>>>> channel date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // All four tests must pass: the push id contains cameraPushId, the channel list
                // contains channel, the formatted date equals date exactly, and the type matches
                // through isSameAlarmType.
                if (model.getAlarmInfoModel().getPushID().contains(cameraPushId) &&
                        model.getAlarmInfoModel().getAlarmChannelNO().contains(channel) &&
                        model.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date) &&
                        isSameAlarmType(model.getAlarmInfoModel().getAlarmType(), condition1, model.getAlarmInfoModel().getHddSubType())) {
                    rsAlarmInfoList.add(model);
                }
            }
        }
        if (channel != -1 && date != null && condition1 == -1) {
            Logger.log(TAG, "filterNotificationInfo: two condition===>>>>> channel and date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // Same as the three-condition case without the alarm-type test.
                if (model.getAlarmInfoModel().getPushID().contains(cameraPushId) &&
                        model.getAlarmInfoModel().getAlarmChannelNO().contains(channel) &&
                        model.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)) {//两者满足
                    rsAlarmInfoList.add(model);
                }
            }
        }
        if (channel != -1 && date == null && condition1 != -1) {
            Logger.log(TAG, "filterNotificationInfo: two condition===>>>>> channel and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // Same as the three-condition case without the date test.
                if (model.getAlarmInfoModel().getPushID().contains(cameraPushId) &&
                        model.getAlarmInfoModel().getAlarmChannelNO().contains(channel) &&
                        isSameAlarmType(model.getAlarmInfoModel().getAlarmType(), condition1, model.getAlarmInfoModel().getHddSubType())) {//两者同时满足
                    rsAlarmInfoList.add(model);
                }
            }
        }

        if (channel == -1 && date != null && condition1 != -1) {
            Log.d(TAG, "filterNotificationInfo: two condition===>>>>> date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // No channel is set here, so alarms from any camera and channel can match as long
                // as both date and type fit.
                if (model.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date) &&
                        isSameAlarmType(model.getAlarmInfoModel().getAlarmType(), condition1, model.getAlarmInfoModel().getHddSubType())) {//两者同时满足
                    rsAlarmInfoList.add(model);
                }
            }
        }
        if (channel != -1 && date == null && condition1 == -1) {
            Logger.log(TAG, "filterNotificationInfo: one condition===>>>>> channel ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // Only the camera push id and channel are tested.
                if (model.getAlarmInfoModel().getPushID().contains(cameraPushId)
                        && model.getAlarmInfoModel().getAlarmChannelNO().contains(channel)) {
                    rsAlarmInfoList.add(model);
                }
            }
        }
        if (channel == -1 && date != null && condition1 == -1) {
            Log.d(TAG, "filterNotificationInfo: one condition===>>>>> date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                // Plain string equality, so date must use the same format as
                // getAlarmTimeFormatDate().
                if (model.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)) {
                    rsAlarmInfoList.add(model);
                }
            }
        }
        // Only this type-only block gives human-vehicle alarms special handling; the combined
        // blocks above always use isSameAlarmType.
        if (channel == -1 && date == null && condition1 != -1) {
            Logger.log(TAG, "filterNotificationInfo: one condition===>>>>> alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo model = rsAlarmInfos.get(i);
                boolean isSameAlarmType;
                // A human-vehicle alarm that carries face info is judged by its object type. With
                // condition1 set to the IPC_PD code, for example, an object type of ACPT_HumanBody
                // matches even though the alarm type itself differs.
                if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == model.getAlarmInfoModel().getAlarmType() && model.getAlarmInfoModel().getFaceAlarmInfo() != null) {
                    isSameAlarmType = isSameHumanVehicleAlarmType(model.getAlarmInfoModel().getAlarmType(), model.getAlarmInfoModel().getFaceAlarmInfo().getObjType(), condition1);
                } else {
                    isSameAlarmType = isSameAlarmType(model.getAlarmInfoModel().getAlarmType(), condition1, model.getAlarmInfoModel().getHddSubType());
                }
                if (isSameAlarmType) {
                    rsAlarmInfoList.add(model);
                }
            }
        }
        //按照报警时间的时间顺序从最近的时间排到最远的时间
        Collections.sort(rsAlarmInfoList, timeComparator);
        // The filtered list is sorted newest first before it is returned.
        return rsAlarmInfoList;
    }

    /**
     * Decides whether an alarm's type code counts as the chosen filter type, widening some filters
     * to related codes. For example, a person filter also accepts the two human-detection codes.
     * Filters without a special case need an exact code match.
     */
    private static boolean isSameAlarmType(int rspnsValue, int condition1, String hddSubAlarmType) {
        if (condition1 == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()) {
            return rspnsValue == condition1 || rspnsValue == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue() || rspnsValue == RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue();
        } else if (condition1 == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()) {
            // The HDD sub-type arrives as text and is parsed here. A null value becomes -1, and
            // text that isn't a number makes Integer.parseInt throw NumberFormatException out of
            // the filter.
            int hddSubAlarmTypeValue = (hddSubAlarmType != null) ? Integer.parseInt(hddSubAlarmType) : -1;
            // A storage-error filter accepts any of five storage alarm codes, or any of six HDD
            // sub-types, whatever the alarm's own type.
            return rspnsValue == condition1 ||
                    rspnsValue == RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() ||
                    rspnsValue == RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() ||
                    rspnsValue == RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() ||
                    rspnsValue == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() ||
                    rspnsValue == RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_NULL_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_UNFORMAT_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_FERROR_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_BAD_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_READYONLY_ALARM_E.getValue() ||
                    hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_FULL_ALARM_E.getValue();
        } else if (condition1 == RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue()) {
            // The sub-type is parsed the same way as in the storage-error case, with the same null
            // and non-numeric behaviour.
            int hddSubAlarmTypeValue = (hddSubAlarmType != null) ? Integer.parseInt(hddSubAlarmType) : -1;
            // A storage-full filter matches the full code itself or an alarm whose HDD sub-type is
            // the full sub-type.
            return rspnsValue == condition1 || hddSubAlarmTypeValue == RSDefine.RSHDDSubAlarmType.INTF_HDD_FULL_ALARM_E.getValue();
        } else if (condition1 == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            // A human-vehicle filter also accepts IPC_HD alarms.
            return rspnsValue == condition1 || rspnsValue == RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue();
        } else {
            return rspnsValue == condition1;
        }
    }

    /**
     * Used only by the type-only branch, for human-vehicle alarms with face info. faceAlarmType is
     * the detected object type and is compared directly with condition1 and with lists of
     * IntelligenceConstants object types.
     */
    private static boolean isSameHumanVehicleAlarmType(int rspnsValue, int faceAlarmType, int condition1) {
        if (condition1 == RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue()) {
            // With the IPC_PD filter, any of the listed human-body object types counts as a match.
            return faceAlarmType == condition1 ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_HumanBody.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_PIDHumanBody.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_LCDHumanBody.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ITS_HUMAN.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.REN_HUMAN.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.RET_HUMAN.getValue();
        } else if (condition1 == RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue()) {
            // With the vehicle filter, motor vehicle and non-vehicle object types both count as a
            // match.
            return faceAlarmType == condition1 ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_Vehicle.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_PIDVehicle.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ACPT_LCDVehicle.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.NONVEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.PID_NONVEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.LCD_NONVEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ITS_VEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.ITS_NONVEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.REN_VEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.REN_NONVEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.RET_VEHICLE.getValue() ||
                    faceAlarmType == IntelligenceConstants.AcptObjectType.RET_NONVEHICLE.getValue();
        } else {
            // Any other filter falls back to comparing the alarm type code itself. For these
            // alarms a human-vehicle filter therefore matches through equality alone, without the
            // IPC_HD widening that isSameAlarmType applies.
            return rspnsValue == condition1;
        }
    }
}
