/*
 * Backs a screen that edits weekly AI or thermal detection schedules per channel on a remote
 * device. initData first asks the range endpoint which channels have schedule settings, then
 * fetches the schedules, keeps a deep copy as the baseline for change checks, and renders the
 * first schedule type of the current channel. Channel and type selection, grid edits and
 * channel-to-channel copying all change responseData in place, and saveAiScheduleData posts the
 * whole bean back. The thermal flag picks one of two endpoint families, so it has to be set before
 * initData runs. Rendering posts the grid for the chosen type together with a mask of the time
 * slots held by mutually exclusive types.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleResponseBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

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
import schedule.MutexScheduleData;
import schedule.ScheduleUtils;
import schedule.ScheduleViewData;

public class AiScheduleViewModel extends BaseRemoteSettingViewModel<AiScheduleResponseBean> {

    private static final String TAG = "AiScheduleViewModel";

    /**
     * Scope key passed to CopyChannelHelper when the copy-target list is built.
     */
    private static final String ALL_TYPE = "all";

    /**
     * Index into channelList, which comes from the range response, not into the device's own
     * channel list.
     */
    private int currentChannelIndex = 0;
    /**
     * Schedule type now shown; initView resets it to the first category and selectSubType changes
     * it.
     */
    private String scheduleType;
    /**
     * Channel keys from the range response, in the map's iteration order; saving and rendering use
     * them as keys into responseData.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Channels whose range entry has no AI schedule switch item; filled together with channelList.
     */
    private List<String> copyChannels = new ArrayList<>();
    private AiScheduleResponseBean.ChannelBean currentChannelData;
    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupportScheduleSetting = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleViewData> aiScheduleData = new SingleLiveEvent<>();
    private final MutableLiveData<MutexScheduleData> aiMutexTypeScheduleData = new SingleLiveEvent<>();
    /**
     * Range response keyed by channel; it is replaced by an empty map when the device sends none,
     * so later lookups do not meet a null map.
     */
    private Map<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> channelRangeMap;
    private final MutableLiveData<Boolean> showScheduleTypeSwitch = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();
    /**
     * When true, every request goes to the /API/Thermal/Setup/Schedule endpoints instead of
     * /API/AI/Setup/AISchedule.
     */
    boolean thermal = false;

    public AiScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public void setThermal(boolean thermal) {
        this.thermal = thermal;
    }

    /**
     * Returns an empty string only while channelList is null; otherwise it returns the key at
     * currentChannelIndex.
     */
    public String getCurrentChannel() {
        if (channelList == null) return "";
        return channelList.get(currentChannelIndex);
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportScheduleSetting;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    public MutableLiveData<ScheduleViewData> getAiScheduleData() {
        return aiScheduleData;
    }

    public MutableLiveData<MutexScheduleData> getAiMutexTypeScheduleData() {
        return aiMutexTypeScheduleData;
    }

    public AiScheduleResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public MutableLiveData<Boolean> getShowScheduleTypeSwitch() {
        return showScheduleTypeSwitch;
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    /**
     * Returns nothing until both the range and the schedule data have loaded; after that,
     * CopyChannelHelper filters the candidates for the device.
     */
    public List<String> getSupportCopyChannels() {
        if (copyChannels == null) {
            return Collections.emptyList();
        }

        if (currentChannelData == null) {
            return Collections.emptyList();
        }

        return CopyChannelHelper.getSupportCopyChannelList(device, ALL_TYPE, copyChannels);
    }

    /**
     * Scans every category of the current channel and returns the week list of the last one whose
     * type matches scheduleType, or null when none matches.
     */
    private List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = null;
        for (int i = 0; i < currentChannelData.getCategory().size(); i++) {
            String type = currentChannelData.getCategory().get(i).getScheduleType();
            if (type.equals(scheduleType)) {
                weekBeanList = currentChannelData.getCategory().get(i).getWeek();
            }
        }

        return weekBeanList;
    }

    /**
     * Writes the edited grid back into the current type's week beans in place, so day i takes
     * weekSeries.get(i); weekSeries must have at least as many entries as there are weeks.
     */
    public void updateAiScheduleData(List<List<Integer>> weekSeries) {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();

        if (getCurrentWeekBean() != null) {
            for (int i = 0; i < weekBeanList.size(); i++) {
                weekBeanList.get(i).setTime(weekSeries.get(i));
            }
        } else {
            Logger.e(TAG, "获取WeekBeanList为null");
        }
    }

    @Override
    public void initData() {
        // Without a device or login info no request can be built, so loading ends quietly here.
        if (device == null) {
            Logger.e(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (device.getApiLoginInfo() == null) {
            return;
        }

        queryAiScheduleRangeData(false);
    }

    /**
     * Compares the live bean with the deep copy taken at load or save time, so the result depends
     * on the bean's equals implementation.
     */
    public boolean checkAiScheduleDataChanged() {
        return !(responseData.equals(originalData));
    }

    /**
     * finishActivity is passed through saveResult on success so that the screen can decide whether
     * to close.
     */
    public void saveAiScheduleData(boolean finishActivity) {

        if (responseData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loading.setValue(true);
        ApiRequest<AiScheduleResponseBean> request = new ApiRequest<>();
        String path;

        // Rebuilds the channel map so that it holds only the keys in channelList: the selected
        // channel takes currentChannelData and every other channel keeps its responseData entry.
        Map<String, AiScheduleResponseBean.ChannelBean> channelBeanList = new HashMap<>(channelList.size());
        String selectedChannelKey = channelList.get(currentChannelIndex);

        for (int i = 0; i < channelList.size(); i ++) {
            if (channelList.get(i).equals(selectedChannelKey)) {
                channelBeanList.put(selectedChannelKey, currentChannelData);
                continue;
            }
            channelBeanList.put(channelList.get(i), responseData.getChannelInfo().get(channelList.get(i)));
        }

        responseData.setChannelInfo(channelBeanList);
        request.setData(responseData);

        // The baseline is replaced before the request is sent, so later change checks compare
        // against what was sent.
        originalData = DeepCopyUtils.copy(responseData);

        path = thermal ? "/API/Thermal/Setup/Schedule/Set" : "/API/AI/Setup/AISchedule/Set";

        LicensePlateApi.setAiSchedule(context, request, device.getApiLoginInfo(), path).subscribe(response -> {
            loading.setValue(false);
            // On a non-success result the device's error code is turned into a message; a thrown
            // error gets the generic save-failed text instead.
            if ("success".equals(response.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                saveResult.setValue(finishActivity);
            } else {
                ToastUtils.showShort( ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            loading.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * isRefresh decides how failure is reported: dataLoaded is set to false on a refresh, while
     * loadFailed is set to true on the first load.
     */
    public void queryAiScheduleRangeData(boolean isRefresh) {
        loading.setValue(true);
        String path = thermal ? "/API/Thermal/Setup/Schedule/Range" : "/API/AI/Setup/AISchedule/Range";
        // Work runs on the io scheduler and results arrive on the main thread, which the setValue
        // calls on the LiveData fields require.
        LicensePlateApi.getAiScheduleRange(context, device.getApiLoginInfo(), path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiScheduleRangeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResponse<AiScheduleRangeBean> apiResponse) {
                // A missing result or data counts as a failed request and is reported through the
                // same isRefresh split as onError.
                if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                    loading.setValue(false);
                    if (isRefresh) {
                        dataLoaded.setValue(false);
                    } else {
                        loadFailed.setValue(true);
                    }
                    return;
                }

                if ("success".equals(apiResponse.getResult())) {
                    // The range data has to arrive before the schedule query, because the channel
                    // keys used to index the schedule response come from here.
                    channelRangeMap = apiResponse.getData().getChannelInfo().getItems();
                    if (channelRangeMap == null) {
                        Logger.e(TAG, "Ai Schedule Range info is null!!!");
                        channelRangeMap = new HashMap<>();
                    }

                    channelList = getSupportAiScheduleChannelList();
                    copyChannels = getSupportCopyChannelList();
                    // With no channel to show the flow stops here and the schedule itself is never
                    // fetched.
                    if (channelList.size() == 0) {
                        noChannelSupportScheduleSetting.setValue(true);
                        return;
                    } else {
                        noChannelSupportScheduleSetting.setValue(false);
                    }

                    spinnerChannelList.setValue(channelList);
                    // The second request is chained inside the first callback, so loading stays
                    // true until queryAiScheduleData finishes.
                    queryAiScheduleData(isRefresh);
                } else {
                    loadFailed.setValue(true);
                    Logger.e(TAG, "Ai Schedule Range Query Failed!!!");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading.setValue(false);
                if (isRefresh) {
                    dataLoaded.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Every channel in the range map counts as supporting schedules; only the key set is used.
     */
    public List<String> getSupportAiScheduleChannelList() {
        List<String> channelList = new ArrayList<>();

        for (Map.Entry<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : channelRangeMap.entrySet()){
            channelList.add(entry.getKey());
        }

        return channelList;
    }

    /**
     * Keeps the channels whose range item has no AI schedule entry; for example, with ch1 holding
     * that entry and ch2 not, the result is [ch2].
     */
    public List<String> getSupportCopyChannelList() {
        List<String> channelList = new ArrayList<>();

        for (Map.Entry<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : channelRangeMap.entrySet()){
            if (channelRangeMap.get(entry.getKey()).getItems().getAiSchedule() == null) {
                channelList.add(entry.getKey());
            }
        }

        return channelList;
    }

    /**
     * Loads the full schedule bean, keeps a deep copy as the unchanged baseline, and renders the
     * current channel.
     */
    private void queryAiScheduleData(boolean isRefresh) {
        String path = thermal ? "/API/Thermal/Setup/Schedule/Get" : "/API/AI/Setup/AISchedule/Get";
        LicensePlateApi.getAiSchedule(context, device.getApiLoginInfo(), path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiScheduleResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<AiScheduleResponseBean> apiResponse) {
                if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                    loading.setValue(false);
                    if (isRefresh) {
                        dataLoaded.setValue(false);
                    } else {
                        loadFailed.setValue(true);
                    }
                    return;
                }

                if ("success".equals(apiResponse.getResult())) {
                    // responseData is the working copy that every later edit, copy and save
                    // changes in place.
                    responseData = apiResponse.getData();
                    originalData = DeepCopyUtils.copy(responseData);
                    initView();
                    if (isRefresh) {
                        dataLoaded.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading.setValue(false);
                if (isRefresh) {
                    dataLoaded.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // loading is cleared only here or in an error branch, which covers both requests
                // of the chain.
                loading.setValue(false);
            }
        });
    }

    /**
     * Renders from the data already held, without a network call, which lets selectChannel reuse
     * it on each switch.
     */
    private void initView() {
        if (responseData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }

        // The channel key comes from channelList, so the schedule response has to use the same
        // keys as the range response.
        currentChannelData = responseData.getChannelInfo().get(channelList.get(currentChannelIndex));
        if (currentChannelData == null) {
            loadFailed.setValue(true);
            return;
        }

        // The type list follows the category order, and copyChannelScheduleParams relies on that
        // order when it maps scheduleType back to a category through indexOf.
        List<String> categoryTypeList = new ArrayList<>();
        for (AiScheduleResponseBean.ChannelBean.CategoryBean category : currentChannelData.getCategory()) {
            categoryTypeList.add(category.getScheduleType());
        }

        // Each channel switch goes back to the first schedule type, whatever type was shown
        // before.
        scheduleType = categoryTypeList.get(0);
        scheduleTypeList.setValue(categoryTypeList);

        if (currentChannelData.getCategory() != null) {
            // Categories that carry a cross-channel mutex list are rendered by the thermal path,
            // which also merges in other channels' busy slots.
            if (currentChannelData.getCategory().get(0).getMutexTypeBetweenChannel() != null) {
                initThermalScheduleData(currentChannelData.getCategory().get(0), currentChannelData.getCategory().get(0).getMutexTypeBetweenChannel());
            } else {
                initScheduleData(currentChannelData.getCategory().get(0));
            }
        }

        AiScheduleRangeBean.ChannelInfoBean.ChannelBean rangeBean = channelRangeMap.get(channelList.get(currentChannelIndex));
        // A channel with an overall AI schedule switch shows the switch and hides copying;
        // otherwise copying is offered only when the range lists categories and more than one
        // channel can take the copy.
        if (currentChannelData.getAISchedule() != null) {
            showScheduleTypeSwitch.setValue(true);
            currentChannelSupportCopy.setValue(false);
        } else {
            currentChannelSupportCopy.setValue(rangeBean != null && rangeBean.getItems().getCategory() != null && getSupportCopyChannels().size() > 1);
            showScheduleTypeSwitch.setValue(false);
        }
    }

    /**
     * Changes the current channel bean in place, which saveAiScheduleData then sends.
     */
    public void updateSwitch(boolean isOn) {
        currentChannelData.setAISchedule(isOn);
    }

    /**
     * scheduleType is set before the null check, so a selection made before loading still sets the
     * default type used later.
     */
    public void selectSubType(String subType) {
        scheduleType = subType;
        if (currentChannelData == null) return;

        for (int i = 0; i < currentChannelData.getCategory().size(); i++) {
            String type = currentChannelData.getCategory().get(i).getScheduleType();
            if (type.equals(subType)) {
                AiScheduleResponseBean.ChannelBean.CategoryBean categoryBean = currentChannelData.getCategory().get(i);
                if (categoryBean.getMutexTypeBetweenChannel() != null) {
                    initThermalScheduleData(categoryBean, categoryBean.getMutexTypeBetweenChannel());
                } else {
                    initScheduleData(categoryBean);
                }
            }
        }
    }
    /**
     * Copies each category's week list from the source channel into every target category of the
     * same type, using deep copies so that the channels do not share week objects.
     */
    public void copyChannelScheduleParams(String selectedChannel, List<String> copyChannels) {
        if (StringUtils.isEmpty(selectedChannel)) return;
        // A source channel that is empty or absent, or an empty target list, leaves the data
        // unchanged.
        if (copyChannels.size() <= 0) return;

        Logger.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", selectedChannel);
        AiScheduleResponseBean.ChannelBean channelBean = responseData.getChannelInfo().get(selectedChannel);
        if (channelBean == null) {
            Logger.e(TAG, "copyChannelScheduleParams is null");
            return;
        }

        List<AiScheduleResponseBean.ChannelBean.CategoryBean> categoryBeanList = channelBean.getCategory();
        for (int i = 0; i < copyChannels.size(); i++) {
            Logger.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", copyChannels.get(i));
            AiScheduleResponseBean.ChannelBean copyChannelBean = responseData.getChannelInfo().get(copyChannels.get(i));
            // Targets missing from the response are skipped, and types the source channel lacks
            // are left as they are.
            if (copyChannelBean == null) {
                continue;
            }

            for (int j = 0; j < copyChannelBean.getCategory().size(); j++) {
                for (int index = 0; index < categoryBeanList.size(); index ++) {
                    if (copyChannelBean.getCategory().get(j).getScheduleType().equals(categoryBeanList.get(index).getScheduleType())) {
                        copyChannelBean.getCategory().get(j).setWeek(DeepCopyUtils.copy(categoryBeanList.get(index)).getWeek());
                    }
                }
            }
        }

        // Renders the current type again so that the screen picks up any change made to the
        // current channel by the copy.
        if (currentChannelData.getCategory().get(scheduleTypeList.getValue().indexOf(scheduleType)).getMutexTypeBetweenChannel() != null) {
            initThermalScheduleData(currentChannelData.getCategory().get(scheduleTypeList.getValue().indexOf(scheduleType)), currentChannelData.getCategory().get(scheduleTypeList.getValue().indexOf(scheduleType)).getMutexTypeBetweenChannel());
        } else {
            initScheduleData(currentChannelData.getCategory().get(scheduleTypeList.getValue().indexOf(scheduleType)));
        }
    }
    /**
     * position is checked against the device's channel count and then used as an index into
     * channelList.
     */
    public void selectChannel(int position) {
        if (position < 0 || position >= device.getChannelList().size()) {
            Logger.e(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.e(TAG, "selectChannel position is ==>>>" + position);
        // Choosing the channel already shown changes nothing and posts no new view data.
        if (position == currentChannelIndex) {
            Logger.e(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        currentChannelIndex = position;
        initView();
    }
    /**
     * Posts the grid for one category together with a mask of the slots used by its mutually
     * exclusive types on the same channel.
     */
    private void initScheduleData(AiScheduleResponseBean.ChannelBean.CategoryBean currentWeekBean) {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = currentWeekBean.getWeek();
        List<List<Integer>> times = new ArrayList<>();

        for (int i = 0; i < weekList.size(); i ++) {
            times.add(weekList.get(i).getTime());
        }

        List<List<Integer>> mutexTimes = new ArrayList<>();
        List<List<Integer>> mutexTimes2 = new ArrayList<>();
        // With no mutex types the mask is all zeros and has the same size as each day's grid.
        if (currentWeekBean.getMutexType() == null || currentWeekBean.getMutexType().size() <= 0) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < times.size(); i ++) {
                list.clear();
                for (int j = 0; j < times.get(i).size(); j ++) {
                    list.add(0);
                }

                mutexTimes.add(list);
            }
        } else {
            // Every category named in mutexType is copied row by row; the first match becomes the
            // mask and later matches mark a slot as 1 wherever they hold 1, so day 0 rows [1,0,0]
            // and [0,0,1] give [1,0,1].
            for (int i = 0; i < currentWeekBean.getMutexType().size(); i++) {
                for (int j = 0; j < currentChannelData.getCategory().size(); j++) {
                    if (currentWeekBean.getMutexType().get(i).equals(currentChannelData.getCategory().get(j).getScheduleType())) {
                        AiScheduleResponseBean.ChannelBean.CategoryBean mutexChannelData = currentChannelData.getCategory().get(j);
                        mutexTimes2.clear();
                        for (int k = 0; k < mutexChannelData.getWeek().size(); k++) {
                            List<Integer> t1 = new ArrayList<>();
                            for (int l = 0; l < mutexChannelData.getWeek().get(k).getTime().size(); l++) {
                                t1.add(mutexChannelData.getWeek().get(k).getTime().get(l));
                            }
                            mutexTimes2.add(t1);
                        }
                        if (mutexTimes.size() > 0) {
                            for (int n = 0; n < mutexTimes2.size(); n++) {
                                for (int m = 0; m < mutexTimes2.get(n).size(); m++) {
                                    if (mutexTimes2.get(n).get(m) == 1) {
                                        mutexTimes.get(n).set(m, 1);
                                    }
                                }
                            }
                        } else {
                            for (int n = 0; n < mutexTimes2.size(); n ++) {
                                mutexTimes.add(mutexTimes2.get(n));
                            }
                        }
                    }
                }
            }
        }

        // The grid colour depends only on the schedule type of the category.
        int typeColor = ScheduleUtils.getScheduleTypeColor(currentWeekBean.getScheduleType());
        ScheduleViewData scheduleViewData = new ScheduleViewData(times, typeColor);
        MutexScheduleData mutexScheduleData = new MutexScheduleData(mutexTimes);
        aiScheduleData.setValue(scheduleViewData);
        // The mask is posted only when it has rows; the schedule grid is always posted.
        if (mutexTimes.size() > 0) {
            aiMutexTypeScheduleData.setValue(mutexScheduleData);
        }
    }

    /**
     * Works like initScheduleData, but also marks as busy the slots that the listed types hold on
     * other channels.
     */
    private void initThermalScheduleData(AiScheduleResponseBean.ChannelBean.CategoryBean currentWeekBean, List<AiScheduleResponseBean.ChannelBean.CategoryBean.MutexTypeBetweenChannel> mutexTypeBetweenChannels) {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = currentWeekBean.getWeek();
        List<List<Integer>> times = new ArrayList<>();

        for (int i = 0; i < weekList.size(); i ++) {
            times.add(weekList.get(i).getTime());
        }

        List<List<Integer>> mutexTimes = new ArrayList<>();
        List<List<Integer>> mutexTimes2 = new ArrayList<>();
        if (currentWeekBean.getMutexType() == null || currentWeekBean.getMutexType().size() <= 0) {
            for (int i = 0; i < times.size(); i ++) {
                // A new list is made for each day, so every row of the zero mask is a separate
                // object.
                List<Integer> list = new ArrayList<>();
                for (int j = 0; j < times.get(i).size(); j ++) {
                    list.add(0);
                }

                mutexTimes.add(list);
            }
        } else {
            for (int i = 0; i < currentWeekBean.getMutexType().size(); i++) {
                for (int j = 0; j < currentChannelData.getCategory().size(); j++) {
                    if (currentWeekBean.getMutexType().get(i).equals(currentChannelData.getCategory().get(j).getScheduleType())) {
                        AiScheduleResponseBean.ChannelBean.CategoryBean mutexChannelData = currentChannelData.getCategory().get(j);
                        mutexTimes2.clear();
                        for (int k = 0; k < mutexChannelData.getWeek().size(); k++) {
                            List<Integer> t1 = new ArrayList<>();
                            for (int l = 0; l < mutexChannelData.getWeek().get(k).getTime().size(); l++) {
                                t1.add(mutexChannelData.getWeek().get(k).getTime().get(l));
                            }
                            mutexTimes2.add(t1);
                        }
                        if (mutexTimes.size() > 0) {
                            for (int n = 0; n < mutexTimes2.size(); n++) {
                                for (int m = 0; m < mutexTimes2.get(n).size(); m++) {
                                    if (mutexTimes2.get(n).get(m) == 1) {
                                        mutexTimes.get(n).set(m, 1);
                                    }
                                }
                            }
                        } else {
                            for (int n = 0; n < mutexTimes2.size(); n ++) {
                                mutexTimes.add(mutexTimes2.get(n));
                            }
                        }
                    }
                }
            }
        }

        // Merge in the schedules of the mutually exclusive types on other channels
        if (mutexTypeBetweenChannels != null) {
            // Each entry names another channel and its mutex types; matching categories there are
            // merged with a bitwise OR, so an own value of 0 and another channel's value of 1 give
            // 1.
            for (int i = 0; i < mutexTypeBetweenChannels.size(); i ++) {
                for (int j = 0; j < mutexTypeBetweenChannels.get(i).getMutexType().size(); j ++) {
                    // The channel bean is looked up in responseData, so the merge reflects unsaved
                    // edits made to that channel.
                    AiScheduleResponseBean.ChannelBean channelBean = responseData.getChannelInfo().get(mutexTypeBetweenChannels.get(i).getChannel());
                    for (int p = 0; p < channelBean.getCategory().size(); p ++) {
                        if (mutexTypeBetweenChannels.get(i).getMutexType().get(j).equals(channelBean.getCategory().get(p).getScheduleType())) {
                            for (int k = 0; k < channelBean.getCategory().get(p).getWeek().size(); k ++) {
                                for (int l = 0; l < channelBean.getCategory().get(p).getWeek().get(k).getTime().size(); l ++) {
                                    mutexTimes.get(k).set(l, mutexTimes.get(k).get(l) | channelBean.getCategory().get(p).getWeek().get(k).getTime().get(l));
                                }
                            }
                        }
                    }
                }
            }
        }

        // The same colour lookup and conditional mask post as in initScheduleData, now applied to
        // the mask with the cross-channel slots merged in.
        int typeColor = ScheduleUtils.getScheduleTypeColor(currentWeekBean.getScheduleType());
        ScheduleViewData scheduleViewData = new ScheduleViewData(times, typeColor);
        MutexScheduleData mutexScheduleData = new MutexScheduleData(mutexTimes);
        aiScheduleData.setValue(scheduleViewData);
        if (mutexTimes.size() > 0) {
            aiMutexTypeScheduleData.setValue(mutexScheduleData);
        }
    }
}
