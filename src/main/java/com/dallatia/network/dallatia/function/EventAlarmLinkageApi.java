/*
 * Wraps three event-detection alarm-linkage endpoints as RxJava Observables: the allowed ranges,
 * the current settings and saving the settings. Each method puts its argument into an ApiRequest
 * envelope and serializes it with the shared Gson from GsonUtils. It then builds the URL from the
 * login info and a path, and passes the URL, session cookie, token and body to the ApiImpl
 * singleton's loadData, which parses the reply into the generic ApiResponse type it is given.
 * getData returns an EventAlarmLinkageRequest, which is the type setData takes, so a fetched bean
 * can be edited and sent back. The methods keep no state, so they may be called in any order.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;
import android.util.Log;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * @Description: 人工智能-->事件侦测-->报警联动
 */
public class EventAlarmLinkageApi {

    /**
     * The three paths differ only in their last segment, which picks the server action: Range, Get
     * or Set.
     */
    private static final String ALARM_LINKAGE_RANGE_PATH = "/API/Event/AlarmLinkage/Range";
    private static final String ALARM_LINKAGE_GET_PATH = "/API/Event/AlarmLinkage/Get";
    private static final String ALARM_LINKAGE_SET_PATH = "/API/Event/AlarmLinkage/Set";


    /**
     * Fetches the current linkage settings for the event described by data. The body string is
     * built when this method runs, so later changes to data do not alter what is posted.
     */
    public static Observable<ApiResponse<EventAlarmLinkageRequest>> getData(
            Context context, EventSettingData data, ApiLoginInfo loginInfo) {
        ApiRequest<EventSettingData> request = new ApiRequest<>();
        request.setData(data);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Log.e("morgan","getData: "+postData);

        // The anonymous TypeToken subclass keeps the full generic type, so Gson can rebuild an
        // ApiResponse holding an EventAlarmLinkageRequest. A plain class literal would lose the
        // type argument to erasure.
        Type type = new TypeToken<ApiResponse<EventAlarmLinkageRequest>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, ALARM_LINKAGE_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Uses the same envelope, cookie and token as getData, but posts to the Range path and parses
     * the limits into EventAlarmLinkageRange.
     */
    public static Observable<ApiResponse<EventAlarmLinkageRange>> getRange(
            Context context, EventSettingData data, ApiLoginInfo loginInfo) {
        ApiRequest<EventSettingData> request = new ApiRequest<>();
        request.setData(data);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Log.e("morgan","getRange: "+postData);
        Type type = new TypeToken<ApiResponse<EventAlarmLinkageRange>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, ALARM_LINKAGE_RANGE_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Saves settingBean to the Set path. The reply is parsed with EmptyData as its payload, so
     * only the ApiResponse wrapper itself carries a result.
     */
    public static Observable<ApiResponse<EmptyData>> setData(
            Context context, ApiLoginInfo loginInfo, EventAlarmLinkageRequest settingBean) {
        ApiRequest<EventAlarmLinkageRequest> request = new ApiRequest<>();
        request.setData(settingBean);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<LiveSettingBean>>() {
        }.getType());
        Log.e("morgan","setData: "+postData);
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, ALARM_LINKAGE_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
}
