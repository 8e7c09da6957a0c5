/*
 * Turns a settings request into one call to ApiImpl.loadData. The request is written to JSON with
 * the shared Gson under a parameterized type built from the given classes. The URL comes from
 * ApiUrlBuilder, and the cookie and token come from apiLoginInfo. The reply type handed to
 * loadData is ApiResponse of the wanted class, so the page data is parsed straight into it. The
 * setPageData overload that takes a response class simply calls getPageData.
 */
package com.dallatia.network.dallatia.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Reads and saves one settings page of a new-API device: the request is wrapped in ApiRequest and
 * sent with the session's cookie and token, and the reply is parsed as ApiResponse of the given
 * page class. Range and Get paths take getPageData, Set paths setPageData.
 */
public class ApiPageHelper {

    /**
     * Asks for a page with an empty request.
     */
    public static <R> Observable<ApiResponse<R>> getPageData(Context context, ApiLoginInfo apiLoginInfo, String path,
                                                             Class<R> responseClass) {
        // The ApiRequest is built with its no-argument constructor. EmptyData.class only gives
        // Gson the type to write it under.
        return getPageData(context, apiLoginInfo, path, new ApiRequest<EmptyData>(), EmptyData.class, responseClass);
    }

    public static <Q, R> Observable<ApiResponse<R>> getPageData(Context context, ApiLoginInfo apiLoginInfo, String path,
                                                                ApiRequest<Q> request, Class<Q> requestClass,
                                                                Class<R> responseClass) {
        // Generic type arguments are erased at run time, so Gson cannot see Q or R.
        // TypeToken.getParameterized rebuilds ApiRequest<Q> and ApiResponse<R> from the class
        // objects, so the data field is written and parsed as the concrete page class rather than
        // as a generic map.
        Type requestType = TypeToken.getParameterized(ApiRequest.class, requestClass).getType();
        Type responseType = TypeToken.getParameterized(ApiResponse.class, responseClass).getType();
        String dataRaw = GsonUtils.getGson().toJson(request, requestType);
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, path), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, responseType);
    }

    /**
     * This serves set calls whose reply is only a result. The response type is fixed to
     * ApiResponse<ResponseData>, so no response class is needed.
     */
    public static <Q> Observable<ApiResponse<ResponseData>> setPageData(Context context, ApiLoginInfo apiLoginInfo, String path,
                                                                        ApiRequest<Q> request, Class<Q> requestClass) {
        Type requestType = TypeToken.getParameterized(ApiRequest.class, requestClass).getType();
        // The anonymous TypeToken subclass keeps the full generic type, which ApiResponse.class
        // alone would lose.
        Type responseType = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();
        String dataRaw = GsonUtils.getGson().toJson(request, requestType);
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, path), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, responseType);
    }

    /**
     * Saves a page whose reply is parsed as the given class (EmptyData where the caller only
     * reads the result).
     */
    public static <Q, R> Observable<ApiResponse<R>> setPageData(Context context, ApiLoginInfo apiLoginInfo, String path,
                                                                ApiRequest<Q> request, Class<Q> requestClass,
                                                                Class<R> responseClass) {
        // A get and a set differ only in their path, so this delegates unchanged.
        return getPageData(context, apiLoginInfo, path, request, requestClass, responseClass);
    }
}
