/*
 * Loads a device's disarming settings, turns them into a list of setting items, writes user edits
 * back, and saves them to the device. loadData fetches the allowed ranges and the current values
 * together. On success it stores them in the inherited range and data fields, keeps a deep-copied
 * originalData snapshot, and builds items through genSettingItems and its gen* helpers.
 * setItemData, the schedule helpers and saveData all work on that same data object, so they depend
 * on a successful loadData first. The analogChannelItem and ipChannelItem fields bridge item
 * building and editing, because both channel groups share one disarming channel list in data.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory.ChannelMatcher;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingData.ChannelInfoItem;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.DallaTiaApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;
import logging.Logger;

/**
 * Repository for the disarming settings screen, typed on DisarmingRange for what the device
 * supports and DisarmingData for the current values.
 */
public class DisarmingRepository extends BaseSettingRepository<DisarmingRange, DisarmingData> {
    // 撤防
    public enum DisarmingItemType {
        /**
         * Each constant's ordinal is used as the key of its setting item, and setItemData maps
         * keys back through fromOrdinal. Reordering or inserting constants therefore changes the
         * keys of existing items.
         */
        DISARMING_SWITCH,
        ACTION,
        ANALOG_CHANNELS,
        IP_CHANNEL,
        SCHEDULE,
        EXTERN_ALARM_CHANNEL,
        BUILD_IN_CHANNEL,
        SCHEDULE_LIST,
        PRIVACY_CHANNEL;

        /**
         * Maps an item key back to its constant. With nine constants, only 0 to 8 are valid; for
         * example, -1 or 9 throws IllegalArgumentException instead of returning null.
         */
        public static DisarmingItemType fromOrdinal(int ordinal) {
            DisarmingItemType[] items = DisarmingItemType.values();
            if (ordinal < 0 || ordinal >= items.length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return items[ordinal];
        }
    }

    private static final String TAG = "DisarmingRepository";

    /**
     * Assigned on every genSettingItems call and read in setItemData. Editing one channel group
     * can then keep the other group's current selection when both are merged into data's single
     * disarming channel list.
     */
    private RecordChannelItem analogChannelItem;
    private RecordChannelItem ipChannelItem;

