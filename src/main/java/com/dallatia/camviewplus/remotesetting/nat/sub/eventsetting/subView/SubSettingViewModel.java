/*
 * Loads, shows and saves per-channel AI event detection settings for a remote device through
 * EventSettingConfigApi. initData starts a two-step load: queryRangeData fetches the allowed
 * values for each channel, and on success queryRecordSettingData fetches the current
 * configuration, keeps a deep-copied baseline, and lists the channel keys and rule keys. initView
 * then turns the range and current values for channelId into setting rows and publishes them
 * through LiveData. The update methods write UI edits into currentChannelInfo, and some of them
 * rebuild the rows. saveData sends configRequest and refreshes the baseline that checkDataChanged
 * compares against. setRequestData must run before initData, because both queries and the channel
 * lookup read what it stores.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.function.EventSettingConfigApi;

import envelope.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * configRequest, savedConfigRequest, device, application and the loading, error, retry and
 * save-success LiveData are used here but not declared here, so they come from
 * BaseRemoteSettingViewModel, typed on EventSettingConfigRequest.
 */
public class SubSettingViewModel extends BaseRemoteSettingViewModel<EventSettingConfigRequest> {
    private static final String TAG = "SubSettingViewModel";

    /**
     * The four raw target-type keys that updateMultipleCheckItemValue adds to or removes from
     * targetTypes, chosen by matching the incoming string-resource id.
     */
    private static final String PEDESTRIAN = "Pedestrian";
    private static final String VEHICLE = "Vehicle";
    private static final String MOTOR_VEHICLE = "Motor Vehicle";
    private static final String NON_MOTORIZED_VEHICLE = "Non-motorized Vehicle";

    /**
     * Row type ids passed as the first constructor argument to the top-level SkipItem, SpinnerItem
     * and SeekBarItem rows; the rule-related spinner and switch rows are built with R.id values
     * instead.
     */
    public interface ItemType {
        int SENSITIVITY = 0;
        int RESERVED_1 = 1;
        int CAPTURE_MODE = 2;
        int SNAP_NUM = 3;
        int SNAP_FREQUENCY = 4;
        int MAX_PIXEL = 5;
        int MIN_PIXEL = 6;
        int DETECTION_MODE = 7;
        int LOITERING_DURATION = 8;
        int RULE_NUMBER = 9;
        int AREA_SETTING = 10;


    }

    /**
     * Resolved in initData by turning channelId into a channel number and looking it up on the
     * device.
     */
    private RSChannel channel;
    /**
     * Set by setRequestData; passed to both queries and supplies the ability that saveData stamps
     * on the request.
     */
    private EventSettingData requestData;

    /**
     * The configRequest entry for channelId, fetched again on every initView; null until the first
     * build, and the update methods write user edits into it.
     */
    private EventSettingConfigRequest.ChannelInfoBean currentChannelInfo;
    /**
     * Per-channel range entries keyed by channel id, filled by queryRangeData before the current
     * configuration is requested.
     */
    private Map<String, EventSettingConfigRange.ChannelInfoBean.ChanneItemsBean> channelRangeMap;
    /**
     * Range values for the current channel; initView replaces it only when channelRangeMap has an
     * entry for channelId, otherwise the previous value stays.
     */
    private EventSettingConfigRange.ChannelInfoBean.ChanneItemsBean.ItemsBean rangeItems;

    /**
     * Every key of configRequest's channel map in iteration order, rebuilt after each successful
     * configuration query.
     */
    private List<String> supportedChannels;
    private String channelId;
    private int currentIndex = 0; // 支持录像设置的通道的索引

    /**
     * Set to true when the loaded configuration has no channels and to false otherwise;
     * checkDataChanged also sets it to true when nothing has been loaded.
     */
    private final MutableLiveData<Boolean> noChannelLiveData = new SingleLiveEvent<>();

