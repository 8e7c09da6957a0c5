/*
 * Loads a device's per-channel audio settings and their allowed ranges over the network, and turns
 * the selected channel into setting items for a settings screen. loadData zips the range and data
 * requests, stores the data in settingData with a deep copy in originalData, records the channel
 * keys, and calls genSettingItems. setItemData and copy change settingData in place and may
 * rebuild the items, and saveData posts settingData and refreshes originalData on success.
 * genSettingItems caches the current channel's data and range objects, which setItemData then
 * edits, so items must be generated before any edit is applied.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange.ChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange.ChannelInfoBean.CHItemBean.ItemsBean.AudioTypeBean;
import com.dallatia.network.dallatia.function.NetworkApi;

import logging.Logger;

import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceAudioSettingRepository extends BaseSettingRepository<AudioSettingRange, AudioSettingData> {

    private static final String TAG = "DeviceAudioSettingRepository";

    /**
     * Keys of the channel map after unavailable channels are filtered out, in the map's iteration
     * order; channelIndex picks one of them, and the channel spinner position is stored directly
     * as that index.
     */
    private List<String> channelKeys;
    /**
     * The value object held in settingData for the selected channel, set by genSettingItems, so
     * edits made through it land directly in settingData.
     */
    private AudioSettingData.ChannelInfoBean currentChannelInfo;
    /**
     * Range entry for the selected channel; supplies the option lists and min/max used to turn
     * spinner positions back into stored values.
     */
    private ChannelInfoBean.CHItemBean currentChannelItem;
    /**
     * Index into channelKeys; starts at 0 and is changed only by the channel spinner in
     * setItemData.
     */
    private int channelIndex = 0;

    /**
     * Item ids are these constants' ordinals and setItemData maps them back, while name() is
     * passed to the multi-eye helper, so reordering or renaming constants changes both the ids and
     * those names.
     */
    public enum ItemType {
        CH,
        AUDIO_ENABLE,
        AUDIO_TYPE,
        IN_VOLUME,
        OUT_VOLUME,
        AUDIO_IN,
        COPY;

        /**
         * Rejects ids outside the enum; with seven constants, 7 or -1 throws
         * IllegalArgumentException instead of indexing past the array.
         */
        public static ItemType fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return values()[ordinal];
        }
    }


    public DeviceAudioSettingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    @Override
    public void loadData(final MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, final boolean isReload) {
        // zip waits for one result from each request; the combiner throws when either result is
        // not "success", which sends the chain to onError with the message "Loading Data Failed".
        Observable.zip(NetworkApi.getAudioSettingRange(context, device.getApiLoginInfo()), getAudioSettingWithFilter(), (response, response2) -> {
            if (!"success".equals(response.getResult()) || !"success".equals(response2.getResult())) {
                throw new Exception("Loading Data Failed");
            }

            rangeData = response.getData();
            // The inner assignment keeps the live object in settingData, while originalData gets
            // an independent deep copy that later edits to settingData leave untouched.
            originalData = DeepCopyUtils.copy(settingData = response2.getData());

            if (isReload) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            }

            // Keys are read after getAudioSettingWithFilter has removed unavailable channels, so
            // those channels never receive an index.
            channelKeys = new ArrayList<>(response2.getData().channelInfoMap.keySet());

            return genSettingItems();

        }).subscribe(new Observer<>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The subscription joins compositeDisposable, the same container saveData uses.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> baseSettingItems) {
                liveData.setValue(Resource.newIdleSucceed(baseSettingItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                // Both a network error and a failed result from the combiner arrive here and are
                // posted as an idle failure carrying the exception message.
                liveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // Drops channels that the device reports with a reason (unavailable channels)
    private Observable<ApiResponse<AudioSettingData>> getAudioSettingWithFilter() {
        // Entries are removed through the iterator because removing them from the map directly
        // while iterating would throw ConcurrentModificationException; any entry whose reason is
        // non-null is dropped, whatever else it holds.
        return NetworkApi.getAudioSettingData(context, device.getApiLoginInfo())
                .map(response -> {
                    if (response.getData() != null && response.getData().channelInfoMap != null) {
                        Iterator<Map.Entry<String, AudioSettingData.ChannelInfoBean>> iterator = response.getData().channelInfoMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            AudioSettingData.ChannelInfoBean channelInfo = iterator.next().getValue();
                            if (channelInfo.reason != null) {
                                iterator.remove();
                            }
                        }
                    }
                    return response;
                });
    }

    /**
     * Sends the whole settingData object, not just the channels that changed; settingData is null
     * until a load succeeds, so saving before then reports failure at once.
     */
    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> liveData) {
        if (settingData == null) {
            liveData.setValue(Resource.newSaveFail());
            return;
        }
        liveData.setValue(Resource.newSaveDoing());

        NetworkApi.saveAudioSettingData(context, device.getApiLoginInfo(), settingData)
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> emptyDataApiResponse) {
                        if ("success".equals(emptyDataApiResponse.getResult())) {
                            // After a successful save, the saved data becomes the new baseline in
                            // originalData.
                            originalData = DeepCopyUtils.copy(settingData);
                            liveData.setValue(Resource.newSaveSucceed());
                        } else {
                            Logger.e(TAG, "saveData Failed >>>" + emptyDataApiResponse.toString());
                            // A non-success result reports the server's error code, while a
                            // transport error in onError reports failure without one.
                            liveData.setValue(Resource.newSaveFail(emptyDataApiResponse.getErrorCode()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "saveData Failed >>>" + e);
                        liveData.setValue(Resource.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds items for the channel at channelIndex. An empty map returns an empty list and leaves
     * the cached channel objects as they were. The channel spinner is added only when there is
     * more than one channel to choose from.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> baseSettingItems = new ArrayList<>();
        if (MapUtils.isEmpty(settingData.channelInfoMap)) {
            return baseSettingItems;
        }

        List<String> showChannels = ChannelResources.channelKeyListLocale(channelKeys);

        if (showChannels.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(ItemType.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(showChannels);
            channelItem.getCheckedPosition().setValue(channelIndex);
            baseSettingItems.add(channelItem);
        }

        currentChannelInfo = settingData.channelInfoMap.get(channelKeys.get(channelIndex));
        currentChannelItem = rangeData.channelInfo.channelMap.get(channelKeys.get(channelIndex));
        // If either the data or the range lacks this channel, only the channel spinner, when
        // present, is returned.
        if (currentChannelInfo == null || currentChannelItem == null) {
            return baseSettingItems;
        }

        /*
            Audio Enable
         */
        boolean audioEnable = true;
        // When the device omits the enable flag, audioEnable stays true so the other items remain
        // enabled, and no switch is shown.
        if (currentChannelInfo.audioEnable != null) {
            audioEnable = currentChannelInfo.audioEnable;
            BaseSettingItem<Boolean> audioEnableItem = new SwitchItem(ItemType.AUDIO_ENABLE.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_ENABLE));
            audioEnableItem.getLabelValue().setValue(currentChannelInfo.audioEnable);
            baseSettingItems.add(audioEnableItem);
        }

        /*
            Audio In
         */
        if (currentChannelItem.items.audioIn != null && currentChannelItem.items.audioIn.items != null && currentChannelInfo.audioIn != null) {
            SpinnerItem audioInItem = new SpinnerItem(ItemType.AUDIO_IN.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_INPUT_TYPE));
            List<String> audioInList = currentChannelItem.items.audioIn.items;
            List<String> audioInListLocale = new ArrayList<>();
            for (int i = 0; i < audioInList.size(); i++) {
                audioInListLocale.add(ChannelResources.getResource(audioInList.get(i)));
            }
            audioInItem.setItems(audioInListLocale);
            audioInItem.getCheckedPosition().setValue(audioInList.indexOf(currentChannelInfo.audioIn));
            audioInItem.getDisable().setValue(!audioEnable);
            baseSettingItems.add(audioInItem);
        }

        /*
            Output Volume
         */
        if (currentChannelItem.items.outVolume != null) {
            SpinnerItem outputVolumeItem = new SpinnerItem(ItemType.OUT_VOLUME.ordinal(), StringUtils.getString(R.string.IDS_OUTPUT_VOLUME));
            List<String> outputVolumeList = new ArrayList<>();
            // Options are every integer from min to max inclusive; for example, min 0 and max 3
            // give "0", "1", "2", "3", and the position equals the value minus min.
            for (int i = currentChannelItem.items.outVolume.min; i <= currentChannelItem.items.outVolume.max; i++) {
                outputVolumeList.add(String.valueOf(i));
            }
            outputVolumeItem.setItems(outputVolumeList);

            // A missing stored volume falls back to the range default; the position is found by
            // matching strings, so a value outside min..max yields -1.
            int value = currentChannelInfo.outVolume == null ? currentChannelItem.items.outVolume.defaultValue : currentChannelInfo.outVolume;
            // Unlike the other items, this one is disabled only when the enable flag is actually
            // reported; otherwise its disabled state is left unset.
            if (currentChannelInfo.audioEnable != null){
                outputVolumeItem.getDisable().setValue(!currentChannelInfo.audioEnable);
            }
            outputVolumeItem.getCheckedPosition().setValue(outputVolumeList.indexOf(String.valueOf(value)));
            baseSettingItems.add(outputVolumeItem);
        }

        /*
            Input Volume
         */
        if (currentChannelItem.items.inVolume != null) {
            SpinnerItem inputVolumeItem = new SpinnerItem(ItemType.IN_VOLUME.ordinal(), StringUtils.getString(R.string.IDS_INPUT_VOLUME));
            List<String> inputVolumeList = new ArrayList<>();
            // Same inclusive min..max listing as the output volume; for example, min 1 and max 5
            // give five options, with value 3 at position 2.
            for (int i = currentChannelItem.items.inVolume.min; i <= currentChannelItem.items.inVolume.max; i++) {
                inputVolumeList.add(String.valueOf(i));
            }
            inputVolumeItem.setItems(inputVolumeList);

            int value = currentChannelInfo.inVolume == null ? currentChannelItem.items.inVolume.defaultValue : currentChannelInfo.inVolume;
            inputVolumeItem.getDisable().setValue(!audioEnable);
            inputVolumeItem.getCheckedPosition().setValue(inputVolumeList.indexOf(String.valueOf(value)));
            baseSettingItems.add(inputVolumeItem);
        }

        /*
            Audio Code Type
         */
        if (currentChannelInfo.audioType != null && currentChannelItem.items.audioType != null) {
            SpinnerItem audioCodeItem = new SpinnerItem(ItemType.AUDIO_TYPE.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_CODE_TYPE));

            // audioList is the range's own list, so removing hidden items trims rangeData itself;
            // setItemData later indexes this same trimmed list, which keeps spinner positions
            // aligned with stored values.
            AudioTypeBean audioType = currentChannelItem.items.audioType;
            List<String> audioList = audioType.items;
            List<String> hideItems = audioType.hideItems;
            if (hideItems != null) {
                for (String hideItem : hideItems) {
                    if (audioList.contains(hideItem)) {
                        audioList.remove(hideItem);
                    }
                }
            }

            audioCodeItem.getDisable().setValue(!audioEnable);
            audioCodeItem.setItems(audioList);
            audioCodeItem.getCheckedPosition().setValue(audioList.indexOf(currentChannelInfo.audioType));
            baseSettingItems.add(audioCodeItem);
        }

        // The copy entry appears only when the helper returns more than one channel.
        ArrayList<String> copyEnableChannel = getCopyEnableChannel();

        if (copyEnableChannel != null && copyEnableChannel.size() > 1) {
            SkipItem copyItem = new SkipItem(ItemType.COPY.ordinal(), StringUtils.getString(R.string.IDS_COPY));
            baseSettingItems.add(copyItem);
        }
        return baseSettingItems;
    }

    /**
     * Copies the source channel's settings into each target channel, adjusting the copy to each
     * target's capabilities; a missing source or null settingData does nothing, and the source
     * itself or any target without data is skipped.
     */
    @Override
    public void copy(String currentChannel, List<String> targetChannels, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData) {
        if (settingData == null) {
            return;
        }
        AudioSettingData.ChannelInfoBean sourceChannelInfo = settingData.channelInfoMap.get(currentChannel);
        if (sourceChannelInfo == null) {
            return;
        }
        for (String targetChannel : targetChannels) {
            if (currentChannel.equals(targetChannel)) {
                continue;
            }
            AudioSettingData.ChannelInfoBean targetChannelInfo = settingData.channelInfoMap.get(targetChannel);
            if (targetChannelInfo == null) {
                Logger.d(TAG, "copy ch %s but data null!", targetChannel);
                continue;
            }

            AudioSettingData.ChannelInfoBean finalAudioSettingInfo = DeepCopyUtils.copy(sourceChannelInfo);

            // A target that lacks the enable flag must not gain one from the copy.
            if (targetChannelInfo.audioEnable == null) {
                finalAudioSettingInfo.audioEnable = null;
            }

            // If the source lacks the flag but the target has it, the target keeps its own value.
            if (finalAudioSettingInfo.audioEnable == null && targetChannelInfo.audioEnable != null) {
                finalAudioSettingInfo.audioEnable = targetChannelInfo.audioEnable;
            }

            ChannelInfoBean.CHItemBean targetChannelItem = rangeData.channelInfo.channelMap.get(targetChannel);

            // The source codec is kept only if the target's range lists it, otherwise the target
            // keeps its own; if the target's range has no codec list, the source value is copied
            // unchecked.
            if (finalAudioSettingInfo.audioType != null && targetChannelItem.items.audioType != null) {
                if (!targetChannelItem.items.audioType.items.contains(finalAudioSettingInfo.audioType)) {
                    finalAudioSettingInfo.audioType = targetChannelInfo.audioType;
                }
            } else if (finalAudioSettingInfo.audioType == null && targetChannelInfo.audioType != null) {
                finalAudioSettingInfo.audioType = targetChannelInfo.audioType;
            }

            // Out-of-range volumes fall back to the target's own value; for example, a source
            // volume of 10 with a target range of 0..8 keeps the target's volume.
            if (finalAudioSettingInfo.outVolume != null && targetChannelItem.items.outVolume != null) {
                if (finalAudioSettingInfo.outVolume < targetChannelItem.items.outVolume.min || finalAudioSettingInfo.outVolume > targetChannelItem.items.outVolume.max) {
                    finalAudioSettingInfo.outVolume = targetChannelInfo.outVolume;
                }
            } else if (finalAudioSettingInfo.outVolume == null && targetChannelInfo.outVolume != null) {
                finalAudioSettingInfo.outVolume = targetChannelInfo.outVolume;
            }

            // The audio input value is copied without checking it against the target's range.
            if (finalAudioSettingInfo.audioIn == null && targetChannelInfo.audioIn != null) {
                finalAudioSettingInfo.audioIn = targetChannelInfo.audioIn;
            }

            if (finalAudioSettingInfo.inVolume != null && targetChannelItem.items.inVolume != null) {
                if (finalAudioSettingInfo.inVolume < targetChannelItem.items.inVolume.min || finalAudioSettingInfo.inVolume > targetChannelItem.items.inVolume.max) {
                    finalAudioSettingInfo.inVolume = targetChannelInfo.inVolume;
                }
            } else if (finalAudioSettingInfo.inVolume == null && targetChannelInfo.inVolume != null) {
                finalAudioSettingInfo.inVolume = targetChannelInfo.inVolume;
            }

            // The target's entry is replaced by a new object, so any earlier reference to the old
            // object no longer reflects settingData.
            settingData.channelInfoMap.put(targetChannel, finalAudioSettingInfo);

            // Channels grouped with the target that are not targets themselves get the group's
            // shared fields copied from the new target data; targets are skipped because they
            // receive their own full copy.
            ChannelSameItem channelSameItem = MultiEyeCompat.findChannelsGroup(targetChannel, rangeData.getChannelSameItems());

            if (channelSameItem != null) {
                List<String> sameChannels = channelSameItem.getDataSameChannels().getItems().getItems();
                for (String sameChannel : sameChannels) {
                    if (sameChannel.equals(targetChannel) || targetChannels.contains(sameChannel)) {
                        continue;
                    }
                    MultiEyeCompat.copyFields(settingData.channelInfoMap.get(targetChannel), settingData.channelInfoMap.get(sameChannel), channelSameItem.getDataSameItems().getItems().getItems());
                }
            }
        }
        // When the copy source is not the displayed channel, the displayed channel may have been a
        // target whose entry was just replaced, so items are rebuilt to re-cache
        // currentChannelInfo from the map.
        if (!currentChannel.equals(getCurChannel())) {
            liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
        }
    }

    /**
     * Writes the value from the item with the given ordinal into the current channel's data.
     * Spinners report positions, and these are mapped back through the same range lists
     * genSettingItems used.
     */
    @Override
    public void setItemData(int itemType, Object obj, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, MutableLiveData<Boolean> saveEnableLd) {
        boolean doCompat = true;
        switch (ItemType.fromOrdinal(itemType)) {
            case AUDIO_ENABLE:
                if (obj instanceof Boolean) {
                    // Items are rebuilt only when the flag actually changes, so dependent items
                    // get enabled or disabled; an unchanged value also skips group propagation.
                    if (currentChannelInfo.audioEnable != (Boolean) obj) {
                        currentChannelInfo.audioEnable = (Boolean) obj;
                        liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                    } else {
                        doCompat = false;
                    }
                }
                break;
            case AUDIO_IN:
                if (obj instanceof Integer) {
                    // The position indexes the raw range list, whose order matches the localized
                    // options.
                    currentChannelInfo.audioIn = currentChannelItem.items.audioIn.items.get((Integer) obj);
                }
                break;
            case OUT_VOLUME:
                if (obj instanceof Integer) {
                    // The spinner lists min..max in order, so the volume is the range min plus the
                    // position; for example, with min 1, position 0 stores 1.
                    currentChannelInfo.outVolume = currentChannelItem.items.outVolume.min + (Integer) obj;
                }
                break;
            case IN_VOLUME:
                if (obj instanceof Integer) {
                    // Same position-to-value mapping as the output volume; for example, min 1 at
                    // position 2 stores 3.
                    currentChannelInfo.inVolume = currentChannelItem.items.inVolume.min + (Integer) obj;
                }
                break;
            case AUDIO_TYPE:
                if (obj instanceof Integer) {
                    // Indexes the list already trimmed of hidden items in genSettingItems,
                    // matching what the spinner displayed.
                    currentChannelInfo.audioType = currentChannelItem.items.audioType.items.get((Integer) obj);
                }
                break;
            case CH:
                if (obj instanceof Integer) {
                    // Switching channels rebuilds the items, which refreshes currentChannelInfo
                    // and currentChannelItem before any further edits.
                    channelIndex = (int) obj;
                    liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            default:
                break;
        }
        if (doCompat) {
            // Passes the item's name, the current channel key and a lookup into settingData, so
            // the helper can apply the change to grouped channels; this also runs for channel
            // switches.
            MultiEyeCompat.compatMulEyeDeviceByReflect(ItemType.fromOrdinal(itemType).name(), channelKeys.get(channelIndex), rangeData.getChannelSameItems(), channelKey -> settingData.channelInfoMap.get(channelKey));
        }
    }


    /*-------------------------------------------------------------------*
     *                             Public Methods                        *
     *-------------------------------------------------------------------*/

    public AudioSettingData.ChannelInfoBean getCurChannelInfo() {
        // Returns the object cached by the last genSettingItems call, which is null before items
        // are first built.
        return currentChannelInfo;
    }

    /**
     * Returns an empty string when nothing has loaded or no channel survived filtering.
     */
    public String getCurChannel() {
        if (settingData != null && !MapUtils.isEmpty(settingData.channelInfoMap)) {
            return channelKeys.get(channelIndex);
        }
        return "";
    }

    /**
     * Returns null when there is no data; otherwise it asks the helper for copyable channels,
     * using the current channel's copyCh and all channel keys.
     */
    public ArrayList<String> getCopyEnableChannel() {
        if (settingData == null || MapUtils.isEmpty(settingData.channelInfoMap)) {
            return null;
        }

        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, currentChannelInfo.copyCh, channelKeys);
    }

}
