/*
 * Reads, reads the range of, and writes the event setting configuration on the device. Every
 * method builds an ApiRequest envelope around its argument, turns it into JSON with the shared
 * Gson instance and logs that JSON. It then posts it through ApiImpl.loadData with the cookie and
 * token from ApiLoginInfo and a TypeToken-derived response type. The two reads send an
 * EventSettingData as their request data, while the write sends a full configuration bean. No
 * fields beyond the three endpoint paths are shared, so the calls are independent and may be made
 * in any order.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class EventSettingConfigApi {
    private static final String getUrl = "/API/Event/SettingConfig/Get";
    private static final String setUrl = "/API/Event/SettingConfig/Set";
    private static final String rangeUrl = "/API/Event/SettingConfig/Range";

    /**
     * Unlike a bare read, this request carries the caller's EventSettingData. The reply is parsed
     * as EventSettingConfigRequest, the same type setData takes, so fetched values can be changed
     * and sent back.
     */
    public static Observable<ApiResponse<EventSettingConfigRequest>> getData(Context context, EventSettingData data, ApiLoginInfo loginInfo) {
        String postData;
        ApiRequest<EventSettingData> apiRequest = new ApiRequest<>();
        apiRequest.setData(data);
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // Logs the outgoing JSON at error level on every call.
        Log.e("norwood", "getData: " + postData);

        Type type = new TypeToken<ApiResponse<EventSettingConfigRequest>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, getUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Builds the body the same way as getData; only the Range path and the parsed type,
     * EventSettingConfigRange, differ.
     */
    public static Observable<ApiResponse<EventSettingConfigRange>> getRange(Context context, EventSettingData data, ApiLoginInfo loginInfo) {
        String postData;
        ApiRequest<EventSettingData> apiRequest = new ApiRequest<>();
        apiRequest.setData(data);
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Log.e("norwood", "getRange: " + postData);

        Type type = new TypeToken<ApiResponse<EventSettingConfigRange>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, rangeUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * The reply is parsed as ApiResponse<EmptyData>, so no settings are read back from it.
     */
    public static Observable<ApiResponse<EmptyData>> setData(Context context, ApiLoginInfo loginInfo, EventSettingConfigRequest eventSettingsBean) {
        String postData;
        ApiRequest<EventSettingConfigRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(eventSettingsBean);
        postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<LiveSettingBean>>() {
        }.getType());
        Log.e("norwood", "setData: " + postData);

        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        // A null loginInfo throws NullPointerException at getCookie() before any request is handed
        // to loadData.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }
}
