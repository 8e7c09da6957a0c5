/*
 * Backs the siren settings screen for one device. queryPageData fetches a Range reply with limits
 * and a Get reply with values, choosing the siren or voice-alarm endpoint from cloudPage. It keeps
 * the values as pageData with a deep-copied baseline and derives the channels the user can
 * configure. initView turns the shown channel's values and limits into list items for the view.
 * The update methods write user edits into currentChannelData and, through MultiEyeCompat, into
 * linked channels in pageData. saveSirenData sends the result to the Set endpoint and moves the
 * baseline, so checkSirenDataChanged always compares against the last loaded or saved state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenResponseBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import io.reactivex.Observable;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-screen state for one device's siren settings; device, pageData, originalData, loading,
 * loadFailed and saveFinished are inherited from the base view model.
 */
public class RemoteSettingSirenViewModel extends BaseRemoteSettingViewModel<SirenResponseBean> {

    private static final String TAG = "RemoteSettingSirenViewModel";

    /**
     * Each list item is tagged with its constant's ordinal, and the update methods map that number
     * back with fromOrdinal, so reordering the constants changes the ids the view sends back.
     */
    public enum SirenItemType {
        CH,
        SIREN_SWITCH,
        SIREN_TIME,
        SIREN_VALUE,
        SIREN_TYPE,
        INTERVAL_TIME,
        SUPPORT_SIREN_SCHEDULE_HUB,
        SCHEDULE_LIST;

        /**
         * Turns an ordinal back into a constant; a value outside 0 to seven throws
         * IllegalArgumentException instead of returning null, so 8 or -1 fails here.
         */
        public static SirenItemType fromOrdinal(int ordinal) {
            SirenItemType[] values = values();
            if (ordinal < 0 || ordinal >= values.length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return values[ordinal];
        }
    }

    /**
     * Index in the device's channel list of the shown channel; getCurrentChannelIndex sets it, and
     * it keeps its old value when no channel matches.
     */
    private int channelIndex;

    /**
     * Channels the user may configure, rebuilt after each successful query from
     * getSupportSetUpSirenChannelList; currentPosition indexes into this list.
     */
    private List<String> channelNames = new ArrayList<>();

    /**
     * Kept across refreshes and reset to 0 only when a new channel list is shorter than this
     * index.
     */
    private int currentPosition = 0;

    /**
     * Carries each item list built by initView; as a SingleLiveEvent, each list reaches the view
     * once.
     */
    private final MutableLiveData<List<MultiItemEntity>> sirenParamData = new SingleLiveEvent<>();
    /**
     * Set to true when the reply has no configurable channel, and also by checkSirenDataChanged
     * when nothing was loaded.
     */
    private final MutableLiveData<Boolean> noChannelSupportSiren = new SingleLiveEvent<>();

    /**
     * Limits from the Range reply; also supplies the linked-channel groups passed to
     * MultiEyeCompat and the siren type options.
     */
    private SirenRangeBean rangeData;
    /**
     * The shown channel's entry from pageData's map, taken in initView; saveSirenData puts it back
     * into the map under the shown channel's name.
     */
    private SirenResponseBean.ChannelInfo currentChannelData;
    /**
     * Replaced only when the range map has an entry for the new channel, so it can still hold the
     * limits of an earlier channel.
     */
    private SirenRangeBean.ChannelInfo.Info currentChannelRange;

    /**
     * True selects the Siren path with no request body; false selects the VoiceAlarm path with
     * page type "AlarmConfig". Query and save both read it at call time.
     */
    private boolean cloudPage;

    /** A refresh ended: true when it succeeded; a failed first load reports false too. */
    private final MutableLiveData<Boolean> queryFinished = new SingleLiveEvent<>();

    public RemoteSettingSirenViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Scans every device channel for the one whose API channel name equals the shown name; the
     * loop does not stop at a match, so with duplicate names the last one wins.
     */
    private void getCurrentChannelIndex() {
        String currentChannelName = getChannelName();
        for (int i = 0; i < device.getChannelList().size(); i++) {
            String channel = device.getChannelList().get(i).getChannelAbility().getApiChannel();
            if (!currentChannelName.equals(channel)) {
                continue;
            }

            Logger.info(TAG, "Channel index is " + i);

            channelIndex = i;
        }
    }

