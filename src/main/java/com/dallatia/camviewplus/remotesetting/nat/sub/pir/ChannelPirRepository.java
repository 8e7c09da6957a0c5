/*
 * Loads the per-channel PIR alarm settings and their allowed ranges from the device API, turns the
 * selected channel's settings into setting-row models for the UI, writes row edits back into the
 * in-memory config, and sends that config to the device on save. loadData zips the range and
 * config requests. It drops channels whose entry carries a reason, keeps a deep copy as the saved
 * baseline, and builds rows through genSettingItems, which also picks channelInfo and rangeItems
 * for the selected index. setItemData, copy and saveData work on that shared state, so they return
 * early or report failure until a load has succeeded. checkDataChange compares the edited config
 * with the baseline, and setRsDevice must be called before getCurChannelNo or
 * getAllCopyEnableChannel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
import com.dallatia.network.dallatia.function.PirAlarmApi;

import envelope.ApiResponse;
import envelope.EmptyData;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChannelPirRepository {
    private static final String TAG = "ChannelPirRepository";

    private RSDevice device;
    private Context context;
    private ApiLoginInfo apiLoginInfo;
    private Disposable loadDisposable;
    private Disposable saveDisposable;
    /**
     * Position in the key order of the config's channel map. The same position is used for the
     * channel spinner, and its key is used to look up the range entry.
     */
    private int curIndex = 0;
    private PirChannelConfigRange rangeConfig;
    /**
     * Edited in place by setItemData and copy, and sent unchanged by saveData.
     */
    private PirChannelConfig config;
    /**
     * Points at the entry inside config for the current channel, so setters called on it change
     * config directly. genSettingItems reassigns it.
     */
    private PirChannelConfig.ChannelInfo channelInfo;
    /**
     * Deep-copied baseline, taken after a successful load and after a successful save.
     * checkDataChange compares config against it.
     */
    private PirChannelConfig savedConfig;
    private PirChannelConfigRange.ChannelInfo.ChannelInfoItems rangeItems;

    /**
     * Row identifiers, used both as the type of each generated setting item and as the type
     * argument of setItemData.
     */
    interface ItemType {
        int CHANNEL = 0;
        int ENABLE = 1;
        int FLOOD_LIGHT = 2;
        int SENSITIVITY = 3;
        int REGION_SETTING = 4;
        int COPY = 5;
        int DETECT_AREA = 6;
    }

    public ChannelPirRepository(Context context, ApiLoginInfo apiLoginInfo) {
        this.context = context;
        this.apiLoginInfo = apiLoginInfo;
    }

    /**
     * Relies on PirChannelConfig.equals. It returns false until a load has set both configs.
     */
    public boolean checkDataChange() {
        if (savedConfig != null && config != null) {
            return !savedConfig.equals(config);
        }
        return false;
    }

    /**
     * Cancels any pending load or save so their observers stop receiving results, then drops the
     * context reference.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        context = null;
    }

    /**
     * For each checked channel except the source, the entry is replaced with a deep copy of the
     * source only when both copy flags are equal and the source flag is non-null. For example, a
     * source flag "A" overwrites a target flagged "A" but leaves one flagged "B" unchanged.
     * Unknown channel keys are skipped silently.
     */
    public void copy(String copyFromChannel, List<String> checkedList, MutableLiveData<Resource<List<BaseSettingItem>>> liveData) {
        if (config == null) {
            return;
        }
        PirChannelConfig.ChannelInfo sChannelInfo = config.getChannelInfoMap().get(copyFromChannel);
        if (sChannelInfo == null) {
            return;
        }

        for (String s : checkedList) {
            if (copyFromChannel.equals(s)) {
                continue;
            }
            PirChannelConfig.ChannelInfo tChannelInfo = config.getChannelInfoMap().get(s);
            if (tChannelInfo != null && sChannelInfo.getCopyChFlag() != null && Objects.equals(sChannelInfo.getCopyChFlag(), tChannelInfo.getCopyChFlag())) {
                // A deep copy keeps later edits to one channel from showing up in the others.
                tChannelInfo = DeepCopyUtils.copy(sChannelInfo);
                config.getChannelInfoMap().put(s, tChannelInfo);
            }
        }
        // Rebuilding the rows also re-reads channelInfo from the map, because copy may have
        // replaced the current channel's entry object.
        liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Filters the config's channel keys by the current channel's copy flag and the device. The
     * cast assumes the helper returns an ArrayList.
     */
    public ArrayList<String> getAllCopyEnableChannel() {
        ArrayList<String> sourceList = new ArrayList<>(config.getChannelInfoMap().keySet());
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, channelInfo.getCopyChFlag(), sourceList);
    }

    /**
     * The key order comes from the map's own iteration order, which is the same order
     * genSettingItems and the spinner use.
     */
    public String getCurChannel() {
        return new ArrayList<>(config.getChannelInfoMap().keySet()).get(curIndex);
    }

    public PirChannelConfig.ChannelInfo getCurChannelInfo() {
        return channelInfo;
    }

    /**
     * Translates the current API channel key into the device's channel number by matching each
     * device channel's apiChannel. It returns -1 when no device channel matches.
     */
    public int getCurChannelNo() {
        String result = new ArrayList<>(config.getChannelInfoMap().keySet()).get(curIndex);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            RSChannel channel = device.getChannelList().get(i);
            if (result.equals(channel.getChannelAbility().getApiChannel())) {
                return channel.getModel().getChannelNO();
            }
        }
        return -1;
    }

    public PirChannelConfigRange.ChannelInfo.ChannelInfoItems getCurChannelRange() {
        return rangeItems;
    }

    /**
     * Returns an empty list when the map is empty, leaving channelInfo and rangeItems as they
     * were. Otherwise rows are added in a fixed order: channel, enable, then the optional
     * sensitivity, flood light, region, detect area and copy rows.
     */
    private List<BaseSettingItem> genSettingItems() {
        List<BaseSettingItem> items = new ArrayList<>();
        if (MapUtils.isEmpty(config.getChannelInfoMap())) {
            return items;
        }

        List<String> mChannelKey = new ArrayList<>(config.getChannelInfoMap().keySet());

        channelInfo = config.getChannelInfoMap().get(mChannelKey.get(curIndex));
        this.rangeItems = rangeConfig.getChannelInfo().getItems().get(mChannelKey.get(curIndex));

        BaseSettingItem channelItem;
        List<String> channelList = ChannelResources.channelKeyListLocale(mChannelKey);
        // A spinner is shown only when there is more than one channel to switch between. A single
        // channel is shown as plain text.
        if (channelList.size() > 1) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(channelList);
            spinnerItem.getCheckedPosition().setValue(curIndex);
            channelItem = spinnerItem;
        } else {
            channelItem = new TextItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelList.get(0)));
        }
        items.add(channelItem);

        SwitchItem switchItem = new SwitchItem(ItemType.ENABLE, StringUtils.getString(R.string.IDS_ENABLE), new MutableLiveData<>(channelInfo.isEnable()));
        items.add(switchItem);

        // The sensitivity row appears only when the range offers at least one value. The spinner
        // shows those values as strings in range order.
        if (rangeItems.getItems().getSensitivity() != null && !CollectionUtils.isEmpty(rangeItems.getItems().getSensitivity().getItems())) {
            List<Integer> mItems = rangeItems.getItems().getSensitivity().getItems();
            SpinnerItem sensitivityItem = new SpinnerItem(ItemType.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<String> sensitivityList = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                sensitivityList.add(String.valueOf(mItems.get(i)));
            }
            sensitivityItem.setItems(sensitivityList);
            // The checked position is the index of the current sensitivity in the range list. For
            // example, with range [1, 2, 3] and sensitivity 2 the position is 1, and the position
            // is -1 when the value is absent.
            sensitivityItem.getCheckedPosition().setValue(mItems.indexOf(channelInfo.getSensitivity()));
            items.add(sensitivityItem);
        }

        // The flood light row is shown only when the device reports the field, meaning a non-null
        // Boolean.
        if (channelInfo.isLightLinkage() != null) {
            SwitchItem floodLightItem = new SwitchItem(ItemType.FLOOD_LIGHT, StringUtils.getString(R.string.IDS_FLOOD_LIGHT), new MutableLiveData<>(channelInfo.isLightLinkage()));
            items.add(floodLightItem);
        }
        if (!CollectionUtils.isEmpty(channelInfo.getRegionSetting())) {
            SkipItem alertAreaItem = new SkipItem(ItemType.REGION_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING));
            items.add(alertAreaItem);
        }

        // The region and detect-area rows share the same label but carry different types, so
        // setItemData stores their results in different fields.
        if (!CollectionUtils.isEmpty(channelInfo.getDetectArea())) {
            SkipItem alertAreaItem = new SkipItem(ItemType.DETECT_AREA, StringUtils.getString(R.string.IDS_AREA_SETTING));
            items.add(alertAreaItem);
        }

        // The copy row is offered only to channels that carry a copy flag, matching the condition
        // copy checks.
        if (channelInfo.getCopyChFlag() != null) {
            SkipItem copyItem = new SkipItem(ItemType.COPY, StringUtils.getString(R.string.IDS_COPY));
            items.add(copyItem);
        }

        return items;
    }


    /**
     * Zip waits for both requests and combines the latest pair. State is assigned only when both
     * results are "success", and errors from either request end in onError with a failure
     * resource.
     */
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem>>> liveData) {
        Observable.zip(PirAlarmApi.getPirChannelConfigRange(context, apiLoginInfo), getPirConfigAndFilter(), new BiFunction<ApiResponse<PirChannelConfigRange>, ApiResponse<PirChannelConfig>, List<BaseSettingItem>>() {
            @Override
            public @NonNull List<BaseSettingItem> apply(@NonNull ApiResponse<PirChannelConfigRange> rangeResponse, @NonNull ApiResponse<PirChannelConfig> response) throws Exception {
                if ("success".equals(rangeResponse.getResult()) && "success".equals(response.getResult())) {
                    rangeConfig = rangeResponse.getData();
                    config = response.getData();
                    // The baseline must be a deep copy, because later edits mutate config's nested
                    // objects in place.
                    savedConfig = DeepCopyUtils.copy(config);
                    return genSettingItems();
                }
                return null;
            }
        }).subscribe(new Observer<List<BaseSettingItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so that clear can cancel an in-flight load.
                loadDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem> baseSettingItems) {
                liveData.setValue(Resource.newIdleSucceed(baseSettingItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                liveData.setValue(Resource.newMoreFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes channels whose entry has a non-null reason before anything else sees the map, so
     * indices, rows and saves cover only the remaining channels. Iterator.remove is used because
     * removing through the map during iteration would throw.
     */
    private Observable<ApiResponse<PirChannelConfig>> getPirConfigAndFilter() {
        return PirAlarmApi.getPirChannelConfig(context, apiLoginInfo).map(pirChannelConfigApiResponse -> {
            if (pirChannelConfigApiResponse.getData() != null
                    && pirChannelConfigApiResponse.getData().getChannelInfoMap() != null) {
                Iterator<Map.Entry<String, PirChannelConfig.ChannelInfo>> iterator =
                        pirChannelConfigApiResponse.getData().getChannelInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PirChannelConfig.ChannelInfo> entry = iterator.next();
                    if (entry.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return pirChannelConfigApiResponse;
        });
    }


    /**
     * Fails at once if nothing was loaded. Otherwise it signals "doing" and then success or
     * failure from the API result string.
     */
    public void saveData(MutableLiveData<Resource<EmptyData>> liveData) {
        if (config == null) {
            liveData.setValue(Resource.newSaveFail());
            return;
        }
        liveData.setValue(Resource.newSaveDoing());
        PirAlarmApi.setPirChannelConfig(context, apiLoginInfo, config).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                saveDisposable = d;
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> emptyDataApiResponse) {
                if ("success".equals(emptyDataApiResponse.getResult())) {
                    // Refreshing the baseline makes checkDataChange return false until the next
                    // edit.
                    savedConfig = DeepCopyUtils.copy(config);
                    liveData.setValue(Resource.newSaveSucceed());
                } else {
                    Logger.e(TAG, "saveData Failed >>>" + emptyDataApiResponse.toString());
                    liveData.setValue(Resource.newSaveFail());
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
     * Applies one row edit to the current channel. Values of the wrong type are ignored, and only
     * a channel switch regenerates the rows, because the other edits are already shown by the row
     * that sent them.
     */
    public void setItemData(int type, Object value, MutableLiveData<Resource<List<BaseSettingItem>>> liveData) {
        if (channelInfo == null) {
            return;
        }
        switch (type) {
            case ItemType.CHANNEL:
                if (value instanceof Integer) {
                    // Selecting the channel that is already current does nothing, which avoids a
                    // rebuild loop when the spinner re-reports its position.
                    if (curIndex != (Integer) value) {
                        curIndex = (Integer) value;
                        liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case ItemType.ENABLE:
                if (value instanceof Boolean) {
                    channelInfo.setEnable((Boolean) value);
                }
                break;
            case ItemType.FLOOD_LIGHT:
                if (value instanceof Boolean) {
                    channelInfo.setLightLinkage((Boolean) value);
                }
                break;
            case ItemType.SENSITIVITY:
                if (value instanceof Integer) {
                    // The value is a spinner position, not a sensitivity. With range [1, 2, 3],
                    // position 2 stores sensitivity 3.
                    List<Integer> mSensitivityList = rangeItems.getItems().getSensitivity().getItems();
                    channelInfo.setSensitivity(mSensitivityList.get((Integer) value));
                }
                break;
            case ItemType.REGION_SETTING:
                if (value instanceof List) {
                    channelInfo.setRegionSetting((List) value);
                }
                break;
            case ItemType.DETECT_AREA:
                if (value instanceof List) {
                    // The caller's list is extended in place and then stored, so that list object
                    // becomes the channel's area.
                    List<PirChannelConfig.Point> mAreaSelectSkipBeans = (List<PirChannelConfig.Point>) value;
                    // For example, if the channel currently has 4 points and 2 arrive, two (0, 0)
                    // points are appended. A longer incoming list is stored unchanged.
                    int cur = mAreaSelectSkipBeans.size();
                    int needCount = channelInfo.getDetectArea().size();
                    // pad the incoming area up to the current area's point count
                    for (int i = cur; i < needCount; i++) {
                        mAreaSelectSkipBeans.add(new PirChannelConfig.Point(0, 0));
                    }
                    channelInfo.setDetectArea(mAreaSelectSkipBeans);
                }
                break;
        }
    }

    /**
     * The device supplies the channel list for getCurChannelNo and the copy-support check in
     * getAllCopyEnableChannel.
     */
    public void setRsDevice(RSDevice rsDevice) {
        this.device = rsDevice;
    }
}
