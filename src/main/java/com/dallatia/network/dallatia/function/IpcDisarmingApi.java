/*
 * Wraps three device endpoints that share one alarm-configuration base path: reading the current
 * disarming settings, reading their Range data, and saving settings. Each static method puts its
 * payload in an ApiRequest envelope and serializes it to JSON with the Gson from GsonUtils. It
 * then builds the URL from the login info and a path constant, and hands URL, cookie, token, body
 * and expected response Type to ApiImpl, returning its Observable. The Get call returns the same
 * IPCDisarmingData type that the save call takes, so a fetched object can be edited and sent back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.IPCDisarmingData;
import com.dallatia.network.dallatia.bean.IPCDisarmingRange;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class IpcDisarmingApi {
    /**
     * The Range, Get and Set paths are built by appending a segment to this prefix, so changing it
     * moves all three endpoints together.
     */
    private static final String disarmingBasePath = "/API/AlarmConfig/IPCDisarming/";
    private static final String disarmingRangePath = disarmingBasePath + "Range";
    private static final String disarmingGetPath = disarmingBasePath + "Get";
    private static final String disarmingSetPath = disarmingBasePath + "Set";

    public static Observable<ApiResponse<IPCDisarmingData>> getDisarmingData(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        // The request carries no data. The anonymous TypeToken subclass keeps the full generic
        // envelope type at runtime, which Java's type erasure would otherwise drop, so Gson is
        // told exactly what it is serializing.
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        // loadData receives this Type, not the method's declared return type, so the two must be
        // kept in step by hand; the compiler cannot check that they match.
        Type type = new TypeToken<ApiResponse<IPCDisarmingData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, disarmingGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    public static Observable<ApiResponse<IPCDisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<IPCDisarmingRange>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, disarmingRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * The given settings become the envelope's data and go to the Set path. The reply's only typed
     * payload is EmptyData, so the caller learns nothing from it beyond what the ApiResponse
     * wrapper itself carries.
     */
    public static Observable<ApiResponse<EmptyData>> saveDisarmingData(Context context, ApiLoginInfo apiLoginInfo, IPCDisarmingData ipcDisarmingData) {
        ApiRequest<IPCDisarmingData> setApiRequest = new ApiRequest<>();
        setApiRequest.setData(ipcDisarmingData);
        String setApiRequestJson = GsonUtils.getGson().toJson(
                setApiRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, disarmingSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), setApiRequestJson, type);
    }
}
