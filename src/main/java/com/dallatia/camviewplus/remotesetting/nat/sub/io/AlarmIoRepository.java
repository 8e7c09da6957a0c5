/*
 * Backs the alarm-input settings page for a remote device. It fetches the allowed value ranges and
 * the current configuration together, turns the selected input channel's settings into a list of
 * setting items, writes user edits back into that configuration, and sends it to the device on
 * save. loadData must run first, because genSettingItems, setItemData, copy and the getters all
 * read the range and bean fields it fills. genSettingItems and setItemData share
 * currentChannelDetail, currentChannelRange and the analog/IP channel items, so the items shown
 * and the edits applied refer to the same channel. A deep copy taken at load and after each
 * successful save lets checkDataChange report unsaved edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.function.IoAlarmConfigApi;

import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings repository whose range type is IoAlarmRange and whose configuration type is
 * IoAlarmBean. The range, bean, originalBean, device, context and compositeDisposable fields it
 * uses come from BaseSettingRepository, not from this class.
 */
public class AlarmIoRepository extends BaseSettingRepository<IoAlarmRange, IoAlarmBean> {

    private static final String LOG_TAG = "AlarmIoRepository";

    /**
     * Position of the shown alarm input within the key order of bean's channel map. It starts at
     * the first input and changes only when an ALARM_IN value with a different position reaches
     * setItemData.
     */
    private int channelIndex = 0;

    /**
     * The map entry itself, not a copy, so setters called from setItemData edit bean directly.
     * That is what saveData sends and what checkDataChange compares against the baseline.
     */
    private IoAlarmBean.ChannelDetail currentChannelDetail;
    /**
     * Allowed values for the same channel key, taken from range. genSettingItems reads choice
     * lists from it, and setItemData maps spinner positions back through those same lists.
     */
    private IoAlarmRange.ChannelDetail currentChannelRange;

    /**
     * Analog and IP halves of the split channel pickers. They are kept between calls so that when
     * one half changes, setItemData can merge in the other half's current selection. They are
     * assigned only on the DVR/MDVR path of genSettingItems.
     */
    private RecordChannelItem channelAnalogItem, channelIpItem;
    private RecordChannelItem ftpPictureUploadAnalogItem, ftpPictureUploadIpItem;
    private RecordChannelItem ftpVideoUploadAnalogItem, ftpVideoUploadIpItem;
    private RecordChannelItem videoCloudAnalogItem, videoCloudIpItem;
    private RecordChannelItem picCloudAnalogItem, picCloudIpItem;

