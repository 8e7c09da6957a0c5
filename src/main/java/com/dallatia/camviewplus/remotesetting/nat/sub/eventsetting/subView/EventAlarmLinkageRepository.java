/*
 * Loads the event alarm linkage settings of one device and turns one channel's values into a list
 * of divider, switch and spinner items. It writes item edits back into that channel and sends the
 * whole request to the device. loadData combines the range (the options the device supports) with
 * the current values, stores both in the inherited range and request fields plus a baseline in
 * originalRequest, then calls genSettingItems. genSettingItems caches the value bean and range
 * bean of the channel at curChannelIndex, which setItemData, getCurChannel and sendInfraredCorrCmd
 * then read, so a successful load must come first. saveData sends request as is; saveDataAndReload
 * sends it and, on success, reloads both parts and rebuilds the items.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.EventAlarmLinkageApi;
import com.dallatia.network.dallatia.function.ImageControlApi;

import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import functional.ResultConsumer;

/**
 * Each switch row is added only when both the range bean and the channel's value bean carry its
 * field, so a device reporting fewer features simply gets fewer rows.
 */
public class EventAlarmLinkageRepository extends BaseSettingRepository<EventAlarmLinkageRange, EventAlarmLinkageRequest> {
    private static final String TAG = "EventAlarmLinkageRepository";
    /**
     * Position of the shown channel in the key order of request's channel map; the same key is
     * then used to find the range entry. Starts at 0, which selects the first key.
     */
    private int curChannelIndex = 0;
    /**
     * Holds the bean stored in request's map, as returned by Map.get, so setItemData edits land in
     * the request that saveData sends.
     */
    private EventAlarmLinkageRequest.ChannelInfoBean curChannelInfo;
    /**
     * Range entry for the same channel key; its post-recording option list builds the spinner
     * labels and maps spinner positions back to values.
     */
    private EventAlarmLinkageRange.ChannelInfoBean.ChannelItemBean curChannelRangeInfo;
    private int lastIndex = -1;
    /**
     * Supplies ability and channel for saveData and is passed to every getRange and getData call.
     */
    private EventSettingData eventSetting;

    public EventAlarmLinkageRepository(Context context, RSDevice device, EventSettingData eventSetting) {
        super(context, device);
        this.eventSetting = eventSetting;
    }

    /**
     * Ids given to the items built in genSettingItems and matched in setItemData; dividers use -1
     * instead, which matches no case there.
     */
    interface ItemId {
        int BUZZER = 0;
        int SHOW_MESSAGE = 1;

        int SEND_EMAIL = 2;

        // 报警输出
        int IO_OUTPUT = 3;
        int VOICE_PROMPTS = 4;

        // 联动录像/抓拍-联动录像
        int RECORD_ENABLE = 5;
        int POST_RECORDING = 6;

        // 声光告警
        int DETERRENCE = 7;
        int SIREN = 8;

        // 联动全屏
        int FULL_SCREEN = 9;

        // 上传/云备份-联动图像上传
        int FTP_PICTURE_UPLOAD = 10;
        int PICTURE_TO_CLOUD = 11;

        // 上传/云备份-联动视频上传
        int FTP_VIDEO_UPLOAD = 12;
        int VIDEO_TO_CLOUD = 13;
    }

    /**
     * Infrared correction type strings; sendInfraredCorrCmd puts its argument into the command
     * bean as the type without checking it.
     */
    interface CorrType {
        String BACKGROUND_CORR = "BackgroundCorr";
        String SHUTTER_CORR = "ShutterCorr";
    }

