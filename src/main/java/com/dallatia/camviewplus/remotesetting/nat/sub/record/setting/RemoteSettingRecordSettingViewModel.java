/*
 * Loads, displays and saves a device's per-channel recording settings for a settings screen.
 * Loading is a chain of two queries. The range query fills channelRanges with each channel's
 * allowed values. The data query then fills pageData, takes a deep-copied baseline, filters the
 * usable channels into recordChannels, and calls initView. initView turns the selected channel
 * into spinner, switch and skip rows, posted through recordSettingItems. The view sends edits back
 * through updateSpinnerItem and updateSwitchItemValue, which write into currentChannelData inside
 * pageData. checkRecordSettingDataChanged compares pageData with the baseline, and
 * saveRecordSettingData sends every filtered channel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean.ChannelInfoBean.ChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.function.RecordSettingApi;

import io.reactivex.Observable;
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
import logging.Logger;

/**
 * 描述：录像设置viewModel
 */
public class RemoteSettingRecordSettingViewModel
        extends BaseRemoteSettingViewModel<RecordSettingResponseBean> {

  private static final String TAG = "RemoteSettingRecordSettingViewModel";
  /**
   * Set true when the filtered channel list comes back empty, or when a change check finds
   * pageData still null.
   */
  private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();
  /**
   * Rows built by initView for the selected channel; replaced as a whole on each rebuild.
   */
  private final MutableLiveData<List<MultiItemEntity>> recordSettingItems =
      new SingleLiveEvent<>();
  /** A single read (pull refresh) ended: true when it succeeded. */
  private final MutableLiveData<Boolean> resultEvent = new SingleLiveEvent<>();
  /**
   * Allowed values per channel key, from the range query; initView looks up the selected channel
   * here to get recordParams.
   */
  private Map<String, RecordSettingRangeBean.ChannelInfoBean.ChannelBean> channelRanges;
  /**
   * Allowed values for the selected channel only; null when the range map lacks it, which limits
   * the page to the channel row.
   */
  private ChannelBean.ParamsBean recordParams;
  /**
   * Channel keys that passed the Offline / Not configured filter, in the order shown by the
   * channel spinner.
   */
  private List<String> recordChannels;
  /**
   * Index into recordChannels; kept across pull refreshes and reset to 0 when the new list is
   * shorter.
   */
  private int currentChannelIndex = 0;
  private RecordSettingResponseBean.ChannelBean currentChannelData;

  public RemoteSettingRecordSettingViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Rebuilds the whole item list for the channel at currentChannelIndex in recordChannels. It
   * needs pageData, channelRanges and a non-empty recordChannels, so it only runs after both
   * queries have succeeded.
   */
  private void initView() {
    if (pageData.getChannelInfo() == null) {
      loadFailed.setValue(true);
    }

    // If the range map has no entry for this channel, recordParams is cleared and only the
    // channel row is shown.
    if (recordChannels.size() > 0) {
      ChannelBean channelBean = channelRanges.get(recordChannels.get(currentChannelIndex));
      recordParams = channelBean != null ? channelBean.getItems() : null;
    }
    // currentChannelData is the same object held in the pageData map, so edits through the update
    // methods change pageData directly. That is what makes checkRecordSettingDataChanged see them.
    currentChannelData = pageData.getChannelInfo().get(recordChannels.get(currentChannelIndex));

    List<MultiItemEntity> data = new ArrayList<>();
    // The channel spinner is always the first row. Its labels follow recordChannels in order, so a
    // spinner position is also an index into recordChannels, which selectChannel uses.
    SpinnerItem channelItem = new SpinnerItem(
        R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
    channelItem.setItems(ChannelResources.channelKeyListLocale(recordChannels));
    channelItem.getCheckedPosition().setValue(currentChannelIndex);
    data.add(channelItem);
    if (recordParams == null) {
      recordSettingItems.setValue(data);
      return;
    }

    // Spinner labels are localized, but the checked position is found in the raw value list, and
    // updateSpinnerItem maps positions back into that same list. With items [X, Y] and current
    // value Y, the position is 1, and picking 1 writes Y. A current value that is not among the
    // items gives indexOf -1.
    ChannelBean.ParamsBean.StreamModeBean streamMode = recordParams.getStreamMode();
    if (streamMode != null && currentChannelData.getStreamMode() != null) {
      SpinnerItem streamModeItem = new SpinnerItem(
          R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_REC_STREAM_MODE));
      List<String> streamModeItems = recordParams.getStreamMode().getItems();
      List<String> streamModeItemsLocale = new ArrayList<>();
      for (int i = 0; i < streamModeItems.size(); i++) {
        streamModeItemsLocale.add(ChannelResources.getResource(streamModeItems.get(i)));
      }
      streamModeItem.setItems(streamModeItemsLocale);
      streamModeItem.getCheckedPosition().setValue(streamModeItems.indexOf(currentChannelData.getStreamMode()));
      data.add(streamModeItem);
    }

    // Each switch row is added only when the channel's range and its current data both carry the
    // field, so different channels can show different rows.
    if (recordParams.getRecordSwitch() != null && currentChannelData.getRecordSwitch() != null) {
      BaseSettingItem<Boolean> recordSwitchItem = new SwitchItem(R.id.remote_setting_switch_item,
          getString(R.string.IDS_SETTINGS_REC_RECORD));
      recordSwitchItem.getLabelValue().setValue(currentChannelData.getRecordSwitch());
      data.add(recordSwitchItem);
    }
    if (recordParams.getPrerecord() != null && currentChannelData.getPrerecord() != null) {
      BaseSettingItem<Boolean> preRecordSwitchItem = new SwitchItem(R.id.remote_setting_switch_item,
          getString(R.string.IDS_SETTINGS_REC_PRE_RECORD));
      preRecordSwitchItem.getLabelValue().setValue(currentChannelData.getPrerecord());
      data.add(preRecordSwitchItem);
    }
    if (recordParams.getManualRecord() != null && currentChannelData.getManualRecord() != null) {
      BaseSettingItem<Boolean> manualRecordSwitchItem = new SwitchItem(R.id.remote_setting_switch_item,
          getString(R.string.IDS_SETTINGS_REC_MANUAL_RECORD));
      manualRecordSwitchItem.getLabelValue().setValue(currentChannelData.getManualRecord());
      data.add(manualRecordSwitchItem);
    }
    if (recordParams.getNetBreakRecord() != null && currentChannelData.getNetBreakRecord() != null) {
      BaseSettingItem<Boolean> networkRecordSwitchItem = new SwitchItem(
          R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
      networkRecordSwitchItem.getLabelValue().setValue(currentChannelData.getNetBreakRecord());
      data.add(networkRecordSwitchItem);
    }
    if (recordParams.getAnrBean() != null && currentChannelData.getAnrSwitch() != null) {
      BaseSettingItem<Boolean> anrSwitchItem = new SwitchItem(R.id.remote_setting_switch_item,
          getString(R.string.IDS_SETTINGS_REC_ANR));
      anrSwitchItem.getLabelValue().setValue(currentChannelData.getAnrSwitch());
      data.add(anrSwitchItem);
    }

    if (recordParams.getPreviewPolicyBean() != null
        && currentChannelData.getPreviewPolicy() != null) {
      List<String> previewPolicyItems = recordParams.getPreviewPolicyBean().getItems();
      List<String> previewPolicyItemsLocale = new ArrayList<>();
      for (int i = 0; i < previewPolicyItems.size(); i++) {
        previewPolicyItemsLocale
            .add(ChannelResources.getResource(previewPolicyItems.get(i)));
      }
      SpinnerItem previewPolicyItem = new SpinnerItem(R.id.remote_setting_spinner_item,
          getString(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY));
      previewPolicyItem.setItems(previewPolicyItemsLocale);
      previewPolicyItem.getCheckedPosition().setValue(previewPolicyItems.indexOf(currentChannelData.getPreviewPolicy()));
      data.add(previewPolicyItem);
    }

    if (recordParams.getResolutionModeBean() != null
        && currentChannelData.getResolutionMode() != null) {
      List<String> resolutionModeItems = recordParams.getResolutionModeBean().getItems();
      List<String> resolutionModeItemsLocale = new ArrayList<>();
      for (int i = 0; i < resolutionModeItems.size(); i++) {
        resolutionModeItemsLocale
            .add(ChannelResources.getResource(resolutionModeItems.get(i)));
      }
      SpinnerItem resolutionModeItem =
          new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.LIVE_STREAM_RESOLUTION));
      resolutionModeItem.setItems(resolutionModeItemsLocale);
      resolutionModeItem.getCheckedPosition().setValue(resolutionModeItems.indexOf(currentChannelData.getResolutionMode()));
      data.add(resolutionModeItem);
    }

    // The copy row also needs more than one channel from getSupportCopyChannels.
    if (recordParams.getCopyCh() != null && currentChannelData.getCopyCh() != null) {
      if (getSupportCopyChannels().size() > 1) {
        data.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY)));
      }
    }
    recordSettingItems.setValue(data);
  }

  private void queryRecordSettingData(final boolean isPullRefresh) {
    ApiRequest<RecordSettingRequestBean> request = new ApiRequest<>();
    RecordSettingRequestBean recordSettingRequestBean = new RecordSettingRequestBean();
    // recordChannels comes from the previous load here: null on the first query, and the earlier
    // filtered list on a pull refresh.
    recordSettingRequestBean.setChannel(recordChannels);
    request.setData(recordSettingRequestBean);
    Observable<ApiResponse<RecordSettingResponseBean>> paramDataObservable =
        RecordSettingApi.getRecordSettingParamData(context, request, device.getApiLoginInfo());
    paramDataObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<RecordSettingResponseBean>>() {
      @Override
      public void onSubscribe(@NonNull Disposable d) {
      }

      @Override
      public void onNext(
          @NonNull ApiResponse<RecordSettingResponseBean> recordSettingResponseBean) {
        // A missing result or data is reported the same way as a network error: through
        // resultEvent on pull refresh, otherwise through loadFailed.
        if (recordSettingResponseBean.getResult() == null
            || recordSettingResponseBean.getData() == null) {
          loading.setValue(false);
          if (isPullRefresh) {
            resultEvent.setValue(false);
          } else {
            loadFailed.setValue(true);
          }
          return;
        }

        // A result other than "success" leaves all state untouched and emits no event; onComplete
        // still clears loading.
        if ("success".equals(recordSettingResponseBean.getResult())) {
          pageData =
              recordSettingResponseBean.getData();
          // The deep copy is the baseline for change detection, so it must be taken before any
          // edit touches pageData.
          originalData = DeepCopyUtils.copy(pageData);
          recordChannels = getSupportRecordSetChannelList();
          // Keeps the selected channel across a refresh when possible. For example, index 3 with a
          // new list of 2 channels resets to 0.
          if (currentChannelIndex >= recordChannels.size()) {
            currentChannelIndex = 0;
          }
          // With no usable channel, initView is skipped because it indexes into recordChannels. On
          // a pull refresh, resultEvent is not emitted in this case.
          if (recordChannels.size() == 0) {
            noChannelSupport.setValue(true);
            return;
          } else {
            noChannelSupport.setValue(false);
            initView();
            if (isPullRefresh) {
              resultEvent.setValue(true);
            }
          }
        }
      }

      @Override
      public void onError(@NonNull Throwable e) {
        loading.setValue(false);
        if (isPullRefresh) {
          resultEvent.setValue(false);
        } else {
          loadFailed.setValue(true);
        }
      }

      @Override
      public void onComplete() {
        // Clears the loading flag that queryRecordSettingRangeData set, ending the whole two-query
        // chain.
        loading.setValue(false);
      }
    });
  }

  /**
   * 选择通道
   *
   * @param position 通道位置索引
   */
  private void selectChannel(int position) {
    // The bounds are checked against the device's channel list size, not against recordChannels.
    if (position < 0 || position >= device.getChannelList().size()) {
      Logger.i(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
      return;
    }
    Logger.i(TAG, "selectChannel position is ==>>>" + position);
    // Selecting the already shown channel does nothing, which avoids a rebuild when the spinner
    // echoes its own position.
    if (position == currentChannelIndex) {
      Logger.i(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
      return;
    }
    currentChannelIndex = position;
    // No query is needed because pageData already holds every channel; initView only rebuilds the
    // rows from it.
    initView();
  }

  /**
   * Relies on the pageData bean's equals to compare against the snapshot taken after loading or
   * saving. A null pageData also raises noChannelSupport.
   */
  public boolean checkRecordSettingDataChanged() {

    if (pageData == null) {
      noChannelSupport.setValue(true);
      return false;
    }
    return !pageData.equals(originalData);
  }

  /**
   * 复制记录设置参数
   *
   * @param selectedChannel 选择的通道
   * @param copyChannelList 被选择中的，将要复制的通道list集合
   */
  public void copyChannelRecordSettingParams(String selectedChannel,
                                             List<String> copyChannelList) {
    // An empty source channel or empty target list returns without touching pageData.
    if (StringUtils.isEmpty(selectedChannel) || copyChannelList.size() <= 0) {
      return;
    }
    Logger.d(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s",
        selectedChannel);
    RecordSettingResponseBean.ChannelBean selectedCh =
        pageData.getChannelInfo().get(selectedChannel);
    if (selectedCh == null) {
      Logger.i(TAG, "copyChannelRecordParams is null");
      return;
    }
    //channelBean深度克隆，保存在原有的基础上
    Map<String, RecordSettingResponseBean.ChannelBean> channelInfo = pageData.getChannelInfo();
    for (int i = 0; i < copyChannelList.size(); i++) {
      Logger
          .d(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", copyChannelList.get(i));
      // Each target gets its own deep copy, so later edits to one channel never reach the source
      // or the other targets. An existing entry for the target key is replaced.
      channelInfo
          .put(copyChannelList.get(i), DeepCopyUtils.copy(selectedCh));
    }
    // initView reads currentChannelData from the map again. If the shown channel was a target,
    // edits then go to its new copy rather than to the replaced object.
    initView();
  }

  /**
   * 获取当前通道
   *
   * @return 当前通道
   */
  public String getCurrentChannel() {
    if (recordChannels == null) {
      return "";
    }
    // Returns the key at currentChannelIndex; used as the lookup key into pageData.
    return recordChannels.get(currentChannelIndex);
  }


  /**
   * Returns the live object held in pageData, not a copy, so changes through it count as edits.
   */
  public RecordSettingResponseBean.ChannelBean getCurrentChannelData() {
    return currentChannelData;
  }

  public MutableLiveData<Boolean> getNoChannelSupportRecordSetting() {
    return noChannelSupport;
  }

  public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
    return recordSettingItems;
  }

  //获取支持复制的通道列表
  public List<String> getSupportCopyChannels() {
    if (recordChannels == null) {
      return Collections.emptyList();
    }

    RecordSettingResponseBean.ChannelBean channelBean =
        pageData.getChannelInfo().get(getCurrentChannel());
    if (channelBean == null) {
      return Collections.emptyList();
    }
    // The current channel's copyCh value and the filtered list go to CopyChannelHelper, which
    // decides the copy targets.
    return CopyChannelHelper
        .getSupportCopyChannelList(device, channelBean.getCopyCh(), recordChannels);
  }

  public List<String> getSupportRecordSetChannelList() {
    List<String> supportRecordChannels = new ArrayList<>();
    // Needs pageData to be non-null. The result follows the map's iteration order, and that order
    // then drives both the channel spinner and the save request.
    for (Map.Entry<String, RecordSettingResponseBean.ChannelBean> entry : pageData.getChannelInfo().entrySet()) {
      String key = entry.getKey();
      RecordSettingResponseBean.ChannelBean channelBean = entry.getValue();
      // A channel is dropped if its status is "Offline" or its reason is "Not configured". For
      // example, CH1 online and CH2 Offline gives [CH1].
      if (!"Offline".equals(channelBean.getStatus())
          && !"Not configured".equals(channelBean.getReason())) {
        supportRecordChannels.add(key);
      }
    }
    return supportRecordChannels;
  }

  /**
   * Falls back to computing the list when none has been stored or it is empty; that path needs
   * pageData to be set.
   */
  public List<String> getSupportRecordSettingChannelList() {
    if (recordChannels == null || recordChannels.size() <= 0) {
      return getSupportRecordSetChannelList();
    }
    return recordChannels;
  }

  @Override
  public void initData() {
    if (device == null) {
      Logger.i(TAG, "Device is null , please check send device!!!");
      return;
    }

    if (device.getApiLoginInfo() == null) {
      return;
    }

    // Only the range query starts here; the data query is started from its success path.
    queryRecordSettingRangeData(false);
  }

  /**
   * 查询录像设置范围
   *
   * @param isPullRefresh 是否为下拉刷新查询
   */
  public void queryRecordSettingRangeData(final boolean isPullRefresh) {
    // This flag stays true through both queries. The range observer clears it only on failure, and
    // the data query clears it otherwise.
    loading.setValue(true);
    RecordSettingApi
        .getRecordSettingPageRange(context, device.getApiLoginInfo())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<RecordSettingRangeBean>>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull ApiResponse<RecordSettingRangeBean> apiResponse) {
            if (apiResponse.getResult() == null || null == apiResponse.getData()) {
              loading.setValue(false);
              if (isPullRefresh) {
                resultEvent.setValue(false);
              } else {
                loadFailed.setValue(true);
              }
              return;
            }
            // A non-success result, or success with a null range map, falls through to the failure
            // report below.
            if ("success".equals(apiResponse.getResult())) {
              channelRanges =
                  apiResponse.getData().getChannelInfo().getItems();
              // A null range map stops the chain and is reported as a failure below.
              if (channelRanges != null) {
                queryRecordSettingData(isPullRefresh);
                return;
              } else {
                Logger.i(TAG, "Record Setting Range Query Failed!!!");
              }
            }
            loading.setValue(false);
            if (isPullRefresh) {
              resultEvent.setValue(false);
            } else {
              loadFailed.setValue(true);
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            loading.setValue(false);
            if (isPullRefresh) {
              resultEvent.setValue(false);
            } else {
              loadFailed.setValue(true);
            }
          }

          // Left empty because on success loading is cleared by the data query, not here.
          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * The request holds only the channels in recordChannels, so channels filtered out as offline or
   * not configured are dropped from pageData as well.
   */
  public void saveRecordSettingData(final boolean isPull) {
    if (pageData == null) {
      ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
      return;
    }
    loading.setValue(true);
    ApiRequest<RecordSettingResponseBean> request = new ApiRequest<>();
    // The new map holds only the filtered channels, replacing pageData's own map once built.
    Map<String, RecordSettingResponseBean.ChannelBean> channel = new HashMap<>(recordChannels.size());
    String currentChannel = recordChannels.get(currentChannelIndex);
    for (int i = 0; i < recordChannels.size(); i++) {
      if (recordChannels.get(i).equals(currentChannel)) {
        // Puts currentChannelData for the shown channel; every other channel keeps its object from
        // pageData.
        channel.put(currentChannel, this.currentChannelData);
        continue;
      }
      channel.put(recordChannels.get(i), pageData.getChannelInfo().get(recordChannels.get(i)));
    }
    pageData.setChannelInfo(channel);
    request.setData(pageData);
    // The baseline is reset as soon as the request is built, so checkRecordSettingDataChanged
    // reports no change from here on, whatever the response.
    originalData = DeepCopyUtils.copy(pageData);

    // The response is handled in lambdas: success shows a toast and emits saveSuccessEvent, while
    // any other result shows the message that ErrorCodeUtils maps from the error code.
    RecordSettingApi.setRecordSettingParamData(context, request, device.getApiLoginInfo())
        .subscribe(responseData -> {
          loading.setValue(false);
          if ("success".equals(responseData.getResult())) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            // The pull flag is passed through so the observer can tell which kind of save
            // finished.
            saveSuccessEvent.setValue(isPull);
          } else {
            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(responseData.getErrorCode()));
          }
        }, throwable -> {
          loading.setValue(false);
          ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
  }

  /**
   * remoteType is the title string resource id used for each row in initView. The channel spinner
   * switches channels; every other spinner maps the position back into the raw value list that
   * initView localized in the same order.
   */
  public void updateSpinnerItem(int remoteType, int position) {
    if (remoteType == R.string.IDS_CHANNEL) {
      selectChannel(position);
    } else if (remoteType == R.string.IDS_SETTINGS_REC_STREAM_MODE) {
      currentChannelData.setStreamMode(recordParams.getStreamMode().getItems().get(position));
    } else if (remoteType == R.string.IDS_SETTINGS_REC_PREVIEW_POLICY) {
      currentChannelData.setPreviewPolicy(recordParams.getPreviewPolicyBean().getItems().get(position));
    } else if (remoteType == R.string.LIVE_STREAM_RESOLUTION) {
      currentChannelData.setResolutionMode(recordParams.getResolutionModeBean().getItems().get(position));
    }
  }

  /**
   * Each switch writes straight into currentChannelData, which is part of pageData, so the change
   * shows up in checkRecordSettingDataChanged and in the next save.
   */
  public void updateSwitchItemValue(int remoteType, boolean value) {
    if (remoteType == R.string.IDS_SETTINGS_REC_RECORD) {
      currentChannelData.setRecordSwitch(value);
    } else if (remoteType == R.string.IDS_SETTINGS_REC_PRE_RECORD) {
      currentChannelData.setPrerecord(value);
    } else if (remoteType == R.string.IDS_SETTINGS_REC_MANUAL_RECORD) {
      currentChannelData.setManualRecord(value);
    } else if (remoteType == R.string.IDS_SETTINGS_REC_BREAK_RECORD) {
      currentChannelData.setNetBreakRecord(value);
    } else if (remoteType == R.string.IDS_SETTINGS_REC_ANR) {
      currentChannelData.setAnrSwitch(value);
    }
  }

  /**
   * Emits once per pull refresh: true after a successful rebuild, false on failure.
   */
  public MutableLiveData<Boolean> getResultEvent() {
    return resultEvent;
  }

  /**
   * Inherited event emitted after a successful save, carrying the isPull value given to
   * saveRecordSettingData.
   */
  public MutableLiveData<Boolean> getSaveSuccessEvent() {
    return saveSuccessEvent;
  }
}
