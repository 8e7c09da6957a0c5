/*
 * Runs the per-channel motion-detection settings page for a remote device, built as a list of
 * setting items from two device reads. The first read fetches each channel's allowed values
 * (ranges, option lists, read-only modes) into channelDetailMap. Only when that succeeds does the
 * second read fetch the current values into pageData, keeping a deep-copied baseline in
 * originalData. The channels that can be set are then filtered out and initView builds the item
 * list for the selected channel from its range entry (Params) and its value bean
 * (currentChannelBean). UI edits call the update methods, which change currentChannelBean and
 * usually rebuild the list; the save methods send the supported channels back to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean.ChannelBean;
import com.dallatia.network.dallatia.function.ChannelMotionApi;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * pageData and originalData are assigned ChannelMotionResponseBean values from the device reads
 * below; the other shared state (device, context, loading, loadFailed, saveSuccess) is used here
 * but set up outside this class.
 */
public class RemoteSettingChannelMotionViewModel extends BaseRemoteSettingViewModel<ChannelMotionResponseBean> {

    private static final String TAG = "RemoteSettingChannelMotion";

    /**
     * Allowed values per channel, keyed by the same api channel string as pageData's channel map;
     * filled by the range read and read by initView to pick Params.
     */
    private Map<String, ChannelMotionRangeBean.ChannelInfoBean.ChannelBean> channelDetailMap;
    private List<String> supportedChannels = new ArrayList<>();       // 支持移动侦测的通道暂时不用名称，需要用apiChannel
    /**
     * Set by getCurrentChannelIndex on every initView; when no device channel matches, it keeps
     * its previous value (0 at start).
     */
    private int currentChannelIndex;                                  // 当前通道在设备通道列表中的位置
    private int currentChannelPosition = 0;                           // Spinner当前选择的position
    private ChannelBean currentChannelBean;
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();    // 没有通道支持移动侦测时为true，在加载时判断支持数目后赋值
    private final MutableLiveData<List<MultiItemEntity>> channelMotionParamData = new SingleLiveEvent<>();
    /**
     * Replaced in initView only when channelDetailMap has an entry for the selected channel;
     * otherwise the value from the previous build stays in use.
     */
    private ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean Params;    // 当前通道对应的Params
    /**
     * Reset to true at the start of each initView and cleared only when the channel's mulSwitch is
     * "PIR_and_Person", which drops the sensitivity spinner from that build.
     */
    private boolean showSensitivity = true;
    /** The camera SMD drop-down last built; an IPC's target type drop-down has the same label. */
    private SpinnerItem cameraSmdItem;
    /**
     * Receives the whole response when a plain save returns a result other than "success", so the
     * view can show the device's error.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> resultData = new SingleLiveEvent<>();    // result error data.
    /** A single read (refresh) ended: true when it succeeded. */
    private final MutableLiveData<Boolean> success = new SingleLiveEvent<>();

    public RemoteSettingChannelMotionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Without a device or its login info both reads are skipped silently; loading is never
        // set, so the page just stays empty.
        if (device == null) {
            Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (device.getApiLoginInfo() == null) return;

        // false routes every failure of this load to loadFailed rather than to success.
        queryChannelMotionRangeData(false);
    }

