/*
 * Loads and saves a device's alarm schedules in two requests. The range request gives the channel
 * keys that have alarm schedules. The data request then gives, per channel key, one category per
 * alarm type, each holding a week of time lists. pageData is the live copy the grid edits, and
 * originalData is a deep copy taken on load and after each successful save, so comparing the two
 * tells whether anything is unsaved. The chosen channel index and alarm type survive reloads and
 * channel changes wherever they still fit.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.AlarmScheduleApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import logging.Logger;
import schedule.ScheduleUtils;
import schedule.ScheduleViewData;

/**
 * The alarm schedule page of a device: the channels the range offers, for the chosen channel one
 * weekly schedule per alarm type, edited on the grid and saved to the device.
 * Order of a load: range (the channels) -> schedule data -> the chosen channel's page.
 */
public class RemoteSettingAlarmScheduleViewModel extends BaseRemoteSettingViewModel<AlarmScheduleBean> {

    private static final String LOG_TAG = "AlarmScheduleViewModel";

    /** Index into supportChannelIds (the range's channel keys), not a device channel number. */
    private int selectedChannelIndex = 0;
    /**
     * Kept across channel changes as long as the new channel has the same type.
     */
    private String selectedScheduleType;
    /**
     * Points into pageData rather than a copy, so grid edits made through it change pageData.
     */
    private AlarmScheduleBean.ChannelBean currentChannelBean;
    /**
     * Keys are in the range map's key order, and both the spinner labels and selectedChannelIndex
     * follow this order.
     */
    private List<String> supportChannelIds = new ArrayList<>();

    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleViewData> alarmScheduleData = new SingleLiveEvent<>();

