/*
 * Loads, edits and saves per-channel intelligent detection schedules for a remote device, and
 * hands them to the view through LiveData events. initData starts a two-step chain. The range
 * query fills scheduleRangeMap and supportChannelIds. The schedule query then stores pageData with
 * a copied originalData and calls initView, which resolves the channel at selectedChannelIndex and
 * the selected schedule type and publishes the grid. Grid edits are written into the current
 * channel's week beans, and channel or type switches re-run initView or initScheduleData. Saving
 * rebuilds the channel map from supportChannelIds, and change detection compares pageData with
 * originalData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleResponseBean;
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

import schedule.ScheduleUtils;
import schedule.ScheduleViewData;

import logging.Logger;

/**
 * pageData and originalData are inherited from the base class and hold
 * IntelligentScheduleResponseBean values here. loadingLiveData, loadFailed, successLiveData and
 * saveSuccessLiveData are the inherited status events.
 */
public class IntelligentScheduleViewModel extends BaseRemoteSettingViewModel<IntelligentScheduleResponseBean> {

    private static final String LOG_TAG = "IntelligentScheduleViewModel";

    /**
     * Index into supportChannelIds; initView, getCurrentChannel and saveIntelligentScheduleData
     * all read the channel id at this position.
     */
    private int selectedChannelIndex = 0;
    /**
     * Null until the first initView, which picks the first category's type and emits
     * scheduleTypeList. Later initView calls keep the type already chosen.
     */
    private String selectedScheduleType;
    private IntelligentScheduleResponseBean.ChannelBean currentChannelBean;
    /**
     * Keyed by channel id and filled from the range response. The order in which its keys are
     * iterated becomes the order of supportChannelIds and of the spinner.
     */
    private Map<String, IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean> scheduleRangeMap;
    // 用来展示Spinner的数据
    private List<String> supportChannelIds = new ArrayList<>();

    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupportScheduleSetting = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleViewData> intelligentScheduleData = new SingleLiveEvent<>();

    /**
     * Scope passed to CopyChannelHelper when asking which channels can receive a copied schedule.
     */
    private static final String SCOPE_ALL = "all";

    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();

