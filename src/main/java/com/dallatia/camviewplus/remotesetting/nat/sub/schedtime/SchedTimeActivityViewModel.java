/*
 * Loads, edits and saves a device's schedule time lists, choosing the request shape by the page
 * type. loadData and saveData dispatch on page. Most loads zip a "Get" and a "Range" request built
 * from page.getUrl(), and most saves send a "Set" request; image control goes through
 * ImageControlApi instead. Each load or save keeps a deep-copied snapshot next to the working
 * data, and checkDataChange compares the two. currentData holds the schedule being shown, and
 * switchChannel and switchCategory write edits back into the loaded maps before showing another
 * entry. setRsDevice and setPage must run before loadData, since the switch and every request read
 * them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoData.SchedTimeCategoryChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.dallatia.network.dallatia.function.ImageControlApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;

import functional.ResultConsumer;

/**
 * Only one working shape is filled per page. EVENT fills channelInfoData, REC fills
 * categoryInfoData, and the single-channel and image-control pages keep only currentData with
 * savedChannelData. Methods branch on which of these is non-null.
 */
public class SchedTimeActivityViewModel extends AndroidViewModel {
    private RSDevice rsDevice;
    /**
     * page selects both the load/save path and the URL prefix that gets the "Get", "Range" or
     * "Set" suffix.
     */
    private ScheduleType page;
    /**
     * requestParam is the body of both EVENT load requests, and the source of ability and channel
     * stamped onto the EVENT save. It must be set before either runs.
     */
    private EventSettingData requestParam;

    /**
     * Snapshot for the single-object pages. checkDataChange compares it with currentData only when
     * neither channel map is loaded.
     */
    private SchedTimeChannelData savedChannelData;

    /**
     * Working map for EVENT. currentData points at one of its entries, so in-place edits to the
     * shown schedule change this map directly.
     */
    private SchedTimeChannelInfoData channelInfoData;
    private SchedTimeChannelInfoData savedChannelInfoData;
    private SchedTimeChannelInfoRange channelInfoRange;
    /**
     * Range of the shown schedule list. isCanAddSched reads its maxSize, so it must be loaded or
     * set through setExternalData first.
     */
    private SchedTimeRange scheduleRange;

    /**
     * Working map for REC. Each channel entry holds a categoryList, and currentData points at the
     * entry whose type matches the selected category.
     */
    private SchedTimeCategoryChannelInfoData categoryInfoData;

    private SchedTimeCategoryChannelInfoData savedCategoryInfoData;

    private SchedTimeCategoryChannelInfoRange categoryInfoRange;

    /**
     * channelPos indexes the channels list, and categoryPos indexes the categories list. Both are
     * plain indices with no bounds kept here.
     */
    private int channelPos = 0, categoryPos = 0;

    /**
     * Category picked by the last switchCategory. switchChannel reselects it on the new channel
     * when that channel's category list has it.
     */
    private String lastCategory = "";

    /**
     * Schedule currently shown and edited. It is usually the same object as an entry in the loaded
     * map, not a copy.
     */
    private final MutableLiveData<SchedTimeChannelData> currentData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> channels = new MutableLiveData<>();
    private final MutableLiveData<List<String>> categories = new MutableLiveData<>();
    private final MutableLiveData<Integer> editEvent = new SingleLiveEvent<>();
    private final MutableLiveData<RSDefine.State> loadingState = new SingleLiveEvent<>();
    private final MutableLiveData<RSDefine.State> savingState = new SingleLiveEvent<>();

    /**
     * Item key consulted only by the image-control load and save, where 91 and 92 select the
     * night-light list instead of the cloud schedule list.
     */
    private Integer currentItemKey = -1;

