/*
 * Loads a device's event-detection settings, turns them into a grouped switch list and saves one
 * switch change at a time. loadData fetches the range and the page data together and drops
 * channels reported as not online. It keeps a copy of the page data as a baseline, then builds
 * header items for the channel at curChannelIndex and publishes them and the spinner items to
 * LiveData the caller supplies. saveData posts a pruned copy holding only the current channel and
 * the one changed ability, and on success retakes the baseline. Channels are addressed by their
 * position in the key order of the channel map, so every method that reads curChannelIndex relies
 * on that order.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.function.EventChnSmartApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.items.AbilityItem;
import app.ui.items.ExpandableItem;

import envelope.ApiResponse;
import envelope.EmptyData;

import logging.Logger;

public class EventSettingRepository {
    private static final String TAG = "EventSettingRepository";
    private final RSDevice device;
    private final ApiLoginInfo apiLoginInfo;
    /**
     * Replaced on each loadData call with the containers the caller passes in.
     */
    private MutableLiveData<Resource<List<MultiItemEntity>>> settingListData;
    private MutableLiveData<Resource<List<ChannelSpinnerItem>>> spinnerLiveData;
    /**
     * Device data as last loaded, with offline channels removed; null until the first load
     * succeeds, which saveData and checkDataChange test for.
     */
    private EventSettingRequest request;
    /**
     * Copy of request taken after each load and after each successful save; checkDataChange
     * compares request against it.
     */
    private EventSettingRequest originalRequest;
    /**
     * Channel bean picked by the last genSettingItems run, handed to the view model for
     * mutual-ability lookups.
     */
    private EventSettingRequest.ChannelInfoBean currentChannelInfo;
    private List<ExpandableItem> headerItems;
    private Context context;
    private Disposable loadDisposable, saveDisposable;
    private EventSettingRange range;
    private LiveSettingRange.ChannelInfoObj channelInfoRange;
    private LiveSettingBean.ChannelInfo channelInfo;
    /**
     * Refilled from the channel keys on every genSettingItems run and published by loadData's
     * onNext; the same list instance is reused each time.
     */
    List<ChannelSpinnerItem> spinnerItems = new ArrayList<>();
    /**
     * Position in the key order of request's channel map; it must be below the channel count
     * whenever the list is built, a save is prepared or the current channel is read.
     */
    private int curChannelIndex = 0;

    public EventSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        apiLoginInfo = device.getApiLoginInfo();
    }

    /**
     * Returns an empty list when the channel map is null or empty. Otherwise it makes one spinner
     * item per channel key, then one header per ability group of the selected channel, each with
     * an AbilityItem child per ability.
     */
    private List<MultiItemEntity> genSettingItems() {
        List<MultiItemEntity> list = new ArrayList<>();
        if (MapUtils.isEmpty(request.getChannelInfo()))
            return list;

        List<String> channelList = new ArrayList<>(request.getChannelInfo().keySet());
        if (channelList.size() > 0) {
            spinnerItems.clear();
            for (String channelName : channelList) {
                ChannelSpinnerItem spinnerItem = new ChannelSpinnerItem(channelName);
                spinnerItems.add(spinnerItem);
            }
        }
        // Collects abilities across all groups of the channel and is not reset per group, so once
        // an earlier group had abilities, a later group with an empty ability list still gets its
        // header.
        List<AbilityItem> allAbilityList = new ArrayList<>();
        // Throws IndexOutOfBoundsException when curChannelIndex is not below the number of
        // channels left after filtering, for example index 2 with two online channels; inside
        // loadData that ends in onError.
        currentChannelInfo = request.getChannelInfo().get(channelList.get(curChannelIndex));
        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> abilitiesBeans = currentChannelInfo.getAbilities();
        if (abilitiesBeans != null && abilitiesBeans.size() > 0) {
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean channelInfoBean : abilitiesBeans) {
                // Made fresh for each group, so it holds at most this group's header before being
                // appended to the result.
                headerItems = new ArrayList<>();
                ExpandableItem item = new ExpandableItem(R.id.setting_item_header,
                        getTitleName(channelInfoBean.getTitle()));
                // A group whose ability info is null adds no header.
                if (channelInfoBean.getAbilityInfo() != null) {
                    for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfoBean : channelInfoBean.getAbilityInfo()) {
                        AbilityItem abilityItem = new AbilityItem(abilityInfoBean.getAbility(), abilityInfoBean.getState(),
                                getTitleName(abilityInfoBean.getAbility()), channelInfoBean.getTitle(), getIcon(abilityInfoBean.getAbility()));
                        allAbilityList.add(abilityItem);
                        item.addSubItem(abilityItem);
                    }
                    if (!allAbilityList.isEmpty()) {
                        headerItems.add(item);
                    }
                }
                list.addAll(headerItems);
            }
        }
        return list;
    }

    /**
     * Prunes DeepCopyUtils.copy(request) into the save payload. Example: channels CH1 and CH2,
     * curChannelIndex 1, ability A changed under title T; the result holds only CH2, whose
     * abilities keep only groups titled T, each holding only entries named A with the new state.
     */
    private EventSettingRequest generateSaveData(String parentTitle, String ability, String state) {
        EventSettingRequest saveNode = DeepCopyUtils.copy(request);

        List<String> channelList;
        Iterator<Map.Entry<String, EventSettingRequest.ChannelInfoBean>> iterator = saveNode.getChannelInfo().entrySet().iterator();
        // Keys are taken before the loop removes entries, so curChannelIndex still resolves to the
        // current channel's key.
        channelList = new ArrayList<>(saveNode.getChannelInfo().keySet());
        saveNode.getChannelInfo().get(channelList.get(curChannelIndex));

        // keep only the current channel
        while (iterator.hasNext()) {
            if (!iterator.next().getKey().equals(channelList.get(curChannelIndex))) {
                iterator.remove();
            }

        }
        // keep only the changed ability under its parent title
        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> abilitiesBeans = saveNode.getChannelInfo().get(channelList.get(curChannelIndex)).getAbilities();
        if (abilitiesBeans != null) {
            // Both loops run backwards so that removing by index does not shift entries not yet
            // visited.
            for (int i = abilitiesBeans.size() - 1; i >= 0; i--) {
                String curTitle = abilitiesBeans.get(i).getTitle();
                if (curTitle.equals(parentTitle)) {
                    List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean> abilityInfoBeans = abilitiesBeans.get(i).getAbilityInfo();

                    for (int j = abilityInfoBeans.size() - 1; j >= 0; j--) {
                        // If several entries in a group share the changed ability name, each is
                        // kept and gets the new state.
                        if (abilityInfoBeans.get(j).getAbility().equals(ability)) {
                            abilityInfoBeans.get(j).setState(state);
                            continue;
                        }
                        abilityInfoBeans.remove(j);
                    }
                    continue;
                }
                abilitiesBeans.remove(i);
            }
        }


        return saveNode;
    }

    private int getIcon(String ability) {
        int iconId = 0;
        switch (ability) {
        }
        return iconId;
    }

    /**
     * Edits the response's channel map in place: a channel is removed when its status is present
     * and is not "Online", while a channel with a null status is kept.
     */
    private Observable<ApiResponse<EventSettingRequest>> getPageDataOnlyOnline() {
        return EventChnSmartApi.getPageData(context, apiLoginInfo).map(response -> {
            if (response.getData() != null && response.getData().getChannelInfo() != null) {
                Iterator<Map.Entry<String, EventSettingRequest.ChannelInfoBean>> iterator = response.getData().getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, EventSettingRequest.ChannelInfoBean> next = iterator.next();
                    if(next.getValue().getStatus() != null && !"Online".equals(next.getValue().getStatus())){
                        iterator.remove();
                    }
                }
            }
            return response;
        });
    }

    /**
     * Returns true only when both baseline and current data exist and are not equal; before any
     * successful load it returns false.
     */
    public boolean checkDataChange() {
        if (originalRequest != null && request != null) {
            return !originalRequest.equals(request);
        }

        return false;
    }

    /**
     * Cancels any running load or save and drops the Context; after this, load and save calls
     * would pass a null Context to the API.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        context = null;
    }

    public void copy(String sourceSelectChannel, List<String> channelListValue, MutableLiveData<Resource<List<MultiItemEntity>>> settingList) {

    }

    public EventSettingRequest.ChannelInfoBean getChrrentChannelInfoBean() {
        return currentChannelInfo;
    }

    /**
     * The event page's channels carry no copy flag, so no channel is offered for a copy.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> channelList = new ArrayList<>(request.getChannelInfo().keySet());
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, null, channelList);
    }

    /**
     * Uses the same key order as genSettingItems, so it names the channel whose list is shown.
     */
    public String getCurChannel(){
        List<String> channelList = new ArrayList<>(request.getChannelInfo().keySet());
        return channelList.get(curChannelIndex);
    }

    public int getCurChannelPosition() {
        return curChannelIndex;
    }

    public EventSettingRange getRangeData() {
        return range;
    }

    public EventSettingRequest getRequest() {
        return request;
    }

    /**
     * Maps known group and ability keys from the device to localized strings; any other key comes
     * back unchanged, and a null key throws NullPointerException from the string switch.
     */
    public String getTitleName(String titleName) {
        switch (titleName) {
            case "Target Detection":
                titleName = StringUtils.getString(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION);
                break;
            case "HumanDetection":
                titleName = StringUtils.getString(R.string.IDS_PEDESTRIAN_DETECTION);
                break;
            case "MotionDetection":
                titleName = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
                break;
            case "WanderDetection":
                titleName = StringUtils.getString(R.string.IDS_LOITERING_DETECTION);
                break;
            case "Behavior Analysis":
                titleName = StringUtils.getString(R.string.IDS_BEHAVIOR_ANALYSIS);
                break;

            case "ParcelDetection":
                titleName = StringUtils.getString(R.string.IDS_PACKAGE_DETECTION);
                break;
            case "Normal Event":
                titleName = StringUtils.getString(R.string.PLAYBACK_TOOLBAR_NORMAL_EVENT);
                break;
            default:
                break;
        }
        return titleName;
    }

    public void initSpinnerData() {
        if (MapUtils.isEmpty(request.getChannelInfo())) {
            return;
        }
        List<ChannelSpinnerItem> spinnerItems = new ArrayList<>();
        List<String> channelList = new ArrayList<>(request.getChannelInfo().keySet());
        if (channelList.size() > 1) {
            for (String channelName : channelList) {
                ChannelSpinnerItem spinnerItem = new ChannelSpinnerItem(channelName);
                spinnerItems.add(spinnerItem);
            }
        }
    }

    /**
     * Requests the range and the online-only page data together; zip pairs the first item of each
     * before building the list.
     */
    public void loadData(MutableLiveData<Resource<List<MultiItemEntity>>> settingList, MutableLiveData<Resource<List<ChannelSpinnerItem>>> spinnerLiveData) {
        settingListData = settingList;
        this.spinnerLiveData = spinnerLiveData;
        Observable
                .zip(EventChnSmartApi.getPageRange(context, apiLoginInfo), getPageDataOnlyOnline(),
                        (rangeResponse, dataResponse) -> {
                            // Both envelopes must report "success"; otherwise the combiner returns
                            // null, which RxJava 2 rejects with an error, so the failure reaches
                            // onError and is published as an idle failure.
                            if ("success".equals(rangeResponse.getResult())
                                    && "success".equals(dataResponse.getResult())) {
                                range = rangeResponse.getData();
                                request = dataResponse.getData();
                                // Retaken on every load, including the reload after a channel
                                // switch.
                                originalRequest = DeepCopyUtils.copy(request);
                                return genSettingItems();
                            }
                            return null;
                        })
                .subscribe(new Observer<List<MultiItemEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "loadData Failed >>>" + e);
                        settingList.setValue(Resource.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onNext(@NonNull List<MultiItemEntity> sectionItemEntities) {
                        // Spinner items are published after the list, from the field
                        // genSettingItems has just refilled.
                        settingList.setValue(Resource.newIdleSucceed(sectionItemEntities));
                        spinnerLiveData.setValue(Resource.newIdleSucceed(spinnerItems));
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so clear can cancel the request.
                        loadDisposable = d;
                    }
                });
    }

    /**
     * Without loaded data the save fails at once and nothing is sent.
     */
    public void saveData(MutableLiveData<Resource<EmptyData>> saveLiveData, String parentTitle, String ability, String state) {
        if (request == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }

        // The doing state is published before the payload is built and sent.
        saveLiveData.setValue(Resource.newSaveDoing());
        EventSettingRequest postData = generateSaveData(parentTitle, ability, state);

        EventChnSmartApi.setPageData(context, apiLoginInfo, postData)
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "saveData Failed >>>" + e);
                        saveLiveData.setValue(Resource.newSaveFail());
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> response) {
                        if ("success".equals(response.getResult())) {
                            // The baseline is retaken from request, not from the pruned payload
                            // that was sent.
                            originalRequest = DeepCopyUtils.copy(request);
                            saveLiveData.setValue(Resource.newSaveSucceed());
                        } else {
                            Logger.e(TAG, "saveData Failed >>>" + response.toString());
                            saveLiveData.setValue(Resource.newSaveFail());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        saveDisposable = d;
                    }
                });
    }

    /**
     * Only records the index; the list is rebuilt on the next loadData.
     */
    public void selectChannel(int position) {
        curChannelIndex = position;
    }

    public void setItemData(int index, Object data, MutableLiveData<Resource<List<MultiItemEntity>>> settingList, MutableLiveData<Boolean> saveEnable) {

    }

    interface ViewVisibility {
        int VISIBLE = 0;
        int GONE = 8;
    }
}
