/*
 * Reads the eco mode state and its range, and writes a new state. Each call serializes an envelope
 * with the shared Gson and sends it, with the login's cookie and token, through ApiImpl.loadData
 * to one of three fixed paths.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeRangeResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

/**
 * 节能模式API
 */
public class EcoModeApi {


    /**
     * 获取节能模式状态
     */
    public final static String ecoGetUrl = "/API/SystemConfig/Eco/Get";

    /**
     * 设置节能模式状态
     */
    public final static String ecoSetUrl = "/API/SystemConfig/Eco/Set";

    /**
     * 节能模式范围
     */
    private final static String ecoRangeUrl = "/API/SystemConfig/Eco/Range";

    /**
     * Empty-body read. The returned EcoModeGetResponseBean is also the type setEcoMode accepts, so
     * a caller can modify the fetched bean and send it back.
     */
    public static Observable<ApiResponse<EcoModeGetResponseBean>> getEcoMode(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EcoModeGetResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ecoGetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The range path is private, so range lookups from outside the class go only through this
     * method.
     */
    public static Observable<ApiResponse<EcoModeRangeResponseBean>> getEcoModeRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EcoModeRangeResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ecoRangeUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The parameter order differs from the getters here: the bean comes before the login info.
     */
    public static Observable<ApiResponse<EmptyData>> setEcoMode(Context context, EcoModeGetResponseBean requestBean, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EcoModeGetResponseBean> request = new ApiRequest<>();
        request.setData(requestBean);

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        // The reply is decoded with EmptyData as its data type, so no eco mode data comes back.
        // Call getEcoMode again to read the state after the change.
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ecoSetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

}
