/*
 * Turns the device's image-control settings into setting rows for one channel at a time, and
 * writes the user's edits back into the loaded data before sending it. loadData and
 * saveDataAndReload fetch two responses together: the range, which lists the allowed options and
 * limits for each channel key, and the current values, filtered down to online channels. Both are
 * stored along with a baseline copy. genSettingItems picks the channel at curChPosition and caches
 * its value, baseline and range objects in fields, then emits rows whose visibility depends on
 * those values and on isDaylight. setItemData, the schedule accessors and the checks in saveData
 * all work on those cached objects, so genSettingItems must have run for the current channel
 * first. Schedule rows take two steps: setItemData records the tapped schedule key, and later
 * schedule get/set calls act on whatever that key points to.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.dallatia.network.dallatia.function.ImageControlApi;

import functional.ResultConsumer;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;
import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works with three page-state fields declared in the base class: pageRange from the range request,
 * imageControlBean with the live values, and originalBean, a copy taken after each successful load
 * or save. Most rows are keyed by ImageControlResources constants. A few rows share generic R.id
 * keys and are told apart in setItemData by their label text.
 */
public class ImageControlRepository extends BaseSettingRepository<ImageControlRange, ImageControlBean> {

    /**
     * Log tag for the load and save failure messages written through Logger.e.
     */
    private static final String TAG = "ImageControlRepository";

    /**
     * Correction type strings put into InfraredCorrBean. Each correction button built in
     * genDayLightOrNightItem passes one of them to sendInfraredCorrCmd.
     */
    interface InfraredCorrStrings {
        String BACKGROUND_CORR = "BackgroundCorr";
        String SHUTTER_CORR = "ShutterCorr";
    }

    /**
     * Index of the shown channel in the key order of imageControlBean's channel map.
     * genSettingItems and getCurChannel both turn it into a key by copying keySet into a list, so
     * they agree while the map is unchanged. It starts at 0 and changes only through the
     * COMMON_CHANNEL branch of setItemData.
     */
    private int curChPosition = 0;
    /**
     * The current channel's value object, taken directly from imageControlBean's map. Every setter
     * that setItemData calls on it therefore changes the bean that saveData sends. It stays null
     * until genSettingItems first runs on a non-empty map.
     */
    private ImageControlBean.ChannelInfo channelInfo;
    /**
     * Range entry for the same channel key, taken from pageRange. Its option lists supply the
     * spinner labels and also turn a chosen spinner index back into the raw value stored on
     * channelInfo.
     */
    private ImageControlRange.ChannelInfoObj channelRangeInfo;
    /**
     * Selects which half of each daylight/night pair of rows genDayLightOrNightItem emits.
     * genSettingItems sets it to false only when cameraParamMode is "Night" and to true for any
     * other non-null mode. When the mode is null the previous value is kept, starting from true.
     */
    private boolean isDaylight = true; // 默认定义白天
    /**
     * Schedule row key recorded by setItemData. The value -1 matches no case, so before any
     * schedule row is tapped the schedule getters return null and the setters change nothing.
     */
    private int scheduleItemKey = -1;
    /**
     * The same channel's object in originalBean, the snapshot taken at load.
     * setChannelScheduleTimeData passes each cloud schedule list to both this object and
     * channelInfo.
     */
    private ImageControlBean.ChannelInfo originalChannelInfo;

    /**
     * Context and device go to the base constructor. mContext, mDeviceBean, compositeDisposable
     * and the bean fields used below are not declared in this class, so they come from the base.
     */
    public ImageControlRepository(Context context, RSDevice rsDevice) {
        super(context, rsDevice);
    }

    /**
     * Returns true when the iris pair is invalid, meaning the minimum is at least the maximum;
     * saveData stops on true. The night pair is checked whenever a night object exists, and the
     * daylight pair only when night is null. Example: night irisMin 6 and irisMax 4 gives 6 >= 4,
     * so true. A night object missing either value returns false without looking at daylight.
     */
    private boolean checkIrisValue() {
        // With nothing loaded the check passes, so it never blocks a save because of a missing
        // channel.
        if (channelInfo == null) {
            return false;
        }
        if (channelInfo.getNight() != null) {
            if (channelInfo.getNight().getIrisMin() != null && channelInfo.getNight().getIrisMax() != null) {
                // Equal values also count as invalid: min 5 and max 5 returns true.
                if (channelInfo.getNight().getIrisMin() >= channelInfo.getNight().getIrisMax()) {
                    return true;
                }
            }
        } else {
            if (channelInfo.getDaylight() != null) {
                if (channelInfo.getDaylight().getIrisMin() != null && channelInfo.getDaylight().getIrisMax() != null) {
                    return channelInfo.getDaylight().getIrisMin() >= channelInfo.getDaylight().getIrisMax();
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the shutter pair is invalid. Each value is a "numerator/denominator"
     * string, and both are divided out before comparing, so the order follows the numeric value
     * rather than the text. The night pair is used when night has both values, otherwise the
     * daylight pair, otherwise the result is false. saveData and saveDataAndReload both stop when
     * this returns true.
     */
    private boolean checkShutterValue() {
        if (channelInfo == null) {
            return false;
        }
        // Night wins only when it has both values. A night object with one value missing falls
        // through to the daylight check below.
        if (channelInfo.getNight() != null && channelInfo.getNight().getShutterMin() != null && channelInfo.getNight().getShutterMax() != null) {
            String shutterMin = channelInfo.getNight().getShutterMin();
            String shutterMax = channelInfo.getNight().getShutterMax();

            // Each value must contain a slash. Without one, the split gives a single element,
            // reading index 1 throws ArrayIndexOutOfBoundsException, and that exception propagates
            // out of the save call.
            String[] shutterMinSplit = shutterMin.split("/");
            String[] shutterMaxSplit = shutterMax.split("/");

            // A part that is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal shutterMinNum1 = new BigDecimal(shutterMinSplit[0]);
            BigDecimal shutterMinNum2 = new BigDecimal(shutterMinSplit[1]);

            BigDecimal shutterMaxNum1 = new BigDecimal(shutterMaxSplit[0]);
            BigDecimal shutterMaxNum2 = new BigDecimal(shutterMaxSplit[1]);

            // A fixed scale of 10 with HALF_UP is needed here, because dividing 1/3 without a
            // scale would throw ArithmeticException for a non-terminating result. Example: "1/30"
            // becomes 0.0333333333 and "1/60" becomes 0.0166666667.
            BigDecimal shutterMinValue = shutterMinNum1.divide(shutterMinNum2, 10, RoundingMode.HALF_UP);
            BigDecimal shutterMaxValue = shutterMaxNum1.divide(shutterMaxNum2, 10, RoundingMode.HALF_UP);
            // compareTo ignores scale, so 0.5 and 0.5000000000 are equal. With min 1/30 and max
            // 1/60 the comparison gives 1 >= 0, so the pair is reported invalid.
            return shutterMinValue.compareTo(shutterMaxValue) >= 0;
        }
        // Reached when night is null or lacks a shutter value. The daylight pair is parsed the
        // same way.
        if (channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getShutterMin() != null && channelInfo.getDaylight().getShutterMax() != null) {
                String shutterMin = channelInfo.getDaylight().getShutterMin();
                String shutterMax = channelInfo.getDaylight().getShutterMax();

                String[] shutterMinSplit = shutterMin.split("/");
                String[] shutterMaxSplit = shutterMax.split("/");

                BigDecimal shutterMinNum1 = new BigDecimal(shutterMinSplit[0]);
                BigDecimal shutterMinNum2 = new BigDecimal(shutterMinSplit[1]);

                BigDecimal shutterMaxNum1 = new BigDecimal(shutterMaxSplit[0]);
                BigDecimal shutterMaxNum2 = new BigDecimal(shutterMaxSplit[1]);

                BigDecimal shutterMinValue = shutterMinNum1.divide(shutterMinNum2, 10, RoundingMode.HALF_UP);
                BigDecimal shutterMaxValue = shutterMaxNum1.divide(shutterMaxNum2, 10, RoundingMode.HALF_UP);
                return shutterMinValue.compareTo(shutterMaxValue) >= 0;
            }
        }
        return false;
    }

    /**
     * True when the start and end time strings are both present and identical, such as "08:00" and
     * "08:00"; saveData then refuses to send. It reads channelInfo without a null check, so the
     * caller must test channelInfo first.
     */
    private boolean checkStartAndEndTime() {
        return channelInfo.getStartTime() != null
                && channelInfo.getEndTime() != null
                && channelInfo.getStartTime().equals(channelInfo.getEndTime());
    }

    /**
     * 处理白日或夜晚的数据项
     */
    private void genDayLightOrNightItem(List<BaseSettingItem<?>> settingItems) {
        // 红外模式
        if (channelInfo.getIrCutMode() != null && channelRangeInfo.getItems().getIrCutMode() != null && channelRangeInfo.getItems().getIrCutMode().getItems() != null) {
            // Each row below needs both the channel's value and its range entry, so the device's
            // data decides which rows appear. In spinners like this one, label i is the translated
            // form of raw range value i. setItemData maps the chosen index back through the same
            // raw list, so labels and raw values must keep the same order and length.
            SpinnerItem ircut = new SpinnerItem(ImageControlResources.IR_CUT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT));
            List<String> irCutList = channelRangeInfo.getItems().getIrCutMode().getItems();
            List<String> items = new ArrayList<>();
            for (String cut : irCutList) {
                String str;
                // "VideoMode" and "ImageMode" get the same label but stay separate entries,
                // because the index maps back to the raw value. Values not listed here are shown
                // as sent.
                switch (cut) {
                    case "BlackWhiteMode":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_BLACK_WHITE);
                        break;
                    case "VideoMode":
                    case "ImageMode":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE);
                        break;
                    case "ColorMode":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_COLOR);
                        break;
                    case "TimeSchedule":
                        str = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "AutoMode":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    default:
                        str = cut;
                        break;
                }
                items.add(str);
            }
            ircut.setItems(items);
            // indexOf on the raw list gives -1 when the current value is not among the range
            // items. For example, current "AutoMode" with range ["ColorMode", "TimeSchedule"]
            // gives -1.
            ircut.getCheckedPosition().setValue(irCutList.indexOf(channelInfo.getIrCutMode()));
            settingItems.add(ircut);
        }

        // 红外计划
        if (channelInfo.getScheduleListCloud() != null && channelRangeInfo.getItems().getNorIpcImgSchedCloud() != null) {
            // 如果是TimeSchedule才会显示，否则隐藏
            if (channelInfo.getIrCutMode() != null && "TimeSchedule".equals(channelInfo.getIrCutMode())) {
                // Shown only in "TimeSchedule" mode. Both keys make getChannelScheduleTimeData
                // return scheduleListCloud, but the range used for editing differs: the IRCUT key
                // reads ircutSchedCloud and the plain key reads norIpcImgSchedCloud. An IR cut
                // mode change in setItemData does not rebuild, so this row appears or disappears
                // on the next genSettingItems call.
                if (channelRangeInfo.getItems().getIrcutSchedCloud() != null) {
                    settingItems.add(new SkipItem(ImageControlResources.SUBITEM_SETTING_CLOUD_IRCUT, StringUtils.getString(R.string.IDS_SCHEDULE)));
                } else {
                    settingItems.add(new SkipItem(ImageControlResources.SUBITEM_SETTING_CLOUD, StringUtils.getString(R.string.IDS_SCHEDULE)));
                }
            }
        }

        // 开始时间
        if (channelInfo.getIrCutMode() != null && "TimeSchedule".equals(channelInfo.getIrCutMode()) && channelRangeInfo.getItems().getStartTime() != null && channelInfo.getStartTime() != null) {
            // The time is stored as "HH:MM" and split on the colon into hour and minute fields;
            // "07:30" gives "07" and "30". A value without a colon throws at index 1. setItemData
            // START_TIME stores whatever string the view sends, and the next build splits that
            // string here.
            EditTimeItem startTime = new EditTimeItem(ImageControlResources.START_TIME, StringUtils.getString(R.string.IDS_START_TIME));
            String[] startTimeSplit = channelInfo.getStartTime().split(":");
            startTime.getEditHourValue().setValue(startTimeSplit[0]);
            startTime.getEditMinuteValue().setValue(startTimeSplit[1]);
            settingItems.add(startTime);
        }

        // 结束时间
        if (channelInfo.getIrCutMode() != null && "TimeSchedule".equals(channelInfo.getIrCutMode()) && channelRangeInfo.getItems().getEndTime() != null && channelInfo.getEndTime() != null) {
            // Same format as the start time. saveData rejects an end time equal to the start time.
            EditTimeItem endTime = new EditTimeItem(ImageControlResources.END_TIME, StringUtils.getString(R.string.IDS_END_TIME));
            String[] endTimeSplit = channelInfo.getEndTime().split(":");
            endTime.getEditHourValue().setValue(endTimeSplit[0]);
            endTime.getEditMinuteValue().setValue(endTimeSplit[1]);
            settingItems.add(endTime);
        }

