/*
 * Loads a device's cover-zone settings and builds the settings list shown for the chosen channel.
 * loadData fetches range and data together, drops unusable channels, stores a deep copy as the
 * saved baseline and then builds the list items. Edits from setNewData, copyChannelParams or
 * outside writes to channelsBean change the working bean. checkDataChanged compares that bean with
 * the baseline, and saveVideoCoverData sends it and resets the baseline on success. curChannel,
 * channelList and both beans are shared state; all of them are replaced on each load.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoItemRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.function.VideoCoverApi;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import envelope.ApiResponse;
import envelope.EmptyData;

public class VideoCoverViewModel extends BaseRemoteSettingViewModel<VideoCoverChannelsBean> {

	/**
	 * Working copy changed by edits. After a load, its map holds only the channels kept in
	 * channelList.
	 */
	public VideoCoverChannelsBean channelsBean;

	private static final String TAG = "VideoCoverViewModel";

	public VideoCoverChannelsRangeBean rangeBean;

	private String curChannel;

	private ApiLoginInfo loginInfo;

	private MutableLiveData<List<MultiItemEntity>> videoCoverItemList = new MutableLiveData<>();

	/**
	 * Keys of the channels that passed the filter in loadData, in the map's iteration order. It
	 * feeds the spinner and the copy targets.
	 */
	List<String> channelList = new ArrayList<>();

	private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();

	/**
	 * Deep copy taken after a load or a successful save. Any difference from channelsBean counts
	 * as an unsaved change.
	 */
	public VideoCoverChannelsBean savedChannelsBean;


	public VideoCoverViewModel(@NonNull Application application) {
		super(application);
	}

	public String getCurChannel() {
		return curChannel;
	}

	public MutableLiveData<List<MultiItemEntity>> getVideoCoverItemList() {
		return videoCoverItemList;
	}

	public MutableLiveData<Boolean> getNoChannelSupportChannelVideoCoverSet() {
		return noChannelSupport;
	}

	/**
	 * Rebuilds the whole item list for curChannel. It requires a non-empty channelList, since
	 * get(0) would throw on an empty one. loadData only calls it after checking for that.
	 */
	public void buildVideoCoverMultipleItems() {
		List<MultiItemEntity> multiItemEntities = new ArrayList<>();
		SpinnerItem channelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
		channelItem.setItems(ChannelResources.channelKeyListLocale(channelList));
		channelItem.setItems(channelList);
		if (curChannel == null || !channelList.contains(curChannel)) {
			curChannel = channelList.get(0);
		}
		// curChannel is picked as the first channel when unset. After a reload it keeps the earlier
		// choice, unless that channel has dropped out of channelList, in which case the first is used.
		channelItem.getCheckedPosition().setValue(channelList.indexOf(curChannel));
		multiItemEntities.add(channelItem);
		VideoCoverChannelInfoBean videoCoverChannelInfoBean = channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel);
		// With no data for the channel, the method returns without posting. The list already shown
		// stays unchanged.
		if (videoCoverChannelInfoBean == null) {
			return;
		}
		VideoCoverChannelInfoItemRangeBean videoCoverChannelInfoItemRangeBean = rangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap().get(curChannel);
		// The enable switch appears only when the range data offers the option for this channel.
		if (videoCoverChannelInfoItemRangeBean.getItems().getPrivacyZoneEnable() != null) {
			BaseSettingItem<Boolean> enableSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
			enableSwitchItem.getLabelValue().setValue(videoCoverChannelInfoBean.isPrivacyZoneEnable());
			multiItemEntities.add(enableSwitchItem);
		}

		// 视频覆盖
		SkipItem videoCoverSkipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.REMOTESETTING_VIDEO_COVER));

		// The zone editor entry is offered only when the channel data has no PTZ zone support
		// field.
		if (channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).getPtzZoneSupport() == null) {
			multiItemEntities.add(videoCoverSkipItem);
		}

		// 复制
		if (videoCoverChannelInfoBean.getCopyCh() != null && channelList.size() > 1) {
			multiItemEntities.add(new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_COPY)));
		}
		// postValue is used, so this may be called from a background thread. The value reaches
		// observers on the main thread.
		videoCoverItemList.postValue(multiItemEntities);
	}


	/**
	 * With no data loaded at all, nothing can have changed. Instead, the no-channel event is fired
	 * so the screen can react.
	 */
	public boolean checkDataChanged() {
		if (channelsBean == null && savedChannelsBean == null) {
			noChannelSupport.setValue(true);
			return false;
		} else {
			return !channelsBean.equals(savedChannelsBean);
		}
	}


	/**
	 * Copies the enable flag and zone list from the source channel to each target. Any target key
	 * missing from the map makes infoBean null here.
	 */
	public void copyChannelParams(String selectedChanel, List<String> selectedChanels) {
		if (StringUtils.isEmpty(selectedChanel) || selectedChanels.size() == 0) {
			return;
		}
		Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap = channelsBean.getVideoCoverChannelInfoBeanMap();
		VideoCoverChannelInfoBean selectedChannel = channelsBean.getVideoCoverChannelInfoBeanMap().get(selectedChanel);

		for (String chanel : selectedChanels) {
			VideoCoverChannelInfoBean infoBean = videoCoverChannelInfoBeanMap.get(chanel);
			// A fresh deep copy is made per target. This stops targets from sharing one zone list,
			// where editing one channel would change the others.
			VideoCoverChannelInfoBean copyBean = DeepCopyUtils.copy(selectedChannel);
			infoBean.setPrivacyZoneEnable(copyBean.isPrivacyZoneEnable());
			infoBean.setZoneInfoList(copyBean.getZoneInfoList());
		}

		buildVideoCoverMultipleItems();
	}


	@Override
	public void initData() {
		if (device == null) {
			Logger.e(TAG, "Device is null , please check send device!!!");
			return;
		}
		loadData(false);
	}

	public void loadData(boolean isRefresh) {
		loginInfo = device.getApiLoginInfo();
		if (loginInfo == null) {
			return;
		}
		loading.setValue(true);
		// zip emits only once both responses arrive, so rangeBean and channelsBean always come
		// from the same round. If either request fails, onError runs instead.
		Observable.zip(VideoCoverApi.getVideoCoverRange(context, loginInfo),
				VideoCoverApi.getVideoCoverData(context, loginInfo),
				new BiFunction<ApiResponse<VideoCoverChannelsRangeBean>, ApiResponse<VideoCoverChannelsBean>, Boolean>() {
					@Override
					public Boolean apply(@NonNull ApiResponse<VideoCoverChannelsRangeBean> rangeResponse, @NonNull ApiResponse<VideoCoverChannelsBean> response) throws Exception {
						// A missing payload gives false. onNext then reports a failed load or
						// refresh, and the beans keep their old values.
						if (rangeResponse.getData() == null || response.getData() == null) {
							return false;
						}

						rangeBean = rangeResponse.getData();
						channelsBean = response.getData();

						Map<String, VideoCoverChannelInfoBean> tempChannelsBeanMap = response.getData().getVideoCoverChannelInfoBeanMap();
						channelList.clear();
						Iterator<String> iterator = channelsBean.getVideoCoverChannelInfoBeanMap().keySet().iterator();
						while (iterator.hasNext()) {
							String temp = iterator.next();
							// A channel is dropped when its reason is "Not configured" or "Not
							// support", or its status is "Offline". Removing through the key set
							// iterator also deletes it from channelsBean's map.
							if (tempChannelsBeanMap.get(temp).getReason() != null && ("Not configured".equals(tempChannelsBeanMap.get(temp).getReason()) || "Not support".equals(tempChannelsBeanMap.get(temp).getReason())) || tempChannelsBeanMap.get(temp).getStatus() != null && "Offline".equals(tempChannelsBeanMap.get(temp).getStatus())) {
								iterator.remove();
							} else {
								channelList.add(temp);
							}
						}

						// The baseline is copied after filtering, so the dropped channels never
						// count as changes.
						savedChannelsBean = DeepCopyUtils.copy(channelsBean);
						// With no usable channel left, the no-channel event fires and false is
						// returned. No list is built in that case.
						if (channelList.size() == 0) {
							noChannelSupport.setValue(true);
							return false;
						} else {
							noChannelSupport.setValue(false);
						}

						return true;
					}
				}).subscribe(new io.reactivex.Observer<Boolean>() {
			@Override
			public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

			}

			@Override
			public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
				if (aBoolean) {
					if (isRefresh) {
						refreshState.setValue(true);
					}
					VideoCoverViewModel.this.buildVideoCoverMultipleItems();
				} else {
					// A failed refresh reports false on refreshState. A failed first load raises
					// loadState instead.
					if (isRefresh) {
						refreshState.setValue(false);
					} else {
						loadState.setValue(true);
					}
				}
			}

			@Override
			public void onError(@io.reactivex.annotations.NonNull Throwable e) {
				// loading is cleared on error here, and on completion below.
				loading.setValue(false);
				if (isRefresh) {
					refreshState.setValue(false);
				} else {
					loadState.setValue(true);
				}
			}

			@Override
			public void onComplete() {
				loading.setValue(false);
			}
		});
	}


	/**
	 * Nothing happens unless a load has set loginInfo. The whole working bean is sent, covering
	 * all channels.
	 */
	public void saveVideoCoverData() {
		if (loginInfo != null) {
			loading.setValue(true);
			VideoCoverApi.setVideoCoverData(context, channelsBean, loginInfo)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<ApiResponse<EmptyData>>() {
						@Override
						public void onSubscribe(@NonNull Disposable d) {
						}

						@Override
						public void onNext(@NonNull ApiResponse<EmptyData> response) {
							// Only a "success" result moves the baseline. After that,
							// checkDataChanged returns false until the next edit.
							if ("success".equals(response.getResult())) {
								savedChannelsBean = DeepCopyUtils.copy(channelsBean);
								ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
							} else {
								ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
							}
						}

						@Override
						public void onError(@NonNull Throwable e) {
							loading.setValue(false);
						}

						@Override
						public void onComplete() {
							loading.setValue(false);
						}
					});

		}
	}


	/**
	 * Passes a copy of channelList and the current channel's copyCh list to CopyChannelHelper. The
	 * result is cast to ArrayList.
	 */
	public ArrayList<String> getCopyEnableChannel() {
		ArrayList<String> allChannel = new ArrayList<>(channelList);
		return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(
				device,
				channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).getCopyCh(),
				allChannel);
	}

	/**
	 * The setting is identified by its localized label. For a channel pick, checkId is the channel
	 * key; for the switch, it is a Boolean.
	 */
	public void setNewData(String settingName, int position, Object checkId) {
		if (getString(R.string.IDS_CHANNEL).equals(settingName)) {
			if (!curChannel.equals((String) checkId)) {
				curChannel = (String) checkId;
				buildVideoCoverMultipleItems();
			}
		} else if (getString(R.string.IDS_ENABLE).equals(settingName)) {
			// Only the working bean changes. The change is sent when saveVideoCoverData runs.
			channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).setPrivacyZoneEnable((Boolean) checkId);
		}
	}
}
