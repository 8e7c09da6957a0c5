/*
 * Builds, edits and saves a camera's disarming settings as a list of setting rows. loadData
 * fetches the allowed range and the current values in parallel and keeps them in inherited fields.
 * It also keeps a deep-copied snapshot and turns both into rows whose ids are DisarmingItem
 * ordinals. setItemData maps edits from those ids back onto data, and saveData sends data and
 * refreshes the snapshot on success. genSettingItems and setItemData read data directly, so a load
 * must have succeeded before either runs.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.IPCDisarmingData;
import com.dallatia.network.dallatia.bean.IPCDisarmingRange;
import com.dallatia.network.dallatia.function.IpcDisarmingApi;

import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * Repository for the disarming screen, typed by the range bean that limits the choices and the
 * data bean that holds the values.
 */
public class IPCDisarmingRepository extends BaseSettingRepository<IPCDisarmingRange, IPCDisarmingData> {

    private final static String TAG = "IPCDisarmingRepository";

    /**
     * Both arguments go to the base class, which exposes them as the context and device fields
     * used by every request below.
     */
    public IPCDisarmingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Rows appear in a fixed order: switch, action choices, privacy channels, alarm-out channels,
     * then schedule. A row is left out when the device data or range gives nothing for it.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();

        // A null enable value means no switch row, so setItemData is never called with
        // DISARMING_SWITCH for that device.
        if (data.getEnable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(DisarmingItem.DISARMING_SWITCH.ordinal(), R.string.IDS_DISARMING_SWITCH);
            switchItem.getLabelValue().setValue(data.getEnable());
            settingItems.add(switchItem);
        }

        // The action row is shown only when at least one of the five action flags is non-null.
        List<SelectionAdapter.SelectionItem> selectionItems = genActionData();
        if (selectionItems != null && !selectionItems.isEmpty()) {
            BaseSettingItem<List<SelectionAdapter.SelectionItem>> modeItem = new SelectionItem(DisarmingItem.ACTION.ordinal(), StringUtils.getString(R.string.IDS_DISARMING_ACTION));
            modeItem.getLabelValue().setValue(selectionItems);
            settingItems.add(modeItem);
        }

        // The channel item comes back null when the range lacks privacy channels or lists fewer
        // than two. Its label is set again here after creation.
        BaseSettingItem<?> privacyModeItem = genPrivacyModeChannelItem();
        if (privacyModeItem != null) {
            privacyModeItem.setLabelText(StringUtils.getString(R.string.IDS_PRIVACY_MODE));
            settingItems.add(privacyModeItem);
        }

        BaseSettingItem<?> alarmIoItem = genAlarmIoChannelItem();
        if (alarmIoItem != null) {
            alarmIoItem.setLabelText(StringUtils.getString(R.string.IDS_ALARM_OUT));
            settingItems.add(alarmIoItem);
        }