    public IntelligentScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 通过TableType获取当前选择对应的WeekBean
     *
     * @return 返回对应的WeekBean
     */
    private List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        // Stays null when no category matches selectedScheduleType. If several categories match,
        // the loop does not break, so the last match wins.
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> res = null;
        // 进行校验
        for (int i = 0; i < currentChannelBean.getCategory().size(); ++i) {
            if (currentChannelBean.getCategory().get(i).getScheduleType().equals(selectedScheduleType)) {
                res = currentChannelBean.getCategory().get(i).getWeek();
            }
        }
        return res;
    }


    /**
     * 初始化日程表
     *
     * @param currentCategoryBean IntelligentScheduleResponseBean.ChannelBean.CategoryBean
     */
    private void initScheduleData(IntelligentScheduleResponseBean.ChannelBean.CategoryBean currentCategoryBean) {
        //取出Data中的TimeList数据
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = currentCategoryBean.getWeek();
        // One inner list per week bean, kept in week-bean order, so row i of the grid belongs to
        // week bean i.
        List<List<Integer>> timeList = new ArrayList<>();
        for (int i = 0; i < weekBeanList.size(); i++) {
            timeList.add(weekBeanList.get(i).getTime());
        }
        // 解析ColorID
        int tableColor = ScheduleUtils.getScheduleTypeColor(currentCategoryBean.getScheduleType());
        // The grid colour depends only on the schedule type, so switching types can change the
        // colour even on the same channel.
        ScheduleViewData sData = new ScheduleViewData(timeList, tableColor);
        intelligentScheduleData.setValue(sData);
    }

    private void initView() {
        // A missing channel map and a missing entry for the selected id both end in loadFailed
        // rather than an empty grid.
        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }
        // Looked up by id, because pageData's channel map is keyed by the same ids that came from
        // the range query.
        currentChannelBean = pageData.getChannelInfo().get(supportChannelIds.get(selectedChannelIndex));
        if (currentChannelBean == null) {
            loadFailed.setValue(true);
            return;
        }
        // 初始化返回了ChannelInfoBean
        List<String> tempTableTypeList = new ArrayList<>();
        for (IntelligentScheduleResponseBean.ChannelBean.CategoryBean category : currentChannelBean.getCategory()) {
            tempTableTypeList.add(category.getScheduleType());
        }
        // 触发tableType更新事件
        if (selectedScheduleType == null) {
            // On first load the view also receives the list of types. On later channel switches
            // only the grid is re-emitted and the type list shown stays the old one.
            selectedScheduleType = tempTableTypeList.get(0);
            scheduleTypeList.setValue(tempTableTypeList);   // 设置视图层TableType数据
        } else {
            // Keeps the previous type. The lookup expects the new channel to offer it, because
            // indexOf gives -1 otherwise and get then throws. Example: types [A, B] with B
            // selected resolve to index 1, which keeps B.
            selectedScheduleType = tempTableTypeList.get(tempTableTypeList.indexOf(selectedScheduleType));
        }
        // 初始化日程表
        if (currentChannelBean.getCategory() != null) {
            // tempTableTypeList was built in category order, so the index of the type in it is
            // also the index of that category.
            IntelligentScheduleResponseBean.ChannelBean.CategoryBean scheduleBean = currentChannelBean.getCategory().get(tempTableTypeList.indexOf(selectedScheduleType));
            initScheduleData(scheduleBean);
        }
        // 判断当前的Channel是否支持Copy
        IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = scheduleRangeMap.get(supportChannelIds.get(selectedChannelIndex));
        // Copy is offered only when the range entry has categories and more than one channel can
        // receive a copy. For example, if the current channel is the only one returned, there is
        // no target.
        if (channelBean == null || channelBean.getItems().getCategory() == null) {
            // 不支持复制功能
            currentChannelSupportCopy.setValue(false);
        } else {
            // 支持复制功能
            if (getSupportCopyChannels().size() > 1) {
                currentChannelSupportCopy.setValue(true);
            } else {
                currentChannelSupportCopy.setValue(false);
            }
        }
    }

    /**
     * 检查布防时间是否被修改过
     *
     * @return true 布防时间被修改      false  布防时间没有被修改
     */
    public boolean checkIntelligentScheduleDataChanged() {
        // This relies on the response bean's equals comparing content, since originalData is a deep
        // copy and is never the same object.
        return !pageData.equals(originalData);
    }

    /**
     * 复制一个通道的参数到其他的通道
     *
     * @param selectedChannel 所选择的制定复制的通道
     * @param selectedScopes  要复制的通道列表
     */
    public void copyChannelScheduleParams(String selectedChannel, List<String> selectedScopes) {
        // An empty channel id or an empty scope list returns with no change. selectedScopes itself
        // must not be null, since size() is called on it.
        if (StringUtils.isEmpty(selectedChannel) || selectedScopes.size() <= 0) {
            return;
        }
        Logger.d(LOG_TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", selectedChannel);
        // The source channel is resolved by id from the live pageData, so unsaved edits to it are
        // copied too.
        IntelligentScheduleResponseBean.ChannelBean selectedChannelBean = pageData.getChannelInfo().get(selectedChannel);
        if (selectedChannelBean == null) {
            Logger.e(LOG_TAG, "copyChannelScheduleParams is null");
            return;
        }
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean> selectedChannelParamsList = selectedChannelBean.getCategory();
        for (int i = 0; i < selectedScopes.size(); i++) {
            Logger.d(LOG_TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", selectedScopes.get(i));
            IntelligentScheduleResponseBean.ChannelBean currentChannelBean = pageData.getChannelInfo().get(selectedScopes.get(i));
            if (currentChannelBean != null) {
                // Each target receives its own result of DeepCopyUtils.copy, not the source list
                // itself. Target ids absent from pageData are skipped with no log.
                currentChannelBean.setCategory(DeepCopyUtils.copy(selectedChannelParamsList));
            }
        }
        // 复制完成后刷新当前通道的日程表
        initScheduleData(currentChannelBean.getCategory().get(scheduleTypeList.getValue().indexOf(selectedScheduleType)));
    }

    /**
     * Returns the id at selectedChannelIndex. The empty string comes back only when
     * supportChannelIds is null.
     */
    public String getCurrentChannel() {
        if (supportChannelIds == null) {
            return "";
        }
        return supportChannelIds.get(selectedChannelIndex);
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    public MutableLiveData<ScheduleViewData> getIntelligentScheduleData() {
        return intelligentScheduleData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportScheduleSetting;
    }

    /**
     * 获取当前时间表可选类型列表
     *
     * @return scheduleTypeList
     */
    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    /**
     * 获取用来展示到Spinner上的数据
     *
     * @return spinnerChannelList
     */
    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    /**
     * 获取当前支持复制的通道列表
     *
     * @return res
     */
    public List<String> getSupportCopyChannels() {
        // Both guards return an empty list until initView has set currentChannelBean.
        if (supportChannelIds == null) {
            return Collections.emptyList();
        }
        if (currentChannelBean == null) {
            return Collections.emptyList();
        }
        // Asks about every supported channel with SCOPE_ALL, so the result can include the current
        // channel, which is why initView requires more than one entry.
        return CopyChannelHelper.getSupportCopyChannelList(device, SCOPE_ALL, supportChannelIds);
    }

    /**
     * 使用 IntelligentScheduleRangeBean 的Map数据来展示可选Channel列表
     *
     * @return res
     */
    public List<String> getSupportIntelligentScheduleChannelList() {
        // Builds a fresh list of the range map's keys, empty when the map is null. The caller
        // stores it as supportChannelIds.
        List<String> res = new ArrayList<>();
        if (scheduleRangeMap == null) {
            return res;
        }
        for (Map.Entry<String, IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : scheduleRangeMap.entrySet()) {
            res.add(entry.getKey());
        }
        return res;
    }

    /**
     * 主入口，查询设备是否支持布防时间功能
     */
    @Override
    public void initData() {
        // Without a device or its login info no query is made, so none of the LiveData events
        // fire.
        if (device == null) {
            Logger.e(LOG_TAG, "Device is null , please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        // 多层级的触发顺序如下    queryIntelligentScheduleRangeData() --> queryIntelligentScheduleData() --> initView()
        queryIntelligentScheduleRangeData(false);
    }

    /**
     * 查询布防时间范围数据,在加载结束后需要隐藏全局的请求加载框
     *
     * @param showDialog 是否显示请求加载框
     */
    public void queryIntelligentScheduleRangeData(boolean showDialog) {
        // Turned off on the failure paths here, or by the schedule query's onError or onComplete
        // once the chain reaches it.
        loadingLiveData.setValue(true);
        LicensePlateApi.getIntelligentScheduleRange(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<IntelligentScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<IntelligentScheduleRangeBean> response) {
                        // A missing result or missing data is handled like a network error.
                        // showDialog decides whether the failure shows up as successLiveData false
                        // or as loadFailed.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (showDialog) {
                                successLiveData.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            // 先获取当前机器的布防时间范围
                            scheduleRangeMap = response.getData().getChannelInfo().getItems();
                            if (scheduleRangeMap == null) {
                                Logger.e(LOG_TAG, "Intelligent Schedule Range info is null!!!");
                            }
                            supportChannelIds = getSupportIntelligentScheduleChannelList();
                            // 判断当前设备是否支持布防时间功能
                            if (supportChannelIds.size() == 0) {
                                // 设备并不支持布防时间功能，因此没有通道可以设置布防时间
                                noChannelSupportScheduleSetting.setValue(true);
                                // No schedule query is made when no channel supports scheduling.
                                return;
                            } else {
                                noChannelSupportScheduleSetting.setValue(false);
                            }
                            // Emitted before the schedule query, so spinner positions line up with
                            // indexes into supportChannelIds.
                            spinnerChannelList.setValue(supportChannelIds);
                            // 获取Device的智能布防时间数据
                            queryIntelligentScheduleData(showDialog);
                        } else {
                            // A non-null result other than "success" counts as a failed load
                            // whatever showDialog is.
                            loadFailed.setValue(true);
                            Logger.e(LOG_TAG, "Intelligent Schedule Range Query Failed!!!");
                            return;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingLiveData.setValue(false);
                        if (showDialog) {
                            successLiveData.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryIntelligentScheduleData(boolean showDialog) {
        LicensePlateApi.getIntelligentSchedule(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<IntelligentScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<IntelligentScheduleResponseBean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loadingLiveData.setValue(false);
                            if (showDialog) {
                                successLiveData.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            // pageData is replaced as a whole, and initView below resolves
                            // currentChannelBean again from it.
                            pageData = response.getData();
                            // Baseline for checkIntelligentScheduleDataChanged, taken right after
                            // loading and replaced again when saving.
                            originalData = DeepCopyUtils.copy(pageData);
                            // 准备基础参数--->>> 初始化整个页面的数据
                            initView();
                            if (showDialog) {
                                successLiveData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        loadingLiveData.setValue(false);
                        if (showDialog) {
                            successLiveData.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On the success path this is where the loading indicator started by the
                        // range query ends.
                        loadingLiveData.setValue(false);
                    }
                });
    }

    /**
     * needRequestAgain is only passed on through saveSuccessLiveData after a successful save.
     */
    public void saveIntelligentScheduleData(boolean needRequestAgain) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingLiveData.setValue(true);
        ApiRequest<IntelligentScheduleResponseBean> dataBeanApiRequest = new ApiRequest<>();
        // Sized to the number of supported channels, since exactly one entry is put per id.
        Map<String, IntelligentScheduleResponseBean.ChannelBean> finalizeData = new HashMap<>(supportChannelIds.size());
        String currentChannelId = supportChannelIds.get(selectedChannelIndex);
        for (int i = 0; i < supportChannelIds.size(); i++) {
            if (supportChannelIds.get(i).equals(currentChannelId)) {
                // currentChannelBean was read from pageData's map, so edits made through
                // updateIntelligentScheduleData are the ones sent.
                finalizeData.put(currentChannelId, currentChannelBean);
            } else {
                finalizeData.put(supportChannelIds.get(i), pageData.getChannelInfo().get(supportChannelIds.get(i)));
            }
        }
        // The outgoing channel map holds only the ids in supportChannelIds, so channels missing
        // from the range map are dropped from both pageData and the request. A HashMap keeps
        // no particular key order.
        pageData.setChannelInfo(finalizeData);
        dataBeanApiRequest.setData(pageData);
        // The baseline is reset as soon as the request is built, before the device answers.
        originalData = DeepCopyUtils.copy(pageData);

        LicensePlateApi.setIntelligentSchedule(context, dataBeanApiRequest, device.getApiLoginInfo())
                .subscribe(dataBeanApiResponse -> {
                    loadingLiveData.setValue(false);
                    // Loading is cleared before either branch. A failure shows the device's error
                    // code as a toast and does not emit saveSuccessLiveData.
                    if ("success".equals(dataBeanApiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        saveSuccessLiveData.setValue(needRequestAgain);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(dataBeanApiResponse.getErrorCode()));
                    }
                });
    }

    // 当spinner选择改变触发该函数
    public void selectChannel(int position) {
        // Positions outside the bounds checked here are logged and ignored.
        if (position < 0 || position >= device.getChannelList().size()) {
            Logger.e(LOG_TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.e(LOG_TAG, "selectChannel position is ==>>>" + position);
        // Picking the channel already shown does not re-run initView, so the grid is not emitted
        // again.
        if (position == selectedChannelIndex) {
            Logger.e(LOG_TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        selectedChannelIndex = position;
        // selectedScheduleType is kept, so initView looks up the same type on the new channel.
        initView();
    }

    public void selectSubType(String selectedScheduleTable) {
        // Stored even when currentChannelBean is null, so a later initView uses this type. The
        // grid is emitted once for each category whose type matches.
        this.selectedScheduleType = selectedScheduleTable;
        if (currentChannelBean != null) {
            // 进行校验
            for (int i = 0; i < currentChannelBean.getCategory().size(); ++i) {
                if (currentChannelBean.getCategory().get(i).getScheduleType().equals(selectedScheduleTable)) {
                    initScheduleData(currentChannelBean.getCategory().get(i));
                }
            }
        }
    }

    /**
     * finalizeData needs at least one row per week bean. Row i replaces week bean i's time list,
     * and because those beans live inside pageData the change is seen by
     * checkIntelligentScheduleDataChanged and sent by saveIntelligentScheduleData.
     */
    public void updateIntelligentScheduleData(List<List<Integer>> finalizeData) {
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();
        if (getCurrentWeekBean() != null) {
            for (int i = 0; i < weekBeanList.size(); ++i) {
                weekBeanList.get(i).setTime(finalizeData.get(i));
            }
        } else {
            // Reached when no category of the current channel has the selected type, so the edit
            // is dropped.
            Logger.e(LOG_TAG, "获取WeekBeanList为null");
        }
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    /**
     * Carries the needRequestAgain flag from a successful save.
     */
    public MutableLiveData<Boolean> getSaveSuccessLiveData() {
        return saveSuccessLiveData;
    }
}
