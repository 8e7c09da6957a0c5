/*
 * Reads, writes and fetches the allowed range of the device's exception alarm settings. Unlike the
 * neighbouring wrappers, the get and set methods take a ready-built ApiRequest from the caller and
 * only serialize it, so filling the envelope is the caller's job. The range call builds its own
 * empty envelope. Each method serializes with the shared Gson instance and posts through
 * ApiImpl.loadData with the cookie and token from ApiLoginInfo. The reply is parsed into the type
 * named by a TypeToken.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.ExceptionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ExceptionAlarmApi {
    private static final String getUrl = "/API/AlarmConfig/Exception/Get";
    private static final String setUrl = "/API/AlarmConfig/Exception/Set";
    private static final String rangeUrl = "/API/AlarmConfig/Exception/Range";

    /**
     * The request goes out as RecordSettingRequestBean and the reply comes back as
     * RecordSettingResponseBean. The latter is what setExceptionParamData sends, so values read
     * here can be edited and posted.
     */
    public static Observable<ApiResponse<RecordSettingResponseBean>> getExceptionParamData(Context context, ApiRequest<RecordSettingRequestBean> apiRequest, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<RecordSettingRequestBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<RecordSettingResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, getUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * The caller-built envelope is serialized as it is; the reply is parsed as EmptyData, so no
     * settings come back.
     */
    public static Observable<ApiResponse<EmptyData>> setExceptionParamData(Context context, ApiRequest<RecordSettingResponseBean> apiRequest, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<RecordSettingResponseBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * The range query takes no input, so it builds an envelope whose data is never set.
     */
    public static Observable<ApiResponse<ExceptionRangeBean>> getExceptionPageRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ExceptionRangeBean>>(){}.getType();
        // A null loginInfo throws NullPointerException at getCookie() before loadData runs.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, rangeUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }
}