        // 灵敏度
        if (channelRangeInfo.getItems().getImageSensitivity() != null) {
            if (channelInfo.getImageSensitivity() != null) {
                SpinnerItem sensitivity = new SpinnerItem(ImageControlResources.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
                for (Integer item : channelRangeInfo.getItems().getImageSensitivity().getItems()) {
                    // The cast unboxes each Integer, so a null element in the range list would
                    // throw NullPointerException.
                    sensitivity.getItems().add(String.valueOf((int) item));
                }
                sensitivity.getCheckedPosition().setValue(sensitivity.getItems().indexOf(String.valueOf(channelInfo.getImageSensitivity())));
                settingItems.add(sensitivity);
            }
        }

        // 红外滤镜延时
        if (channelRangeInfo.getItems().getIrCutDelay() != null) {
            if (channelInfo.getIrCutDelay() != null) {
                // Slider bounds come from the range's min and max. setItemData IR_CUT_DELAY stores
                // the Integer progress the view returns, without checking it against these bounds.
                SeekBarItem setDelay = new SeekBarItem(ImageControlResources.IR_CUT_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
                setDelay.setSeekParams(channelRangeInfo.getItems().getIrCutDelay().getMin(), channelRangeInfo.getItems().getIrCutDelay().getMax(), channelInfo.getIrCutDelay());
                settingItems.add(setDelay);
            }
        }

        // 红外滤镜灯源
        if (channelInfo.getIrLed() != null && channelRangeInfo.getItems().getIrLed() != null && channelRangeInfo.getItems().getIrLed().getItems() != null) {
            SpinnerItem light = new SpinnerItem(ImageControlResources.IR_LED, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> irLedList = channelRangeInfo.getItems().getIrLed().getItems();
            List<String> items = new ArrayList<>();
            for (String ir : irLedList) {
                String str = ir;
                switch (ir) {
                    case "On":
                        str = StringUtils.getString(R.string.IDS_ON);
                        break;
                    case "Off":
                        str = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Auto":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    case "Manual":
                        str = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                items.add(str);
            }
            light.setItems(items);
            // The checked index is the current LED value's position in the raw list, not in the
            // translated labels.
            light.getCheckedPosition().setValue(irLedList.indexOf(channelInfo.getIrLed()));
            settingItems.add(light);
        }

        // 红外滤镜低灯光亮灯
        if (channelRangeInfo.getItems().getLowBeamLight() != null && channelInfo.getLowBeamLight() != null) {
            // setItemData LOW_BEAM_LAMP writes this slider's value to both lowBeamLight and
            // lowBeamIrled.
            SeekBarItem lowBeam = new SeekBarItem(ImageControlResources.LOW_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeam.setSeekParams(channelRangeInfo.getItems().getLowBeamLight().getMin(), channelRangeInfo.getItems().getLowBeamLight().getMax(), channelInfo.getLowBeamLight());
            settingItems.add(lowBeam);
        }

        // 红外滤镜高灯光亮灯
        if (channelRangeInfo.getItems().getHighBeamLight() != null && channelInfo.getHighBeamLight() != null) {
            // As with the low beam, setItemData writes the value to both highBeamLight and
            // highBeamIrled.
            SeekBarItem highBeam = new SeekBarItem(ImageControlResources.HIGH_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeam.setSeekParams(channelRangeInfo.getItems().getHighBeamLight().getMin(), channelRangeInfo.getItems().getHighBeamLight().getMax(), channelInfo.getHighBeamLight());
            settingItems.add(highBeam);
        }

        // 防止过度曝光
        if (channelRangeInfo.getItems().getAntiOverexpoure() != null && channelInfo.getAntiOverexpoure() != null) {
            // The switch starts from the channel's Boolean. setItemData ANTI_OVER_EXPOSURE stores
            // a new value only when it receives a Boolean.
            SwitchItem antiOverExposure = new SwitchItem(ImageControlResources.ANTI_OVER_EXPOSURE, StringUtils.getString(R.string.IDS_CHANNNEL_ANTI_OVEREXPOSURE));
            antiOverExposure.getLabelValue().setValue(channelInfo.getAntiOverexpoure());
            settingItems.add(antiOverExposure);
        }

        // 灯光模式
        if (channelRangeInfo.getItems().getNightLightMode() != null && channelInfo.getNightLightMode() != null) {
            // Night light mode values are lower case. The stored raw value controls the schedule
            // and brightness rows below, which compare it with "schedule" and "auto".
            SpinnerItem nightLightMode = new SpinnerItem(ImageControlResources.NIGHT_LIGHT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT_LIGHT_MODE));
            List<String> nightLightModeList = channelRangeInfo.getItems().getNightLightMode().getItems();
            List<String> items = new ArrayList<>();
            for (String nightLightMode1 : nightLightModeList) {
                String str;
                switch (nightLightMode1) {
                    case "schedule":
                        str = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "auto":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    case "off":
                        str = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    default:
                        str = nightLightMode1;
                        break;
                }
                items.add(str);
            }
            nightLightMode.setItems(items);
            nightLightMode.getCheckedPosition().setValue(nightLightModeList.indexOf(channelInfo.getNightLightMode()));
            settingItems.add(nightLightMode);
        }

        // 灯源计划
        if (channelInfo.getNightLightScheduleList() != null && channelRangeInfo.getItems().getNightLightScheduleList() != null && channelInfo.getNightLightScheduleList() != null) {
            // Shown only in "schedule" mode. getChannelScheduleTimeRange pairs this key with the
            // range's nightLightScheduleList.
            if ("schedule".equals(channelInfo.getNightLightMode())) {
                settingItems.add(new SkipItem(ImageControlResources.NIGHT_LIGHT_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));

            }
        }
        // 灯源计划（NVR）
        if (mDeviceBean.getmDeviceType().getValue() == RSDefine.RSDeviceType.NVR.getValue()) {
            // NVR devices can get a second schedule row under its own key. It edits the same
            // nightLightScheduleList, but getChannelScheduleTimeRange gives it norIpcImgSchedCloud
            // as its range. Other device types skip this block.
            if (channelInfo.getNightLightScheduleList() != null && channelRangeInfo.getItems().getNorIpcImgSchedCloud() != null) {
                if ("schedule".equals(channelInfo.getNightLightMode())) {
                    settingItems.add(new SkipItem(ImageControlResources.NIGHT_LIGHT_SCHEDULE_NVR, StringUtils.getString(R.string.IDS_SCHEDULE)));
                }
            }
        }

        // 灯源亮度
        if (channelRangeInfo.getItems().getNightLightValue() != null && channelInfo.getNightLightValue() != null) {
            // Brightness applies only in "schedule" or "auto". With "off" or any other mode the
            // slider is left out. A mode change through setItemData does not rebuild, so the
            // slider follows on the next genSettingItems call.
            if ("schedule".equals(channelInfo.getNightLightMode())
                    || "auto".equals(channelInfo.getNightLightMode())) {
                SeekBarItem nightLightBrightness = new SeekBarItem(ImageControlResources.NIGHT_LIGHT_VALUE, StringUtils.getString(R.string.IDS_CHANNNEL_LIGHT_BRIGHTNESS));
                nightLightBrightness.setSeekParams(channelRangeInfo.getItems().getNightLightValue().getMin(), channelRangeInfo.getItems().getNightLightValue().getMax(), channelInfo.getNightLightValue());
                settingItems.add(nightLightBrightness);
            }
        }

        // 高级设置
        settingItems.add(new DividerItem(-1, StringUtils.getString(R.string.FACE_DATA_POLICY_ADVANCE)));

        // 走廊模式
        if (channelInfo.getCorridorMode() != null && channelRangeInfo.getItems().getCorridorMode() != null && channelRangeInfo.getItems().getCorridorMode().getItems() != null) {
            // Corridor mode values "Open" and "Close" are labelled enable and disable. setItemData
            // CORRIDOR_MODE maps the chosen index back to the raw string.
            SpinnerItem corridorMode = new SpinnerItem(ImageControlResources.CORRIDOR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_CORRIDOR_MODE));
            List<String> corridorModeList = channelRangeInfo.getItems().getCorridorMode().getItems();
            List<String> items = new ArrayList<>();
            for (String corridor : corridorModeList) {
                String str;
                switch (corridor) {
                    case "Open":
                        str = StringUtils.getString(R.string.IDS_ENABLE);
                        break;
                    case "Close":
                        str = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                    default:
                        str = corridor;
                        break;
                }
                items.add(str);
            }
            corridorMode.setItems(items);
            // Position in the raw corridor list, matching the index that setItemData later
            // resolves.
            corridorMode.getCheckedPosition().setValue(corridorModeList.indexOf(channelInfo.getCorridorMode()));
            settingItems.add(corridorMode);
        }

        // 垂直镜像
        if (channelInfo.getVerticalMirroring() != null && channelRangeInfo.getItems().getVerticalMirroring() != null) {
            // The two mirroring switches and the corridor switch store Booleans. setItemData
            // ignores non-Boolean values for these keys.
            SwitchItem verticalMirroring = new SwitchItem(ImageControlResources.VERTICAL_MIRRORING, StringUtils.getString(R.string.IDS_CHANNNEL_VERTICAL_MIRRORING));
            verticalMirroring.getLabelValue().setValue(channelInfo.getVerticalMirroring());
            settingItems.add(verticalMirroring);
        }

        // 水平镜像
        if (channelInfo.getHorizontalMirroring() != null && channelRangeInfo.getItems().getHorizontalMirroring() != null) {
            SwitchItem horizontalMirroring = new SwitchItem(ImageControlResources.HORIZONTAL_MIRRORING, StringUtils.getString(R.string.IDS_CHANNNEL_HORIZONTAL_MIRRORING));
            horizontalMirroring.getLabelValue().setValue(channelInfo.getHorizontalMirroring());
            settingItems.add(horizontalMirroring);
        }

        // 走廊模式开关
        if (channelInfo.getCorridorModeSwitch() != null && channelRangeInfo.getItems().getCorridorModeSwitch() != null) {
            SwitchItem corridorMirroring = new SwitchItem(ImageControlResources.CORRIDOR_MODE_SWITCH, StringUtils.getString(R.string.IDS_CHANNNEL_CORRIDOR_MODE));
            corridorMirroring.getLabelValue().setValue(channelInfo.getCorridorModeSwitch());
            settingItems.add(corridorMirroring);
        }

        // 角度旋转
        if (channelInfo.getAngleRotation() != null && channelRangeInfo.getItems().getAngleRotation() != null && channelRangeInfo.getItems().getAngleRotation().getItems() != null) {
            // Rotation values are shown untranslated, so each label and its raw value sit at the
            // same index.
            SpinnerItem rotation = new SpinnerItem(ImageControlResources.ANGLE_ROTATION, StringUtils.getString(R.string.IDS_CHANNNEL_ANGLE_TRAD));
            List<String> angleRotationList = channelRangeInfo.getItems().getAngleRotation().getItems();
            rotation.setItems(angleRotationList);
            rotation.getCheckedPosition().setValue(angleRotationList.indexOf(channelInfo.getAngleRotation()));
            settingItems.add(rotation);
        }

        // 镜像模式
        if (channelInfo.getMirrorMode() != null && channelRangeInfo.getItems().getMirrorMode() != null && channelRangeInfo.getItems().getMirrorMode().getItems() != null) {
            // Four known mirror values are translated. setItemData MIRROR_MODE maps the index back
            // through the raw list.
            SpinnerItem angle = new SpinnerItem(ImageControlResources.MIRROR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR));
            List<String> mirrorMode = channelRangeInfo.getItems().getMirrorMode().getItems();
            List<String> items = new ArrayList<>();
            for (String mirror : mirrorMode) {
                String str;
                switch (mirror) {
                    case "Close":
                        str = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                    case "VerticalMirroring":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_VERTICAL);
                        break;
                    case "HorizontalMirroring":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_HORIZONTAL);
                        break;
                    case "All":
                        str = StringUtils.getString(R.string.IDS_ALL);
                        break;
                    default:
                        str = mirror;
                        break;
                }
                items.add(str);
            }
            angle.setItems(items);
            angle.getCheckedPosition().setValue(mirrorMode.indexOf(channelInfo.getMirrorMode()));
            settingItems.add(angle);
        }

        // 二维降噪
        if (channelRangeInfo.getItems().getDeNoising2DLevel() != null) {
            if (channelInfo.getDeNoising2DLevel() != null) {
                // This row and the other generic sliders below share
                // R.id.remote_setting_seekbar_item as their key. setItemData receives the
                // SeekBarItem itself and picks the field by comparing its label with the same
                // localized string used here. Changing a label string here without changing the
                // matching branch there would drop the edit.
                SeekBarItem _2dNoiseReduction = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_2D_NOISE_REDUCTION));
                _2dNoiseReduction.setSeekParams(channelRangeInfo.getItems().getDeNoising2DLevel().getMin(), channelRangeInfo.getItems().getDeNoising2DLevel().getMax(), channelInfo.getDeNoising2DLevel());
                settingItems.add(_2dNoiseReduction);
            }
        }

        // 三维降噪
        if (channelRangeInfo.getItems().getDeNoising3DLevel() != null) {
            if (channelInfo.getDeNoising3DLevel() != null) {
                SeekBarItem _3dNoiseReduction = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_3D_NOISE_REDUCTION));
                _3dNoiseReduction.setSeekParams(channelRangeInfo.getItems().getDeNoising3DLevel().getMin(), channelRangeInfo.getItems().getDeNoising3DLevel().getMax(), channelInfo.getDeNoising3DLevel());
                settingItems.add(_3dNoiseReduction);
            }
        }

        // 细节增强
        if (channelRangeInfo.getItems().getEnhancementLevel() != null) {
            if (channelInfo.getEnhancementLevel() != null) {
                SeekBarItem enhancement = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_DETAIL_ENHANCEMENT));
                enhancement.setSeekParams(channelRangeInfo.getItems().getEnhancementLevel().getMin(), channelRangeInfo.getItems().getEnhancementLevel().getMax(), channelInfo.getEnhancementLevel());
                settingItems.add(enhancement);
            }
        }

        // 增强区域图像
        if (channelInfo.getEnhanceRegional() != null && channelRangeInfo.getItems().getEnhanceRegional() != null && channelRangeInfo.getItems().getEnhanceRegional().getItems() != null) {
            // Labels come from ChannelResources.getResource for each raw value. setItemData maps
            // the checked position through the range list, then rebuilds, which adds or removes
            // the area setting row.
            SpinnerItem regional = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_ENHANCE_REGIONAL_IMAGE));
            List<String> enhanceRegionalList = channelRangeInfo.getItems().getEnhanceRegional().getItems();
            List<String> items = new ArrayList<>();
            for (String enhance : enhanceRegionalList) {
                String str = ChannelResources.getResource(enhance);
                items.add(str);
            }
            regional.setItems(items);
            regional.getCheckedPosition().setValue(enhanceRegionalList.indexOf(channelInfo.getEnhanceRegional()));
            settingItems.add(regional);
        }

        // 调色板
        if (channelInfo.getPalette() != null && channelRangeInfo.getItems().getPalette() != null && channelRangeInfo.getItems().getPalette().getItems() != null) {
            // Palette and fusion show raw values as labels. This lets setItemData store
            // item.getItems() at the checked position directly as the raw value.
            SpinnerItem palette = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_PALETTE));
            List<String> paletteList = channelRangeInfo.getItems().getPalette().getItems();
            palette.setItems(paletteList);
            // The checked index is the palette value's position in the list, which doubles as the
            // label list.
            palette.getCheckedPosition().setValue(paletteList.indexOf(channelInfo.getPalette()));
            settingItems.add(palette);
        }

        // 融合
        if (channelInfo.getFusion() != null && channelRangeInfo.getItems().getFusion() != null && channelRangeInfo.getItems().getFusion().getItems() != null) {
            SpinnerItem fusion = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_FUSION));
            List<String> fusionList = channelRangeInfo.getItems().getFusion().getItems();
            fusion.setItems(fusionList);
            fusion.getCheckedPosition().setValue(fusionList.indexOf(channelInfo.getFusion()));
            settingItems.add(fusion);
        }

        // The area setting entry appears only when enhanceRegional is exactly "Customizations". A
        // change to that value rebuilds the list through setItemData.
        if (channelInfo.getEnhanceRegional() != null && channelInfo.getEnhanceRegional().equals("Customizations")) {
            settingItems.add(new SkipItem(ImageControlResources.AREA_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }

        // 图像融合比例
        if (channelRangeInfo.getItems().getImagefusionLevel() != null && channelInfo.getImagefusionLevel() != null) {
            // This slider and the three after it appear only when fusion is "Details Overlay". A
            // fusion change in setItemData rebuilds the list, so they appear or disappear
            // immediately.
            SeekBarItem fusionLevel = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_IMAGE_FUSION_RATIO));
            fusionLevel.setSeekParams(channelRangeInfo.getItems().getImagefusionLevel().getMin(), channelRangeInfo.getItems().getImagefusionLevel().getMax(), channelInfo.getImagefusionLevel());
            if ("Details Overlay".equals(channelInfo.getFusion())) {
                settingItems.add(fusionLevel);
            } else {
                settingItems.remove(fusionLevel);
            }
        }

        // 边界融合比例
        if (channelRangeInfo.getItems().getEdgefusionLevel() != null && channelInfo.getEdgefusionLevel() != null) {
            // Edge fusion ratio follows the same "Details Overlay" rule. Its edits reach
            // setItemData under the shared slider key and are routed by label.
            SeekBarItem edgeFusion = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_EDGE_FUSION_RATIO));
            edgeFusion.setSeekParams(channelRangeInfo.getItems().getEdgefusionLevel().getMin(), channelRangeInfo.getItems().getEdgefusionLevel().getMax(), channelInfo.getEdgefusionLevel());
            if ("Details Overlay".equals(channelInfo.getFusion())) {
                settingItems.add(edgeFusion);
            } else {
                settingItems.remove(edgeFusion);
            }
        }

        // 融合距离
        if (channelRangeInfo.getItems().getFusionDistance() != null && channelInfo.getFusionDistance() != null) {
            SeekBarItem fusionDistance = new SeekBarItem(com.dallatia.camviewplus.R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_FUSION_DISTANCE));
            fusionDistance.setSeekParams(channelRangeInfo.getItems().getFusionDistance().getMin(), channelRangeInfo.getItems().getFusionDistance().getMax(), channelInfo.getFusionDistance());
            if ("Details Overlay".equals(channelInfo.getFusion())) {
                settingItems.add(fusionDistance);
            } else {
                settingItems.remove(fusionDistance);
            }
        }

        // 水平修程
        if (channelRangeInfo.getItems().getHorizontalTrim() != null && channelInfo.getHorizontalTrim() != null) {
            SeekBarItem horizontalTrim = new SeekBarItem(com.dallatia.camviewplus.R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_HORIZONTAL_TRIM));
            horizontalTrim.setSeekParams(channelRangeInfo.getItems().getHorizontalTrim().getMin(), channelRangeInfo.getItems().getHorizontalTrim().getMax(), channelInfo.getHorizontalTrim());
            if ("Details Overlay".equals(channelInfo.getFusion())) {
                settingItems.add(horizontalTrim);
            } else {
                settingItems.remove(horizontalTrim);
            }
        }

        // 垂直修程
        if (channelRangeInfo.getItems().getVerticaTrim() != null && channelInfo.getVerticaTrim() != null) {
            SeekBarItem verticaTrim = new SeekBarItem(com.dallatia.camviewplus.R.id.remote_setting_seekbar_item, StringUtils.getString(R.string.IDS_VERTICAL_TRIM));
            verticaTrim.setSeekParams(channelRangeInfo.getItems().getVerticaTrim().getMin(), channelRangeInfo.getItems().getVerticaTrim().getMax(), channelInfo.getVerticaTrim());
            if ("Details Overlay".equals(channelInfo.getFusion())) {
                settingItems.add(verticaTrim);
            } else {
                settingItems.remove(verticaTrim);
            }
        }

        // 背景校正
        if (channelRangeInfo.getItems().getSupportBackgroundcorr() != null && channelInfo.getSupportBackgroundcorr()) {
            // The background correction button writes nothing to the bean. Its click sends the
            // "BackgroundCorr" command for the current channel right away, and only a toast
            // reports the outcome.
            ButtonItem backgroundCor = new ButtonItem(com.dallatia.camviewplus.R.id.remote_setting_button_item, StringUtils.getString(R.string.IDS_BACKGROUND_CORRECTION));
            backgroundCor.setButtonClick(() -> sendInfraredCorrCmd(InfraredCorrStrings.BACKGROUND_CORR));
            settingItems.add(backgroundCor);
        }

        // 快门校正
        if (channelRangeInfo.getItems().getSupportShuttercorr() != null && channelInfo.getSupportShuttercorr()) {
            // Shutter correction works the same way with the "ShutterCorr" type.
            ButtonItem shutterCor = new ButtonItem(com.dallatia.camviewplus.R.id.remote_setting_button_item, StringUtils.getString(R.string.IDS_SHUTTER_CORRECTION));
            shutterCor.setButtonClick(() -> sendInfraredCorrCmd(InfraredCorrStrings.SHUTTER_CORR));
            settingItems.add(shutterCor);
        }

        // 拍摄模式
        if (channelInfo.getCameraParamMode() != null && channelRangeInfo.getItems().getCameraParamMode() != null && channelRangeInfo.getItems().getCameraParamMode().getItems() != null) {
            // Shooting mode is "Daylight" or "Night". genSettingItems reads this value to set
            // isDaylight, but setItemData CAMERA_PARAM_MODE only stores the choice, so the
            // daylight or night rows below switch on the next genSettingItems call.
            SpinnerItem simpleMode = new SpinnerItem(ImageControlResources.CAMERA_PARAM_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_CAMERA_MODE));
            List<String> mode = channelRangeInfo.getItems().getCameraParamMode().getItems();
            List<String> items = new ArrayList<>();
            for (String sceneMode : mode) {
                String str = sceneMode;
                switch (sceneMode) {
                    case "Daylight":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_DAYLIGHT);
                        break;
                    case "Night":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT);
                        break;
                }
                items.add(str);
            }
            simpleMode.setItems(items);
            simpleMode.getCheckedPosition().setValue(mode.indexOf(channelInfo.getCameraParamMode()));
            settingItems.add(simpleMode);
        }

        // 背光补偿
        if (channelRangeInfo.getItems().getBackLight() != null && channelRangeInfo.getItems().getBackLight().getItems() != null) {
            // The daylight back light row is shown only when isDaylight is true and writes to the
            // daylight object through BACK_LIGHT. The night row below uses BACK_LIGHT_NIGHT and
            // the night object. "BacklightCompensation" is labelled "BLC".
            if (channelInfo.getDaylight() != null && channelInfo.getDaylight().getBackLight() != null) {
                if (isDaylight) {
                    SpinnerItem backLight = new SpinnerItem(ImageControlResources.BACK_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
                    List<String> backLightList = channelRangeInfo.getItems().getBackLight().getItems();
                    List<String> items = new ArrayList<>();
                    for (String backLight1 : backLightList) {
                        String str = backLight1;
                        switch (backLight1) {
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                            case "BacklightCompensation":
                                str = "BLC";
                                break;
                        }
                        items.add(str);
                    }
                    backLight.setItems(items);
                    // The checked index comes from the daylight object's backLight value in the
                    // shared back light range list.
                    backLight.getCheckedPosition().setValue(backLightList.indexOf(channelInfo.getDaylight().getBackLight()));
                    settingItems.add(backLight);
                }
            }
        }

        // 背光补偿
        if (channelRangeInfo.getItems().getBackLight() != null && channelRangeInfo.getItems().getBackLight().getItems() != null) {
            // Night twin of the block above. It is emitted only when isDaylight is false, and its
            // checked value comes from the night object.
            if (channelInfo.getNight() != null && channelInfo.getNight().getBackLight() != null) {
                if (!isDaylight) {
                    SpinnerItem backLight = new SpinnerItem(ImageControlResources.BACK_LIGHT_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
                    List<String> backLightList = channelRangeInfo.getItems().getBackLight().getItems();
                    List<String> items = new ArrayList<>();
                    for (String backLight1 : backLightList) {
                        String str = backLight1;
                        switch (backLight1) {
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                            case "BacklightCompensation":
                                str = "BLC";
                                break;
                        }
                        items.add(str);
                    }
                    backLight.setItems(items);
                    backLight.getCheckedPosition().setValue(backLightList.indexOf(channelInfo.getNight().getBackLight()));
                    settingItems.add(backLight);
                }
            }
        }

        // BLC等级
        if (channelRangeInfo.getItems().getBlcLevel() != null && channelInfo.getDaylight() != null) {
            // The BLC level needs backLight "BacklightCompensation". The same backLight value
            // decides which of the BLC, WDR, DWDR and HLC rows appear. For example, daylight
            // backLight "WDR" with isDaylight true shows only the WDR coefficient from that group.
            if (channelInfo.getDaylight().getBlcLevel() != null && "BacklightCompensation".equals(channelInfo.getDaylight().getBackLight())) {
                if (isDaylight) {
                    SeekBarItem blc_level = new SeekBarItem(ImageControlResources.BLC_LEVEL, StringUtils.getString(R.string.IDS_BLC_LEVEL));
                    blc_level.setSeekParams(channelRangeInfo.getItems().getBlcLevel().getMin(), channelRangeInfo.getItems().getBlcLevel().getMax(), channelInfo.getDaylight().getBlcLevel());
                    settingItems.add(blc_level);
                }
            }
        }

        // BLC等级
        if (channelRangeInfo.getItems().getBlcLevel() != null && channelInfo.getNight() != null) {
            // Night BLC level under BLC_LEVEL_NIGHT, read from and written to the night object.
            if (channelInfo.getNight().getBlcLevel() != null && "BacklightCompensation".equals(channelInfo.getNight().getBackLight())) {
                if (!isDaylight) {
                    SeekBarItem blc_level = new SeekBarItem(ImageControlResources.BLC_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_BLC_LEVEL));
                    blc_level.setSeekParams(channelRangeInfo.getItems().getBlcLevel().getMin(), channelRangeInfo.getItems().getBlcLevel().getMax(), channelInfo.getNight().getBlcLevel());
                    settingItems.add(blc_level);
                }
            }
        }

        // 光区域
        if (channelRangeInfo.getItems().getBackLightArea() != null) {
            if (channelInfo.getDaylight() != null && channelInfo.getDaylight().getBackLightArea() != null) {
                // Light area also depends on "BacklightCompensation". Five known areas are
                // translated and any other value is shown raw.
                if ("BacklightCompensation".equals(channelInfo.getDaylight().getBackLight())) {
                    if (isDaylight) {
                        SpinnerItem light_area = new SpinnerItem(ImageControlResources.BACK_LIGHT_AREA, StringUtils.getString(R.string.IDS_LIGHT_AREA));
                        List<String> lightArea = channelRangeInfo.getItems().getBackLightArea().getItems();
                        List<String> items = new ArrayList<>();
                        for (String area : lightArea) {
                            String str = area;
                            switch (area) {
                                case "Top":
                                    str = StringUtils.getString(R.string.IDS_TOP);
                                    break;
                                case "Down":
                                    str = StringUtils.getString(R.string.IDS_DOWN);
                                    break;
                                case "Left":
                                    str = StringUtils.getString(R.string.IDS_LEFT);
                                    break;
                                case "Right":
                                    str = StringUtils.getString(R.string.IDS_RIGHT);
                                    break;
                                case "Center":
                                    str = StringUtils.getString(R.string.IDS_CENTER);
                                    break;
                            }
                            items.add(str);
                        }
                        light_area.setItems(items);
                        light_area.getCheckedPosition().setValue(lightArea.indexOf(channelInfo.getDaylight().getBackLightArea()));
                        settingItems.add(light_area);
                    }
                }
            }
        }

        // 光区域
        if (channelRangeInfo.getItems().getBackLightArea() != null && channelInfo.getNight() != null) {
            // Night light area under BACK_LIGHT_AREA_NIGHT. It shares the range list with the
            // daylight row.
            if (channelInfo.getNight().getBackLightArea() != null && "BacklightCompensation".equals(channelInfo.getNight().getBackLight())) {
                if (!isDaylight) {
                    SpinnerItem light_area = new SpinnerItem(ImageControlResources.BACK_LIGHT_AREA_NIGHT, StringUtils.getString(R.string.IDS_LIGHT_AREA));
                    List<String> lightArea = channelRangeInfo.getItems().getBackLightArea().getItems();
                    List<String> items = new ArrayList<>();
                    for (String area : lightArea) {
                        String str = area;
                        switch (area) {
                            case "Top":
                                str = StringUtils.getString(R.string.IDS_TOP);
                                break;
                            case "Down":
                                str = StringUtils.getString(R.string.IDS_DOWN);
                                break;
                            case "Left":
                                str = StringUtils.getString(R.string.IDS_LEFT);
                                break;
                            case "Right":
                                str = StringUtils.getString(R.string.IDS_RIGHT);
                                break;
                            case "Center":
                                str = StringUtils.getString(R.string.IDS_CENTER);
                                break;
                        }
                        items.add(str);
                    }
                    light_area.setItems(items);
                    light_area.getCheckedPosition().setValue(lightArea.indexOf(channelInfo.getNight().getBackLightArea()));
                    settingItems.add(light_area);
                }
            }
        }

        // WDR系数
        if (channelRangeInfo.getItems().getWdrCoefficeient() != null && channelInfo.getDaylight() != null) {
            // Shown only for backLight "WDR". The value "DWDR" selects the next block instead, and
            // the two never appear together for the same half.
            if (channelInfo.getDaylight().getWdrCoefficeient() != null && "WDR".equals(channelInfo.getDaylight().getBackLight())) {
                if (isDaylight) {
                    SeekBarItem wdrCoefficeient = new SeekBarItem(ImageControlResources.WDR_COEFFICEIENT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
                    wdrCoefficeient.setSeekParams(channelRangeInfo.getItems().getWdrCoefficeient().getMin(), channelRangeInfo.getItems().getWdrCoefficeient().getMax(), channelInfo.getDaylight().getWdrCoefficeient());
                    settingItems.add(wdrCoefficeient);
                }
            }
        }
        // DWDR系数
        if (channelRangeInfo.getItems().getDwdrCoefficeient() != null && channelInfo.getDaylight() != null) {
            // The DWDR coefficient has its own range entry and key, DWDR_COEFFICEIENT.
            if (channelInfo.getDaylight().getDwdrCoefficeient() != null && "DWDR".equals(channelInfo.getDaylight().getBackLight())) {
                if (isDaylight) {
                    SeekBarItem wdrCoefficeient = new SeekBarItem(ImageControlResources.DWDR_COEFFICEIENT, StringUtils.getString(R.string.IDS_DWDR_COEFFICEIENT));
                    wdrCoefficeient.setSeekParams(channelRangeInfo.getItems().getDwdrCoefficeient().getMin(), channelRangeInfo.getItems().getDwdrCoefficeient().getMax(), channelInfo.getDaylight().getDwdrCoefficeient());
                    settingItems.add(wdrCoefficeient);
                }
            }
        }

        // WDR系数
        if (channelRangeInfo.getItems().getWdrCoefficeient() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getWdrCoefficeient() != null && "WDR".equals(channelInfo.getNight().getBackLight())) {
                if (!isDaylight) {
                    SeekBarItem wdrCoefficeient = new SeekBarItem(ImageControlResources.WDR_COEFFICEIENT_NIGHT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
                    wdrCoefficeient.setSeekParams(channelRangeInfo.getItems().getWdrCoefficeient().getMin(), channelRangeInfo.getItems().getWdrCoefficeient().getMax(), channelInfo.getNight().getWdrCoefficeient());
                    settingItems.add(wdrCoefficeient);
                }
            }
        }
        // DWDR系数
        if (channelRangeInfo.getItems().getDwdrCoefficeient() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDwdrCoefficeient() != null && "DWDR".equals(channelInfo.getNight().getBackLight())) {
                if (!isDaylight) {
                    SeekBarItem wdrCoefficeient = new SeekBarItem(ImageControlResources.DWDR_COEFFICEIENT_NIGHT, StringUtils.getString(R.string.IDS_DWDR_COEFFICEIENT));
                    wdrCoefficeient.setSeekParams(channelRangeInfo.getItems().getDwdrCoefficeient().getMin(), channelRangeInfo.getItems().getDwdrCoefficeient().getMax(), channelInfo.getNight().getDwdrCoefficeient());
                    settingItems.add(wdrCoefficeient);
                }
            }
        }

        // HLC强度
        if (channelRangeInfo.getItems().getHlcStrength() != null && channelInfo.getDaylight() != null) {
            // HLC strength appears only for backLight "HLC".
            if (channelInfo.getDaylight().getHlcStrength() != null && "HLC".equals(channelInfo.getDaylight().getBackLight())) {
                if (isDaylight) {
                    SeekBarItem hlcStrength = new SeekBarItem(ImageControlResources.HLC_STRENGTH, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
                    hlcStrength.setSeekParams(channelRangeInfo.getItems().getHlcStrength().getMin(), channelRangeInfo.getItems().getHlcStrength().getMax(), channelInfo.getDaylight().getHlcStrength());
                    settingItems.add(hlcStrength);
                }
            }
        }

        // HLC强度
        if (channelRangeInfo.getItems().getHlcStrength() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getHlcStrength() != null && "HLC".equals(channelInfo.getNight().getBackLight())) {
                if (!isDaylight) {
                    SeekBarItem hlcStrength = new SeekBarItem(ImageControlResources.HLC_STRENGTH_NIGHT, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
                    hlcStrength.setSeekParams(channelRangeInfo.getItems().getHlcStrength().getMin(), channelRangeInfo.getItems().getHlcStrength().getMax(), channelInfo.getNight().getHlcStrength());
                    settingItems.add(hlcStrength);
                }
            }
        }

        // 增益
        if (channelRangeInfo.getItems().getGainIntType() != null && channelInfo.getDaylight() != null) {
            // Gain comes in two forms: an integer slider under GAIN and a named level spinner
            // under GAIN_STRING. Each form appears when its own range and current value exist, so
            // a device reporting both shows both rows.
            if (channelInfo.getDaylight().getGainIntType() != null) {
                if (isDaylight) {
                    SeekBarItem hlcStrength = new SeekBarItem(ImageControlResources.GAIN, StringUtils.getString(R.string.IDS_GAIN));
                    hlcStrength.setSeekParams(channelRangeInfo.getItems().getGainIntType().getMin(), channelRangeInfo.getItems().getGainIntType().getMax(), channelInfo.getDaylight().getGainIntType());
                    settingItems.add(hlcStrength);
                }
            }
        }

        // 增益
        if (channelRangeInfo.getItems().getGainIntType() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getGainIntType() != null) {
                if (!isDaylight) {
                    SeekBarItem hlcStrength = new SeekBarItem(ImageControlResources.GAIN_NIGHT, StringUtils.getString(R.string.IDS_GAIN));
                    hlcStrength.setSeekParams(channelRangeInfo.getItems().getGainIntType().getMin(), channelRangeInfo.getItems().getGainIntType().getMax(), channelInfo.getNight().getGainIntType());
                    settingItems.add(hlcStrength);
                }
            }
        }

        // 增益
        if (channelRangeInfo.getItems().getGainStringType() != null && channelInfo.getDaylight() != null) {
            // Named gain levels; four known values are translated, and setItemData maps the index
            // back through gainStringType.
            if (channelInfo.getDaylight().getGainStringType() != null) {
                if (isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.GAIN_STRING, StringUtils.getString(R.string.IDS_GAIN));
                    List<String> gainStringTypeList = channelRangeInfo.getItems().getGainStringType().getItems();
                    List<String> items = new ArrayList<>();
                    for (String glc : gainStringTypeList) {
                        String str = glc;
                        switch (glc) {
                            case "Low":
                                str = StringUtils.getString(R.string.IDS_LOW);
                                break;
                            case "Middle":
                                str = StringUtils.getString(R.string.IDS_MIDDLE);
                                break;
                            case "High":
                                str = StringUtils.getString(R.string.IDS_HIGH);
                                break;
                            case "Off":
                                str = StringUtils.getString(R.string.IDS_OFF);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    spinnerItem.getCheckedPosition().setValue(gainStringTypeList.indexOf(channelInfo.getDaylight().getGainStringType()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 增益
        if (channelRangeInfo.getItems().getGainStringType() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getGainStringType() != null) {
                if (!isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.GAIN_STRING_NIGHT, StringUtils.getString(R.string.IDS_GAIN));
                    List<String> gainStringTypeList = channelRangeInfo.getItems().getGainStringType().getItems();
                    List<String> items = new ArrayList<>();
                    for (String glc : gainStringTypeList) {
                        String str = glc;
                        switch (glc) {
                            case "Low":
                                str = StringUtils.getString(R.string.IDS_LOW);
                                break;
                            case "Middle":
                                str = StringUtils.getString(R.string.IDS_MIDDLE);
                                break;
                            case "High":
                                str = StringUtils.getString(R.string.IDS_HIGH);
                                break;
                            case "Off":
                                str = StringUtils.getString(R.string.IDS_OFF);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    spinnerItem.getCheckedPosition().setValue(gainStringTypeList.indexOf(channelInfo.getNight().getGainStringType()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 白平衡
        if (channelRangeInfo.getItems().getWhiteBalance() != null && channelInfo.getDaylight() != null) {
            // White balance options. The selected raw value decides whether the red, green and
            // blue sliders appear further down.
            if (channelInfo.getDaylight().getWhiteBalance() != null) {
                if (isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.WHITE_BLANCE, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
                    List<String> whiteBalanceList = channelRangeInfo.getItems().getWhiteBalance().getItems();
                    List<String> items = new ArrayList<>();
                    for (String white : whiteBalanceList) {
                        String str = white;
                        switch (white) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Outdoor":
                                str = StringUtils.getString(R.string.IDS_OUTDOOR);
                                break;
                            case "Indoor":
                                str = StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR);
                                break;
                            case "OnePush":
                                str = StringUtils.getString(R.string.IDS_ONE_PUSH);
                                break;
                            case "AutoTracking":
                                str = StringUtils.getString(R.string.IDS_AUTO_TRACKING);
                                break;
                            case "Sunlight":
                                str = StringUtils.getString(R.string.IDS_SUNLIGHT);
                                break;
                            case "IncandescentLamp":
                                str = StringUtils.getString(R.string.IDS_INCANDESCENTLAMP);
                                break;
                            case "FluorescentLamp1":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1);
                                break;
                            case "FluorescentLamp2":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2);
                                break;
                            case "FixedSodiumLamp":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    // The checked index is the daylight white balance's position in the raw range
                    // list.
                    spinnerItem.getCheckedPosition().setValue(whiteBalanceList.indexOf(channelInfo.getDaylight().getWhiteBalance()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 白平衡
        if (channelRangeInfo.getItems().getWhiteBalance() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getWhiteBalance() != null) {
                if (!isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.WHITE_BLANCE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
                    List<String> whiteBalanceList = channelRangeInfo.getItems().getWhiteBalance().getItems();
                    List<String> items = new ArrayList<>();
                    for (String white : whiteBalanceList) {
                        String str = white;
                        switch (white) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Outdoor":
                                str = StringUtils.getString(R.string.IDS_OUTDOOR);
                                break;
                            case "Indoor":
                                str = StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR);
                                break;
                            case "OnePush":
                                str = StringUtils.getString(R.string.IDS_ONE_PUSH);
                                break;
                            case "AutoTracking":
                                str = StringUtils.getString(R.string.IDS_AUTO_TRACKING);
                                break;
                            case "Sunlight":
                                str = StringUtils.getString(R.string.IDS_SUNLIGHT);
                                break;
                            case "IncandescentLamp":
                                str = StringUtils.getString(R.string.IDS_INCANDESCENTLAMP);
                                break;
                            case "FluorescentLamp1":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1);
                                break;
                            case "FluorescentLamp2":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2);
                                break;
                            case "FixedSodiumLamp":
                                str = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    spinnerItem.getCheckedPosition().setValue(whiteBalanceList.indexOf(channelInfo.getNight().getWhiteBalance()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 红色
        if (channelRangeInfo.getItems().getWhiteBalance() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getWhiteBalance() != null) {
                if (isDaylight) {
                    // Red, green and blue tuning appear only when the daylight white balance is
                    // "Manual". Each slider also needs its own range and value. A white balance
                    // change does not rebuild, so these sliders follow on the next genSettingItems
                    // call.
                    if ("Manual".equals(channelInfo.getDaylight().getWhiteBalance())) {
                        if (channelRangeInfo.getItems().getRedTuning() != null && channelInfo.getDaylight() != null) {
                            if (channelInfo.getDaylight().getRedTuning() != null) {
                                SeekBarItem redTuning = new SeekBarItem(ImageControlResources.RED_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_RED_TUNING));
                                redTuning.setSeekParams(channelRangeInfo.getItems().getRedTuning().getMin(), channelRangeInfo.getItems().getRedTuning().getMax(), channelInfo.getDaylight().getRedTuning());
                                settingItems.add(redTuning);
                            }
                        }
                        // 绿色
                        if (channelRangeInfo.getItems().getGreenTuning() != null && channelInfo.getDaylight() != null) {
                            if (channelInfo.getDaylight().getGreenTuning() != null) {
                                SeekBarItem greenTuning = new SeekBarItem(ImageControlResources.GREEN_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_GREEN_TUNING));
                                greenTuning.setSeekParams(channelRangeInfo.getItems().getGreenTuning().getMin(), channelRangeInfo.getItems().getGreenTuning().getMax(), channelInfo.getDaylight().getGreenTuning());
                                settingItems.add(greenTuning);
                            }
                        }
                        // 蓝色
                        if (channelRangeInfo.getItems().getBlueTuning() != null && channelInfo.getDaylight() != null) {
                            if (channelInfo.getDaylight().getBlueTuning() != null) {
                                SeekBarItem blueTuning = new SeekBarItem(ImageControlResources.BLUE_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_BLUE_TUNING));
                                blueTuning.setSeekParams(channelRangeInfo.getItems().getBlueTuning().getMin(), channelRangeInfo.getItems().getBlueTuning().getMax(), channelInfo.getDaylight().getBlueTuning());
                                settingItems.add(blueTuning);
                            }
                        }
                    }
                }
            }
        }

        // 红色
        if (channelRangeInfo.getItems().getWhiteBalance() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getWhiteBalance() != null) {
                if (!isDaylight) {
                    // Night counterpart of the tuning group, using the *_NIGHT keys and the night
                    // object.
                    if ("Manual".equals(channelInfo.getNight().getWhiteBalance())) {
                        if (channelRangeInfo.getItems().getRedTuning() != null && channelInfo.getNight() != null) {
                            if (channelInfo.getNight().getRedTuning() != null) {
                                SeekBarItem redTuning = new SeekBarItem(ImageControlResources.RED_TUNING_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_RED_TUNING));
                                redTuning.setSeekParams(channelRangeInfo.getItems().getRedTuning().getMin(), channelRangeInfo.getItems().getRedTuning().getMax(), channelInfo.getNight().getRedTuning());
                                settingItems.add(redTuning);
                            }
                        }
                        // 绿色
                        if (channelRangeInfo.getItems().getGreenTuning() != null && channelInfo.getNight() != null) {
                            if (channelInfo.getNight().getGreenTuning() != null) {
                                SeekBarItem greenTuning = new SeekBarItem(ImageControlResources.GREEN_TUNING_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_GREEN_TUNING));
                                greenTuning.setSeekParams(channelRangeInfo.getItems().getGreenTuning().getMin(), channelRangeInfo.getItems().getGreenTuning().getMax(), channelInfo.getNight().getGreenTuning());
                                settingItems.add(greenTuning);
                            }
                        }
                        // 蓝色
                        if (channelRangeInfo.getItems().getBlueTuning() != null && channelInfo.getNight() != null) {
                            if (channelInfo.getNight().getBlueTuning() != null) {
                                SeekBarItem blueTuning = new SeekBarItem(ImageControlResources.BLUE_TUNING_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_BLUE_TUNING));
                                blueTuning.setSeekParams(channelRangeInfo.getItems().getBlueTuning().getMin(), channelRangeInfo.getItems().getBlueTuning().getMax(), channelInfo.getNight().getBlueTuning());
                                settingItems.add(blueTuning);
                            }
                        }
                    }
                }
            }
        }

        // 曝光模式
        if (channelRangeInfo.getItems().getExposureMode() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getExposureMode() != null) {
                if (isDaylight) {
                    // Exposure mode labels. setItemData EXPOSURE_MODE stores the raw value at the
                    // chosen index.
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.EXPOSURE_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
                    List<String> exposureModeList = channelRangeInfo.getItems().getExposureMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String e : exposureModeList) {
                        String str = e;
                        switch (e) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                            case "ShutterFirst":
                                str = StringUtils.getString(R.string.IDS_SHUTTER_FRIST);
                                break;
                            case "IrisFirst":
                                str = StringUtils.getString(R.string.IDS_IRIS_FIRST);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    spinnerItem.getCheckedPosition().setValue(exposureModeList.indexOf(channelInfo.getDaylight().getExposureMode()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 曝光模式
        if (channelRangeInfo.getItems().getExposureMode() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getExposureMode() != null) {
                if (!isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.EXPOSURE_MODE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
                    List<String> exposureModeList = channelRangeInfo.getItems().getExposureMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String e : exposureModeList) {
                        String str = e;
                        switch (e) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                            case "ShutterFirst":
                                str = StringUtils.getString(R.string.IDS_SHUTTER_FRIST);
                                break;
                            case "IrisFirst":
                                str = StringUtils.getString(R.string.IDS_IRIS_FIRST);
                                break;
                        }
                        items.add(str);
                    }
                    spinnerItem.setItems(items);
                    spinnerItem.getCheckedPosition().setValue(exposureModeList.indexOf(channelInfo.getNight().getExposureMode()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 快门限制
        if (channelRangeInfo.getItems().getShutterLimit() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getShutterLimit() != null) {
                if (isDaylight) {
                    // Shutter limit options are shown raw, so the labels equal the stored values.
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.SHUTTER_LIMIT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
                    List<String> shutterLimit = channelRangeInfo.getItems().getShutterLimit().getItems();
                    spinnerItem.setItems(shutterLimit);
                    spinnerItem.getCheckedPosition().setValue(shutterLimit.indexOf(channelInfo.getDaylight().getShutterLimit()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 快门限制
        if (channelRangeInfo.getItems().getShutterLimit() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getShutterLimit() != null) {
                if (!isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.SHUTTER_LIMIT_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
                    List<String> shutterLimit = channelRangeInfo.getItems().getShutterLimit().getItems();
                    spinnerItem.setItems(shutterLimit);
                    spinnerItem.getCheckedPosition().setValue(shutterLimit.indexOf(channelInfo.getNight().getShutterLimit()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 光圈
        if (channelRangeInfo.getItems().getIris() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getIris() != null) {
                if (isDaylight) {
                    // Iris options are shown raw. IRIS and IRIS_NIGHT map the index back through
                    // the same list.
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.IRIS, StringUtils.getString(R.string.IDS_IRIS));
                    List<String> iris = channelRangeInfo.getItems().getIris().getItems();
                    spinnerItem.setItems(iris);
                    spinnerItem.getCheckedPosition().setValue(iris.indexOf(channelInfo.getDaylight().getIris()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 光圈
        if (channelRangeInfo.getItems().getIris() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getIris() != null) {
                if (!isDaylight) {
                    SpinnerItem spinnerItem = new SpinnerItem(ImageControlResources.IRIS_NIGHT, StringUtils.getString(R.string.IDS_IRIS));
                    List<String> iris = channelRangeInfo.getItems().getIris().getItems();
                    spinnerItem.setItems(iris);
                    spinnerItem.getCheckedPosition().setValue(iris.indexOf(channelInfo.getNight().getIris()));
                    settingItems.add(spinnerItem);
                }
            }
        }

        // 光圈最大值
        if (channelRangeInfo.getItems().getIrisMax() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getIrisMax() != null) {
                if (isDaylight) {
                    // The iris max and min sliders feed checkIrisValue at save time, which rejects
                    // a minimum that is not below the maximum.
                    SeekBarItem irisMax = new SeekBarItem(ImageControlResources.IRIS_MAX_VALUE, StringUtils.getString(R.string.IDS_IRIS_MAX));
                    irisMax.setSeekParams(channelRangeInfo.getItems().getIrisMax().getMin(), channelRangeInfo.getItems().getIrisMax().getMax(), channelInfo.getDaylight().getIrisMax());
                    settingItems.add(irisMax);
                }
            }
        }

        // 光圈最大值
        if (channelRangeInfo.getItems().getIrisMax() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getIrisMax() != null) {
                if (!isDaylight) {
                    SeekBarItem irisMax = new SeekBarItem(ImageControlResources.IRIS_MAX_VALUE_NIGHT, StringUtils.getString(R.string.IDS_IRIS_MAX));
                    irisMax.setSeekParams(channelRangeInfo.getItems().getIrisMax().getMin(), channelRangeInfo.getItems().getIrisMax().getMax(), channelInfo.getNight().getIrisMax());
                    settingItems.add(irisMax);
                }
            }
        }

        // 光圈最小值
        if (channelRangeInfo.getItems().getIrisMin() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getIrisMin() != null) {
                if (isDaylight) {
                    SeekBarItem irisMin = new SeekBarItem(ImageControlResources.IRIS_MIN_VALUE, StringUtils.getString(R.string.IDS_IRIS_MIN));
                    irisMin.setSeekParams(channelRangeInfo.getItems().getIrisMin().getMin(), channelRangeInfo.getItems().getIrisMin().getMax(), channelInfo.getDaylight().getIrisMin());
                    settingItems.add(irisMin);
                }
            }
        }

        // 光圈最小值
        if (channelRangeInfo.getItems().getIrisMin() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getIrisMin() != null) {
                if (!isDaylight) {
                    SeekBarItem irisMin = new SeekBarItem(ImageControlResources.IRIS_MIN_VALUE_NIGHT, StringUtils.getString(R.string.IDS_IRIS_MIN));
                    irisMin.setSeekParams(channelRangeInfo.getItems().getIrisMin().getMin(), channelRangeInfo.getItems().getIrisMin().getMax(), channelInfo.getNight().getIrisMin());
                    settingItems.add(irisMin);
                }
            }
        }

        // 快门最大值
        if (channelRangeInfo.getItems().getShutterMax() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getShutterMax() != null) {
                if (isDaylight) {
                    // Shutter max and min are fraction strings such as "1/60", picked from the
                    // range list. checkShutterValue divides them out at save time.
                    SpinnerItem shutterMax = new SpinnerItem(ImageControlResources.SHUTTER_MAX_VALUE, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
                    List<String> shutterMaxList = channelRangeInfo.getItems().getShutterMax().getItems();
                    shutterMax.setItems(shutterMaxList);
                    shutterMax.getCheckedPosition().setValue(shutterMaxList.indexOf(channelInfo.getDaylight().getShutterMax()));
                    settingItems.add(shutterMax);
                }
            }
        }

        // 快门最大值
        if (channelRangeInfo.getItems().getShutterMax() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getShutterMax() != null) {
                if (!isDaylight) {
                    SpinnerItem shutterMax = new SpinnerItem(ImageControlResources.SHUTTER_MAX_VALUE_NIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
                    List<String> shutterMaxList = channelRangeInfo.getItems().getShutterMax().getItems();
                    shutterMax.setItems(shutterMaxList);
                    shutterMax.getCheckedPosition().setValue(shutterMaxList.indexOf(channelInfo.getNight().getShutterMax()));
                    settingItems.add(shutterMax);
                }
            }
        }

        // 快门最小值
        if (channelRangeInfo.getItems().getShutterMin() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getShutterMin() != null) {
                if (isDaylight) {
                    SpinnerItem shutterMin = new SpinnerItem(ImageControlResources.SHUTTER_MIN_VALUE, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
                    List<String> shutterMinList = channelRangeInfo.getItems().getShutterMin().getItems();
                    shutterMin.setItems(shutterMinList);
                    shutterMin.getCheckedPosition().setValue(shutterMinList.indexOf(channelInfo.getDaylight().getShutterMin()));
                    settingItems.add(shutterMin);
                }
            }
        }

        // 快门最小值
        if (channelRangeInfo.getItems().getShutterMin() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getShutterMin() != null) {
                if (!isDaylight) {
                    SpinnerItem shutterMin = new SpinnerItem(ImageControlResources.SHUTTER_MIN_VALUE_NIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
                    List<String> shutterMinList = channelRangeInfo.getItems().getShutterMin().getItems();
                    shutterMin.setItems(shutterMinList);
                    shutterMin.getCheckedPosition().setValue(shutterMinList.indexOf(channelInfo.getNight().getShutterMin()));
                    settingItems.add(shutterMin);
                }
            }
        }

        // 去雾
        if (channelRangeInfo.getItems().getDefogMode() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDefogMode() != null) {
                if (isDaylight) {
                    // Defog mode. The level slider below appears only for "Manual".
                    SpinnerItem defogMode = new SpinnerItem(ImageControlResources.DEFOG_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
                    List<String> defogModeList = channelRangeInfo.getItems().getDefogMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String defog : defogModeList) {
                        String str = defog;
                        switch (defog) {
                            case "Disable":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    defogMode.setItems(items);
                    defogMode.getCheckedPosition().setValue(defogModeList.indexOf(channelInfo.getDaylight().getDefogMode()));
                    settingItems.add(defogMode);
                }
            }
        }

        // 去雾
        if (channelRangeInfo.getItems().getDefogMode() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDefogMode() != null) {
                if (!isDaylight) {
                    SpinnerItem defogMode = new SpinnerItem(ImageControlResources.DEFOG_MODE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
                    List<String> defogModeList = channelRangeInfo.getItems().getDefogMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String defog : defogModeList) {
                        String str = defog;
                        switch (defog) {
                            case "Disable":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    defogMode.setItems(items);
                    defogMode.getCheckedPosition().setValue(defogModeList.indexOf(channelInfo.getNight().getDefogMode()));
                    settingItems.add(defogMode);
                }
            }
        }

        // 去雾等级
        if (channelRangeInfo.getItems().getDefoggingLevel() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDefoggingLevel() != null) {
                if (isDaylight) {
                    // This calls equals on the stored defog mode, so defogMode must be present
                    // whenever defoggingLevel is.
                    if (channelInfo.getDaylight().getDefogMode().equals("Manual")) {
                        SeekBarItem defoggingLevel = new SeekBarItem(ImageControlResources.DEFOGGING_LEVEL, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
                        defoggingLevel.setSeekParams(channelRangeInfo.getItems().getDefoggingLevel().getMin(), channelRangeInfo.getItems().getDefoggingLevel().getMax(), channelInfo.getDaylight().getDefoggingLevel());
                        settingItems.add(defoggingLevel);
                    }
                }
            }
        }

        // 去雾等级
        if (channelRangeInfo.getItems().getDefoggingLevel() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDefoggingLevel() != null) {
                if (!isDaylight) {
                    if (channelInfo.getNight().getDefogMode().equals("Manual")) {
                        SeekBarItem defoggingLevel = new SeekBarItem(ImageControlResources.DEFOGGING_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
                        defoggingLevel.setSeekParams(channelRangeInfo.getItems().getDefoggingLevel().getMin(), channelRangeInfo.getItems().getDefoggingLevel().getMax(), channelInfo.getNight().getDefoggingLevel());
                        settingItems.add(defoggingLevel);
                    }
                }
            }
        }

        // 畸变校正
        if (channelRangeInfo.getItems().getDistortCorrect() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDistortCorrect() != null) {
                if (isDaylight) {
                    // Distortion correction values "Open" and "Close" are labelled enable and
                    // disable; the raw value is stored through DISTORT_CORRECT.
                    SpinnerItem distortCorrect = new SpinnerItem(ImageControlResources.DISTORT_CORRECT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
                    List<String> distortCorrectList = channelRangeInfo.getItems().getDistortCorrect().getItems();
                    List<String> items = new ArrayList<>();
                    for (String distort : distortCorrectList) {
                        String str = distort;
                        switch (distort) {
                            case "Open":
                                str = StringUtils.getString(R.string.IDS_ENABLE);
                                break;
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                        }
                        items.add(str);
                    }
                    distortCorrect.setItems(items);
                    distortCorrect.getCheckedPosition().setValue(distortCorrectList.indexOf(channelInfo.getDaylight().getDistortCorrect()));
                    settingItems.add(distortCorrect);
                }
            }
        }

        // 畸变校正
        if (channelRangeInfo.getItems().getDistortCorrect() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDistortCorrect() != null) {
                if (!isDaylight) {
                    SpinnerItem distortCorrect = new SpinnerItem(ImageControlResources.DISTORT_CORRECT_NIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
                    List<String> distortCorrectList = channelRangeInfo.getItems().getDistortCorrect().getItems();
                    List<String> items = new ArrayList<>();
                    for (String distort : distortCorrectList) {
                        String str = distort;
                        switch (distort) {
                            case "Open":
                                str = StringUtils.getString(R.string.IDS_ENABLE);
                                break;
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                        }
                        items.add(str);
                    }
                    distortCorrect.setItems(items);
                    distortCorrect.getCheckedPosition().setValue(distortCorrectList.indexOf(channelInfo.getNight().getDistortCorrect()));
                    settingItems.add(distortCorrect);
                }
            }
        }

        // 畸变校正模式
        if (channelRangeInfo.getItems().getDistortCorrectMode() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDistortCorrectMode() != null) {
                if (isDaylight) {
                    // Distortion correction mode: "Auto" and "Manual" are translated, and other
                    // values are shown raw.
                    SpinnerItem distortCorrectMode = new SpinnerItem(ImageControlResources.DISTORT_CORRECT_MODE, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
                    List<String> distortCorrectModeList = channelRangeInfo.getItems().getDistortCorrectMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String distort : distortCorrectModeList) {
                        String str = distort;
                        switch (distort) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    distortCorrectMode.setItems(items);
                    distortCorrectMode.getCheckedPosition().setValue(distortCorrectModeList.indexOf(channelInfo.getDaylight().getDistortCorrectMode()));
                    settingItems.add(distortCorrectMode);
                }
            }
        }

        // 畸变校正模式
        if (channelRangeInfo.getItems().getDistortCorrectMode() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDistortCorrectMode() != null) {
                if (!isDaylight) {
                    SpinnerItem distortCorrectMode = new SpinnerItem(ImageControlResources.DISTORT_CORRECT_MODE_NIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
                    List<String> distortCorrectModeList = channelRangeInfo.getItems().getDistortCorrectMode().getItems();
                    List<String> items = new ArrayList<>();
                    for (String distort : distortCorrectModeList) {
                        String str = distort;
                        switch (distort) {
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    distortCorrectMode.setItems(items);
                    distortCorrectMode.getCheckedPosition().setValue(distortCorrectModeList.indexOf(channelInfo.getNight().getDistortCorrectMode()));
                    settingItems.add(distortCorrectMode);
                }
            }
        }

        // 降噪
        if (channelRangeInfo.getItems().getDeNoising() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDeNoising() != null) {
                if (isDaylight) {
                    // Six known noise reduction values are translated. The level slider below
                    // requires "Manual".
                    SpinnerItem deNoising = new SpinnerItem(ImageControlResources.NOISE_REDUCTION, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
                    List<String> deNoisingList = channelRangeInfo.getItems().getDeNoising().getItems();
                    List<String> items = new ArrayList<>();
                    for (String noising : deNoisingList) {
                        String str = noising;
                        switch (noising) {
                            case "Disable":
                                str = StringUtils.getString(R.string.IDS_OFF);
                                break;
                            case "CommonMode":
                                str = StringUtils.getString(R.string.IDS_COMMON_MODE);
                                break;
                            case "ExpertMode":
                                str = StringUtils.getString(R.string.IDS_EXPERT);
                                break;
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_CLOSE);
                                break;
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    deNoising.setItems(items);
                    deNoising.getCheckedPosition().setValue(deNoisingList.indexOf(channelInfo.getDaylight().getDeNoising()));
                    settingItems.add(deNoising);
                }
            }
        }

        // 降噪
        if (channelRangeInfo.getItems().getDeNoising() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDeNoising() != null) {
                if (!isDaylight) {
                    SpinnerItem deNoising = new SpinnerItem(ImageControlResources.NOISE_REDUCTION_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
                    List<String> deNoisingList = channelRangeInfo.getItems().getDeNoising().getItems();
                    List<String> items = new ArrayList<>();
                    for (String noising : deNoisingList) {
                        String str = noising;
                        switch (noising) {
                            case "Disable":
                                str = StringUtils.getString(R.string.IDS_DISABLE);
                                break;
                            case "CommonMode":
                                str = StringUtils.getString(R.string.IDS_COMMON_MODE);
                                break;
                            case "ExpertMode":
                                str = StringUtils.getString(R.string.IDS_EXPERT);
                                break;
                            case "Close":
                                str = StringUtils.getString(R.string.IDS_CLOSE);
                                break;
                            case "Auto":
                                str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                                break;
                            case "Manual":
                                str = StringUtils.getString(R.string.IDS_MANUAL);
                                break;
                        }
                        items.add(str);
                    }
                    deNoising.setItems(items);
                    deNoising.getCheckedPosition().setValue(deNoisingList.indexOf(channelInfo.getNight().getDeNoising()));
                    settingItems.add(deNoising);
                }
            }
        }

        // 降噪等级
        if (channelRangeInfo.getItems().getDeNoisingLevel() != null && channelInfo.getDaylight() != null) {
            if (channelInfo.getDaylight().getDeNoisingLevel() != null) {
                if ("Manual".equals(channelInfo.getDaylight().getDeNoising())) {
                    if (isDaylight) {
                        // The level slider is built only while the daylight noise reduction mode
                        // is "Manual". It writes through NOISE_REDUCTION_LEVEL.
                        SeekBarItem deNoisingLevel = new SeekBarItem(ImageControlResources.NOISE_REDUCTION_LEVEL, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
                        deNoisingLevel.setSeekParams(channelRangeInfo.getItems().getDeNoisingLevel().getMin(), channelRangeInfo.getItems().getDeNoisingLevel().getMax(), channelInfo.getDaylight().getDeNoisingLevel());
                        settingItems.add(deNoisingLevel);
                    }
                }
            }
        }

        // 降噪等级
        if (channelRangeInfo.getItems().getDeNoisingLevel() != null && channelInfo.getNight() != null) {
            if (channelInfo.getNight().getDeNoisingLevel() != null) {
                if ("Manual".equals(channelInfo.getNight().getDeNoising())) {
                    if (!isDaylight) {
                        SeekBarItem deNoisingLevel = new SeekBarItem(ImageControlResources.NOISE_REDUCTION_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
                        deNoisingLevel.setSeekParams(channelRangeInfo.getItems().getDeNoisingLevel().getMin(), channelRangeInfo.getItems().getDeNoisingLevel().getMax(), channelInfo.getNight().getDeNoisingLevel());
                        settingItems.add(deNoisingLevel);
                    }
                }
            }
        }

        // 视场角
        if (channelRangeInfo.getItems().getFieldangleEnable() != null && channelInfo.getFieldangleEnable() != null) {
            // Field angle switch. Toggling it in setItemData rebuilds the list, which adds or
            // removes the level slider below.
            SwitchItem fieldangle_enable = new SwitchItem(ImageControlResources.FIELD_ANGLE_ENABLE, StringUtils.getString(R.string.IDS_CHANNNEL_FIELD_ANGLE_ENABLE));
            fieldangle_enable.getLabelValue().setValue(channelInfo.getFieldangleEnable());
            settingItems.add(fieldangle_enable);
        }
        // 视场角等级
        if (channelRangeInfo.getItems().getFieldangleLevel() != null && channelInfo.getFieldangleLevel() != null) {
            // The level slider appears only while the switch value is true.
            if (channelInfo.getFieldangleEnable() != null && channelInfo.getFieldangleEnable()) {
                SeekBarItem deNoisingLevel = new SeekBarItem(ImageControlResources.FIELD_ANGLE_LEVEL, StringUtils.getString(R.string.IDS_CHANNNEL_FIELD_ANGLE_LEVEL));
                deNoisingLevel.setSeekParams(channelRangeInfo.getItems().getFieldangleLevel().getMin(), channelRangeInfo.getItems().getFieldangleLevel().getMax(), channelInfo.getFieldangleLevel());
                settingItems.add(deNoisingLevel);
            }
        }

        // 最大变焦比
        if (channelRangeInfo.getItems().getMaxZoomRatio() != null && channelInfo.getMaxZoomRatio() != null) {
            // Zoom ratios are integers shown as strings, and the checked index matches
            // String.valueOf of the stored value. setItemData stores the chosen Integer's decimal
            // text: range [10, 20, 30] with index 2 stores "30".
            SpinnerItem zoomRatio = new SpinnerItem(ImageControlResources.MAX_ZOOM_RATIO, StringUtils.getString(R.string.IDS_MAX_ZOOM_RATIO));
            for (Integer item : channelRangeInfo.getItems().getMaxZoomRatio().getItems()) {
                zoomRatio.getItems().add(String.valueOf((int) item));
            }
            zoomRatio.getCheckedPosition().setValue(zoomRatio.getItems().indexOf(String.valueOf(channelInfo.getMaxZoomRatio())));
            settingItems.add(zoomRatio);
        }

        // 数字图像稳定
        if (channelRangeInfo.getItems().getDigitalImageStabilization() != null && channelInfo.getDigitalImageStabilization() != null) {
            // Stabilization switch. Its level slider is nested below, so it appears only when the
            // switch is on, and setItemData rebuilds the list when the switch changes.
            SwitchItem stabilization = new SwitchItem(ImageControlResources.DIGITAL_IMAGE_STABILIZATION, StringUtils.getString(R.string.IDS_DIGITAL_IMAGE_STABILIZATION));
            stabilization.getLabelValue().setValue(channelInfo.getDigitalImageStabilization());
            settingItems.add(stabilization);
            // 稳定等级
            if (channelInfo.getDigitalImageStabilization()) {
                if (channelRangeInfo.getItems().getDisLevel() != null && channelInfo.getDisLevel() != null) {
                    SeekBarItem deNoisingLevel = new SeekBarItem(ImageControlResources.DIGITAL_IMAGE_STABILIZATION_LEVEL, StringUtils.getString(R.string.IDS_DIGITAL_IMAGE_STABILIZATION_LEVEL));
                    deNoisingLevel.setSeekParams(channelRangeInfo.getItems().getDisLevel().getMin(), channelRangeInfo.getItems().getDisLevel().getMax(), channelInfo.getDisLevel());
                    settingItems.add(deNoisingLevel);
                }
            }
        }
    }

    /**
     * 处理日夜模式时的数据操作控件
     */
    private void genDayNightModeItem(List<BaseSettingItem<?>> settingItems) {
        // Rows for the day/night sub-mode are read from the channel's dayNightMode object and
        // written back into it through the DAY_NIGHT_MODE_* keys. A channel without that object
        // adds nothing.
        ImageControlBean.ChannelInfo.DayNightMode dayNightMode = channelInfo.getDayNightMode();
        if (dayNightMode == null) {
            return;
        }
        // 红外模式
        if (channelRangeInfo.getItems().getIrCutMode() != null && dayNightMode.getIrCutMode() != null) {
            // Sub-mode IR values ("Day", "Night", "Auto", "Schedule", "Image") differ from the
            // top-level ones, but they come from the same irCutMode range list, so both branches
            // index that one list.
            SpinnerItem ircut = new SpinnerItem(ImageControlResources.DAY_NIGHT_MODE_IR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT));
            List<String> irCutList = channelRangeInfo.getItems().getIrCutMode().getItems();
            List<String> items = new ArrayList<>();
            for (String ir : irCutList) {
                String str;
                switch (ir) {
                    case "Day":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_DAY);
                        break;
                    case "Night":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT);
                        break;
                    case "Auto":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    case "Schedule":
                        str = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "Image":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE);
                        break;
                    default:
                        str = ir;
                        break;
                }
                items.add(str);
            }
            ircut.setItems(items);
            // The position of dayNightMode's own IR value, which DAY_NIGHT_MODE_IR_MODE maps back
            // through the range list.
            ircut.getCheckedPosition().setValue(irCutList.indexOf(dayNightMode.getIrCutMode()));
            settingItems.add(ircut);
        }

        // 红外滤镜计划
        if (dayNightMode.getIrCutSchedule() != null) {
            // A local irCutSchedule takes precedence. The cloud variant appears only when both the
            // cloud list and the ircutSchedCloud range exist. Both rows share one key, for which
            // getChannelScheduleData returns the local list and getChannelScheduleTimeData the
            // cloud list.
            SkipItem irCutSchedule = new SkipItem(ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR, StringUtils.getString(R.string.IDS_SCHEDULE));
            settingItems.add(irCutSchedule);
        } else {
            if (dayNightMode.getIrCutScheduleCloud() != null && channelRangeInfo.getItems().getIrcutSchedCloud() != null) {
                SkipItem irCutSchedule = new SkipItem(ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR, StringUtils.getString(R.string.IDS_SCHEDULE));
                settingItems.add(irCutSchedule);
            }
        }

        // 灵敏度
        if (dayNightMode.getImageSensitivity() != null && channelRangeInfo.getItems().getImageSensitivity().getItems() != null) {
            // The range's imageSensitivity entry is read without a null check, so the range must
            // include it whenever dayNightMode has a sensitivity. Labels and the match use decimal
            // strings, as in the channel-level sensitivity row.
            SpinnerItem sensitivity = new SpinnerItem(ImageControlResources.DAY_NIGHT_MODE_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<Integer> sensitivityList = channelRangeInfo.getItems().getImageSensitivity().getItems();
            List<String> items = new ArrayList<>();
            for (Integer sen : sensitivityList) {
                items.add(String.valueOf(sen));
            }
            sensitivity.setItems(items);
            sensitivity.getCheckedPosition().setValue(items.indexOf(String.valueOf(channelInfo.getDayNightMode().getImageSensitivity())));
            settingItems.add(sensitivity);
        }

        // 红外滤镜延时
        if (channelRangeInfo.getItems().getIrCutDelay() != null) {
            if (dayNightMode.getIrCutDelay() != null) {
                SeekBarItem setDelay = new SeekBarItem(ImageControlResources.DAY_NIGHT_MODE_IR_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
                setDelay.setSeekParams(channelRangeInfo.getItems().getIrCutDelay().getMin(), channelRangeInfo.getItems().getIrCutDelay().getMax(), dayNightMode.getIrCutDelay());
                settingItems.add(setDelay);
            }
        }

        // 红外滤镜灯源
        if (channelRangeInfo.getItems().getIrLed() != null && dayNightMode.getIrLed() != null) {
            // "OFF" and "Off" are separate raw values with separate labels, and "SmartIR" has its
            // own label. Values outside the switch are shown raw.
            SpinnerItem light = new SpinnerItem(ImageControlResources.DAY_NIGHT_MODE_IR_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> irLedList = channelRangeInfo.getItems().getIrLed().getItems();
            List<String> items = new ArrayList<>();
            for (String ir : irLedList) {
                String str = ir;
                switch (ir) {
                    case "OFF":
                        str = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Off":
                        str = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                    case "Auto":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    case "Manual":
                        str = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "SmartIR":
                        str = StringUtils.getString(R.string.IDS_CHANNNEL_SMARTIR);
                        break;
                }
                items.add(str);
            }
            light.setItems(items);
            light.getCheckedPosition().setValue(irLedList.indexOf(dayNightMode.getIrLed()));
            settingItems.add(light);
        }

        // 红外滤镜低灯光亮灯
        if (channelRangeInfo.getItems().getLowBeamLight() != null && dayNightMode.getLowBeamLight() != null) {
            // setItemData DAY_NIGHT_MODE_LOW_BEAM_LAMP also updates lowBeamIrled, but only when
            // the device already reported that field. The high beam row works the same way.
            SeekBarItem lowBeam = new SeekBarItem(ImageControlResources.DAY_NIGHT_MODE_LOW_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeam.setSeekParams(channelRangeInfo.getItems().getLowBeamLight().getMin(), channelRangeInfo.getItems().getLowBeamLight().getMax(), dayNightMode.getLowBeamLight());
            settingItems.add(lowBeam);
        }

        // 红外滤镜高灯光亮灯
        if (channelRangeInfo.getItems().getHighBeamLight() != null && dayNightMode.getHighBeamLight() != null) {
            SeekBarItem highBeam = new SeekBarItem(ImageControlResources.DAY_NIGHT_MODE_HIGH_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeam.setSeekParams(channelRangeInfo.getItems().getHighBeamLight().getMin(), channelRangeInfo.getItems().getHighBeamLight().getMax(), dayNightMode.getHighBeamLight());
            settingItems.add(highBeam);
        }
    }

    /**
     * 处理全彩模式时的数据操作控件
     */
    private void genFullColorModeItem(List<BaseSettingItem<?>> settingItems) {
        // Rows for the full-color sub-mode are read from and written back into the channel's
        // fullColorMode object. Nothing is added when that object is absent.
        ImageControlBean.ChannelInfo.FullColorMode fullColorMode = channelInfo.getFullColorMode();
        if (fullColorMode == null) {
            return;
        }
        // 白光灯
        if (channelRangeInfo.getItems().getWhiteLight() != null && channelRangeInfo.getItems().getWhiteLight().getItems() != null && fullColorMode.getWhiteLight() != null) {
            // White light modes; four known values are translated. FULL_COLOR_MODE_WHITE_LAMP
            // stores the raw value at the chosen index.
            SpinnerItem whiteLight = new SpinnerItem(ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT));
            List<String> whiteLightList = channelRangeInfo.getItems().getWhiteLight().getItems();
            List<String> items = new ArrayList<>();
            for (String white : whiteLightList) {
                String str = white;
                switch (white) {
                    case "OFF":
                        str = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Auto":
                        str = StringUtils.getString(R.string.IDS_AUTO_MODE);
                        break;
                    case "Manual":
                        str = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Schedule":
                        str = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                }
                items.add(str);
            }
            whiteLight.setItems(items);
            whiteLight.getCheckedPosition().setValue(whiteLightList.indexOf(fullColorMode.getWhiteLight()));
            settingItems.add(whiteLight);
        }

        // 白光灯时间计划
        if (fullColorMode.getWhiteLightSchedule() != null) {
            // The local whiteLightSchedule wins over the cloud list, which also needs
            // whitelingSchedCloud in the range. Both rows share
            // FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE.
            SkipItem irCutSchedule = new SkipItem(ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            settingItems.add(irCutSchedule);
        } else {
            if (fullColorMode.getWhiteLightScheduleCloud() != null && channelRangeInfo.getItems().getWhitelingSchedCloud() != null) {
                SkipItem irCutSchedule = new SkipItem(ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
                settingItems.add(irCutSchedule);
            }
        }

        // 灵敏度
        if (fullColorMode.getImageSensitivity() != null) {
            // Uses the shared imageSensitivity range list without checking it.
            // FULL_COLOR_MODE_SENSITIVITY maps the index back through the same list.
            SpinnerItem sensitivity = new SpinnerItem(ImageControlResources.FULL_COLOR_MODE_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            for (Integer item : channelRangeInfo.getItems().getImageSensitivity().getItems()) {
                sensitivity.getItems().add(String.valueOf((int) item));
            }
            sensitivity.getCheckedPosition().setValue(sensitivity.getItems().indexOf(String.valueOf(fullColorMode.getImageSensitivity())));
            settingItems.add(sensitivity);
        }

        // 低灯光亮灯
        if (channelRangeInfo.getItems().getLowBeamLight() != null && fullColorMode.getLowBeamLight() != null) {
            SeekBarItem lowBeam = new SeekBarItem(ImageControlResources.FULL_COLOR_MODE_LOW_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeam.setSeekParams(channelRangeInfo.getItems().getLowBeamLight().getMin(), channelRangeInfo.getItems().getLowBeamLight().getMax(), fullColorMode.getLowBeamLight());
            settingItems.add(lowBeam);
        }

        // 高灯光亮灯
        if (channelRangeInfo.getItems().getHighBeamLight() != null && fullColorMode.getHighBeamLight() != null) {
            SeekBarItem highBeam = new SeekBarItem(ImageControlResources.FULL_COLOR_MODE_HIGH_BEAM_LAMP, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeam.setSeekParams(channelRangeInfo.getItems().getHighBeamLight().getMin(), channelRangeInfo.getItems().getHighBeamLight().getMax(), fullColorMode.getHighBeamLight());
            settingItems.add(highBeam);
        }

        // 白灯距离
        if (channelRangeInfo.getItems().getLightDistance() != null && fullColorMode.getLightDistance() != null) {
            // Light distance slider, stored through WHITE_LIGHT_DISTANCE as the Integer progress.
            SeekBarItem distance = new SeekBarItem(ImageControlResources.WHITE_LIGHT_DISTANCE, StringUtils.getString(R.string.IDS_DISTANCE));
            distance.setSeekParams(channelRangeInfo.getItems().getLightDistance().getMin(), channelRangeInfo.getItems().getLightDistance().getMax(), fullColorMode.getLightDistance());
            settingItems.add(distance);
        }
    }

    /**
     * Wraps the value request so that only usable channels remain. The channel map is pruned
     * inside the response before anyone reads it, which means curChPosition and every channel key
     * list count online channels only.
     */
    private Observable<ApiResponse<ImageControlBean>> getPageDataOnlyOnline() {
        return ImageControlApi.getPageData(mContext, mDeviceBean.getApiLoginInfo()).map(imageControlBeanApiResponse -> {
            if (imageControlBeanApiResponse.getData() != null) {
                LinkedHashMap<String, ImageControlBean.ChannelInfo> imageChInfo = imageControlBeanApiResponse.getData().getChannelInfo();
                if (imageChInfo != null) {
                    // The iterator's remove is used because removing from the map while looping
                    // over entrySet with for-each would throw ConcurrentModificationException.
                    Iterator<Map.Entry<String, ImageControlBean.ChannelInfo>> it = imageChInfo.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, ImageControlBean.ChannelInfo> entry = it.next();
                        // A status that is present but not "Online" drops the channel. A null
                        // status keeps it unless a reason is set. Example: CH1 "Online", CH2
                        // "Offline" and CH3 with null status and reason "x" leaves only CH1.
                        if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                            it.remove();
                            continue;
                        }
                        if (entry.getValue().getReason() != null) {
                            it.remove();
                        }
                    }
                }
            }
            // The same response object is returned, with its map pruned in place.
            return imageControlBeanApiResponse;
        });
    }

    /**
     * Left empty, so copying settings to other channels has no effect for this page.
     */
    @Override
    public void copy(String channelKey, List<String> channelKeys, MutableLiveData<Resource<List<BaseSettingItem<?>>>> mldSettingsItem) {
    }

    /**
     * Builds the full row list for the channel at curChPosition. It needs pageRange,
     * imageControlBean and originalBean to be set, which loadData does. As side effects it sets
     * channelInfo, originalChannelInfo, channelRangeInfo and isDaylight, which setItemData and the
     * schedule accessors rely on.
     */
    @Override
    public List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();

        // An empty channel map returns an empty list and leaves the cached channel fields as they
        // were.
        if (MapUtils.isEmpty(imageControlBean.getChannelInfo())) {
            return settingItems;
        }

        // Channel keys in map order. curChPosition indexes this list, and ChannelResources turns
        // it into display titles.
        List<String> keyList = new ArrayList<>(imageControlBean.getChannelInfo().keySet());
        List<String> channelTitles = ChannelResources.channelKeyListLocale(keyList);

        BaseSettingItem<?> channel;

        // region 通道
        if (channelTitles.size() > 1) {
            // A spinner is used only when there is more than one channel to choose from.
            // setItemData COMMON_CHANNEL receives its position.
            channel = new SpinnerItem(ImageControlResources.COMMON_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            SpinnerItem ch = (SpinnerItem) channel;
            ch.setItems(channelTitles);
            ch.getCheckedPosition().setValue(curChPosition);
        } else {
            // A single channel is shown as read-only text; the map is non-empty here because of
            // the check above.
            channel = new TextItem(ImageControlResources.COMMON_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelTitles.get(0)));
        }

        settingItems.add(channel);
        // endregion

        // region 拍摄模式相关

        channelInfo = imageControlBean.getChannelInfo().get(keyList.get(curChPosition));

        // Baseline entry for the same key in originalBean, which was copied from imageControlBean
        // at load and so holds the same keys.
        originalChannelInfo = originalBean.getChannelInfo().get(keyList.get(curChPosition));

        // Range entry looked up by the same key, so the range response must contain every channel
        // key that survived the online filter.
        channelRangeInfo = pageRange.getChannelInfo().getItems().get(keyList.get(curChPosition));

        // 获取白天或夜晚
        if (channelInfo.getCameraParamMode() != null) {
            // Only "Night" turns isDaylight off. "Daylight" or any other string sets it to true.
            if ("Night".equals(channelInfo.getCameraParamMode())) {
                isDaylight = false;
            } else {
                isDaylight = true;
            }
        }

        // 图像设置
        if (channelRangeInfo.getItems().getImageSetting() != null) {
            // The image setting spinner and its sub-mode rows need the range list and the
            // channel's current value.
            if (channelRangeInfo.getItems().getImageSetting().getItems() != null) {
                if (channelInfo.getImageSetting() != null) {
                    SpinnerItem simpleMode = new SpinnerItem(ImageControlResources.IMAGE_SETTING, StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE_SETTING));
                    List<String> mode = channelRangeInfo.getItems().getImageSetting().getItems();
                    List<String> items = new ArrayList<>();
                    for (String sceneMode : mode) {
                        String str = sceneMode;
                        switch (sceneMode) {
                            case "DayNightMode":
                                str = StringUtils.getString(R.string.IDS_CHANNNEL_DAY_NIGHT);
                                break;
                            case "FullColorMode":
                                str = StringUtils.getString(R.string.IDS_CHANNNEL_FULL_COLOR);
                                break;
                            case "Schedule":
                                str = StringUtils.getString(R.string.IDS_SCHEDULE);
                                break;
                            case "SmartIllumination":
                                str = StringUtils.getString(R.string.IDS_CHANNNEL_SMART_ILLUMINATION);
                                break;
                        }
                        items.add(str);
                    }
                    simpleMode.setItems(items);
                    // Position in the raw mode list. setItemData IMAGE_SETTING maps it back but
                    // does not rebuild, so the sub-mode rows stay as built.
                    simpleMode.getCheckedPosition().setValue(mode.indexOf(channelInfo.getImageSetting()));
                    settingItems.add(simpleMode);

                    // Both sub-mode builders always run, and each adds rows only when the channel
                    // has its object, so a channel carrying both objects shows both groups. Full
                    // color rows come before day/night rows.
                    genFullColorModeItem(settingItems);
                    genDayNightModeItem(settingItems);

                    // The image-setting schedule row prefers the local list. The cloud list also
                    // needs imageSettingSchedCloud in the range, and both share
                    // IMAGE_SETTING_SCHEDULE.
                    if (channelInfo.getImageSettingSchedule() != null) {
                        SkipItem imageSettingSchedule = new SkipItem(ImageControlResources.IMAGE_SETTING_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
                        settingItems.add(imageSettingSchedule);
                    } else {
                        if (channelInfo.getImageSettingScheduleCloud() != null && channelRangeInfo.getItems().getImageSettingSchedCloud() != null) {
                            SkipItem imageSettingSchedule = new SkipItem(ImageControlResources.IMAGE_SETTING_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
                            settingItems.add(imageSettingSchedule);
                        }
                    }
                }
            }
        }

        // Runs whether or not an image setting row was built, so the channel-level rows are always
        // appended last.
        genDayLightOrNightItem(settingItems);
        // endregion

        return settingItems;
    }

    /**
     * Scheduling acts only on the shown channel. The returned list has one element and cannot be
     * modified.
     */
    public List<String> getAllScheduleChannelKey() {
        return Collections.singletonList(getCurChannel());
    }

    /**
     * 获取当前通道的计划数据
     *
     * @return 计划
     */
    public List<ScheduleBean> getChannelScheduleData() {
        // Returns local schedule lists for the last recorded schedule key. Cloud-only keys and -1
        // fall through to null.
        switch (scheduleItemKey) {
            case ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR:
                return channelInfo.getDayNightMode().getIrCutSchedule();
            case ImageControlResources.IMAGE_SETTING_SCHEDULE:
                return channelInfo.getImageSettingSchedule();
            case ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE:
                return channelInfo.getFullColorMode().getWhiteLightSchedule();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns cloud schedule lists for the recorded key. Both SUBITEM keys share
     * scheduleListCloud, and both night light keys share nightLightScheduleList, so editing either
     * row of a pair changes the same data.
     */
    public List<SchedTimeData> getChannelScheduleTimeData() {
        switch (scheduleItemKey) {
            case ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR:
                return channelInfo.getDayNightMode().getIrCutScheduleCloud();
            case ImageControlResources.IMAGE_SETTING_SCHEDULE:
                return channelInfo.getImageSettingScheduleCloud();
            case ImageControlResources.SUBITEM_SETTING_CLOUD:
            case ImageControlResources.SUBITEM_SETTING_CLOUD_IRCUT:
                return channelInfo.getScheduleListCloud();
            case ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE:
                return channelInfo.getFullColorMode().getWhiteLightScheduleCloud();
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE:
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE_NVR:
                return channelInfo.getNightLightScheduleList();
            default:
                break;
        }

        return null;
    }

    /**
     * Returns range limits for the schedule editor. Keys that share data can still differ here:
     * NIGHT_LIGHT_SCHEDULE uses the range's nightLightScheduleList, while NIGHT_LIGHT_SCHEDULE_NVR
     * uses norIpcImgSchedCloud.
     */
    public SchedTimeRange getChannelScheduleTimeRange() {
        switch (scheduleItemKey) {
            case ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR:
                return channelRangeInfo.getItems().getIrcutSchedCloud();
            case ImageControlResources.IMAGE_SETTING_SCHEDULE:
                return channelRangeInfo.getItems().getImageSettingSchedCloud();
            case ImageControlResources.SUBITEM_SETTING_CLOUD:
                return channelRangeInfo.getItems().getNorIpcImgSchedCloud();
            case ImageControlResources.SUBITEM_SETTING_CLOUD_IRCUT:
                return channelRangeInfo.getItems().getIrcutSchedCloud();
            case ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE:
                return channelRangeInfo.getItems().getWhitelingSchedCloud();
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE:
                return channelRangeInfo.getItems().getNightLightScheduleList();
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE_NVR:
                return channelRangeInfo.getItems().getNorIpcImgSchedCloud();
            default:
                break;
        }
        return null;
    }

    public int getCurChPosition() {
        return curChPosition;
    }

    public String getCurChannel() {
        // Rebuilds the key list the same way genSettingItems does, so the key matches the shown
        // channel. sendInfraredCorrCmd and getAllScheduleChannelKey use it.
        return new ArrayList<>(imageControlBean.getChannelInfo().keySet()).get(curChPosition);
    }

    public ImageControlBean.ChannelInfo getCurChannelInfo() {
        // Returns the live object, so changes made by the caller go into imageControlBean.
        return channelInfo;
    }

    public ImageControlRange.ChannelInfoObj getCurChannelRangeInfo() {
        return channelRangeInfo;
    }

    public int getCurrentScheduleItemKey() {
        return scheduleItemKey;
    }

    public String getImageSetting() {
        // Requires genSettingItems to have set channelInfo; before that, channelInfo is null.
        return channelInfo.getImageSetting();
    }

    /**
     * Loads the page from scratch and delivers the rows through mldSettingsItem. With
     * isShowMessage set, a toast reports refresh success or failure.
     */
    @Override
    public void loadData(final MutableLiveData<Resource<List<BaseSettingItem<?>>>> mldSettingsItem, final boolean isShowMessage) {
        // Both requests run together, and the combiner fires once with both responses. The page
        // loads only when both results are "success".
        Observable.zip(
                ImageControlApi.getPageRange(mContext, mDeviceBean.getApiLoginInfo()),
                getPageDataOnlyOnline(),
                (res1, res2) -> {
                    // Values, range and baseline are stored before genSettingItems runs, because
                    // the builder reads all three.
                    if ("success".equals(res1.getResult()) && "success".equals(res2.getResult())) {
                        pageRange = res1.getData();
                        imageControlBean = res2.getData();
                        // The baseline comes from DeepCopyUtils.copy of the fresh values and is
                        // replaced on every successful load.
                        originalBean = DeepCopyUtils.copy(imageControlBean);
                        if (isShowMessage) {
                            ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                        }
                        // Building the rows here also refreshes channelInfo, channelRangeInfo,
                        // originalChannelInfo and isDaylight for the current curChPosition.
                        return genSettingItems();
                    } else {
                        if (isShowMessage) {
                            ToastUtils.showShort(R.string.IDS_REFRESH_FAILED);
                        }
                        // Throwing inside the combiner turns a non-success result into onError, so
                        // the LiveData receives a failure carrying "Request Failed...".
                        throw new Exception("Request Failed...");
                    }
                }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to compositeDisposable so that disposing it cancels the request.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BaseSettingItem<?>> menuBeans) {
                // LiveData.setValue must be called on the main thread, so results must reach this
                // observer there.
                mldSettingsItem.setValue(Resource.newIdleSucceed(menuBeans));
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                // Errors from either request or from the combiner end here and are passed on with
                // their message text.
                mldSettingsItem.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Validates the edits and sends the whole imageControlBean, covering every channel kept at
     * load, not only the shown one. The checks run in this order: no data, iris, shutter, then
     * equal start and end times. The first failure ends the call, and only the no-data case
     * reports through mldSaveResult.
     */
    @Override
    public void saveData(final MutableLiveData<Resource<ApiResponse<ResponseData>>> mldSaveResult) {
        if (imageControlBean == null) {
            mldSaveResult.setValue(Resource.newSaveFail());
            return;
        }

        if (checkIrisValue()) {
            // Validation failures only show a toast, and mldSaveResult is not updated, so
            // observers see no saving state.
            ToastUtils.showShort(StringUtils.getString(R.string.IDS_CHANNNEL_IRIS_ERROR));
            return;
        }

        if (checkShutterValue()) {
            ToastUtils.showShort(StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER_ERROR));
            return;
        }

        // channelInfo is tested here because checkStartAndEndTime reads it directly.
        if (channelInfo != null && checkStartAndEndTime()) {
            ToastUtils.showShort(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME);
            return;
        }

        // Observers see a saving state before the request starts.
        mldSaveResult.setValue(Resource.newSaveDoing());
        ImageControlApi.setPageData(mContext, mDeviceBean.getApiLoginInfo(), imageControlBean).subscribe(new Observer<ApiResponse<ResponseData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<ResponseData> response) {
                if ("success".equals(response.getResult())) {
                    // After a successful save the baseline is taken again, so it matches the
                    // values just sent.
                    originalBean = DeepCopyUtils.copy(imageControlBean);
                    mldSaveResult.setValue(Resource.newSaveSucceed());
                } else {
                    // The failure resource carries the device's error code plus the full response
                    // for the caller to inspect.
                    Resource saveFail = Resource.newSaveFail(response.getErrorCode());
                    saveFail.setData(response);
                    mldSaveResult.setValue(saveFail);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "saveData Failed >>>" + e);
                // Errors on the request itself give a plain failure without an error code.
                mldSaveResult.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends imageControlBean and, if the device accepts it, fetches range and values again and
     * rebuilds the rows. The save is reported on mldSaveResult and the reload on mldSettingsItem.
     * Before sending, it checks for missing data and runs the shutter check, each ending the call
     * as in saveData.
     */
    public void saveDataAndReload(final MutableLiveData<Resource<ApiResponse<ResponseData>>> mldSaveResult, final MutableLiveData<Resource<List<BaseSettingItem<?>>>> mldSettingsItem) {

        if (imageControlBean == null) {
            mldSaveResult.setValue(Resource.newSaveFail());
            return;
        }

        if (checkShutterValue()) {
            ToastUtils.showShort(StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER_ERROR));
            return;
        }

        mldSaveResult.setValue(Resource.newSaveDoing());

        ImageControlApi.setPageData(mContext, mDeviceBean.getApiLoginInfo(), imageControlBean)
                .flatMap((Function<ApiResponse<ResponseData>, ObservableSource<List<BaseSettingItem<?>>>>) apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        originalBean = DeepCopyUtils.copy(imageControlBean);
                        // Save success is reported before the reload finishes, so a later reload
                        // failure still leaves the save marked as succeeded.
                        mldSaveResult.setValue(Resource.newSaveSucceed());
                        return Observable.zip(
                                ImageControlApi.getPageRange(mContext, mDeviceBean.getApiLoginInfo()),
                                getPageDataOnlyOnline(),
                                (res1, res2) -> {
                                    // On a good reload the values, range and baseline are all
                                    // replaced, so the baseline is taken a second time, now from
                                    // the device's fresh values.
                                    if ("success".equals(res1.getResult()) && "success".equals(res2.getResult())) {
                                        pageRange = res1.getData();
                                        imageControlBean = res2.getData();
                                        originalBean = DeepCopyUtils.copy(imageControlBean);
                                        return genSettingItems();
                                    } else {
                                        throw new Exception("Request Failed...");
                                    }
                                });
                    } else {
                        Resource saveFail = Resource.newSaveFail(apiResponse.getErrorCode());
                        saveFail.setData(apiResponse);
                        mldSaveResult.setValue(saveFail);
                        // The fixed message "save failed" lets onError tell a rejected save,
                        // already reported above, apart from a reload failure.
                        return Observable.error(new Exception("save failed"));
                    }
                }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BaseSettingItem<?>> menuBeans) {
                mldSettingsItem.setValue(Resource.newIdleSucceed(menuBeans));
            }

            @Override
            public void onError(Throwable e) {
                // A rejected save is only logged, because its failure resource was already posted.
                // Any other error, including one from the save request itself, is posted to
                // mldSettingsItem as a load failure.
                if ("save failed".equals(e.getMessage())) {
                    Logger.e(TAG, "saveData Failed >>>" + e);
                } else {
                    Logger.e(TAG, "loadData Failed >>>" + e);
                    mldSettingsItem.setValue(Resource.newIdleFail(e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 发送红外校正指令
     */
    public void sendInfraredCorrCmd(String type) {
        // The command targets the shown channel through getCurChannel and carries one of the
        // InfraredCorrStrings types. The result is shown only as a toast, and nothing in the bean
        // changes.
        InfraredCorrBean infraredCorrBean = new InfraredCorrBean();
        infraredCorrBean.setChannel(getCurChannel());
        infraredCorrBean.setInfraredCorrType(type);
        ImageControlApi.sendInfraredCorrCmd(mContext, mDeviceBean.getApiLoginInfo(), infraredCorrBean)
                .subscribe(new ResultConsumer<ApiResponse<EmptyData>>() {
                    @Override
                    public void accept(ApiResponse<EmptyData> emptyDataApiResponse) throws Exception {
                        // Only the result "success" counts; any other result shows the failure
                        // toast.
                        if ("success".equals(emptyDataApiResponse.getResult())) {
                            ToastUtils.showShort(R.string.IDS_CORRECTION_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.IDS_CORRECTION_FAILED);
                        }
                    }
                });
    }

    public void setChannelScheduleData(String channelKey, List<ScheduleBean> scheduleTime) {
        // The local schedule goes to the object chosen by the last recorded schedule key. Keys
        // without a local list, including -1, change nothing.
        switch (scheduleItemKey) {
            case ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR:
                channelInfo.getDayNightMode().setIrCutSchedule(scheduleTime);
                break;
            case ImageControlResources.IMAGE_SETTING_SCHEDULE:
                channelInfo.setImageSettingSchedule(scheduleTime);
                break;
            case ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE:
                channelInfo.getFullColorMode().setWhiteLightSchedule(scheduleTime);
                break;
            default:
                break;
        }
    }

    public void setChannelScheduleTimeData(List<SchedTimeData> scheduleTime) {
        // Passes the cloud list to the setters of both channelInfo and the matching object in
        // originalChannelInfo. Both SUBITEM keys write scheduleListCloud, and both night light
        // keys write nightLightScheduleList.
        switch (scheduleItemKey) {
            case ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR:
                channelInfo.getDayNightMode().setIrCutScheduleCloud(scheduleTime);
                originalChannelInfo.getDayNightMode().setIrCutScheduleCloud(scheduleTime);
                break;
            case ImageControlResources.IMAGE_SETTING_SCHEDULE:
                channelInfo.setImageSettingScheduleCloud(scheduleTime);
                originalChannelInfo.setImageSettingScheduleCloud(scheduleTime);
                break;
            case ImageControlResources.SUBITEM_SETTING_CLOUD:
            case ImageControlResources.SUBITEM_SETTING_CLOUD_IRCUT:
                channelInfo.setScheduleListCloud(scheduleTime);
                originalChannelInfo.setScheduleListCloud(scheduleTime);
                break;
            case ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE:
                channelInfo.getFullColorMode().setWhiteLightScheduleCloud(scheduleTime);
                originalChannelInfo.getFullColorMode().setWhiteLightScheduleCloud(scheduleTime);
                break;
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE:
            case ImageControlResources.NIGHT_LIGHT_SCHEDULE_NVR:
                channelInfo.setNightLightScheduleList(scheduleTime);
                originalChannelInfo.setNightLightScheduleList(scheduleTime);
                break;
            default:
                break;
        }
    }

    public void setCurChannelInfo(ImageControlBean.ChannelInfo channelInfo) {
        // Only the cached reference changes. The entry in imageControlBean's map stays as it was,
        // and saveData sends the map's entries.
        this.channelInfo = channelInfo;
    }

    /**
     * Applies one edit from the view, found by its row key; the first matching branch returns.
     * Option rows send an Integer index, mapped back through the current range list. Sliders send
     * an Integer progress, switches a Boolean, time rows an "HH:MM" String, and the shared R.id
     * keys the row item itself. Only a channel switch, the field angle and stabilization switches,
     * fusion and enhanced region rebuild the list; other edits change only the bean.
     */
    @Override
    public void setItemData(final int key, Object value
            , MutableLiveData<Resource<List<BaseSettingItem<?>>>> mldSettingsItem
            , final MutableLiveData<Boolean> mldLiveGroupViewVisible) {
        // 通道切换
        if (key == ImageControlResources.COMMON_CHANNEL) {
            // A non-Integer or unchanged position is ignored, so selecting the shown channel again
            // does not rebuild.
            if (!(value instanceof Integer)) return;
            int position = (Integer) value;
            if (curChPosition == position) return;
            curChPosition = position;
            // The rebuild re-reads channelInfo, channelRangeInfo, originalChannelInfo and
            // isDaylight for the new key. Edits made on the old channel stay in imageControlBean
            // and are sent by the next save.
            mldSettingsItem.setValue(Resource.newIdleSucceed(genSettingItems()));
            return;
        }

        // region 拍摄模式

        if (ImageControlResources.CAMERA_PARAM_MODE == key) {
            // The index maps back through the raw range list: range ["Daylight", "Night"] with
            // value 1 stores "Night". An index outside the list throws IndexOutOfBoundsException,
            // and a non-Integer value throws ClassCastException.
            String simpleMode = channelRangeInfo.getItems().getCameraParamMode().getItems().get((Integer) value);
            channelInfo.setCameraParamMode(simpleMode);
            return;
        }

        if (ImageControlResources.IR_CUT_MODE == key) {
            String ircut = channelRangeInfo.getItems().getIrCutMode().getItems().get((Integer) value);
            channelInfo.setIrCutMode(ircut);
            return;
        }

        if (ImageControlResources.IR_CUT_DELAY == key) {
            // Slider keys cast the value to Integer, and the progress is stored without checking
            // it against the range.
            channelInfo.setIrCutDelay((Integer) value);
            return;
        }

        if (ImageControlResources.IMAGE_SETTING == key) {
            // Stores the sub-mode without rebuilding, so the sub-mode rows stay as built until
            // genSettingItems runs again.
            String imageSettingItems = channelRangeInfo.getItems().getImageSetting().getItems().get((Integer) value);
            channelInfo.setImageSetting(imageSettingItems);
            return;
        }

        // 走廊模式
        if (ImageControlResources.CORRIDOR_MODE == key) {
            String str = channelRangeInfo.getItems().getCorridorMode().getItems().get((Integer) value);
            channelInfo.setCorridorMode(str);
            return;
        }

        if (ImageControlResources.CORRIDOR_MODE_SWITCH == key) {

            // Switch keys ignore non-Boolean values but still return, so later branches never see
            // them.
            if (value instanceof Boolean) {
                channelInfo.setCorridorModeSwitch((Boolean) value);
            }
            return;
        }

        if (ImageControlResources.VERTICAL_MIRRORING == key) {
            if (value instanceof Boolean) {
                channelInfo.setVerticalMirroring((Boolean) value);
            }
            return;
        }

        if (ImageControlResources.HORIZONTAL_MIRRORING == key) {
            if (value instanceof Boolean) {
                channelInfo.setHorizontalMirroring((Boolean) value);
            }
            return;
        }

        // 开始和结束时间设置
        if (ImageControlResources.START_TIME == key) {
            // Stored as given. The next build splits it on ":", and saveData compares it with the
            // end time.
            channelInfo.setStartTime((String) value);
            return;
        }

        if (ImageControlResources.END_TIME == key) {
            channelInfo.setEndTime((String) value);
            return;
        }

        if (ImageControlResources.SENSITIVITY == key) {
            // Stores the Integer at the chosen index: range [1, 2, 3] with index 0 stores 1.
            channelInfo.setImageSensitivity(channelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) value));
            return;
        }

        if (ImageControlResources.ANGLE_ROTATION == key) {
            String angle = channelRangeInfo.getItems().getAngleRotation().getItems().get((Integer) value);
            channelInfo.setAngleRotation(angle);
            return;
        }

        if (ImageControlResources.IR_LED == key) {
            String irled = channelRangeInfo.getItems().getIrLed().getItems().get((Integer) value);
            channelInfo.setIrLed(irled);
            return;
        }

        // 灯光模式
        if (ImageControlResources.NIGHT_LIGHT_MODE == key) {
            String lightMode = channelRangeInfo.getItems().getNightLightMode().getItems().get((Integer) value);
            channelInfo.setNightLightMode(lightMode);
            return;
        }

        if (ImageControlResources.NIGHT_LIGHT_VALUE == key) {
            channelInfo.setNightLightValue((Integer) value);
            return;
        }

        // 低灯光
        if (ImageControlResources.LOW_BEAM_LAMP == key) {
            // Both light fields receive the same value, so they cannot differ after an edit from
            // this row.
            channelInfo.setLowBeamLight((Integer) value);
            channelInfo.setLowBeamIrled((Integer) value);
            return;
        }

        // 高灯光
        if (ImageControlResources.HIGH_BEAM_LAMP == key) {
            channelInfo.setHighBeamLight((Integer) value);
            channelInfo.setHighBeamIrled((Integer) value);
            return;
        }

        // 镜像
        if (ImageControlResources.MIRROR_MODE == key) {
            String mirror = channelRangeInfo.getItems().getMirrorMode().getItems().get((Integer) value);
            channelInfo.setMirrorMode(mirror);
            return;
        }

        // 白天曝光补偿
        if (ImageControlResources.BACK_LIGHT == key) {
            // Day and night back light share one range list but write to different objects; the
            // key decides which.
            String backLight = channelRangeInfo.getItems().getBackLight().getItems().get((Integer) value);
            channelInfo.getDaylight().setBackLight(backLight);
            return;
        }

        // 黑夜曝光补偿
        if (ImageControlResources.BACK_LIGHT_NIGHT == key) {
            String backLight = channelRangeInfo.getItems().getBackLight().getItems().get((Integer) value);
            channelInfo.getNight().setBackLight(backLight);
            return;
        }

        // BLC等级
        if (ImageControlResources.BLC_LEVEL == key) {
            // Needs the daylight object, which genDayLightOrNightItem checks before building this
            // row.
            channelInfo.getDaylight().setBlcLevel((Integer) value);
            return;
        }

        // BLC等级
        if (ImageControlResources.BLC_LEVEL_NIGHT == key) {
            channelInfo.getNight().setBlcLevel((Integer) value);
            return;
        }

        // 光区域
        if (ImageControlResources.BACK_LIGHT_AREA == key) {
            String lightArea = channelRangeInfo.getItems().getBackLightArea().getItems().get((Integer) value);
            channelInfo.getDaylight().setBackLightArea(lightArea);
            return;
        }

        // 光区域
        if (ImageControlResources.BACK_LIGHT_AREA_NIGHT == key) {
            String lightArea = channelRangeInfo.getItems().getBackLightArea().getItems().get((Integer) value);
            channelInfo.getNight().setBackLightArea(lightArea);
            return;
        }

        // WDR系数
        if (ImageControlResources.WDR_COEFFICEIENT == key) {
            channelInfo.getDaylight().setWdrCoefficeient((Integer) value);
            return;
        }

        // DWDR系数
        if (ImageControlResources.DWDR_COEFFICEIENT == key) {
            channelInfo.getDaylight().setDwdrCoefficeient((Integer) value);
            return;
        }

        // WDR系数
        if (ImageControlResources.WDR_COEFFICEIENT_NIGHT == key) {
            channelInfo.getNight().setWdrCoefficeient((Integer) value);
            return;
        }

        // DWDR系数
        if (ImageControlResources.DWDR_COEFFICEIENT_NIGHT == key) {
            channelInfo.getNight().setDwdrCoefficeient((Integer) value);
            return;
        }

        // HLC强度
        if (ImageControlResources.HLC_STRENGTH == key) {
            channelInfo.getDaylight().setHlcStrength((Integer) value);
            return;
        }

        // HLC强度
        if (ImageControlResources.HLC_STRENGTH_NIGHT == key) {
            channelInfo.getNight().setHlcStrength((Integer) value);
            return;
        }

        // 降噪模式
        if (key == ImageControlResources.NOISE_REDUCTION) {
            // The noise reduction mode is stored as the raw range value, and the next build uses
            // it to decide whether the level slider shows.
            channelInfo.getDaylight().setDeNoising(channelRangeInfo.getItems().getDeNoising().getItems().get((Integer) value));
            return;
        }

        // 降噪模式
        if (key == ImageControlResources.NOISE_REDUCTION_NIGHT) {
            channelInfo.getNight().setDeNoising(channelRangeInfo.getItems().getDeNoising().getItems().get((Integer) value));
            return;
        }

        // 降噪等级
        if (key == ImageControlResources.NOISE_REDUCTION_LEVEL) {
            channelInfo.getDaylight().setDeNoisingLevel((Integer) value);
            return;
        }

        // 降噪等级
        if (key == ImageControlResources.NOISE_REDUCTION_LEVEL_NIGHT) {
            channelInfo.getNight().setDeNoisingLevel((Integer) value);
            return;
        }

        // 增益
        if (key == ImageControlResources.GAIN) {
            channelInfo.getDaylight().setGainIntType((Integer) value);
            return;
        }

        // 增益
        if (key == ImageControlResources.GAIN_NIGHT) {
            channelInfo.getNight().setGainIntType((Integer) value);
            return;
        }

        // 增益
        if (key == ImageControlResources.GAIN_STRING) {
            // Like the other spinner keys, this looks up the range list by index.
            channelInfo.getDaylight().setGainStringType(channelRangeInfo.getItems().getGainStringType().getItems().get((Integer) value));
            return;
        }

        // 增益
        if (key == ImageControlResources.GAIN_STRING_NIGHT) {
            channelInfo.getNight().setGainStringType(channelRangeInfo.getItems().getGainStringType().getItems().get((Integer) value));
            return;
        }

        // 白平衡
        if (key == ImageControlResources.WHITE_BLANCE) {
            String whiteBalance = channelRangeInfo.getItems().getWhiteBalance().getItems().get((Integer) value);
            channelInfo.getDaylight().setWhiteBalance(whiteBalance);
            return;
        }

        // 白平衡
        if (key == ImageControlResources.WHITE_BLANCE_NIGHT) {
            String wdr = channelRangeInfo.getItems().getWhiteBalance().getItems().get((Integer) value);
            channelInfo.getNight().setWhiteBalance(wdr);
            return;
        }

        // 红色
        if (key == ImageControlResources.RED_TUNING) {
            channelInfo.getDaylight().setRedTuning((Integer) value);
            return;
        }

        // 红色
        if (key == ImageControlResources.RED_TUNING_NIGHT) {
            channelInfo.getNight().setRedTuning((Integer) value);
            return;
        }

        // 绿色
        if (key == ImageControlResources.GREEN_TUNING) {
            channelInfo.getDaylight().setGreenTuning((Integer) value);
            return;
        }

        // 绿色
        if (key == ImageControlResources.GREEN_TUNING_NIGHT) {
            channelInfo.getNight().setGreenTuning((Integer) value);
            return;
        }

        // 蓝色
        if (key == ImageControlResources.BLUE_TUNING) {
            channelInfo.getDaylight().setBlueTuning((Integer) value);
            return;
        }

        // 蓝色
        if (key == ImageControlResources.BLUE_TUNING_NIGHT) {
            channelInfo.getNight().setBlueTuning((Integer) value);
            return;
        }

        // 曝光模式
        if (key == ImageControlResources.EXPOSURE_MODE) {
            channelInfo.getDaylight().setExposureMode(channelRangeInfo.getItems().getExposureMode().getItems().get((Integer) value));
            return;
        }

        // 曝光模式
        if (key == ImageControlResources.EXPOSURE_MODE_NIGHT) {
            channelInfo.getNight().setExposureMode(channelRangeInfo.getItems().getExposureMode().getItems().get((Integer) value));
            return;
        }

        // 快门限制
        if (key == ImageControlResources.SHUTTER_LIMIT) {
            channelInfo.getDaylight().setShutterLimit(channelRangeInfo.getItems().getShutterLimit().getItems().get((Integer) value));
            return;
        }

        // 快门限制
        if (key == ImageControlResources.SHUTTER_LIMIT_NIGHT) {
            channelInfo.getNight().setShutterLimit(channelRangeInfo.getItems().getShutterLimit().getItems().get((Integer) value));
            return;
        }

        if (key == ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP) {
            // Full color white light mode, stored as the raw value from the whiteLight range list.
            channelInfo.getFullColorMode().setWhiteLight(channelRangeInfo.getItems().getWhiteLight().getItems().get((Integer) value));
            return;
        }

        // 白灯距离
        if (key == ImageControlResources.WHITE_LIGHT_DISTANCE) {
            channelInfo.getFullColorMode().setLightDistance((Integer) value);
            return;
        }

        // 全彩模式灵敏度
        if (key == ImageControlResources.FULL_COLOR_MODE_SENSITIVITY) {
            // Stores the Integer from the shared sensitivity list into fullColorMode rather than
            // the channel's own field.
            channelInfo.getFullColorMode().setImageSensitivity(channelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) value));
            return;
        }

        // 光圈
        if (key == ImageControlResources.IRIS) {
            channelInfo.getDaylight().setIris(channelRangeInfo.getItems().getIris().getItems().get((Integer) value));
            return;
        }

        // 光圈
        if (key == ImageControlResources.IRIS_NIGHT) {
            channelInfo.getNight().setIris(channelRangeInfo.getItems().getIris().getItems().get((Integer) value));
            return;
        }

        // 光圈最大值
        if (key == ImageControlResources.IRIS_MAX_VALUE) {
            // Iris bounds are stored as picked; checkIrisValue compares them at save time.
            channelInfo.getDaylight().setIrisMax((Integer) value);
            return;
        }

        // 光圈最大值
        if (key == ImageControlResources.IRIS_MAX_VALUE_NIGHT) {
            channelInfo.getNight().setIrisMax((Integer) value);
            return;
        }

        // 光圈最小值
        if (key == ImageControlResources.IRIS_MIN_VALUE) {
            channelInfo.getDaylight().setIrisMin((Integer) value);
            return;
        }

        // 光圈最小值
        if (key == ImageControlResources.IRIS_MIN_VALUE_NIGHT) {
            channelInfo.getNight().setIrisMin((Integer) value);
            return;
        }

        // 快门最大值
        if (key == ImageControlResources.SHUTTER_MAX_VALUE) {
            // Shutter bounds are the raw fraction strings from the range, which checkShutterValue
            // later parses.
            channelInfo.getDaylight().setShutterMax(channelRangeInfo.getItems().getShutterMax().getItems().get((Integer) value));
            return;
        }

        // 快门最大值
        if (key == ImageControlResources.SHUTTER_MAX_VALUE_NIGHT) {
            channelInfo.getNight().setShutterMax(channelRangeInfo.getItems().getShutterMax().getItems().get((Integer) value));
            return;
        }

        // 快门最小值
        if (key == ImageControlResources.SHUTTER_MIN_VALUE) {
            channelInfo.getDaylight().setShutterMin(channelRangeInfo.getItems().getShutterMin().getItems().get((Integer) value));
            return;
        }

        // 快门最小值
        if (key == ImageControlResources.SHUTTER_MIN_VALUE_NIGHT) {
            channelInfo.getNight().setShutterMin(channelRangeInfo.getItems().getShutterMin().getItems().get((Integer) value));
            return;
        }

        // 去雾模式
        if (key == ImageControlResources.DEFOG_MODE) {
            channelInfo.getDaylight().setDefogMode(channelRangeInfo.getItems().getDefogMode().getItems().get((Integer) value));
            return;
        }

        // 去雾模式
        if (key == ImageControlResources.DEFOG_MODE_NIGHT) {
            channelInfo.getNight().setDefogMode(channelRangeInfo.getItems().getDefogMode().getItems().get((Integer) value));
            return;
        }

        // 去雾等级
        if (key == ImageControlResources.DEFOGGING_LEVEL) {
            channelInfo.getDaylight().setDefoggingLevel((Integer) value);
            return;
        }

        // 去雾等级
        if (key == ImageControlResources.DEFOGGING_LEVEL_NIGHT) {
            channelInfo.getNight().setDefoggingLevel((Integer) value);
            return;
        }

        // 畸变校正
        if (key == ImageControlResources.DISTORT_CORRECT) {
            channelInfo.getDaylight().setDistortCorrect(channelRangeInfo.getItems().getDistortCorrect().getItems().get((Integer) value));
            return;
        }

        // 畸变校正
        if (key == ImageControlResources.DISTORT_CORRECT_NIGHT) {
            channelInfo.getNight().setDistortCorrect(channelRangeInfo.getItems().getDistortCorrect().getItems().get((Integer) value));
            return;
        }

        // 畸变校正模式
        if (key == ImageControlResources.DISTORT_CORRECT_MODE) {
            channelInfo.getDaylight().setDistortCorrectMode(channelRangeInfo.getItems().getDistortCorrectMode().getItems().get((Integer) value));
            return;
        }

        // 畸变校正模式
        if (key == ImageControlResources.DISTORT_CORRECT_MODE_NIGHT) {
            channelInfo.getNight().setDistortCorrectMode(channelRangeInfo.getItems().getDistortCorrectMode().getItems().get((Integer) value));
            return;
        }

        // 校正等级
        if (key == ImageControlResources.DISTORT_CORRECT_LEVEL) {
            channelInfo.getDaylight().setDistortCorrectLevel((Integer) value);
            return;
        }

        // 校正等级
        if (key == ImageControlResources.DISTORT_CORRECT_LEVEL_NIGHT) {
            channelInfo.getNight().setDistortCorrectLevel((Integer) value);
            return;
        }

        // region 日夜模式

        if (key == ImageControlResources.DAY_NIGHT_MODE_IR_MODE) {
            // Day/night sub-mode keys write into dayNightMode instead of the channel's top-level
            // fields, even where the same range list is used.
            channelInfo.getDayNightMode().setIrCutMode(channelRangeInfo.getItems().getIrCutMode().getItems().get((Integer) value));
            return;
        }

        if (key == ImageControlResources.DAY_NIGHT_MODE_IR_DELAY) {
            channelInfo.getDayNightMode().setIrCutDelay((Integer) value);
            return;
        }

        if (key == ImageControlResources.DAY_NIGHT_MODE_IR_LIGHT) {
            channelInfo.getDayNightMode().setIrLed(channelRangeInfo.getItems().getIrLed().getItems().get((Integer) value));
            return;
        }

        if (key == ImageControlResources.DAY_NIGHT_MODE_LOW_BEAM_LAMP) {
            channelInfo.getDayNightMode().setLowBeamLight((Integer) value);
            // The IR LED level is updated only when the device already reported one, so a field
            // that was absent stays absent.
            if (channelInfo.getDayNightMode().getLowBeamIrled() != null) {
                channelInfo.getDayNightMode().setLowBeamIrled((Integer) value);
            }
            return;
        }

        if (key == ImageControlResources.DAY_NIGHT_MODE_HIGH_BEAM_LAMP) {
            channelInfo.getDayNightMode().setHighBeamLight((Integer) value);
            if (channelInfo.getDayNightMode().getHighBeamIrled() != null) {
                channelInfo.getDayNightMode().setHighBeamIrled((Integer) value);
            }
            return;
        }

        if (key == ImageControlResources.DAY_NIGHT_MODE_SENSITIVITY) {
            channelInfo.getDayNightMode().setImageSensitivity(channelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) value));
            return;
        }

        if (key == ImageControlResources.FULL_COLOR_MODE_HIGH_BEAM_LAMP) {
            // Full color light levels write only the light field, with no IR LED counterpart.
            channelInfo.getFullColorMode().setHighBeamLight((Integer) value);
            return;
        }

        if (key == ImageControlResources.FULL_COLOR_MODE_LOW_BEAM_LAMP) {
            channelInfo.getFullColorMode().setLowBeamLight((Integer) value);
            return;
        }

        // endregion

        // region key非业务Item
        // 如果是计划，就在这里记录key
        if (key == ImageControlResources.IMAGE_SETTING_SCHEDULE
                || key == ImageControlResources.DAY_NIGHT_MODE_SCHEDULE_IR
                || key == ImageControlResources.FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE
                || key == ImageControlResources.SUBITEM_SETTING_CLOUD
                || key == ImageControlResources.SUBITEM_SETTING_CLOUD_IRCUT
                || key == ImageControlResources.NIGHT_LIGHT_SCHEDULE
                || key == ImageControlResources.NIGHT_LIGHT_SCHEDULE_NVR
        ) {
            // Schedule rows carry no value to store. Recording the key tells the later schedule
            // get/set calls which list and range to use.
            this.scheduleItemKey = key;
            return;
        }

        if (key == ImageControlResources.FIELD_ANGLE_ENABLE) {
            if (value instanceof Boolean) {
                // Compares with the stored flag first, so an unchanged value does not rebuild. A
                // change rebuilds the list to show or hide the level slider.
                if (!channelInfo.getFieldangleEnable().equals(value)) {
                    channelInfo.setFieldangleEnable((Boolean) value);
                    mldSettingsItem.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
            }
            return;
        }

        if (key == ImageControlResources.DIGITAL_IMAGE_STABILIZATION) {
            if (value instanceof Boolean) {
                // Same pattern for stabilization and its level slider.
                if (!channelInfo.getDigitalImageStabilization().equals(value)) {
                    channelInfo.setDigitalImageStabilization((Boolean) value);
                    mldSettingsItem.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
            }
            return;
        }

        if (key == ImageControlResources.DIGITAL_IMAGE_STABILIZATION_LEVEL) {
            channelInfo.setDisLevel((Integer) value);
            return;
        }

        if (key == ImageControlResources.FIELD_ANGLE_LEVEL) {
            channelInfo.setFieldangleLevel((Integer) value);
            return;
        }

        if (key == ImageControlResources.MAX_ZOOM_RATIO) {
            // Stores the Integer's decimal text, matching how the build compares String.valueOf of
            // the stored value: range [10, 20, 30] with index 2 stores "30".
            channelInfo.setMaxZoomRatio(channelRangeInfo.getItems().getMaxZoomRatio().getItems().get((Integer) value).toString());
            return;
        }

        if (key == R.id.remote_setting_spinner_item) {
            // The shared spinner key passes the SpinnerItem itself, and its label text, compared
            // with localized strings, decides which field changes. Fusion and palette take the
            // label at the checked position, which equals the raw value because those spinners are
            // built from raw values. Enhanced region goes through the range list because its
            // labels are translated.
            SpinnerItem item = (SpinnerItem) value;
            String labelText = item.getLabelText();
            if (StringUtils.getString(R.string.IDS_FUSION).equals(labelText)) {
                channelInfo.setFusion(item.getItems().get(item.getCheckedPosition().getValue()));
                // A fusion change rebuilds the list so the four fusion sliders follow the "Details
                // Overlay" rule at once.
                mldSettingsItem.setValue(Resource.newIdleSucceed(genSettingItems()));
                return;
            } else if (StringUtils.getString(R.string.IDS_PALETTE).equals(labelText)) {
                channelInfo.setPalette(item.getItems().get(item.getCheckedPosition().getValue()));
                return;
            } else if (StringUtils.getString(R.string.IDS_ENHANCE_REGIONAL_IMAGE).equals(labelText)) {
                channelInfo.setEnhanceRegional(channelRangeInfo.getItems().getEnhanceRegional().getItems().get(item.getCheckedPosition().getValue()));
                // The rebuild adds or removes the area setting row.
                mldSettingsItem.setValue(Resource.newIdleSucceed(genSettingItems()));
                return;
            }
            // Any other label on this key is ignored.
            return;
        }

        if (key == R.id.remote_setting_seekbar_item) {
            // Shared slider key: the SeekBarItem's label picks the field, and its current progress
            // is stored. Unknown labels are ignored.
            SeekBarItem item = (SeekBarItem) value;
            String labelText = item.getLabelText();
            if (StringUtils.getString(R.string.IDS_2D_NOISE_REDUCTION).equals(labelText)) {
                channelInfo.setDeNoising2DLevel(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_3D_NOISE_REDUCTION).equals(labelText)) {
                channelInfo.setDeNoising3DLevel(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_DETAIL_ENHANCEMENT).equals(labelText)) {
                channelInfo.setEnhancementLevel(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_IMAGE_FUSION_RATIO).equals(labelText)) {
                channelInfo.setImagefusionLevel(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_EDGE_FUSION_RATIO).equals(labelText)) {
                channelInfo.setEdgefusionLevel(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_FUSION_DISTANCE).equals(labelText)) {
                channelInfo.setFusionDistance(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_HORIZONTAL_TRIM).equals(labelText)) {
                channelInfo.setHorizontalTrim(item.getProgress().getValue());
                return;
            } else if (StringUtils.getString(R.string.IDS_VERTICAL_TRIM).equals(labelText)) {
                channelInfo.setVerticaTrim(item.getProgress().getValue());
                return;
            }
            return;
        }

        if (key == ImageControlResources.ANTI_OVER_EXPOSURE) {
            if (value instanceof Boolean) {
                // Stored only when the value is a Boolean.
                channelInfo.setAntiOverexpoure((Boolean) value);
            }
            return;
        }
        // endregion
    }

    /**
     * Row keys shared by the builders and setItemData. The int values are distinct from each
     * other, so no two rows built with these keys reach the same branch. The strings at the end
     * hold the same text as the back-light values the builders compare against.
     */
    public interface ImageControlResources {
        // region 常用项
        int COMMON_CHANNEL = 0;
        // endregion

        // region 拍摄模式
        int IR_CUT_MODE = 1;
        int IR_CUT_DELAY = 2; // IR滤镜延时
        int IMAGE_SETTING = 3; // 图像设置
        int CORRIDOR_MODE = 4; // 走廊模式
        /**
         * Keys for the start and end time rows, whose values arrive as "HH:MM" strings.
         */
        int START_TIME = 5;
        int END_TIME = 6;
        // endregion

        int ANGLE_ROTATION = 7; // 角度旋转
        int IR_LED = 8; // IR_CUT灯源
        int LOW_BEAM_LAMP = 9; // 低灯光亮灯
        int HIGH_BEAM_LAMP = 10; // 高灯光亮灯
        int MIRROR_MODE = 11; // 镜像
        int BACK_LIGHT = 12; // 背光补偿
        int BACK_LIGHT_NIGHT = 13; // 背光补偿(夜晚)
        int BLC_LEVEL = 14; // BLC等级
        int BLC_LEVEL_NIGHT = 15; // BLC等级(夜晚)
        int BACK_LIGHT_AREA = 16; // 光区域
        int BACK_LIGHT_AREA_NIGHT = 17; // 光区域(夜晚)
        int WDR_COEFFICEIENT = 18; // WDR系数
        int WDR_COEFFICEIENT_NIGHT = 19; // WDR系数(夜晚)
        int HLC_STRENGTH = 20; // HLC强度
        int HLC_STRENGTH_NIGHT = 21; // HLC强度(夜晚)
        int NOISE_REDUCTION = 22; // 降噪
        int NOISE_REDUCTION_NIGHT = 23; // 降噪(夜晚)
        int NOISE_REDUCTION_LEVEL = 24; // 降噪等级
        int NOISE_REDUCTION_LEVEL_NIGHT = 25; // 降噪等级(夜晚)
        int GAIN = 26; // 增益
        int GAIN_NIGHT = 27; // 增益(夜晚)
        /**
         * Key for the spinner form of gain, separate from the integer slider key.
         */
        int GAIN_STRING = 261; // 增益
        int GAIN_STRING_NIGHT = 271; // 增益(夜晚)
        int WHITE_BLANCE = 28; // 白平衡
        int WHITE_BLANCE_NIGHT = 29; // 白平衡(夜晚)
        int RED_TUNING = 30; // 红色
        int RED_TUNING_NIGHT = 31; // 红色(夜晚)
        int GREEN_TUNING = 32; // 绿色
        int GREEN_TUNING_NIGHT = 33; // 绿色(夜晚)
        int BLUE_TUNING = 34; // 蓝色
        int BLUE_TUNING_NIGHT = 35; // 蓝色(夜晚)
        int EXPOSURE_MODE = 36; // 曝光模式
        int EXPOSURE_MODE_NIGHT = 37; // 曝光模式(夜晚)
        int SHUTTER_LIMIT = 38; // 快门限制
        int SHUTTER_LIMIT_NIGHT = 39; // 快门限制(夜晚)

        // region 全彩模式
        int FULL_COLOR_MODE_WHITE_LAMP = 40; // 白光灯
        /**
         * Recorded as scheduleItemKey; it selects whiteLightSchedule or its cloud counterpart.
         */
        int FULL_COLOR_MODE_WHITE_LAMP_SCHEDULE = 401; // 白光灯计划
        int WHITE_LIGHT_DISTANCE = 41; // 白灯距离
        int FULL_COLOR_MODE_SENSITIVITY = 42; // 全彩模式灵敏度
        // endregion

        int IRIS = 43; // 光圈
        int IRIS_NIGHT = 44; // 光圈(夜晚)
        int IRIS_MAX_VALUE = 45; // 光圈最大值
        int IRIS_MAX_VALUE_NIGHT = 46; // 光圈最大值(夜晚)
        int IRIS_MIN_VALUE = 47; // 光圈最小值
        int IRIS_MIN_VALUE_NIGHT = 48; // 光圈最小值(夜晚)
        int SHUTTER_MAX_VALUE = 49; // 快门最大值
        int SHUTTER_MAX_VALUE_NIGHT = 50; // 快门最大值(夜晚)
        int SHUTTER_MIN_VALUE = 51; // 快门最小值
        int SHUTTER_MIN_VALUE_NIGHT = 52; // 快门最小值(夜晚)
        int DEFOG_MODE = 53; // 去雾模式
        int DEFOG_MODE_NIGHT = 54; // 去雾模式(夜晚)
        int DEFOGGING_LEVEL = 55; // 去雾等级
        int DEFOGGING_LEVEL_NIGHT = 56; // 去雾等级(夜晚)
        int DISTORT_CORRECT = 57; // 畸变校正
        int DISTORT_CORRECT_NIGHT = 58; // 畸变校正(夜晚)
        int DISTORT_CORRECT_MODE = 59; // 畸变校正模式
        int DISTORT_CORRECT_MODE_NIGHT = 60; // 畸变校正模式(夜晚)
        int DISTORT_CORRECT_LEVEL = 61; // 校正等级
        int DISTORT_CORRECT_LEVEL_NIGHT = 62; // 校正等级(夜晚)

        // region 日夜模式
        int DAY_NIGHT_MODE_IR_MODE = 63; // 红外滤镜模式
        int DAY_NIGHT_MODE_IR_DELAY = 64; // 红外滤镜延时
        /**
         * Recorded as scheduleItemKey; it selects irCutSchedule or irCutScheduleCloud together
         * with the ircutSchedCloud range.
         */
        int DAY_NIGHT_MODE_SCHEDULE_IR = 65; // 红外滤镜计划
        int DAY_NIGHT_MODE_IR_LIGHT = 66; // 红外滤镜灯源
        int DAY_NIGHT_MODE_LOW_BEAM_LAMP = 67; // 红外滤镜低灯光亮灯
        int DAY_NIGHT_MODE_HIGH_BEAM_LAMP = 68; // 红外滤镜高灯光亮灯
        int DAY_NIGHT_MODE_SENSITIVITY = 69; // 灵敏度
        // endregion

        int IMAGE_SETTING_SCHEDULE = 71; // 图像设置计划
        int FULL_COLOR_MODE_LOW_BEAM_LAMP = 72; // 全彩模式低灯光亮灯
        int FULL_COLOR_MODE_HIGH_BEAM_LAMP = 73; // 全彩模式高灯光亮灯
        int SENSITIVITY = 74; // 灵敏度
        int CAMERA_PARAM_MODE = 75; // 拍摄模式
        int FIELD_ANGLE_ENABLE = 76; // 视场角
        int FIELD_ANGLE_LEVEL = 77; // 视场角等级
        int DWDR_COEFFICEIENT = 78; // DWDR系数
        int DWDR_COEFFICEIENT_NIGHT = 79; // DWDR系数(夜晚)
        int MAX_ZOOM_RATIO = 80; // 最大变焦比
        int AREA_SETTING = 81; // 区域设置
        /**
         * Keys for the corridor switch and the two mirroring switches; setItemData accepts only
         * Booleans for them.
         */
        int CORRIDOR_MODE_SWITCH = 82;
        int VERTICAL_MIRRORING = 83;
        int HORIZONTAL_MIRRORING = 84;
        /**
         * Both cloud schedule keys edit scheduleListCloud. They differ only in which range
         * getChannelScheduleTimeRange returns.
         */
        int SUBITEM_SETTING_CLOUD = 85; // 红外计划
        int DIGITAL_IMAGE_STABILIZATION = 86; // 数字图像稳定
        int DIGITAL_IMAGE_STABILIZATION_LEVEL = 87; // 稳定等级
        int SUBITEM_SETTING_CLOUD_IRCUT = 88; // 红外计划
        int NIGHT_LIGHT_MODE = 89; // 灯光模式
        int NIGHT_LIGHT_VALUE = 90; // 灯源亮度
        int NIGHT_LIGHT_SCHEDULE = 91; // 灯源计划
        /**
         * Built only for NVR devices by the night light schedule block.
         */
        int NIGHT_LIGHT_SCHEDULE_NVR = 92; // 灯源计划(NVR)
        int ANTI_OVER_EXPOSURE = 93; // 防止过度曝光

        /**
         * Same text as the back-light values the builders check, although the builders use string
         * literals for those comparisons.
         */
        String WDR = "WDR";
        String DWDR = "DWDR";
        String HLC = "HLC";
        String BACKLIGHT_COMPENSATION = "BacklightCompensation";
        String CLOSE = "Close";
    }

}