    public RemoteSettingAlarmScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Without login info no request can be made, so the page reports a load failure at once.
        if (device == null || device.getApiLoginInfo() == null) {
            Logger.e(LOG_TAG, "no device or no login info for the alarm schedule");
            loadFailed.setValue(true);
            return;
        }
        queryAlarmScheduleRange();
    }

    private void queryAlarmScheduleRange() {
        // Loading stays on through both requests; it turns off only when the second request ends
        // or either request fails.
        loading.setValue(true);
        compositeDisposable.add(AlarmScheduleApi.getAlarmScheduleRange(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!"success".equals(response.getResult()) || response.getData() == null
                            || response.getData().getChannelInfo() == null) {
                        loading.setValue(false);
                        loadFailed.setValue(true);
                        return;
                    }
                    Map<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> rangeMap = response.getData().getChannelInfo().getItems();
                    // A range without an items map counts as having no channels.
                    supportChannelIds = rangeMap == null ? new ArrayList<>() : new ArrayList<>(rangeMap.keySet());
                    if (supportChannelIds.isEmpty()) {
                        // No channel of the device has an alarm schedule.
                        loading.setValue(false);
                        loadFailed.setValue(true);
                        return;
                    }
                    // If a reload returns fewer channels, selection starts over at the first; for
                    // example, index 3 with two channels becomes 0.
                    if (selectedChannelIndex >= supportChannelIds.size()) {
                        selectedChannelIndex = 0;
                    }
                    // Posted before the schedule data is requested, so the spinner appears while
                    // the second request runs.
                    spinnerChannelList.setValue(supportChannelIds);
                    queryAlarmScheduleData();
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    private void queryAlarmScheduleData() {
        compositeDisposable.add(AlarmScheduleApi.getAlarmSchedule(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if (!"success".equals(response.getResult()) || response.getData() == null) {
                        loadFailed.setValue(true);
                        return;
                    }
                    // originalData must be a deep copy; otherwise edits to pageData's week beans
                    // would show up in it too and no change would ever be seen.
                    pageData = response.getData();
                    originalData = DeepCopyUtils.copy(pageData);
                    initView();
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    /** Shows the chosen channel: its alarm types as tabs and the chosen type's schedule. */
    private void initView() {
        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }
        // The data map is looked up with the range's key, so a channel that is in the range but
        // missing from the data fails the load.
        currentChannelBean = pageData.getChannelInfo().get(supportChannelIds.get(selectedChannelIndex));
        if (currentChannelBean == null || currentChannelBean.getCategory() == null || currentChannelBean.getCategory().isEmpty()) {
            loadFailed.setValue(true);
            return;
        }
        List<String> types = new ArrayList<>();
        for (ScheduleBean category : currentChannelBean.getCategory()) {
            types.add(category.getScheduleType());
        }
        // A type that the newly chosen channel lacks falls back to its first one.
        if (selectedScheduleType == null || !types.contains(selectedScheduleType)) {
            selectedScheduleType = types.get(0);
        }
        scheduleTypeList.setValue(types);
        // indexOf picks the category with that type; if two categories share a type, the first one
        // is shown.
        showSchedule(currentChannelBean.getCategory().get(types.indexOf(selectedScheduleType)));
    }

    private void showSchedule(ScheduleBean category) {
        List<List<Integer>> timeList = new ArrayList<>();
        // One time list per week entry, in the order the category lists them; the fragment turns
        // these into grid rows with ScheduleUtils.listToArray.
        for (ScheduleBean.WeekBean week : category.getWeek()) {
            timeList.add(week.getTime());
        }
        alarmScheduleData.setValue(new ScheduleViewData(timeList, ScheduleUtils.getScheduleTypeColor(category.getScheduleType())));
    }

    /**
     * A linear search by type string. Returns null when nothing is loaded or the type is not among
     * the channel's categories.
     */
    private ScheduleBean getCurrentCategory() {
        if (currentChannelBean == null || currentChannelBean.getCategory() == null) {
            return null;
        }
        for (ScheduleBean category : currentChannelBean.getCategory()) {
            if (category.getScheduleType().equals(selectedScheduleType)) {
                return category;
            }
        }
        return null;
    }

    /** The spinner's choice (an index into the channel list). */
    public void selectChannel(int position) {
        // A repeat of the current position returns early, so re-selecting the same spinner item
        // does not rebuild the tabs.
        if (position < 0 || position >= supportChannelIds.size() || position == selectedChannelIndex) {
            return;
        }
        selectedChannelIndex = position;
        initView();
    }

    /** The tab's choice (an alarm type of the current channel). */
    public void selectScheduleType(String scheduleType) {
        // The type is stored even when no category matches, so the next initView falls back to the
        // channel's first type.
        selectedScheduleType = scheduleType;
        ScheduleBean category = getCurrentCategory();
        if (category != null) {
            showSchedule(category);
        }
    }

    /** The grid was edited: row i of the grid becomes the times of day i of the chosen type. */
    public void updateAlarmScheduleData(List<List<Integer>> schedule) {
        ScheduleBean category = getCurrentCategory();
        if (category == null) {
            Logger.e(LOG_TAG, "no schedule of the chosen type");
            return;
        }
        List<ScheduleBean.WeekBean> weeks = category.getWeek();
        // Bounded by both sizes, so extra grid rows or extra week entries are left as they are.
        for (int i = 0; i < weeks.size() && i < schedule.size(); i++) {
            weeks.get(i).setTime(schedule.get(i));
        }
    }

    public boolean checkAlarmScheduleDataChanged() {
        // Nothing loaded counts as unchanged, so back closes the page directly. The comparison is
        // against the copy from the last load or successful save.
        return pageData != null && !pageData.equals(originalData);
    }

    public void saveAlarmScheduleData() {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        ApiRequest<AlarmScheduleBean> request = new ApiRequest<>();
        // The request carries pageData itself, with every channel, not only the one shown.
        request.setData(pageData);
        // A snapshot taken at send time that becomes originalData on success, so edits made while
        // the request is running still count as unsaved.
        AlarmScheduleBean sent = DeepCopyUtils.copy(pageData);
        compositeDisposable.add(AlarmScheduleApi.setAlarmSchedule(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        originalData = sent;
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        // A refusal from the device shows the message for its error code;
                        // originalData stays unchanged, so the edits remain unsaved.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }));
    }

    public int getSelectedChannelIndex() {
        return selectedChannelIndex;
    }

    public String getSelectedScheduleType() {
        return selectedScheduleType;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    public MutableLiveData<ScheduleViewData> getAlarmScheduleData() {
        return alarmScheduleData;
    }
}