    public AlarmIoRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Rebuilds the whole item list for the channel at channelIndex. Each item is added only when
     * the device reported that field, so the list's length and content vary by device and by
     * channel.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {

        List<BaseSettingItem<?>> settingItems = new ArrayList<>();
        // With no channel map entries there is nothing to show, so an empty list is returned and
        // the current channel fields keep their previous values.
        if (MapUtils.isEmpty(bean.getChannelDetailMap()))
            return settingItems;

        // Raw channel keys in the map's iteration order. channelIndex indexes this list, and the
        // same key picks the matching entry in both bean and range.
        List<String> chlItems = new ArrayList<>(bean.getChannelDetailMap().keySet());

        currentChannelDetail = bean.getChannelDetailMap().get(chlItems.get(channelIndex));
        currentChannelRange = range.getChannelInfo().getChannelDetailMap().get(chlItems.get(channelIndex));

        RSDevice sdkDevice = device;

        // The list is replaced only after the raw keys were used for both lookups above. From here
        // on it supplies the labels of the ALARM_IN item.
        chlItems = ChannelResources.channelKeyListLocale(chlItems);
        BaseSettingItem<?> item;
        // With several inputs, a spinner lets the user switch channel, and its position comes back
        // through setItemData as ALARM_IN. With a single input, a read-only text item shows its
        // name instead.
        if (chlItems.size() > 1) {
            item = new SpinnerItem(ItemType.ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN));
            ((SpinnerItem) item).setItems(chlItems);
            ((SpinnerItem) item).getCheckedPosition().setValue(channelIndex);
        } else {
            item = new TextItem(ItemType.ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN), new MutableLiveData<>(chlItems.get(0)));
        }
        settingItems.add(item);

        // Shown only when the channel has a current value and the range offers choices, since the
        // spinner's checked position is looked up in that choice list.
        if (!TextUtils.isEmpty(currentChannelDetail.getAlarmType()) && !CollectionUtils.isEmpty(currentChannelRange.getItems().getAlarmType().getItems())) {
            item = genAlarmTypeItem();
            settingItems.add(item);
        }

        // Cloud devices get an on/off switch that reads the value as a Boolean, while other
        // devices get a duration spinner. The BUZZER case in setItemData follows the same split
        // when storing the value. On the cloud path, the switch is added only when the send-email
        // field is also present.
        if (currentChannelDetail.getBuzzer() != null) {
            if (sdkDevice.isCloudDevice()) {
                if (currentChannelDetail.isSendEmail() != null) {
                    item = new SwitchItem(ItemType.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
                    ((SwitchItem) item).getLabelValue().setValue((Boolean) currentChannelDetail.getBuzzer());
                    settingItems.add(item);
                }
            } else {
                // genBuzzerItem returns null when the range offers no buzzer choices, and then no
                // buzzer item is added.
                item = genBuzzerItem();
                if (item != null)
                    settingItems.add(item);
            }
        }

        // Latch time and post-recording follow the alarm-type rule: a current value and a
        // non-empty choice list are both required.
        if (!TextUtils.isEmpty(currentChannelDetail.getLatchTime()) && !CollectionUtils.isEmpty(currentChannelRange.getItems().getLatchTime().getItems())) {
            item = genLatchTimeItem();
            settingItems.add(item);
        }

        if (!TextUtils.isEmpty(currentChannelDetail.getPostRecording()) && !CollectionUtils.isEmpty(currentChannelRange.getItems().getPostRecording().getItems())) {
            item = genPostRecordingItem();
            settingItems.add(item);
        }

        // Each on/off field below becomes a switch only when the device reported it as non-null.
        // Its item type is the key that setItemData uses to write the Boolean back.
        if (currentChannelDetail.isSendEmail() != null) {
            item = new SwitchItem(ItemType.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isSendEmail());
            settingItems.add(item);
        }

        if (currentChannelDetail.isShowMessage() != null) {
            item = new SwitchItem(ItemType.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isShowMessage());
            settingItems.add(item);
        }

        if (currentChannelDetail.isFullScreen() != null) {
            item = new SwitchItem(ItemType.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isFullScreen());
            settingItems.add(item);
        }

        if (currentChannelDetail.getHttpListening() != null) {
            // Only the label depends on the app configuration; the stored field and the item type
            // stay the same.
            String text = StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM);
            if (AppConfigManager.isTheRedMobileApp()) {
                text = StringUtils.getString(R.string.IDS_SETTINGS_ALARM_EVENT_PUSH);
            }
            item = new SwitchItem(ItemType.HTTP_LISTENING, text);
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.getHttpListening());
            settingItems.add(item);
        }

        if (currentChannelDetail.isFtpPictureUpload() != null) {
            item = new SwitchItem(ItemType.FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isFtpPictureUpload());
            settingItems.add(item);
        }

        if (currentChannelDetail.isFtpVideoUpload() != null) {
            item = new SwitchItem(ItemType.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isFtpVideoUpload());
            settingItems.add(item);
        }

        if (currentChannelDetail.isPictureToCloud() != null) {
            item = new SwitchItem(ItemType.CLOUD_PICTURE, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isPictureToCloud());
            settingItems.add(item);
        }

        if (currentChannelDetail.isVideoToCloud() != null) {
            item = new SwitchItem(ItemType.CLOUD_VIDEO, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isVideoToCloud());
            settingItems.add(item);
        }

        if (currentChannelDetail.isRecordEnable() != null) {
            item = new SwitchItem(ItemType.ENABLE_RECORD, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.isRecordEnable());
            settingItems.add(item);
        }

        if (currentChannelDetail.getLightLinkage() != null) {
            item = new SwitchItem(ItemType.FLOOD_LIGHT, StringUtils.getString(R.string.IDS_FLOOD_LIGHT));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.getLightLinkage());
            settingItems.add(item);
        }

        if (currentChannelDetail.getEnforcerLightLinkage() != null) {
            item = new SwitchItem(ItemType.WARN_LIGHT, StringUtils.getString(R.string.IDS_WARN_LIGHT));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.getEnforcerLightLinkage());
            settingItems.add(item);
        }

        if (currentChannelDetail.getSirenLinkage() != null) {
            item = new SwitchItem(ItemType.SIREN, StringUtils.getString(R.string.IDS_SIREN));
            ((SwitchItem) item).getLabelValue().setValue(currentChannelDetail.getSirenLinkage());
            settingItems.add(item);
        }

        // DVR/MDVR devices split the channel selection into an analog item and an IP item
        if (currentChannelRange.getItems().getFtpPictureUploadChannel() != null && currentChannelDetail.getFtpPictureUploadChannel() != null) {
            // Devices other than DVR/MDVR get one picker built from all channel keys, and its IPC
            // item type writes the chosen list straight into the field.
            if (sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR && sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.MDVR) {
                item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemType.FTP_PICTURE_UPLOAD_IPC, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
                        currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpPictureUploadChannel());
                if (item != null)
                    settingItems.add(item);
            } else {
                // On DVR/MDVR the same key list and current selection feed an analog picker and an
                // IP picker, and either factory may return null. When both exist they are shown as
                // a pair. When only one exists, it gets the plain field title so it stands alone
                // as the field's picker.
                ftpPictureUploadAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemType.FTP_PICTURE_UPLOAD_ANALOG, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
                        currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpPictureUploadChannel());
                ftpPictureUploadIpItem = ChannelItemFactory.buildIpChannelItem(ItemType.FTP_PICTURE_UPLOAD_IP, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
                        currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpPictureUploadChannel());
                boolean hasAnalog = ftpPictureUploadAnalogItem != null, hasIp = ftpPictureUploadIpItem != null;
                if (hasAnalog && hasIp) {
                    settingItems.add(ftpPictureUploadAnalogItem);
                    settingItems.add(ftpPictureUploadIpItem);
                } else if (hasAnalog) {
                    ftpPictureUploadAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    settingItems.add(ftpPictureUploadAnalogItem);
                } else if (hasIp) {
                    ftpPictureUploadIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    settingItems.add(ftpPictureUploadIpItem);
                }
            }
        }

        // Same analog/IP split as the FTP picture block, applied to the FTP video upload channels.
        if (currentChannelRange.getItems().getFtpVideoUploadChannel() != null && currentChannelDetail.getFtpVideoUploadChannel() != null) {
            if (sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR && sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.MDVR) {
                item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemType.FTP_VIDEO_UPLOAD_IPC, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
                        currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpVideoUploadChannel());
                if (item != null)
                    settingItems.add(item);
            } else {
                ftpVideoUploadAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemType.FTP_VIDEO_UPLOAD_ANALOG, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
                        currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpVideoUploadChannel());
                ftpVideoUploadIpItem = ChannelItemFactory.buildIpChannelItem(ItemType.FTP_VIDEO_UPLOAD_IP, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
                        currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getFtpVideoUploadChannel());
                boolean hasAnalog = ftpVideoUploadAnalogItem != null, hasIp = ftpVideoUploadIpItem != null;
                if (hasAnalog && hasIp) {
                    settingItems.add(ftpVideoUploadAnalogItem);
                    settingItems.add(ftpVideoUploadIpItem);
                } else if (hasAnalog) {
                    ftpVideoUploadAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    settingItems.add(ftpVideoUploadAnalogItem);
                } else if (hasIp) {
                    ftpVideoUploadIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    settingItems.add(ftpVideoUploadIpItem);
                }
            }
        }

        // Same split again, for cloud picture channels.
        if (currentChannelRange.getItems().getPicCloudChannel() != null && currentChannelDetail.getPicCloudChannel() != null) {
            if (sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR && sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.MDVR) {
                item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemType.CLOUD_PICTURE_IPC, StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
                        currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getPicCloudChannel());
                if (item != null)
                    settingItems.add(item);
            } else {
                picCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemType.CLOUD_PICTURE_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
                        currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getPicCloudChannel());
                picCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemType.CLOUD_PICTURE_IP, StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
                        currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getPicCloudChannel());
                boolean hasAnalog = picCloudAnalogItem != null, hasIp = picCloudIpItem != null;
                if (hasAnalog && hasIp) {
                    settingItems.add(picCloudAnalogItem);
                    settingItems.add(picCloudIpItem);
                } else if (hasAnalog) {
                    picCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    settingItems.add(picCloudAnalogItem);
                } else if (hasIp) {
                    picCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    settingItems.add(picCloudIpItem);
                }
            }
        }

        // Same split again, for cloud video channels.
        if (currentChannelRange.getItems().getVideoCloudChannel() != null && currentChannelDetail.getVideoCloudChannel() != null) {
            if (sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR && sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.MDVR) {
                item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemType.CLOUD_VIDEO_IPC, StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
                        currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getVideoCloudChannel());
                if (item != null)
                    settingItems.add(item);
            } else {
                videoCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemType.CLOUD_VIDEO_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
                        currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getVideoCloudChannel());
                videoCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemType.CLOUD_VIDEO_IP, StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
                        currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getVideoCloudChannel());
                boolean hasAnalog = videoCloudAnalogItem != null, hasIp = videoCloudIpItem != null;
                if (hasAnalog && hasIp) {
                    settingItems.add(videoCloudAnalogItem);
                    settingItems.add(videoCloudIpItem);
                } else if (hasAnalog) {
                    videoCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    settingItems.add(videoCloudAnalogItem);
                } else if (hasIp) {
                    videoCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    settingItems.add(videoCloudIpItem);
                }
            }
        }

        // Only the range is checked here. The channel's current record list is passed to the
        // factories as it is.
        if (currentChannelRange.getItems().getChannel() != null) {
            if (sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR && sdkDevice.getmDeviceType() != RSDefine.RSDeviceType.MDVR) {
                item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemType.RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
                        currentChannelRange.getItems().getChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getChannel());
                if (item != null)
                    settingItems.add(item);
            } else {
                channelAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemType.RECORD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
                        currentChannelRange.getItems().getChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getChannel());
                channelIpItem = ChannelItemFactory.buildIpChannelItem(ItemType.RECORD_CHANNEL_IP, StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
                        currentChannelRange.getItems().getChannel().getChannelKeysItems().getChannelKeys(), currentChannelDetail.getChannel());
                boolean hasAnalog = channelAnalogItem != null, hasIp = channelIpItem != null;
                if (hasAnalog && hasIp) {
                    settingItems.add(channelAnalogItem);
                    settingItems.add(channelIpItem);
                } else if (hasAnalog) {
                    channelAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(channelAnalogItem);
                } else if (hasIp) {
                    channelIpItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(channelIpItem);
                }
            }
        }

        // Skip items lead to other pages. Copy appears only when the channel has a copy-group
        // value, which copy and getCopyEnableChannel both compare against.
        if (currentChannelDetail.getCopyCh() != null)
            settingItems.add(new SkipItem(ItemType.COPY, StringUtils.getString(R.string.IDS_COPY)));

        // Trigger-alarm-out depends only on the range offering alarm-out entries, not on the
        // channel's current values.
        if (!CollectionUtils.isEmpty(currentChannelRange.getItems().getAlarmOut().getItems().getItems()))
            settingItems.add(new SkipItem(ItemType.TRIGGER_ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));

        // Voice prompts need all three lists (index, time and select) to be non-empty.
        if (!CollectionUtils.isEmpty(currentChannelDetail.getVoicePromptsIndex()) &&
                !CollectionUtils.isEmpty(currentChannelDetail.getVoicePromptsTime()) &&
                !CollectionUtils.isEmpty(currentChannelDetail.getVoicePromptsSelect())) {
            settingItems.add(new SkipItem(ItemType.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }

        if (!CollectionUtils.isEmpty(currentChannelDetail.getScheduleList()))
            settingItems.add(new SkipItem(ItemType.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));

        return settingItems;
    }

    /**
     * Translates each raw alarm type into a localized label, accepting the spellings with and
     * without a hyphen, and shows unknown values raw. The checked position is found in the raw
     * list, so labels and raw values stay index-aligned. A current value missing from the range
     * gives -1. Example: range [Off, NormallyOpen] with current NormallyOpen shows the off and
     * normally-open labels with position 1.
     */
    private SpinnerItem genAlarmTypeItem() {
        SpinnerItem item = new SpinnerItem(ItemType.ALARM_TYPE, StringUtils.getString(R.string.IDS_ALARM_TYPE));
        List<String> items = currentChannelRange.getItems().getAlarmType().getItems();
        List<String> strings = new ArrayList<>();
        for (String s : items) {
            if ("NormallyOpen".equals(s)) {
                s = StringUtils.getString(R.string.IDS_NORMAL_OPEN);
            } else if ("NormallyClose".equals(s)) {
                s = StringUtils.getString(R.string.IDS_NORMAL_CLOSE);
            } else if ("Off".equals(s)) {
                s = StringUtils.getString(R.string.IDS_OFF);
            } else if ("Normally-Open".equals(s)) {
                s = StringUtils.getString(R.string.IDS_NORMAL_OPEN);
            } else if ("Normally-Close".equals(s)) {
                s = StringUtils.getString(R.string.IDS_NORMAL_CLOSE);
            }
            strings.add(s);
        }
        item.setItems(strings);
        int index = items.indexOf(currentChannelDetail.getAlarmType());
        item.getCheckedPosition().setValue(index);
        return item;
    }

    /**
     * Labels each range value: 0 reads as disabled, values under 60 are the number plus the second
     * unit, and anything larger is whole minutes by integer division. For example, "30" becomes 30
     * seconds, "120" becomes 2 minutes and "90" becomes 1 minute. Every value must parse as an
     * integer here. The checked position is the index of the current value among the raw strings,
     * or -1 if it is absent.
     */
    private SpinnerItem genBuzzerItem() {
        if (CollectionUtils.isEmpty(currentChannelRange.getItems().getBuzzer().getItems()))
            return null;
        List<String> items = currentChannelRange.getItems().getBuzzer().getItems();
        SpinnerItem item = new SpinnerItem(ItemType.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
        List<String> strings = new ArrayList<>();
        for (String s : items) {
            int v = Integer.parseInt(s);
            String label;
            if (v == 0) {
                label = StringUtils.getString(R.string.IDS_DISABLE);
            } else {
                if (v < 60) {
                    label = s + StringUtils.getString(R.string.IDS_SECOND);
                } else
                    label = v / 60 + StringUtils.getString(R.string.IDS_MINUTE);
            }
            strings.add(label);
        }
        // indexOf compares the raw current value against the unlabelled range strings, so it must
        // equal one of them exactly to be selected.
        int index = items.indexOf(currentChannelDetail.getBuzzer());
        item.setItems(strings);
        item.getCheckedPosition().setValue(index);
        return item;
    }

    /**
     * Uses the same labelling as genBuzzerItem, but a value that does not parse as a number is
     * kept as its raw text instead of stopping the loop.
     */
    private SpinnerItem genLatchTimeItem() {
        SpinnerItem item = new SpinnerItem(ItemType.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
        List<String> items = currentChannelRange.getItems().getLatchTime().getItems();
        List<String> strings = new ArrayList<>();
        for (String s : items) {
            String label = s;
            // When parsing fails, the label set just above stays in place, so that entry is shown
            // raw and stays aligned with its raw value.
            try {
                int v = Integer.parseInt(s);
                if (v == 0) {
                    label = StringUtils.getString(R.string.IDS_DISABLE);
                } else {
                    if (v < 60)
                        label = s + StringUtils.getString(R.string.IDS_SECOND);
                    else
                        label = v / 60 + StringUtils.getString(R.string.IDS_MINUTE);
                }
            } catch (NumberFormatException ignored) {
            }
            strings.add(label);
        }
        item.setItems(strings);
        int index = items.indexOf(currentChannelDetail.getLatchTime());
        item.getCheckedPosition().setValue(index);
        return item;
    }

    /**
     * Uses the same labelling as genBuzzerItem, again without a fallback for non-numeric values.
     * For example, "600" becomes 10 minutes and "45" becomes 45 seconds.
     */
    private SpinnerItem genPostRecordingItem() {
        SpinnerItem item = new SpinnerItem(ItemType.POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD));
        List<String> items = currentChannelRange.getItems().getPostRecording().getItems();
        List<String> strings = new ArrayList<>();
        for (String s : items) {
            String label;
            int v = Integer.parseInt(s);
            if (v == 0) {
                label = StringUtils.getString(R.string.IDS_DISABLE);
            } else {
                if (v < 60)
                    label = s + StringUtils.getString(R.string.IDS_SECOND);
                else
                    label = v / 60 + StringUtils.getString(R.string.IDS_MINUTE);
            }
            strings.add(label);
        }
        item.setItems(strings);
        // The stored value stays the raw string; only the list shown to the user is labelled.
        int index = items.indexOf(currentChannelDetail.getPostRecording());
        item.getCheckedPosition().setValue(index);
        return item;
    }

    /**
     * Copies the source channel's settings onto each selected channel in the same copy group, then
     * rebuilds the list for the current channel. Each target gets its own deep copy, so targets
     * share no objects with the source or with each other. A missing source does nothing and posts
     * no update.
     */
    @Override
    public void copy(String fromChannelName, List<String> selected, MutableLiveData<Resource<List<BaseSettingItem<?>>>> data) {
        IoAlarmBean.ChannelDetail fromChannelData = bean.getChannelDetailMap().get(fromChannelName);
        if (fromChannelData == null)
            return;
        for (String channel : selected) {
            // The source itself, unknown channel names and channels with a different copy group
            // are skipped.
            if (channel.equals(fromChannelName))
                continue;
            IoAlarmBean.ChannelDetail tempItem = bean.getChannelDetailMap().get(channel);
            if (tempItem == null || !tempItem.getCopyCh().equals(fromChannelData.getCopyCh()))
                continue;
            // The copy keeps the target's own record, FTP and cloud channel lists and its own
            // cloud-video flag, so only the remaining settings come from the source.
            IoAlarmBean.ChannelDetail alarmInItem = DeepCopyUtils.copy(fromChannelData);
            alarmInItem.setChannel(tempItem.getChannel());
            alarmInItem.setFtpPictureUploadChannel(tempItem.getFtpPictureUploadChannel());
            alarmInItem.setFtpVideoUploadChannel(tempItem.getFtpVideoUploadChannel());
            alarmInItem.setVideoCloudChannel(tempItem.getVideoCloudChannel());
            alarmInItem.setPicCloudChannel(tempItem.getPicCloudChannel());
            alarmInItem.setVideoToCloud(tempItem.isVideoToCloud());
            // If the current channel was a target, currentChannelDetail still points at the
            // replaced object until genSettingItems below reads the new entry from the map.
            bean.getChannelDetailMap().put(channel, alarmInItem);
        }
        data.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /** Whether the page was edited since it was loaded or last saved. */
    public boolean checkDataChange() {
        // Depends on IoAlarmBean.equals. It is false before the first load, because bean is null
        // then.
        return bean != null && !bean.equals(originalBean);
    }

    /**
     * Returns the live map entry, so changes made through it edit bean directly.
     */
    public IoAlarmBean.ChannelDetail getCurChannelInfo() {
        return currentChannelDetail;
    }

    public IoAlarmRange.ChannelDetail getCurChannelRange() {
        return currentChannelRange;
    }

    /**
     * Returns the raw key, not the localized label, at channelIndex, using the same key order as
     * genSettingItems.
     */
    public String getCurChannel() {
        List<String> chlItems = new ArrayList<>(bean.getChannelDetailMap().keySet());
        return chlItems.get(channelIndex);
    }

    /**
     * Passes every channel key, together with the current channel's copy group, to
     * CopyChannelHelper, which picks the channels the copy page may offer.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> channels = new ArrayList<>(bean.getChannelDetailMap().keySet());
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, currentChannelDetail.getCopyCh(), channels);
    }

    /**
     * Requests ranges and configuration at the same time and combines them with zip, which waits
     * until both have answered. range, bean and the baseline copy are set only when both responses
     * report success, so the list is never built from one side alone.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> data, boolean local) {
        Observable<ApiResponse<IoAlarmRange>> observable1 = IoAlarmConfigApi.getAlarmIoRange(context, device.getApiLoginInfo());
        Observable<ApiResponse<IoAlarmBean>> observable2 = IoAlarmConfigApi.getAlarmIoConfig(context, device.getApiLoginInfo());
        Disposable disposable = Observable.zip(observable1, observable2, (ioAlarmRangeResponse, response) -> {
            if ("success".equals(ioAlarmRangeResponse.getResult()) &&
                    "success".equals(response.getResult())) {
                range = ioAlarmRangeResponse.getData();
                bean = response.getData();
                originalBean = DeepCopyUtils.copy(bean);
                return genSettingItems();
            }
            // RxJava 2 does not accept null from a zip function and signals an error instead, so a
            // non-success answer ends in the failure handler and posts Resource.newMoreFail.
            return null;
        }).subscribe(settingItems -> data.setValue(Resource.newIdleSucceed(settingItems)),
                e -> {
                    Logger.e(LOG_TAG, "loadData Failed >>>" + e);
                    data.setValue(Resource.newMoreFail(e.getMessage()));
                });
        // Added to compositeDisposable so the request can be disposed together with the
        // repository's other requests.
        compositeDisposable.add(disposable);
    }

    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> data) {
        if (bean == null) {
            data.setValue(Resource.newSaveFail());
            return;
        }
        data.setValue(Resource.newSaveDoing());

        Disposable disposable = IoAlarmConfigApi.setAlarmIoConfig(context, device.getApiLoginInfo(), bean)
                .subscribe(res -> {
                    if ("success".equals(res.getResult())) {
                        // After success, a fresh deep copy becomes the baseline, so
                        // checkDataChange reports false until the next edit. On a non-success
                        // result, the response is attached to the failure resource for the caller.
                        originalBean = DeepCopyUtils.copy(bean);
                        data.setValue(Resource.newSaveSucceed());
                    } else {
                        Resource<ApiResponse<ResponseData>> saveResult = Resource.newSaveFail();
                        saveResult.setData(res);
                        data.setValue(saveResult);
                    }
                }, e -> {
                    Logger.e(LOG_TAG, "saveData Failed >>>" + e);
                    data.setValue(Resource.newSaveFail());
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Writes one edit from the item of the given type into currentChannelDetail. Spinner types
     * receive a position and store the raw range value at that position, switches receive a
     * Boolean, and channel pickers receive a list of keys. Only ALARM_IN rebuilds and posts the
     * list; no case here writes to isChanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setItemData(int index, Object value,
                            MutableLiveData<Resource<List<BaseSettingItem<?>>>> data,
                            MutableLiveData<Boolean> isChanged) {
        switch (index) {
            case ItemType.ALARM_IN:
                // Changing channel re-points currentChannelDetail and currentChannelRange through
                // genSettingItems. Choosing the already shown position does nothing.
                if (value instanceof Integer && channelIndex != (int) value) {
                    channelIndex = (int) value;
                    data.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemType.ALARM_TYPE:
                // value is a spinner position into the raw list from which genAlarmTypeItem built
                // its labels. For example, position 1 of [Off, NormallyOpen] stores NormallyOpen.
                currentChannelDetail.setAlarmType(currentChannelRange.getItems().getAlarmType().getItems().get((int) value));
                break;
            case ItemType.BUZZER:
                // Matches the two buzzer item forms: a cloud device's switch value is stored as it
                // is, and elsewhere the position picks the raw duration string.
                if (device.isCloudDevice())
                    currentChannelDetail.setBuzzer(value);
                else
                    currentChannelDetail.setBuzzer(currentChannelRange.getItems().getBuzzer().getItems().get((int) value));
                break;
            case ItemType.LATCH_TIME:
                // Latch time and post-recording store the raw range string at the chosen position,
                // not the label shown for it.
                currentChannelDetail.setLatchTime(currentChannelRange.getItems().getLatchTime().getItems().get((int) value));
                break;
            case ItemType.POST_RECORDING:
                currentChannelDetail.setPostRecording(currentChannelRange.getItems().getPostRecording().getItems().get((int) value));
                break;
            case ItemType.SEND_EMAIL:
                currentChannelDetail.setSendEmail((Boolean) value);
                break;
            case ItemType.SHOW_MESSAGE:
                currentChannelDetail.setShowMessage((Boolean) value);
                break;
            case ItemType.FULL_SCREEN:
                currentChannelDetail.setFullScreen((Boolean) value);
                break;
            case ItemType.HTTP_LISTENING:
                currentChannelDetail.setHttpListening((Boolean) value);
                break;
            case ItemType.FTP_PICTURE_UPLOAD:
                currentChannelDetail.setFtpPictureUpload((Boolean) value);
                break;
            case ItemType.FTP_VIDEO_UPLOAD:
                currentChannelDetail.setFtpVideoUpload((Boolean) value);
                break;
            case ItemType.CLOUD_PICTURE:
                currentChannelDetail.setPictureToCloud((Boolean) value);
                break;
            case ItemType.CLOUD_VIDEO:
                currentChannelDetail.setVideoToCloud((Boolean) value);
                break;
            case ItemType.ENABLE_RECORD:
                currentChannelDetail.setRecordEnable((Boolean) value);
                break;
            case ItemType.FLOOD_LIGHT:
                currentChannelDetail.setLightLinkage((Boolean) value);
                break;
            case ItemType.WARN_LIGHT:
                currentChannelDetail.setEnforcerLightLinkage((Boolean) value);
                break;
            case ItemType.SIREN:
                currentChannelDetail.setSirenLinkage((Boolean) value);
                break;
            case ItemType.FTP_PICTURE_UPLOAD_IPC:
                currentChannelDetail.setFtpPictureUploadChannel((List<String>) value);
                break;
            case ItemType.FTP_VIDEO_UPLOAD_IPC:
                currentChannelDetail.setFtpVideoUploadChannel((List<String>) value);
                break;
            case ItemType.CLOUD_VIDEO_IPC:
                currentChannelDetail.setVideoCloudChannel((List<String>) value);
                break;
            case ItemType.CLOUD_PICTURE_IPC:
                currentChannelDetail.setPicCloudChannel((List<String>) value);
                break;
            case ItemType.RECORD_CHANNEL:
                currentChannelDetail.setChannel((List<String>) value);
                break;
            // The stored list is the analog picker's new selection followed by the IP picker's
            // current one, so a change on one half keeps the other half's choices. For example,
            // analog [a] with IP [b] selected gives [a, b].
            case ItemType.RECORD_CHANNEL_ANALOG: {
                List<String> analog = new ArrayList<>((List<String>) value);
                if (channelIpItem != null) {
                    analog.addAll(channelIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelDetail.setChannel(analog);
                break;
            }
            // Mirror case: the analog half's current selection comes first, then the new IP
            // selection, giving the same order as the analog case.
            case ItemType.RECORD_CHANNEL_IP: {
                List<String> ip = new ArrayList<>();
                if (channelAnalogItem != null) {
                    ip.addAll(channelAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                ip.addAll((List<String>) value);
                currentChannelDetail.setChannel(ip);
                break;
            }
            // Same merge as the record channel halves, applied to FTP picture upload channels.
            case ItemType.FTP_PICTURE_UPLOAD_ANALOG: {
                List<String> analog = new ArrayList<>((List<String>) value);
                if (ftpPictureUploadIpItem != null) {
                    analog.addAll(ftpPictureUploadIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelDetail.setFtpPictureUploadChannel(analog);
                break;
            }
            // The analog half's current selection is copied first, then the new IP selection is
            // appended.
            case ItemType.FTP_PICTURE_UPLOAD_IP: {
                List<String> ip = new ArrayList<>();
                if (ftpPictureUploadAnalogItem != null) {
                    ip = new ArrayList<>(ftpPictureUploadAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                ip.addAll((List<String>) value);
                currentChannelDetail.setFtpPictureUploadChannel(ip);
                break;
            }
            // Same merge, applied to FTP video upload channels.
            case ItemType.FTP_VIDEO_UPLOAD_ANALOG: {
                List<String> analog = new ArrayList<>((List<String>) value);
                if (ftpVideoUploadIpItem != null) {
                    analog.addAll(ftpVideoUploadIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelDetail.setFtpVideoUploadChannel(analog);
                break;
            }
            case ItemType.FTP_VIDEO_UPLOAD_IP: {
                List<String> ip = new ArrayList<>();
                if (ftpVideoUploadAnalogItem != null) {
                    ip = new ArrayList<>(ftpVideoUploadAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                ip.addAll((List<String>) value);
                currentChannelDetail.setFtpVideoUploadChannel(ip);
                break;
            }
            // Same merge, applied to cloud video channels.
            case ItemType.CLOUD_VIDEO_ANALOG: {
                List<String> analog = new ArrayList<>((List<String>) value);
                if (videoCloudIpItem != null) {
                    analog.addAll(videoCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelDetail.setVideoCloudChannel(analog);
                break;
            }
            case ItemType.CLOUD_VIDEO_IP: {
                List<String> ip = new ArrayList<>();
                if (videoCloudAnalogItem != null) {
                    ip = new ArrayList<>(videoCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                ip.addAll((List<String>) value);
                currentChannelDetail.setVideoCloudChannel(ip);
                break;
            }
            // Same merge, applied to cloud picture channels.
            case ItemType.CLOUD_PICTURE_ANALOG: {
                List<String> analog = new ArrayList<>((List<String>) value);
                if (picCloudIpItem != null) {
                    analog.addAll(picCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelDetail.setPicCloudChannel(analog);
                break;
            }
            case ItemType.CLOUD_PICTURE_IP: {
                List<String> ip = new ArrayList<>();
                if (picCloudAnalogItem != null) {
                    ip = new ArrayList<>(picCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                ip.addAll((List<String>) value);
                currentChannelDetail.setPicCloudChannel(ip);
                break;
            }
        }
    }

    /**
     * Item type ids, used both as each item's type and as the case keys in setItemData. Each
     * constant must stay unique, or two items would share one case.
     */
    public interface ItemType {
        int ALARM_IN = 0;
        int BUZZER = 1;
        int LATCH_TIME = 2;
        int POST_RECORDING = 3;
        int SEND_EMAIL = 4;
        int SHOW_MESSAGE = 5;
        int FULL_SCREEN = 6;
        int FTP_PICTURE_UPLOAD = 7;
        int FTP_VIDEO_UPLOAD = 8;
        int CLOUD_PICTURE = 9;
        int CLOUD_VIDEO = 10;
        int ENABLE_RECORD = 11;
        int RECORD_CHANNEL = 12;
        int COPY = 13;
        int TRIGGER_ALARM_OUT = 14;
        int VOICE_PROMPTS = 15;
        int ALARM_TYPE = 16;
        int FLOOD_LIGHT = 17;
        int RECORD_CHANNEL_ANALOG = 18;
        int RECORD_CHANNEL_IP = 19;
        int SCHEDULE = 20;
        int HTTP_LISTENING = 21;
        int SIREN = 22;
        int WARN_LIGHT = 23;
        int FTP_PICTURE_UPLOAD_IPC = 24;
        int FTP_PICTURE_UPLOAD_ANALOG = 25;
        int FTP_PICTURE_UPLOAD_IP = 26;
        int FTP_VIDEO_UPLOAD_IPC = 27;
        int FTP_VIDEO_UPLOAD_ANALOG = 28;
        int FTP_VIDEO_UPLOAD_IP = 29;
        int CLOUD_VIDEO_IPC = 30;
        int CLOUD_VIDEO_ANALOG = 31;
        int CLOUD_VIDEO_IP = 32;
        int CLOUD_PICTURE_IPC = 33;
        int CLOUD_PICTURE_ANALOG = 34;
        int CLOUD_PICTURE_IP = 35;
    }
}
