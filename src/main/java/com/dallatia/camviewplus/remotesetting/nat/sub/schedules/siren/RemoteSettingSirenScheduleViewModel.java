/*
 * Loads, edits and saves one schedule type of a channel kept in the device's schedule hub.
 * setSchedule must run before initData, because the channel and type drive every request and
 * lookup. A load first checks that the channel's range lists the type, then fetches all of the
 * channel's schedules into pageData and posts the chosen type's week grid. Grid edits change
 * pageData in place. originalData is the baseline that change checks compare against, and a
 * successful save replaces it with what was sent.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.SirenAlarmApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import envelope.ApiRequest;
import logging.Logger;
import schedule.ScheduleUtils;
import schedule.ScheduleViewData;

/**
 * One schedule of a channel that the device keeps in its schedule hub (/API/AlarmConfig/Schedule/):
 * the light, warning light or siren schedule, edited on the week grid and saved to the device.
 * Order of a load: range (the channel's schedule types) -> schedules -> the chosen type's grid.
 */
public class RemoteSettingSirenScheduleViewModel extends BaseRemoteSettingViewModel<DeterrenceScheduleBean> {

    private static final String LOG_TAG = "SirenScheduleViewModel";

    /**
     * Both are set once, from the intent, by setSchedule.
     */
    private String channel;
    private String scheduleType;
    private final MutableLiveData<ScheduleViewData> scheduleData = new SingleLiveEvent<>();

    public RemoteSettingSirenScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /** The channel ("CH1") and the schedule type of the page. */
    public void setSchedule(String channel, String scheduleType) {
        this.channel = channel;
        this.scheduleType = scheduleType;
    }

    @Override
    public void initData() {
        // With no device or login info there is nothing to query, so the failure dialog shows at
        // once.
        if (device == null || device.getApiLoginInfo() == null) {
            Logger.e(LOG_TAG, "no device or no login info for the schedule hub");
            loadFailed.setValue(true);
            return;
        }
        queryScheduleRange();
    }

    /**
     * Each request names only this page's channel, and each call builds a fresh request.
     */
    private ApiRequest<ChannelListRequestBean> channelRequest() {
        ChannelListRequestBean bean = new ChannelListRequestBean();
        bean.setChannel(Collections.singletonList(channel));
        ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        request.setData(bean);
        return request;
    }

    private void queryScheduleRange() {
        // Loading stays on through both queries; querySchedule clears it, and so does every
        // failure path here.
        loading.setValue(true);
        compositeDisposable.add(SirenAlarmApi.getSirenSchedulePageRange(context, channelRequest(), device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The range stays null when the reply is not "success", has no data or has no
                    // entry for this channel, and every such case fails below.
                    DeterrenceScheduleRangeBean.ChannelRange range = !"success".equals(response.getResult()) || response.getData() == null
                            || response.getData().getChannelInfo() == null ? null : response.getData().getChannelInfo().get(channel);
                    // The channel's range names the schedule types its hub keeps.
                    if (range == null || range.getScheduleType() == null || range.getScheduleType().getItems() == null
                            || !range.getScheduleType().getItems().contains(scheduleType)) {
                        loading.setValue(false);
                        loadFailed.setValue(true);
                        return;
                    }
                    querySchedule();
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    private void querySchedule() {
        compositeDisposable.add(SirenAlarmApi.getSirenScheduleData(context, channelRequest(), device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loading ends whatever the reply, because the query chain stops here.
                    loading.setValue(false);
                    if (!"success".equals(response.getResult()) || response.getData() == null) {
                        loadFailed.setValue(true);
                        return;
                    }
                    pageData = response.getData();
                    // A deep copy keeps the baseline apart from pageData, which grid edits change
                    // in place; a shallow copy would make every edit look unchanged.
                    originalData = DeepCopyUtils.copy(pageData);
                    ScheduleBean schedule = getSchedule();
                    if (schedule == null) {
                        loadFailed.setValue(true);
                        return;
                    }
                    // Each week entry becomes one inner list, so a grid with seven day rows needs
                    // seven week entries, in that order.
                    List<List<Integer>> timeList = new ArrayList<>();
                    for (ScheduleBean.WeekBean week : schedule.getWeek()) {
                        timeList.add(week.getTime());
                    }
                    // The grid's colour follows the schedule type and not the channel.
                    scheduleData.setValue(new ScheduleViewData(timeList, ScheduleUtils.getScheduleTypeColor(scheduleType)));
                }, throwable -> {
                    loading.setValue(false);
                    loadFailed.setValue(true);
                }));
    }

    /** The channel's schedule of the page's type, or null. */
    private ScheduleBean getSchedule() {
        // Any missing level of the chain yields null instead of throwing.
        if (pageData == null || pageData.getChannelInfo() == null || pageData.getChannelInfo().get(channel) == null
                || pageData.getChannelInfo().get(channel).getSchedule() == null) {
            return null;
        }
        for (ScheduleBean schedule : pageData.getChannelInfo().get(channel).getSchedule()) {
            // When several schedules share the type, the first in the list wins.
            if (scheduleType.equals(schedule.getScheduleType())) {
                return schedule;
            }
        }
        return null;
    }

    /** The grid was edited: row i of the grid becomes the times of day i. */
    public void updateScheduleData(List<List<Integer>> grid) {
        // The schedule is looked up in pageData itself, so the writes below change the data that
        // save sends.
        ScheduleBean schedule = getSchedule();
        if (schedule == null) {
            Logger.e(LOG_TAG, "no schedule of the page's type");
            return;
        }
        List<ScheduleBean.WeekBean> weeks = schedule.getWeek();
        // Only the rows that both sides have are copied. With 7 weeks and a 6-row grid, day 7
        // keeps its old times, and extra grid rows are dropped.
        for (int i = 0; i < weeks.size() && i < grid.size(); i++) {
            weeks.get(i).setTime(grid.get(i));
        }
    }

    public boolean checkScheduleDataChanged() {
        // Before any load pageData is null, so this reports no change and Back closes at once.
        return pageData != null && !pageData.equals(originalData);
    }

    /** Sends the channel's schedules (every type, the page's one as edited) to the device. */
    public void saveScheduleData() {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        ApiRequest<DeterrenceScheduleBean> request = new ApiRequest<>();
        request.setData(pageData);
        // The copy is taken before the request goes out, so the baseline matches exactly what was
        // sent even if the grid changes pageData while the call runs.
        DeterrenceScheduleBean sent = DeepCopyUtils.copy(pageData);
        compositeDisposable.add(SirenAlarmApi.setSirenScheduleParamsData(context, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        // After a successful save the change check compares against the sent data,
                        // so Back no longer asks to save.
                        originalData = sent;
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        // A failed reply shows the device's error code text; the baseline stays as
                        // it was, so the changes still count as unsaved.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }));
    }

    public MutableLiveData<ScheduleViewData> getScheduleData() {
        return scheduleData;
    }
}
