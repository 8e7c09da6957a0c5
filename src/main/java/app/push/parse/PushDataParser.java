/*
 * Turns an alarm push configuration and a device's channel list into a tree of view models for the
 * push settings screen. Level 0 rows are alarm types; level 1 rows are channels, sub-alarms or
 * groups; face and plate rows add level 2 rows, one per channel under each group. The public entry
 * builds a candidate row for every alarm type through the private builders and stores each under
 * its string resource id in a map. It then copies an ordered subset into the result, chosen by
 * whether the device is wireless and by its capability checks. Selection states are read from
 * per-channel flag lists at each channel's index in the channel list, so skipped channels keep
 * their index instead of being renumbered.
 */
package app.push.parse;

import android.content.Context;

import com.client.golmarview.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushConfig;
import com.dallatia.camviewplus.notification.pushutil.DevicePushSettings;
import com.dallatia.camviewplus.utils.ChannelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将推送配置解析为分级的推送设置列表
 */
public class PushDataParser {

    /**
     * 解析app端键值对推送请求返回的原始数据
     *
     * @param context         上下文
     * @param device          设备实体
     * @param alarmPushConfig 推送配置
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice device, AlarmPushConfig alarmPushConfig) {
        // A missing context, device or config yields null rather than an empty list, so callers
        // have to handle null as well as an empty result.
        if (context == null) {
            return null;
        }
        if (device == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }

        // levelJsonPushList is the ordered result the screen shows. allJsonPushList holds every
        // built row, keyed by the same string resource id that each builder stamps on its level 0
        // row as the request type, so a row's map key and its request type always match.
        List<Level0JsonPushItemViewModel> levelJsonPushList = new ArrayList<>();
        // HashMap accepts null values, so a builder that returns null stores a null entry, and a
        // later get returns null exactly as for a missing key; the null checks before each add
        // rely on this.
        HashMap<Integer, Level0JsonPushItemViewModel> allJsonPushList = new HashMap<>();

        // Face and plate recognition rows are organised by configured group rather than directly
        // by channel, so they use dedicated builders that put a third level of channel rows under
        // each group.
        Level0JsonPushItemViewModel jsonPushFaceAlarmLevel0Item = generationJsonPushFaceAlarmLevel0Item(device, R.string.NOTIFICATIONS_PUSH_FACE, alarmPushConfig.getFaceGroupBeans(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_FACE, jsonPushFaceAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushLprAlarmLevel0Item = generationJsonPushLprAlarmLevel0Item(device, R.string.IDS_AI_LPR, alarmPushConfig.getLprGroupBeans(), context.getString(R.string.IDS_AI_LPR));
        allJsonPushList.put(R.string.IDS_AI_LPR, jsonPushLprAlarmLevel0Item);

        // Most alarm types go through the generic per-channel builder. A null flag list from the
        // config makes it return null, and that type then drops out of the final list.
        Level0JsonPushItemViewModel jsonPushHumanVehicleAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, alarmPushConfig.getHumanVehicleChnFlags(), context.getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        allJsonPushList.put(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, jsonPushHumanVehicleAlarmLevel0Item);

        // HDD and abnormal rows are built from fixed sub-alarm switches instead of channel flags,
        // so they take the context and the whole config rather than a flag list and a title.
        Level0JsonPushItemViewModel jsonPushHddAlarmLevel0Item = generationJsonPushHddAlarmLevel0Item(context, alarmPushConfig);
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_HDD, jsonPushHddAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushAbnormalAlarmLevel0Item = generationJsonPushAbnormalAlarmLevel0Item(context, alarmPushConfig);
        allJsonPushList.put(R.string.NOTIFICATION_TYPE_ABNORMAL, jsonPushAbnormalAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushIOAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_IO, alarmPushConfig.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_IO, jsonPushIOAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushLowPowerAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_LOWPOWER, alarmPushConfig.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER, jsonPushLowPowerAlarmLevel0Item);

        // PIR has its own builder because it keeps only PIR-subscribed channels and returns null
        // when none qualify, even if the flag list exists.
        Level0JsonPushItemViewModel jsonPushPirAlarmLevel0Item = generationJsonPushPirAlarmLevel0Item(device, R.string.NOTIFICATIONS_PUSH_PIR, alarmPushConfig.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_PIR, jsonPushPirAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushMotionAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_MOTION, alarmPushConfig.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_MOTION, jsonPushMotionAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushLCDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_LCD, alarmPushConfig.getLCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_LCD, jsonPushLCDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushPIDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_PID, alarmPushConfig.getPIDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_PID, jsonPushPIDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushSODAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_SOD, alarmPushConfig.getSODAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_SOD, jsonPushSODAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushPDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, alarmPushConfig.getPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, jsonPushPDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushFDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION, alarmPushConfig.getFDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION, jsonPushFDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushCCAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_CC, alarmPushConfig.getCCAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_CC, jsonPushCCAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushADAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_AD, alarmPushConfig.getADAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_AD, jsonPushADAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushCDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_CD, alarmPushConfig.getCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_CD, jsonPushCDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushQDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_QD, alarmPushConfig.getQDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_QD, jsonPushQDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushLPDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_LPD, alarmPushConfig.getLPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_LPD, jsonPushLPDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushRSDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_RSD, alarmPushConfig.getRSDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_RSD, jsonPushRSDAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushSmartAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_INTELLECT, alarmPushConfig.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_INTELLECT, jsonPushSmartAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushVideoLossAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, alarmPushConfig.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, jsonPushVideoLossAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushPersonAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_PERSON, alarmPushConfig.getPersonAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_PERSON, jsonPushPersonAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushVTAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_VT, alarmPushConfig.getVTChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VT));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_VT, jsonPushVTAlarmLevel0Item);

        Level0JsonPushItemViewModel jsonPushSDAlarmLevel0Item = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_SD, alarmPushConfig.getSDChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_SD));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_SD, jsonPushSDAlarmLevel0Item);

        Level0JsonPushItemViewModel fireDetectionItem = generationJsonPushLevel0Item(device, R.string.IDS_FIRE_DETECTION,
                alarmPushConfig.getFireDetectionChnFlags(), context.getString(R.string.IDS_FIRE_DETECTION));
        allJsonPushList.put(R.string.IDS_FIRE_DETECTION, fireDetectionItem);

        Level0JsonPushItemViewModel tempMeasItem = generationJsonPushLevel0Item(device, R.string.IDS_TEMPERATURE_DETECTION,
                alarmPushConfig.getTempMeasChnFlags(), context.getString(R.string.IDS_TEMPERATURE_DETECTION));
        allJsonPushList.put(R.string.IDS_TEMPERATURE_DETECTION, tempMeasItem);

        Level0JsonPushItemViewModel intrusionItem = generationJsonPushLevel0Item(device, R.string.IDS_INTRUSION,
                alarmPushConfig.getIntrusionChnFlags(), context.getString(R.string.IDS_INTRUSION));
        allJsonPushList.put(R.string.IDS_INTRUSION, intrusionItem);

        Level0JsonPushItemViewModel regionEntranceItem = generationJsonPushLevel0Item(device, R.string.IDS_REGIONENTRANCE,
                alarmPushConfig.getRegionEntranceChnFlags(), context.getString(R.string.IDS_REGIONENTRANCE));
        allJsonPushList.put(R.string.IDS_REGIONENTRANCE, regionEntranceItem);

        Level0JsonPushItemViewModel regionExitingItem = generationJsonPushLevel0Item(device, R.string.IDS_REGIONEXITING,
                alarmPushConfig.getRegionExitingChnFlags(), context.getString(R.string.IDS_REGIONEXITING));
        allJsonPushList.put(R.string.IDS_REGIONEXITING, regionExitingItem);

        Level0JsonPushItemViewModel humanTypeItem = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_HUMANTYPE,
                alarmPushConfig.getHumanChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_HUMANTYPE, humanTypeItem);

        Level0JsonPushItemViewModel vehicleTypeItem = generationJsonPushLevel0Item(device, R.string.NOTIFICATIONS_PUSH_VEHICLETYPE,
                alarmPushConfig.getVehicleChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        allJsonPushList.put(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE, vehicleTypeItem);

        // This reads the same getHumanChnFlags list as the human-type row above, so both rows
        // start with identical channel selections while carrying different request types and
        // titles.
        Level0JsonPushItemViewModel pedestrianItem = generationJsonPushLevel0Item(device, R.string.IDS_PEDESTRIAN_DETECTION,
                alarmPushConfig.getHumanChnFlags(), context.getString(R.string.IDS_PEDESTRIAN_DETECTION));
        allJsonPushList.put(R.string.IDS_PEDESTRIAN_DETECTION, pedestrianItem);

        Level0JsonPushItemViewModel wanderItem = generationJsonPushLevel0Item(device, R.string.IDS_LOITERING_DETECTION,
                alarmPushConfig.getWanderDetectionChnFlags(), context.getString(R.string.IDS_LOITERING_DETECTION));
        allJsonPushList.put(R.string.IDS_LOITERING_DETECTION, wanderItem);

        Level0JsonPushItemViewModel parcelDeliveredItem = generationJsonPushLevel0Item(device, R.string.IDS_PACKAGE_DELIVERED,
                alarmPushConfig.getParcelDeliveredChnFlags(), context.getString(R.string.IDS_PACKAGE_DELIVERED));
        allJsonPushList.put(R.string.IDS_PACKAGE_DELIVERED, parcelDeliveredItem);

        Level0JsonPushItemViewModel parcelTakenAwayItem = generationJsonPushLevel0Item(device, R.string.IDS_PACKAGE_TAKEN_AWAY,
                alarmPushConfig.getParcelTakenAwayChnFlags(), context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
        allJsonPushList.put(R.string.IDS_PACKAGE_TAKEN_AWAY, parcelTakenAwayItem);

        Level0JsonPushItemViewModel doorbellItem = generationJsonPushLevel0Item(device, R.string.IDS_DOORBELL,
                alarmPushConfig.getDoorbellChnFlags(), context.getString(R.string.IDS_DOORBELL));
        allJsonPushList.put(R.string.IDS_DOORBELL, doorbellItem);

        // Wireless devices get a short list. HDD, motion, low power, video loss and intellect are
        // always considered, and person, IO, face and human-vehicle only when their capability
        // checks pass. Every other built row, including abnormal and PIR, is discarded for these
        // devices.
        if (device.isWirelessDevice()) {
            Level0JsonPushItemViewModel hddItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (hddItem != null) {
                // Every add in both branches is guarded like this, so the result never holds a
                // null entry even when a builder returned null for its type.
                levelJsonPushList.add(hddItem);
            }
            Level0JsonPushItemViewModel motionItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (motionItem != null) {
                levelJsonPushList.add(motionItem);
            }
            Level0JsonPushItemViewModel lowPowerItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (lowPowerItem != null) {
                levelJsonPushList.add(lowPowerItem);
            }
            // The person row depends on the device-level person detection flag in both branches;
            // its flag list alone is not enough to show it.
            if (device.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel personItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if (personItem != null) {
                    levelJsonPushList.add(personItem);
                }
            }
            Level0JsonPushItemViewModel videoLossItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (videoLossItem != null) {
                levelJsonPushList.add(videoLossItem);
            }
            // IO is conditional on the device flag here, whereas the non-wireless branch adds the
            // IO row whenever it was built.
            if (device.isSupportIOAlarm()) {
                Level0JsonPushItemViewModel ioAlarmItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_IO);
                if (ioAlarmItem != null) {
                    levelJsonPushList.add(ioAlarmItem);
                }
            }
            Level0JsonPushItemViewModel intellectItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (intellectItem != null) {
                levelJsonPushList.add(intellectItem);
            }
            // On wireless devices the face row needs device-level face parameter support and at
            // least one channel that supports it; a device with the flag but no supporting channel
            // hides the row.
            boolean isSupportFaceParameter = checkHasChannelSupportFaceParameter(device);
            if (isSupportFaceParameter) {
                Level0JsonPushItemViewModel faceItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_FACE);
                if (faceItem != null) {
                    levelJsonPushList.add(faceItem);
                }
            }
            // The human-vehicle row uses the same two-step device-and-channel check here; the
            // non-wireless branch adds it whenever it was built.
            boolean isHumanVehicleSupportFaceObjectsSearch = checkHasChannelSupportFaceObjectsSearch(device);
            if (isHumanVehicleSupportFaceObjectsSearch) {
                Level0JsonPushItemViewModel humanVehicleVVItem = allJsonPushList.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
                if (humanVehicleVVItem != null) {
                    levelJsonPushList.add(humanVehicleVVItem);
                }
            }
        } else {
            // Non-wireless devices list every built row except low power, with person and the AI
            // human-vehicle row conditional. The order of these blocks is the display order, so
            // moving a block reorders the screen.
            Level0JsonPushItemViewModel hddItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (hddItem != null) {
                levelJsonPushList.add(hddItem);
            }
            Level0JsonPushItemViewModel abnormalItem = allJsonPushList.get(R.string.NOTIFICATION_TYPE_ABNORMAL);
            if (abnormalItem != null) {
                levelJsonPushList.add(abnormalItem);
            }
            Level0JsonPushItemViewModel motionItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (motionItem != null) {
                levelJsonPushList.add(motionItem);
            }
            Level0JsonPushItemViewModel pirItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (pirItem != null) {
                levelJsonPushList.add(pirItem);
            }
            Level0JsonPushItemViewModel ioAlarmItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (ioAlarmItem != null) {
                levelJsonPushList.add(ioAlarmItem);
            }
            Level0JsonPushItemViewModel videoLossItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (videoLossItem != null) {
                levelJsonPushList.add(videoLossItem);
            }

            //人形车辆 新版和ai
            boolean humanVehicleAIIsEnableSame = false;
            if (allJsonPushList.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) != null && allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) != null) {
                humanVehicleAIIsEnableSame = true;
            }
            Level0JsonPushItemViewModel humanVehicleVVItem = allJsonPushList.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if (humanVehicleVVItem != null) {
                levelJsonPushList.add(humanVehicleVVItem);
            }

            Level0JsonPushItemViewModel intellectItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (intellectItem != null) {
                levelJsonPushList.add(intellectItem);
            }
            boolean isSupportFaceParameter = checkHasChannelSupportFaceParameter(device);
            // Unlike the wireless branch, the face row is added whenever its builder returned one,
            // with no device or channel capability check.
            Level0JsonPushItemViewModel faceItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_FACE);
            if (faceItem != null) {
                levelJsonPushList.add(faceItem);
            }
            // This reuses the local declared when the row was built. The map returns the same
            // object that was stored, so this read yields that row, or null if its builder
            // returned null.
            humanTypeItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
            if (humanTypeItem != null) {
                levelJsonPushList.add(humanTypeItem);
            }
            vehicleTypeItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
            if (vehicleTypeItem != null) {
                levelJsonPushList.add(vehicleTypeItem);
            }
            if (device.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel personItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if (personItem != null) {
                    levelJsonPushList.add(personItem);
                }
            }
            // The AD, CC and CD rows follow the person row in this order; each is added whenever
            // its builder produced a row.
            Level0JsonPushItemViewModel personADItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_AD);
            if (personADItem != null) {
                levelJsonPushList.add(personADItem);
            }
            Level0JsonPushItemViewModel personCCItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_CC);
            if (personCCItem != null) {
                levelJsonPushList.add(personCCItem);
            }
            Level0JsonPushItemViewModel peopleItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_CD);
            if (peopleItem != null) {
                levelJsonPushList.add(peopleItem);
            }
            Level0JsonPushItemViewModel faceDetectionItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            if (faceDetectionItem != null) {
                levelJsonPushList.add(faceDetectionItem);
            }
            Level0JsonPushItemViewModel lcdItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_LCD);
            if (lcdItem != null) {
                levelJsonPushList.add(lcdItem);
            }
            Level0JsonPushItemViewModel dpItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_LPD);
            if (dpItem != null) {
                levelJsonPushList.add(dpItem);
            }
            // The plate recognition row appears only in this branch; wireless devices never show
            // it.
            Level0JsonPushItemViewModel lprItem = allJsonPushList.get(R.string.IDS_AI_LPR);
            if (lprItem != null) {
                levelJsonPushList.add(lprItem);
            }
            Level0JsonPushItemViewModel pidItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_PID);
            if (pidItem != null) {
                levelJsonPushList.add(pidItem);
            }
            Level0JsonPushItemViewModel qdItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_QD);
            if (qdItem != null) {
                levelJsonPushList.add(qdItem);
            }
            //AI人形车辆检测
            Level0JsonPushItemViewModel humanAiItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            // The AI human-vehicle row is added only when the flag above is false, that is, when
            // the human-vehicle row was not built as well.
            if (humanAiItem != null && !humanVehicleAIIsEnableSame) {
                levelJsonPushList.add(humanAiItem);
            }
            Level0JsonPushItemViewModel rsdItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_RSD);
            if (rsdItem != null) {
                levelJsonPushList.add(rsdItem);
            }
            Level0JsonPushItemViewModel sdItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_SD);
            if (sdItem != null) {
                levelJsonPushList.add(sdItem);
            }
            Level0JsonPushItemViewModel sodItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_SOD);
            if (sodItem != null) {
                levelJsonPushList.add(sodItem);
            }
            Level0JsonPushItemViewModel vtItem = allJsonPushList.get(R.string.NOTIFICATIONS_PUSH_VT);
            if (vtItem != null) {
                levelJsonPushList.add(vtItem);
            }

            // The rows from here to the end of the branch are added whenever built, with no extra
            // device capability checks.
            Level0JsonPushItemViewModel fireItem = allJsonPushList.get(R.string.IDS_FIRE_DETECTION);
            if (fireItem != null) {
                levelJsonPushList.add(fireItem);
            }

            tempMeasItem = allJsonPushList.get(R.string.IDS_TEMPERATURE_DETECTION);
            if (tempMeasItem != null) {
                levelJsonPushList.add(tempMeasItem);
            }

            Level0JsonPushItemViewModel intrItem = allJsonPushList.get(R.string.IDS_INTRUSION);
            if (intrItem != null) {
                levelJsonPushList.add(intrItem);
            }

            Level0JsonPushItemViewModel reEntItem = allJsonPushList.get(R.string.IDS_REGIONENTRANCE);
            if (reEntItem != null) {
                levelJsonPushList.add(reEntItem);
            }

            Level0JsonPushItemViewModel regExitItem = allJsonPushList.get(R.string.IDS_REGIONEXITING);
            if (regExitItem != null) {
                levelJsonPushList.add(regExitItem);
            }

            Level0JsonPushItemViewModel peopleDetectItem = allJsonPushList.get(R.string.IDS_PEDESTRIAN_DETECTION);
            if (peopleDetectItem != null) {
                levelJsonPushList.add(peopleDetectItem);
            }

            Level0JsonPushItemViewModel loiteringDetectionItem = allJsonPushList.get(R.string.IDS_LOITERING_DETECTION);
            if (loiteringDetectionItem != null) {
                levelJsonPushList.add(loiteringDetectionItem);
            }
            parcelDeliveredItem = allJsonPushList.get(R.string.IDS_PACKAGE_DELIVERED);
            if (parcelDeliveredItem != null) {
                levelJsonPushList.add(parcelDeliveredItem);
            }
            parcelTakenAwayItem = allJsonPushList.get(R.string.IDS_PACKAGE_TAKEN_AWAY);
            if (parcelTakenAwayItem != null) {
                levelJsonPushList.add(parcelTakenAwayItem);
            }
            doorbellItem = allJsonPushList.get(R.string.IDS_DOORBELL);
            if (doorbellItem != null) {
                levelJsonPushList.add(doorbellItem);
            }
        }

        // The list may be empty when the selected types all had null builders; it never contains
        // null entries because each add is guarded.
        return levelJsonPushList;
    }

    /**
     * Returns true only when the device reports face parameter support and the list from
     * getChannelListNoZero holds at least one non-null channel that supports it. A null or empty
     * list gives false. Example: the device flag is set and the channels are [null, A without
     * support, B with support]; the loop skips null, passes A and stops at B, returning true.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice device) {
        //设备是否支持“人脸解析”
        if (device.checkIsSupportFaceParameter()) {
            List<RSChannel> channels = ChannelUtil.getChannelListNoZero(device);
            if (channels == null) {
                return false;
            }
            //同时需确认是否有通道支持“人脸解析”
            boolean isAnyChannelSupportFaceParameter = false;
            // The loop stops at the first supporting channel, since one such channel is enough to
            // show the row.
            for (int i = 0; i < channels.size(); i++) {
                RSChannel channel = channels.get(i);
                if (channel == null) {
                    continue;
                }
                if (channel.isSupportFaceParameter()) {
                    isAnyChannelSupportFaceParameter = true;
                    break;
                }
            }
            return isAnyChannelSupportFaceParameter;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the face parameter check, using the device and channel face objects search
     * flags. It is true only when both the device flag and at least one non-null channel agree,
     * and false for a null or empty channel list.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice device) {
        //设备是否支持“人形车辆”
        if (device.checkIsSupportFaceObjectsSearch()) {
            List<RSChannel> channels = ChannelUtil.getChannelListNoZero(device);
            if (channels == null) {
                return false;
            }
            //需确认是否有通道支持“人形车辆”
            boolean isAnyChannelSupportFaceObjectsSearch = false;
            for (int i = 0; i < channels.size(); i++) {
                RSChannel channel = channels.get(i);
                if (channel == null) {
                    continue;
                }
                if (channel.isSupportFaceObjectsSearch()) {
                    isAnyChannelSupportFaceObjectsSearch = true;
                    break;
                }
            }
            return isAnyChannelSupportFaceObjectsSearch;
        } else {
            return false;
        }
    }

    /**
     * Builds the face row: one level 1 child per non-null group, titled with the group name, and
     * under it one level 2 child per channel with a model, selected from that group's own channel
     * flags. Returns null when the device, group list or channel list is null. Example: two groups
     * and channels [A, null, C] give two level 1 rows, each holding level 2 rows at positions 0
     * and 2.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice device,
                                                                                     int requestType,
                                                                                     List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> faceAlarmBeanList,
                                                                                     String level0Name) {
        if (device == null) {
            return null;
        }
        if (faceAlarmBeanList == null) {
            return null;
        }
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);
        if (channelList == null) {
            return null;
        }
        if (faceAlarmBeanList == null) {
            return null;
        }

        Level0JsonPushItemViewModel level0ItemViewModel = new Level0JsonPushItemViewModel();
        level0ItemViewModel.setRequestType(requestType);
        level0ItemViewModel.obserLevelName.set(level0Name);
        // Position i is the index in the group list, counted before null groups are skipped, so a
        // null group at index 1 leaves positions 0 and 2 rather than 0 and 1.
        for (int i = 0; i < faceAlarmBeanList.size(); i++) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean faceAlarmBean = faceAlarmBeanList.get(i);
            if (faceAlarmBean == null) {
                continue;
            }
            Level1JsonPushItemViewModel level1ItemViewModel = new Level1JsonPushItemViewModel();
            // The level 1 and level 2 rows carry the same request type as the level 0 row, so
            // every node in this tree identifies the face alarm type.
            level1ItemViewModel.setRequestType(requestType);
            level1ItemViewModel.setPosition(i);
            level1ItemViewModel.obserLevelName.set(faceAlarmBean.getName());

            // j indexes the channel list and is stored as the position and passed to the flag
            // lookup, so channel j's selection always comes from flag index j, even when earlier
            // channels were skipped.
            for (int j = 0; j < channelList.size(); j++) {
                if (j >= channelList.size()) {
                    continue;
                }
                if (channelList.get(j) == null) {
                    continue;
                }
                if (channelList.get(j).getModel() == null) {
                    continue;
                }
                Level2JsonPushItemViewModel level2ItemViewModel = new Level2JsonPushItemViewModel();
                level2ItemViewModel.setPosition(j);
                level2ItemViewModel.setRequestType(requestType);
                level2ItemViewModel.obserLevelName.set(channelList.get(j).getModel().getChannelName());
                // Selection is read from the group's own chnFlags, not a device-wide list, so each
                // group keeps an independent set of enabled channels.
                level2ItemViewModel.obserSelected.set(DevicePushSettings.isChannelEnable(faceAlarmBean.getChnFlags(), j));
                level1ItemViewModel.addSubItem(level2ItemViewModel);
            }
            // Each level 1 row's updateObserSelected runs after all its level 2 children are
            // attached and before it is added to the level 0 row, which is updated last, once
            // every group is in place.
            level1ItemViewModel.updateObserSelected();
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        level0ItemViewModel.updateObserSelected();
        return level0ItemViewModel;
    }

    /**
     * Builds the plate recognition row the same way as the face row, but from LPR groups. It
     * follows the same null rules, the same group-index and channel-index positions, and per-group
     * channel flags.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLprAlarmLevel0Item(RSDevice device,
                                                                                    int requestType,
                                                                                    List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> lprAlarmBeanList,
                                                                                    String level0Name) {
        if (device == null) {
            return null;
        }
        if (lprAlarmBeanList == null) {
            return null;
        }
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);
        if (channelList == null) {
            return null;
        }
        if (lprAlarmBeanList == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0ItemViewModel = new Level0JsonPushItemViewModel();
        level0ItemViewModel.setRequestType(requestType);
        level0ItemViewModel.obserLevelName.set(level0Name);
        // Group positions come from the unfiltered group list index, matching the face builder, so
        // skipped null groups leave gaps.
        for (int i = 0; i < lprAlarmBeanList.size(); i++) {
            AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean lprAlarmBean = lprAlarmBeanList.get(i);
            if (lprAlarmBean == null) {
                continue;
            }
            Level1JsonPushItemViewModel level1ItemViewModel = new Level1JsonPushItemViewModel();
            level1ItemViewModel.setRequestType(requestType);
            level1ItemViewModel.setPosition(i);
            level1ItemViewModel.obserLevelName.set(lprAlarmBean.getName());

            for (int j = 0; j < channelList.size(); j++) {
                if (j >= channelList.size()) {
                    continue;
                }
                if (channelList.get(j) == null) {
                    continue;
                }
                if (channelList.get(j).getModel() == null) {
                    continue;
                }
                Level2JsonPushItemViewModel level2ItemViewModel = new Level2JsonPushItemViewModel();
                level2ItemViewModel.setPosition(j);
                level2ItemViewModel.setRequestType(requestType);
                level2ItemViewModel.obserLevelName.set(channelList.get(j).getModel().getChannelName());
                // Each group reads its own getChnFlags at channel index j, so enabling a channel
                // in one plate group does not affect another.
                level2ItemViewModel.obserSelected.set(DevicePushSettings.isChannelEnable(lprAlarmBean.getChnFlags(), j));
                level1ItemViewModel.addSubItem(level2ItemViewModel);
            }
            level1ItemViewModel.updateObserSelected();
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        // The level 0 row is updated only after every group row has been updated and attached.
        level0ItemViewModel.updateObserSelected();
        return level0ItemViewModel;
    }

    /**
     * Builds the HDD row from four fixed sub-alarms rather than channels, so it depends only on
     * the context and config. Inside this method it never returns null once both are present.
     * Children are attached in the order UNFORMAT (2), FERROR (3), FULL (4), NULL (0), so display
     * order differs from numeric order.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context,
                                                                                    AlarmPushConfig alarmPushConfig) {
        if (context == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }

        Level1JsonPushItemViewModel hddUnLoadAlarmLevel1Item = new Level1JsonPushItemViewModel();
        // The same number is used as the request type and as the isUsedHDDsubAlarm key. Changing
        // one without the other would make the row's type and its initial state refer to different
        // sub-alarms.
        hddUnLoadAlarmLevel1Item.setRequestType(2);
        hddUnLoadAlarmLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        hddUnLoadAlarmLevel1Item.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(2));

        Level1JsonPushItemViewModel hddErrorAlarmLevel1Item = new Level1JsonPushItemViewModel();
        hddErrorAlarmLevel1Item.setRequestType(3);
        hddErrorAlarmLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        hddErrorAlarmLevel1Item.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel hddFullAlarmLevel1Item = new Level1JsonPushItemViewModel();
        hddFullAlarmLevel1Item.setRequestType(4);
        hddFullAlarmLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        hddFullAlarmLevel1Item.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(4));

        Level1JsonPushItemViewModel hddNoHddAlarmLevel1Item = new Level1JsonPushItemViewModel();
        hddNoHddAlarmLevel1Item.setRequestType(0);
        hddNoHddAlarmLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
        hddNoHddAlarmLevel1Item.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(0));

        // The level 0 row's request type is the resource id, matching its map key, while its
        // children carry the small sub-alarm numbers. No positions are set, because these children
        // are not channels.
        Level0JsonPushItemViewModel hddAlarmLevel0Item = new Level0JsonPushItemViewModel();
        hddAlarmLevel0Item.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        hddAlarmLevel0Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        hddAlarmLevel0Item.addSubItem(hddUnLoadAlarmLevel1Item);
        hddAlarmLevel0Item.addSubItem(hddErrorAlarmLevel1Item);
        hddAlarmLevel0Item.addSubItem(hddFullAlarmLevel1Item);
        hddAlarmLevel0Item.addSubItem(hddNoHddAlarmLevel1Item);
        hddAlarmLevel0Item.updateObserSelected();
        return hddAlarmLevel0Item;
    }

    /**
     * Builds the abnormal row. It returns null when neither the fan nor the power alarm is
     * present; otherwise it attaches one child per present alarm, fan (10) before power (11).
     * Example: fan alarm present and power alarm null give a row with a single child of request
     * type 10.
     */
    private static Level0JsonPushItemViewModel generationJsonPushAbnormalAlarmLevel0Item(Context context,
                                                                                         AlarmPushConfig alarmPushConfig) {
        if (context == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }
        // Checking both alarms up front means a config with neither never produces an empty
        // abnormal row; the type just drops out of the list.
        if (alarmPushConfig.getFansAbnormalAlarm() == null && alarmPushConfig.getPowerAbnormalAlarm() == null) {
            return null;
        }

        // Both level 1 objects are created unconditionally, but an absent alarm's object stays
        // unconfigured and is never attached, as the checks further down ensure.
        Level1JsonPushItemViewModel fansAbnormalLevel1Item = new Level1JsonPushItemViewModel();
        if (alarmPushConfig.getFansAbnormalAlarm() != null) {
            fansAbnormalLevel1Item.setRequestType(10);
            fansAbnormalLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
            fansAbnormalLevel1Item.obserSelected.set(alarmPushConfig.isUsedAbnormalsubAlarm(alarmPushConfig.getFansAbnormalAlarm()));
        }
        Level1JsonPushItemViewModel powerAbnormalLevel1Item = new Level1JsonPushItemViewModel();
        if (alarmPushConfig.getPowerAbnormalAlarm() != null) {
            powerAbnormalLevel1Item.setRequestType(11);
            powerAbnormalLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
            powerAbnormalLevel1Item.obserSelected.set(alarmPushConfig.isUsedAbnormalsubAlarm(alarmPushConfig.getPowerAbnormalAlarm()));
        }

        // This is the abnormal row; its request type and title both use
        // NOTIFICATION_TYPE_ABNORMAL, matching the key it is stored under in the map.
        Level0JsonPushItemViewModel hddAlarmLevel0Item = new Level0JsonPushItemViewModel();
        hddAlarmLevel0Item.setRequestType(R.string.NOTIFICATION_TYPE_ABNORMAL);
        hddAlarmLevel0Item.obserLevelName.set(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL));
        if (alarmPushConfig.getFansAbnormalAlarm() != null) {
            hddAlarmLevel0Item.addSubItem(fansAbnormalLevel1Item);
        }
        if (alarmPushConfig.getPowerAbnormalAlarm() != null) {
            hddAlarmLevel0Item.addSubItem(powerAbnormalLevel1Item);
        }
        hddAlarmLevel0Item.updateObserSelected();
        return hddAlarmLevel0Item;
    }

    /**
     * Builds a generic row with one level 1 child per channel that has a model, positioned at its
     * channel-list index and selected from chnFlags at that index. Returns null when the device,
     * flags or channel list is null, but an empty channel list gives a row with no children rather
     * than null. Example: channels [A, B, null, D] produce children at positions 0, 1 and 3.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice device,
                                                                            int l0RequestType,
                                                                            List<Integer> chnFlags,
                                                                            String level0Name) {
        if (device == null) {
            return null;
        }
        if (chnFlags == null) {
            return null;
        }
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);
        if (channelList == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0ItemViewModel = new Level0JsonPushItemViewModel();
        level0ItemViewModel.setRequestType(l0RequestType);
        level0ItemViewModel.obserLevelName.set(level0Name);
        for (int i = 0; i < channelList.size(); i++) {
            if (i >= channelList.size()) {
                continue;
            }
            if (channelList.get(i) == null) {
                continue;
            }
            // Channels without a model are skipped because the child's title comes from the
            // model's channel name.
            if (channelList.get(i).getModel() == null) {
                continue;
            }
            Level1JsonPushItemViewModel level1ItemViewModel = new Level1JsonPushItemViewModel();
            level1ItemViewModel.setRequestType(l0RequestType);
            level1ItemViewModel.setPosition(i);
            level1ItemViewModel.obserLevelName.set(channelList.get(i).getModel().getChannelName());
            // All rows built here share the one flag list passed in, so the flag index is the same
            // channel position used by every generic alarm type.
            level1ItemViewModel.obserSelected.set(DevicePushSettings.isChannelEnable(chnFlags, i));
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        // The level 0 row is updated once, after every channel child is attached.
        level0ItemViewModel.updateObserSelected();
        return level0ItemViewModel;
    }

    /**
     * Builds the PIR row. It keeps only non-null, PIR-subscribed channels with a model, positioned
     * and selected by their channel-list index. Unlike the generic builder, it returns null when
     * no child was added. Example: four channels with none subscribed give null, and the PIR row
     * is left out of the list.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice device, int l0RequestType, List<Integer> chnFlags, String level0Name) {
        if (device == null) {
            return null;
        }
        if (chnFlags == null) {
            return null;
        }
        // The PIR capability check applies only to devices on the new API; other devices reach the
        // channel loop whatever isSupportPIR reports.
        if (device.isNewApi()) {
            if (!device.isSupportPIR()) {
                return null;
            }
        }
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);

        // The row starts as null so that a null channel list falls through to the final check and
        // returns null without building anything.
        Level0JsonPushItemViewModel level0ItemViewModel = null;
        if (channelList != null) {
            level0ItemViewModel = new Level0JsonPushItemViewModel();
            level0ItemViewModel.setRequestType(l0RequestType);
            level0ItemViewModel.obserLevelName.set(level0Name);
            for (int i = 0; i < channelList.size(); i++) {
                // Unsubscribed channels are skipped without renumbering, so a subscribed channel
                // at index 2 still reads flag index 2 and keeps position 2.
                if (channelList.get(i) == null || !channelList.get(i).isPirSubscribe()) {
                    continue;
                }
                if (channelList.get(i).getModel() == null) {
                    continue;
                }
                Level1JsonPushItemViewModel level1ItemViewModel = new Level1JsonPushItemViewModel();
                level1ItemViewModel.setRequestType(l0RequestType);
                level1ItemViewModel.setPosition(i);
                level1ItemViewModel.obserLevelName.set(channelList.get(i).getModel().getChannelName());
                level1ItemViewModel.obserSelected.set(DevicePushSettings.isChannelEnable(chnFlags, i));
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            level0ItemViewModel.updateObserSelected();
        }
        // Requiring at least one child hides the PIR row when no channel qualifies, instead of
        // showing an empty group.
        if (level0ItemViewModel != null && level0ItemViewModel.hasSubItem()) {
            return level0ItemViewModel;
        } else {
            return null;
        }
    }
}
