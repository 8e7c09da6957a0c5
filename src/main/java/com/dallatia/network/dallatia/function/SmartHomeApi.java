/*
 * Wraps the smart home network-config endpoints as RxJava Observables: the cast-screen URL, the
 * parameter read, the parameter range and the parameter write. Each method serializes the caller's
 * ApiRequest with the shared Gson and builds the URL from the login info. It then calls loadData
 * on the ApiImpl singleton with the cookie, token, body and the generic response type used for
 * parsing. The read, range and write calls share the base path "/API/NetworkConfig/SMARTHOME/" and
 * add the action name after the URL is built.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.bean.SmartHomeRangeBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Smart Home
 */
public class SmartHomeApi {

    /**
     * Takes and returns raw types. The body is still serialized against
     * ApiRequest<SmartHomePageGetRequest>, and the reply is parsed as
     * ApiResponse<SmartHomeGetCastUrlResponse>, so callers must cast the payload to
     * SmartHomeGetCastUrlResponse themselves.
     */
    public static Observable<ApiResponse> getSmartHomeCastScreenUrl(Context context, ApiRequest request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SmartHomePageGetRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SmartHomeGetCastUrlResponse>>() {
        }.getType();

        // The trailing cast(ApiResponse.class) turns the typed stream into the raw return type. In
        // RxJava each item is checked with Class.cast, and an item of another class would end the
        // stream with a ClassCastException.
        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, "/API/NetworkConfig/SMARTHOME/GetCastScreenUrl"),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type)
                .cast(ApiResponse.class);
    }

    public static Observable<ApiResponse<SmartHomePageGetResponse>> getSmartHomePageParameter(Context context, ApiRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SmartHomePageGetRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SmartHomePageGetResponse>>() {
        }.getType();

        // The action name is appended to the string ApiUrlBuilder returns for the base path, so
        // the posted URL is that result followed by Get. The Range and Set calls below follow the
        // same pattern.
        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, "/API/NetworkConfig/SMARTHOME/") + "Get",
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
    /**
     * Returns the allowed parameter values as SmartHomeRangeBean, using the same request bean as
     * the parameter read.
     */
    public static Observable<ApiResponse<SmartHomeRangeBean>> getSmartHomePageParameterRange(Context context, ApiRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SmartHomePageGetRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SmartHomeRangeBean>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, "/API/NetworkConfig/SMARTHOME/") + "Range",
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
    /**
     * The reply is parsed as ApiResponse<SmartHomePageSetRequest>, so it is read back in the shape
     * of the request bean rather than as EmptyData.
     */
    public static Observable<ApiResponse<SmartHomePageSetRequest>> setSmartHomePageParameter(Context context, ApiRequest<SmartHomePageSetRequest> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SmartHomePageSetRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SmartHomePageSetRequest>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, "/API/NetworkConfig/SMARTHOME/") + "Set",
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
}
