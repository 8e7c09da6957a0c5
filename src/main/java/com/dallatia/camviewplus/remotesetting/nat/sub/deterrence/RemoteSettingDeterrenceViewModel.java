/*
 * Loads, shows and saves a device's deterrence settings, one selected channel at a time.
 * queryDeterrenceDataRange fetches range data keyed by channel. On success it calls
 * queryDeterrenceData, which fetches the values into pageData, keeps a deep copy in originalData,
 * picks the channels that can be set up and calls initView to build the rows posted through
 * paramLiveData. The page calls the update* methods with an ItemType ordinal. They write into
 * channelData, the selected channel's object inside pageData; some copy the value to linked
 * channels through MultiEyeCompat and some rebuild the rows. saveDeterrenceData sends the whole
 * map and resets the baseline copy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.function.DeterrenceApi;

import envelope.ApiRequest;
import envelope.ApiResponse;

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

/**
 * Settings page for one device's deterrence parameters (flood light, siren, warning light,
 * schedules). The device's range data is loaded first, then the values themselves. Edits change
 * pageData in place, and the whole map is sent back on save.
 */
public class RemoteSettingDeterrenceViewModel extends BaseRemoteSettingViewModel<DeterrenceResponseBean> {

    private static final String TAG = "DeterrenceViewModel";

    /**
     * 当前 channel
     */
    private RSChannel currentChannel;
    /**
     * 该 channel 范围参数
     */
    private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean channelRange;
    /**
     * 该 channel 参数
     */
    private DeterrenceResponseBean.ChannelBean channelData;
    /**
     * 所有 channel 范围参数
     */
    private DeterrenceRangeBean rangeData;
    /**
     * 从 0 开始，只包含位置，不包含名称
     */
    private int channelIndex;

    /**
     * RRS Value
     */
    private List<String> channelNames = new ArrayList<>();

    /**
     * 当前页面设备选中的通道
     */
    private int channelPosition = 0;


    /**
     * Row kinds for the settings list. Each row is created with its constant's ordinal as its type
     * int, and the update* methods turn that int back with fromOrdinal. Reordering or inserting
     * constants therefore changes the ints that rows carry.
     */
    public enum ItemType {
        CH, FLOOD_LIGHT_SWITCH, BRIGHT_TIME, FLOOD_LIGHT_VALUE, FLOOD_LIGHT_MODE, STROBE_FREQUENCY, COLOR_IMAGE_CTRL,
        SENSITIVITY, SIREN_SWITCH, SIREN_TIME, SIREN_VALUE, MBCOL, MBROW, REGION_SETTING, DUALTALK_VOLUME,
        ENFORCER_LIGHT_SWITCH, ENFORCER_BRIGHT_TIME, FLOOD_LIGHT_DISABLE, WARNING_LIGHT_DISABLE, TIME_SCHEDULE,
        SCHEDULE_LIST, SMART_ILLUMINATION_SWITCH, INTERVAL_TIME, FLOOD_LIGHT_SCHED, WARN_LIGHT_SCHED, SIREN_SCHED;