        // The schedule row is a plain skip row with no value and is added only for cloud devices.
        if (device.isCloudDevice()) {
            settingItems.add(new SkipItem(DisarmingItem.SCHEDULE_LIST.ordinal(), StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        return settingItems;
    }

    @Override
    public void loadData(MutableLiveData<com.dallatia.camviewplus.base.Resource<List<BaseSettingItem<?>>>> liveData, boolean isPlayBack) {
        // zip emits once both requests have emitted, so the combiner sees the range and the data
        // together. An exception thrown inside it goes to onError instead of onNext.
        Observable.zip(
                IpcDisarmingApi.getDisarmingRange(context, device.getApiLoginInfo()),
                IpcDisarmingApi.getDisarmingData(context, device.getApiLoginInfo()),
                (BiFunction<ApiResponse<IPCDisarmingRange>, ApiResponse<IPCDisarmingData>, List<BaseSettingItem<?>>>)
                        (disarmingRangeApiResponse, disarmingDataApiResponse) -> {
                            // Both responses must report the result string "success". Otherwise
                            // the thrown message "Loading Data Failed" becomes the message of the
                            // failure resource.
                            if (!"success".equals(disarmingRangeApiResponse.getResult())
                                    || !"success".equals(disarmingDataApiResponse.getResult())) {
                                throw new Exception("Loading Data Failed");
                            }
                            // Range and data must be assigned before genSettingItems runs, because
                            // it reads both fields.
                            disarmingRange = disarmingRangeApiResponse.getData();
                            data = disarmingDataApiResponse.getData();
                            // A deep copy, so later edits to data through setItemData leave this
                            // snapshot unchanged.
                            originalData = DeepCopyUtils.copy(data);
                            return genSettingItems();
                        })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription in the shared compositeDisposable lets it
                        // be disposed together with the repository's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<BaseSettingItem<?>> settingItems) {
                        liveData.setValue(com.dallatia.camviewplus.base.Resource.newIdleSucceed(settingItems));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached both for request errors and for the exception thrown when a
                        // result is not "success".
                        Logger.e(TAG, "loadData Failed >>>" + e);
                        liveData.setValue(com.dallatia.camviewplus.base.Resource.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveData(MutableLiveData<com.dallatia.camviewplus.base.Resource<ApiResponse<ResponseData>>> liveData) {
        // With no loaded data there is nothing to send, so failure is reported at once and no
        // request is made.
        if (data == null) {
            liveData.setValue(com.dallatia.camviewplus.base.Resource.newSaveFail());
            return;
        }
        // The in-progress state is posted before the request starts, so observers see it before
        // any result.
        liveData.setValue(com.dallatia.camviewplus.base.Resource.newSaveDoing());
        IpcDisarmingApi.saveDisarmingData(context, device.getApiLoginInfo(), data)
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> apiResponse) {
                        if ("success".equals(apiResponse.getResult())) {
                            // After a successful save the snapshot is taken again, so it matches
                            // what the device now holds.
                            originalData = DeepCopyUtils.copy(data);
                            liveData.setValue(com.dallatia.camviewplus.base.Resource.newSaveSucceed());
                        } else {
                            Logger.e(TAG, "saveData Failed >>>" + apiResponse.toString());
                            // A response that arrives but does not say "success" is reported with
                            // the device's error code. A transport error in onError carries no
                            // code.
                            liveData.setValue(com.dallatia.camviewplus.base.Resource.newSaveFail(apiResponse.getErrorCode()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "saveData Failed >>>" + e);
                        liveData.setValue(com.dallatia.camviewplus.base.Resource.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void copy(String copyType, List<String> channelCodes, MutableLiveData<com.dallatia.camviewplus.base.Resource<List<BaseSettingItem<?>>>> liveData) {

    }

    /**
     * The id must be a DisarmingItem ordinal as assigned in genSettingItems. fromOrdinal throws
     * for anything outside the enum, and SCHEDULE and SCHEDULE_LIST fall through without changing
     * data.
     */
    @Override
    public void setItemData(int id, Object value, MutableLiveData<com.dallatia.camviewplus.base.Resource<List<BaseSettingItem<?>>>> itemLiveData, MutableLiveData<Boolean> loadingLiveData) {
        switch (DisarmingItem.fromOrdinal(id)) {
            case DISARMING_SWITCH:
                data.setEnable((Boolean) value);
                break;
            // The value is the whole action list, and each entry is routed by its label resource
            // id. For example, [email selected, mobile push not selected] sets email true and
            // mobilePush false and leaves the other three flags as they were. Entries with any
            // other id are skipped.
            case ACTION:
                List<SelectionAdapter.SelectionItem> selectionItems = (List<SelectionAdapter.SelectionItem>) value;
                for (SelectionAdapter.SelectionItem item : selectionItems) {
                    switch (item.getLabelResId()) {
                        case R.string.IDS_EMAIL:
                            data.setEmail(item.isSelected());
                            break;
                        case R.string.IDS_MOBILE_PUSH:
                            data.setMobilePush(item.isSelected());
                            break;
                        case R.string.IDS_AUDIO_AND_LIGHT_ALARM:
                            data.setAudioAndLightalarm(item.isSelected());
                            break;
                        case R.string.IDS_PRIVACY_MODE:
                            data.setPrivacyModeEnable(item.isSelected());
                            break;
                        case R.string.IDS_ALARM_OUT:
                            data.setAlarmioEnable(item.isSelected());
                            break;
                    }
                }
                break;
            // Each channel row replaces the stored channel list as a whole instead of merging with
            // it.
            case PRIVACY_CHANNEL:
                data.setPrivacyChannel((List<String>) value);
                break;
            case ALARM_IO_CHANNEL:
                data.setAlarmioChannel((List<String>) value);
                break;
        }
    }

    /**
     * Each flag becomes one selectable entry whose label id matches a case in setItemData's ACTION
     * branch, with its current value as the selected state. Null flags add no entry.
     */
    private List<SelectionAdapter.SelectionItem> genActionData() {
        List<SelectionAdapter.SelectionItem> selectionItems = new ArrayList<>();

        if (data.getEmail() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_EMAIL, data.getEmail()));
        }

        if (data.getMobilePush() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_MOBILE_PUSH, data.getMobilePush()));
        }

        if (data.getAudioAndLightalarm() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_AUDIO_AND_LIGHT_ALARM, data.getAudioAndLightalarm()));
        }

        if (data.getPrivacyModeEnable() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_PRIVACY_MODE, data.getPrivacyModeEnable()));
        }

        if (data.getAlarmioEnable() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_ALARM_OUT, data.getAlarmioEnable()));
        }

        return selectionItems;
    }

    /**
     * Any exception while walking the nested range, such as a missing level, is treated as no
     * privacy channel support and yields null.
     */
    private RecordChannelItem genPrivacyModeChannelItem() {
        RecordChannelItem recordChannelItem = null;
        List<String> channels;

        try {
            channels = disarmingRange.getPrivacyChannel().getItems().getItems();
        } catch (Exception e) {
            // range does not describe privacy channels
            return recordChannelItem;
        }
        // The range must list at least two channels. A range with only one entry produces no row.
        // The matcher accepts only names starting with "CH", and the stored privacy channel list
        // supplies the current selection.
        if (channels != null && !channels.isEmpty() && channels.size() >= 2) {
            recordChannelItem = ChannelItemFactory.getChannelItem(
                    DisarmingItem.PRIVACY_CHANNEL.ordinal(),
                    StringUtils.getString(R.string.IDS_PRIVACY_MODE),
                    channels,
                    data.getPrivacyChannel(),
                    new ChannelItemFactory.ChannelMatcher() {
                        @Override
                        public boolean isMatch(String channel) {
                            return channel != null && channel.startsWith("CH");
                        }
                    }
            );
        }
        return recordChannelItem;
    }

    /**
     * Same pattern as the privacy row, but it reads the alarm-out part of the range and the stored
     * alarm-out channel list.
     */
    private RecordChannelItem genAlarmIoChannelItem() {
        RecordChannelItem recordChannelItem = null;
        List<String> channels;

        try {
            channels = disarmingRange.getAlarmIoChannel().getItems().getItems();
        } catch (Exception e) {
            // range does not describe alarm out channels
            return recordChannelItem;
        }
        // At least two channels are needed. The matcher accepts only names starting with
        // "Local->".
        if (channels != null && !channels.isEmpty() && channels.size() >= 2) {
            recordChannelItem = ChannelItemFactory.getChannelItem(
                    DisarmingItem.ALARM_IO_CHANNEL.ordinal(),
                    StringUtils.getString(R.string.IDS_ALARM_OUT),
                    channels,
                    data.getAlarmioChannel(),
                    new ChannelItemFactory.ChannelMatcher() {
                        @Override
                        public boolean isMatch(String channel) {
                            return channel != null && channel.startsWith("Local->");
                        }
                    }
            );
        }
        return recordChannelItem;
    }

    /**
     * Row ids are these constants' ordinals, so reordering or inserting constants changes the id
     * of every later row. genSettingItems and setItemData both depend on that order.
     */
    public enum DisarmingItem {
        DISARMING_SWITCH,
        ACTION,
        SCHEDULE,
        SCHEDULE_LIST,
        ALARM_IO_CHANNEL,
        PRIVACY_CHANNEL;

        /**
         * Maps an ordinal back to its constant. For example, 1 gives ACTION, while 6 or -1 throw
         * IllegalArgumentException.
         */
        public static DisarmingItem fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= DisarmingItem.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return DisarmingItem.values()[ordinal];
        }
    }
}
