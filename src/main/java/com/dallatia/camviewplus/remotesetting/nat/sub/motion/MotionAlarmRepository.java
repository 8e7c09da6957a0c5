/*
 * Builds and edits the motion-alarm settings page for one device. It fetches a description of
 * allowed values and the current per-channel configuration, turns the selected channel's entry
 * into a list of UI setting items, and writes user edits back into that configuration before
 * sending it. loadData runs both fetches together, drops channels whose entry carries a reason,
 * keeps a deep copy as the saved baseline and calls genSettingItems. Later edits arrive through
 * setItemData, copy and setRegionSetting, which change the shared config in place. The fields
 * currentChannelIndex, currentChannelInfo and currentChannelRange hold the selection that
 * genSettingItems refreshes and every setter reads, so genSettingItems must have run after a load
 * before any edit. saveData posts the whole config and, on success, refreshes the baseline that
 * checkDataChange compares against.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSChannel;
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
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.function.MotionAlarmApi;

import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The first type argument is the range type and the second is the config type. rangeData, config,
 * originalConfig, device, context and compositeDisposable are not declared here and are used as
 * inherited fields.
 */
public class MotionAlarmRepository extends BaseSettingRepository<AlarmMotionConfigRange, AlarmMotionConfig> {
    private static final String TAG = "AlarmMotionRepository";
    /**
     * This is a position in the list built from config's key set, not a channel key. getCurChannel
     * and getRegionSettingBundle read it by that same position.
     */
    private int currentChannelIndex = 0;
    /**
     * Points at the selected channel's entry inside config's map, so setters in setItemData change
     * config directly. It is reassigned on every genSettingItems call.
     */
    private AlarmMotionConfig.ChannelInfo currentChannelInfo;
    /**
     * Allowed values for the selected channel, looked up in rangeData by the same key. A null
     * sub-item here means the matching control is left off the page.
     */
    private AlarmMotionConfigRange.ChannelInfo.Info currentChannelRange;

    /**
     * The analog and IP halves of each channel-selection group are kept here so that, when one
     * half changes in setItemData, the other half's current selection can be read and merged into
     * one list. They are assigned only for DVR and MDVR devices.
     */
    private RecordChannelItem recordAnalogItem;
    private RecordChannelItem recordIpItem;
    private RecordChannelItem ftpPictureIpItem;
    private RecordChannelItem ftpPictureAnalogItem;
    private RecordChannelItem ftpVideoIpItem;
    private RecordChannelItem ftpVideoAnalogItem;
    private RecordChannelItem videoCloudIpItem;
    private RecordChannelItem videoCloudAnalogItem;
    private RecordChannelItem picCloudIpItem;
    private RecordChannelItem picCloudAnalogItem;

    /**
     * Ties each generated item to its case in setItemData. COPY, ALARM_OUT, VOICE_PROMPTS,
     * REGION_SETTING and SCHEDULE have no case there, and any id without a case falls through the
     * switch with no effect.
     */
    interface ItemId {
        int CHANNEL = 0;
        int BUZZER = 1;
        int LATCH_TIME = 2;
        int POST_RECORDING = 3;
        int SEND_EMAIL = 4;
        int SHOW_MESSAGE = 5;
        int FULL_SCREEN = 6;
        int FTP_PICTURE = 7;
        int FTP_VIDEO = 8;
        int PICTURE_TO_CLOUD = 9;
        int VIDEO_TO_CLOUD = 10;
        int RECORD_ENABLE = 11;
        int RECORD_CHANNEL = 12;
        int COPY = 13;
        int ALARM_OUT = 14;
        int VOICE_PROMPTS = 15;
        int REGION_SETTING = 16;
        int LIGHT_LINKAGE = 17;
        int ENFORCER_LIGHT_LINKAGE = 18;
        int RECORD_CHANNEL_ANALOG = 19;
        int RECORD_CHANNEL_IP = 20;
        int SCHEDULE = 21;
        int HTTP_LISTENING = 22;
        int SIREN = 23;
        int FTP_PICTURE_IPC = 24;
        int FTP_PICTURE_ANALOG = 25;
        int FTP_PICTURE_IP = 26;
        int FTP_VIDEO_IPC = 27;
        int FTP_VIDEO_ANALOG = 28;
        int FTP_VIDEO_IP = 29;
        int VIDEO_CLOUD_IPC = 30;
        int VIDEO_CLOUD_ANALOG = 31;
        int VIDEO_CLOUD_IP = 32;
        int PIC_CLOUD_IPC = 33;
        int PIC_CLOUD_ANALOG = 34;
        int PIC_CLOUD_IP = 35;
    }

