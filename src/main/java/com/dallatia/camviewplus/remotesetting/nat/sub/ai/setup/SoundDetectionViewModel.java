/*
 * Presents and edits a remote device's sound-detection settings one channel at a time. initData
 * picks the page type and calls queryDataRange, which loads the allowed ranges into rangeData;
 * only then does queryData load the current values into pageData, keep a deep copy as originalData
 * and filter the channels that can be set. initView turns the selected channel's range and values
 * into a list of setting rows and posts it to channelParamLiveData. The update methods write the
 * user's edits into currentChannelData, which is the entry held inside pageData. checkDataChanged
 * compares pageData with originalData, and saveChannelData sends pageData back to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * The generic argument is the response bean type, which this class stores in the inherited
 * pageData and originalData fields.
 */
public class SoundDetectionViewModel extends BaseRemoteSettingViewModel<SoundDetectionResponseBean> {
  // 用于识别RecordChannelItem的来源
  interface ChannelItemType {
    /**
     * Each row built for a channel-list setting carries one of these codes, and
     * updateRecChannelItemItem uses it to choose the field to write. Each destination has three
     * codes: one for the single row built for non-DVR devices, and an analog/IP pair for DVR and
     * MDVR devices, whose two rows are merged back into one list.
     */
    int RECORD_CHANNEL_IPC = 0;
    int RECORD_CHANNEL_ANALOG = 1;
    int RECORD_CHANNEL_IP = 2;

    int FTP_PICTURE_CHANNEL_IPC = 3;
    int FTP_PICTURE_ANALOG = 4;
    int FTP_PICTURE_IP = 5;

    int FTP_VIDEO_CHANNEL_IPC = 6;
    int FTP_VIDEO_ANALOG = 7;
    int FTP_VIDEO_IP = 8;

    int CLOUD_PICTURE_CHANNEL_IPC = 9;
    int CLOUD_PICTURE_ANALOG = 10;
    int CLOUD_PICTURE_IP = 11;

    int CLOUD_VIDEO_CHANNEL_IPC = 12;
    int CLOUD_VIDEO_ANALOG = 13;
    int CLOUD_VIDEO_IP = 14;
  }

  private static final String LOG_TAG = "SoundDetectionViewModel";

  /**
   * Index into supportAiChannels, not into the device's channel list. The channel spinner's items
   * are exactly supportAiChannels, so a spinner position and this index are the same. It starts at
   * 0, so the first channel in the list is shown first.
   */
  private int channelIndex = 0;
  /**
   * Keys of pageData's channel map that passed getSupportAiChannelList, in the map's iteration
   * order. Each successful queryData replaces the list.
   */
  private List<String> supportAiChannels = new ArrayList<>();
  /**
   * Set by queryDataRange before queryData is chained, so initView can read it when it builds the
   * rows.
   */
  private SoundDetectionRangeBean rangeData;
  /**
   * Both are reassigned by initView for the selected channel. currentChannelData is the object
   * stored in pageData's map, so its setters change pageData directly, and that is the data
   * checkDataChanged compares and saveChannelData sends.
   */
  private SoundDetectionRangeBean.ChannelDetail.Items currentRangeItems;
  private SoundDetectionResponseBean.ChannelBean currentChannelData;
  /**
   * initData rewrites this to "AlarmConfig" or "ChannelConfig" unless it is empty. It is sent as
   * the query parameter and written as the page type on save.
   */
  private String subType = "ChannelConfig";      // 默认参数使用 ChannelConfig

  /**
   * Analog and IP halves of each split channel-list row, assigned only in initView's DVR/MDVR
   * branches. They stay as fields because updateRecChannelItemItem needs the other half's current
   * selection when one half changes.
   */
  private RecordChannelItem cloudPictureAnalogItem;
  private RecordChannelItem cloudPictureIpItem;
  private RecordChannelItem cloudVideoAnalogItem;
  private RecordChannelItem cloudVideoIpItem;
  private RecordChannelItem ftpPictureAnalogItem;
  private RecordChannelItem ftpPictureIpItem;
  private RecordChannelItem ftpVideoAnalogItem;
  private RecordChannelItem ftpVideoIpItem;
  private RecordChannelItem recordAnalogItem;
  private RecordChannelItem recordIpItem;

  /**
   * All three are SingleLiveEvent instances. The first fires true when no channel can be set (or
   * checkDataChanged finds no page data), the second carries the rows from initView, and the third
   * carries save responses whose result is not "success".
   */
  private final MutableLiveData<Boolean> noChannelSupportAiSetLiveData = new SingleLiveEvent<>();
  private final MutableLiveData<List<MultiItemEntity>> channelParamLiveData = new SingleLiveEvent<>();
  private final MutableLiveData<ApiResponse<ResponseData>> resultLiveData = new SingleLiveEvent<>();

  public SoundDetectionViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Returns the value, or true when it is null. A device that omits the main enable switch
   * therefore leaves the dependent rows enabled. Example: null gives true, so the caller's disable
   * flag is false.
   */
  private boolean convertSwitchObject(Boolean value) {
    return ObjectUtils.isNotEmpty(value) ? value : true;
  }