    /**
     * The channel spinner always comes first. Each further setting is added only when both the
     * range and the channel data carry it. Spinner and switch are disabled while device eco mode
     * is on. The three seek bars are disabled only when the switch is explicitly false, so a null
     * switch leaves them enabled. postValue is used, so the list arrives on the main thread.
     */
    private void initView() {
        getCurrentChannelIndex();
        if (pageData.getInfoMap() == null) {
            loadFailed.setValue(true);
        }
        currentChannelData = pageData.getInfoMap().get(channelNames.get(currentPosition));

        if (currentChannelData == null) {
            loadFailed.setValue(true);
        }
        List<MultiItemEntity> list = new ArrayList<>();

        SpinnerItem chItem = new SpinnerItem(SirenItemType.CH.ordinal(), getString(R.string.IDS_CHANNEL));
        chItem.setItems(channelNames);
        chItem.getCheckedPosition().setValue(currentPosition);
        chItem.getDisable().setValue(device.mEcoEnable.get());
        list.add(chItem);
        if (currentChannelRange.getItems().getSirenSwitch() != null && currentChannelData.getSirenSwitch() != null){
            SwitchItem sirenSwitchItem = new SwitchItem(SirenItemType.SIREN_SWITCH.ordinal(), getString(R.string.IDS_SIREN));
            sirenSwitchItem.getLabelValue().setValue(currentChannelData.getSirenSwitch());
            sirenSwitchItem.getDisable().setValue(device.mEcoEnable.get());
            list.add(sirenSwitchItem);
        }

        if (currentChannelRange.getItems().getSirenValue() != null && currentChannelData.getSirenValue() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(SirenItemType.SIREN_VALUE.ordinal(), getString(R.string.IDS_SIREN_VOLUME));
            // Bounds come from the range and the position from the data, e.g. range 0 to 100 with
            // a stored volume of 60 gives a bar at 60 of 100.
            seekBarItem.setSeekParams(currentChannelRange.getItems().getSirenValue().getMin(), currentChannelRange.getItems().getSirenValue().getMax(), currentChannelData.getSirenValue());
            seekBarItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            list.add(seekBarItem);
        }

        if (currentChannelRange.getItems().getSirenTime() != null && currentChannelData.getSirenTime() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(SirenItemType.SIREN_TIME.ordinal(), getString(R.string.IDS_SIREN_DURATION));
            seekBarItem.setSeekParams(currentChannelRange.getItems().getSirenTime().getMin(), currentChannelRange.getItems().getSirenTime().getMax(), currentChannelData.getSirenTime());
            seekBarItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            list.add(seekBarItem);
        }

        if (currentChannelRange.getItems().getIntervalTime() != null && currentChannelData.getIntervalTime() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(SirenItemType.INTERVAL_TIME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_TIME_INTERVAL));
            seekBarItem.setSeekParams(currentChannelRange.getItems().getIntervalTime().getMin(), currentChannelRange.getItems().getIntervalTime().getMax(), currentChannelData.getIntervalTime());
            seekBarItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            list.add(seekBarItem);
        }