    public MotionAlarmRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Rebuilds the whole item list for the selected channel from config and rangeData in a fixed
     * order: channel picker, three time spinners, on/off switches, channel-selection groups, then
     * navigation rows. A control appears only when the range entry offers it. Expects rangeData to
     * have an entry for each config key, since every section reads currentChannelRange.getItems().
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        // With no channels an empty list comes back, and the selection fields keep whatever they
        // held before.
        if (MapUtils.isEmpty(config.getInfoMap())) {
            return items;
        }
        // Channel order is the key set's iteration order. currentChannelIndex and getCurChannel
        // rely on that order being the same on each call.
        List<String> list = new ArrayList<>(config.getInfoMap().keySet());
        // Falls back to the first channel if currentChannelIndex is past the end of the list, for
        // example when a reload returns fewer channels than before.
        if (currentChannelIndex >= list.size()) {
            currentChannelIndex = 0;
        }
        // Both lookups use the same key, so info and range always describe one channel.
        currentChannelInfo = config.getInfoMap().get(list.get(currentChannelIndex));
        currentChannelRange = rangeData.getChannelInfo().getInfoMap().get(list.get(currentChannelIndex));
        // Keys become display names for the picker. The spinner row equals currentChannelIndex, so
        // picking row 2 later selects the third key.
        List<String> localeChannel = ChannelResources.channelKeyListLocale(list);
        BaseSettingItem<?> spinnerItem0;
        // More than one channel gives a SpinnerItem; setItemData expects its chosen row as an
        // Integer under CHANNEL. A single channel is shown as fixed text, since there is nothing
        // to switch to.
        if (localeChannel.size() > 1) {
            spinnerItem0 = new SpinnerItem(ItemId.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            ((SpinnerItem) spinnerItem0).setItems(localeChannel);
            ((SpinnerItem) spinnerItem0).getCheckedPosition().setValue(currentChannelIndex);
        } else {
            spinnerItem0 = new TextItem(ItemId.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(localeChannel.get(0)));
        }
        items.add(spinnerItem0);

        // buzzer
        if (currentChannelRange.getItems().getBuzzer() != null) {
            SpinnerItem spinnerItem = genBuzzerItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        // latch time
        if (currentChannelRange.getItems().getLatchTime() != null) {
            SpinnerItem spinnerItem = genLatchTimeItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        // post recording
        if (currentChannelRange.getItems().getPostRecording() != null) {
            SpinnerItem spinnerItem = genPostRecordingItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        // send email
        if (currentChannelRange.getItems().getSendEmail() != null) {
            // Each switch is seeded from the channel's current flag. setItemData expects a Boolean
            // under the same id.
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            item.getLabelValue().setValue(currentChannelInfo.isSendEmail());
            items.add(item);
        }

        // show message
        if (currentChannelRange.getItems().getShowMessage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            item.getLabelValue().setValue(currentChannelInfo.isShowMessage());
            items.add(item);
        }

        // full screen
        if (currentChannelRange.getItems().getFullScreen() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            item.getLabelValue().setValue(currentChannelInfo.isFullScreen());
            items.add(item);
        }

        // http listening
        if (currentChannelRange.getItems().getHttpListening() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.HTTP_LISTENING, StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            item.getLabelValue().setValue(currentChannelInfo.getHttpListening());
            items.add(item);
        }

        // ftp picture upload
        if (currentChannelRange.getItems().getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.FTP_PICTURE, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            item.getLabelValue().setValue(currentChannelInfo.isFtpPictureUpload());
            items.add(item);
        }

        // ftp video upload
        if (currentChannelRange.getItems().getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.FTP_VIDEO, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            item.getLabelValue().setValue(currentChannelInfo.isFtpVideoUpload());
            items.add(item);
        }

        // picture to cloud
        if (currentChannelRange.getItems().getPictureToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.PICTURE_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            item.getLabelValue().setValue(currentChannelInfo.isPictureToCloud());
            items.add(item);
        }

        // video to cloud
        if (currentChannelRange.getItems().getVideoToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.VIDEO_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            item.getLabelValue().setValue(currentChannelInfo.isVideoToCloud());
            items.add(item);
        }

        // record enable
        if (currentChannelRange.getItems().getRecordEnable() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.RECORD_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            item.getLabelValue().setValue(currentChannelInfo.isRecordEnable());
            items.add(item);
        }

        // light
        if (currentChannelRange.getItems().getLightLinkage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_FLOOD_LIGHT));
            item.getLabelValue().setValue(currentChannelInfo.isLightLinkage());
            items.add(item);
        }

        // enforcer light
        if (currentChannelRange.getItems().getEnforcerLightLinkage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.ENFORCER_LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_WARN_LIGHT));
            item.getLabelValue().setValue(currentChannelInfo.getEnforcerLightLinkage());
            items.add(item);
        }

