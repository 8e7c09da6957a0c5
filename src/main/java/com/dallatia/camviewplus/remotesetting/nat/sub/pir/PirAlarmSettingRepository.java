/*
 * Loads a device's PIR alarm settings together with their allowed value ranges, turns the selected
 * channel's settings into a list of UI setting items, writes user edits back into the in-memory
 * config and sends that config to the device. loadData runs the range and config requests
 * together, stores range, config and a deep-copied savedConfig, then builds the items through
 * genSettingItems. genSettingItems also sets channelConfig, channelRange and the analog and IP
 * channel lists, and setItemData later reads those fields, so an edit always lands on the channel
 * shown when the items were last built. setItemData, copy, genSettingItems and getCurChannel
 * dereference config without a null check, so they assume a load has already stored it.
 * checkDataChange compares config with savedConfig, and saveData refreshes savedConfig after a
 * successful write.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static com.blankj.utilcode.util.StringUtils.getString;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.function.PirAlarmApi;

import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * @Description: PIR报警
 */
public class PirAlarmSettingRepository extends BaseSettingRepository<PirAlarmConfigRange, PirAlarmConfig> {
    /**
     * Log tag for load and save failures.
     */
    private final static String TAG = "AlarmPirRepository";

    /**
     * Settings of the channel now shown, taken from config's info map by genSettingItems, so
     * setters called on it change config itself.
     */
    private PirAlarmConfig.ChannelInfo channelConfig;

    /**
     * 当前通道在配置通道列表中的下标
     */
    private int channelIndex = 0;
    /**
     * Names from the current channel's record-channel range that start with "CH", in range order,
     * rebuilt by getRecAnalogChannelItem; setItemData turns a 1-based row name back into an entry
     * of this list.
     */
    private List<String> analogChannels = new ArrayList<>();
    /**
     * Range info for the shown channel, looked up with the same channel key as channelConfig.
     */
    private PirAlarmConfigRange.ChannelInfo.Info channelRange;
    /**
     * Names from the record-channel range that start with "IP" or "WIFI", in range order, rebuilt
     * by getRecIpCameraChannelItem.
     */
    private List<String> ipCameraChannels = new ArrayList<>();

    /**
     * The analog and IP selections are kept apart so that editing one group can rebuild the
     * combined record-channel list without dropping what is selected in the other group.
     */
    private List<String> selectedAnalogChannels = new ArrayList<>();
    private List<String> selectedIpCameraChannels = new ArrayList<>();

