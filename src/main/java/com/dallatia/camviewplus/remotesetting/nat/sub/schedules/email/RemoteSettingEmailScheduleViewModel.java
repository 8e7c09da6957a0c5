/*
 * Loads, holds and saves the e-mail schedule data for every channel the device offers. A load is
 * two chained requests: the range supplies the channel keys, then one data request fetches all
 * those channels at once. The reply becomes pageData, and a deep copy becomes originalData, the
 * baseline for change checks. Only one channel and one schedule type are shown at a time, tracked
 * by an index into supportChannelIds and a type string. Grid edits and copies change pageData in
 * place, and a save sends a copy of it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.EmailScheduleApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import schedule.ScheduleUtils;
import schedule.ScheduleViewData;

/**
 * The e-mail schedule page of a device (/API/Schedules/Email/): the channels the range offers, for
 * the chosen channel one weekly schedule per schedule type, edited on the grid, copied to other
 * channels and saved to the device.
 * Order of a load: range (the channels) -> schedule data of those channels -> the chosen channel.
 */
public class RemoteSettingEmailScheduleViewModel extends BaseRemoteSettingViewModel<EmailScheduleResponseBean> {

    /** Index into supportChannelIds (the range's channel keys). */
    private int selectedChannelIndex = 0;
    /**
     * The schedule type shown; it is kept across reloads and channel changes while the new channel
     * still has it.
     */
    private String selectedScheduleType;
    /**
     * Replaced on every successful range load; its order follows the range reply's channel key
     * set.
     */
    private List<String> supportChannelIds = new ArrayList<>();

    /**
     * SingleLiveEvent values go to observers once rather than being replayed as sticky state.
     */
    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleViewData> emailScheduleData = new SingleLiveEvent<>();