    public DisarmingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * 获取设备Action选择项
     *
     * @return 撤防Action选择项
     */
    private List<SelectionAdapter.SelectionItem> genActionData() {
        // A null action block gives null rather than an empty list; genSettingItems treats both
        // the same and adds no ACTION item.
        if (data.getAction() == null) {
            return null;
        }

        List<SelectionAdapter.SelectionItem> selectionItems = new ArrayList<>();
        // Each action is added only when the device reports a value for it, so unsupported actions
        // never appear. The label resource id is the only identifier of each entry, and
        // setItemData matches on it when writing selections back.
        if (data.getAction().getBuzzer() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_BUZZER, data.getAction().getBuzzer()));
        }
        if (data.getAction().getAlarmOut() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_ALARM_OUT, data.getAction().getAlarmOut()));
        }
        if (data.getAction().getShowMessage() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_SHOW_MESSAGE, data.getAction().getShowMessage()));
        }
        if (data.getAction().getSendEmail() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_SEND_EMAIL, data.getAction().getSendEmail()));
        }
        if (data.getAction().getFullScreen() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_FULL_SCREEN, data.getAction().getFullScreen()));
        }
        if (data.getAction().getVoicePrompts() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS, data.getAction().getVoicePrompts()));
        }
        if (data.getAction().getEnforcerLight() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT, data.getAction().getEnforcerLight()));
        }
        if (data.getAction().getLight() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_FLOOD_LIGHT, data.getAction().getLight()));
        }
        if (data.getAction().getSiren() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_SIREN, data.getAction().getSiren()));
        }
        if (data.getAction().getEventPushPlatform() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_EVENT_PUSH_PLATFORM, data.getAction().getEventPushPlatform()));
        }
        if (data.getAction().getMobilePush() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_MOBILE_PUSH, data.getAction().getMobilePush()));
        }
        if (data.getAction().getPrivacyProtection() != null) {
            selectionItems.add(new SelectionAdapter.SelectionItem(R.string.IDS_PRIVACY_MODE, data.getAction().getPrivacyProtection()));
        }
        return selectionItems;
    }

    /**
     * 获取模拟通道
     *
     * @return 模拟通道选择项
     */
    private RecordChannelItem genAnlogChannelItem() {
        List<String> analogChannelSupport;
        // Any exception while reading the nested support list counts as unsupported and yields no
        // item, including a null range or a null intermediate object.
        try {
            analogChannelSupport = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (analogChannelSupport == null || analogChannelSupport.isEmpty()) {
            return null;
        }

        // The current selection comes from data's disarming channel list, which this item shares
        // with the IP channel item.
        return ChannelItemFactory.buildAnalogChannelItem(DisarmingItemType.ANALOG_CHANNELS.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL), analogChannelSupport, data.getDisarmingChannel());
    }

    /**
     * 获取外设通道
     *
     * @return 外设通道选择项 EXTERN_ALARM_CHANNEL
     */
    private RecordChannelItem genExternAlarmChannelItem() {
        List<String> externAlarmChannelSupport;
        try {
            externAlarmChannelSupport = range.getExternAlarmChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (externAlarmChannelSupport == null || externAlarmChannelSupport.isEmpty()) {
            return null;
        }
        // The matcher passed to the factory accepts only non-null keys that begin with "CH". The
        // label given here is replaced through setLabelText in genSettingItems.
        return ChannelItemFactory.getChannelItem(DisarmingItemType.EXTERN_ALARM_CHANNEL.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_AND_LIGHT_ALARM), externAlarmChannelSupport, data.getExternAlarmChannel(), new ChannelMatcher() {
            @Override
            public boolean isMatch(String channelKey) {
                if (channelKey == null) {
                    return false;
                }
                return channelKey.startsWith("CH");
            }
        });
    }

    /**
     * 获取IP通道
     *
     * @return IP通道选择项 IP_CHANNEL
     */
    private RecordChannelItem genIPChannelItem() {
        List<String> ipChannelSupport;
        try {
            // Reads the same disarming channel support list and the same selected list as the
            // analog item. Which entries end up in each item is up to the two different
            // ChannelItemFactory builders.
            ipChannelSupport = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (ipChannelSupport == null || ipChannelSupport.isEmpty()) {
            return null;
        }

        return ChannelItemFactory.buildIpChannelItem(DisarmingItemType.IP_CHANNEL.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL), ipChannelSupport, data.getDisarmingChannel());
    }

    /**
     * 获取内置通道
     *
     * @return 内置通道选择项 DisarmingItemType.BUILD_IN_CHANNEL
     */
    private RecordChannelItem genBuildInChannelItem() {
        List<String> buildinChannelSupport;
        try {
            buildinChannelSupport = range.getBuildInChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (buildinChannelSupport == null || buildinChannelSupport.isEmpty()) {
            return null;
        }
        // As with the external alarm item, only keys starting with "CH" match. This label is
        // overwritten in genSettingItems.
        return ChannelItemFactory.getChannelItem(DisarmingItemType.BUILD_IN_CHANNEL.ordinal(), StringUtils.getString(R.string.IDS_ALARM_IO), buildinChannelSupport, data.getBuildInChannel(), new ChannelMatcher() {
            @Override
            public boolean isMatch(String channelKey) {
                if (channelKey == null) {
                    return false;
                }
                return channelKey.startsWith("CH");
            }
        });
    }

    /**
     * 获取隐私模式通道
     *
     * @return 隐私模式通道选择项 DisarmingItemType.PRIVACY_CHANNEL
     */
    private RecordChannelItem genPrivacyModeChannelItem() {
        List<String> channelSupport;
        try {
            channelSupport = range.getPrivacyChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (channelSupport == null || channelSupport.isEmpty()) {
            return null;
        }
        // Privacy channels use the same "CH" prefix matcher and draw their selection from data's
        // privacy channel list.
        return ChannelItemFactory.getChannelItem(DisarmingItemType.PRIVACY_CHANNEL.ordinal(), StringUtils.getString(R.string.IDS_PRIVACY_MODE), channelSupport, data.getPrivacyChannel(), new ChannelMatcher() {
            @Override
            public boolean isMatch(String channelKey) {
                if (channelKey == null) {
                    return false;
                }
                return channelKey.startsWith("CH");
            }
        });
    }

    @Override
    public void copy(String copyChannelKey, List<String> pastedChannelKeys, MutableLiveData<Resource<List<BaseSettingItem<?>>>> loadData) {
    }

    /**
     * 拷贝通道排程参数
     *
     * @param copyChannelKey 将拷贝的通道Key
     * @param pastedKeys     将拷贝到的通道Keys
     */
    public void copyChannelScheduleParams(String copyChannelKey, List<String> pastedKeys) {
        // Copies the source channel's schedule to every listed target. It returns without change
        // when the source key is empty, the target list is empty, data is not loaded yet, the
        // source channel is missing, or its schedule is null.
        if (StringUtils.isEmpty(copyChannelKey)) {
            return;
        }

        if (pastedKeys.size() > 0) {
            if (data == null) {
                return;
            }

            ChannelInfoItem channelInfoItem = data.getChannelInfo().get(copyChannelKey);

            if (channelInfoItem == null) {
                return;
            }

            List<ScheduleBean> schedules = channelInfoItem.getDisarmingSchedule();

            if (schedules == null) {
                return;
            }

            // Target keys with no channel entry are skipped silently; the other targets are still
            // updated.
            for (int i = 0; i < pastedKeys.size(); i++) {
                ChannelInfoItem channelInfoItem2 = data.getChannelInfo().get(pastedKeys.get(i));

                if (channelInfoItem2 != null) {
                    // Each target gets its own deep copy, so later edits to one channel's schedule
                    // do not show up in the source or in other targets.
                    channelInfoItem2.setDisarmingSchedule(DeepCopyUtils.copy(schedules));
                }
            }
        }
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        // Items are appended in a fixed sequence: switch, action, channel groups, external alarm
        // and privacy channels, then schedule entries. Each item is added only when the device
        // data or range supports it.
        List<BaseSettingItem<?>> items = new ArrayList<>();

        // The switch appears only when the device sends a disarming value; a missing value hides
        // it rather than defaulting to off.
        if (data.isDisarming() != null) {
            SwitchItem disarmingSwitchItem = new SwitchItem(DisarmingItemType.DISARMING_SWITCH.ordinal(), R.string.IDS_DISARMING_SWITCH);
            disarmingSwitchItem.getLabelValue().setValue(data.isDisarming());
            items.add(disarmingSwitchItem);
        }

        List<SelectionAdapter.SelectionItem> actionSelectionData = genActionData();
        if (actionSelectionData != null && !actionSelectionData.isEmpty()) {
            SelectionItem actionItem = new SelectionItem(DisarmingItemType.ACTION.ordinal(), StringUtils.getString(R.string.IDS_DISARMING_ACTION));
            actionItem.getLabelValue().setValue(actionSelectionData);
            items.add(actionItem);
        }

        // These two are stored in fields rather than locals because setItemData reads their
        // current selections later.
        analogChannelItem = genAnlogChannelItem();
        ipChannelItem = genIPChannelItem();
        RecordChannelItem exterAlarmChannelItem = genExternAlarmChannelItem();
        RecordChannelItem buildinChannelItem = genBuildInChannelItem();
        RecordChannelItem privacyModeChannelItem = genPrivacyModeChannelItem();

        // When both groups exist, each keeps the label set by its builder. When only the analog
        // group exists, it is relabelled as the generic channel label, or as the analog channels
        // label in the Golmar View app configuration. When only the IP group exists, it is always
        // given the generic channel label.
        if (analogChannelItem != null && ipChannelItem != null) {
            items.add(analogChannelItem);
            items.add(ipChannelItem);
        } else if (analogChannelItem != null) {
            String labelRes = StringUtils.getString(R.string.IDS_CHANNEL);
            if (AppConfigManager.isGolmarViewApp()) {
                labelRes = context.getResources().getString(R.string.IDS_ANALOG_CHANNELS);
            }
            analogChannelItem.setLabelText(labelRes);
            items.add(analogChannelItem);
        } else if (ipChannelItem != null) {
            ipChannelItem.setLabelText(StringUtils.getString(R.string.IDS_CHANNEL));
            items.add(ipChannelItem);
        }

        // The built-in channel item is shown with the audio and light alarm label, replacing the
        // alarm I/O label it was built with.
        if (buildinChannelItem != null) {
            buildinChannelItem.setLabelText(StringUtils.getString(R.string.IDS_AUDIO_AND_LIGHT_ALARM));
            // Channel grouping from the range's "same" data is applied only when CollectionUtils.isNotEmpty accepts the
            // result; otherwise the item keeps its ungrouped channels.
            List<List<String>> sameChannels = MultiEyeCompat.getSameChannels(range.getBuildInChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                buildinChannelItem.setChannelsGroup(sameChannels);
            }
            items.add(buildinChannelItem);
        }
        // The external alarm item receives the alarm I/O label, which is the reverse of the label
        // passed when it was built. Its grouping follows the same rule as the built-in channels.
        if (exterAlarmChannelItem != null) {
            exterAlarmChannelItem.setLabelText(StringUtils.getString(R.string.IDS_ALARM_IO));
            List<List<String>> sameChannels = MultiEyeCompat.getSameChannels(range.getExternAlarmChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                exterAlarmChannelItem.setChannelsGroup(sameChannels);
            }
            items.add(exterAlarmChannelItem);
        }
        // Privacy channels keep the privacy mode label and group by the range's privacy "same"
        // data when that result is non-empty.
        if (privacyModeChannelItem != null) {
            privacyModeChannelItem.setLabelText(StringUtils.getString(R.string.IDS_PRIVACY_MODE));
            List<List<String>> sameChannels = MultiEyeCompat.getSameChannels(range.getPrivacyChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                privacyModeChannelItem.setChannelsGroup(sameChannels);
            }
            items.add(privacyModeChannelItem);
        }

        // A single channel with a non-null schedule is enough to show the schedule entry. The test
        // matches getAllScheduleChannelKey, so the entry appears exactly when that method returns
        // at least one key.
        boolean hasSchedule = false;
        if (data.getChannelInfo() != null) {
            for (Map.Entry<String, ChannelInfoItem> entry : data.getChannelInfo().entrySet()) {
                if (entry.getValue().getDisarmingSchedule() != null) {
                    hasSchedule = true;
                    break;
                }
            }
        }

        if (hasSchedule) {
            items.add(new SkipItem(DisarmingItemType.SCHEDULE.ordinal(), StringUtils.getString(R.string.IDS_SCHEDULE)));
        }

        // Cloud devices also get a SCHEDULE_LIST entry with the same schedule label, independent
        // of the check above, so both entries can appear together.
        if (device.isCloudDevice()) {
            items.add(new SkipItem(DisarmingItemType.SCHEDULE_LIST.ordinal(), StringUtils.getString(R.string.IDS_SCHEDULE)));
        }

        return items;
    }

    /**
     * 获取所有包含排程参数的通道Key
     *
     * @return 包含排程参数的通道Key
     */
    public List<String> getAllScheduleChannelKey() {
        // Returns keys in the channel map's iteration order. It returns an empty list when the map
        // is null or no channel has a schedule.
        List<String> hasScheduleChannelKeys = new ArrayList<>();
        if (data.getChannelInfo() != null) {
            for (Map.Entry<String, ChannelInfoItem> entry : data.getChannelInfo().entrySet()) {
                if (entry.getValue().getDisarmingSchedule() != null) {
                    hasScheduleChannelKeys.add(entry.getKey());
                }
            }
        }
        return hasScheduleChannelKeys;
    }

    /**
     * 获取通道排程数据
     *
     * @param channelKey 通道KEY
     * @return 排程数据
     */
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        List<ScheduleBean> dataList;
        // Any failure returns a new empty list, including unloaded data, a null channel map, or an
        // unknown key, since requireNonNull throws for a missing entry. A channel that exists but
        // has a null schedule still returns null.
        try {
            dataList = Objects.requireNonNull(data.getChannelInfo().get(channelKey)).getDisarmingSchedule();
        } catch (Exception e) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> items, boolean externalChange) {
        // zip emits only after both requests have answered, pairing one range response with one
        // data response. If either result is not "success", the thrown exception goes to onError.
        // In that case range, data and originalData keep their previous values.
        Observable.zip(DallaTiaApi.getDisarmingRange(context, device.getApiLoginInfo()), DallaTiaApi.getDisarmingData(context, device.getApiLoginInfo()), (rangeResp, dataResp) -> {
                    if ("success".equals(rangeResp.getResult()) && "success".equals(dataResp.getResult())) {
                        range = rangeResp.getData();
                        data = dataResp.getData();
                        // The deep copy is a snapshot of the loaded state, separate from data,
                        // which setItemData changes in place. saveData renews it after a
                        // successful save.
                        originalData = DeepCopyUtils.copy(data);
                        return genSettingItems();
                    }
                    throw new Exception("Loading Data Failed");
                })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered in the shared disposables so the request can be disposed
                        // together with the repository's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<BaseSettingItem<?>> baseSettingItems) {
                        items.setValue(Resource.newIdleSucceed(baseSettingItems));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "loadData Failed >>>" + e);
                        // Publishes a failed idle state carrying the exception message, for
                        // example "Loading Data Failed" when either result was not "success".
                        items.setValue(Resource.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> result) {
        // Without loaded data there is nothing to send, so failure is reported at once and no
        // request is made.
        if (data == null) {
            result.setValue(Resource.newSaveFail());
            return;
        }

        // The in-progress state is published before the request starts, so observers see it ahead
        // of any success or failure.
        result.setValue(Resource.newSaveDoing());
        DallaTiaApi.saveDisarmingData(context, device.getApiLoginInfo(), data).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> response) {
                // A response with a non-success result is a failure even though the call itself
                // completed. The device's error code is passed on, and originalData stays
                // unchanged, so the snapshot still reflects the last confirmed state.
                if (!"success".equals(response.getResult())) {
                    Logger.e(TAG, "saveData Failed >>>" + response.toString());
                    result.setValue(Resource.newSaveFail(response.getErrorCode()));
                    return;
                }
                // The snapshot is refreshed only after the device accepts the save, so it always
                // matches what the device last confirmed.
                originalData = DeepCopyUtils.copy(data);
                result.setValue(Resource.newSaveSucceed());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "saveData Failed >>>" + e);
                result.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 设置通道排程数据
     *
     * @param channelKey    通道KEY
     * @param scheduleBeans 排程数据
     */
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> scheduleBeans) {
        // Unknown channel keys are ignored. For a known key, the given list replaces that
        // channel's schedule as it is, with no copy made here.
        if (data.getChannelInfo().get(channelKey) != null) {
            data.getChannelInfo().get(channelKey).setDisarmingSchedule(scheduleBeans);
        }
    }

    @Override
    public void setItemData(int key, Object value, MutableLiveData<Resource<List<BaseSettingItem<?>>>> items, MutableLiveData<Boolean> copyEnabled) {
        // A key outside 0 to 8 throws from fromOrdinal. SCHEDULE and SCHEDULE_LIST keys reach the
        // default branch and change nothing here.
        switch (DisarmingItemType.fromOrdinal(key)) {
            case DISARMING_SWITCH:
                data.setDisarming((Boolean) value);
                break;
            case ACTION:
                // Actions are matched back by label resource id, so the ids here must stay the
                // same as those used in genActionData. An id with no branch is ignored and its
                // value is left unchanged.
                for (SelectionAdapter.SelectionItem item : (List<SelectionAdapter.SelectionItem>) value) {
                    if (item.getLabelResId() == R.string.IDS_BUZZER) {
                        data.getAction().setBuzzer(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_ALARM_OUT) {
                        data.getAction().setAlarmOut(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_SHOW_MESSAGE) {
                        data.getAction().setShowMessage(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_SEND_EMAIL) {
                        data.getAction().setSendEmail(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_FULL_SCREEN) {
                        data.getAction().setFullScreen(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS) {
                        data.getAction().setVoicePrompts(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT) {
                        data.getAction().setEnforcerLight(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_SIREN) {
                        data.getAction().setSiren(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_FLOOD_LIGHT) {
                        data.getAction().setLight(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_EVENT_PUSH_PLATFORM) {
                        data.getAction().setEventPushPlatform(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_MOBILE_PUSH) {
                        data.getAction().setMobilePush(item.isSelected());
                    } else if (item.getLabelResId() == R.string.IDS_PRIVACY_MODE) {
                        data.getAction().setPrivacyProtection(item.isSelected());
                    }
                }
                break;
            case ANALOG_CHANNELS:
                // The analog and IP items share data's single disarming channel list, so an analog
                // edit is merged with the IP item's current selection. For example, analog keys A
                // and B plus IP selection C give [A, B, C].
                List<String> newChannelKeys = new ArrayList<>();
                newChannelKeys.addAll((Collection<? extends String>) value);
                if (ipChannelItem != null) {
                    newChannelKeys.addAll(ipChannelItem.getSelectChannelKeyEvent().getValue());
                }
                data.setDisarmingChannel(newChannelKeys);
                break;
            case IP_CHANNEL:
                // The order is kept as analog keys first, then IP keys, matching the analog case,
                // so the merged list has the same layout whichever group was edited.
                List<String> newChannelKeys2 = new ArrayList<>();
                if (analogChannelItem != null) {
                    newChannelKeys2.addAll(analogChannelItem.getSelectChannelKeyEvent().getValue());
                }
                newChannelKeys2.addAll((Collection<? extends String>) value);
                data.setDisarmingChannel(newChannelKeys2);
                break;
            case EXTERN_ALARM_CHANNEL:
                // These channel lists belong to a single item each, so the new selection replaces
                // the stored list directly without any merging.
                data.setExternAlarmChannel((List<String>) value);
                break;
            case BUILD_IN_CHANNEL:
                data.setBuildInChannel((List<String>) value);
                break;
            case PRIVACY_CHANNEL:
                data.setPrivacyChannel((List<String>) value);
                break;
            default:
                break;
        }
    }
}