    /**
     * isSingleApiRead selects how failure is reported: true (a refresh) posts false to success,
     * false (first load) posts true to loadFailed. On success control moves on to
     * queryChannelMotionData with the same flag.
     */
    public void queryChannelMotionRangeData(boolean isSingleApiRead) {
        // loading stays true across both chained reads; every failure path here clears it, and
        // after a successful hand-off the second read clears it.
        loading.setValue(true);
        final ApiRequest<ChannelMotionRequestBean> request = new ApiRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        request.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionPageRange(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<ChannelMotionRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ChannelMotionRangeBean> response) {
                        // A response missing its result or data is treated as a failed read.
                        if (response.getResult() == null || response.getData() == null) {
                            loading.setValue(false);
                            if (isSingleApiRead) {
                                success.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        String error = response.getErrorCode();
                        // "no_heartbeat" reports the failure at once; evaluation then continues
                        // with the result check below.
                        if (error != null && error.equals("no_heartbeat")) {
                            if (isSingleApiRead) {
                                success.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                        }
                        if ("success".equals(response.getResult())) {
                            // The ranges are kept for all channels at once, so later channel
                            // switches need no new range read.
                            channelDetailMap = response.getData().getChannelInfo().getChannelDetailInfo();
                            if (channelDetailMap != null) {
                                // Returns without clearing loading because the chained read owns
                                // it from here.
                                queryChannelMotionData(isSingleApiRead);
                                return;
                            } else {
                                Logger.log(TAG, "Channel Motion Range Query Failed!!!");
                            }
                        }
                        // Reached when the result is not "success" or the range map is null.
                        loading.setValue(false);
                        if (isSingleApiRead) {
                            success.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isSingleApiRead) {
                            success.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run after the range read has filled channelDetailMap, since initView looks up ranges
     * there. loading is cleared in onComplete on the normal path and in the failure branches.
     */
    private void queryChannelMotionData(boolean isSingleApiRead) {
        final ApiRequest<ChannelMotionRequestBean> request = new ApiRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        request.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionParamData(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<ChannelMotionResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ChannelMotionResponseBean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loading.setValue(false);
                            if (isSingleApiRead) {
                                success.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        // A non-null result other than "success" reports nothing here; only
                        // onComplete clears loading.
                        if ("success".equals(response.getResult())) {
                            pageData = response.getData();
                            // A deep copy keeps the baseline separate. Without it, edits made
                            // through currentChannelBean would also change originalData, and the
                            // change check would always report no change.
                            originalData = DeepCopyUtils.copy(pageData);

                            // Recomputed on every read, so a channel that went offline since the
                            // last load drops out of the spinner.
                            supportedChannels = getSupportSetUpMotionChannelList();     // 获取支持移动侦测设置的通道
                            if (supportedChannels.size() == 0) {
                                noChannelSupport.setValue(true);
                                // No item list is built; the view learns of this only through
                                // noChannelSupport.
                                return;
                            } else {
                                noChannelSupport.setValue(false);
                            }
                            // Keeps the selection valid after a reload shrinks the list, e.g.
                            // position 3 with only 2 supported channels becomes 0.
                            if (currentChannelPosition >= supportedChannels.size()) {
                                currentChannelPosition = 0;
                            }
                            // The first load reports success through the posted item list; only a
                            // refresh also posts true to success.
                            initView();

                            if (isSingleApiRead) {
                                success.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isSingleApiRead) {
                            success.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears loading for both the success and the empty-channel returns above.
                        loading.setValue(false);
                    }
                });
    }

    /**
     * isSaveOnly is passed through unchanged to saveSuccess when the device accepts the save.
     * Requires at least one supported channel: with an empty supportedChannels the position lookup
     * throws IndexOutOfBoundsException.
     */
    public void saveChannelMotionData(final boolean isSaveOnly) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);     // 保存配置前显示加载动效

        final ApiRequest<ChannelMotionResponseBean> request = new ApiRequest<>();
        // Only channels in supportedChannels go into the submitted map. Offline or "Not
        // configured" channels that the device returned are dropped from pageData before it is
        // sent.
        Map<String, ChannelBean> submitMap = new HashMap<>(supportedChannels.size());
        // Example: supported [CH1, CH3] with CH2 offline in pageData sends CH1 and CH3; pageData's
        // channel map is then replaced, so CH2 is gone from pageData as well.
        String currentChannel = supportedChannels.get(currentChannelPosition);
        for (int i = 0; i < supportedChannels.size(); i++) {
            if (supportedChannels.get(i).equals(currentChannel)) {
                submitMap.put(currentChannel, currentChannelBean); // 更改的是哪个通道的数据
            } else {
                submitMap.put(supportedChannels.get(i), pageData.getChannelInfo().get(supportedChannels.get(i)));
            }
        }
        pageData.setChannelInfo(submitMap);
        pageData.setPageType("ChannelConfig");
        request.setData(pageData);
        // The baseline is replaced before the device answers, so checkChannelMotionDataChanged
        // reports no change afterwards whatever the save result.
        originalData = DeepCopyUtils.copy(pageData);    // 每次保存都更新originalBean的数据
        ChannelMotionApi.setChannelMotionParamData(context, request, device.getApiLoginInfo())
                .subscribe(response -> {
                    loading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // The toast is shown here; the view reads the boolean to decide what
                        // follows the save.
                        saveSuccess.setValue(isSaveOnly);
                    } else {
                        // loading is already cleared above; only the response is handed over.
                        resultData.setValue(response);
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Used by the detection-mode spinner: submits the same channel map as saveChannelMotionData
     * but leaves originalData alone, since a successful save reloads everything.
     */
    public void saveAndReload() {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        final ApiRequest<ChannelMotionResponseBean> request = new ApiRequest<>();
        Map<String, ChannelBean> submitMap = new HashMap<>(supportedChannels.size());
        String currentChannel = supportedChannels.get(currentChannelPosition);
        for (int i = 0; i < supportedChannels.size(); i++) {
            if (supportedChannels.get(i).equals(currentChannel)) {
                submitMap.put(currentChannel, currentChannelBean); // 更改的是哪个通道的数据
            } else {
                submitMap.put(supportedChannels.get(i), pageData.getChannelInfo().get(supportedChannels.get(i)));
            }
        }
        pageData.setChannelInfo(submitMap);
        pageData.setPageType("ChannelConfig");
        request.setData(pageData);
        loading.setValue(true);
        ChannelMotionApi.setChannelMotionParamData(context, request, device.getApiLoginInfo())
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // Reloads with isSingleApiRead false, so the fresh values replace pageData
                        // and originalData and a failed reload shows as loadFailed; loading stays
                        // on until that reload ends.
                        initData();     // success时重新加载数据
                    } else {
                        loading.setValue(false);
                        // The device's error code is turned into a message here instead of going
                        // to resultData as in a plain save.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * 切换到Spinner选择的通道，位置与当前一致时不刷新。
     *
     * @param position 选择的指定位置
     */
    private void selectChannel(int position) {
        // The upper bound is the size of the device's channel list, while the position indexes
        // supportedChannels.
        if (position < 0 || position >= device.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.log(TAG, "selectChannel position is ==>>>" + position);
        // Re-selecting the shown channel would only rebuild identical items.
        if (position == currentChannelPosition) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        // Edits to the previous channel stay in pageData, because currentChannelBean is the bean
        // held in pageData's map, so switching channels keeps them and a later save sends them.
        currentChannelPosition = position;      // 获取当前选择的position索引

        initView();
    }

    /**
     * 设置保存按钮的状态
     * 1.如果目前的数据和原始数据不一致，则返回true，也就不把保存按钮置灰
     * 2.如果目前的数据和原始数据一致，则返回false，也就是把保存按钮置灰
     *
     * @return 数据是否有变化
     */
    public boolean checkChannelMotionDataChanged() {
        // With no loaded data the page is also flagged as having no supported channel, and the
        // save button stays disabled.
        if (pageData == null) {
            noChannelSupport.setValue(true);
            return false;
        }
        return !pageData.equals(originalData);
    }

    /**
     * Rebuilds the whole item list for the selected channel; callers run it after any change that
     * alters which items show or whether they are enabled. Requires pageData and a non-empty
     * supportedChannels, since the channel lookups index that list.
     */
    private void initView() {
        // Runs before the null checks, so the device channel index follows the selection even when
        // the build stops early.
        getCurrentChannelIndex();
        showSensitivity = true;

        if (pageData == null) {
            loadFailed.setValue(true);
            return;
        }

        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }

        if (supportedChannels.size() > 0) {
            // The range entry is looked up by the same api channel key as the value bean.
            final ChannelMotionRangeBean.ChannelInfoBean.ChannelBean channelParamsRangeBean = channelDetailMap.get(supportedChannels.get(currentChannelPosition));
            if (channelParamsRangeBean != null) {
                Params = channelParamsRangeBean.getItems();
            }
        }
        // This is the same object held in pageData's channel map, so later setter calls on
        // currentChannelBean change pageData directly.
        currentChannelBean = pageData.getChannelInfo().get(supportedChannels.get(currentChannelPosition));

        final List<MultiItemEntity> data = new ArrayList<>();

        // 加载出Spinner数据（通道列表）
        final SpinnerItem channelSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        // Spinner positions match supportedChannels order, which is why a spinner position can be
        // handed straight to selectChannel.
        channelSpinner.setItems(ChannelResources.channelKeyListLocale(supportedChannels));
        channelSpinner.getCheckedPosition().setValue(currentChannelPosition);
        data.add(channelSpinner);

        // Each item is added only when the device gives both a range and a current value for it;
        // the order of these blocks is the order of the list.
        if (Params.getMulSwitch() != null && currentChannelBean.getMulSwitch() != null) {
            final SpinnerItem detectionEvent = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH));
            final List<String> modelList = new ArrayList<>();
            // Device tokens map to localized labels; a token outside these six adds no label, and
            // the label positions then no longer line up with the raw item list that
            // updateSpinnerItem indexes.
            for (String mulSwitchModel : Params.getMulSwitch().getItems()) {
                if ("Disable".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_DISABLE));
                }
                if ("Enable".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_ENABLE));
                }
                if ("Motion".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_MOTION));
                }
                if ("PIR_and_Motion".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_PIR_MOTION));
                }
                if ("PIR_and_Person".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_PIR_PERSON));
                }
                if ("Person".equals(mulSwitchModel)) {
                    modelList.add(StringUtils.getString(R.string.IDS_PEDESTRIAN));
                }

            }
            detectionEvent.setItems(modelList);
            /* 选择 PIR_and_Person 时不显示灵敏度 */
            if ("PIR_and_Person".equals(currentChannelBean.getMulSwitch())) {
                showSensitivity = false;
            }

            // The checked position is the index in the raw item list, or -1 when the current mode
            // is not in it.
            detectionEvent.getCheckedPosition().setValue(Params.getMulSwitch().getItems().indexOf(currentChannelBean.getMulSwitch()));
            data.add(detectionEvent);
        }

        // 加载出Switch数据（Enable）
        if (Params.getSwitchX() != null && currentChannelBean.getSwitchX() != null) {
            final BaseSettingItem<Boolean> enable = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            enable.getLabelValue().setValue(currentChannelBean.getSwitchX());
            data.add(enable);
        }

        // 加载出Seekbar数据（Distance）
        if (Params.getDistance() != null && currentChannelBean.getDistance() != null) {
            final SeekBarItem distance = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DISTANCE));
            distance.setSeekParams(Params.getDistance().getMin(), Params.getDistance().getMax(), currentChannelBean.getDistance());
            data.add(distance);
        }

        // 加载出Spinner数据（Sensitivity）
        if (showSensitivity) {
            // Example: items [1, 2, 3, 4] become labels "1" to "4", and a current sensitivity of 3
            // checks position 2.
            if (Params.getSensitivity() != null && currentChannelBean.getSensitivity() != null) {
                final SpinnerItem sensitivity = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
                final List<Integer> sensitivityListInteger = Params.getSensitivity().getItems();        // 1 2 3 4...
                final List<String> sensitivityListString = new ArrayList<>();                      // "1" "2" "3" "4"...
                for (int i = 0; i < sensitivityListInteger.size(); i++) {
                    sensitivityListString.add(String.valueOf(sensitivityListInteger.get(i)));
                }
                sensitivity.setItems(sensitivityListString);
                sensitivity.getCheckedPosition().setValue(sensitivityListInteger.indexOf(currentChannelBean.getSensitivity()));
                // Dependent items are greyed out while detection is switched off; a null switch
                // counts as on.
                sensitivity.getDisable().setValue(!convertSwitchObject(currentChannelBean.getSwitchX()));
                data.add(sensitivity);
            }
        }

        // 加载出Spinner数据（Target Type）
        if (Params.getTargetType() != null && currentChannelBean.getTargetType() != null) {
            // The label chosen here also decides which branch of updateSpinnerItem handles this
            // spinner.
            final SpinnerItem targetType;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                targetType = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_CAMERA));
            } else {
                targetType = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_RECORDER));
            }

            final List<String> targetTypeList = Params.getTargetType().getItems();          // `Pedestrian` `Vehicle` `Pedestrain & Vehicle` ...
            final List<String> targetTypeListString = new ArrayList<>();
            for (int i = 0; i < targetTypeList.size(); i++) {
                targetTypeListString.add(ChannelResources.getResource(targetTypeList.get(i)));
            }
            targetType.setItems(targetTypeListString);
            targetType.getCheckedPosition().setValue(targetTypeList.indexOf(currentChannelBean.getTargetType()));
            // Mode "r" makes the spinner read-only even while detection is on.
            targetType.getDisable().setValue("r".equals(Params.getTargetType().getMode()) || !convertSwitchObject(currentChannelBean.getSwitchX()));
            data.add(targetType);
        }


        // 加载出Spinner数据（Camera SMD）
        if (Params.getCameraSmd() != null && currentChannelBean.getCameraSmd() != null) {
            // Same label as an IPC's target type spinner; updateSpinnerItem tells the two apart
            // through cameraSmdItem.
            final SpinnerItem cameraSmd = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_CAMERA));
            final List<String> targetTypeList = Params.getCameraSmd().getItems();
            final List<String> targetTypeListString = new ArrayList<>();
            for (int i = 0; i < targetTypeList.size(); i++) {
                targetTypeListString.add(ChannelResources.getResource(targetTypeList.get(i)));
            }
            cameraSmd.setItems(targetTypeListString);
            cameraSmd.getCheckedPosition().setValue(targetTypeList.indexOf(currentChannelBean.getCameraSmd()));
            cameraSmd.getDisable().setValue("r".equals(Params.getCameraSmd().getMode()) || !convertSwitchObject(currentChannelBean.getSwitchX()));
            data.add(cameraSmd);
            // Kept so a later IDS_SMD_CAMERA selection can be compared with this spinner's checked
            // position.
            cameraSmdItem = cameraSmd;
        }

        // 加载出Switch数据（Light Linkage）
        if (Params.getLightLinkage() != null && currentChannelBean.getLightLinkage() != null) {
            final BaseSettingItem<Boolean> lightLinkage = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE));
            lightLinkage.getLabelValue().setValue(currentChannelBean.getLightLinkage());
            lightLinkage.getDisable().setValue(!convertSwitchObject(currentChannelBean.getSwitchX()));
            data.add(lightLinkage);
        }

        // Area Setting
        if (Params.getRegionSetting() != null && Params.getMbcol() != null && Params.getMbrow() != null) {
            // Region settings need the grid size (column and row counts) as well as the region
            // range, so all three must be present.
            data.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING)));
        }

        // A copy entry only makes sense when more than one channel is returned by
        // getSupportCopyChannels.
        if (Params.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
            data.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY)));
        }

        // postValue hands the list to the main thread, so observers receive it after this method
        // returns.
        channelMotionParamData.postValue(data);
    }

    /**
     * Example: "Vehicle" or "Pedestrian" returns the localized motion label; any other text is
     * returned unchanged. A null text throws NullPointerException from the string switch.
     */
    public static String getTargetTypeResource(String text) {
        String value;
        switch (text) {
            case "Motion":
            case "Pedestrian":
            case "Pedestrain & Vehicle":
            case "Vehicle":
                value = StringUtils.getString(R.string.IDS_MOTION);
                break;
            default:
                value = text;
                break;
        }
        return value;
    }

    /**
     * Switch中boolean值如果为null，则默认开关打开。
     *
     * @return boolean
     */
    private boolean convertSwitchObject(Boolean switchX) {
        // ObjectUtils.isNotEmpty is true for any non-null Boolean, so only null falls through to
        // the default.
        if (ObjectUtils.isNotEmpty(switchX)) {
            return switchX;
        }
        return true;
    }

    /**
     * labelValue is the string resource id of the item's label, used to tell the switch items
     * apart.
     */
    public void updateSwitchItemValue(int labelValue, boolean value) {
        // Changing the enable switch rebuilds the list because sensitivity, target type, camera
        // SMD and light linkage take their disabled state from it.
        if (labelValue == R.string.IDS_ENABLE) {
            if (currentChannelBean.getSwitchX() == value) {
                return;
            }
            currentChannelBean.setSwitchX(value);
            initView();
        } else if (labelValue == R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE) {
            if (currentChannelBean.getLightLinkage() == value) {
                return;
            }
            // No rebuild: no other item depends on light linkage.
            currentChannelBean.setLightLinkage(value);
        }
    }

    /**
     * The value is stored as given; its range comes only from the min and max set on the seek bar
     * in initView.
     */
    public void updateSeekBarItem(int labelValue, int value) {
        if (labelValue == R.string.IDS_DISTANCE) {
            currentChannelBean.setDistance(value);
        }
    }

    /**
     * The IDS_SMD_CAMERA label is used by two spinners: the IPC target type spinner and the camera
     * SMD spinner. That branch therefore updates the camera SMD when its spinner shows the new
     * position and the target type otherwise. If the chosen value equals the current one, it
     * returns without rebuilding the view.
     */
    public void updateSpinnerItem(int labelValue, int position) {
        // selectChannel rebuilds when needed, so this branch returns early.
        if (labelValue == R.string.IDS_CHANNEL) {
            selectChannel(position);
            return;
        } else if (labelValue == R.string.IDS_SENSITIVITY) {
            // Maps the position back through the raw integer list, e.g. position 2 of [1, 2, 3, 4]
            // stores 3; nothing depends on sensitivity, so no rebuild.
            currentChannelBean.setSensitivity(Params.getSensitivity().getItems().get(position));
            return;
        } else if (labelValue == R.string.IDS_SMD_CAMERA) {
            // The camera SMD is updated only when the position matches that spinner's checked
            // position and differs from its current value; otherwise the selection is treated as a
            // target type change.
            if (currentChannelBean.getCameraSmd() != null && cameraSmdItem != null
                    && Integer.valueOf(position).equals(cameraSmdItem.getCheckedPosition().getValue())
                    && !currentChannelBean.getCameraSmd().equals(Params.getCameraSmd().getItems().get(position))) {
                currentChannelBean.setCameraSmd(Params.getCameraSmd().getItems().get(position));
            } else if (currentChannelBean.getTargetType() != null) {
                if (currentChannelBean.getTargetType().equals(Params.getTargetType().getItems().get(position))) {
                    return;
                }
                currentChannelBean.setTargetType(Params.getTargetType().getItems().get(position));
            }
        } else if (labelValue == R.string.IDS_SMD_RECORDER) {
            if (currentChannelBean.getTargetType().equals(Params.getTargetType().getItems().get(position))) {
                return;
            }
            currentChannelBean.setTargetType(Params.getTargetType().getItems().get(position));
        } else if (labelValue == R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH) {
            // A detection mode change is sent to the device at once and the page reloads on
            // success; the list is also rebuilt immediately below from the local value.
            currentChannelBean.setMulSwitch(Params.getMulSwitch().getItems().get(position));
            saveAndReload();
        } else {
            return;
        }

        // Reached only by the target type, camera SMD and detection mode branches after they store
        // a new value.
        initView();
    }

    /**
     * Matches the selected api channel against each device channel's api channel; the loop does
     * not stop, so the last match wins.
     */
    private void getCurrentChannelIndex() {
        String currentChannel = supportedChannels.get(currentChannelPosition);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (currentChannel.equals(device.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                Logger.log(TAG, "Channel index is " + i);
                currentChannelIndex = i;
            }
        }
    }

    /**
     * 获取当前通道的索引
     *
     * @return 当前通道在设备通道列表中的索引
     */
    public int getChannelIndex() {
        // Reflects the selection as of the most recent initView.
        return currentChannelIndex;
    }

    /**
     * 获取当前通道通道
     *
     * @return 当前通道
     */
    public String getCurrentChannel() {
        if (supportedChannels == null) {
            return "";
        }

        // Returns the api channel key at the spinner position, the same key used in pageData and
        // channelDetailMap.
        return supportedChannels.get(currentChannelPosition);
    }

    /**
     * 获取当前通道的相关数据
     *
     * @return 当前通道
     * {@link com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean.ChannelBean}
     */
    public ChannelBean getCurrentChannelData() {
        return currentChannelBean;
    }

    /**
     * 获取支持移动侦测设置的通道
     *
     * @return 支持的通道列表
     */
    public List<String> getSupportSetUpMotionChannelList() {
        // Requires pageData to be loaded. Keeps a channel unless its status is "Offline" or its
        // reason is "Not configured"; a null status or reason still passes. The list follows the
        // iteration order of the response bean's map, and that order fixes the spinner positions.
        final List<String> supportedChannelsTmp = new ArrayList<>();
        final Map<String, ChannelBean> channelInfoListTemp = pageData.getChannelInfo();
        for (Map.Entry<String, ChannelBean> entry : channelInfoListTemp.entrySet()) {
            String apiChannel = entry.getKey();
            ChannelBean channelBean = entry.getValue();
            if (!"Offline".equals(channelBean.getStatus()) && !"Not configured".equals(channelBean.getReason())) {     // 不在线或未配置的通道不添加
                supportedChannelsTmp.add(apiChannel);
            }
        }
        return supportedChannelsTmp;
    }

    /**
     * 获取可复制的通道
     *
     * @return 可复制通道列表
     */
    public List<String> getSupportCopyChannels() {
        if (supportedChannels == null) {
            return Collections.emptyList();
        }

        // The copy capability is read from the selected channel's current values, not from its
        // range entry.
        final ChannelBean currentChannel = pageData.getChannelInfo().get(getCurrentChannel());
        if (currentChannel == null) return Collections.emptyList();

        // Which of the supported channels can take a copy is decided by CopyChannelHelper from the
        // device and that capability.
        return CopyChannelHelper.getSupportCopyChannelList(device, currentChannel.getCopyCh(), supportedChannels);
    }

    /**
     * 被选择复制到的通道
     *
     * @param copyFromChannel 被复制通道
     * @param copyToChannelList 选择复制到的通道
     */
    public void copyChannelMotionParams(String copyFromChannel, List<String> copyToChannelList) {

        // An empty source or target list is a no-op, so no rebuild happens.
        if (StringUtils.isEmpty(copyFromChannel)) {
            return;
        }
        if (copyToChannelList.size() <= 0) {
            return;
        }

        Logger.logFormat(TAG, "copyChannelMotionParams: selected channel: 选择的通道:%s", copyFromChannel);

        // Copies come from the source's values in pageData, which include unsaved edits made to
        // it.
        ChannelBean config = pageData.getChannelInfo().get(copyFromChannel);
        if (config == null) {
            Logger.log(TAG, "copyChannelMotionParams is null");
            return;
        }
        final Map<String, ChannelBean> map = pageData.getChannelInfo();
        for (int i = 0; i < copyToChannelList.size(); i++) {
            Logger.logFormat(TAG, "copyChannelMotionParams: 将要复制的通道为:%s", copyToChannelList.get(i));
            // Each target gets its own deep copy, so a later edit to one copied channel does not
            // change the source or the other targets.
            ChannelBean channelBeanCopy = DeepCopyUtils.copy(config);
            map.put(copyToChannelList.get(i), channelBeanCopy);
        }

        // If the selected channel was a target, the rebuild picks up its copied bean, since
        // initView reads currentChannelBean from the map again. Nothing is sent; a save is still
        // needed, and the change check sees the difference.
        initView();
    }

    /**
     * 是否没有通道支持移动侦测设置
     *
     * @return true or false
     */
    public MutableLiveData<Boolean> getNoChannelSupportChannelMotionSet() {
        return noChannelSupport;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelMotionParamData() {
        return channelMotionParamData;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return resultData;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * Carries the isSaveOnly flag of the save that the device accepted.
     */
    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
}