    /**
     * Builds the rows for the channel at curChannelIndex in three groups, common linkage, alarm
     * output and then video linkage, each opened by a divider. An empty or null channel map
     * returns an empty list and leaves both cached channel beans as they were. Key order comes
     * from the map's keySet, so with keys CH1 then CH2 and index 0, the CH1 value and range beans
     * are cached.
     */
    @Override
    public List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        // 判断通道Map是否为空
        if(MapUtils.isEmpty(request.getChannelInfo()))return items;
        // 当前通道索引
       List<String> channelKeys = new ArrayList<>(request.getChannelInfo().keySet());
       // The request entry and the range entry below are both looked up by the same key of the
       // request map, so they describe the same channel.
       curChannelInfo = request.getChannelInfo().get(channelKeys.get(curChannelIndex));
        // 取到当前通道的范围详情
        curChannelRangeInfo = range.getChannelInfo().getItems().get(channelKeys.get(curChannelIndex));
        // 联动输出
        getCommonLinkage(items);
        // 报警输出
        getAlarmOutput(items);
        // 联动录像/抓拍
        getVoiceLinkage(items);
        return items;
    }

    /**
     * Adds the video linkage group: a record switch when both beans have recordEnable, and a delay
     * spinner whenever the range lists post-recording options, whether or not the channel has a
     * value.
     */
    private void getVoiceLinkage(List<BaseSettingItem<?>> items) {
        // 联动录像
        items.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_VIDEO_LINKAGE)));
        if (curChannelRangeInfo.getItems().getRecordEnable() != null && curChannelInfo.getRecordEnable() != null) {
            BaseSettingItem<Boolean> recording = new SwitchItem(ItemId.RECORD_ENABLE, StringUtils.getString(R.string.IDS_RECORDING_CHANNEL));
            recording.getLabelValue().setValue(curChannelInfo.getRecordEnable());
            items.add(recording);
        }
        if (curChannelRangeInfo.getItems() != null && curChannelRangeInfo.getItems().getPostRecording() != null && curChannelRangeInfo.getItems().getPostRecording().getItems() != null) {
            SpinnerItem postRecording = new SpinnerItem(ItemId.POST_RECORDING, StringUtils.getString(R.string.IDS_RECORDING_DELAY));
            List<String> postRecordingList = curChannelRangeInfo.getItems().getPostRecording().getItems();
            List<String> show = new ArrayList<>();
            for (String s : postRecordingList) {
                // Option "0" becomes the localized off label and other options get a seconds
                // suffix; options ["0","10","30"] show as off, "10 S" and "30 S".
                show.add("0".equals(s) ? StringUtils.getString(R.string.IDS_OFF) : s + " S");
            }
            postRecording.setItems(show);
            // The checked position is the index of the current value in the raw option list, so
            // "30" gives 2; a value missing from the list gives -1.
            postRecording.getCheckedPosition().setValue(postRecordingList.indexOf(curChannelInfo.getPostRecording()));
            items.add(postRecording);
        }
    }

    /**
     * Adds the alarm output group with deterrence, siren and voice prompt switches, each seeded
     * from the channel's current value.
     */
    private void getAlarmOutput(List<BaseSettingItem<?>> items) {
        items.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_ALARM_OUTPUT)));
        if (curChannelRangeInfo.getItems().getDeterrence() != null && curChannelInfo.getDeterrence() != null) {
            BaseSettingItem<Boolean> deterrence = new SwitchItem(ItemId.DETERRENCE, StringUtils.getString(R.string.IDS_DETERRENCE));
            deterrence.getLabelValue().setValue(curChannelInfo.getDeterrence());
            items.add(deterrence);
        }
        if (curChannelRangeInfo.getItems().getSiren() != null && curChannelInfo.getSiren() != null) {
            BaseSettingItem<Boolean> siren = new SwitchItem(ItemId.SIREN, StringUtils.getString(R.string.IDS_SIREN));
            siren.getLabelValue().setValue(curChannelInfo.getSiren());
            items.add(siren);
        }
        //声音提示/声音告警
        if (curChannelRangeInfo.getItems().getVoicePrompts() != null && curChannelInfo.getVoicePrompts() != null) {
            BaseSettingItem<Boolean> voicePrompts = new SwitchItem(ItemId.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            voicePrompts.getLabelValue().setValue(curChannelInfo.getVoicePrompts());
            items.add(voicePrompts);
        }
    }

    /**
     * Adds the common linkage group; the order of the checks below is the on-screen order of the
     * switches.
     */
    private void getCommonLinkage(List<BaseSettingItem<?>> items) {
        items.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_COMMON_LINKAGE)));
        // 蜂鸣器/消息框 /邮件 /全屏联动 /联动上传FTP图片/并发到云/联动上传FTP视频/并发到云
        if (curChannelRangeInfo.getItems().getBuzzer() != null && curChannelInfo.getBuzzer() != null) {
            BaseSettingItem<Boolean> buzzer = new SwitchItem(ItemId.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
            buzzer.getLabelValue().setValue(curChannelInfo.getBuzzer());
            items.add(buzzer);
        }
        if (curChannelRangeInfo.getItems().getShowMessage() != null && curChannelInfo.getShowMessage() != null) {
            BaseSettingItem<Boolean> show = new SwitchItem(ItemId.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            show.getLabelValue().setValue(curChannelInfo.getShowMessage());
            items.add(show);
        }
        if (curChannelRangeInfo.getItems().getSendEmail() != null && curChannelInfo.getSendEmail() != null) {
            BaseSettingItem<Boolean> email = new SwitchItem(ItemId.SEND_EMAIL, StringUtils.getString(R.string.IDS_EMAIL));
            email.getLabelValue().setValue(curChannelInfo.getSendEmail());
            items.add(email);
        }
        if (curChannelRangeInfo.getItems().getFullScreen() != null && curChannelInfo.getFullScreen() != null) {
            BaseSettingItem<Boolean> full = new SwitchItem(ItemId.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            full.getLabelValue().setValue(curChannelInfo.getFullScreen());
            items.add(full);
        }

        if (curChannelRangeInfo.getItems().getFtpPictureUpload() != null && curChannelInfo.getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> ftpPicture = new SwitchItem(ItemId.FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPicture.getLabelValue().setValue(curChannelInfo.getFtpPictureUpload());
            items.add(ftpPicture);
        }

        if (curChannelRangeInfo.getItems().getPictureToCloud() != null && curChannelInfo.getPictureToCloud() != null) {
            BaseSettingItem<Boolean> positionCloud = new SwitchItem(ItemId.PICTURE_TO_CLOUD, StringUtils.getString(R.string.FACE_GROUP_EDIT_ALARM_CLOUD));
            positionCloud.getLabelValue().setValue(curChannelInfo.getPictureToCloud());
            items.add(positionCloud);
        }

        if (curChannelRangeInfo.getItems().getFtpVideoUpload() != null && curChannelInfo.getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> ftpVideo = new SwitchItem(ItemId.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideo.getLabelValue().setValue(curChannelInfo.getFtpVideoUpload());
            items.add(ftpVideo);
        }

        if (curChannelRangeInfo.getItems().getVideoToCloud() != null && curChannelInfo.getVideoToCloud() != null) {
            BaseSettingItem<Boolean> videoCloud = new SwitchItem(ItemId.VIDEO_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            videoCloud.getLabelValue().setValue(curChannelInfo.getVideoToCloud());
            items.add(videoCloud);
        }
    }

    /**
     * Replaces the cached bean; later setItemData edits go to the new object, which reaches a save
     * only if it is the one held in request's map.
     */
    public void setCurChannelInfo(EventAlarmLinkageRequest.ChannelInfoBean curChannelInfo) {
        this.curChannelInfo = curChannelInfo;
    }

    public EventAlarmLinkageRequest.ChannelInfoBean getCurChannelInfo() {
        return curChannelInfo;
    }

    public EventAlarmLinkageRange.ChannelInfoBean.ChannelItemBean getCurChannelRangeInfo() {
        return curChannelRangeInfo;
    }

    /**
     * Writes one edited item into curChannelInfo. Switch ids cast data to Boolean, while
     * POST_RECORDING treats data as a spinner position and stores the raw option at that index, so
     * position 1 of ["0","10","30"] stores "10". Any other id, such as a divider's -1, changes
     * nothing. Neither LiveData argument is touched, so the shown items are not rebuilt here.
     */
    @Override
    public void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData, MutableLiveData<Boolean> refreshPageLiveData) {
        switch (id) {
            case ItemId.BUZZER:
                curChannelInfo.setBuzzer((Boolean) data);
                break;
            case ItemId.SHOW_MESSAGE:
                curChannelInfo.setShowMessage((Boolean) data);
                break;
            case ItemId.SEND_EMAIL:
                curChannelInfo.setSendEmail((Boolean) data);
                break;
            case ItemId.IO_OUTPUT:
                curChannelInfo.setIoOutput((Boolean) data);
                break;
            case ItemId.RECORD_ENABLE:
                curChannelInfo.setRecordEnable((Boolean) data);
                break;
            case ItemId.POST_RECORDING:
                String s = curChannelRangeInfo.getItems().getPostRecording().getItems().get((Integer) data);
                curChannelInfo.setPostRecording(s);
                break;
            case ItemId.DETERRENCE:
                curChannelInfo.setDeterrence((Boolean) data);
                break;
            case ItemId.SIREN:
                curChannelInfo.setSiren((Boolean) data);
                break;
            case ItemId.VOICE_PROMPTS:
                curChannelInfo.setVoicePrompts((Boolean) data);
                break;
            case ItemId.FULL_SCREEN:
                curChannelInfo.setFullScreen((Boolean) data);
                break;
            case ItemId.FTP_PICTURE_UPLOAD:
                curChannelInfo.setFtpPictureUpload((Boolean) data);
                break;
            case ItemId.PICTURE_TO_CLOUD:
                curChannelInfo.setPictureToCloud((Boolean) data);
                break;
            case ItemId.FTP_VIDEO_UPLOAD:
                curChannelInfo.setFtpVideoUpload((Boolean) data);
                break;
            case ItemId.VIDEO_TO_CLOUD:
                curChannelInfo.setVideoToCloud((Boolean) data);
                break;
        }
    }

    @Override
    public void copy(String copyType, List<String> selectedKeys, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData) {
    }

    /**
     * Posts a doing state, copies ability and channel from eventSetting into request, then sends
     * it. Only the exact result "success" counts as saved, and only then is originalRequest
     * replaced by a copy of what was sent. A non-success result and a stream error both post a
     * save failure; a null request fails at once without any call.
     */
    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> saveLiveData) {
        if (request == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        request.setAbility(eventSetting.getAbility());
        request.setChannel(eventSetting.getChannel());
        EventAlarmLinkageApi.setData(context, device.getApiLoginInfo(), request).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Added to the inherited disposables, as the other Observer subscriptions in this
                // class are.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> response) {
                if ("success".equals(response.getResult())) {
                    originalRequest = DeepCopyUtils.copy(request);
                    saveLiveData.setValue(Resource.newSaveSucceed());
                } else {
                    Resource<ApiResponse<ResponseData>> failResource = Resource.newSaveFail();
                    saveLiveData.setValue(failResource);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "saveData Failed >>>" + e);
                saveLiveData.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends request and, only after a "success" result, chains a reload so the rebuilt items
     * reflect what the device now holds. saveLiveData gets the succeed state before the reload
     * starts, so a reload failure is reported on listLiveData while the save still shows as
     * succeeded.
     */
    public void saveDataAndReload(MutableLiveData<Resource<ApiResponse<ResponseData>>> saveLiveData, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData) {
        if (request == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        EventAlarmLinkageApi.setData(context, device.getApiLoginInfo(), request)
                .flatMap((Function<ApiResponse<EmptyData>, ObservableSource<List<BaseSettingItem<?>>>>) setResponse -> {
                    if ("success".equals(setResponse.getResult())) {
                        originalRequest = DeepCopyUtils.copy(request);
                        saveLiveData.setValue(Resource.newSaveSucceed());
                        // The reload mirrors loadData: zip emits only once both range and values
                        // have arrived, and a non-success result on either side throws into
                        // onError.
                        return Observable.zip(EventAlarmLinkageApi.getRange(context, eventSetting, device.getApiLoginInfo()), getPageDataOnlyOnline(), (range, request1) -> {
                            if ("success".equals(range.getResult()) && "success".equals(request1.getResult())) {
                                this.range = range.getData();
                                request = request1.getData();
                                // The reloaded values become the new baseline, replacing the copy
                                // taken just before the reload.
                                originalRequest = DeepCopyUtils.copy(request);
                                return genSettingItems();
                            } else {
                                throw new Exception("Request Failed...");
                            }
                        });
                    } else {
                        // The failing response is attached to the save failure, then the stream
                        // ends with the marker message "save failed" so onError can tell this case
                        // apart.
                        Resource failResource = Resource.newSaveFail();
                        failResource.setData(setResponse);
                        saveLiveData.setValue(failResource);
                        return Observable.error(new Exception("save failed"));
                    }
                })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BaseSettingItem<?>> items) {
                        listLiveData.setValue(Resource.newIdleSucceed(items));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A rejected save was already posted to saveLiveData, so it is only
                        // logged; any other error, including a failed reload, is shown as a list
                        // failure carrying its message.
                        if ("save failed".equals(e.getMessage())) {
                            Logger.e(TAG, "saveData Failed >>>" + e);
                        } else {
                            Logger.e(TAG, "loadData Failed >>>" + e);
                            listLiveData.setValue(Resource.newIdleFail(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //发送红外校正
    public void sendInfraredCorrCmd(String cmdType) {
        // The command targets the key of the current channel, so request must already be loaded;
        // the outcome is shown only as a short toast, success when the result is "success".
        InfraredCorrBean bean = new InfraredCorrBean();
        bean.setChannel(getCurChannel());
        bean.setInfraredCorrType(cmdType);
        ImageControlApi.sendInfraredCorrCmd(context, device.getApiLoginInfo(), bean).subscribe(new ResultConsumer<ApiResponse<EmptyData>>() {
            @Override
            public void accept(ApiResponse<EmptyData> emptyDataApiResponse) throws Exception {
                ToastUtils.showShort("success".equals(emptyDataApiResponse.getResult()) ? R.string.IDS_CORRECTION_SUCCESS
                        : R.string.IDS_CORRECTION_FAILED);
            }
        });
    }

    /**
     * Rebuilds the key list on each call and returns the key at curChannelIndex, the same key
     * genSettingItems uses for both lookups.
     */
    public String getCurChannel() {
       return new ArrayList<>(request.getChannelInfo().keySet()).get(curChannelIndex);
    }

    /**
     * Schedule keys are limited to the current channel, returned as a one-element immutable list.
     */
    public List<String> getAllScheduleChannelKey() {
       return Collections.singletonList(getCurChannel());
    }

    public void setChannelScheduleData(String id, List<ScheduleBean> arraySchedule) {

    }

    /**
     * Fetches the range and the current values together and combines them once both arrive. Only
     * when both results are "success" are range, request and the originalRequest baseline replaced
     * and the items rebuilt. Otherwise the combiner throws, and listLiveData gets an idle failure
     * carrying the exception message, such as "Request Failed...". The refresh flag is not read.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData, boolean refresh) {
        Observable.zip(EventAlarmLinkageApi.getRange(context, eventSetting, device.getApiLoginInfo()), getPageDataOnlyOnline(), (range, request) -> {
            if ("success".equals(range.getResult()) && "success".equals(request.getResult())) {
                this.range = range.getData();
                this.request = request.getData();
                // The baseline is taken only after both parts succeed, so a failed load keeps the
                // previous one.
                originalRequest = DeepCopyUtils.copy(this.request);
                return genSettingItems();
            } else {
                throw new Exception("Request Failed...");
            }
        }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<BaseSettingItem<?>> baseSettingItems) {
                listLiveData.setValue(Resource.newIdleSucceed(baseSettingItems));
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                listLiveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the current values for the event described by eventSetting and passes each response
     * on as the same object.
     */
    private Observable<ApiResponse<EventAlarmLinkageRequest>> getPageDataOnlyOnline() {
        return EventAlarmLinkageApi.getData(context, eventSetting, device.getApiLoginInfo())
                .map(requestResource -> {
                    if (requestResource.getData() != null) {
                        Map<String, EventAlarmLinkageRequest.ChannelInfoBean> channelInfo = requestResource.getData().getChannelInfo();
                        if (channelInfo != null) {
                            channelInfo.entrySet().iterator();
                        }
                    }
                    return requestResource;
                });
    }
}