        // siren
        if (currentChannelRange.getItems().getSirenLinkage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemId.SIREN, StringUtils.getString(R.string.IDS_SIREN));
            item.getLabelValue().setValue(currentChannelInfo.getSirenLinkage());
            // Adding at index items.size() appends, the same as add(item).
            items.add(items.size(), item);
        }

        // ftp picture channel
        if (currentChannelRange.getItems().getFtpPictureUploadChannel() != null && currentChannelInfo.getFtpPictureUploadChannel() != null) {
            // DVR and MDVR devices split the choice into an analog item and an IP item, both built
            // from the same key list and current selection. Other device types get one item under
            // the _IPC id.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemId.FTP_PICTURE_ANALOG, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpPictureUploadChannel());
                ftpPictureIpItem = ChannelItemFactory.buildIpChannelItem(ItemId.FTP_PICTURE_IP, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpPictureUploadChannel());
                // When both halves exist, they are added analog first. When only one is built, its
                // label is set to the plain section title. When neither is built, the group is
                // omitted.
                boolean hasAnalog = ftpPictureAnalogItem != null;
                boolean hasIp = ftpPictureIpItem != null;
                if (hasAnalog && hasIp) {
                    items.add(ftpPictureAnalogItem);
                    items.add(ftpPictureIpItem);
                } else if (hasAnalog) {
                    ftpPictureAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(ftpPictureAnalogItem);
                } else if (hasIp) {
                    ftpPictureIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(ftpPictureIpItem);
                }
            } else {
                // only ipc
                RecordChannelItem channelItem = ChannelItemFactory.buildChannelItemOnlyIPC(ItemId.FTP_PICTURE_IPC, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), currentChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpPictureUploadChannel());
                // A null from the factory means this group gets no row.
                if (channelItem != null) {
                    items.add(channelItem);
                }
            }
        }

        // ftp video channel
        if (currentChannelRange.getItems().getFtpVideoUploadChannel() != null && currentChannelInfo.getFtpVideoUploadChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemId.FTP_VIDEO_ANALOG, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpVideoUploadChannel());
                ftpVideoIpItem = ChannelItemFactory.buildIpChannelItem(ItemId.FTP_VIDEO_IP, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpVideoUploadChannel());
                // Same analog-then-IP layout and label rule as the FTP picture group.
                boolean hasAnalog = ftpVideoAnalogItem != null;
                boolean hasIp = ftpVideoIpItem != null;
                if (hasAnalog && hasIp) {
                    items.add(ftpVideoAnalogItem);
                    items.add(ftpVideoIpItem);
                } else if (hasAnalog) {
                    ftpVideoAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    items.add(ftpVideoAnalogItem);
                } else if (hasIp) {
                    ftpVideoIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    items.add(ftpVideoIpItem);
                }
            } else {
                // only ipc
                RecordChannelItem channelItem = ChannelItemFactory.buildChannelItemOnlyIPC(ItemId.FTP_VIDEO_IPC, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), currentChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getFtpVideoUploadChannel());
                if (channelItem != null) {
                    items.add(channelItem);
                }
            }
        }

        // pic cloud channel
        if (currentChannelRange.getItems().getPicCloudChannel() != null && currentChannelInfo.getPicCloudChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                picCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemId.PIC_CLOUD_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getPicCloudChannel());
                picCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemId.PIC_CLOUD_IP, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getPicCloudChannel());
                // Same analog-then-IP layout and label rule, for picture-to-cloud channels.
                boolean hasAnalog = picCloudAnalogItem != null;
                boolean hasIp = picCloudIpItem != null;
                if (hasAnalog && hasIp) {
                    items.add(picCloudAnalogItem);
                    items.add(picCloudIpItem);
                } else if (hasAnalog) {
                    picCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    items.add(picCloudAnalogItem);
                } else if (hasIp) {
                    picCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    items.add(picCloudIpItem);
                }
            } else {
                // only ipc
                RecordChannelItem channelItem = ChannelItemFactory.buildChannelItemOnlyIPC(ItemId.PIC_CLOUD_IPC, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), currentChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getPicCloudChannel());
                if (channelItem != null) {
                    items.add(channelItem);
                }
            }

        }

        // video cloud channel
        if (currentChannelRange.getItems().getVideoCloudChannel() != null && currentChannelInfo.getVideoCloudChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                videoCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemId.VIDEO_CLOUD_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getVideoCloudChannel());
                videoCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemId.VIDEO_CLOUD_IP, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getVideoCloudChannel());
                // Same analog-then-IP layout and label rule, for video-to-cloud channels.
                boolean hasAnalog = videoCloudAnalogItem != null;
                boolean hasIp = videoCloudIpItem != null;
                if (hasAnalog && hasIp) {
                    items.add(videoCloudAnalogItem);
                    items.add(videoCloudIpItem);
                } else if (hasAnalog) {
                    videoCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    items.add(videoCloudAnalogItem);
                } else if (hasIp) {
                    videoCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    items.add(videoCloudIpItem);
                }
            } else {
                // only ipc
                RecordChannelItem channelItem = ChannelItemFactory.buildChannelItemOnlyIPC(ItemId.VIDEO_CLOUD_IPC, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), currentChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getVideoCloudChannel());
                if (channelItem != null) {
                    items.add(channelItem);
                }
            }
        }

        // record channel
        if (currentChannelRange.getItems().getRecordChannel() != null) {
            // Record channel is offered whenever the range has it, even when the current selection
            // is null; that value is passed to the factory as it is.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recordAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemId.RECORD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), currentChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getRecordChannel());
                recordIpItem = ChannelItemFactory.buildIpChannelItem(ItemId.RECORD_CHANNEL_IP, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), currentChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getRecordChannel());
                // These two fields feed the RECORD_CHANNEL_ANALOG and RECORD_CHANNEL_IP merges in
                // setItemData.
                boolean hasAnalog = recordAnalogItem != null;
                boolean hasIp = recordIpItem != null;
                if (hasAnalog && hasIp) {
                    items.add(recordAnalogItem);
                    items.add(recordIpItem);
                } else if (hasAnalog) {
                    recordAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recordAnalogItem);
                } else if (hasIp) {
                    recordIpItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recordIpItem);
                }
            } else {
                // ipc
                RecordChannelItem channelItem = ChannelItemFactory.buildChannelItemOnlyIPC(ItemId.RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), currentChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), currentChannelInfo.getRecordChannel());
                if (channelItem != null) {
                    items.add(channelItem);
                }
            }
        }

        // skip item
        if (currentChannelInfo.getCopyCh() != null) {
            // The copy row appears only when the channel has a copy group value. copy and
            // getCopyEnableChannel match channels by that value.
            items.add(new SkipItem(ItemId.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }

        // The alarm-out row needs the range to list at least one output option.
        if (NullUtils.isNotNull(currentChannelRange.getItems().getAlarmOut()) && !CollectionUtils.isEmpty(currentChannelRange.getItems().getAlarmOut().getItems().getItems())) {
            items.add(new SkipItem(ItemId.ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }
        if (!CollectionUtils.isEmpty(currentChannelInfo.getRegionSetting())) {
            items.add(new SkipItem(ItemId.REGION_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }
        // Voice prompts need all three lists to be non-empty; if any one is empty, the row is
        // hidden.
        if (!(CollectionUtils.isEmpty(currentChannelInfo.getVoicePromptsIndex())
                || CollectionUtils.isEmpty(currentChannelInfo.getVoicePromptsTime())
                || CollectionUtils.isEmpty(currentChannelInfo.getVoicePromptsSelect()))) {
            items.add(new SkipItem(ItemId.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }

        if (!CollectionUtils.isEmpty(currentChannelInfo.getScheduleList())) {
            items.add(new SkipItem(ItemId.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        // A fresh list is built on each call, and callers post it to LiveData to replace the
        // previous page.
        return items;
    }

    /**
     * Maps each allowed buzzer value in seconds to a label. 0 becomes the disable text, values
     * below 60 keep the number with the seconds suffix, and 60 or more are divided by 60 with
     * integer division. So 10 gives 10 plus seconds, 120 gives 2 plus minutes, and 90 gives 1 plus
     * minutes. Each value must parse as an integer, otherwise NumberFormatException leaves the
     * method.
     */
    private SpinnerItem genBuzzerItem() {
        if (!TextUtils.isEmpty(currentChannelInfo.getBuzzer())) {
            if (!CollectionUtils.isEmpty(currentChannelRange.getItems().getBuzzer().getItems())) {
                List<String> items = currentChannelRange.getItems().getBuzzer().getItems();
                SpinnerItem buzzerItem = new SpinnerItem(ItemId.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
                List<String> itemsText = new ArrayList<>();
                for (String item : items) {
                    int value = Integer.parseInt(item);
                    if (value == 0) {
                        itemsText.add(StringUtils.getString(R.string.IDS_DISABLE));
                    } else if (value < 60) {
                        itemsText.add(item + StringUtils.getString(R.string.IDS_SECOND));
                    } else {
                        itemsText.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                    }
                }

                // The checked row is found by string match against the raw values, so a current
                // value missing from the range gives -1. setItemData maps a chosen row back to the
                // raw value at that index.
                int position = items.indexOf(currentChannelInfo.getBuzzer());
                buzzerItem.setItems(itemsText);
                buzzerItem.getCheckedPosition().setValue(position);
                return buzzerItem;
            }
        }
        return null;
    }

    /**
     * Uses the same labelling as the buzzer, except that a value that is not an integer is shown
     * as its raw text instead of throwing. The label list and the raw list keep the same indices
     * either way.
     */
    private SpinnerItem genLatchTimeItem() {
        if (!TextUtils.isEmpty(currentChannelInfo.getLatchTime())) {
            if (!CollectionUtils.isEmpty(currentChannelRange.getItems().getLatchTime().getItems())) {
                SpinnerItem latchTime = new SpinnerItem(ItemId.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
                List<String> items = currentChannelRange.getItems().getLatchTime().getItems();

                List<String> itemsText = new ArrayList<>();
                for (String item : items) {
                    try {
                        int value = Integer.parseInt(item);
                        if (value == 0) {
                            itemsText.add(StringUtils.getString(R.string.IDS_DISABLE));
                        } else if (value < 60) {
                            itemsText.add(item + StringUtils.getString(R.string.IDS_SECOND));
                        } else {
                            itemsText.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                        }
                    } catch (NumberFormatException numberFormatException) {
                        itemsText.add(item);
                    }
                }
                latchTime.setItems(itemsText);

                // The lookup uses raw values, so label row i stands for items.get(i).
                int position = items.indexOf(currentChannelInfo.getLatchTime());
                latchTime.getCheckedPosition().setValue(position);
                return latchTime;
            }
        }
        return null;
    }

    /**
     * Builds the post-recording spinner with the buzzer's labelling rules; for example, 300
     * becomes 5 plus the minutes suffix. A value that is not an integer throws
     * NumberFormatException.
     */
    private SpinnerItem genPostRecordingItem() {
        if (!TextUtils.isEmpty(currentChannelInfo.getPostRecording())) {
            if (!CollectionUtils.isEmpty(currentChannelRange.getItems().getPostRecording().getItems())) {
                SpinnerItem preRecord = new SpinnerItem(ItemId.POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD));
                List<String> items = currentChannelRange.getItems().getPostRecording().getItems();
                List<String> itemsText = new ArrayList<>();
                for (String item : items) {
                    int value = Integer.parseInt(item);
                    if (value == 0) {
                        itemsText.add(StringUtils.getString(R.string.IDS_DISABLE));
                    } else if (value < 60) {
                        itemsText.add(item + StringUtils.getString(R.string.IDS_SECOND));
                    } else {
                        itemsText.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                    }
                }
                preRecord.setItems(itemsText);
                int position = items.indexOf(currentChannelInfo.getPostRecording());
                preRecord.getCheckedPosition().setValue(position);
                return preRecord;
            }
        }
        return null;
    }

    /**
     * Collects the API channel name of each device channel whose online flag is set, in
     * device-list order; offline channels are left out.
     */
    private ArrayList<String> getSupportChannels() {
        ArrayList<String> channels = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isOnline.get()) {
                channels.add(channel.getChannelApiInfo().getChannel());
            }
        }
        return channels;
    }

    /**
     * Runs the range and config requests together. zip emits only once both have answered, and an
     * error from either goes straight to the error handler. Both results must equal "success",
     * otherwise a NullPointerException is thrown so the failure path reports it. rangeData, config
     * and the baseline are replaced before items are generated, because genSettingItems reads
     * them.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> info, boolean refresh) {
        Disposable disposable = Observable.zip(
                MotionAlarmApi.getMotionAlarmConfigRange(context, device.getApiLoginInfo()),
                getMotionConfigAndFilter(),
                (response0, response1) -> {
                    if ("success".equals(response0.getResult()) && "success".equals(response1.getResult())) {
                        rangeData = response0.getData();
                        config = response1.getData();
                        // A deep copy, so later in-place edits to config leave the baseline that
                        // checkDataChange compares with unchanged.
                        originalConfig = DeepCopyUtils.copy(config);
                        return genSettingItems();
                    }
                    throw new NullPointerException("response empty");
                }
        ).subscribe(
                settingItems -> info.setValue(Resource.newIdleSucceed(settingItems)),
                throwable -> {
                    Logger.e(TAG, "loadData Failed >>>" + throwable);
                    // The UI gets the exception message, which is "response empty" for a
                    // non-success result.
                    info.setValue(Resource.newMoreFail(throwable.getMessage()));
                }
        );

        // Added to the shared composite so it can be disposed together with the other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Wraps the config request and removes, in place, every channel whose entry has a non-null
     * reason, so those channels never reach config, the picker or the copy targets. The range map
     * is not filtered; lookups go by config keys only.
     */
    private Observable<ApiResponse<AlarmMotionConfig>> getMotionConfigAndFilter() {
        return MotionAlarmApi.getMotionAlarmConfig(context, device.getApiLoginInfo()).map(response -> {
            if (response.getData() != null && response.getData().getInfoMap() != null) {
                // drop channels that report a reason
                Iterator<Map.Entry<String, AlarmMotionConfig.ChannelInfo>> iterator = response.getData().getInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, AlarmMotionConfig.ChannelInfo> entry = iterator.next();
                    if (entry.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return response;
        });
    }

    /**
     * Fails at once when nothing has been loaded. Otherwise it posts a doing state and sends the
     * whole config, including edits to channels other than the current one.
     */
    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> responseData) {
        if (config == null) {
            responseData.setValue(Resource.newSaveFail());
            return;
        }
        responseData.setValue(Resource.newSaveDoing());
        Disposable disposable = MotionAlarmApi.setMotionAlarmConfig(context, device.getApiLoginInfo(), config).subscribe(response -> {
            if ("success".equals(response.getResult())) {
                // The baseline becomes a deep copy of what was just sent, so checkDataChange
                // returns false until the next edit.
                originalConfig = DeepCopyUtils.copy(config);
                responseData.setValue(Resource.newSaveSucceed());
            } else {
                // A non-success result is attached to the failure resource so the caller can read
                // it. A thrown error, below, gives a failure without data.
                Resource<ApiResponse<ResponseData>> resource = Resource.newSaveFail();
                resource.setData(response);
                responseData.setValue(resource);
            }
        }, throwable -> {
            Logger.e(TAG, "saveData Failed >>>" + throwable);
            responseData.setValue(Resource.newSaveFail());
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Passes every loaded channel key, together with the current channel's copy group value, to
     * the helper, which picks the channels to offer. Needs genSettingItems to have set
     * currentChannelInfo.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> list = new ArrayList<>(config.getInfoMap().keySet());
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, currentChannelInfo.getCopyCh(), list);
    }

    /**
     * Copies the source channel's settings onto each target with the same copy group value. A
     * target keeps its own record, FTP picture, FTP video, picture-cloud and video-cloud channel
     * lists and its video-to-cloud flag. All other fields come from a deep copy of the source, so
     * targets never share objects with it. An unknown source key returns without refreshing the
     * UI.
     */
    @Override
    public void copy(String channelKey, List<String> targetChannel, MutableLiveData<Resource<List<BaseSettingItem<?>>>> info) {
        AlarmMotionConfig.ChannelInfo sourceInfo = config.getInfoMap().get(channelKey);
        if (sourceInfo == null) return;

        for (String key : targetChannel) {
            // The source itself is skipped even if it appears among the targets.
            if (channelKey.equals(key)) {
                continue;
            }
            AlarmMotionConfig.ChannelInfo channelInfo = config.getInfoMap().get(key);
            // Unknown keys and targets in a different copy group are skipped. With a source group
            // value X and targets valued X, Y and null, only the X target changes.
            if (channelInfo == null || sourceInfo.getCopyCh() == null || !sourceInfo.getCopyCh().equals(channelInfo.getCopyCh())) {
                continue;
            }

            AlarmMotionConfig.ChannelInfo info0 = DeepCopyUtils.copy(sourceInfo);
            info0.setRecordChannel(channelInfo.getRecordChannel());
            info0.setFtpPictureUploadChannel(channelInfo.getFtpPictureUploadChannel());
            info0.setVideoToCloud(channelInfo.isVideoToCloud());
            info0.setFtpVideoUploadChannel(channelInfo.getFtpVideoUploadChannel());
            info0.setVideoCloudChannel(channelInfo.getVideoCloudChannel());
            info0.setPicCloudChannel(channelInfo.getPicCloudChannel());
            // The map entry is replaced, not mutated. If the target is the current channel,
            // currentChannelInfo still points at the old entry until genSettingItems runs below.
            config.getInfoMap().put(key, info0);
        }

        // noticing ui
        info.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Writes one UI change into currentChannelInfo, the live entry inside config, so saveData and
     * checkDataChange see the edit without any copy. Spinner ids carry a row index into the range
     * list, switch ids a Boolean, and channel-group ids a List of keys. Only a channel change
     * rebuilds the page.
     */
    @Override
    public void setItemData(int itemId, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> info, MutableLiveData<Boolean> resetSaveEnable) {
        switch (itemId) {
            case ItemId.CHANNEL: {
                // A non-Integer value, or the row already selected, is ignored, so reselecting the
                // current channel does not rebuild the items.
                if (data instanceof Integer) {
                    if (currentChannelIndex != (Integer) data) {
                        currentChannelIndex = (Integer) data;
                        info.setValue(Resource.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            }
            case ItemId.BUZZER: {
                // Row 1 stores items.get(1) of the range list, the raw value behind the label in
                // that spinner row. A row outside the list throws IndexOutOfBoundsException.
                currentChannelInfo.setBuzzer(currentChannelRange.getItems().getBuzzer().getItems().get((Integer) data));
                break;
            }
            case ItemId.LATCH_TIME: {
                // Stores the raw latch value even when its label showed the raw text because it
                // did not parse.
                currentChannelInfo.setLatchTime(currentChannelRange.getItems().getLatchTime().getItems().get((Integer) data));
                break;
            }
            case ItemId.POST_RECORDING: {
                currentChannelInfo.setPostRecording(currentChannelRange.getItems().getPostRecording().getItems().get((Integer) data));
                break;
            }
            case ItemId.SEND_EMAIL: {
                currentChannelInfo.setSendEmail((Boolean) data);
                break;
            }
            case ItemId.SHOW_MESSAGE: {
                currentChannelInfo.setShowMessage((Boolean) data);
                break;
            }
            case ItemId.FULL_SCREEN: {
                currentChannelInfo.setFullScreen((Boolean) data);
                break;
            }
            case ItemId.FTP_PICTURE: {
                currentChannelInfo.setFtpPictureUpload((Boolean) data);
                break;
            }
            case ItemId.FTP_VIDEO: {
                currentChannelInfo.setFtpVideoUpload((Boolean) data);
                break;
            }
            case ItemId.PICTURE_TO_CLOUD: {
                currentChannelInfo.setPictureToCloud((Boolean) data);
                break;
            }
            case ItemId.VIDEO_TO_CLOUD: {
                currentChannelInfo.setVideoToCloud((Boolean) data);
                break;
            }
            case ItemId.RECORD_ENABLE: {
                currentChannelInfo.setRecordEnable((Boolean) data);
                break;
            }
            case ItemId.LIGHT_LINKAGE: {
                currentChannelInfo.setLightLinkage((Boolean) data);
                break;
            }
            case ItemId.ENFORCER_LIGHT_LINKAGE: {
                currentChannelInfo.setEnforcerLightLinkage((Boolean) data);
                break;
            }
            case ItemId.RECORD_CHANNEL_ANALOG: {
                // The stored list is the analog selection followed by the IP item's current
                // selection: if analog picks a and the IP item holds b, the channel gets [a, b].
                // The IP item's LiveData value must not be null here, because addAll rejects null.
                List<String> channelList = new ArrayList<>((List<String>) data);
                if (recordIpItem != null) {
                    Collection<String> analogValue = recordIpItem.getSelectChannelKeyEvent().getValue();
                    channelList.addAll(analogValue);
                }
                currentChannelInfo.setRecordChannel(channelList);
                break;
            }
            case ItemId.RECORD_CHANNEL: {
                // only ipc
                currentChannelInfo.setRecordChannel((List<String>) data);
                break;
            }
            case ItemId.RECORD_CHANNEL_IP: {
                // Builds the same analog-then-IP order as the analog case, taking the analog half
                // from its item, so the stored order does not depend on which half changed.
                List<String> channelList = new ArrayList<>();
                if (recordAnalogItem != null) {
                    channelList.addAll(recordAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                channelList.addAll((List<String>) data);
                currentChannelInfo.setRecordChannel(channelList);
                break;
            }
            case ItemId.HTTP_LISTENING: {
                currentChannelInfo.setHttpListening((Boolean) data);
                break;
            }
            case ItemId.SIREN: {
                currentChannelInfo.setSirenLinkage((Boolean) data);
                break;
            }
            case ItemId.FTP_PICTURE_IPC: {
                // only ipc
                currentChannelInfo.setFtpPictureUploadChannel((List<String>) data);
                break;
            }
            case ItemId.FTP_PICTURE_ANALOG: {
                // Same merge as the record analog case, for FTP picture upload: the new analog
                // keys come first, then the IP item's current keys.
                List<String> channelList = new ArrayList<>((List<String>) data);
                if (ftpPictureIpItem != null) {
                    Collection<String> ipValue = ftpPictureIpItem.getSelectChannelKeyEvent().getValue();
                    channelList.addAll(ipValue);
                }
                currentChannelInfo.setFtpPictureUploadChannel(channelList);
                break;
            }
            case ItemId.FTP_PICTURE_IP: {
                // Same merge as the record IP case; the analog keys still come first.
                List<String> channelList = new ArrayList<>();
                if (ftpPictureAnalogItem != null) {
                    channelList.addAll(ftpPictureAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                channelList.addAll((List<String>) data);
                currentChannelInfo.setFtpPictureUploadChannel(channelList);
                break;
            }
            case ItemId.FTP_VIDEO_IPC: {
                // only ipc
                currentChannelInfo.setFtpVideoUploadChannel((List<String>) data);
                break;
            }
            case ItemId.FTP_VIDEO_ANALOG: {
                // Same analog-first merge as for record channel, for FTP video upload.
                List<String> channelList = new ArrayList<>((List<String>) data);
                if (ftpVideoIpItem != null) {
                    Collection<String> analogValue = ftpVideoIpItem.getSelectChannelKeyEvent().getValue();
                    channelList.addAll(analogValue);
                }
                currentChannelInfo.setFtpVideoUploadChannel(channelList);
                break;
            }
            case ItemId.FTP_VIDEO_IP: {
                // Rebuilds the FTP video list with the analog half first, matching the analog
                // case.
                List<String> channelList = new ArrayList<>();
                if (ftpVideoAnalogItem != null) {
                    channelList.addAll(ftpVideoAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                channelList.addAll((List<String>) data);
                currentChannelInfo.setFtpVideoUploadChannel(channelList);
                break;
            }
            case ItemId.VIDEO_CLOUD_IPC: {
                // only ipc
                currentChannelInfo.setVideoCloudChannel((List<String>) data);
                break;
            }
            case ItemId.VIDEO_CLOUD_ANALOG: {
                // Same analog-first merge, for the video-to-cloud channel list.
                List<String> channelList = new ArrayList<>((List<String>) data);
                if (videoCloudIpItem != null) {
                    Collection<String> analogValue = videoCloudIpItem.getSelectChannelKeyEvent().getValue();
                    channelList.addAll(analogValue);
                }
                currentChannelInfo.setVideoCloudChannel(channelList);
                break;
            }
            case ItemId.VIDEO_CLOUD_IP: {
                // Rebuilds the video-to-cloud list with the analog half first.
                List<String> channelList = new ArrayList<>();
                if (videoCloudAnalogItem != null) {
                    channelList.addAll(videoCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                channelList.addAll((List<String>) data);
                currentChannelInfo.setVideoCloudChannel(channelList);
                break;
            }
            case ItemId.PIC_CLOUD_IPC: {
                // only ipc
                currentChannelInfo.setPicCloudChannel((List<String>) data);
                break;
            }
            case ItemId.PIC_CLOUD_ANALOG: {
                // Same analog-first merge, for the picture-to-cloud channel list.
                List<String> channelList = new ArrayList<>((List<String>) data);
                if (picCloudIpItem != null) {
                    Collection<String> analogValue = picCloudIpItem.getSelectChannelKeyEvent().getValue();
                    channelList.addAll(analogValue);
                }
                currentChannelInfo.setPicCloudChannel(channelList);
                break;
            }
            case ItemId.PIC_CLOUD_IP: {
                // Rebuilds the picture-to-cloud list with the analog half first.
                List<String> channelList = new ArrayList<>();
                if (picCloudAnalogItem != null) {
                    channelList.addAll(picCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                channelList.addAll((List<String>) data);
                currentChannelInfo.setPicCloudChannel(channelList);
                break;
            }
        }
    }

    /** Whether the page was edited since it was loaded or last saved. */
    public boolean checkDataChange() {
        // A null config yields false. Because originalConfig is held as a separate copy, the
        // result depends on equals comparing contents.
        return config != null && !config.equals(originalConfig);
    }

    public String getCurChannel() {
        // Rebuilds the key list in the same order genSettingItems used and returns the key at the
        // current position. Needs config to be loaded and non-empty.
        return new ArrayList<>(config.getInfoMap().keySet()).get(currentChannelIndex);
    }

    public AlarmMotionConfigRange.ChannelInfo.Info getCurChannelRange() {
        // Returns the live range object, not a copy.
        return currentChannelRange;
    }

    public AlarmMotionConfig.ChannelInfo getCurChannelInfo() {
        // Returns the live entry from config, so changes made through it count as edits for
        // checkDataChange and saveData.
        return currentChannelInfo;
    }

    /**
     * Packs the current channel's region grid for the region screen: the block list, the channel
     * position (not its key), the device primary key, and the column and row counts. The region
     * list must be an ArrayList<Integer> at runtime, or the cast throws ClassCastException.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) currentChannelInfo.getRegionSetting());
        bundle.putInt("ChannelNo", currentChannelIndex);
        bundle.putLong("deviceKey", device.getModel().getPrimaryKey());
        bundle.putInt("MbCol", currentChannelInfo.getMbcol());
        bundle.putInt("MbRow", currentChannelInfo.getMbrow());
        return bundle;
    }

    public void setRegionSetting(List<Integer> regionSetting) {
        // Replaces the current channel's region list in config, so the next checkDataChange sees
        // it. The page items are not regenerated here.
        currentChannelInfo.setRegionSetting(regionSetting);
    }
}