    public SchedTimeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * EVENT load: sends requestParam with both Get and Range. Only when both responses report
     * "success" does it replace the working data, snapshot and range for the channel at
     * channelPos.
     */
    @SuppressLint("CheckResult")
    private void loadEventScheduleInfo() {
        ApiRequest<EventSettingData> request = new ApiRequest<>();
        request.setData(requestParam);
        Observable<ApiResponse<SchedTimeChannelInfoData>> channelInfoResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", request, EventSettingData.class, SchedTimeChannelInfoData.class);
        Observable<ApiResponse<SchedTimeChannelInfoRange>> channelInfoRangeResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", request, EventSettingData.class, SchedTimeChannelInfoRange.class);

        // DOING is set before subscribing, so observers see DOING, then SUCCESS or ERROR from the
        // subscriber.
        loadingState.setValue(RSDefine.State.DOING);

        // zip waits for both responses. An exception inside the combiner, such as a bad channelPos
        // or a channel missing from the range map, reaches the error consumer and ends in ERROR.
        Observable.zip(channelInfoResponse, channelInfoRangeResponse, (channelInfoResp, channelInfoRangeResp) -> {
            if ("success".equals(channelInfoResp.getResult()) && "success".equals(channelInfoRangeResp.getResult())) {
                channelInfoData = channelInfoResp.getData();
                // The snapshot is a deep copy because edits change channelInfoData in place; a
                // shared reference would make checkDataChange always report no change.
                savedChannelInfoData = DeepCopyUtils.copy(channelInfoData);
                channelInfoRange = channelInfoRangeResp.getData();
                // Channel order follows the returned map's key order, and channelPos indexes into
                // this list. For example, keys iterating as three channels with channelPos 1
                // select the second.
                List<String> channelList = new ArrayList<>(channelInfoData.channelInfo.keySet());
                Map<String, SchedTimeChannelData> m = channelInfoData.channelInfo;
                // Looks up the range by the same channel name used for currentData, so the range
                // and the shown data stay paired.
                scheduleRange = channelInfoRange.channelInfo.items.get(channelList.get(channelPos)).items.scheduleList;
                channels.postValue(channelList);
                currentData.postValue(m.get(channelList.get(channelPos)));
                return true;
            } else {
                return false;
            }
        }).subscribe(success -> loadingState.setValue(success ? RSDefine.State.SUCCESS : RSDefine.State.ERROR),
                throwable -> loadingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * Same as the EVENT load but with no request body, plus an optional refresh toast when both
     * requests succeed.
     */
    private void loadSchedTimeChannelInfo(boolean showToast) {
        Observable<ApiResponse<SchedTimeChannelInfoData>> channelInfoResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeChannelInfoData.class);
        Observable<ApiResponse<SchedTimeChannelInfoRange>> channelInfoRangeResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeChannelInfoRange.class);

        loadingState.setValue(RSDefine.State.DOING);
        Observable.zip(channelInfoResponse, channelInfoRangeResponse, (channelInfoResp, channelInfoRangeResp) -> {
            if ("success".equals(channelInfoResp.getResult()) && "success".equals(channelInfoRangeResp.getResult())) {
                channelInfoData = channelInfoResp.getData();
                savedChannelInfoData = DeepCopyUtils.copy(channelInfoData);
                channelInfoRange = channelInfoRangeResp.getData();
                List<String> channelList = new ArrayList<>(channelInfoData.channelInfo.keySet());
                Map<String, SchedTimeChannelData> m = channelInfoData.channelInfo;
                scheduleRange = channelInfoRange.channelInfo.items.get(channelList.get(channelPos)).items.scheduleList;
                channels.postValue(channelList);
                currentData.postValue(m.get(channelList.get(channelPos)));
                if(showToast){
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }
        }).subscribe(success -> loadingState.setValue(success ? RSDefine.State.SUCCESS : RSDefine.State.ERROR),
                throwable -> loadingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * REC load: besides the channel map, it takes the category names and the schedule range from
     * the first category item of the selected channel's range.
     */
    private void loadSchedTimeChannelInfoWithCategory(boolean showToast) {
        Observable<ApiResponse<SchedTimeCategoryChannelInfoData>> channelInfoResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeCategoryChannelInfoData.class);
        Observable<ApiResponse<SchedTimeCategoryChannelInfoRange>> channelInfoRangeResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeCategoryChannelInfoRange.class);

        loadingState.setValue(RSDefine.State.DOING);

        Observable.zip(channelInfoResponse, channelInfoRangeResponse, (channelInfoResp, channelInfoRangeResp) -> {
            if ("success".equals(channelInfoResp.getResult()) && "success".equals(channelInfoRangeResp.getResult())) {
                categoryInfoData = channelInfoResp.getData();
                savedCategoryInfoData = DeepCopyUtils.copy(categoryInfoData);
                categoryInfoRange = channelInfoRangeResp.getData();

                // The local channels list shadows the LiveData field, hence the this. prefix two
                // lines below.
                List<String> channels = new ArrayList<>(categoryInfoData.channelInfo.keySet());
                Map<String, SchedTimeCategoryChannelInfoRange.ChannelInfoBean.ChannelRangeBean> channelsRangeMap = categoryInfoRange.channelInfo.channelsRangeMap;
                Map<String, SchedTimeCategoryChannelData> m = categoryInfoData.channelInfo;
                scheduleRange = channelsRangeMap.get(channels.get(channelPos)).items.category.items.get(0).scheduleList;
                List<String> cs = channelsRangeMap.get(channels.get(channelPos)).items.category.items.get(0).scheduleType.items;
                this.channels.postValue(channels);
                this.categories.postValue(cs);

                // Clamps a stale category index. For example, categoryPos 3 against two categories
                // falls back to 0 before it is used to index cs.
                if (categoryPos >= cs.size()) {
                    categoryPos = 0;
                }

                // currentData is posted only if some entry's type equals the selected category
                // name. Otherwise it keeps its previous value.
                List<SchedTimeChannelData> categoryList = m.get(channels.get(channelPos)).categoryList;
                for (SchedTimeChannelData item : categoryList) {
                    if (cs.get(categoryPos).equals(item.type)) {
                        currentData.postValue(item);
                        break;
                    }
                }
                if(showToast){
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }
        }).subscribe(success -> loadingState.setValue(success ? RSDefine.State.SUCCESS : RSDefine.State.ERROR),
                throwable -> loadingState.setValue(RSDefine.State.ERROR));

    }

    /**
     * Single-channel load: the Get response is one schedule object. Both channel maps stay null,
     * so checkDataChange uses the savedChannelData branch.
     */
    private void loadSchedTimeSingleCh(boolean showToast) {
        Observable<ApiResponse<SchedTimeChannelData>> channelInfoResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeChannelData.class);
        Observable<ApiResponse<SchedTimeChannelRange>> channelInfoRangeResponse = ApiPageHelper.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeChannelRange.class);

        loadingState.setValue(RSDefine.State.DOING);

        Observable.zip(channelInfoResponse, channelInfoRangeResponse, (channelInfoResp, channelInfoRangeResp) -> {
            if ("success".equals(channelInfoResp.getResult()) && "success".equals(channelInfoRangeResp.getResult())) {
                scheduleRange = channelInfoRangeResp.getData().scheduleList;
                currentData.postValue(channelInfoResp.getData());
                // The snapshot is a deep copy of the posted object, so later in-place edits to
                // currentData show as a change.
                savedChannelData = DeepCopyUtils.copy(channelInfoResp.getData());
                if(showToast){
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }
        }).subscribe(success -> loadingState.setValue(success ? RSDefine.State.SUCCESS : RSDefine.State.ERROR),
                throwable -> loadingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * EVENT save: stamps ability and channel from requestParam onto the whole channel map and
     * sends all channels in one Set. The snapshot is refreshed only on a "success" result.
     */
    @SuppressLint("CheckResult")
    private void saveEventSchedule() {
        savingState.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelInfoData> request = new ApiRequest<>();
        channelInfoData.setAbility(requestParam.getAbility());
        channelInfoData.setChannel(requestParam.getChannel());
        request.setData(channelInfoData);

        ApiPageHelper.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingState.setValue(RSDefine.State.SUCCESS);
                        savedChannelInfoData = DeepCopyUtils.copy(channelInfoData);
                    } else {
                        savingState.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingState.setValue(RSDefine.State.ERROR));

    }

    /**
     * Sends the currentData object as it is; savedChannelData is replaced by a copy of it only
     * after a "success" result.
     */
    private void saveSchedTimeSingleCh() {
        savingState.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelData> request = new ApiRequest<>();
        request.setData(currentData.getValue());

        ApiPageHelper.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingState.setValue(RSDefine.State.SUCCESS);
                        savedChannelData = DeepCopyUtils.copy(currentData.getValue());
                    } else {
                        savingState.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * The first non-null working shape decides, and the order matters: single-channel pages leave
     * both maps null and reach the last branch. With nothing loaded, or for page NONE, it returns
     * false.
     */
    public boolean checkDataChange() {
        if (page == ScheduleType.NONE) {
            return false;
        } else {
            if (channelInfoData != null) {
                return !channelInfoData.equals(savedChannelInfoData);
            } else if (categoryInfoData != null) {
                return !categoryInfoData.equals(savedCategoryInfoData);
            } else if (savedChannelData != null){
                return !savedChannelData.equals(currentData.getValue());
            }
        }
        return false;
    }

    /**
     * Copies the source channel's schedules to each listed channel whose copyCh equals the
     * source's copyCh. The source itself, unknown names, and channels with a different copyCh are
     * skipped. For example, a source with copyCh X updates targets whose copyCh is X and leaves
     * the others unchanged.
     */
    public void copy(String fromChannel, List<String> copyChannels) {
        if (channelInfoData != null) {
            SchedTimeChannelData fromData = channelInfoData.channelInfo.get(fromChannel);
            if (null == fromData) {
                return;
            }
            for (String c : copyChannels) {
                if (fromChannel.equals(c)) {
                    continue;
                }
                SchedTimeChannelData toData = channelInfoData.channelInfo.get(c);
                if (null == toData) {
                    continue;
                }
                String copyCh = fromData.copyCh;
                // A source with a null copyCh copies to no channel.
                if (copyCh != null) {
                    if (copyCh.equals(toData.copyCh)) {
                        // A deep copy, so the channels never share one list and later edits stay
                        // per channel.
                        toData.scheduleList = DeepCopyUtils.copy(fromData.scheduleList);
                    }
                }
            }
            // Re-reads the shown channel's entry, so the view reflects the copy if that channel
            // was a target.
            currentData.setValue(channelInfoData.channelInfo.get(channels.getValue().get(channelPos)));
        } else if (categoryInfoData != null) {
            SchedTimeCategoryChannelData ch = categoryInfoData.channelInfo.get(fromChannel);
            if (ch == null) {
                return;
            }
            for (String s : copyChannels) {
                if (fromChannel.equals(s)) {
                    continue;
                }
                SchedTimeCategoryChannelData channelData = categoryInfoData.channelInfo.get(s);
                if (channelData == null) {
                    continue;
                }
                if (ch.copyCh != null) {
                    if (ch.copyCh.equals(channelData.copyCh)) {
                        // In the category shape, the whole category list is replaced, so every
                        // category of the target takes the source's schedules.
                        channelData.categoryList = DeepCopyUtils.copy(ch.categoryList);
                    }
                }
            }
            // Re-selects the entry of the current category from the shown channel's, possibly
            // replaced, category list.
            for (SchedTimeChannelData data : categoryInfoData.channelInfo.get(channels.getValue().get(channelPos)).categoryList) {
                if (categories.getValue().get(categoryPos).equals(data.type)) {
                    currentData.setValue(data);
                    break;
                }
            }
        }
    }

    public int getCateGoryPos() {
        return categoryPos;
    }

    public MutableLiveData<List<String>> getCategorys() {
        return categories;
    }

    public int getChannelPos() {
        return channelPos;
    }

    public LiveData<List<String>> getChannelsLive() {
        return channels;
    }

    public LiveData<SchedTimeChannelData> getCurrentSchedTimeDataLive() {
        return currentData;
    }

    public SchedTimeRange getCurrentSchedTimeRange() {
        return scheduleRange;
    }

    public Integer getCurrentScheduleItemKey() {
        return currentItemKey;
    }

    public LiveData<Integer> getEditEvent() {
        return editEvent;
    }

    public LiveData<RSDefine.State> getLoadingEvent() {
        return loadingState;
    }

    public ScheduleType getPage() {
        return page;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public LiveData<RSDefine.State> getSavingEvent() {
        return savingState;
    }


    /**
     * Returns the channels that can receive a copy, as computed by CopyChannelHelper from a copyCh
     * value and the loaded channel names. Returns null when neither map has channels, which is the
     * case on single-channel pages.
     */
    public ArrayList<String> getSupportCopyChannel() {

        if (channelInfoData != null && MapUtils.isNotEmpty(channelInfoData.channelInfo)) {
            // The channel-map shape takes copyCh from currentData, while the category shape below
            // takes it from the map entry at channelPos.
            return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(rsDevice, currentData.getValue().copyCh, channels.getValue());
        } else if (categoryInfoData != null && MapUtils.isNotEmpty(categoryInfoData.channelInfo)) {
            String ch = categoryInfoData.channelInfo.get(channels.getValue().get(channelPos)).copyCh;
            return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(rsDevice, ch, channels.getValue());
        }
        return null;
    }

    /**
     * True while the shown list has fewer entries than the range allows. For example, a maxSize of
     * 8 with 8 entries gives false.
     */
    public boolean isCanAddSched() {
        return currentData.getValue().scheduleList.size() < scheduleRange.maxSize;
    }

    /**
     * Returns false outright when the category range reports channelMax 1. Otherwise the answer
     * rests on whether the copy-channel list has entries.
     */
    public boolean isSupportCopy() {
        // channelMax is checked for null before the comparison unboxes it.
        if (null != categoryInfoRange && null != categoryInfoRange.channelMax && categoryInfoRange.channelMax == 1) {
            return false;
        }
        return CollectionUtils.isNotEmpty(getSupportCopyChannel());
    }

    /**
     * Dispatches by page, and page types not listed here load nothing. IMAGE_CONTROL loads only
     * when showToast is true; otherwise its data comes through setExternalData.
     */
    public void loadData(boolean showToast) {
        switch (page) {
            case DISARM:
            case IPC_DISARM:
            case EMAIL:
                loadSchedTimeSingleCh(showToast);
                break;
            case REC:
                loadSchedTimeChannelInfoWithCategory(showToast);
                break;
            case EVENT:
                loadEventScheduleInfo();
                break;
            case IMAGE_CONTROL:
                if(showToast){
                    loadSchedTimeImageControlChannelInfo();
                }
                break;
        }
    }


    /**
     * Image-control load: fetches range and data together, but uses only the data response beyond
     * the success check. It wraps the chosen list in a fresh SchedTimeChannelData with only
     * scheduleList set.
     */
    public void loadSchedTimeImageControlChannelInfo() {
        loadingState.setValue(RSDefine.State.DOING);
        Observable.zip(ImageControlApi.getPageRange(getApplication(), rsDevice.getApiLoginInfo()),
                ImageControlApi.getPageData(getApplication(), rsDevice.getApiLoginInfo()),
                (imageControlRangeBeanApiResponse, imageControlBeanApiResponse) -> {

            if ("success".equals(imageControlRangeBeanApiResponse.getResult())
                    && "success".equals(imageControlBeanApiResponse.getResult())) {
                ImageControlBean data = imageControlBeanApiResponse.getData();
                List<String> channels = new ArrayList<>(data.getChannelInfo().keySet());
                // A channelPos beyond the channel list throws inside the combiner and ends in
                // ERROR.
                String channel = channels.get(channelPos);
                ImageControlBean.ChannelInfo channelInfo = imageControlBeanApiResponse.getData().getChannelInfo().get(channel);
                if (null == channelInfo) {
                    return false;
                }
                List<SchedTimeData> list = null;
                // The list is chosen by precedence: the full-colour white-light list, else the
                // day/night IR-cut list, else the cloud or night-light list. A channel with none
                // of these yields ERROR.
                if (channelInfo.getFullColorMode() != null) {
                    list = channelInfo.getFullColorMode().getWhiteLightScheduleCloud();
                } else if (channelInfo.getDayNightMode() != null) {
                    list = channelInfo.getDayNightMode().getIrCutScheduleCloud();
                } else if (channelInfo.getScheduleListCloud() != null) {
                    if (currentItemKey != 91 && currentItemKey != 92) {
                        list = channelInfo.getScheduleListCloud();
                    } else {
                        list = channelInfo.getNightLightScheduleList();
                    }
                } else {
                    return false;
                }
                SchedTimeChannelData schedTimeChannelData = new SchedTimeChannelData();
                schedTimeChannelData.scheduleList = list;
                // The snapshot is taken before posting, so checkDataChange starts from no change.
                savedChannelData = DeepCopyUtils.copy(schedTimeChannelData);
                currentData.postValue(schedTimeChannelData);
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                return true;
            } else {
                return false;
            }
        }).subscribe(success -> loadingState.setValue(success ? RSDefine.State.SUCCESS : RSDefine.State.ERROR),
                throwable -> loadingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * Dispatches the save by page. Page types not listed here send nothing and leave savingState
     * untouched.
     */
    public void saveData() {
        switch (page) {
            case DISARM:
            case IPC_DISARM:
            case EMAIL:
                saveSchedTimeSingleCh();
                break;
            case REC:
                saveSchedTimeChannelInfoWithCategory();
                break;
            case EVENT:
                saveEventSchedule();
                break;
            case IMAGE_CONTROL:
                saveImageControlSchedTimeChannelInfo();
                break;
        }
    }

    /**
     * Image-control save: fetches the device's current full image-control settings, patches only
     * the chosen schedule list of the channel at channelPos, and sends the whole object back. All
     * other settings come from this fresh read, not from the load.
     */
    public void saveImageControlSchedTimeChannelInfo() {
        savingState.setValue(RSDefine.State.DOING);
        Observable<ApiResponse<ImageControlBean>> pageData = ImageControlApi.getPageData(getApplication(), rsDevice.getApiLoginInfo());
        pageData.subscribe(new ResultConsumer<ApiResponse<ImageControlBean>>() {
            @Override
            public void accept(ApiResponse<ImageControlBean> imageControlBeanApiResponse) throws Exception {
                if ("success".equals(imageControlBeanApiResponse.getResult()) && imageControlBeanApiResponse.getData() != null) {

                    ImageControlBean data = imageControlBeanApiResponse.getData();
                    // Nothing is written when there is no list to send.
                    if (currentData.getValue() == null || currentData.getValue().scheduleList == null) {
                        return;
                    }
                    List<String> channelList = new ArrayList<>(data.getChannelInfo().keySet());
                    ImageControlBean.ChannelInfo channelInfo;
                    // A bad channelPos or a missing channel entry is turned into ERROR here,
                    // before anything is sent.
                    try {
                        String channel = channelList.get(channelPos);
                        channelInfo = data.getChannelInfo().get(channel);
                        if (null == channelInfo) {
                            throw new NullPointerException();
                        }
                    } catch (Exception e) {
                        savingState.setValue(RSDefine.State.ERROR);
                        return;
                    }
                    // The write order matches the load order; keys 91 and 92 write the night-light
                    // list only when neither a full-colour nor a day/night mode is present.
                    if (channelInfo.getFullColorMode() != null) {
                        channelInfo.getFullColorMode().setWhiteLightScheduleCloud(currentData.getValue().scheduleList);
                    } else if (channelInfo.getDayNightMode() != null) {
                        channelInfo.getDayNightMode().setIrCutScheduleCloud(currentData.getValue().scheduleList);
                    } else if (channelInfo.getScheduleListCloud() != null) {
                        // && binds tighter than ||, so this reads as a non-null key equal to 91,
                        // or a non-null key equal to 92.
                        if (currentItemKey != null && currentItemKey == 91 || currentItemKey != null && currentItemKey == 92) {
                            channelInfo.setNightLightScheduleList(currentData.getValue().scheduleList);
                        } else {
                            channelInfo.setScheduleListCloud(currentData.getValue().scheduleList);
                        }
                    }
                    // The nested Set runs only after the Get succeeded. Its own failure or
                    // non-success result also ends in ERROR.
                    Observable<ApiResponse<envelope.ResponseData>> channelInfoResponse = ImageControlApi.setPageData(getApplication(), rsDevice.getApiLoginInfo(), data);

                    channelInfoResponse.subscribe(infoResp -> {
                        if ("success".equals(infoResp.getResult())) {
                            savingState.setValue(RSDefine.State.SUCCESS);
                            savedChannelData = DeepCopyUtils.copy(currentData.getValue());
                        } else {
                            savingState.setValue(RSDefine.State.ERROR);
                        }
                    }, throwable -> savingState.setValue(RSDefine.State.ERROR));
                } else {
                    savingState.setValue(RSDefine.State.ERROR);
                }
            }
        }, new ResultConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                savingState.setValue(RSDefine.State.ERROR);
            }
        });

    }

    /**
     * Sends channelInfoData as it is, without the ability and channel stamping that the EVENT save
     * applies.
     */
    public void saveSchedTimeChannelInfo() {
        savingState.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelInfoData> request = new ApiRequest<>();
        request.setData(channelInfoData);

        ApiPageHelper.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingState.setValue(RSDefine.State.SUCCESS);
                        savedChannelInfoData = DeepCopyUtils.copy(channelInfoData);
                    } else {
                        savingState.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingState.setValue(RSDefine.State.ERROR));
    }

    /**
     * REC save: sends the whole category map, including edits written back by switchChannel and
     * switchCategory, and refreshes the snapshot only on success.
     */
    public void saveSchedTimeChannelInfoWithCategory() {
        savingState.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeCategoryChannelInfoData> request = new ApiRequest<>();
        request.setData(categoryInfoData);

        ApiPageHelper.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeCategoryChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingState.setValue(RSDefine.State.SUCCESS);
                        savedCategoryInfoData = DeepCopyUtils.copy(categoryInfoData);
                    } else {
                        savingState.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingState.setValue(RSDefine.State.ERROR));
    }


    /**
     * Only sets the index; it does not refresh currentData. It chooses which channel a later load
     * shows.
     */
    public void setChannelPos(int channelPos) {
        this.channelPos = channelPos;
    }

    /**
     * Must be set before an image-control load or save to pick between the night-light and cloud
     * lists.
     */
    public void setCurrentScheduleItemKey(Integer currentScheduleItemKey) {
        this.currentItemKey = currentScheduleItemKey;
    }

    /**
     * Supplies data loaded elsewhere. The snapshot is a copy, so later edits to data make
     * checkDataChange return true.
     */
    public void setExternalData(SchedTimeChannelData data,SchedTimeRange schedTimeRange) {
        savedChannelData = DeepCopyUtils.copy(data);
        currentData.setValue(data);
        scheduleRange = schedTimeRange;
    }

    public void setPage(ScheduleType page) {
        this.page = page;
    }

    public void setRequestParam(EventSettingData requestParam) {
        this.requestParam = requestParam;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    /**
     * Stores a copy of the edited schedule into the old category's slot, then shows the new
     * category's entry. For example, with types X then Y, showing X and switching to index 1 gives
     * lastIndex 0 and newIndex 1. Slot 0 gets the copy and currentData becomes slot 1. A type with
     * no match leaves its index at 0.
     */
    public void switchCategory(int ci) {
        if (categoryInfoData == null) {
            return;
        }
        String last = categories.getValue().get(categoryPos);
        lastCategory = categories.getValue().get(ci);
        // Works on the category list of the channel at channelPos, so the write-back stays within
        // the shown channel.
        List<SchedTimeChannelData> categoryList = categoryInfoData.channelInfo.get(channels.getValue().get(channelPos)).categoryList;

        int lastIndex = 0;
        int newIndex = 0;

        for (int i = 0; i < categoryList.size(); i++) {
            if (last.equals(categoryList.get(i).type)) {
                lastIndex = i;
            }
            if (lastCategory.equals(categoryList.get(i).type)) {
                newIndex = i;
            }
        }

        categoryList.set(lastIndex, DeepCopyUtils.copy(currentData.getValue()));
        currentData.setValue(categoryList.get(newIndex));
        categoryPos = ci;
    }

    /**
     * Writes the shown schedule back to the old channel, then shows the channel at ci. It returns
     * early when no channels are loaded or ci is already shown.
     */
    public void switchChannel(int ci) {
        List<String> cs = channels.getValue();
        if (null == cs || cs.size() == 0 || ci == channelPos) {
            return;
        }
        // allChannels is built from the category map's keys, like the channels list posted at
        // load, and is indexed by ci to find the new channel's range.
        List<String> allChannels = categoryInfoData != null ? new ArrayList<>(categoryInfoData.channelInfo.keySet()) : null;
        if (channelInfoData != null) {
            // The copy is stored under the old key, so that map entry no longer shares an object
            // with currentData.
            channelInfoData.channelInfo.put(cs.get(channelPos), DeepCopyUtils.copy(currentData.getValue()));
        } else if (categoryInfoData != null) {
            Map<String, SchedTimeCategoryChannelInfoRange.ChannelInfoBean.ChannelRangeBean> channelsRangeMap =
                    categoryInfoRange.channelInfo.channelsRangeMap;
            SchedTimeCategoryChannelData channelData = categoryInfoData.channelInfo.get(cs.get(channelPos));
            List<String> items = channelsRangeMap.get(allChannels.get(ci)).items.category.items.get(0).scheduleType.items;

            // The edited schedule goes back to the old channel's entry named by the category shown
            // before the switch.
            String oldCategory = categories.getValue().get(categoryPos);
            // items here belong to the new channel, so categoryPos now indexes that list. This is
            // why oldCategory is captured just above.
            if (items.contains(lastCategory)) {
                categoryPos = items.indexOf(lastCategory);
            } else {
                categoryPos = 0;
            }
            List<SchedTimeChannelData> categoryList = channelData.categoryList;

            for (SchedTimeChannelData catagoryData : categoryList) {
                if (oldCategory.equals(catagoryData.type)) {
                    // Only the schedule list is copied back; the entry's type and other fields
                    // stay as they were.
                    catagoryData.scheduleList = DeepCopyUtils.copy(currentData.getValue().scheduleList);
                    break;
                }
            }
        }

        if (channelInfoData != null) {
            SchedTimeChannelData data = channelInfoData.channelInfo.get(cs.get(ci));
            currentData.setValue(data);
        } else if (categoryInfoData != null) {

            Map<String, SchedTimeCategoryChannelInfoRange.ChannelInfoBean.ChannelRangeBean> channelsRangeMap =
                    categoryInfoRange.channelInfo.channelsRangeMap;
            List<String> items = channelsRangeMap.get(allChannels.get(ci)).items.category.items.get(0).scheduleType.items;
            // Categories are posted for the new channel, while categoryPos is set here at once,
            // keeping the last chosen category when the new channel offers it.
            categories.postValue(items);
            if (items.contains(lastCategory)) {
                categoryPos = items.indexOf(lastCategory);
            } else {
                categoryPos = 0;
            }
            SchedTimeCategoryChannelData channelData = categoryInfoData.channelInfo.get(cs.get(ci));
            List<SchedTimeChannelData> categoryList = channelData.categoryList;

            for (SchedTimeChannelData catagoryData : categoryList) {
                if (items.get(categoryPos).equals(catagoryData.type)) {
                    currentData.setValue(catagoryData);
                    break;
                }
            }
        }
        // channelPos changes last, because the write-back above must still address the old
        // channel.
        channelPos = ci;
    }

    public void switchEditPage(int p) {
        editEvent.setValue(p);
    }

    /**
     * Replaces the entry at pos when pos is in range and appends otherwise. For example, with 3
     * entries, pos 1 replaces the second and pos -1 or 3 appends. Re-setting the same object
     * notifies observers of the in-place change.
     */
    public void updateSchedTimeData(int pos, SchedTimeData data) {
        SchedTimeChannelData channelData = currentData.getValue();
        if (channelData != null) {
            if (pos >= 0 && pos < channelData.scheduleList.size()) {
                channelData.scheduleList.set(pos, data);
            } else {
                channelData.scheduleList.add(data);
            }
            currentData.setValue(channelData);
        }
    }
}
