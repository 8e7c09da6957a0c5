/*
 * Backs a settings page for the license plate detection feature of one remote device. It loads
 * data in a fixed order: queryDataRange fetches the allowed ranges and options first, and only on
 * success calls queryData for the current values. queryData stores them in pageData, keeps a deep
 * copy in originalData, filters the usable channel keys and rule keys, and calls initView, which
 * turns the selected channel's range and values into a list of setting items for the page. The
 * update methods write user edits into currentChannelData and rebuild the list when an edit
 * changes which items are shown or enabled. saveChannelData checks the times, rebuilds the channel
 * map from the filtered keys and sends pageData back to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateResponseBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;
import v2.TimeBean;

public class LicensePlateViewModel extends BaseRemoteSettingViewModel<LicensePlateResponseBean> {
    private final static String TAG = "LicensePlateViewModel";

    /**
     * Position in channelKeys, not in the device's channel list. It picks the channel whose range
     * and data initView shows. It starts at 0, the first usable channel.
     */
    private int channelIndex = 0;
    /**
     * Position in ruleNumberKeys that picks the rule whose items initView shows. Only the
     * IDS_RULE_NUMBER spinner changes it, in updateSpinnerItem.
     */
    private int ruleIndex = 0;

    /**
     * Allowed values per channel from getLicensePlateRange. It is set before queryData runs, so
     * initView can look up the range for the selected channel.
     */
    private LicensePlateRangeBean rangeData;
    /**
     * Range entry for the selected channel. It decides which items appear. updateSpinnerItem also
     * uses its option lists to turn a spinner position back into a raw device value.
     */
    private LicensePlateRangeBean.ChannelDetail.Items currentChannelRange;
    /**
     * Current settings of the selected channel, taken from pageData's channel map. Every update
     * method and processTimeBean writes into this object, and saveChannelData puts it back under
     * the current channel key.
     */
    private LicensePlateResponseBean.ChannelBean currentChannelData;

    /**
     * Keys of pageData's channel map that pass getSupportAiChannelList. They are in that map's
     * iteration order, fill the channel spinner and decide which channels saveChannelData sends.
     */
    private List<String> channelKeys = new ArrayList<>();
    /**
     * Rule keys of the channel at channelIndex when the data was loaded. They come from
     * getRuleNumberKeyList in queryData.
     */
    private List<String> ruleNumberKeys = new ArrayList<>();

    /**
     * Set to true when no channel passes the filter after loading, or when checkDataChanged finds
     * no pageData. Set to false when at least one channel is usable.
     */
    private final MutableLiveData<Boolean> noChannelSupportAiSet = new SingleLiveEvent<>();
    /**
     * Receives the item list each time initView finishes.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    /**
     * Receives the full save response when its result is not "success", so the page can show why
     * the save failed.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> resultData = new SingleLiveEvent<>();

    /**
     * Start time text as HH:mm:ss, bound to the start time item. Filled from the device value in
     * initView or from the picker in processTimeBean.
     */
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> endTime = new ObservableField<>("");
    /**
     * The start and end calendars are used only to compare the two times in saveChannelData.
     * initView and processTimeBean set them from the time strings.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();

    public LicensePlateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 数字左侧补零至指定长度
     */
    public static String addZeroForNum(int num, int strLength) {
        // Each loop pass puts one "0" in front until the text reaches strLength. For example, num
        // 7 with length 2 gives "07". Text that is already long enough is returned unchanged, so
        // 123 with length 2 stays "123".
        String str = String.valueOf(num);
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(str);//左补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }

    @Override
    public void initData() {
        // Without a device or its login info no request can be built. The method then returns
        // without touching any LiveData, so no loading or failure state is shown.
        if (device == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }

        if (device.getApiLoginInfo() == null) return;

        // false means a load failure is reported through failureLiveData and not refreshLiveData.
        queryDataRange(false);
    }

    /**
     * A null switch value counts as enabled (true), so a missing flag never greys out dependent
     * items. A non-null value is returned as is, after the ObjectUtils.isNotEmpty check.
     */
    private boolean convertSwitchObject(Boolean b) {
        if (ObjectUtils.isNotEmpty(b)) {
            return b;
        }

        return true;
    }

    /**
     * Rebuilds the whole item list from scratch on every call. Each optional item is added only
     * when both currentChannelRange and currentChannelData carry that field. Item order follows
     * the order of the checks below. Callers rerun it after edits that change visibility or
     * enabled state.
     */
    private void initView() {
        // Missing page data or a missing channel map marks the whole page as failed, and no item
        // list is posted.
        if (pageData == null) {
            failureLiveData.setValue(true);
            return;
        }

        if (pageData.getChannelInfo() == null) {
            failureLiveData.setValue(true);
            return;
        }

        // The range detail is looked up with the same channel key as the data. If it is absent,
        // only a log line is written and currentChannelRange keeps whatever it held before.
        if (channelKeys.size() > 0) {
            LicensePlateRangeBean.ChannelDetail detail = rangeData.getChannelInfo().getItems().get(channelKeys.get(channelIndex));
            if (detail != null) {
                currentChannelRange = detail.getItems();
            } else {
                Logger.log(TAG, "License Plate Range Query Failed!!!");
            }
        }

        // queryData reaches initView only when channelKeys is not empty, so the get here has an
        // element to read.
        currentChannelData = pageData.getChannelInfo().get(channelKeys.get(channelIndex));

        List<MultiItemEntity> items = new ArrayList<>();

        // The channel spinner always comes first. Its checked position is channelIndex, so a
        // selection comes back through updateSpinnerItem to selectChannel.
        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        spinnerItem.setItems(channelKeys);
        spinnerItem.getCheckedPosition().setValue(channelIndex);
        items.add(spinnerItem);

        BaseSettingItem baseSettingItem;

        // Stays false unless the switch branch below runs and finds the switch explicitly off.
        // When true, it disables almost every item that follows.
        boolean isScheduleChannel = false;
        // When the range has a schedule field, a fixed "Schedule" label is shown instead of a
        // toggle, and isScheduleChannel stays false.
        if (currentChannelRange.getScheduleEnable() != null) {
            baseSettingItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            baseSettingItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));

            items.add(baseSettingItem);
        } else if (currentChannelRange.getSwitchX() != null && currentChannelData.getSwitchX() != null) {
            baseSettingItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            baseSettingItem.getLabelValue().setValue(currentChannelData.getSwitchX());

            // For example, switchX false gives convertSwitchObject false, so isScheduleChannel
            // becomes true. A null switchX never gets here because of the condition above.
            isScheduleChannel = !convertSwitchObject(currentChannelData.getSwitchX());

            items.add(baseSettingItem);
        }

        if (currentChannelRange.getLpdEnhance() != null && currentChannelData.getLpdEnhance() != null) {
            baseSettingItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_LICENSE_PLATE_ENHANCE));
            baseSettingItem.getLabelValue().setValue(currentChannelData.getLpdEnhance());

            items.add(baseSettingItem);

            baseSettingItem.getDisable().setValue(isScheduleChannel);
        }

        if (currentChannelRange.getDayEnhanceLevel() != null && currentChannelData.getDayEnhanceLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DAY_TIME_LEVEL));
            seekBarItem.setSeekParams(currentChannelRange.getDayEnhanceLevel().getMin(), currentChannelRange.getDayEnhanceLevel().getMax(), currentChannelData.getDayEnhanceLevel());
            // The day level is disabled when isScheduleChannel is true. Otherwise it is disabled
            // when lpdEnhance is false. With the switch on and lpdEnhance false it is disabled;
            // with lpdEnhance null it stays enabled, because null counts as on.
            seekBarItem.getDisable().setValue(isScheduleChannel ? isScheduleChannel : !convertSwitchObject(currentChannelData.getLpdEnhance()));

            items.add(seekBarItem);
        }

        if (currentChannelRange.getNightEnhanceLevel() != null && currentChannelData.getNightEnhanceLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_NIGHT_TIME_LEVEL));
            seekBarItem.setSeekParams(currentChannelRange.getNightEnhanceLevel().getMin(), currentChannelRange.getNightEnhanceLevel().getMax(), currentChannelData.getNightEnhanceLevel());
            // Same rule as the day level: it depends on the main switch first, then on lpdEnhance.
            seekBarItem.getDisable().setValue(isScheduleChannel ? isScheduleChannel : !convertSwitchObject(currentChannelData.getLpdEnhance()));

            items.add(seekBarItem);
        }

        // The seek bar's min and max come from the range and its progress from the current value.
        // updateSeekBarItem writes any change back without a rebuild.
        if (currentChannelRange.getSensitivity() != null && currentChannelData.getSensitivity() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            seekBarItem.setSeekParams(currentChannelRange.getSensitivity().getMin(), currentChannelRange.getSensitivity().getMax(), currentChannelData.getSensitivity());
            seekBarItem.getDisable().setValue(isScheduleChannel);

            items.add(seekBarItem);
        }

        if (currentChannelRange.getIvaLines() != null && currentChannelData.getIvaLines() != null) {
            baseSettingItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            baseSettingItem.getLabelValue().setValue(currentChannelData.getIvaLines());

            items.add(baseSettingItem);

            baseSettingItem.getDisable().setValue(isScheduleChannel);
        }

        // The spinner shows texts mapped by ChannelResources.getAiResource, but positions still
        // index the raw snapModeItems list. That lets updateSpinnerItem store the raw value.
        // indexOf gives -1 when the current value is not among the options.
        if (currentChannelRange.getSnapMode() != null && currentChannelData.getSnapMode() != null) {
            spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SNAP_MODE));
            List<String> snapModeItems = currentChannelRange.getSnapMode().getSnapModeItems();
            List<String> snapModeDisplayItems = new ArrayList<>();
            for (int index = 0; index < snapModeItems.size(); index++) {
                snapModeDisplayItems.add(ChannelResources.getAiResource(snapModeItems.get(index)));
            }
            spinnerItem.setItems(snapModeDisplayItems);
            spinnerItem.getCheckedPosition().setValue(snapModeItems.indexOf(currentChannelData.getSnapMode()));

            items.add(spinnerItem);
            spinnerItem.getDisable().setValue(isScheduleChannel);
        }

        // Snap number and snap frequency appear only while the snap mode equals "IntervalMode". A
        // snap mode change triggers initView, so these items appear or disappear right away.
        if ("IntervalMode".equals(currentChannelData.getSnapMode()) && currentChannelRange.getSnapNum() != null && currentChannelData.getSnapNum() != null) {
            spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SNAP_NUM));
            List<String> snapModeItems = currentChannelRange.getSnapNum().getSnapNumItems();
            List<String> snapModeDisplayItems = new ArrayList<>();
            for (int index = 0; index < snapModeItems.size(); index++) {
                snapModeDisplayItems.add(ChannelResources.getAiResource(snapModeItems.get(index)));
            }
            spinnerItem.setItems(snapModeDisplayItems);
            spinnerItem.getCheckedPosition().setValue(snapModeItems.indexOf(currentChannelData.getSnapNum()));

            items.add(spinnerItem);
            spinnerItem.getDisable().setValue(isScheduleChannel);
        }

        // Also limited to "IntervalMode". Its min and max come from the range, like the other seek
        // bars.
        if ("IntervalMode".equals(currentChannelData.getSnapMode()) && currentChannelRange.getSnapFrequency() != null && currentChannelData.getSnapFrequency() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            seekBarItem.setSeekParams(currentChannelRange.getSnapFrequency().getMin(), currentChannelRange.getSnapFrequency().getMax(), currentChannelData.getSnapFrequency());

            items.add(seekBarItem);
            seekBarItem.getDisable().setValue(isScheduleChannel);
        }

        // Minimum pixel size. checkMinPixelIsSmallerThanMaxPixel compares it with the maximum
        // below.
        if (currentChannelRange.getMinPixel() != null && currentChannelData.getMinPixel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MIN_PIXAL));
            seekBarItem.setSeekParams(currentChannelRange.getMinPixel().getMin(), currentChannelRange.getMinPixel().getMax(), currentChannelData.getMinPixel());

            items.add(seekBarItem);
            seekBarItem.getDisable().setValue(isScheduleChannel);
        }

        if (currentChannelRange.getMaxPixel() != null && currentChannelData.getMaxPixel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PIXAL));
            seekBarItem.setSeekParams(currentChannelRange.getMaxPixel().getMin(), currentChannelRange.getMaxPixel().getMax(), currentChannelData.getMaxPixel());

            items.add(seekBarItem);
            seekBarItem.getDisable().setValue(isScheduleChannel);
        }

        // Detection type options are raw device values, shown through getAiResource. The checked
        // position is the index of the current value in that raw list.
        if (currentChannelRange.getDetectionType() != null && currentChannelData.getDetectionType() != null) {
            spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_TYPE));
            List<String> detectionTypeItems = currentChannelRange.getDetectionType().getTypeItems();
            List<String> detectionTypeDisplayItems = new ArrayList<>();
            for (int index = 0; index < detectionTypeItems.size(); index++) {
                detectionTypeDisplayItems.add(ChannelResources.getAiResource(detectionTypeItems.get(index)));
            }
            spinnerItem.setItems(detectionTypeDisplayItems);
            spinnerItem.getCheckedPosition().setValue(detectionTypeItems.indexOf(currentChannelData.getDetectionType()));

            items.add(spinnerItem);
            spinnerItem.getDisable().setValue(isScheduleChannel);
        }

        // Built the same way as detection type, from the detection mode range's own option list.
        if (currentChannelRange.getDetectionMode() != null && currentChannelData.getDetectionMode() != null) {
            spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> detectionModeItems = currentChannelRange.getDetectionMode().getTypeItems();
            List<String> detectionModeDisplayItems = new ArrayList<>();
            for (int index = 0; index < detectionModeItems.size(); index++) {
                detectionModeDisplayItems.add(ChannelResources.getAiResource(detectionModeItems.get(index)));
            }
            spinnerItem.setItems(detectionModeDisplayItems);
            spinnerItem.getCheckedPosition().setValue(detectionModeItems.indexOf(currentChannelData.getDetectionMode()));

            items.add(spinnerItem);
            spinnerItem.getDisable().setValue(isScheduleChannel);
        }

        // Alarm number seek bar, limited by the range's min and max and disabled only by
        // isScheduleChannel.
        if (currentChannelRange.getAlarmNum() != null && currentChannelData.getAlarmNum() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ALARM_NUMBER));
            seekBarItem.setSeekParams(currentChannelRange.getAlarmNum().getMin(), currentChannelRange.getAlarmNum().getMax(), currentChannelData.getAlarmNum());
            seekBarItem.getDisable().setValue(isScheduleChannel);

            items.add(seekBarItem);
        }

        if (currentChannelRange.getStartTime() != null && currentChannelData.getStartTime() != null) {
            int year = startCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added for the "MM" pattern. Only the
            // time-of-day part from the device is meant to matter: saveChannelData compares the
            // start and end calendars, which share the same date prefix.
            String time = (startCalendar.get(Calendar.MONTH) + 1) + "/" + startCalendar.get(Calendar.DAY_OF_MONTH) + "/" + year + " " + currentChannelData.getStartTime();
            // For example, a month field of 2 becomes "3" in the text before parsing. The parsed
            // Date replaces the calendar's whole time.
            startCalendar.setTime(TimeUtils.string2Date(time, "MM/dd/yyyy HH:mm:ss"));

            // The field shows the device's time text exactly as received, not the parsed calendar.
            startTime.set(currentChannelData.getStartTime());
            BaseSettingItem timeTextItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_START_TIME), startTime);
            timeTextItem.getDisable().setValue(isScheduleChannel);

            items.add(timeTextItem);
        }

        if (currentChannelRange.getEndTime() != null && currentChannelData.getEndTime() != null) {
            int year = endCalendar.get(Calendar.YEAR);
            // Same date prefix as the start time. This way, comparing the two calendars compares
            // only the time of day.
            String time = (endCalendar.get(Calendar.MONTH) + 1) + "/" + endCalendar.get(Calendar.DAY_OF_MONTH) + "/" + year + " " + currentChannelData.getEndTime();
            endCalendar.setTime(TimeUtils.string2Date(time, "MM/dd/yyyy HH:mm:ss"));

            endTime.set(currentChannelData.getEndTime());
            BaseSettingItem timeTextItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_END_TIME), endTime);
            timeTextItem.getDisable().setValue(isScheduleChannel);

            items.add(timeTextItem);
        }

        // Each rule lookup below uses the key at ruleIndex in ruleNumberKeys. That key indexes
        // both the range's rule map and the data's rule map.
        if (currentChannelRange.getRuleInfo() != null && currentChannelData.getRuleInfo() != null) {
            String ruleNumberKey = ruleNumberKeys.get(ruleIndex);

            // The detection range spinner needs the field in both the rule's range and the rule's
            // data. Its positions index the raw option list used later in updateSpinnerItem.
            if (currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange() != null
                    && currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange() != null) {
                spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_RANGE));
                List<String> detectionRangeItems = currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange().getItems();
                List<String> detectionRangeDisplayItems = new ArrayList<>();
                for (int index = 0; index < detectionRangeItems.size(); index++) {
                    detectionRangeDisplayItems.add(ChannelResources.getAiResource(detectionRangeItems.get(index)));
                }
                spinnerItem.setItems(detectionRangeDisplayItems);
                spinnerItem.getCheckedPosition().setValue(detectionRangeItems.indexOf(currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange()));

                items.add(spinnerItem);
                spinnerItem.getDisable().setValue(isScheduleChannel);
            }

            // The rule number spinner is shown only when the selected rule has no detection range.
            // Its labels start at 1: three rule keys give "1", "2", "3". Its checked position is
            // ruleIndex.
            if (!ruleNumberKeys.isEmpty() && currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange() == null) {
                spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                List<String> ruleNumberItems = new ArrayList<>();
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    ruleNumberItems.add(String.valueOf(i + 1));
                }
                spinnerItem.setItems(ruleNumberItems);
                spinnerItem.getCheckedPosition().setValue(ruleIndex);
                spinnerItem.getDisable().setValue(isScheduleChannel);

                items.add(spinnerItem);
            }

            // Rule enable and rule type are shown only when the range has an entry for the
            // selected rule key.
            if (currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey) != null) {
                if (currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleSwitch() != null && currentChannelData.getRuleInfo().get(ruleNumberKey).getRuleSwitch() != null) {
                    baseSettingItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                    baseSettingItem.getLabelValue().setValue(currentChannelData.getRuleInfo().get(ruleNumberKey).getRuleSwitch());

                    baseSettingItem.getDisable().setValue(isScheduleChannel);

                    items.add(baseSettingItem);
                }

                // Rule type options are raw range values shown through getAiResource. A selection
                // is stored through updateSpinnerItem without a rebuild.
                if (currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType() != null && currentChannelData.getRuleInfo().get(ruleNumberKey).getRuleType() != null) {
                    spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_TYPE));
                    List<String> detectionRangeItems = currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType().getItems();
                    List<String> detectionRangeDisplayItems = new ArrayList<>();
                    for (int index = 0; index < detectionRangeItems.size(); index++) {
                        detectionRangeDisplayItems.add(ChannelResources.getAiResource(detectionRangeItems.get(index)));
                    }
                    spinnerItem.setItems(detectionRangeDisplayItems);
                    spinnerItem.getCheckedPosition().setValue(detectionRangeItems.indexOf(currentChannelData.getRuleInfo().get(ruleNumberKey).getRuleType()));

                    spinnerItem.getDisable().setValue(isScheduleChannel);

                    items.add(spinnerItem);
                }
            }

            // A "Rule" skip item appears when the rule has no detection range, or when its
            // detection range is "Customize". Because a detection range change reruns initView,
            // picking another range hides it again.
            if (currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange() == null) {
                baseSettingItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));

                baseSettingItem.getDisable().setValue(isScheduleChannel);
                items.add(baseSettingItem);
            } else if (currentChannelRange.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange() != null &&
                    currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange() != null &&
                    currentChannelData.getRuleInfo().get(ruleNumberKey).getDetectionRange().equals("Customize")) {
                baseSettingItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));

                baseSettingItem.getDisable().setValue(isScheduleChannel);
                items.add(baseSettingItem);
            }
        }

        // postValue hands the list to the main thread for delivery. Consecutive posts before
        // delivery leave only the latest list.
        channelParamData.postValue(items);
    }

    private void queryData(boolean isRefresh) {
        // Fetches the current values on the io scheduler and handles the result on the main
        // thread. isRefresh decides whether failures go to refreshLiveData or to failureLiveData.
        LicensePlateApi.getLicensePlate(deviceId, device.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<LicensePlateResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<LicensePlateResponseBean> licensePlateResponseBeanApiResponse) {
                        // A response without a result or data counts as a load failure. Loading is
                        // cleared here because the method returns before any later step.
                        if (licensePlateResponseBeanApiResponse.getResult() == null || licensePlateResponseBeanApiResponse.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (isRefresh) {
                                refreshLiveData.setValue(false);
                            } else {
                                failureLiveData.setValue(true);
                            }
                            return;
                        }

                        // A result other than "success" updates nothing here. In that case
                        // loadingLiveData is cleared only by onComplete.
                        if ("success".equals(licensePlateResponseBeanApiResponse.getResult())) {
                            pageData = licensePlateResponseBeanApiResponse.getData();
                            // The deep copy is the baseline that checkDataChanged compares against
                            // until the next load or save.
                            originalData = DeepCopyUtils.copy(pageData);
                            // channelKeys must be set before getRuleNumberKeyList runs, because
                            // that method reads the channel at channelIndex from it.
                            channelKeys = getSupportAiChannelList();
                            ruleNumberKeys = getRuleNumberKeyList();

                            // With no usable channel the page is told so, and initView is skipped,
                            // because it reads channelKeys at channelIndex.
                            if (channelKeys.size() == 0) {
                                noChannelSupportAiSet.setValue(true);

                                return;
                            }

                            noChannelSupportAiSet.setValue(false);

                            initView();

                            // Refresh success is reported only after the item list has been
                            // rebuilt.
                            if (isRefresh) {
                                refreshLiveData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingLiveData.setValue(false);
                        if (isRefresh) {
                            refreshLiveData.setValue(false);
                        } else {
                            failureLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears the loading state that queryDataRange set when the chain started.
                        loadingLiveData.setValue(false);
                    }
                });
    }

    private void selectChannel(int position) {
        // The position is checked against the size of the device's channel list. Positions are
        // then used as indexes into channelKeys.
        if (position < 0 || position >= device.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.log(TAG, "selectChannel position is ==>>>" + position);
        // Choosing the channel already shown does not rebuild the list.
        if (position == channelIndex) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        channelIndex = position;

        initView();
    }

    /**
     * Compares the edited pageData with the copy taken at load or at the last save, using the
     * bean's equals. With no data it reports false and raises noChannelSupportAiSet.
     */
    public boolean checkDataChanged() {
        if (pageData == null) {
            noChannelSupportAiSet.setValue(true);
            return false;
        }

        return !pageData.equals(originalData);
    }

    /**
     * Each known label maps to one field, and the list is rebuilt only when the value actually
     * changes. A rebuild is needed because toggling the main switch changes isScheduleChannel, and
     * toggling license plate enhance changes whether the day and night levels are enabled.
     */
    public void updateSwitchItemValue(int labelRes, boolean state) {
        if (labelRes == R.string.IDS_ENABLE) {
            if (currentChannelData.getSwitchX() == state) return;

            currentChannelData.setSwitchX(state);
        } else if (labelRes == R.string.IDS_LICENSE_PLATE_ENHANCE) {
            if (currentChannelData.getLpdEnhance() == state) return;

            currentChannelData.setLpdEnhance(state);
        } else if (labelRes == R.string.IDS_DYNAMIC_MARKING) {
            if (currentChannelData.getIvaLines() == state) return;

            currentChannelData.setIvaLines(state);
        } else if (labelRes == R.string.IDS_RULE_ENABLE) {
            // The rule switch is read and written on the rule at ruleIndex in the current
            // channel's rule map.
            if (currentChannelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).getRuleSwitch() == state) return;

            currentChannelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleSwitch(state);
        } else {
            // An unknown label changes nothing and triggers no rebuild.
            return;
        }

        initView();
    }

    /**
     * Seek bar values change no other item's visibility or enabled state, so the progress is
     * stored without calling initView. Unknown labels are ignored.
     */
    public void updateSeekBarItem(int labelRes, int progress) {
        if (labelRes == R.string.IDS_DAY_TIME_LEVEL) {
            currentChannelData.setDayEnhanceLevel(progress);
        } else if (labelRes == R.string.IDS_NIGHT_TIME_LEVEL) {
            currentChannelData.setNightEnhanceLevel(progress);
        } else if (labelRes == R.string.IDS_SENSITIVITY) {
            currentChannelData.setSensitivity(progress);
        } else if (labelRes == R.string.IDS_MIN_PIXAL) {
            currentChannelData.setMinPixel(progress);
        } else if (labelRes == R.string.IDS_SNAP_FREQUENCY) {
            currentChannelData.setSnapFrequency(progress);
        } else if (labelRes == R.string.IDS_MAX_PIXAL) {
            currentChannelData.setMaxPixel(progress);
        } else if (labelRes == R.string.IDS_ALARM_NUMBER) {
            currentChannelData.setAlarmNum(progress);
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return resultData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAiSet;
    }

    public LicensePlateResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public LicensePlateResponseBean getPageData() {
        return pageData;
    }

    /**
     * channelKeys must not be empty here, because the key is read at channelIndex.
     */
    public String getCurrentChannel() {
        return channelKeys.get(channelIndex);
    }

    public LicensePlateRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
        return currentChannelRange;
    }

    /**
     * Keeps each channel unless its status is "Offline" or its reason is "Not configured" or "Not
     * support". For example, an online channel with reason "Not support" is left out. pageData
     * must be loaded before calling.
     */
    public List<String> getSupportAiChannelList() {
        List<String> list = new ArrayList<>();

        Map<String, LicensePlateResponseBean.ChannelBean> channelInfo = pageData.getChannelInfo();
        for (Map.Entry<String, LicensePlateResponseBean.ChannelBean> entry : channelInfo.entrySet()) {
            String key = entry.getKey();
            LicensePlateResponseBean.ChannelBean value = entry.getValue();

            if (!"Offline".equals(value.getStatus()) && !"Not configured".equals(value.getReason()) && !"Not support".equals(value.getReason())) {
                list.add(key);
            }
        }

        return list;
    }

    /**
     * Returns the rule map keys of the channel at channelIndex, in that map's iteration order. It
     * returns an empty list when there are no channel keys or the channel has no rule info.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> list = new ArrayList<>();
        if (channelKeys != null && channelKeys.size() > 0) {
            if (pageData.getChannelInfo().get(channelKeys.get(channelIndex)).getRuleInfo() != null) {
                for (Map.Entry<String, RuleInfo> entry : pageData.getChannelInfo().get(channelKeys.get(channelIndex)).getRuleInfo().entrySet()) {
                    String key = entry.getKey();
                    list.add(key);
                }
            }
        }

        return list;
    }

    public void queryDataRange(boolean isRefresh) {
        // Loading starts here and is cleared by queryData's callbacks. The onComplete below does
        // nothing, so the loading state stays on until the chained query ends.
        loadingLiveData.setValue(true);
        LicensePlateApi.getLicensePlateRange(deviceId, device.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<LicensePlateRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<LicensePlateRangeBean> licensePlateRangeBeanApiResponse) {
                        // A response without a result or data ends the chain with a refresh or
                        // load failure, and queryData is not called.
                        if (licensePlateRangeBeanApiResponse.getResult() == null || licensePlateRangeBeanApiResponse.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (isRefresh) {
                                refreshLiveData.setValue(false);
                            } else {
                                failureLiveData.setValue(true);
                            }
                            return;
                        }

                        // Only a "success" result stores the ranges and starts the value query.
                        // Any other result leaves the chain here.
                        if ("success".equals(licensePlateRangeBeanApiResponse.getResult())) {
                            rangeData = licensePlateRangeBeanApiResponse.getData();

                            queryData(isRefresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingLiveData.setValue(false);
                        if (isRefresh) {
                            refreshLiveData.setValue(false);
                        } else {
                            failureLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Spinner positions are turned back into raw option values from currentChannelRange. Only snap
     * mode, detection range and rule number fall through to initView, because they change which
     * items are shown. The other branches return early. For example, picking "IntervalMode" from
     * the snap modes rebuilds the list and shows snap number and frequency.
     */
    public void updateSpinnerItem(int labelRes, int position) {
        if (labelRes == R.string.IDS_CHANNEL) {
            selectChannel(position);

            return;
        }

        if (labelRes == R.string.IDS_DETECTION_TYPE) {
            // The position indexes the same raw type list that initView used to fill this spinner.
            currentChannelData.setDetectionType(currentChannelRange.getDetectionType().getTypeItems().get(position));

            return;
        } else if (labelRes == R.string.IDS_SNAP_MODE) {
            currentChannelData.setSnapMode(currentChannelRange.getSnapMode().getSnapModeItems().get(position));
        } else if (labelRes == R.string.IDS_SNAP_NUM) {
            currentChannelData.setSnapNum(currentChannelRange.getSnapNum().getSnapNumItems().get(position));

            return;
        } else if (labelRes == R.string.IDS_DETECTION_MODE) {
            currentChannelData.setDetectionMode(currentChannelRange.getDetectionMode().getTypeItems().get(position));

            return;
        } else if (labelRes == R.string.IDS_DETECTION_RANGE) {
            // Writes the raw detection range option at position into the rule at ruleIndex. The
            // rebuild then decides whether the "Rule" skip item is shown.
            currentChannelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setDetectionRange(currentChannelRange.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getDetectionRange().getItems().get(position));
        } else if (labelRes == R.string.IDS_RULE_NUMBER) {
            // Changing ruleIndex makes the rebuild show the selected rule's switch, type and
            // range.
            ruleIndex = position;
        } else if (labelRes == R.string.IDS_RULE_TYPE) {
            currentChannelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleType(currentChannelRange.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleType().getItems().get(position));

            return;
        } else {
            return;
        }

        initView();
    }

    /**
     * Time type 3 updates the start time and 4 the end time. Any other type changes nothing.
     */
    public void processTimeBean(TimeBean timeBean) {
        int year;
        String dateStr;
        String timeStr;

        // 3: start time, 4: end time
        switch (timeBean.getTimeType()) {
            case 3:
                year = timeBean.getYear();

                // The date text is kept only to set the calendar. For example, hour 8, minute 5,
                // second 0 give "08:05:00".
                dateStr = addZeroForNum(timeBean.getMonth(), 2) + "/"
                        + addZeroForNum(timeBean.getDay(), 2) + "/"
                        + year;
                timeStr = addZeroForNum(timeBean.getHour(), 2) + ":"
                        + addZeroForNum(timeBean.getMinute(), 2) + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                // The calendar is cleared and then set from the parsed date and time. The device
                // field gets only the HH:mm:ss text.
                startCalendar.clear();
                startTime.set(timeStr);

                Date startTempTime = TimeUtils.string2Date(dateStr + " " + timeStr, "MM/dd/yyyy HH:mm:ss");
                startCalendar.setTime(startTempTime);

                currentChannelData.setStartTime(timeStr);
                break;
            case 4:
                year = timeBean.getYear();

                dateStr = addZeroForNum(timeBean.getMonth(), 2) + "/"
                        + addZeroForNum(timeBean.getDay(), 2) + "/"
                        + year;
                timeStr = addZeroForNum(timeBean.getHour(), 2) + ":"
                        + addZeroForNum(timeBean.getMinute(), 2) + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                // Same steps as the start time, writing the end calendar, the end field and the
                // end time text.
                endCalendar.clear();
                endTime.set(timeStr);

                Date endTempTime = TimeUtils.string2Date(dateStr + " " + timeStr, "MM/dd/yyyy HH:mm:ss");
                endCalendar.setTime(endTempTime);

                currentChannelData.setEndTime(timeStr);
                break;
            default:
                break;
        }
    }

    public void saveChannelData(boolean isRefresh) {
        // Without loaded data there is nothing to send, so a failure toast is shown and no request
        // is made.
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);

            return;
        }

        // The time check runs only when the range and the data both carry start and end times. An
        // end equal to the start is rejected too: 08:00:00 to 08:00:00 fails.
        if (currentChannelRange.getEndTime() != null && currentChannelRange.getStartTime() != null
                && currentChannelData.getStartTime() != null && currentChannelData.getEndTime() != null &&
                (endCalendar.equals(startCalendar) || endCalendar.before(startCalendar))) {
            ToastUtils.showShort(R.string.IDS_END_TIME_AFTER_THE_START_TIME);

            return;
        }

        loadingLiveData.setValue(true);

        ApiRequest<LicensePlateResponseBean> apiRequest = new ApiRequest<>();

        // The new map holds only the keys in channelKeys. Channels filtered out by
        // getSupportAiChannelList are not in the data that is sent.
        Map<String, LicensePlateResponseBean.ChannelBean> tempMap = new HashMap<>(channelKeys.size());
        String currentChannel = channelKeys.get(channelIndex);

        for (int i = 0; i < channelKeys.size(); i++) {
            if (channelKeys.get(i).equals(currentChannel)) {
                // The current channel's entry is currentChannelData, which holds the user's edits.
                // Every other key takes its entry from pageData.
                tempMap.put(currentChannel, currentChannelData);
            } else {
                tempMap.put(channelKeys.get(i), pageData.getChannelInfo().get(channelKeys.get(i)));
            }
        }
        pageData.setChannelInfo(tempMap);

        pageData.setPageType("ChannelConfig");
        apiRequest.setData(pageData);
        // The baseline is replaced before the device answers, so checkDataChanged reports no
        // change after a save, whatever its result.
        originalData = DeepCopyUtils.copy(pageData);
        LicensePlateApi.setLicensePlate(deviceId, apiRequest, device.getApiLoginInfo()).subscribe(responseDataApiResponse -> {
            loadingLiveData.setValue(false);

            // On success the page gets a toast and successLiveData carrying isRefresh. Any other
            // result is passed on through resultData.
            if ("success".equals(responseDataApiResponse.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);

                successLiveData.setValue(isRefresh);
            } else {
                resultData.setValue(responseDataApiResponse);
            }
        });
    }

    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        // Returns false only when both values are present and min is not below max. For example,
        // min 50 and max 50 give false; if either value is null the result is true.
        if ((currentChannelData.getMinPixel() != null & currentChannelData.getMaxPixel() != null) && currentChannelData.getMinPixel() >= currentChannelData.getMaxPixel()) {
            return false;
        }

        return true;
    }
}