        /**
         * Maps a row type int back to its constant. There are 26 constants, so 25 gives
         * SIREN_SCHED and 26 or -1 throws IllegalArgumentException. An unknown type therefore
         * fails before any update* switch can reach its default case.
         */
        public static ItemType fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= ItemType.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return ItemType.values()[ordinal];
        }
    }

    /**
     * Passed as the input length to the three numeric duration boxes: flood light time, siren time
     * and warning light time.
     */
    private static final int INPUT_LENGTH = 9;

    /**
     * Receives the full rebuilt row list each time initView runs, through postValue.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramLiveData = new SingleLiveEvent<>();

    /**
     * Set true when the range answer has no channel info, when no channel is left after filtering,
     * or when the change check finds no pageData. Set false once a load finds at least one channel
     * that can be set up.
     */
    private final MutableLiveData<Boolean> noChannelSupportLiveData = new SingleLiveEvent<>();


    public RemoteSettingDeterrenceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reports unsaved edits by comparing pageData with the copy taken on load or save, using
     * equals. With no pageData it reports no change and also signals that no channel supports
     * deterrence, so the page can react instead of saving.
     */
    public boolean checkDeterrenceDataChanged() {
        if (pageData == null) {
            noChannelSupportLiveData.setValue(true);
            return false;
        } else {
            return !pageData.equals(originalData);
        }
    }

    /**
     * Position of the selected channel in the device's channel list, as found by
     * getCurrentChannelIndex. This differs from channelPosition, which indexes channelNames.
     */
    public int getChannelIndex() {
        return channelIndex;
    }

    /**
     * Get Current Device Channel Name(RRS Value)
     */
    public String getChannelName() {
        // Returns empty before values load or when nothing can be set up. Otherwise
        // channelPosition must lie within channelNames; queryDeterrenceData resets it to 0 when a
        // reload shrinks the list.
        if (channelNames.isEmpty()) return "";
        return channelNames.get(channelPosition);
    }

    /**
     * Hands out the object that is edited in place, so a caller that changes it changes pageData
     * too.
     */
    public DeterrenceResponseBean.ChannelBean getCurrentChannelData() {
        return channelData;
    }

    /**
     * Range for the selected channel. If the range map has no entry for a newly selected channel,
     * this keeps the previous channel's range.
     */
    public DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getCurrentChannelRange() {
        return channelRange;
    }

    public MutableLiveData<List<MultiItemEntity>> getDeterrenceParamData() {
        return paramLiveData;
    }

    /**
     * Builds one schedule item per settable channel, in channelNames order, pairing each name with
     * that channel's own time schedule list. Channels with no bean or no schedule are skipped.
     * pageData must be loaded first.
     */
    public List<DeterrenceScheduleItem> getDeterrenceScheduleData() {
        List<DeterrenceScheduleItem> timeScheduleBeanList = new ArrayList<>();
        for (int i = 0; i < channelNames.size(); i++) {
            String channel = channelNames.get(i);
            DeterrenceResponseBean.ChannelBean channelBean = pageData.getChannelInfo().get(channelNames.get(i));
            if (channelBean != null) {
                List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> temp = channelBean.getTimeSchedule();
                if (temp != null) {
                    DeterrenceScheduleItem item = new DeterrenceScheduleItem(channel, temp);
                    timeScheduleBeanList.add(item);
                }
            }
        }
        return timeScheduleBeanList;
    }


    public MutableLiveData<Boolean> getNoChannelSupportDeterrence() {
        return noChannelSupportLiveData;
    }


    /**
     * Channel keys that have range data, in the range map's iteration order; queryDeterrenceData
     * asks for values of exactly these channels. If any level of the range data is missing, the
     * method returns an empty immutable list.
     */
    public List<String> getSupportDeterrenceChannelList() {
        if (rangeData != null && rangeData.getChannelInfo() != null && rangeData.getChannelInfo().getItems() != null) {
            return new ArrayList<>(rangeData.getChannelInfo().getItems().keySet());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Filters the loaded values down to the channels that can be edited, in the iteration order of
     * pageData's channel map. pageData and its map must be set, and every map value must be
     * non-null.
     */
    public List<String> getSupportSetUpDeterrenceChannelList() {
        List<String> supportDeterrenceChannelList = new ArrayList<>();
        for (Map.Entry<String, DeterrenceResponseBean.ChannelBean> item : pageData.getChannelInfo().entrySet()) {
            String key = item.getKey();
            DeterrenceResponseBean.ChannelBean channelBean = item.getValue();
            // Calling equals on the literal lets a null status count as online. Any non-null
            // reason excludes the channel, whatever its status.
            if ("Offline".equals(channelBean.getStatus()) || channelBean.getReason() != null) {
                continue;
            }
            supportDeterrenceChannelList.add(key);
        }
        return supportDeterrenceChannelList;
    }

    /**
     * Starts loading only when a device with login info is set. Otherwise no request is made and
     * the loading and failure flags are left as they are.
     */
    @Override
    public void initData() {
        if (device == null) {
            Logger.info(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (device.getApiLoginInfo() == null) return;

        // false marks a first load, so a failure is reported through loadFailed and not
        // successLiveData.
        queryDeterrenceDataRange(false);
    }

    /**
     * Treats the second entry of the range's flood light mode list as the strobe mode and returns
     * true only when the current mode equals it. The range list must exist and hold at least two
     * entries; initView calls this only after checking that the mode range is present.
     */
    private boolean checkFloodLightModeIsStrobe() {
        if (channelData.getFloodLightMode() == null) return false;
        return channelData.getFloodLightMode().equals(channelRange.getFloodLightMode().getItems().get(1));
    }

    /**
     * Builds the flood light mode spinner for cloud devices. Each range key becomes a label:
     * "Warninglight" and "Strobe" get the steady and flashing mode strings, and other keys go
     * through ChannelResources. The checked position is the current mode's index among the keys,
     * or -1 if it is absent. Labels keep key order, so spinner position N maps back to key N in
     * updateSpinnerItem.
     */
    private SpinnerItem getCloudLightModeItem() {
        SpinnerItem floodLightModeItem = new SpinnerItem(ItemType.FLOOD_LIGHT_MODE.ordinal(), getString(R.string.IDS_FLOODLIGHT_MODE));
        List<String> floodLightModeItemKey = channelRange.getFloodLightMode().getItems();
        List<String> itemValue = new ArrayList<>();
        for (int i = 0; i < floodLightModeItemKey.size(); i++) {
            String item;
            if (floodLightModeItemKey.get(i).equals("Warninglight")) {
                item = getString(R.string.IDS_STEADY_MODE);
            } else if (floodLightModeItemKey.get(i).equals("Strobe")) {
                item = getString(R.string.IDS_FLASHING_MODE);
            } else {
                item = ChannelResources.getResource(floodLightModeItemKey.get(i));
            }
            itemValue.add(item);
            floodLightModeItem.setItems(itemValue);
            floodLightModeItem.getCheckedPosition().setValue(floodLightModeItemKey.indexOf(channelData.getFloodLightMode()));
        }
        return floodLightModeItem;
    }

    /**
     * Get Device currentChannel Index Location or No(RRS Value)
     */
    private void getCurrentChannelIndex() {
        String currentChannelApiName = getChannelName();
        // Scans every device channel and keeps the last one whose API channel name equals the
        // selected name. With no match, channelIndex keeps its previous value (0 at first).
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (currentChannelApiName.equals(device.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                Logger.info(TAG, "Channel index is " + i);
                channelIndex = i;
            }
        }
    }

    /**
     * Same as getCloudLightModeItem but for non-cloud devices: "Warninglight" and "Strobe" get the
     * light warning and light strobe strings. Positions still map to the same keys, so the values
     * sent back are identical.
     */
    private SpinnerItem getLightModeItem() {
        SpinnerItem floodLightModeItem = new SpinnerItem(ItemType.FLOOD_LIGHT_MODE.ordinal(), getString(R.string.IDS_FLOODLIGHT_MODE));
        List<String> floodLightModeItemKey = channelRange.getFloodLightMode().getItems();
        List<String> itemValue = new ArrayList<>();

        for (int i = 0; i < floodLightModeItemKey.size(); i++) {
            String item;
            if (floodLightModeItemKey.get(i).equals("Warninglight")) {
                item = getString(R.string.IDS_LIGHT_WARNING);
            } else if (floodLightModeItemKey.get(i).equals("Strobe")) {
                item = getString(R.string.IDS_LIGHT_STROBE);
            } else {
                item = ChannelResources.getResource(floodLightModeItemKey.get(i));
            }
            itemValue.add(item);
            floodLightModeItem.setItems(itemValue);
            floodLightModeItem.getCheckedPosition().setValue(floodLightModeItemKey.indexOf(channelData.getFloodLightMode()));
        }
        return floodLightModeItem;
    }

    /**
     * Rebuilds every row for the selected channel from channelRange and channelData and posts the
     * list. A row appears only when its range entry is present, and usually its value too. Disable
     * flags follow the related switches, so after a switch changes, the rows must be rebuilt to
     * grey out the rows that depend on it. It must run after queryDeterrenceData has set pageData,
     * channelNames and channelRange.
     */
    private void initView() {
        // The device channel is resolved first because currentChannel's flood light support feeds
        // several disable flags below.
        getCurrentChannelIndex();
        // If no device channel matched, this uses the channel at channelIndex's earlier value, so
        // the abilities shown come from that channel.
        currentChannel = device.getChannelList().get(channelIndex);
        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
        }
        // channelData is the object that all update* methods edit. It is the same instance held in
        // pageData, so edits show up there without copying back.
        channelData = pageData.getChannelInfo().get(channelNames.get(channelPosition));
        if (channelData == null) {
            loadFailed.setValue(true);
        }
        List<MultiItemEntity> result = new ArrayList<>();
        // The channel spinner lists the settable channels in channelNames order, so its positions
        // match channelPosition and feed selectChannel. It is locked while device.mEcoEnable is
        // set.
        SpinnerItem spinnerItem = new SpinnerItem(ItemType.CH.ordinal(), getString(R.string.IDS_CHANNEL));
        spinnerItem.setItems(ChannelResources.channelKeyListLocale(channelNames));
        spinnerItem.getCheckedPosition().setValue(channelPosition);
        spinnerItem.getDisable().setValue(device.mEcoEnable.get());
        result.add(spinnerItem);

        //智能照明
        if (channelRange.getSmartIlluminationSwitch() != null) {
            // Shown whenever the range lists the switch. It is a dependent switch: toggling it
            // rebuilds the rows.
            BaseSettingItem<Boolean> smartIlluminationItem = new SwitchItem(ItemType.SMART_ILLUMINATION_SWITCH.ordinal(),
                    getString(R.string.IDS_CHANNNEL_SMART_ILLUMINATION));
            smartIlluminationItem.getLabelValue().setValue(channelData.isSmartIlluminationSwitch());
            result.add(smartIlluminationItem);
        }

        //声光报警
        if (channelRange.getFloodLightSwitch() != null && channelData.getFloodLightSwitch() != null) {
            BaseSettingItem<Boolean> floodLightEnableItem = new SwitchItem(ItemType.FLOOD_LIGHT_SWITCH.ordinal(), getString(R.string.IDS_FLOOD_LIGHT));
            floodLightEnableItem.getLabelValue().setValue(channelData.getFloodLightSwitch());
            if (channelData.getFloodLightDisable() != null) {
                // Disabled when the channel lacks flood light support or the device marks flood
                // light disabled. The null check keeps a missing flag from being unboxed.
                floodLightEnableItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || channelData.getFloodLightDisable() ? true : false);
            } else {
                floodLightEnableItem.getDisable().setValue(!currentChannel.isSupportFloodLight() ? true : false);
            }
            // The eco flag overrides the support checks above: when set, the switch is locked
            // whatever the channel supports.
            if (device.mEcoEnable.get()) {
                floodLightEnableItem.getDisable().setValue(device.mEcoEnable.get());
            }
            result.add(floodLightEnableItem);
        }

        // 亮度等级
        if (channelRange.getFloodLightValue() != null && channelData.getFloodLightValue() != null && channelData.getFloodLightSwitch() != null) {
            // The seek bar spans the range's min and max and starts at the current value. It is
            // greyed out while the flood light is off, and the extra switch null check in the
            // condition guards that unboxing.
            SeekBarItem floodLightLevelItem = new SeekBarItem(ItemType.FLOOD_LIGHT_VALUE.ordinal(), getString(R.string.IDS_FLOODLIGHT_LEVEL));
            floodLightLevelItem.setSeekParams(channelRange.getFloodLightValue().getMin(), channelRange.getFloodLightValue().getMax(),
                    channelData.getFloodLightValue());
            floodLightLevelItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch());
            result.add(floodLightLevelItem);
        }

        // 亮光时间
        if (channelRange.getFloodLightSwitch() != null && channelRange.getBrightTime() != null && channelData.getBrightTime() != null) {
            // Shown as a numeric box. The hint shows the allowed range as "min~max" only when both
            // bounds exist, for example 5~180 for bounds 5 and 180. The typed value is clamped
            // later, in updateEditTextValue, not here.
            EditItem bulbLightTimeItem = new EditItem(ItemType.BRIGHT_TIME.ordinal(), getString(R.string.IDS_LIGHT_DURATION));
            bulbLightTimeItem.getLabelValue().setValue(String.valueOf(channelData.getBrightTime()));
            bulbLightTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            bulbLightTimeItem.setInputLength(INPUT_LENGTH);
            if (channelRange.getBrightTime().getMin() != null && channelRange.getBrightTime().getMax() != null) {
                bulbLightTimeItem.setHintStr(channelRange.getBrightTime().getMin() + "~" + channelRange.getBrightTime().getMax());
            }
            if (channelData.getFloodLightDisable() != null) {
                bulbLightTimeItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch() || channelData.getFloodLightDisable());
            } else {
                bulbLightTimeItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch());
            }
            result.add(bulbLightTimeItem);
        }

        //彩色图像控制
        if (channelRange.getFloodLightSwitch() != null && channelRange.getColorImageCtrl() != null && channelRange.getColorImageCtrl() != null && channelData.getColorImageCtrl() != null) {
            // Disabled under the same conditions as the flood light level, so turning the flood
            // light off greys it out after the rebuild.
            BaseSettingItem<Boolean> ColorImageControlItem = new SwitchItem(ItemType.COLOR_IMAGE_CTRL.ordinal(),
                    getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE));
            ColorImageControlItem.getLabelValue().setValue(channelData.getColorImageCtrl());
            ColorImageControlItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch());
            result.add(ColorImageControlItem);
        }

        //灯光模式
        if (channelRange.getFloodLightSwitch() != null && channelRange.getFloodLightMode() != null && channelData.getFloodLightMode() != null) {
            // Cloud and non-cloud devices get different labels for the same mode keys; either way,
            // the value stored on selection is the key.
            SpinnerItem floodLightModeItem;
            if (device.isCloudDevice()) {
                floodLightModeItem = getCloudLightModeItem();
            } else {
                floodLightModeItem = getLightModeItem();
            }

            //亮灯模式
            if (channelData.getFloodLightDisable() != null) {
                // Besides support and the switch, the device's flood light disable flag also locks
                // the mode when present.
                floodLightModeItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch() || channelData.getFloodLightDisable());
            } else {
                floodLightModeItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch());
            }
            result.add(floodLightModeItem);
        }

        //频闪模式
        if (channelRange.getFloodLightSwitch() != null && channelRange.getFloodLightMode() != null && channelRange.getStrobeFrequency() != null
                && channelData.getStrobeFrequency() != null && checkFloodLightModeIsStrobe()) {
            // Shown only while the current mode is the strobe mode, so a mode change must rebuild
            // the rows, which updateSpinnerItem does. Labels come from ChannelResources in key
            // order, so a spinner position maps straight back to a frequency key.
            SpinnerItem strobeFrequencyItem = new SpinnerItem(ItemType.STROBE_FREQUENCY.ordinal(), getString(R.string.IDS_STROBE_FREQUENCY));
            List<String> strobeFrequencyItemKey = channelRange.getStrobeFrequency().getItems();
            List<String> itemValue = new ArrayList<>();

            for (int i = 0; i < strobeFrequencyItemKey.size(); i++) {
                String item = ChannelResources.getResource(strobeFrequencyItemKey.get(i));
                itemValue.add(item);
            }
            strobeFrequencyItem.setItems(itemValue);
            strobeFrequencyItem.getCheckedPosition().setValue(strobeFrequencyItemKey.indexOf(channelData.getStrobeFrequency()));
            strobeFrequencyItem.getDisable().setValue(!currentChannel.isSupportFloodLight() || !channelData.getFloodLightSwitch());
            result.add(strobeFrequencyItem);
        }

        // 警笛
        if (channelRange.getSirenSwitch() != null && channelData.getSirenSwitch() != null) {
            BaseSettingItem<Boolean> sirenEnableItem = new SwitchItem(ItemType.SIREN_SWITCH.ordinal(), getString(R.string.IDS_SIREN));
            sirenEnableItem.getLabelValue().setValue(channelData.getSirenSwitch());
            result.add(sirenEnableItem);
        }

        // 警笛等级
        if (channelRange.getSirenValue() != null && channelData.getSirenValue() != null) {
            // Greyed out while the siren is off. A SIREN_SWITCH toggle rebuilds the rows, so this
            // flag follows it.
            SeekBarItem sirenLevelItem = new SeekBarItem(ItemType.SIREN_VALUE.ordinal(), getString(R.string.IDS_SIREN_LEVEL));
            sirenLevelItem.setSeekParams(channelRange.getSirenValue().getMin(), channelRange.getSirenValue().getMax(),
                    channelData.getSirenValue());
            sirenLevelItem.getDisable().setValue(!channelData.getSirenSwitch());
            result.add(sirenLevelItem);
        }

        // 警笛时间
        if (channelRange.getSirenTime() != null && channelData.getSirenTime() != null) {
            // Same numeric box pattern as the flood light time: hint from the siren range when
            // both bounds exist, enabled only while the siren is on.
            EditItem sirenTimeItem = new EditItem(ItemType.SIREN_TIME.ordinal(), getString(R.string.IDS_SIREN_DURATION));
            sirenTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            sirenTimeItem.setInputLength(INPUT_LENGTH);
            if (channelRange.getSirenTime().getMin() != null && channelRange.getSirenTime().getMax() != null) {
                sirenTimeItem.setHintStr(channelRange.getSirenTime().getMin() + "~" + channelRange.getSirenTime().getMax());
            }
            sirenTimeItem.getLabelValue().setValue(String.valueOf(channelData.getSirenTime()));
            sirenTimeItem.getDisable().setValue(!channelData.getSirenSwitch());
            result.add(sirenTimeItem);
        }

        // 人体敏感度
        if (channelRange.getSensitivity() != null && channelData.getSensitivity() != null) {
            // The range's sensitivity values are integers. Each is shown as its decimal string,
            // and the checked position is the current value's index. The row is disabled only when
            // the flood light switch is explicitly false, so a missing switch leaves it enabled.
            SpinnerItem humanSensorLevelItem = new SpinnerItem(ItemType.SENSITIVITY.ordinal(), getString(R.string.IDS_SENSITIVITY));
            List<Integer> humanSensorLevelItemKey = channelRange.getSensitivity().getItems();
            List<String> itemValue = new ArrayList<>();
            for (int i = 0; i < humanSensorLevelItemKey.size(); i++) {
                itemValue.add(String.valueOf(humanSensorLevelItemKey.get(i)));
            }
            humanSensorLevelItem.getDisable().setValue(Boolean.FALSE.equals(channelData.getFloodLightSwitch()));
            humanSensorLevelItem.setItems(itemValue);
            humanSensorLevelItem.getCheckedPosition().setValue(humanSensorLevelItemKey.indexOf(channelData.getSensitivity()));
            result.add(humanSensorLevelItem);
        }

        // 双向通话音量
        if (channelRange.getDualtalkVolume() != null && channelData.getDualtalkVolume() != null) {
            // Unlike the other seek bars, this one has no switch that disables it.
            SeekBarItem dualtalkVolumeItem = new SeekBarItem(ItemType.DUALTALK_VOLUME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME));
            dualtalkVolumeItem.setSeekParams(channelRange.getDualtalkVolume().getMin(), channelRange.getDualtalkVolume().getMax(), channelData.getDualtalkVolume());
            result.add(dualtalkVolumeItem);
        }

        // 执法灯
        if (channelRange.getEnforcerLightSwitch() != null && channelData.getEnforcerLightSwitch() != null) {
            // The warning light switch is disabled by the device's warning light disable flag when
            // present, and locked whenever the eco flag is set.
            BaseSettingItem<Boolean> enforcerLightSwitchItem = new SwitchItem(ItemType.ENFORCER_LIGHT_SWITCH.ordinal(), getString(R.string.IDS_WARNING_LIGHT));
            enforcerLightSwitchItem.getLabelValue().setValue(channelData.getEnforcerLightSwitch());
            if (channelData.getWarningLightDisable() != null) {
                enforcerLightSwitchItem.getDisable().setValue(channelData.getWarningLightDisable());
            }

            if (device.mEcoEnable.get()) {
                enforcerLightSwitchItem.getDisable().setValue(device.mEcoEnable.get());
            }
            result.add(enforcerLightSwitchItem);
        }

        // 执法灯亮光时间
        if (channelRange.getEnforcerBrightTime() != null && channelData.getEnforcerBrightTime() != null) {
            // Disabled while the warning light is off or marked disabled. With no switch value,
            // its disable state is left at the item's default.
            EditItem enforcerLightTimeItem = new EditItem(ItemType.ENFORCER_BRIGHT_TIME.ordinal(), getString(R.string.IDS_WARNING_LIGHT_DURATION));
            enforcerLightTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            enforcerLightTimeItem.setInputLength(INPUT_LENGTH);
            if (channelRange.getEnforcerBrightTime().getMin() != null && channelRange.getEnforcerBrightTime().getMax() != null) {
                enforcerLightTimeItem.setHintStr(channelRange.getEnforcerBrightTime().getMin() + "~" + channelRange.getEnforcerBrightTime().getMax());
            }
            enforcerLightTimeItem.getLabelValue().setValue(String.valueOf(channelData.getEnforcerBrightTime()));
            if (channelData.getEnforcerLightSwitch() != null) {
                if (channelData.getWarningLightDisable() != null) {
                    enforcerLightTimeItem.getDisable().setValue(!channelData.getEnforcerLightSwitch() || channelData.getWarningLightDisable());
                } else {
                    enforcerLightTimeItem.getDisable().setValue(!channelData.getEnforcerLightSwitch());
                }
            }
            result.add(enforcerLightTimeItem);
        }

        //触发间隔时间
        if (channelRange.getIntervalTime() != null && channelData.getIntervalTime() != null) {
            // The trigger interval seek bar spans the range's bounds and has no disable condition.
            SeekBarItem intervalItem = new SeekBarItem(ItemType.INTERVAL_TIME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_TIME_INTERVAL));
            intervalItem.setSeekParams(channelRange.getIntervalTime().getMin(), channelRange.getIntervalTime().getMax(), channelData.getIntervalTime());
            result.add(intervalItem);
        }

        //区域设置
        if (channelRange.getParamVideo() == null && channelRange.getMbcol() != null && channelRange.getMbrow() != null && channelRange.getRegionSetting() != null
                && channelData.getRegionSetting() != null) {
            result.add(new SkipItem(ItemType.REGION_SETTING.ordinal(), getString(R.string.IDS_AREA_SETTING)));
        }

        // Adds at most one schedule row: the TIME_SCHEDULE form when range and value both carry a
        // time schedule, otherwise the SCHEDULE_LIST form when the schedTime range and data exist.
        SkipItem scheduleItem;
        if (channelRange.getTimeSchedule() != null && channelData.getTimeSchedule() != null) {
            scheduleItem = new SkipItem(ItemType.TIME_SCHEDULE.ordinal(), getString(R.string.IDS_SCHEDULE));
            result.add(scheduleItem);
        } else if (channelRange.getSchedTimeRange() != null && channelData.getSchedTimeDataList() != null) {
            scheduleItem = new SkipItem(ItemType.SCHEDULE_LIST.ordinal(), getString(R.string.IDS_SCHEDULE));
            result.add(scheduleItem);
        }

        //声光报警布防计划
        if (channelRange.getSupportFloodLightScheduleHub() != null) {
            // The flood light schedule link takes its disable state straight from the channel's
            // flood light disable flag.
            BaseSettingItem<String> floodLightSchedSkipSetting = new SkipItem(ItemType.FLOOD_LIGHT_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_LIGHT));
            floodLightSchedSkipSetting.getDisable().setValue(channelData.getFloodLightDisable());
            result.add(floodLightSchedSkipSetting);
        }

        //警示灯布防计划
        if (channelRange.getSupportEnforcerScheduleHub() != null) {
            // The warning light schedule link is disabled only when the warning light disable flag
            // is present and true.
            BaseSettingItem<String> warnLightSchedSkipSetting = new SkipItem(ItemType.WARN_LIGHT_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_WARNING_LIGHT));
            if (channelData.getWarningLightDisable() != null) {
                warnLightSchedSkipSetting.getDisable().setValue(channelData.getWarningLightDisable());
            }
            result.add(warnLightSchedSkipSetting);
        }
        if (channelRange.getSupportSirenScheduleHub() != null) {
            // The siren schedule link has no disable condition.
            result.add(new SkipItem(ItemType.SIREN_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN)));
        }
        paramLiveData.postValue(result);
    }

    /**
     * Second step of loading. It asks for the values of every channel with range data; on
     * "success" it stores them, takes the baseline copy, picks the settable channels and builds
     * rows. refresh decides how the outcome is reported: for a refresh, successLiveData gets true
     * or false; for a first load, failure sets loadFailed.
     */
    private void queryDeterrenceData(boolean refresh) {
        ApiRequest<DeterrenceRequestBean> request = new ApiRequest<>();
        DeterrenceRequestBean deterrenceRequestBean = new DeterrenceRequestBean();
        deterrenceRequestBean.setChannel(getSupportDeterrenceChannelList());
        request.setData(deterrenceRequestBean);
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so the setValue calls in the callbacks are made on the main thread.
        DeterrenceApi.getDeterrenceParamData(context, request, device.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<DeterrenceResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<DeterrenceResponseBean> bean) {
                        // A response missing its result or its data counts as a failure. A
                        // non-null result other than "success" falls through with no signal apart
                        // from onComplete clearing loading.
                        if (bean.getResult() == null || bean.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (refresh) {
                                successLiveData.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(bean.getResult())) {
                            pageData = bean.getData();
                            // This deep copy is the baseline that checkDeterrenceDataChanged
                            // compares against. Edits go into pageData in place, so a plain
                            // reference would always compare equal.
                            originalData = DeepCopyUtils.copy(pageData);
                            // channelNames is replaced by the filtered list on every load, so the
                            // channel spinner and save both follow the latest answer.
                            channelNames = getSupportSetUpDeterrenceChannelList();
                            if (channelNames.size() == 0) {
                                // Stops before reading ranges or building rows, since no channel
                                // can be shown.
                                noChannelSupportLiveData.setValue(true);
                                return;
                            } else {
                                noChannelSupportLiveData.setValue(false);
                            }
                            // Keeps the selection across refreshes but falls back to the first
                            // channel when the list has shrunk. For example, position 3 with only
                            // 2 channels becomes 0.
                            if (channelPosition >= channelNames.size()) {
                                channelPosition = 0;
                            }
                            // Range and value maps share channel keys. If this channel has no
                            // range entry, channelRange keeps its previous value.
                            DeterrenceRangeBean.ChannelInfoBean.ChannelBean tempChannelRange = rangeData.getChannelInfo().getItems().get(channelNames.get(channelPosition));
                            if (tempChannelRange != null) {
                                channelRange = tempChannelRange.getItems();
                            } else {
                                Logger.info(TAG, "Deterrence Range Query Failed!!!");
                            }
                            initView();
                            if (refresh) {
                                successLiveData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingLiveData.setValue(false);
                        if (refresh) {
                            successLiveData.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears loading after the request ends normally, which also covers the
                        // onNext branches that return without clearing it.
                        loadingLiveData.setValue(false);
                    }
                });
    }

    /**
     * Switches the page to another settable channel without a new request, since every channel's
     * values are already in pageData; only channelRange and the rows change. Out-of-range
     * positions are logged and ignored, and selecting the current position only logs.
     */
    private void selectChannel(int position) {
        if (position < 0 || position >= device.getChannelList().size()) {
            Logger.info(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.info(TAG, "selectChannel position is ==>>>" + position);
        if (position != channelPosition) {
            channelPosition = position;
            // Edits made on the previous channel stay in its bean inside pageData, so switching
            // keeps them and a later save still sends them.
            DeterrenceRangeBean.ChannelInfoBean.ChannelBean tempChannelRange = rangeData.getChannelInfo().getItems().get(channelNames.get(channelPosition));
            if (tempChannelRange != null) {
                channelRange = tempChannelRange.getItems();
            }
            initView();
        } else {
            Logger.info(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
        }
    }

    /**
     * First step of loading and the entry point for refresh. It shows loading, fetches range data
     * for all channels and, on "success", chains into queryDeterrenceData with the same refresh
     * flag. A failure clears loading and is reported the same way as in queryDeterrenceData.
     */
    public void queryDeterrenceDataRange(boolean refresh) {
        loadingLiveData.setValue(true);
        DeterrenceApi.getDeterrencePageRange(context, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<DeterrenceRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<DeterrenceRangeBean> apiResponse) {
                        if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (refresh) {
                                successLiveData.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(apiResponse.getResult())) {
                            rangeData = apiResponse.getData();
                            // A range answer with no channel info means no channel supports
                            // deterrence. The chain stops here, so no value request is sent and
                            // loading is cleared.
                            if (rangeData.getChannelInfo() == null) {
                                loadingLiveData.setValue(false);
                                noChannelSupportLiveData.setValue(true);
                                return;
                            }
                            queryDeterrenceData(refresh);
                        } else {
                            loadingLiveData.setValue(false);
                            if (refresh) {
                                successLiveData.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingLiveData.setValue(false);

                        if (refresh) {
                            successLiveData.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    // Loading is left on here because the value request chained from onNext still
                    // has to finish, and that request clears loading itself.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds every row from the current channel's data, so all disable flags are recomputed from
     * the present switch values.
     */
    public void notifySirenSwitchItemStatus() {
        initView();
    }

    /**
     * Sends the values of every settable channel in one request. The map is rebuilt from
     * channelNames, so any channel filtered out on load is dropped from pageData before sending.
     * The baseline copy is taken before the request, so checkDeterrenceDataChanged reports no
     * change from then on, whatever the result. backTo is passed on to saveSuccessLiveData.
     */
    public void saveDeterrenceData(boolean backTo) {
        if (pageData == null) {
            // With nothing loaded there is nothing to send, so a failure toast is shown and no
            // request is made.
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingLiveData.setValue(true);
        ApiRequest<DeterrenceResponseBean> request = new ApiRequest<>();
        Map<String, DeterrenceResponseBean.ChannelBean> channelInfo = new HashMap<>(channelNames.size());
        String currentChannel = getChannelName();
        Logger.debug(TAG, "mCurrentPosition = " + channelPosition + ",currentChannel is = " + currentChannel);
        // For RRS request api,one by one channel
        for (int i = 0; i < channelNames.size(); i++) {
            if (channelNames.get(i).equals(currentChannel)) {
                // channelData is the same object as this channel's map entry (see initView), so
                // both branches put the existing bean.
                channelInfo.put(currentChannel, channelData);
                Logger.debug(TAG, "Change channel is  " + currentChannel);
            } else {
                channelInfo.put(channelNames.get(i), pageData.getChannelInfo().get(channelNames.get(i)));
                Logger.debug(TAG, "Never Change channel is  " + channelNames.get(i));
            }
        }
        // Replaces pageData's map, so later reads of pageData see only the channels sent.
        pageData.setChannelInfo(channelInfo);
        request.setData(pageData);

        originalData = DeepCopyUtils.copy(pageData);
        // On "success" a toast is shown and saveSuccessLiveData gets backTo. Any other result
        // shows the message that ErrorCodeUtils gives for the response's error code.
        DeterrenceApi.setDeterrenceScheduleData(context, request, device.getApiLoginInfo()).subscribe(response -> {
            loadingLiveData.setValue(false);
            if ("success".equals(response.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                saveSuccessLiveData.setValue(backTo);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            // A transport error clears loading and shows the generic save failure, with no save
            // signal.
            loadingLiveData.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Writes schedule lists back into pageData by channel name. Items whose channel is not in the
     * map are ignored; no rows are rebuilt and no baseline changes.
     */
    public void setDeterrenceScheduleData(List<DeterrenceScheduleItem> timeScheduleList) {
        for (int i = 0; i < timeScheduleList.size(); i++) {
            String channel = timeScheduleList.get(i).getChannel();
            List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> channelSchedule = timeScheduleList.get(i).getTimeScheduleBeanList();
            DeterrenceResponseBean.ChannelBean channelBean = pageData.getChannelInfo().get(channel);
            if (channelBean != null) {
                channelBean.setTimeSchedule(channelSchedule);
            }
        }
    }

    /**
     * Applies a number typed into one of the three duration boxes. When both bounds exist, the
     * value is clamped into the channel's range: with bounds 10 and 300, 5 becomes 10 and 500
     * becomes 300. If the range has no entry for that field, the edit is dropped. Flood light and
     * warning light times also go to linked channels through MultiEyeCompat; siren time is set
     * only on the selected channel.
     */
    public void updateEditTextValue(int type, int value) {
        switch (ItemType.fromOrdinal(type)) {
            case BRIGHT_TIME:
                if (channelRange.getBrightTime() == null) {
                    return;
                }
                if (channelRange.getBrightTime().getMin() != null && channelRange.getBrightTime().getMax() != null) {
                    if (value < channelRange.getBrightTime().getMin()) {
                        value = channelRange.getBrightTime().getMin();
                    }
                    if (value > channelRange.getBrightTime().getMax()) {
                        value = channelRange.getBrightTime().getMax();
                    }
                }
                channelData.setBrightTime(value);
                // value may have been reassigned by clamping, so an effectively final copy is
                // needed for the lambda.
                final int finalValue = value;
                // The callback gets channel names that MultiEyeCompat picks using
                // rangeData.getChannelSameItems(). It overwrites only channels that already have a
                // bright time, so channels without the field stay unset.
                MultiEyeCompat.compatMulEyeDevice(ItemType.BRIGHT_TIME.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    // This local channelData shadows the field, so the write targets the linked
                    // channel and not the selected one.
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getBrightTime() != null) {
                        channelData.setBrightTime(finalValue);
                    }
                });
                break;
            case SIREN_TIME:
                if (channelRange.getSirenTime() == null) {
                    return;
                }
                if (channelRange.getSirenTime().getMin() != null && channelRange.getSirenTime().getMax() != null) {
                    if (value < channelRange.getSirenTime().getMin()) {
                        value = channelRange.getSirenTime().getMin();
                    }
                    if (value > channelRange.getSirenTime().getMax()) {
                        value = channelRange.getSirenTime().getMax();
                    }
                }
                // Siren time is set only on the selected channel, with no linked-channel copy.
                channelData.setSirenTime(value);
                break;
            case ENFORCER_BRIGHT_TIME:
                if (channelRange.getEnforcerBrightTime() == null) {
                    return;
                }
                if (channelRange.getEnforcerBrightTime().getMin() != null && channelRange.getEnforcerBrightTime().getMax() != null) {
                    if (value < channelRange.getEnforcerBrightTime().getMin()) {
                        value = channelRange.getEnforcerBrightTime().getMin();
                    }
                    if (value > channelRange.getEnforcerBrightTime().getMax()) {
                        value = channelRange.getEnforcerBrightTime().getMax();
                    }
                }
                channelData.setEnforcerBrightTime(value);
                // A final copy of the clamped value for the lambda, as with the flood light time.
                final int finalValue1 = value;
                MultiEyeCompat.compatMulEyeDevice(ItemType.ENFORCER_BRIGHT_TIME.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getEnforcerBrightTime() != null) {
                        channelData.setEnforcerBrightTime(finalValue1);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Stores the edited schedule list on the selected channel, then on each linked channel that
     * already has a schedule list. No rows are rebuilt.
     */
    public void updateSchedTimeData(List<SchedTimeData> value) {
        channelData.setSchedTimeDataList(value);
        MultiEyeCompat.compatMulEyeDevice(ItemType.SCHEDULE_LIST.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
            DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
            if (channelData != null && channelData.getSchedTimeDataList() != null) {
                channelData.setSchedTimeDataList(value);
            }
        });
    }

    /**
     * Seek bar values are stored as given: there is no clamping here, no copy to linked channels
     * and no rebuild, since no row's disable state depends on them.
     */
    public void updateSeekBarItemValue(int type, int value) {
        switch (ItemType.fromOrdinal(type)) {
            case FLOOD_LIGHT_VALUE:
                channelData.setFloodLightValue(value);
                break;
            case SIREN_VALUE:
                channelData.setSirenValue(value);
                break;
            case DUALTALK_VOLUME:
                channelData.setDualtalkVolume(value);
                break;
            case INTERVAL_TIME:
                channelData.setIntervalTime(value);
                break;
            default:
                break;
        }
    }

    /**
     * value is the spinner position. It maps to the range item at the same index because labels
     * were built in key order.
     */
    public void updateSpinnerItem(int type, int value) {
        switch (ItemType.fromOrdinal(type)) {
            case CH:
                selectChannel(value);
                break;
            case FLOOD_LIGHT_MODE:
                // Choosing the current mode again returns early and skips the rebuild. value must
                // be a valid index into the range's mode list.
                if (channelData.getFloodLightMode().equals(channelRange.getFloodLightMode().getItems().get(value))) return;
                String floodMode = channelRange.getFloodLightMode().getItems().get(value);
                channelData.setFloodLightMode(floodMode);
                // Linked channels that already have a mode take the same key. The rebuild that
                // follows then shows or hides the strobe frequency row.
                MultiEyeCompat.compatMulEyeDevice(ItemType.FLOOD_LIGHT_MODE.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getFloodLightMode() != null) {
                        channelData.setFloodLightMode(floodMode);
                    }
                });
                //update ui
                initView();
                break;
            case STROBE_FREQUENCY:
                // No rebuild follows, because no other row depends on the frequency.
                String strobe = channelRange.getStrobeFrequency().getItems().get(value);
                channelData.setStrobeFrequency(strobe);
                MultiEyeCompat.compatMulEyeDevice(ItemType.STROBE_FREQUENCY.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getStrobeFrequency() != null) {
                        channelData.setStrobeFrequency(strobe);
                    }
                });
                break;
            case SENSITIVITY:
                // Sensitivity is set on the selected channel only, as the integer at that position
                // in the range list.
                Integer sensitivityKey = channelRange.getSensitivity().getItems().get(value);
                channelData.setSensitivity(sensitivityKey);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a switch toggle. Flood light, siren, smart illumination and warning light rebuild
     * the rows so the disable flags follow; color image control does not. Flood light and warning
     * light also go to linked channels that already have the field.
     */
    public void updateSwitchItemValue(int type, boolean isChecked) {
        switch (ItemType.fromOrdinal(type)) {
            case FLOOD_LIGHT_SWITCH:
                // Repeating the current flood light state returns early and avoids a rebuild. The
                // comparison unboxes the stored value, which is present whenever this row was
                // built.
                if (channelData.getFloodLightSwitch() == isChecked) {
                    return;
                }
                channelData.setFloodLightSwitch(isChecked);
                MultiEyeCompat.compatMulEyeDevice(ItemType.FLOOD_LIGHT_SWITCH.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getFloodLightSwitch() != null) {
                        channelData.setFloodLightSwitch(isChecked);
                    }
                });
                initView();
                break;
            case SIREN_SWITCH:
                channelData.setSirenSwitch(isChecked);
                initView();
                break;
            case COLOR_IMAGE_CTRL:
                channelData.setColorImageCtrl(isChecked);
                break;
            case SMART_ILLUMINATION_SWITCH:
                channelData.setSmartIlluminationSwitch(isChecked);
                initView();
                break;
            case ENFORCER_LIGHT_SWITCH:
                channelData.setEnforcerLightSwitch(isChecked);
                MultiEyeCompat.compatMulEyeDevice(ItemType.ENFORCER_LIGHT_SWITCH.name(), channelNames.get(channelPosition), rangeData.getChannelSameItems(), channelName -> {
                    DeterrenceResponseBean.ChannelBean channelData = pageData.getChannelInfo().get(channelName);
                    if (channelData != null && channelData.getEnforcerLightSwitch() != null) {
                        channelData.setEnforcerLightSwitch(isChecked);
                    }
                });
                initView();
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the refresh result flag, which the loads set true after a refreshed load succeeds
     * and false after any refreshed load fails.
     */
    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    /**
     * Receives backTo after a successful save, so the page can decide whether to leave.
     */
    public MutableLiveData<Boolean> getSaveSuccessLiveData() {
        return saveSuccessLiveData;
    }
}
