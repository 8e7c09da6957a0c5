/*
 * Wraps the IO alarm configuration endpoints as RxJava Observables: read the current settings,
 * read the allowed ranges, and write new settings. Each method builds an ApiRequest envelope,
 * serializes it with the shared Gson instance and forms a response Type. It then passes URL,
 * cookie, token, body and type to loadData on the ApiImpl singleton, which yields the typed
 * ApiResponse. The caller's ApiLoginInfo supplies both the device address, through ApiUrlBuilder,
 * and the session credentials; nothing is cached here.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class IoAlarmConfigApi {
    private static final String ioAlarmGetPath = "/API/AlarmConfig/IO/Get";
    private static final String ioAlarmRangePath = "/API/AlarmConfig/IO/Range";
    private static final String ioAlarmSetPath = "/API/AlarmConfig/IO/Set";

    public static Observable<ApiResponse<IoAlarmBean>> getAlarmIoConfig(Context context, ApiLoginInfo params) {
        ApiRequest<EmptyData> requestData = new ApiRequest<>();
        // The anonymous TypeToken subclass keeps the generic argument at runtime; a plain class
        // literal would give Gson only the raw ApiRequest. No data is set on this request.
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<IoAlarmBean>>() {
        }.getType();
        // ApiUrlBuilder joins the login info with the Get path, and cookie and token come from the
        // same object, so it must be filled in before the call.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, ioAlarmGetPath),
                params.getCookie(), params.getToken(), inData, type);
    }

    /**
     * Follows the same steps as getAlarmIoConfig; only the Range path and the decoded IoAlarmRange
     * type differ.
     */
    public static Observable<ApiResponse<IoAlarmRange>> getAlarmIoRange(Context context, ApiLoginInfo params) {
        ApiRequest<EmptyData> requestData = new ApiRequest<>();
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<IoAlarmRange>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, ioAlarmRangePath),
                params.getCookie(), params.getToken(), inData, type);
    }

    public static Observable<ApiResponse<ResponseData>> setAlarmIoConfig(Context context, ApiLoginInfo params, IoAlarmBean ioAlarmBean) {
        ApiRequest<IoAlarmBean> requestData = new ApiRequest<>();
        // The caller's bean becomes the envelope's data and is serialized exactly as given.
        requestData.setData(ioAlarmBean);
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<IoAlarmBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(params, ioAlarmSetPath),
                params.getCookie(), params.getToken(), inData, type);
    }
}
