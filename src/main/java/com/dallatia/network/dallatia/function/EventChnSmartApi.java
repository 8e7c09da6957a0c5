/*
 * Reads, reads the allowed range of, and writes the channel smart event settings on the device.
 * Each static method wraps its payload in an ApiRequest envelope and serializes it with the shared
 * Gson instance. It then passes that JSON to ApiImpl.loadData, together with the session cookie
 * and token from ApiLoginInfo and a reflected response type. The class keeps no state beyond three
 * endpoint paths, so the calls are independent. getPageData returns the same bean type that
 * setPageData sends, so a fetched object can be edited and posted back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class EventChnSmartApi {
    /**
     * Each path is relative; ApiUrlBuilder.getUrl combines it with the login info to form the
     * request URL.
     */
    private static final String getUrl = "/API/Event/ChnSmart/Get";
    private static final String setUrl = "/API/Event/ChnSmart/Set";
    private static final String rangeUrl = "/API/Event/ChnSmart/Range";

    /**
     * The read takes no input, so the envelope's data is never set; loadData is told to parse the
     * reply as ApiResponse<EventSettingRequest>.
     */
    public static Observable<ApiResponse<EventSettingRequest>> getPageData(Context context, ApiLoginInfo loginInfo) {
        String postData;
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        // The anonymous TypeToken subclass keeps the generic argument that erasure would otherwise
        // drop, so Gson sees the full envelope type.
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EventSettingRequest>>(){}.getType();
        // loginInfo.getCookie() throws NullPointerException when loginInfo is null, before
        // loadData is reached.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, getUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Builds the same empty-envelope request as getPageData, but sends it to the Range path and
     * parses the reply as EventSettingRange.
     */
    public static Observable<ApiResponse<EventSettingRange>> getPageRange(Context context, ApiLoginInfo loginInfo) {
        String postData;
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EventSettingRange>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, rangeUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Puts the caller's bean in the envelope's data; the reply carries no payload, which is why it
     * is typed as EmptyData.
     */
    public static Observable<ApiResponse<EmptyData>> setPageData(Context context, ApiLoginInfo loginInfo, EventSettingRequest eventSettingRequest) {
        String postData;
        ApiRequest<EventSettingRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(eventSettingRequest);
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EventSettingRequest>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        // Logs the full outgoing JSON at error level on every call.
        Log.e("norwood", "setPageData: " + postData);
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }
}
