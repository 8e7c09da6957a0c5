/*
 * Builds the alarm schedule calls by appending Range, Get or Set to one base path. Each call hands
 * that path, the login info and the expected bean class to ApiPageHelper, which returns an
 * Observable of the typed reply.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import io.reactivex.Observable;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * The alarm schedule endpoints (the device page "schedules_alarm"): range, read and write.
 */
public class AlarmScheduleApi {

    /**
     * The trailing slash is needed: "/API/Schedules/Alarm/" + "Range" gives
     * "/API/Schedules/Alarm/Range".
     */
    private static final String alarmSchedulePath = "/API/Schedules/Alarm/";

    public static Observable<ApiResponse<AlarmScheduleRangeBean>> getAlarmScheduleRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, alarmSchedulePath + "Range", AlarmScheduleRangeBean.class);
    }

    public static Observable<ApiResponse<AlarmScheduleBean>> getAlarmSchedule(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, alarmSchedulePath + "Get", AlarmScheduleBean.class);
    }

    /**
     * Writes the schedule held in request; the reply is typed as ResponseData rather than a
     * schedule, and AlarmScheduleBean.class is passed alongside, matching the request's payload
     * type.
     */
    public static Observable<ApiResponse<ResponseData>> setAlarmSchedule(Context context, ApiRequest<AlarmScheduleBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, alarmSchedulePath + "Set", request, AlarmScheduleBean.class);
    }
}
