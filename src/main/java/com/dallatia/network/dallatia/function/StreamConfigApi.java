/*
 * Reads, ranges and saves encoding parameters for the main, sub and mobile video streams as RxJava
 * Observables. The three read methods post an ApiRequest with no data set. The three range methods
 * delegate to the private getStreamRange, and the three save methods wrap a StreamResponseBean, so
 * a bean returned by a read can be edited and passed to the matching save. Every call builds its
 * URL from the login info and one of nine paths, then hands the cookie, token, body and response
 * type to the ApiImpl singleton's loadData. Only range replies go through a custom converter that
 * adds StreamRangeTypeAdapter to the parsing Gson, and no state is kept between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import app.imagecontrol.StreamRangeTypeAdapter;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ResponseConverter;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 录像 编码Api
 */
public class StreamConfigApi {
    /**
     * Range paths, one per stream. Each range getter passes its own path to getStreamRange.
     */
    private static final String MAIN_STREAM_RANGE_PATH = "/API/StreamConfig/MainStream/Range";
    private static final String SUB_STREAM_RANGE_PATH = "/API/StreamConfig/SubStream/Range";
    private static final String MOBILE_STREAM_RANGE_PATH = "/API/StreamConfig/MobileStream/Range";

    /**
     * Read paths, each used by a parameter getter that sends an empty request.
     */
    private static final String MAIN_STREAM_GET_PATH = "/API/StreamConfig/MainStream/Get";
    private static final String SUB_STREAM_GET_PATH = "/API/StreamConfig/SubStream/Get";
    private static final String MOBILE_STREAM_GET_PATH = "/API/StreamConfig/MobileStream/Get";

    /**
     * Write paths used by the save methods. Each stream's Get and Set exchange the same
     * StreamResponseBean.
     */
    private static final String MAIN_STREAM_SET_PATH = "/API/StreamConfig/MainStream/Set";
    private static final String SUB_STREAM_SET_PATH = "/API/StreamConfig/SubStream/Set";
    private static final String MOBILE_STREAM_SET_PATH = "/API/StreamConfig/MobileStream/Set";


    /**
     * Reads the main stream parameters. No data is set on the request, so the body is only the
     * serialized empty envelope, and the path alone selects the stream.
     */
    public static Observable<ApiResponse<StreamResponseBean>> getMainStreamParam(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).
                loadData(ApiUrlBuilder.getUrl(loginInfo, MAIN_STREAM_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Delegates to getStreamRange, so the main, sub and mobile ranges share one parsing path with
     * the custom adapter.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getMainStreamRange(Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, MAIN_STREAM_RANGE_PATH);
    }

    /**
     * Mobile counterpart of getMainStreamParam; only the path differs.
     */
    public static Observable<ApiResponse<StreamResponseBean>> getMobileStreamParam(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).
                loadData(ApiUrlBuilder.getUrl(loginInfo, MOBILE_STREAM_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Mobile stream range, sent through the shared helper with MOBILE_STREAM_RANGE_PATH.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getMobileStreamRange(
            Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, MOBILE_STREAM_RANGE_PATH);
    }

    /**
     * Shared by the three range getters. It posts an empty envelope and parses the reply through a
     * ResponseConverter instead of the plain loadData call used by the other methods.
     */
    private static Observable<ApiResponse<StreamRangeBean>> getStreamRange(
            Context context, ApiLoginInfo loginInfo, String path) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<StreamRangeBean>>() {
        }.getType();

        // The extra ResponseConverter argument selects a loadData overload that lets this class
        // decide how the raw reply string becomes an ApiResponse.
        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, path),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type,
                        new ResponseConverter<StreamRangeBean>() {
                            // Gets the reply text and a type, builds a fresh Gson from GsonUtils'
                            // builder with StreamRangeTypeAdapter registered for that type, and
                            // parses with it. Because the adapter is bound to the whole response
                            // type, it reads the entire ApiResponse<StreamRangeBean>, not only the
                            // payload, and a new Gson is created for every reply.
                            @Override
                            public ApiResponse<StreamRangeBean> convertBean(String resp, Type type) {
                                return GsonUtils.getGsonBuilder()
                                        .registerTypeAdapter(type, new StreamRangeTypeAdapter()).create()
                                        .fromJson(resp, type);
                            }
                        });
    }

    /**
     * Sub stream counterpart of getMainStreamParam, posting the same empty envelope to
     * SUB_STREAM_GET_PATH.
     */
    public static Observable<ApiResponse<StreamResponseBean>> getSubStreamParam(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).
                loadData(ApiUrlBuilder.getUrl(loginInfo, SUB_STREAM_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Sub stream range, sent through the shared helper with SUB_STREAM_RANGE_PATH.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getSubStreamRange(
            Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, SUB_STREAM_RANGE_PATH);
    }


    /**
     * Saves the main stream parameters. The reply is parsed as ResponseData, unlike the EmptyData
     * used by the set calls in the other classes of this package.
     */
    public static Observable<ApiResponse<ResponseData>> saveMainStreamParam(
            Context context, ApiLoginInfo loginInfo, StreamResponseBean bean) {
        ApiRequest<StreamResponseBean> request = new ApiRequest<>();
        request.setData(bean);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, MAIN_STREAM_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Mobile save; the body and result types are the same as the main save, and only the path
     * differs.
     */
    public static Observable<ApiResponse<ResponseData>> saveMobileStreamParam(
            Context context, ApiLoginInfo loginInfo, StreamResponseBean bean) {
        ApiRequest<StreamResponseBean> request = new ApiRequest<>();
        request.setData(bean);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, MOBILE_STREAM_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Sub stream save. loginInfo must not be null, since its URL parts, cookie and token are read
     * before the Observable is returned.
     */
    public static Observable<ApiResponse<ResponseData>> saveSubStreamParam(
            Context context, ApiLoginInfo loginInfo, StreamResponseBean bean) {
        ApiRequest<StreamResponseBean> request = new ApiRequest<>();
        request.setData(bean);
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ResponseData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, SUB_STREAM_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

}
