/*
 * Wraps the three event-detection plan endpoints, Range, Get and Set, as RxJava Observables. Each
 * method wraps its argument in an ApiRequest and serializes it with the shared Gson. It then calls
 * loadData on the ApiImpl singleton with the URL built from the login info, the cookie, the token,
 * the body and the generic response type. Plan data is read and written in
 * EventAlarmLinkageRequest, and ranges are parsed into EventAlarmLinkageRange, so this class uses
 * the same bean types as alarm linkage. No state is kept between calls.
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
 * @Description: 人工智能-->事件侦测-->计划
 */
public class EventPlanApi {

    /**
     * These paths sit under /API/Event/Plan, and only the final segment changes between the range,
     * read and write calls.
     */
    private static final String PLAN_RANGE_PATH = "/API/Event/Plan/Range";
    private static final String PLAN_GET_PATH = "/API/Event/Plan/Get";
    private static final String PLAN_SET_PATH = "/API/Event/Plan/Set";


    /**
     * Reads the plan for the event given in data. The body is serialized right away, so later
     * edits to data do not change the posted request.
     */
    public static Observable<ApiResponse<EventAlarmLinkageRequest>> getData(
            Context context, EventSettingData data, ApiLoginInfo loginInfo) {
        ApiRequest<EventSettingData> request = new ApiRequest<>();
        request.setData(data);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Log.e("morgan","getData: "+postData);

        Type type = new TypeToken<ApiResponse<EventAlarmLinkageRequest>>() {
        }.getType();

        // loginInfo must not be null. Its URL parts, cookie and token are read here, and a null
        // would throw NullPointerException before any Observable is returned.
        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, PLAN_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Posts to the plan Range path and parses the allowed values into EventAlarmLinkageRange.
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
                        ApiUrlBuilder.getUrl(loginInfo, PLAN_RANGE_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Writes settingBean to the plan Set path. The reply carries EmptyData, so success or failure
     * shows only in the ApiResponse wrapper.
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
                        ApiUrlBuilder.getUrl(loginInfo, PLAN_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
}