    public RemoteSettingEmailScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Without a device login no request can be made, so the page goes straight to the failure
        // dialog.
        if (device == null || device.getApiLoginInfo() == null) {
            loadFailed.setValue(true);
            return;
        }
        loading.setValue(true);
        // The loading flag stays on after a good range reply and is only cleared when the
        // following data query ends.
        compositeDisposable.add(EmailScheduleApi.getEmailSchedulePageRange(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!"success".equals(response.getResult()) || response.getData() == null
                            || response.getData().getChannelInfo() == null || response.getData().getChannelInfo().isEmpty()) {
                        loading.setValue(false);
                        loadFailed.setValue(true);
                        return;
                    }
                    supportChannelIds = new ArrayList<>(response.getData().getChannelInfo().keySet());
                    // A reload may return fewer channels, for example index 3 with two channels,
                    // so the index falls back to 0 and never points past the list.
                    if (selectedChannelIndex >= supportChannelIds.size()) {
                        selectedChannelIndex = 0;
                    }
                    spinnerChannelList.setValue(supportChannelIds);
                    queryEmailScheduleData();
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    private void queryEmailScheduleData() {
        EmailScheduleRequestBean ask = new EmailScheduleRequestBean();
        // The request asks for every supported channel at once, so switching channels and copying
        // need no further requests.
        ask.setChannel(supportChannelIds);
        ApiRequest<EmailScheduleRequestBean> request = new ApiRequest<>();
        request.setData(ask);
        compositeDisposable.add(EmailScheduleApi.getEmailScheduleData(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if (!"success".equals(response.getResult()) || response.getData() == null
                            || response.getData().getChannelInfo() == null) {
                        loadFailed.setValue(true);
                        return;
                    }
                    pageData = response.getData();
                    // The deep copy keeps later in-place edits of pageData from reaching the
                    // baseline.
                    originalData = DeepCopyUtils.copy(pageData);
                    initView();
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    /** Shows the chosen channel: its schedule types as tabs and the chosen type's week grid. */
    private void initView() {
        List<ScheduleBean> schedules = currentSchedules();
        if (schedules == null || schedules.isEmpty()) {
            loadFailed.setValue(true);
            return;
        }
        List<String> types = new ArrayList<>();
        for (ScheduleBean schedule : schedules) {
            types.add(schedule.getScheduleType());
        }
        // A type missing from the new channel, for example "B" when the types are ["A","C"], falls
        // back to the first type, "A".
        if (selectedScheduleType == null || !types.contains(selectedScheduleType)) {
            selectedScheduleType = types.get(0);
        }
        // The tabs are posted before the grid data, so the fragment builds the tabs and then
        // paints the grid of the selected type.
        scheduleTypeList.setValue(types);
        showSchedule(schedules.get(types.indexOf(selectedScheduleType)));
    }

    private List<ScheduleBean> currentSchedules() {
        // Returns null before the first load or when the chosen channel key has no entry.
        EmailScheduleResponseBean.ChannelSchedule channel = pageData == null ? null
                : pageData.getChannelInfo().get(supportChannelIds.get(selectedChannelIndex));
        return channel == null ? null : channel.getSchedule();
    }

    private void showSchedule(ScheduleBean schedule) {
        List<List<Integer>> timeList = new ArrayList<>();
        // Each WeekBean's time list becomes one row of timeList, in the order of getWeek().
        for (ScheduleBean.WeekBean week : schedule.getWeek()) {
            timeList.add(week.getTime());
        }
        emailScheduleData.setValue(new ScheduleViewData(timeList, ScheduleUtils.getScheduleTypeColor(schedule.getScheduleType())));
    }

    private ScheduleBean getCurrentSchedule() {
        List<ScheduleBean> schedules = currentSchedules();
        if (schedules != null) {
            for (ScheduleBean schedule : schedules) {
                // Finds the bean by type string; the first match wins if a type repeats.
                if (schedule.getScheduleType().equals(selectedScheduleType)) {
                    return schedule;
                }
            }
        }
        return null;
    }

    /** The spinner's choice (an index into the channel list). */
    public void selectChannel(int position) {
        // Out-of-range positions and the current position are ignored, so a repeated spinner
        // callback does not rebuild the tabs.
        if (position < 0 || position >= supportChannelIds.size() || position == selectedChannelIndex) {
            return;
        }
        selectedChannelIndex = position;
        initView();
    }

    /** The tab's choice (a schedule type of the current channel). */
    public void selectScheduleType(String scheduleType) {
        selectedScheduleType = scheduleType;
        ScheduleBean schedule = getCurrentSchedule();
        // An unknown type leaves the grid showing the previous schedule.
        if (schedule != null) {
            showSchedule(schedule);
        }
    }

    /** The grid was edited: row i of the grid becomes the times of day i of the chosen type. */
    public void updateEmailScheduleData(List<List<Integer>> grid) {
        ScheduleBean schedule = getCurrentSchedule();
        if (schedule == null) {
            return;
        }
        List<ScheduleBean.WeekBean> weeks = schedule.getWeek();
        // Bounded by both sizes, so extra grid rows or extra days are left as they are.
        for (int i = 0; i < weeks.size() && i < grid.size(); i++) {
            weeks.get(i).setTime(grid.get(i));
        }
    }

    /** The channels a schedule can be copied between (the range's channels). */
    public ArrayList<String> getSupportChannelIds() {
        // Returns a copy, so a caller that changes the list cannot alter the view model's channel
        // order.
        return new ArrayList<>(supportChannelIds);
    }

    /** Copies the schedules of one channel to the chosen channels (ParameterCopyActivity's result). */
    public void copy(String fromChannel, List<String> toChannels) {
        // No copy happens before the page is loaded or when the source channel has no data.
        if (pageData == null || pageData.getChannelInfo().get(fromChannel) == null) {
            return;
        }
        for (String channel : toChannels) {
            // The source itself and channels missing from the page data are skipped; each target
            // gets its own deep copy, so a later edit of one channel does not change another.
            if (!channel.equals(fromChannel) && pageData.getChannelInfo().containsKey(channel)) {
                pageData.getChannelInfo().put(channel, DeepCopyUtils.copy(pageData.getChannelInfo().get(fromChannel)));
            }
        }
    }

    public boolean checkEmailScheduleDataChanged() {
        // Compares the current data with the baseline through equals; before any load it reports
        // no change.
        return pageData != null && !pageData.equals(originalData);
    }

    public void saveEmailScheduleData() {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        // A copy is sent so that edits made while the request runs stay out of the data that
        // becomes the new baseline.
        EmailScheduleResponseBean sent = DeepCopyUtils.copy(pageData);
        ApiRequest<EmailScheduleResponseBean> request = new ApiRequest<>();
        request.setData(sent);
        compositeDisposable.add(EmailScheduleApi.setEmailScheduleData(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        // Only a successful save moves the baseline, so a failed save still counts
                        // as unsaved.
                        originalData = sent;
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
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

    public MutableLiveData<ScheduleViewData> getEmailScheduleData() {
        return emailScheduleData;
    }
}