  /**
   * Returns null when the channel has no latch time or the range offers no choices. The caller has
   * already checked that getLatchTime() is not null.
   */
  private SpinnerItem genLatchTimeItem() {
    if (TextUtils.isEmpty(currentChannelData.getLatchTime())
        || CollectionUtils.isEmpty(currentRangeItems.getLatchTime().getItems())) {
      return null;
    }
    SpinnerItem item =
        new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_LATCH_TIME));
    List<String> extra = currentRangeItems.getLatchTime().getItems();
    List<String> labels = new ArrayList<>();
    // Each range entry is a count of seconds. 0 becomes the disable label, below 60 it is shown as
    // the original text plus the seconds label, and otherwise as whole minutes using integer
    // division. Example: "30" gives 30 seconds, "120" gives 2 minutes and "90" also gives 1
    // minute. A non-numeric entry throws NumberFormatException.
    for (String s : extra) {
      int second = Integer.parseInt(s);
      labels.add(second == 0 ? StringUtils.getString(R.string.IDS_DISABLE) : (second < 60 ? (s + StringUtils.getString(R.string.IDS_SECOND))
          : (second / 60 + StringUtils.getString(R.string.IDS_MINUTE))));
    }

    item.setItems(labels);
    // The checked position is the current value's place in the raw range list, which lines up with
    // labels. A value that is not in the list gives -1.
    int index = extra.indexOf(currentChannelData.getLatchTime());
    item.getCheckedPosition().setValue(index);
    return item;
  }

  /**
   * Works the same way as genLatchTimeItem on the post-recording range and value, except that 0 is
   * labelled with the off string.
   */
  private SpinnerItem genPostRecordingItem() {
    if (TextUtils.isEmpty(currentChannelData.getPostRecording())
        || CollectionUtils.isEmpty(currentRangeItems.getPostRecording().getItems())) {
      return null;
    }

    SpinnerItem item =
        new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_POST_RECORD));
    List<String> extra = currentRangeItems.getPostRecording().getItems();
    List<String> labels = new ArrayList<>();

    for (String s : extra) {
      int second = Integer.parseInt(s);
      labels.add(second == 0 ? StringUtils.getString(R.string.IDS_OFF) : (second < 60 ? (s + StringUtils.getString(R.string.IDS_SECOND))
          : (second / 60 + StringUtils.getString(R.string.IDS_MINUTE))));
    }

    item.setItems(labels);

    int index = extra.indexOf(currentChannelData.getPostRecording());
    item.getCheckedPosition().setValue(index);
    return item;
  }

  /**
   * Rebuilds the whole row list for the channel at channelIndex. If pageData or its channel map is
   * missing, it raises the error event and posts nothing. The order rows are added in is the order
   * shown.
   */
  private void initView() {
    if (pageData == null) {
      errorLiveData.setValue(true);
      return;
    }

    if (pageData.getChannelInfo() == null) {
      errorLiveData.setValue(true);
      return;
    }

    // Range details are looked up by channel key. When no detail exists for the key, only a log
    // line is written and currentRangeItems keeps its earlier value.
    if (supportAiChannels.size() > 0) {
      SoundDetectionRangeBean.ChannelDetail detail = rangeData.getChannelInfo().getItems().get(supportAiChannels.get(channelIndex));
      if (detail != null) {
        currentRangeItems = detail.getItems();
      } else {
        Logger.log(LOG_TAG, "Sound Detection Range Query Failed!!!");
      }
    }
    // Taken straight from pageData's map, so edits made later through this reference land in
    // pageData.
    currentChannelData = pageData.getChannelInfo().get(supportAiChannels.get(channelIndex));

    List<MultiItemEntity> dataList = new ArrayList<>();

    // The spinner's labels are the supported channel keys, so the position the user picks comes
    // back through updateSpinnerItem as a new channelIndex.
    SpinnerItem channelItem =
        new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
    channelItem.setItems(supportAiChannels);
    channelItem.getCheckedPosition().setValue(channelIndex);
    dataList.add(channelItem);

    // The rows from here through the schedule row appear only when both the range and the current
    // value are present.
    if (currentRangeItems.getSwitchX() != null && currentChannelData.getSwitchX() != null) {
      BaseSettingItem<Boolean> item =
          new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
      item.getLabelValue().setValue(currentChannelData.getSwitchX());
      dataList.add(item);
    }

    // The rise, sensitivity, intensity and decline rows are disabled while the main switch is off.
    // Example: a switchX of false gives disable true, while null or true gives false.
    SoundDetectionRangeBean.ChannelDetail.Items.RiseSwitch riseSwitch = currentRangeItems.getRiseSwitch();
    if (riseSwitch != null && currentChannelData.getRiseSwitch() != null) {
      BaseSettingItem<Boolean> item =
          new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RISE));
      item.getLabelValue().setValue(currentChannelData.getRiseSwitch());
      item.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
      dataList.add(item);
    }

    // The slider is bounded by the range's min and max and starts at the channel's current value.
    if (currentRangeItems.getRiseSensitivity() != null && currentChannelData.getRiseSensitivity() != null) {
      SeekBarItem item =
          new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_RISE_SENSITIVITY));
      item.setSeekParams(currentRangeItems.getRiseSensitivity().getMin(), currentRangeItems.getRiseSensitivity().getMax(), currentChannelData.getRiseSensitivity());
      item.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
      dataList.add(item);
    }

    if (currentRangeItems.getSoundIntensity() != null && currentChannelData.getSoundIntensity() != null) {
      SeekBarItem item =
          new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SOUND_INTENSITY));
      item.setSeekParams(currentRangeItems.getSoundIntensity().getMin(), currentRangeItems.getSoundIntensity().getMax(), currentChannelData.getSoundIntensity());
      item.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
      dataList.add(item);
    }

    // The row is added before its disable flag is set. This still works because the list holds the
    // same object.
    if (currentRangeItems.getDeclineSwitch() != null && currentChannelData.getDeclineSwitch() != null) {
      BaseSettingItem<Boolean> item =
          new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DECLINE));
      item.getLabelValue().setValue(currentChannelData.getDeclineSwitch());
      dataList.add(item);
      item.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
    }

    if (currentRangeItems.getDeclineSensitivity() != null && currentChannelData.getDeclineSensitivity() != null) {
      SeekBarItem item =
          new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DECLINE_SENSITIVITY));
      item.setSeekParams(currentRangeItems.getDeclineSensitivity().getMin(), currentRangeItems.getDeclineSensitivity().getMax(), currentChannelData.getDeclineSensitivity());
      item.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
      dataList.add(item);
    }

    // The schedule row is a navigation entry posted as selected. The value is set with postValue,
    // so it is delivered later on the main thread.
    if (currentRangeItems.getTimeSchedule() != null && currentChannelData.getTimeSchedule() != null) {
      SkipItem scheduleItem =
          new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
      scheduleItem.selected.postValue(true);
      dataList.add(scheduleItem);
    }

    // genLatchTimeItem can still return null for an empty value or empty choices, so the row is
    // added only when it is non-null.
    if (currentRangeItems.getLatchTime() != null) {
      SpinnerItem item = genLatchTimeItem();
      if (item != null) {
        dataList.add(item);
      }
    }

    if (currentRangeItems.getPostRecording() != null) {
      SpinnerItem item = genPostRecordingItem();
      if (item != null) {
        dataList.add(item);
      }
    }

    // email
    if (currentRangeItems.getSendEmail() != null) {
      // The notification and upload switches check only the range side. Their label value is
      // whatever the channel holds, which may be null.
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_SEND_EMAIL));
      item.getLabelValue().setValue(currentChannelData.getSendEmail());
      dataList.add(item);
    }

    if (currentRangeItems.getHttpListening() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
      item.getLabelValue().setValue(currentChannelData.getHttpListening());
      dataList.add(item);
    }

    // FTP
    if (currentRangeItems.getFtpPictureUpload() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
      item.getLabelValue().setValue(currentChannelData.getFtpPictureUpload());
      dataList.add(item);
    }

    if (currentRangeItems.getFtpVideoUpload() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
      item.getLabelValue().setValue(currentChannelData.getFtpVideoUpload());
      dataList.add(item);
    }

    if (currentRangeItems.getCloudPicture() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
      item.getLabelValue().setValue(currentChannelData.getCloudPicture());
      dataList.add(item);
    }

    if (currentRangeItems.getCloudVideo() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
      item.getLabelValue().setValue(currentChannelData.getCloudVideo());
      dataList.add(item);
    }

    if (currentRangeItems.getRecordenable() != null) {
      BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
      item.getLabelValue().setValue(currentChannelData.getRecordenable());
      dataList.add(item);
    }

    // DVR and MDVR devices split the selection into an analog row and an IP row, both built from
    // the same channel keys and the same current list. The factory can return null for either one.
    // When both exist they are added as a pair. When only one exists, its label is reset to the
    // plain section title. Other device types get one IPC row, added only when it is non-null.
    if (currentRangeItems.getFtpPictureUploadChannel() != null && currentChannelData.getFtpPictureUploadChannel() != null) {
      if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
        ftpPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(
            ChannelItemType.FTP_PICTURE_ANALOG,
            StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
            currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpPictureUploadChannel());
        ftpPictureIpItem = ChannelItemFactory.buildIpChannelItem(
            ChannelItemType.FTP_PICTURE_IP,
            StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
            currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpPictureUploadChannel());

        boolean hasAnalogItem = ftpPictureAnalogItem != null;
        boolean hasIpItem = ftpPictureIpItem != null;

        if (hasAnalogItem && hasIpItem) {
          dataList.add(ftpPictureAnalogItem);
          dataList.add(ftpPictureIpItem);
        } else if (hasAnalogItem) {
          ftpPictureAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
          dataList.add(ftpPictureAnalogItem);
        } else if (hasIpItem) {
          ftpPictureIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
          dataList.add(ftpPictureIpItem);
        }
      } else {
        RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(
            ChannelItemType.FTP_PICTURE_CHANNEL_IPC,
            StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD),
            currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpPictureUploadChannel());
        if (item != null) {
          dataList.add(item);
        }
      }
    }

    // Same analog/IP split as the FTP picture section, applied to the FTP video channel list.
    if (currentRangeItems.getFtpVideoUploadChannel() != null && currentChannelData.getFtpVideoUploadChannel() != null) {
      if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
        ftpVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(
            ChannelItemType.FTP_VIDEO_ANALOG,
            StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
            currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpVideoUploadChannel());
        ftpVideoIpItem = ChannelItemFactory.buildIpChannelItem(
            ChannelItemType.FTP_VIDEO_IP,
            StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
            currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpVideoUploadChannel());

        boolean hasAnalogItem = ftpVideoAnalogItem != null;
        boolean hasIpItem = ftpVideoIpItem != null;

        if (hasAnalogItem && hasIpItem) {
          dataList.add(ftpVideoAnalogItem);
          dataList.add(ftpVideoIpItem);
        } else if (hasAnalogItem) {
          ftpVideoAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
          dataList.add(ftpVideoAnalogItem);
        } else if (hasIpItem) {
          ftpVideoIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
          dataList.add(ftpVideoIpItem);
        }
      } else {
        RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(
            ChannelItemType.FTP_VIDEO_CHANNEL_IPC,
            StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD),
            currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getFtpVideoUploadChannel());
        if (item != null) {
          dataList.add(item);
        }
      }
    }

    // Same split pattern for the cloud picture channel list.
    if (currentRangeItems.getPictureCloudChannel() != null && currentChannelData.getPictureCloudChannel() != null) {
      if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
        cloudPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(
            ChannelItemType.CLOUD_PICTURE_ANALOG,
            StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
            currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getPictureCloudChannel());
        cloudPictureIpItem = ChannelItemFactory.buildIpChannelItem(
            ChannelItemType.CLOUD_PICTURE_IP,
            StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
            currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getPictureCloudChannel());

        boolean hasAnalogItem = cloudPictureAnalogItem != null;
        boolean hasIpItem = cloudPictureIpItem != null;

        if (hasAnalogItem && hasIpItem) {
          dataList.add(cloudPictureAnalogItem);
          dataList.add(cloudPictureIpItem);
        } else if (hasAnalogItem) {
          cloudPictureAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
          dataList.add(cloudPictureAnalogItem);
        } else if (hasIpItem) {
          cloudPictureIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
          dataList.add(cloudPictureIpItem);
        }
      } else {
        RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(
            ChannelItemType.CLOUD_PICTURE_CHANNEL_IPC,
            StringUtils.getString(R.string.IDS_CLOUD_PICTURE),
            currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getPictureCloudChannel());
        if (item != null) {
          dataList.add(item);
        }
      }
    }

    // Same split pattern for the cloud video channel list.
    if (currentRangeItems.getVideoCloudChannel() != null && currentChannelData.getVideoCloudChannel() != null) {
      if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
        cloudVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(
            ChannelItemType.CLOUD_VIDEO_ANALOG,
            StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
            currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getVideoCloudChannel());
        cloudVideoIpItem = ChannelItemFactory.buildIpChannelItem(
            ChannelItemType.CLOUD_VIDEO_IP,
            StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
            currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getVideoCloudChannel());

        boolean hasAnalogItem = cloudVideoAnalogItem != null;
        boolean hasIpItem = cloudVideoIpItem != null;

        if (hasAnalogItem && hasIpItem) {
          dataList.add(cloudVideoAnalogItem);
          dataList.add(cloudVideoIpItem);
        } else if (hasAnalogItem) {
          cloudVideoAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
          dataList.add(cloudVideoAnalogItem);
        } else if (hasIpItem) {
          cloudVideoIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
          dataList.add(cloudVideoIpItem);
        }
      } else {
        RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(
            ChannelItemType.CLOUD_VIDEO_CHANNEL_IPC,
            StringUtils.getString(R.string.IDS_CLOUD_VIDEO),
            currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getVideoCloudChannel());
        if (item != null) {
          dataList.add(item);
        }
      }
    }

    // record channel,录像通道以模拟IP方式分开
    if (currentRangeItems.getRecordChannel() != null) {
      // Unlike the sections above, only the range side is checked here before the record channel
      // rows are built.
      if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
        recordAnalogItem = ChannelItemFactory.buildAnalogChannelItem(
            ChannelItemType.RECORD_CHANNEL_ANALOG,
            StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
            currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getRecordChannel());
        recordIpItem = ChannelItemFactory.buildIpChannelItem(
            ChannelItemType.RECORD_CHANNEL_IP,
            StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
            currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getRecordChannel());

        boolean hasAnalogItem = recordAnalogItem != null;
        boolean hasIpItem = recordIpItem != null;

        if (hasAnalogItem && hasIpItem) {
          dataList.add(recordAnalogItem);
          dataList.add(recordIpItem);
        } else if (hasAnalogItem) {
          recordAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
          dataList.add(recordAnalogItem);
        } else if (hasIpItem) {
          recordIpItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
          dataList.add(recordIpItem);
        }
      } else {    // IPC
        RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(
            ChannelItemType.RECORD_CHANNEL_IPC,
            StringUtils.getString(R.string.IDS_RECORD_CHANNEL),
            currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys(),
            currentChannelData.getRecordChannel());
        if (item != null) {
          dataList.add(item);
        }
      }
    }

    // 参数复制
    List<String> supportCopyChannelList = getSupportCopyChannels();

    // The copy row needs three things: supportCopy must be true in the range data, the channel's
    // range must have a copy entry, and getSupportCopyChannels must return at least one target.
    // That list was computed above from the currentChannelData already set by this method.
    if (rangeData.getSupportCopy() != null
        && rangeData.getSupportCopy()) {    // 根据API返回的参数确定显示不显示
      if (currentRangeItems.getCopyCh() != null) {
        if (supportCopyChannelList.size() > 0) {
          SkipItem item =
              new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SETTINGS_PARAMETER_COPY));
          dataList.add(item);
        }
      }
    }

    // The alarm-out row is only a navigation entry. Its value is changed through
    // updateSwitchItemValue.
    if (currentRangeItems.getAlarmOut() != null) {
      SkipItem item = new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
      dataList.add(item);
    }

    if (currentRangeItems.getSchedule() != null && currentChannelData.getSchedule() != null) {
      SkipItem scheduleItem =
          new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
      scheduleItem.selected.postValue(true);
      dataList.add(scheduleItem);
    }

    // postValue delivers the list on the main thread. Because this is a SingleLiveEvent, each
    // rebuild is delivered once.
    channelParamLiveData.postValue(dataList);
  }

  /**
   * Loads the current settings on an IO thread and handles the result on the main thread. It is
   * called only from queryDataRange's success path, so rangeData is already set. With isRefresh
   * true, failures set refreshLiveData to false. Otherwise they raise errorLiveData.
   */
  private void queryData(boolean isRefresh) {
    LicensePlateApi.getSoundDetection(requestTag, device.getApiLoginInfo(), subType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<SoundDetectionResponseBean>>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull ApiResponse<SoundDetectionResponseBean> sdResponse) {
            // A response missing its result or data counts as a failure, handled the same way as
            // onError.
            if (sdResponse.getResult() == null
                || sdResponse.getData() == null) {      //异常,检查字段是否缺失
              loadingLiveData.setValue(false);
              if (isRefresh) {
                refreshLiveData.setValue(false);
              } else {
                errorLiveData.setValue(true);
              }
              return;
            }

            if ("success".equals(sdResponse.getResult())) {
              // originalData is a deep copy, so later edits to pageData do not reach it. It is the
              // baseline that checkDataChanged compares against.
              pageData = sdResponse.getData();
              originalData = DeepCopyUtils.copy(pageData);
              supportAiChannels = getSupportAiChannelList();
              // With no supported channel, initView is skipped and only the empty-state event
              // fires. Otherwise the rows are built before the refresh success is reported.
              if (supportAiChannels.size() == 0) {
                noChannelSupportAiSetLiveData.setValue(true);
              } else {
                noChannelSupportAiSetLiveData.setValue(false);
                initView();

                if (isRefresh) {
                  refreshLiveData.setValue(true);
                }
              }
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            loadingLiveData.setValue(false);
            if (isRefresh) {
              refreshLiveData.setValue(false);
            } else {
              errorLiveData.setValue(true);
            }
          }

          // The loading flag raised in queryDataRange is cleared here, because the range query's
          // own onComplete does nothing.
          @Override
          public void onComplete() {
            loadingLiveData.setValue(false);
          }
        });
  }

  /**
   * Rejects negative positions and positions at or past the size of the device's channel list.
   * Choosing the channel already shown does nothing. Any other choice updates channelIndex and
   * rebuilds the rows for that channel.
   */
  private void selectChannel(int pos) {
    if (pos < 0 || pos >= device.getChannelList().size()) {
      Logger.log(LOG_TAG, "Spinner传递过来的位置索引错误，请检查索引值");
      return;
    }

    Logger.log(LOG_TAG, "selectChannel position is ==>>>" + pos);

    if (pos == channelIndex) {
      Logger.log(LOG_TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
      return;
    }

    channelIndex = pos;
    initView();
  }

  /**
   * Relies on the response bean's equals. When pageData is null it fires the empty-state event and
   * reports no change.
   */
  public boolean checkDataChanged() {
    if (pageData == null) {
      noChannelSupportAiSetLiveData.setValue(true);
      return false;
    }
    return !pageData.equals(originalData);
  }

  /**
   * Returns without doing anything when the source key is empty or there are no targets. Only keys
   * present in pageData's map are updated; target names that are not in the map are ignored.
   */
  public void copyChannelAiParams(String mainChannel, List<String> targetChannelList) {
    if (ObjectUtils.isEmpty(mainChannel)
        || targetChannelList == null
        || targetChannelList.size() < 1) {
      return;
    }

    if (!ObjectUtils.isNotEmpty(pageData.getChannelInfo().get(mainChannel))
        || !ObjectUtils.isNotEmpty(pageData.getChannelInfo())) {
      return;
    }

    // Each matching target bean takes the source's values through ChannelBean.copy and is put back
    // under its own key. Only pageData changes; the row list is not rebuilt.
    for (String channelKey : pageData.getChannelInfo().keySet()) {
      if (targetChannelList.contains(channelKey)) {
        SoundDetectionResponseBean.ChannelBean nbChannelBean = pageData.getChannelInfo().get(channelKey);
        nbChannelBean.copy(pageData.getChannelInfo().get(mainChannel));
        pageData.getChannelInfo().put(channelKey, nbChannelBean);
      }
    }
  }

  public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
    return channelParamLiveData;
  }

  /**
   * Throws IndexOutOfBoundsException when no channel is supported.
   */
  public String getCurrentChannel() {
    return supportAiChannels.get(channelIndex);
  }

  public SoundDetectionResponseBean.ChannelBean getCurrentChannelData() {
    return currentChannelData;
  }

  public SoundDetectionRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
    return currentRangeItems;
  }

  public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
    return noChannelSupportAiSetLiveData;
  }

  public SoundDetectionResponseBean getPageData() {
    return pageData;
  }

  // 提供给外部调用
  public SoundDetectionResponseBean getResponseData() {
    return pageData;
  }

  public MutableLiveData<ApiResponse<ResponseData>> getResult() {
    return resultLiveData;
  }

  /**
   * Keeps every channel except those whose status is "Offline" or whose reason is "Not configured"
   * or "Not support". Example: a channel whose status is online but whose reason is "Not support"
   * is dropped. pageData and its channel map must be non-null.
   */
  public List<String> getSupportAiChannelList() {
    List<String> supportAiChannelList = new ArrayList<>();
    for (Map.Entry<String, SoundDetectionResponseBean.ChannelBean> entry : pageData.getChannelInfo().entrySet()) {
      String channel = entry.getKey();
      SoundDetectionResponseBean.ChannelBean channelBean = entry.getValue();
      if ("Offline".equals(channelBean.getStatus())
          || "Not configured".equals(channelBean.getReason())
          || "Not support".equals(channelBean.getReason())) {
        continue;
      }

      supportAiChannelList.add(channel);
    }

    return supportAiChannelList;
  }

  /**
   * Returns an empty list before any channel data is loaded. Otherwise CopyChannelHelper chooses
   * targets from the device, the channel's copy setting and the supported channel keys.
   */
  public List<String> getSupportCopyChannels() {
    if (supportAiChannels == null) {
      return Collections.emptyList();
    }

    if (currentChannelData == null) {
      return Collections.emptyList();
    }

    return CopyChannelHelper.getSupportCopyChannelList(device, currentChannelData.getCopyCh(),
        supportAiChannels);
  }

  /**
   * setSubType must come first for the mapping to apply. A subType equal to the localized alarm
   * label becomes "AlarmConfig", any other non-empty value becomes "ChannelConfig", and an empty
   * one stays empty. Without a device or login info, no request is made.
   */
  @Override public void initData() {
    if (!"".equals(subType)) {
      subType = getString(R.string.IDS_SETTINGS_CONTENT_ALARM).equals(subType) ?
          "AlarmConfig" :
          "ChannelConfig";
    }

    if (device == null) {
      Logger.log(LOG_TAG, "Device is null, please check send device!!!");
      return;
    }

    if (device.getApiLoginInfo() == null) {
      return;
    }

    queryDataRange(false);
  }

  /**
   * Raises the loading flag and fetches the allowed ranges. Only a "success" result stores
   * rangeData and chains queryData with the same refresh flag. A missing result or missing data,
   * or an error, is reported the same way as in queryData.
   */
  public void queryDataRange(boolean isRefresh) {
    loadingLiveData.setValue(true);
    LicensePlateApi.getSoundDetectionRange(requestTag, device.getApiLoginInfo(), subType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<SoundDetectionRangeBean>>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull ApiResponse<SoundDetectionRangeBean> sdRange) {
            if (sdRange.getResult() == null || sdRange.getData() == null) {
              loadingLiveData.setValue(false);
              if (isRefresh) {
                refreshLiveData.setValue(false);
              } else {
                errorLiveData.setValue(true);
              }
              return;
            }

            if ("success".equals(sdRange.getResult())) {
              rangeData = sdRange.getData();
              queryData(isRefresh);
            }
          }

          @Override public void onError(@NonNull Throwable e) {
            loadingLiveData.setValue(false);
            if (isRefresh) {
              refreshLiveData.setValue(false);
            } else {
              errorLiveData.setValue(true);
            }
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Writes subType into the bean as its page type and sends the whole pageData. originalData is
   * re-copied before the request is made, so checkDataChanged reports no change right after this
   * call. A "success" response shows a toast and sends saveAndResult through saveResultLiveData.
   * Any other result goes to resultLiveData for the screen to handle.
   */
  public void saveChannelData(boolean saveAndResult) {
    if (pageData == null) {
      ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
      return;
    }

    loadingLiveData.setValue(true);
    ApiRequest<SoundDetectionResponseBean> requestData = new ApiRequest<>();
    pageData.setPageType(subType);
    requestData.setData(pageData);

    originalData = DeepCopyUtils.copy(pageData);

    LicensePlateApi.setSoundDetection(requestTag, requestData, device.getApiLoginInfo())
        .subscribe(response -> {
          loadingLiveData.setValue(false);
          if ("success".equals(response.getResult())) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            saveResultLiveData.setValue(saveAndResult);
          } else {
            resultLiveData.setValue(response);          // 返回结果不为success时，交给界面处理返回信息
          }
        });
  }

  /**
   * Replaces pageData only. originalData, currentChannelData and the rows are left as they are.
   */
  public void setPageData(SoundDetectionResponseBean pageData) {
    this.pageData = pageData;
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  /**
   * IPC codes replace the channel's list directly. For a split pair, the new list joins the
   * changed half with the other half's current selection, always with analog first and IP second.
   * Example: the analog half changes to ["CH1"] while the IP row holds ["IP1"], giving
   * ["CH1","IP1"]. The rows are not rebuilt.
   */
  public void updateRecChannelItemItem(int channelItemType, List<String> newChannels) {
    switch (channelItemType) {
      case ChannelItemType.RECORD_CHANNEL_IPC:
        currentChannelData.setRecordChannel(newChannels);
        break;
      case ChannelItemType.RECORD_CHANNEL_ANALOG: {
        List<String> channels = new ArrayList<>(newChannels);
        if (recordIpItem != null) {
          channels.addAll(recordIpItem.getSelectChannelKeyEvent().getValue());
        }
        currentChannelData.setRecordChannel(channels);
      }
      break;
      case ChannelItemType.RECORD_CHANNEL_IP: {
        List<String> channels = new ArrayList<>();
        if (recordAnalogItem != null) {
          channels.addAll(recordAnalogItem.getSelectChannelKeyEvent().getValue());
        }
        channels.addAll(newChannels);
        currentChannelData.setRecordChannel(channels);
      }
      break;
      case ChannelItemType.FTP_PICTURE_CHANNEL_IPC:
        currentChannelData.setFtpPictureUploadChannel(newChannels);
        break;
      case ChannelItemType.FTP_PICTURE_ANALOG: {
        List<String> channels = new ArrayList<>(newChannels);
        if (ftpPictureIpItem != null) {
          channels.addAll(ftpPictureIpItem.getSelectChannelKeyEvent().getValue());
        }
        currentChannelData.setFtpPictureUploadChannel(channels);
      }
      break;
      case ChannelItemType.FTP_PICTURE_IP: {
        List<String> channels = new ArrayList<>();
        if (ftpPictureAnalogItem != null) {
          channels.addAll(ftpPictureAnalogItem.getSelectChannelKeyEvent().getValue());
        }
        channels.addAll(newChannels);
        currentChannelData.setFtpPictureUploadChannel(channels);
      }
      break;
      case ChannelItemType.FTP_VIDEO_CHANNEL_IPC:
        currentChannelData.setFtpVideoUploadChannel(newChannels);
        break;
      case ChannelItemType.FTP_VIDEO_ANALOG: {
        List<String> channels = new ArrayList<>(newChannels);
        if (ftpVideoIpItem != null) {
          channels.addAll(ftpVideoIpItem.getSelectChannelKeyEvent().getValue());
        }
        currentChannelData.setFtpVideoUploadChannel(channels);
      }
      break;
      case ChannelItemType.FTP_VIDEO_IP: {
        List<String> channels = new ArrayList<>();
        if (ftpVideoAnalogItem != null) {
          channels.addAll(ftpVideoAnalogItem.getSelectChannelKeyEvent().getValue());
        }
        channels.addAll(newChannels);
        currentChannelData.setFtpVideoUploadChannel(channels);
      }
      break;
      case ChannelItemType.CLOUD_PICTURE_CHANNEL_IPC:
        currentChannelData.setPictureCloudChannel(newChannels);
        break;
      case ChannelItemType.CLOUD_PICTURE_ANALOG: {
        List<String> channels = new ArrayList<>(newChannels);
        if (cloudPictureIpItem != null) {
          channels.addAll(cloudPictureIpItem.getSelectChannelKeyEvent().getValue());
        }
        currentChannelData.setPictureCloudChannel(channels);
      }
      break;
      case ChannelItemType.CLOUD_PICTURE_IP: {
        List<String> channels = new ArrayList<>();
        if (cloudPictureAnalogItem != null) {
          channels.addAll(cloudPictureAnalogItem.getSelectChannelKeyEvent().getValue());
        }
        channels.addAll(newChannels);
        currentChannelData.setPictureCloudChannel(channels);
      }
      break;
      case ChannelItemType.CLOUD_VIDEO_CHANNEL_IPC:
        currentChannelData.setVideoCloudChannel(newChannels);
        break;
      case ChannelItemType.CLOUD_VIDEO_ANALOG: {
        List<String> channels = new ArrayList<>(newChannels);
        if (cloudVideoIpItem != null) {
          channels.addAll(cloudVideoIpItem.getSelectChannelKeyEvent().getValue());
        }
        currentChannelData.setVideoCloudChannel(channels);
      }
      break;
      case ChannelItemType.CLOUD_VIDEO_IP: {
        List<String> channels = new ArrayList<>();
        if (cloudVideoAnalogItem != null) {
          channels.addAll(cloudVideoAnalogItem.getSelectChannelKeyEvent().getValue());
        }
        channels.addAll(newChannels);
        currentChannelData.setVideoCloudChannel(channels);
      }
      break;
    }
  }

  /**
   * extra is the string resource id used as the row's label, and it picks which field to write.
   * Unknown ids are ignored.
   */
  public void updateSeekBarItem(int extra, int newProgress) {
    if (extra == R.string.IDS_RISE_SENSITIVITY) {
      currentChannelData.setRiseSensitivity(newProgress);
    } else if (extra == R.string.IDS_SOUND_INTENSITY) {
      currentChannelData.setSoundIntensity(newProgress);
    } else if (extra == R.string.IDS_DECLINE_SENSITIVITY) {
      currentChannelData.setDeclineSensitivity(newProgress);
    }
  }

  /**
   * A channel choice triggers a rebuild through selectChannel. Latch and post-recording positions
   * are turned back into the raw range value at that position, which is the same list the labels
   * were built from.
   */
  public void updateSpinnerItem(int extra, int newPosition) {
    if (extra == R.string.IDS_CHANNEL) {
      selectChannel(newPosition);
    } else if (extra == R.string.IDS_LATCH_TIME) {
      if (currentChannelData != null && currentRangeItems != null) {
        currentChannelData.setLatchTime(currentRangeItems.getLatchTime().getItems().get(newPosition));
      }
    } else if (extra == R.string.IDS_POST_RECORD) {
      if (currentChannelData != null && currentRangeItems != null) {
        currentChannelData.setPostRecording(currentRangeItems.getPostRecording().getItems().get(newPosition));
      }
    }
  }

  /**
   * Each branch returns early when the value is unchanged. The comparison unboxes the stored
   * Boolean.
   */
  public void updateSwitchItemValue(int extra, boolean checked) {
    if (extra == R.string.IDS_ENABLE) {
      if (currentChannelData.getSwitchX() ==
          checked) {               // 设置父开关的值，如果值没有变化，就无需生成Item
        return;
      }
      // The rise, sensitivity, intensity and decline rows take their disable flag from the main
      // switch, so changing it needs the rebuild at the end of this method.
      currentChannelData.setSwitchX(checked);
    } else if (extra == R.string.IDS_RISE) {
      if (currentChannelData.getRiseSwitch() == checked) {
        return;
      }
      currentChannelData.setRiseSwitch(checked);
    } else if (extra == R.string.IDS_DECLINE) {
      if (currentChannelData.getDeclineSwitch() == checked) {
        return;
      }
      currentChannelData.setDeclineSwitch(checked);
      return;
    } else if (extra == R.string.IDS_ENABLE_RECORD) {
      if (currentChannelData.getRecordenable() == checked) {
        return;
      }
      currentChannelData.setRecordenable(checked);
      return;
    } else if (extra == R.string.IDS_FTP_VIDEO_UPLOAD) {
      if (currentChannelData.getFtpVideoUpload() == checked) {
        return;
      }
      currentChannelData.setFtpVideoUpload(checked);
      return;
    } else if (extra == R.string.IDS_FTP_PICTURE_UPLOAD) {
      if (currentChannelData.getFtpPictureUpload() == checked) {
        return;
      }
      currentChannelData.setFtpPictureUpload(checked);
      return;
    } else if (extra == R.string.IDS_CLOUD_PICTURE) {
      if (currentChannelData.getCloudPicture() == checked) {
        return;
      }
      currentChannelData.setCloudPicture(checked);
      return;
    } else if (extra == R.string.IDS_CLOUD_VIDEO) {
      if (currentChannelData.getCloudVideo() == checked) {
        return;
      }
      currentChannelData.setCloudVideo(checked);
      return;
    } else if (extra == R.string.IDS_ALARM_OUT) {
      // The alarm output is stored as a list. Checking it sets a single fixed entry and unchecking
      // it sets an empty list. Nothing changes when the channel has no alarm-out value.
      if (currentChannelData.getAlarmOut() == null) {
        return;
      } else {
        List<String> newAlarmOutList = new ArrayList<>();
        if (checked) {
          newAlarmOutList.add("Local->1");
        }
        currentChannelData.setAlarmOut(newAlarmOutList);
      }
      return;
    } else if (extra == R.string.IDS_EVENT_PUSH_PLATFORM) {
      if (currentChannelData.getHttpListening() == checked) {
        return;
      }
      currentChannelData.setHttpListening(checked);
      return;
    } else if (extra == R.string.IDS_SEND_EMAIL) {
      if (currentChannelData.getSendEmail() == checked) {
        return;
      }
      currentChannelData.setSendEmail(checked);
      return;
    } else {
      // Unrecognized ids are ignored and do not rebuild the rows.
      return;
    }

    // 仅启用开关和上升开关变化时重新生成列表
    initView();
  }
}