    /**
     * Receives the full row list each time initView finishes building it.
     */
    private final MutableLiveData<List<MultiItemEntity>> recordSettingLiveData = new SingleLiveEvent<>();

    private boolean enabled = true;

    /**
     * Working list of checked target types; each initView that finds target-type ranges replaces
     * it with a fresh copy of the channel's list.
     */
    List<String> targetTypes = new ArrayList<>();

    /**
     * Carries the checkbox items for the target-type group, the same list that the multiple-choice
     * row holds.
     */
    private final MutableLiveData<List<CheckItem>> multipleChoiceLiveData = new SingleLiveEvent<>();

    /**
     * Rule keys of channelId in map iteration order, loaded just before initView on each
     * successful query; an empty list is the default until then.
     */
    private List<String> ruleNumberKeys = new ArrayList<>();
    /**
     * Index into ruleNumberKeys for the rule that the kind, type and switch rows edit; the
     * rule-number spinner sets it.
     */
    private int currentRuleIndex = 0;


    public SubSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rows are added in the order of the checks below, so that order is the screen order. Spinner
     * rows keep the raw range list for lookups and show labels mapped by
     * ChannelResources.getAiResource. The checked position is the raw list's indexOf the current
     * value, which is -1 when the device reports a value that is not in its own range.
     * Capture-mode, rule-kind, rule-number and detection-area edits call this again, because they
     * change which rows appear.
     */
    private void initView() {
        if (rangeItems != null && configRequest == null) {
            if (configRequest.getChannelInfo() != null) {
                errorLiveData.setValue(true);
            }
        }

        // When channelRangeMap has no entry for channelId, this is null and rangeItems keeps
        // whatever an earlier build left in it.
        EventSettingConfigRange.ChannelInfoBean.ChanneItemsBean channelItemsBean = channelRangeMap.get(channelId);
        currentChannelInfo = configRequest.getChannelInfo().get(channelId);
        // Without a current entry for channelId, nothing is published, so the screen keeps its
        // previous rows.
        if (currentChannelInfo == null) {
            return;
        }

        if (channelItemsBean != null) {
            rangeItems = channelItemsBean.getItems();
        }

        List<MultiItemEntity> multipleSettingItems = new ArrayList<>();
        List<BaseSettingItem> singleSettingItems = new ArrayList<>();

        // The area row appears only when the channel has a non-empty region list;
        // getRegionSettingBundle hands that list to the next screen.
        if (!CollectionUtils.isEmpty(currentChannelInfo.getRegionSetting())) {
            SkipItem areaSettingItem = new SkipItem(ItemType.AREA_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING));
            singleSettingItems.add(areaSettingItem);
        }
        if (rangeItems.getSnapMode() != null && currentChannelInfo.getSnapMode() != null) {
            SpinnerItem captureModeItem = new SpinnerItem(ItemType.CAPTURE_MODE, getString(R.string.IDS_CAPTURE_MODE));
            List<String> items = rangeItems.getSnapMode().getItems();
            List<String> aiItems = new ArrayList<>();
            // Raw keys stay in items so that a spinner position maps back to a raw value. For
            // example, with range list [X, IntervalMode] and current IntervalMode, the checked
            // position is 1, and picking 0 later makes updateSpinnerItem store X.
            for (int i = 0; i < items.size(); i++) {
                aiItems.add(ChannelResources.getAiResource(items.get(i)));
            }
            captureModeItem.setItems(aiItems);
            captureModeItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getSnapMode()));
            singleSettingItems.add(captureModeItem);
        }
        // Snap count and frequency rows exist only while the snap mode is "IntervalMode", so
        // switching the capture mode rebuilds the list to add or drop them.
        if (currentChannelInfo.getSnapMode() != null && "IntervalMode".equals(currentChannelInfo.getSnapMode())
                && rangeItems.getSnapNum() != null && currentChannelInfo.getSnapNum() != null) {
            SpinnerItem snapNumItem = new SpinnerItem(ItemType.SNAP_NUM, getString(R.string.IDS_SNAP_NUM));
            List<String> items = rangeItems.getSnapNum().getItems();
            List<String> aiItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                aiItems.add(ChannelResources.getAiResource(items.get(i)));
            }
            snapNumItem.setItems(aiItems);
            snapNumItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getSnapNum()));
            singleSettingItems.add(snapNumItem);
        }
        if (currentChannelInfo.getSnapMode() != null && "IntervalMode".equals(currentChannelInfo.getSnapMode())
                && rangeItems.getSnapFrequency() != null && currentChannelInfo.getSnapFrequency() != null) {
            SeekBarItem snapFreqItem = new SeekBarItem(ItemType.SNAP_FREQUENCY, getString(R.string.IDS_SNAP_FREQUENCY));
            // The seek bar takes min and max from the range and its starting progress from the
            // channel's stored frequency.
            snapFreqItem.setSeekParams(rangeItems.getSnapFrequency().getMin(), rangeItems.getSnapFrequency().getMax(), currentChannelInfo.getSnapFrequency());
            singleSettingItems.add(snapFreqItem);
        }
        if (rangeItems.getTimeThreshold() != null && currentChannelInfo.getTimeThreshold() != null) {
            SeekBarItem timeThresholdItem = new SeekBarItem(ItemType.LOITERING_DURATION, getString(R.string.IDS_LOITERING_DURATION));
            timeThresholdItem.setSeekParams(rangeItems.getTimeThreshold().getMin(), rangeItems.getTimeThreshold().getMax(), currentChannelInfo.getTimeThreshold());
            singleSettingItems.add(timeThresholdItem);
        }
        if (rangeItems.getMinPixel() != null && currentChannelInfo.getMinPixel() != null) {
            SeekBarItem minPixelItem = new SeekBarItem(ItemType.MIN_PIXEL, getString(R.string.IDS_MIN_PIXAL));
            minPixelItem.setSeekParams(rangeItems.getMinPixel().getMin(), rangeItems.getMinPixel().getMax(), currentChannelInfo.getMinPixel());
            singleSettingItems.add(minPixelItem);
        }
        if (rangeItems.getMaxPixel() != null && currentChannelInfo.getMaxPixel() != null) {
            SeekBarItem maxPixelItem = new SeekBarItem(ItemType.MAX_PIXEL, getString(R.string.IDS_MAX_PIXAL));
            maxPixelItem.setSeekParams(rangeItems.getMaxPixel().getMin(), rangeItems.getMaxPixel().getMax(), currentChannelInfo.getMaxPixel());
            singleSettingItems.add(maxPixelItem);
        }
        // Unlike the other seek bars, this row depends only on the range, so the channel's
        // sensitivity is passed even when it is null.
        if (rangeItems.getSensitivity() != null) {
            SeekBarItem sensitivityItem = new SeekBarItem(ItemType.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            sensitivityItem.setSeekParams(rangeItems.getSensitivity().getMin(), rangeItems.getSensitivity().getMax(), currentChannelInfo.getSensitivity());
            singleSettingItems.add(sensitivityItem);
        }
        // targetTypes is a copy of the channel's current target types. The later add and remove
        // calls in updateMultipleCheckItemValue change that copy, and it is then stored as the
        // channel's target types.
        if (rangeItems.getTargetType() != null && rangeItems.getTargetType().getItems().getItems().size() > 0) {
            targetTypes = new ArrayList<>(currentChannelInfo.getTargetType());

            List<CheckItem> checkItems = new ArrayList<>();
            // The group row uses an R.id as its type; each checkbox is checked when the channel's
            // list contains that raw key.
            BaseSettingItem<List<CheckItem>> multipleChoiceItem = new MultipleChoiceItem(R.id.remote_setting_multiple_choice_checkbox, getString(R.string.IDS_SMD));
            List<String> checkedTargetTypes = currentChannelInfo.getTargetType();
            for (String key : rangeItems.getTargetType().getItems().getItems()) {
                CheckItem singleCheckItem = new CheckItem(R.id.remote_setting_checkbox_text, ChannelResources.getAiResource(key));
                singleCheckItem.getLabelValue().setValue(checkedTargetTypes.contains(key));
                checkItems.add(singleCheckItem);
            }

            multipleChoiceItem.getLabelValue().setValue(checkItems);
            // postValue delivers on the main thread later, so observers may get this after
            // recordSettingLiveData's synchronous setValue below.
            multipleChoiceLiveData.postValue(checkItems);

            singleSettingItems.add(multipleChoiceItem);
        }
        if (rangeItems.getDetectionMode() != null && currentChannelInfo.getDetectionMode() != null) {
            SpinnerItem detecModeItem = new SpinnerItem(ItemType.DETECTION_MODE, getString(R.string.IDS_DETECTION_MODE));
            List<String> items = rangeItems.getDetectionMode().getItems();
            List<String> aiItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                aiItems.add(ChannelResources.getAiResource(items.get(i)));
            }
            detecModeItem.setItems(aiItems);
            detecModeItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDetectionMode()));
            singleSettingItems.add(detecModeItem);
        }

        // Rule rows need rule info on both the range and the channel; the range entry and current
        // entry for the key are then used without further null checks.
        if (rangeItems.getRuleInfo() != null && currentChannelInfo.getRuleInfo() != null) {
            // ruleNumberKeys comes from the rule info of channelId. Every key is assumed to exist
            // in both the range map and the current map, and an empty key list throws here.
            String ruleNumberKey = ruleNumberKeys.get(currentRuleIndex);
            if (rangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleKind() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleKind() != null) {
                SpinnerItem ruleKindItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_KIND));
                List<String> items = rangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleKind().getItems();
                List<String> aiItems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    aiItems.add(ChannelResources.getAiResource(items.get(i)));
                }
                ruleKindItem.setItems(aiItems);
                ruleKindItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleKind()));
                singleSettingItems.add(ruleKindItem);
            }
            // The rule-type spinner appears only when the selected rule's kind is "Line".
            if (rangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleType() != null
                    && currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleKind() != null
                    && currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleKind().equals("Line")) {
                SpinnerItem ruleTypeItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_TYPE));
                List<String> items = rangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType().getItems();
                List<String> aiItems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    aiItems.add(ChannelResources.getAiResource(items.get(i)));
                }
                ruleTypeItem.setItems(aiItems);
                ruleTypeItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleType()));
                singleSettingItems.add(ruleTypeItem);
            }

            // The detection-area row always reads the first rule key, not currentRuleIndex, and
            // appears only when that rule's kind is not "Line".
            if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getDetectionRange() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getDetectionRange() != null
            && !"Line".equals(currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleKind())) {
                SpinnerItem detecRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_AREA));
                List<String> items = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getDetectionRange().getItems();
                List<String> aiItems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    aiItems.add(ChannelResources.getAiResource(items.get(i)));
                }
                detecRangeItem.setItems(aiItems);
                detecRangeItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getDetectionRange()));
                singleSettingItems.add(detecRangeItem);
            }


            // Because && binds tighter than ||, this reads as: (the first rule has a type and kind
            // "Line"), or the range has no detection range, or the first rule's detection range is
            // not "FullScreen". For example, kind "Area" with range present and detection range
            // "FullScreen" gives false, so the rule number, switch and rule rows are left out.
            if (currentChannelInfo.getRuleInfo() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleType() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleKind() != null
                    && currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleKind().equals("Line")
                    || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getDetectionRange() == null
                    || !currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getDetectionRange().equals("FullScreen")) {
                showRuleItem(singleSettingItems);
            }

        }
        // setValue delivers synchronously, so every caller of initView must be on the main thread;
        // the query callbacks are, through observeOn.
        multipleSettingItems.addAll(singleSettingItems);
        recordSettingLiveData.setValue(multipleSettingItems);
    }

    /**
     * Second load step, run only after the range query has filled channelRangeMap; isRetry routes
     * the outcome to retryLiveData instead of errorLiveData.
     */
    private void queryRecordSettingData(final boolean isRetry) {
        EventSettingConfigApi.getData(application, requestData, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigRequest>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EventSettingConfigRequest> response) {
                        // A null result or body counts as a failure; a non-null result other than
                        // "success" does nothing here, and loading is cleared later by onComplete.
                        if (response.getResult() == null || response.getData() == null) {
                            reportLoadFailed(isRetry);
                        } else if ("success".equals(response.getResult())) {
                            configRequest = response.getData();

                            // The baseline is a deep copy taken before any edit, so
                            // checkDataChanged compares user changes against what the device
                            // returned.
                            savedConfigRequest = DeepCopyUtils.copy(configRequest);

                            supportedChannels = getSupportSetChannelList();

                            if (supportedChannels.size() == 0) {
                                noChannelLiveData.setValue(true);
                            } else {
                                // Rule keys must be loaded before initView, which indexes
                                // ruleNumberKeys while building the rule rows.
                                ruleNumberKeys = getRuleNumberKeyList();
                                noChannelLiveData.setValue(false);
                                initView();
                                // A retry is reported as successful only after the rows have been
                                // rebuilt.
                                if (isRetry) {
                                    retryLiveData.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        reportLoadFailed(isRetry);
                    }

                    @Override
                    public void onComplete() {
                        // Loading was switched on in queryRangeData, whose onComplete leaves it
                        // on, so it stays visible across both requests until this point.
                        loadingLiveData.setValue(false);
                    }
                });
    }


    @Override
    public void initData() {
        if (device == null) {
            Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }

        channel = device.getChannelByNo(device.getStringToChannelNo(channelId));
        if (device.getApiLoginInfo() == null) {
            return;
        }

        queryRangeData(false);
    }

    /** Clears loading and reports a failed load: to the retry when it was one, else as an error. */
    private void reportLoadFailed(boolean isRetry) {
        // Loading is cleared first, so a failure in either step never leaves the spinner showing.
        loadingLiveData.setValue(false);
        if (isRetry) {
            retryLiveData.setValue(false);
        } else {
            errorLiveData.setValue(true);
        }
    }

    /**
     * Public so that a retry can restart the whole chain with isRetry set; it starts the loading
     * indicator, which the data query's onComplete or a failure path clears.
     */
    public void queryRangeData(final boolean isRetry) {
        loadingLiveData.setValue(true);

        EventSettingConfigApi.getRange(application, requestData, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigRange>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EventSettingConfigRange> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            reportLoadFailed(isRetry);
                        } else if ("success".equals(response.getResult())) {
                            EventSettingConfigRange range = response.getData();
                            // A null channel map stops the chain after logging and reports a
                            // failure. A null getChannelInfo throws instead.
                            channelRangeMap = range.getChannelInfo().getItems();
                            if (channelRangeMap != null) {
                                queryRecordSettingData(isRetry);
                            } else {
                                Logger.log(TAG, "Record Setting Range Query Failed!!!");
                                reportLoadFailed(isRetry);
                            }
                        } else {
                            // Any result other than "success" stops the chain before the
                            // configuration is requested.
                            reportLoadFailed(isRetry);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        reportLoadFailed(isRetry);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void saveData(boolean applyLink) {
        loadingLiveData.setValue(true);

        configRequest.setAbility(requestData.getAbility());
        configRequest.setChannel(channelId);

        EventSettingConfigApi.setData(application, device.getApiLoginInfo(), configRequest).subscribe(response -> {
            loadingLiveData.setValue(false);

            if ("success".equals(response.getResult())) {
                ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                savedConfigRequest = DeepCopyUtils.copy(configRequest);
                saveSuccessLiveData.setValue(applyLink);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        }, throwable -> {
            loadingLiveData.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Must run before initData: channelId comes from here, and both queries send this data.
     */
    public void setRequestData(EventSettingData data) {
        this.requestData = data;
        channelId = data.getChannel();
    }

    // 多重复选框
    public MutableLiveData<List<CheckItem>> getMultipleChoiceParamData() {
        return multipleChoiceLiveData;
    }

    /**
     * Each key is added only when missing and removed only when present, so repeated events are
     * harmless. For example, with [Pedestrian], unchecking pedestrian gives [], and checking
     * vehicle twice gives [Vehicle]. An unknown resId leaves the list as it is but still stores
     * it. No rebuild follows, because checkbox state does not change which rows appear.
     */
    public void updateMultipleCheckItemValue(int resId, boolean isChecked) {
        String multipleItemKey = null;
        if (resId == R.string.IDS_PEDESTRIAN) {
            multipleItemKey = PEDESTRIAN;
            if (!isChecked) {
                if (targetTypes.contains(PEDESTRIAN)) {
                    targetTypes.remove(multipleItemKey);
                }
            } else {
                if (!targetTypes.contains(PEDESTRIAN)) {
                    targetTypes.add(multipleItemKey);
                }
            }
        } else if (resId == R.string.IDS_VEHICLE) {
            multipleItemKey = VEHICLE;
            if (!isChecked) {
                if (targetTypes.contains(VEHICLE)) {
                    targetTypes.remove(multipleItemKey);
                }
            } else {
                if (!targetTypes.contains(VEHICLE)) {
                    targetTypes.add(multipleItemKey);
                }
            }
        } else if (resId == R.string.IDS_MOTOR_VEHICLE) {
            multipleItemKey = MOTOR_VEHICLE;
            if (!isChecked) {
                if (targetTypes.contains(MOTOR_VEHICLE)) {
                    targetTypes.remove(multipleItemKey);
                }
            } else {
                if (!targetTypes.contains(MOTOR_VEHICLE)) {
                    targetTypes.add(multipleItemKey);
                }
            }
        } else if (resId == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            multipleItemKey = NON_MOTORIZED_VEHICLE;
            if (!isChecked) {
                if (targetTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    targetTypes.remove(multipleItemKey);
                }
            } else {
                if (!targetTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    targetTypes.add(multipleItemKey);
                }
            }
        }

        currentChannelInfo.setTargetType(targetTypes);
    }

    /**
     * Handles only the rule switch of the rule at currentRuleIndex; an unchanged value returns
     * early, otherwise the value is stored and the full row list is republished.
     */
    public void updateSwitchItemValue(int resId, boolean isChecked) {
        if (resId == R.string.IDS_RULE_SWITCH) {
            if (currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(currentRuleIndex)).getRuleSwitch() == isChecked) {
                return;
            } else {
                currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(currentRuleIndex)).setRuleSwitch(isChecked);
                initView();
            }
        }
    }

    /**
     * checkedPosition indexes the raw range list that initView used for the same spinner. Snap
     * number, detection mode and rule type return early, since they do not change which rows show.
     * Capture mode, rule kind, rule number and detection area fall through to initView. Rule
     * number only moves currentRuleIndex, and detection area always writes to the first rule.
     */
    public void updateSpinnerItem(int resId, int checkedPosition) {
        if (resId == R.string.IDS_CAPTURE_MODE) {
            currentChannelInfo.setSnapMode(rangeItems.getSnapMode().getItems().get(checkedPosition));
        } else if (resId == R.string.IDS_SNAP_NUM) {
            currentChannelInfo.setSnapNum(rangeItems.getSnapNum().getItems().get(checkedPosition));
            return;
        } else if (resId == R.string.IDS_DETECTION_MODE) {
            currentChannelInfo.setDetectionMode(rangeItems.getDetectionMode().getItems().get(checkedPosition));
            return;
        } else if (resId == R.string.IDS_RULE_KIND) {
            currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(currentRuleIndex)).setRuleKind(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(currentRuleIndex)).getItems().getRuleKind().getItems().get(checkedPosition));
        } else if (resId == R.string.IDS_RULE_TYPE) {
            currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(currentRuleIndex)).setRuleType(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(currentRuleIndex)).getItems().getRuleType().getItems().get(checkedPosition));
            return;
        } else if (resId == R.string.IDS_RULE_NUMBER) {
            currentRuleIndex = checkedPosition;
        } else if (resId == R.string.IDS_DETECTION_AREA) {
            currentChannelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).setDetectionRange(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getDetectionRange().getItems().get(checkedPosition));
        } else {
            return;
        }

        initView();
    }

    /**
     * Progress is stored as it arrives, without clamping here and without a rebuild;
     * checkMinPixelIsSmallerThanMaxPixel is the separate check for the pixel pair.
     */
    public void updateSeekBarItem(int resId, int progress) {
        if (resId == R.string.IDS_LOITERING_DURATION) {
            currentChannelInfo.setTimeThreshold(progress);
        } else if (resId == R.string.IDS_MIN_PIXAL) {
            currentChannelInfo.setMinPixel(progress);
        } else if (resId == R.string.IDS_MAX_PIXAL) {
            currentChannelInfo.setMaxPixel(progress);
        } else if (resId == R.string.IDS_SNAP_FREQUENCY) {
            currentChannelInfo.setSnapFrequency(progress);
        } else if (resId == R.string.IDS_SENSITIVITY) {
            currentChannelInfo.setSensitivity(progress);
        }
    }

    /**
     * Adds the rule-number spinner, the rule switch and a skip row for the rule screen. The
     * spinner appears only when there are at least two rules. For example, 3 keys give labels "1",
     * "2" and "3", with currentRuleIndex checked.
     */
    private void showRuleItem(List<BaseSettingItem> singleSettingItems) {
        // 规则编号
        if (rangeItems.getRuleInfo() != null) {
            SpinnerItem ruleNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
            List<String> ruleNumberItems = new ArrayList<>();

            if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    ruleNumberItems.add(String.valueOf(i + 1));
                }
                ruleNumberItem.setItems(ruleNumberItems);
                ruleNumberItem.getCheckedPosition().setValue(currentRuleIndex);
                singleSettingItems.add(ruleNumberItem);
            }
        }

        // 规则开关
        String ruleNumberKey = ruleNumberKeys.get(currentRuleIndex);

        // The switch row needs a switch value in both the range and the current rule at
        // currentRuleIndex.
        if (rangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleSwitch() != null && currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleSwitch() != null) {
            SwitchItem ruleSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_SWITCH));
            ruleSwitchItem.getLabelValue().setValue(currentChannelInfo.getRuleInfo().get(ruleNumberKey).getRuleSwitch());
            singleSettingItems.add(ruleSwitchItem);
        }

        SkipItem manyClusters = new SkipItem(ItemType.RULE_NUMBER, getString(R.string.IDS_RULE));
        singleSettingItems.add(manyClusters);
    }


    // 复制
    public void copyChannelRecordSettingParams(String channel, List<String> copyChannels) {
        if (StringUtils.isEmpty(channel) || copyChannels.size() <= 0) {
            return;
        }

        Logger.logFormat(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", channel);
        EventSettingConfigRequest.ChannelInfoBean channelInfoBean = configRequest.getChannelInfo().get(channel);
        if (channelInfoBean == null) {
            Logger.log(TAG, "copyChannelRecordParams is null");
            return;
        }

        Map<String, EventSettingConfigRequest.ChannelInfoBean> channelInfo = configRequest.getChannelInfo();

        for (int i = 0; i < copyChannels.size(); i++) {
            Logger.logFormat(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", copyChannels.get(i));
            channelInfo.put(copyChannels.get(i), DeepCopyUtils.copy(channelInfoBean));
        }

        initView();
    }

    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        boolean checkResult = true;
        // Passes when either value is missing; otherwise min must be strictly smaller, so min 20
        // with max 20 fails.
        if (currentChannelInfo.getMinPixel() != null & currentChannelInfo.getMaxPixel() != null) {
            checkResult = currentChannelInfo.getMinPixel() < currentChannelInfo.getMaxPixel();
        }
        return checkResult;
    }

    /**
     * Relies on the request type's equals to compare the edited config with the last loaded or
     * saved baseline. With nothing loaded, it raises the no-channel signal and reports no change.
     */
    public boolean checkDataChanged() {
        if (configRequest == null) {
            noChannelLiveData.setValue(true);
            return false;
        } else {
            return !configRequest.equals(savedConfigRequest);
        }
    }

    private void startPlay() {
    }

    private void stopPlay() {
    }

    /**
     * Keys follow the rule map's iteration order, which is the order of the rule-number spinner;
     * the list is empty when channelId has no entry or no rules.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> keys = new ArrayList<>();
        EventSettingConfigRequest.ChannelInfoBean channelInfoBean = configRequest.getChannelInfo().get(channelId);
        if (channelInfoBean != null && channelInfoBean.getRuleInfo() != null) {
            for (Map.Entry<String, RuleInfo> entry : channelInfoBean.getRuleInfo().entrySet()) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /**
     * Reflects the entry taken by the most recent initView; null before the first build.
     */
    public EventSettingConfigRequest.ChannelInfoBean getCurrentChannelData() {
        return currentChannelInfo;
    }

    public EventSettingConfigRange.ChannelInfoBean.ChanneItemsBean.ItemsBean getCurrentChannelRangeData() {
        return rangeItems;
    }

    /**
     * Indexes the channel list from the last query with currentIndex, so it needs a successful
     * load with at least one channel.
     */
    public String getCurrentChannel() {
        return supportedChannels.get(currentIndex);
    }

    private void selectChannel(int index) {
        // The bounds come from the device's channel list, not supportedChannels; an out-of-range
        // index is logged and ignored.
        if (index < 0 || index >= device.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.log(TAG, "selectChannel position is ==>>>" + index);

        // Choosing the index already shown skips the rebuild.
        if (index == currentIndex) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
        } else {
            currentIndex = index;
            initView();
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
        return recordSettingLiveData;
    }

    /**
     * Every channel key in the loaded map is included, in map iteration order.
     */
    public List<String> getSupportSetChannelList() {
        List<String> supportChannels = new ArrayList<>();
        for (Map.Entry<String, EventSettingConfigRequest.ChannelInfoBean> entry : configRequest.getChannelInfo().entrySet()) {
            String key = entry.getKey();
            EventSettingConfigRequest.ChannelInfoBean value = entry.getValue();
            supportChannels.add(key);
        }
        return supportChannels;
    }

    /**
     * Packs what the region screen reads: the block list, channel number, device key and the MbCol
     * and MbRow values. It stays empty until config and current channel are loaded. The cast
     * requires the region list to be an ArrayList at runtime, or it throws ClassCastException.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        if (configRequest != null && currentChannelInfo != null) {
            bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) currentChannelInfo.getRegionSetting());
            bundle.putInt("ChannelNo", device.getStringToChannelNo(channelId));
            bundle.putLong("deviceKey", device.getModel().getPrimaryKey());
            bundle.putInt("MbCol", currentChannelInfo.getMbcol());
            bundle.putInt("MbRow", currentChannelInfo.getMbrow());
        }
        return bundle;
    }

}
