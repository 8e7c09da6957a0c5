/*
 * Wraps the manual push alarm endpoints (get, range, set and test) as RxJava Observables over the
 * ApiImpl singleton. Each method puts a data object into an ApiRequest and serializes it with the
 * shared Gson and a TypeToken. It then passes the URL from ApiUrlBuilder, plus cookie and token
 * from ApiLoginInfo. Unlike the IO alarm calls, the get and range calls send a freshly built bean
 * as data rather than an envelope with no data. The test call goes through loadDataErrorCode
 * instead of loadData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData.Params.PostBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ManualPushAlarmApi {
    private static final String manualPushGetPath = "/API/AlarmConfig/ManualPush/Get";
    private static final String manualPushRangePath = "/API/AlarmConfig/ManualPush/Range";
    private static final String manualPushSetPath = "/API/AlarmConfig/ManualPush/Set";
    private static final String manualPushTestPath = "/API/AlarmConfig/ManualPush/Test";

    public static Observable<ApiResponse<ManualPushData>> getManualPushAlarmConfig(Context context, ApiLoginInfo params) {
        ApiRequest<ManualPushData> requestData = new ApiRequest<>();
        // A new default ManualPushData goes out as the request data, and Gson writes whatever
        // fields it holds into the body.
        requestData.setData(new ManualPushData());
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<ManualPushData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<ManualPushData>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, manualPushGetPath),
                params.getCookie(), params.getToken(), inData, type);
    }

    public static Observable<ApiResponse<ManualPushRange>> getManualPushAlarmConfigRange(Context context, ApiLoginInfo params) {
        ApiRequest<ManualPushRange> requestData = new ApiRequest<>();
        // Same flow as the get call, but against the Range path: an empty ManualPushRange goes out
        // as data and the reply is decoded as ManualPushRange.
        requestData.setData(new ManualPushRange());
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<ManualPushRange>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<ManualPushRange>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, manualPushRangePath),
                params.getCookie(), params.getToken(), inData, type);
    }

    public static Observable<ApiResponse<ManualPushData>> setManualPushAlarmConfig(Context context, ApiLoginInfo params, ManualPushData manualPushData) {
        ApiRequest<ManualPushData> requestData = new ApiRequest<>();
        // The caller's complete settings object becomes the request data.
        requestData.setData(manualPushData);
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<ManualPushData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, manualPushSetPath),
                params.getCookie(), params.getToken(), inData, type);
    }

    public static Observable<ApiResponse<PostBean>> testManualPushAlarmConfig(Context context, ApiLoginInfo params, PostBean postBean) {
        ApiRequest<PostBean> requestData = new ApiRequest<>();
        // Only the nested PostBean is sent, not a full ManualPushData.
        requestData.setData(postBean);
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<PostBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        // Goes through loadDataErrorCode rather than loadData with the Test path, and the reply
        // type token is EmptyData.
        return ApiImpl.getInstance(context).loadDataErrorCode(ApiUrlBuilder.getUrl(params, manualPushTestPath),
                params.getCookie(), params.getToken(), inData, type);
    }
}
