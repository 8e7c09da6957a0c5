/*
 * Reads and writes the disarm schedule. The two public calls append Get or Set to the shared
 * prefix in DisarmScheduleUrls and delegate to private helpers. Those helpers serialize the
 * envelope with the shared Gson, choose the response type through a TypeToken, and hand URL,
 * cookie, token and body to ApiImpl.loadData. The get path sends an empty envelope and decodes
 * SchedTimeChannelInfoData; the set path sends the caller's envelope and decodes a ResponseData
 * reply.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse1Bean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoRange;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

public class SchedTimeApi {

    /**
     * The path is built at call time from the prefix. For example,
     * /API/AlarmConfig/DisarmSchedule/ plus Get gives /API/AlarmConfig/DisarmSchedule/Get.
     */
    public static Observable<ApiResponse<SchedTimeChannelInfoData>> getDisarmSchedTimeData(Context context, ApiLoginInfo apiLoginInfo) {
        return getSchedTimeChannelInfo(context, apiLoginInfo, DisarmScheduleUrls.disarmSchedulePrefix + "Get");
    }

    private static Observable<ApiResponse<SchedTimeCategoryChannelInfoData>> getSchedTimeCategoryChannelInfo(Context context, ApiLoginInfo apiLoginInfo, String url) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<SchedTimeCategoryChannelInfoData>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * Reader for any endpoint that returns SchedTimeChannelInfoData. Apart from the session, the
     * path is its only input, and the body is always an empty envelope.
     */
    private static Observable<ApiResponse<SchedTimeChannelInfoData>> getSchedTimeChannelInfo(Context context, ApiLoginInfo apiLoginInfo, String url) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        // The TypeToken captures ApiResponse<SchedTimeChannelInfoData> so that Gson decodes data
        // into that bean rather than a map.
        Type type = new TypeToken<ApiResponse<SchedTimeChannelInfoData>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    private static Observable<ApiResponse<SchedTimeChannelInfoRange>> getSchedTimeChannelRange(Context context, ApiLoginInfo apiLoginInfo, String url) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<SchedTimeChannelInfoRange>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The envelope's data type matches what getDisarmSchedTimeData returns, so a fetched schedule
     * can be edited and sent back. The prefix plus Set gives /API/AlarmConfig/DisarmSchedule/Set.
     */
    public static Observable<ApiResponse<ResponseData>> setDisarmSchedTimeData(Context context, ApiLoginInfo apiLoginInfo, ApiRequest<SchedTimeChannelInfoData> request) {
        return setSchedTimeChannelInfo(context, apiLoginInfo, DisarmScheduleUrls.disarmSchedulePrefix + "Set", request);
    }

    private static Observable<ApiResponse<ResponseData>> setSchedListCategoryChannelInfo(Context context, ApiLoginInfo apiLoginInfo, String url, ApiRequest<SchedTimeCategoryChannelInfoData> request) {
        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<SchedTimeCategoryChannelInfoData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * Writes the caller's envelope to url and decodes the reply as ResponseData.
     */
    private static Observable<ApiResponse<ResponseData>> setSchedTimeChannelInfo(Context context, ApiLoginInfo apiLoginInfo, String url, ApiRequest<SchedTimeChannelInfoData> request) {
        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<SetupResponse1Bean>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<ResponseData>>() {}.getType();

        // The URL, cookie and token all come from the same apiLoginInfo, tying the write to that
        // one session.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * Holds the prefix shared by the get and set paths. Fields in an interface are implicitly
     * public static final, so this acts as a constant holder.
     */
    public interface DisarmScheduleUrls {
        String disarmSchedulePrefix = "/API/AlarmConfig/DisarmSchedule/";
    }

}