    public PirAlarmSettingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Observable.zip pairs the range request with the filtered config request and emits only once
     * both have answered; an error from either one reaches the error handler, which logs it and
     * posts a failure carrying the throwable's message.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> data, boolean start) {
        Disposable subscribe = Observable.zip(
                PirAlarmApi.getPirAlarmConfigRange(context, device.getApiLoginInfo()),
                getPirConfigAndFilter(),
                (resp1, resp2) -> {
                    // State is only replaced when both responses report "success"; otherwise
                    // range, config and savedConfig keep their previous values.
                    if ("success".equals(resp1.getResult()) && "success".equals(resp2.getResult())) {
                        range = resp1.getData();
                        config = resp2.getData();
                        // A deep copy is needed because later edits change config in place; a
                        // shared reference would make checkDataChange always report no change.
                        savedConfig = DeepCopyUtils.copy(config);
                        return genSettingItems();
                    }
                    return null;
                })
                .subscribe(settingItems -> data.setValue(Resource.newIdleSucceed(settingItems)), throwable -> {
                    Logger.e(TAG, "loadData Failed >>>" + throwable);
                    data.setValue(Resource.newMoreFail(throwable.getMessage()));
                });
        // The subscription is added to the base class's compositeDisposable so it can be disposed
        // together with the repository's other subscriptions.
        compositeDisposable.add(subscribe);
    }

    /**
     * Fetches the config and deletes, in place, every channel entry whose reason is non-null, so
     * only channels without a reason reach the info map, the channel spinner and the copy targets.
     */
    private Observable<ApiResponse<PirAlarmConfig>> getPirConfigAndFilter() {
        return PirAlarmApi.getPirAlarmConfig(context, device.getApiLoginInfo()).map(r -> {
            if (r.getData() != null && r.getData().getInfoMap() != null) {
                Iterator<Map.Entry<String, PirAlarmConfig.ChannelInfo>> iterator = r.getData().getInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PirAlarmConfig.ChannelInfo> next = iterator.next();
                    // Removing through the iterator is required; removing from the map itself
                    // while iterating its entry set would throw ConcurrentModificationException.
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return r;
        });
    }

    /**
     * Posts a save failure at once when no config has been loaded, and otherwise posts a saving
     * state before the request. On "success" savedConfig is refreshed so checkDataChange turns
     * false; any other result is passed along inside the failure resource so the caller can read
     * the device response, and a thrown error yields a failure with no data.
     */
    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> data) {
        if (config == null) {
            data.setValue(Resource.newSaveFail());
            return;
        }
        data.setValue(Resource.newSaveDoing());
        Disposable subscribe = PirAlarmApi.setPirAlarmConfig(context, device.getApiLoginInfo(), config).subscribe(responseDataApiResponse -> {
            if ("success".equals(responseDataApiResponse.getResult())) {
                savedConfig = DeepCopyUtils.copy(config);
                data.setValue(Resource.newSaveSucceed());
            } else {
                Resource<ApiResponse<ResponseData>> fail = Resource.newSaveFail();
                fail.setData(responseDataApiResponse);
                data.setValue(fail);
            }
        }, throwable -> {
            Logger.e(TAG, "saveData Failed >>>" + throwable);
            data.setValue(Resource.newSaveFail());
        });
        compositeDisposable.add(subscribe);
    }

    /**
     * Writes one edited row back into channelConfig. Spinner rows send an Integer position into
     * the range list of that field, because the spinner labels are built in the same order as that
     * list: with latch-time range items "0", "10" and "60", position 2 stores "60". Switch rows
     * send a Boolean. Only a channel change rebuilds the item list; every other case just changes
     * channelConfig.
     */
    @Override
    public void setItemData(int itemId, Object value, MutableLiveData<Resource<List<BaseSettingItem<?>>>> data, MutableLiveData<Boolean> dataChanged) {
        switch (itemId) {
            case ItemId.CHANNEL:
                // Choosing the channel already shown does nothing; a new index rebuilds the items,
                // which also re-points channelConfig and channelRange to that channel.
                if (value instanceof Integer && channelIndex != (int) value) {
                    channelIndex = (int) value;
                    data.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemId.BUZZER:
                channelConfig.setBuzzer(channelRange.getItems().getBuzzer().getItems().get((int) value));
                break;
            case ItemId.LATCH_TIME:
                channelConfig.setLatchTime(channelRange.getItems().getLatchTime().getItems().get((int) value));
                break;
            case ItemId.POST_RECORDING:
                channelConfig.setPostRecording(channelRange.getItems().getPostRecording().getItems().get((int) value));
                break;
            case ItemId.SEND_EMAIL:
                channelConfig.setSendEmail(((Boolean) value));
                break;
            case ItemId.SHOW_MESSAGE:
                channelConfig.setShowMessage(((Boolean) value));
                break;
            case ItemId.FULL_SCREEN:
                channelConfig.setFullScreen(((Boolean) value));
                break;
            case ItemId.FTP_PICTURE_UPLOAD:
                channelConfig.setFtpPictureUpload(((Boolean) value));
                break;
            case ItemId.FTP_VIDEO_UPLOAD:
                channelConfig.setFtpVideoUpload(((Boolean) value));
                break;
            case ItemId.CLOUD_PICTURE:
                channelConfig.setPictureToCloud(((Boolean) value));
                break;
            case ItemId.CLOUD_VIDEO:
                channelConfig.setVideoToCloud(((Boolean) value));
                break;
            case ItemId.ENABLE_RECORD:
                channelConfig.setRecordEnable(((Boolean) value));
                break;
            case ItemId.EVENT_PUSH_PLATFORM:
                channelConfig.setHttpListening(((Boolean) value));
                break;
            // Entry 0 of the list is the "All" row and is skipped; each later row is named by its
            // 1-based position in the range list, so a selected row named "3" adds range item 2.
            // The result replaces the channel's whole record-channel list.
            case ItemId.RECORD_CHANNEL: {
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> list = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel>) value;
                List<String> recordChannelList = new ArrayList<>();
                List<String> items = this.channelRange.getItems().getRecordChannel().getItems().getItems();
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        recordChannelList.add(items.get(Integer.parseInt(list.get(i).getName()) - 1));
                    }
                }
                channelConfig.setRecordChannel(recordChannelList);
                break;
            }
            // Rebuilds the analog selection, then stores analog selections followed by IP
            // selections. With analogChannels "CH1" and "CH2", rows All, "1" selected and "2"
            // unselected, and a selected IP list holding "IP1", the record channels become "CH1"
            // then "IP1".
            case ItemId.RECORD_ANALOG_CHANNEL: {
                selectedAnalogChannels.clear();
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> mlist = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel>) value;
                for (int i = 1; i < mlist.size(); i++) {
                    if (mlist.get(i).isSelected()) {
                        selectedAnalogChannels.add(analogChannels.get(Integer.parseInt(mlist.get(i).getName()) - 1));
                    }
                }
                List<String> newSelectedChannels = new ArrayList<>(selectedAnalogChannels);
                newSelectedChannels.addAll(selectedIpCameraChannels);
                channelConfig.setRecordChannel(newSelectedChannels);
                break;
            }
            // Same as the analog case with the two groups swapped; the stored order stays analog
            // first, then IP.
            case ItemId.RECORD_IP_CAMERA_CHANNEL: {
                selectedIpCameraChannels.clear();
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> mlist = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel>) value;
                for (int i = 1; i < mlist.size(); i++) {
                    if (mlist.get(i).isSelected()) {
                        selectedIpCameraChannels.add(ipCameraChannels.get(Integer.parseInt(mlist.get(i).getName()) - 1));
                    }
                }
                List<String> newSelectedChannels = new ArrayList<>(selectedAnalogChannels);
                newSelectedChannels.addAll(selectedIpCameraChannels);
                channelConfig.setRecordChannel(newSelectedChannels);
                break;
            }
            default:
        }
    }

    /**
     * Copies fromChannel's settings onto each listed channel that exists in the config and has the
     * same non-null copyCh value as the source; the source itself and unmatched channels are
     * skipped. When the source key is missing it returns without posting anything; otherwise the
     * items are rebuilt once after all copies.
     */
    @Override
    public void copy(String fromChannel, List<String> toChannelList, MutableLiveData<Resource<List<BaseSettingItem<?>>>> data) {
        PirAlarmConfig.ChannelInfo source = config.getInfoMap().get(fromChannel);
        if (source == null) {
            return;
        }
        for (String ch : toChannelList) {
            if (fromChannel.equals(ch)) {
                continue;
            }
            PirAlarmConfig.ChannelInfo target = config.getInfoMap().get(ch);
            if (target == null || source.getCopyCh() == null || !source.getCopyCh().equals(target.getCopyCh())) {
                continue;
            }

            // Each target gets its own deep copy so no two channels share mutable objects, then it
            // keeps its own record-channel list and cloud-video flag rather than the source's.
            PirAlarmConfig.ChannelInfo newChannelInfo = DeepCopyUtils.copy(source);
            newChannelInfo.setRecordChannel(target.getRecordChannel());
            newChannelInfo.setVideoToCloud(target.isVideoToCloud());

            config.getInfoMap().put(ch, newChannelInfo);
        }
        data.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Builds the rows for the channel at channelIndex, returning an empty list when the info map
     * is empty. Channel order is the info map's key order, the same order getCurChannel uses. Most
     * optional rows appear only when the channel's value is non-null or the matching range list is
     * non-empty, so a field the device does not report gets no row.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> itemList = new ArrayList<>();
        if (MapUtils.isEmpty(config.getInfoMap())) {
            return itemList;
        }
        List<String> keyList = new ArrayList<>(config.getInfoMap().keySet());
        // The range lookup uses the same key as the config lookup, so range and config must
        // describe the same channel set for channelRange to be set.
        channelConfig = config.getInfoMap().get(keyList.get(channelIndex));
        channelRange = range.getChannelInfo().getInfoMap().get(keyList.get(channelIndex));

        // 通道
        List<String> channelList = ChannelResources.channelKeyListLocale(keyList);
        BaseSettingItem<?> channel;
        // A spinner is only offered when there is more than one channel; a single channel is shown
        // as read-only text.
        if (channelList.size() > 1) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.CHANNEL, getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(channelList);
            spinnerItem.getCheckedPosition().setValue(channelIndex);
            channel = spinnerItem;
        } else {
            channel = new TextItem(ItemId.CHANNEL, getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelList.get(0)));
        }
        itemList.add(channel);
        // 蜂鸣器
        SpinnerItem buzzer = genBuzzerItem();
        if (buzzer != null) {
            itemList.add(buzzer);
        }
        // 锁存时间
        SpinnerItem latchTime = genLatchTimeItem();
        if (latchTime != null) {
            itemList.add(latchTime);
        }
        // 录像的延时时间
        SpinnerItem postRecording = genPostRecordingItem();
        if (postRecording != null) {
            itemList.add(postRecording);
        }
        // 是否发送邮件
        if (channelConfig.isSendEmail() != null) {
            SwitchItem sendEmail = new SwitchItem(ItemId.SEND_EMAIL, getString(R.string.IDS_SEND_EMAIL));
            sendEmail.getLabelValue().setValue(channelConfig.isSendEmail());
            itemList.add(sendEmail);
        }
        // 是否显示信息
        if (channelConfig.isShowMessage() != null) {
            SwitchItem showMessage = new SwitchItem(ItemId.SHOW_MESSAGE, getString(R.string.IDS_SHOW_MESSAGE));
            showMessage.getLabelValue().setValue(channelConfig.isShowMessage());
            itemList.add(showMessage);
        }
        // 全屏显示
        if (channelConfig.isFullScreen() != null) {
            SwitchItem fullScreen = new SwitchItem(ItemId.FULL_SCREEN, getString(R.string.IDS_FULL_SCREEN));
            fullScreen.getLabelValue().setValue(channelConfig.isFullScreen());
            itemList.add(fullScreen);
        }
        // HTTP push
        if (channelConfig.isHttpListening() != null) {
            SwitchItem httpListening = new SwitchItem(ItemId.EVENT_PUSH_PLATFORM, getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            httpListening.getLabelValue().setValue(channelConfig.isHttpListening());
            itemList.add(httpListening);
        }
        // FTP图片上传
        if (channelConfig.isFtpPictureUpload() != null) {
            SwitchItem ftpPictureUpload = new SwitchItem(ItemId.FTP_PICTURE_UPLOAD, getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPictureUpload.getLabelValue().setValue(channelConfig.isFtpPictureUpload());
            itemList.add(ftpPictureUpload);
        }
        // FTP视频上传
        if (channelConfig.isFtpVideoUpload() != null) {
            SwitchItem ftpVideoUpload = new SwitchItem(ItemId.FTP_VIDEO_UPLOAD, getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideoUpload.getLabelValue().setValue(channelConfig.isFtpVideoUpload());
            itemList.add(ftpVideoUpload);
        }
        // Cloud图片上传
        if (channelConfig.isPictureToCloud() != null) {
            SwitchItem cloudPicture = new SwitchItem(ItemId.CLOUD_PICTURE, getString(R.string.IDS_CLOUD_PICTURE));
            cloudPicture.getLabelValue().setValue(channelConfig.isPictureToCloud());
            itemList.add(cloudPicture);
        }
        // Cloud视频上传
        if (channelConfig.isVideoToCloud() != null) {
            SwitchItem cloudVideo = new SwitchItem(ItemId.CLOUD_VIDEO, getString(R.string.IDS_CLOUD_VIDEO));
            cloudVideo.getLabelValue().setValue(channelConfig.isVideoToCloud());
            itemList.add(cloudVideo);
        }
        // 是否使能录像
        if (channelConfig.isRecordEnable() != null) {
            SwitchItem enableRecordItem = new SwitchItem(ItemId.ENABLE_RECORD, getString(R.string.IDS_ENABLE_RECORD));
            enableRecordItem.getLabelValue().setValue(channelConfig.isRecordEnable());
            itemList.add(enableRecordItem);
        }
        // 录像通道
        if (channelRange.getItems().getRecordChannel() != null) {
            BaseSettingItem recChannelItem;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recChannelItem = getRecAnalogChannelItem();
                BaseSettingItem recIpCameraChannelItem = getRecIpCameraChannelItem();
                boolean analog = recChannelItem != null && analogChannels.size() > 0;
                boolean ip = recIpCameraChannelItem != null && ipCameraChannels.size() > 0;
                // When only one group has channels, its row takes the plain record-channel label
                // instead of the "record channel -> group" label.
                if (analog && ip) {
                    itemList.add(recChannelItem);
                    itemList.add(recIpCameraChannelItem);
                } else if (analog) {
                    recChannelItem.setLabelText(getString(R.string.IDS_RECORD_CHANNEL));
                    itemList.add(recChannelItem);
                } else if (ip) {
                    recIpCameraChannelItem.setLabelText(getString(R.string.IDS_RECORD_CHANNEL));
                    itemList.add(recIpCameraChannelItem);
                }
            } else {
                // Other device types get one combined list numbered over the whole range list.
                if (genRecChannelItem() != null) {
                    recChannelItem = genRecChannelItem();
                    itemList.add(recChannelItem);
                }
            }
        }

        // 复制
        if (channelConfig.getCopyCh() != null) {
            itemList.add(new SkipItem(ItemId.COPY, getString(R.string.IDS_COPY)));
        }
        // 触发报警输出
        if (NullUtils.isNotNull(channelRange.getItems().getAlarmOut())
                && !CollectionUtils.isEmpty(channelRange.getItems().getAlarmOut().getItems().getItems())) {
            // Shown only when the range has a non-empty alarm-output list.
            itemList.add(new SkipItem(ItemId.TRIGGER_ALARMOUT, getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }
        // 声音提示
        if (!CollectionUtils.isEmpty(channelConfig.getVoicePromptsIndex())
                && !CollectionUtils.isEmpty(channelConfig.getVoicePromptsTime())
                && !CollectionUtils.isEmpty(channelConfig.getVoicePromptsSelect())) {
            // Shown only when all three voice-prompt lists of the channel are non-empty.
            itemList.add(new SkipItem(ItemId.VOICE_PROMPTS, getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }
        // 布防时间
        if (!CollectionUtils.isEmpty(channelConfig.getScheduleList())) {
            // Shown only when the channel has a non-empty schedule list.
            itemList.add(new SkipItem(ItemId.SCHEDULE, getString(R.string.IDS_SCHEDULE)));
        }
        return itemList;
    }

    /**
     * Passes every remaining channel key and the shown channel's copyCh value to CopyChannelHelper
     * to get the channels offered as copy targets.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> channelList = new ArrayList<>(config.getInfoMap().keySet());
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, channelConfig.getCopyCh(), channelList);
    }

    /**
     * Builds the buzzer spinner only when the channel has a value and the range a non-empty list.
     * Each range value becomes a label: 0 becomes the disable text, values under 60 keep their
     * digits plus the seconds text, and larger values are divided by 60 with integer division, so
     * "30" shows as 30 seconds and "90" as 1 minute. The checked position is the index of the
     * current value in the raw range list, -1 when that value is not in the range.
     */
    private SpinnerItem genBuzzerItem() {
        if (!TextUtils.isEmpty(channelConfig.getBuzzer()) && !CollectionUtils.isEmpty(channelRange.getItems().getBuzzer().getItems())) {
            SpinnerItem buzzer = new SpinnerItem(ItemId.BUZZER, getString(R.string.IDS_BUZZER));
            List<String> originParams = channelRange.getItems().getBuzzer().getItems();
            List<String> labelList = new ArrayList<>();
            for (String param : originParams) {
                int value = Integer.parseInt(param);
                labelList.add(value == 0 ? getString(R.string.IDS_DISABLE) : value < 60 ? (param + getString(R.string.IDS_SECOND)) : (value / 60 + getString(R.string.IDS_MINUTE)));
            }
            int checkedPosition = originParams.indexOf(channelConfig.getBuzzer());
            buzzer.setItems(labelList);
            buzzer.getCheckedPosition().setValue(checkedPosition);
            return buzzer;
        } else {
            return null;
        }
    }

    /**
     * Same label rules as the buzzer: "120" shows as 2 minutes, "5" as 5 seconds; the checked
     * position is -1 if the current latch time is not in the range.
     */
    private SpinnerItem genLatchTimeItem() {
        if (!TextUtils.isEmpty(channelConfig.getLatchTime()) && !CollectionUtils.isEmpty(channelRange.getItems().getLatchTime().getItems())) {
            SpinnerItem latchTime = new SpinnerItem(ItemId.LATCH_TIME, getString(R.string.IDS_LATCH_TIME));
            List<String> originParams = channelRange.getItems().getLatchTime().getItems();
            List<String> labelList = new ArrayList<>();
            for (String param : originParams) {
                int value = Integer.parseInt(param);
                labelList.add(value == 0 ? getString(R.string.IDS_DISABLE) : value < 60 ? (param + getString(R.string.IDS_SECOND)) : (value / 60 + getString(R.string.IDS_MINUTE)));
            }
            latchTime.setItems(labelList);
            int checkedPosition = originParams.indexOf(channelConfig.getLatchTime());
            latchTime.getCheckedPosition().setValue(checkedPosition);
            return latchTime;
        } else {
            return null;
        }
    }

    /**
     * Same label rules and checked-position lookup, applied to the post-recording range and value.
     */
    private SpinnerItem genPostRecordingItem() {
        if (!TextUtils.isEmpty(channelConfig.getPostRecording()) && !CollectionUtils.isEmpty(channelRange.getItems().getPostRecording().getItems())) {
            SpinnerItem postRecording = new SpinnerItem(ItemId.POST_RECORDING, getString(R.string.IDS_POST_RECORD));
            List<String> originParams = channelRange.getItems().getPostRecording().getItems();
            List<String> labelList = new ArrayList<>();
            for (String param : originParams) {
                int value = Integer.parseInt(param);
                labelList.add(value == 0 ? getString(R.string.IDS_DISABLE) : value < 60 ? (param + getString(R.string.IDS_SECOND)) : (value / 60 + getString(R.string.IDS_MINUTE)));
            }
            postRecording.setItems(labelList);
            int checkedPosition = originParams.indexOf(channelConfig.getPostRecording());
            postRecording.getCheckedPosition().setValue(checkedPosition);
            return postRecording;
        } else {
            return null;
        }
    }

    /** Whether the page was edited since it was loaded or last saved. */
    public boolean checkDataChange() {
        // False while nothing is loaded; otherwise relies on PirAlarmConfig.equals to compare
        // current edits with the last loaded or saved copy.
        return config != null && !config.equals(savedConfig);
    }

    /**
     * Returns the live entry from config, so changes made through it count as edits.
     */
    public PirAlarmConfig.ChannelInfo getCurChannelInfo() {
        return channelConfig;
    }

    /**
     * Range info for the shown channel as set by the last item build.
     */
    public PirAlarmConfigRange.ChannelInfo.Info getCurChannelRange() {
        return channelRange;
    }

    /**
     * Returns null when the range has no record channels. Row 0 is "All", marked selected only if
     * every range channel is in the channel's record list; each range channel then gets a row
     * named by its 1-based position. With range "CH1", "CH2" and record list "CH2", the rows are
     * All unselected, "1" unselected, "2" selected.
     */
    private RecordChannelItem genRecChannelItem() {
        RecordChannelItem recordChannelItem;
        if (CollectionUtils.isEmpty(channelRange.getItems().getRecordChannel().getItems().getItems())) {
            return null;
        }
        List<String> combineChannelList = channelRange.getItems().getRecordChannel().getItems().getItems();
        recordChannelItem = new RecordChannelItem(ItemId.RECORD_CHANNEL, getString(R.string.IDS_RECORD_CHANNEL));

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> recordChannelList = new ArrayList<>();
        boolean isAllSelected = true;
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel allChannel = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(getString(R.string.IDS_ALL));
        recordChannelList.add(allChannel);
        for (int i = 0; i < combineChannelList.size(); i++) {
            boolean selected = channelConfig.getRecordChannel().contains(combineChannelList.get(i));
            if (!selected) {
                isAllSelected = false;
            }
            recordChannelList.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(String.valueOf(i + 1), selected));
        }
        allChannel.setSelected(isAllSelected);
        recordChannelItem.getLabelValue().setValue(recordChannelList);
        return recordChannelItem;
    }

    /**
     * 录像通道->模拟通道
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        // The lists are cleared first so repeated builds do not pile up entries, and they stay
        // empty when the range list is empty. Numbering counts only "CH" entries: range "CH1",
        // "IP1", "CH2" gives row "1" for "CH1" and row "2" for "CH2", matching positions in
        // analogChannels.
        analogChannels.clear();
        selectedAnalogChannels.clear();
        RecordChannelItem recordChannelItem;
        if (CollectionUtils.isEmpty(channelRange.getItems().getRecordChannel().getItems().getItems())) {
            return null;
        }
        List<String> combineChannelList = channelRange.getItems().getRecordChannel().getItems().getItems();
        recordChannelItem = new RecordChannelItem(ItemId.RECORD_ANALOG_CHANNEL, getString(R.string.IDS_RECORD_CHANNEL) + "->" + getString(R.string.IDS_ANALOG_CHANNELS));

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> recordChannelList = new ArrayList<>();
        boolean isAllSelected = true;
        int analogIndex = 1;
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel allChannel = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(getString(R.string.IDS_ALL));
        recordChannelList.add(allChannel);
        for (int i = 0; i < combineChannelList.size(); i++) {
            if (combineChannelList.get(i).startsWith("CH")) {
                boolean selected = channelConfig.getRecordChannel().contains(combineChannelList.get(i));
                if (!selected) {
                    isAllSelected = false;
                }
                recordChannelList.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(String.valueOf(analogIndex++), selected));
                if (selected) {
                    selectedAnalogChannels.add(combineChannelList.get(i));
                }
                analogChannels.add(combineChannelList.get(i));
            }
        }
        allChannel.setSelected(isAllSelected);
        recordChannelItem.getLabelValue().setValue(recordChannelList);
        return recordChannelItem;
    }

    /**
     * 录像通道->IP相机
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        // Mirrors the analog builder for names starting with "IP" or "WIFI"; the counter numbers
        // only those entries, so row "1" maps to the first of them in ipCameraChannels.
        ipCameraChannels.clear();
        selectedIpCameraChannels.clear();
        RecordChannelItem recordChannelItem;
        if (CollectionUtils.isEmpty(channelRange.getItems().getRecordChannel().getItems().getItems())) {
            return null;
        }
        List<String> combineChannelList = channelRange.getItems().getRecordChannel().getItems().getItems();
        recordChannelItem = new RecordChannelItem(ItemId.RECORD_IP_CAMERA_CHANNEL, getString(R.string.IDS_RECORD_CHANNEL) + "->" + getString(R.string.IDS_IP_CAMERA));

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel> recordChannelList = new ArrayList<>();
        boolean isAllSelected = true;
        int analogIndex = 1;
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel allChannel = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(getString(R.string.IDS_ALL));
        recordChannelList.add(allChannel);
        for (int i = 0; i < combineChannelList.size(); i++) {
            boolean selected = channelConfig.getRecordChannel().contains(combineChannelList.get(i));
            if (combineChannelList.get(i).startsWith("IP") || combineChannelList.get(i).startsWith("WIFI")) {
                if (!selected) {
                    isAllSelected = false;
                }
                recordChannelList.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel(String.valueOf(analogIndex++), selected));
                ipCameraChannels.add(combineChannelList.get(i));
                if (selected) {
                    selectedIpCameraChannels.add(combineChannelList.get(i));
                }
            }
        }
        allChannel.setSelected(isAllSelected);
        recordChannelItem.getLabelValue().setValue(recordChannelList);
        return recordChannelItem;
    }

    /**
     * Returns the key at channelIndex in the same key order genSettingItems used to pick the shown
     * channel.
     */
    public String getCurChannel() {
        List<String> keyList = new ArrayList<>(config.getInfoMap().keySet());
        return keyList.get(channelIndex);
    }

    /**
     * Ids given to each row and matched in setItemData; the copy, alarm-output, voice-prompt and
     * schedule ids have no case there, so a value sent for them changes nothing in this class.
     */
    interface ItemId {
        // 通道
        int CHANNEL = 0;
        // 蜂鸣器
        int BUZZER = 1;
        // 锁存时间
        int LATCH_TIME = 2;
        // 录像的延时时间
        int POST_RECORDING = 3;
        // 是否发送邮件
        int SEND_EMAIL = 4;
        // 是否显示信息
        int SHOW_MESSAGE = 5;
        // 全屏显示
        int FULL_SCREEN = 6;
        // FTP图片上传
        int FTP_PICTURE_UPLOAD = 7;
        // FTP视频上传
        int FTP_VIDEO_UPLOAD = 8;
        // Cloud图片上传
        int CLOUD_PICTURE = 9;
        // Cloud视频上传
        int CLOUD_VIDEO = 10;
        // 是否使能录像
        int ENABLE_RECORD = 11;
        // 录像通道
        int RECORD_CHANNEL = 12;
        /**
         * Copy settings to other channels.
         */
        int COPY = 13;
        // 触发报警输出
        int TRIGGER_ALARMOUT = 14;
        // 声音提示
        int VOICE_PROMPTS = 15;
        // 录像->模拟通道
        int RECORD_ANALOG_CHANNEL = 16;
        // 录像->IP相机
        int RECORD_IP_CAMERA_CHANNEL = 17;
        // 布防时间
        int SCHEDULE = 18;
        // HTTP PUSH
        int EVENT_PUSH_PLATFORM = 19;
    }
}