        // When the range offers the schedule hub flag, the hub entry is shown and the plain
        // schedule item is never added; otherwise the schedule item needs a schedule list in both
        // range and data.
        if (currentChannelRange.getItems().getSupportSirenScheduleHub() != null) {
            SkipItem skipItem = new SkipItem(SirenItemType.SUPPORT_SIREN_SCHEDULE_HUB.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN));
            list.add(skipItem);
        } else {
            if (currentChannelRange.getItems().getScheduleList() != null && currentChannelData.getScheduleList() != null) {
                SkipItem skipItem = new SkipItem(SirenItemType.SCHEDULE_LIST.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN));
                list.add(skipItem);
            }
        }
        sirenParamData.postValue(list);
    }

    /**
     * A position equal to the shown one returns without rebuilding; any other valid position moves
     * currentPosition, takes that channel's range if one exists, and rebuilds the items.
     */
    private void selectChannel(int selectPosition) {
        if (selectPosition < 0 || selectPosition >= device.getChannelList().size()) {
            Logger.info(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.info(TAG, "selectChannel position is ==>>>" + selectPosition);
        if (selectPosition == currentPosition) {
            Logger.info(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        currentPosition = selectPosition;

        SirenRangeBean.ChannelInfo.Info info = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(currentPosition));
        if (info != null) {
            currentChannelRange = info;
        }
        initView();
    }

    /**
     * Compares the whole reply with the baseline using the bean's equals, so any edit to any
     * channel counts as a change; with no data loaded it reports no change.
     */
    public boolean checkSirenDataChanged() {
        if (pageData == null) {
            noChannelSupportSiren.setValue(true);
            return false;
        }
        return !pageData.equals(originalData);
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    /**
     * Returns an empty string before any channel list exists, so callers can ask for a name before
     * the first load ends.
     */
    public String getChannelName() {
        if (channelNames.isEmpty()) {
            return "";
        }
        return channelNames.get(currentPosition);
    }

    public SirenResponseBean.ChannelInfo getCurrentChannelData() {
        return currentChannelData;
    }

    public SirenRangeBean.ChannelInfo.Info getCurrentChannelRange() {
        return currentChannelRange;
    }

    public MutableLiveData<Boolean> getNoChannelSupportSiren() {
        return noChannelSupportSiren;
    }

    public MutableLiveData<List<MultiItemEntity>> getSirenParamData() {
        return sirenParamData;
    }

    /**
     * Keeps channels whose status is not "Offline" and whose reason is null, in map iteration
     * order; e.g. CH1 online and CH2 "Offline" gives [CH1]. A null or empty map gives an empty
     * list, but pageData itself must be loaded.
     */
    public List<String> getSupportSetUpSirenChannelList() {
        List<String> channelList = new ArrayList<>();
        Map<String, SirenResponseBean.ChannelInfo> infoMap = pageData.getInfoMap();
        if (MapUtils.isNotEmpty(infoMap)) {
            Set<Map.Entry<String, SirenResponseBean.ChannelInfo>> entrySet = infoMap.entrySet();
            for (Map.Entry<String, SirenResponseBean.ChannelInfo> entry : entrySet) {
                String key = entry.getKey();
                SirenResponseBean.ChannelInfo value = entry.getValue();
                if (!"Offline".equals(value.getStatus()) && value.getReason() == null) {
                    channelList.add(key);
                }
            }
        }
        return channelList;
    }

    /**
     * Lists every channel with a range entry whatever its status; returns an empty list when the
     * range, its channel info or its map is missing.
     */
    public List<String> getSupportSirenChannelList() {
        if (rangeData == null || rangeData.getChannelInfo() == null || rangeData.getChannelInfo().getInfoMap() == null) {
            return Collections.emptyList();
        }

        return new ArrayList<>(rangeData.getChannelInfo().getInfoMap().keySet());
    }

    @Override
    public void initData() {
        if (device == null) {
            Logger.info(TAG, "Device is null , please check send device!!!");
            return;
        }
        ApiLoginInfo apiLoginInfo = device.getApiLoginInfo();
        if (apiLoginInfo == null) return;
        queryPageData(false);
    }

    public boolean isCloudPage() {
        return cloudPage;
    }

    /**
     * The refresh flag only chooses how failures are reported: refreshes send false to
     * queryFinished, while the first load sets loadFailed. Both requests share one request object.
     */
    public void queryPageData(boolean refresh) {
        loading.setValue(true);
        ApiRequest<SirenRequestBean> request = new ApiRequest<>();
        String rangeUrl = null;

        if (!cloudPage) {
            SirenRequestBean requestBean = new SirenRequestBean();
            requestBean.setPageType("AlarmConfig");
            request.setData(requestBean);
            rangeUrl = "/API/AlarmConfig/VoiceAlarm/";
        } else {
            rangeUrl = "/API/AlarmConfig/Siren/";
        }

        // The two URLs differ only in the suffix, e.g. "/API/AlarmConfig/Siren/Range" and
        // "/API/AlarmConfig/Siren/Get" in cloud mode.
        Observable<ApiResponse<SirenRangeBean>> rangeObservable = ApiPageHelper.getPageData(context, device.getApiLoginInfo(), rangeUrl + "Range", request, SirenRequestBean.class, SirenRangeBean.class);
        Observable<ApiResponse<SirenResponseBean>> getObservable = ApiPageHelper.getPageData(context, device.getApiLoginInfo(), rangeUrl + "Get", request, SirenRequestBean.class, SirenResponseBean.class);

        // Both requests must succeed with data before anything is stored; rangeData, pageData
        // and originalData are replaced together so they always describe the same reply, and
        // originalData is a deep copy so later edits to pageData show up as changes.
        Observable.zip(rangeObservable, getObservable, (rangeZip, defaultZip) -> {
            if ("success".equals(rangeZip.getResult()) && rangeZip.getData() != null) {
                if ("success".equals(defaultZip.getResult()) && defaultZip.getData() != null) {
                    rangeData = rangeZip.getData();
                    pageData = defaultZip.getData();
                    originalData = DeepCopyUtils.copy(pageData);
                    return true;
                }
                return false;
            }
            return false;
        }).subscribe(result -> {
            loading.setValue(false);
            // A false result means either reply lacked "success" or data; the fields still hold
            // the previous reply in that case.
            if (!result) {
                if (refresh) {
                    queryFinished.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
                return;
            }
            // Items are built only when the range reply carries a non-empty channel map and at
            // least one channel passes the status check.
            if (rangeData.getChannelInfo() != null && !MapUtils.isEmpty(rangeData.getChannelInfo().getInfoMap())) {
                channelNames = getSupportSetUpSirenChannelList();
                if (channelNames.size() == 0) {
                    noChannelSupportSiren.setValue(true);
                } else {
                    noChannelSupportSiren.setValue(false);
                    // currentPosition is kept across refreshes, so after a reload the same index
                    // is looked up in the new supported list; if that channel has no range entry,
                    // the previous currentChannelRange stays in use. An index past the end of the
                    // new list falls back to the first channel.
                    if (currentPosition >= channelNames.size()) {
                        currentPosition = 0;
                    }
                    SirenRangeBean.ChannelInfo.Info info = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(currentPosition));
                    if (info != null) {
                        currentChannelRange = info;
                    } else {
                        Logger.info(TAG, "Siren Range Query Failed!!!");
                    }
                    initView();
                    // queryFinished(true) is sent only from here, so a refresh that finds no
                    // configurable channel sends nothing to queryFinished.
                    if (refresh) {
                        queryFinished.setValue(true);
                        return;
                    }
                }
            } else {
                // A range reply without channel information is treated the same as having no
                // supported channel.
                noChannelSupportSiren.setValue(true);
            }

        }, throwable -> {
            // An error in either request or in the zip function is reported the same way as an
            // unsuccessful reply.
            loading.setValue(false);
            if (refresh) {
                queryFinished.setValue(false);
            } else {
                loadFailed.setValue(true);
            }
        });
    }

    /**
     * isFinished is forwarded to saveFinished on success, so the view learns whether the save was
     * meant to end the screen; with no data loaded only a failure toast is shown.
     */
    public void saveSirenData(boolean isFinished) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);

        ApiRequest<SirenResponseBean> request = new ApiRequest<>();
        // Rebuild the map from the supported channels only, using the edited data for the current channel
        LinkedHashMap<String, SirenResponseBean.ChannelInfo> supportSaveInfoMap = new LinkedHashMap<>(channelNames.size());
        String currentChannel = getChannelName();
        Logger.debug(TAG, "mCurrentPosition = " + currentPosition + ",currentChannel is = " + currentChannel);
        // The map is rebuilt in channelNames order, so channels left out of that list are removed
        // from pageData itself before sending; e.g. names [CH1, CH2] with CH2 shown gives {CH1:
        // stored entry, CH2: currentChannelData}.
        for (int i = 0; i < channelNames.size(); i++) {
            if (channelNames.get(i).equals(currentChannel)) {
                supportSaveInfoMap.put(currentChannel, currentChannelData);
                Logger.debug(TAG, "Change channel is  " + currentChannel);
            } else {
                supportSaveInfoMap.put(channelNames.get(i), pageData.getInfoMap().get(channelNames.get(i)));
                Logger.debug(TAG, "Never Change channel is  " + channelNames.get(i));
            }
        }
        pageData.setInfoMap(supportSaveInfoMap);

        request.setData(pageData);
        String pageUrl = "";
        if (cloudPage) {
            pageUrl = "/API/AlarmConfig/Siren/";
        } else {
            pageUrl = "/API/AlarmConfig/VoiceAlarm/";
        }
        ApiPageHelper.setPageData(context, device.getApiLoginInfo(), pageUrl + "Set", request, SirenResponseBean.class).subscribe(response -> {
            loading.setValue(false);
            if ("success".equals(response.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // The baseline becomes a deep copy of exactly what was sent, so
                // checkSirenDataChanged reports false until the next edit.
                originalData = DeepCopyUtils.copy(pageData);
                saveFinished.setValue(isFinished);
            } else {
                // On a failed reply the device's error code is shown as text, and saveFinished is
                // not set.
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            loading.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Call before initData and before saving, since both pick their endpoint from this flag when
     * they run.
     */
    public void setCloudPage(boolean cloudPage) {
        this.cloudPage = cloudPage;
    }

    /**
     * Stores the schedule on the shown channel, then hands the item name, shown channel and the
     * range's channel groups to MultiEyeCompat. Each channel the helper passes back gets the same
     * schedule, but only if it already has a schedule list.
     */
    public void updateSchedTimeData(List<SchedTimeData> data) {
        currentChannelData.setScheduleList(data);

        MultiEyeCompat.compatMulEyeDevice(SirenItemType.SCHEDULE_LIST.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), (otherChannel) -> {
            SirenResponseBean.ChannelInfo otherSirenData = pageData.getInfoMap().get(otherChannel);
            if (otherSirenData != null && otherSirenData.getScheduleList() != null) {
                otherSirenData.setScheduleList(data);
            }
        });
    }

    /**
     * Volume and duration are copied to linked channels that already carry the value; interval
     * time changes only the shown channel. Other item types are ignored.
     */
    public void updateSeekBarItemValue(int itemType, int value) {
        switch (SirenItemType.fromOrdinal(itemType)) {
            case SIREN_VALUE:
                currentChannelData.setSirenValue(value);
                MultiEyeCompat.compatMulEyeDevice(SirenItemType.SIREN_VALUE.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), (otherChannel) -> {
                    SirenResponseBean.ChannelInfo otherSirenData = pageData.getInfoMap().get(otherChannel);
                    if (otherSirenData != null && otherSirenData.getSirenValue() != null) {
                        otherSirenData.setSirenValue(value);
                    }
                });
                break;
            case SIREN_TIME:
                currentChannelData.setSirenTime(value);
                MultiEyeCompat.compatMulEyeDevice(SirenItemType.SIREN_TIME.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), (otherChannel) -> {
                    SirenResponseBean.ChannelInfo otherSirenData = pageData.getInfoMap().get(otherChannel);
                    if (otherSirenData != null && otherSirenData.getSirenTime() != null) {
                        otherSirenData.setSirenTime(value);
                    }
                });
                break;
            case INTERVAL_TIME:
                currentChannelData.setIntervalTime(value);
                break;
        }
    }

    /**
     * SIREN_TYPE maps the checked position to the range's option list for the shown channel, e.g.
     * options [A, B, C] with position 1 stores "B". A position past the list throws
     * IndexOutOfBoundsException.
     */
    public void updateSpinnerItem(int itemType, int checkedPosition) {
        switch (SirenItemType.fromOrdinal(itemType)) {
            case CH:
                selectChannel(checkedPosition);
                break;
            case SIREN_TYPE:
                List<String> items = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(currentPosition)).getItems().getSirenType().getItems();
                String selectedType = items.get(checkedPosition);
                currentChannelData.setSirenType(selectedType);
                MultiEyeCompat.compatMulEyeDevice(SirenItemType.SIREN_TYPE.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), (otherChannel) -> {
                    SirenResponseBean.ChannelInfo otherSirenData = pageData.getInfoMap().get(otherChannel);
                    if (otherSirenData != null && otherSirenData.getSirenType() != null) {
                        otherSirenData.setSirenType(selectedType);
                    }
                });
                break;
        }
    }

    /**
     * Returns early when the switch already has the checked value; otherwise it stores and
     * propagates the value, then rebuilds the items so the seek bars' disabled state follows the
     * new switch.
     */
    public void updateSwitchItemValue(int itemType, boolean checked) {
        switch (SirenItemType.fromOrdinal(itemType)) {
            case SIREN_SWITCH:
                if (currentChannelData.getSirenSwitch() == checked) {
                    return;
                }
                currentChannelData.setSirenSwitch(checked);
                MultiEyeCompat.compatMulEyeDevice(SirenItemType.SIREN_SWITCH.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), (otherChannel) -> {
                    SirenResponseBean.ChannelInfo otherSirenData = pageData.getInfoMap().get(otherChannel);
                    if (otherSirenData != null && otherSirenData.getSirenSwitch() != null) {
                        otherSirenData.setSirenSwitch(checked);
                    }
                });
                initView();
                break;
        }
    }

    /**
     * Delivers refresh outcomes once each: true after a successful refresh, false after a failed
     * one.
     */
    public MutableLiveData<Boolean> getQueryFinished() {
        return queryFinished;
    }

    /**
     * Exposes the inherited saveFinished event, which carries the isFinished flag given to
     * saveSirenData.
     */
    public MutableLiveData<Boolean> getSaveFinished() {
        return saveFinished;
    }
}
