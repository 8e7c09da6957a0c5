/*
 * Builds JSON request envelopes for a channel's image-control settings, posts them through the
 * ApiImpl singleton, and returns RxJava Observables of typed responses. Each method wraps its
 * payload in ApiRequest, serializes it, resolves the endpoint against loginInfo, and passes along
 * the login's cookie and token. The two reads decode through custom response adapters and log the
 * raw JSON in debug builds. The settings write encodes through a request adapter.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ResponseConverter;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.DebugUtils;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import app.imagecontrol.ImageControlRangeAdapter;
import app.imagecontrol.ImageControlRequestAdapter;
import app.imagecontrol.ImageControlResponseAdapter;
import logging.Logger;
import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

public class ImageControlApi {

    /**
     * Each path is resolved against the login info by ApiUrlBuilder.getUrl.
     */
    private static final String IMAGE_CONTROL_RANGE_PATH = "/API/ChannelConfig/ImageControl/Range";
    private static final String IMAGE_CONTROL_GET_PATH = "/API/ChannelConfig/ImageControl/Get";
    private static final String IMAGE_CONTROL_SET_PATH = "/API/ChannelConfig/ImageControl/Set";
    private static final String IMAGE_CONTROL_INFRARED_CORR_PATH = "/API/ChannelConfig/ImageControl/InfraredCorr";

    public static Observable<ApiResponse<ImageControlBean>> getPageData(Context context, ApiLoginInfo loginInfo){
        ApiRequest<EmptyData> data = new ApiRequest<EmptyData>();
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ImageControlBean>>() {
        }.getType();

        // This loadData overload takes a converter, so decoding happens in the lambda below rather
        // than from the type token alone.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, IMAGE_CONTROL_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type,
                (json, objectType) -> {
                    // The raw reply is logged only in a debug build, so release builds keep the
                    // device settings out of the log.
                    if (DebugUtils.isApkInDebug(context)) {
                        Logger.log("ImageControlFunction", json);
                    }

                    GsonBuilder gsonBuilder = GsonUtils.getGsonBuilder();
                    // The adapter is registered for objectType itself, so it parses the whole
                    // response envelope and not just its data field.
                    gsonBuilder.registerTypeAdapter(objectType, new ImageControlResponseAdapter());
                    return gsonBuilder.create().fromJson(json, objectType);
                });
    }

    /**
     * Sends the edited bean as the data payload and expects a generic ResponseData reply.
     */
    public static Observable<ApiResponse<ResponseData>> setPageData(Context context, ApiLoginInfo loginInfo, ImageControlBean bean){
        ApiRequest<ImageControlBean> data = new ApiRequest<>();
        data.setData(bean);

        Type type = new TypeToken<ApiRequest<ImageControlBean>>() {
        }.getType();

        // Because the adapter is bound to ApiRequest<ImageControlBean> exactly,
        // ImageControlRequestAdapter decides the JSON layout of the bean.
        String request = GsonUtils.getGsonBuilder().registerTypeAdapter(type, new ImageControlRequestAdapter()).create().toJson(data, type);

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, IMAGE_CONTROL_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, new TypeToken<ApiResponse<ResponseData>>() {
        }.getType());
    }

    /**
     * Fetches the allowed value ranges. It is decoded like getPageData, with
     * ImageControlRangeAdapter; the anonymous converter acts the same as the lambda there.
     */
    public static Observable<ApiResponse<ImageControlRange>> getPageRange(Context context, ApiLoginInfo loginInfo){
        ApiRequest<EmptyData> data = new ApiRequest<EmptyData>();
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<ImageControlRange>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, IMAGE_CONTROL_RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type, new ResponseConverter<ImageControlRange>() {
            @Override
            public ApiResponse<ImageControlRange> convertBean(String json, Type objectType) {
                if (DebugUtils.isApkInDebug(context)) {
                    Logger.log("ImageControlFunction", json);
                }

                GsonBuilder gsonBuilder = GsonUtils.getGsonBuilder();
                gsonBuilder.registerTypeAdapter(objectType, new ImageControlRangeAdapter());
                return gsonBuilder.create().fromJson(json, objectType);
            }
        });
    }

    public static Observable<ApiResponse<EmptyData>> sendInfraredCorrCmd(Context context, ApiLoginInfo loginInfo, InfraredCorrBean bean) {

        ApiRequest<InfraredCorrBean> data = new ApiRequest<>();
        data.setData(bean);
        // This uses a default new Gson instance rather than the one from GsonUtils, so settings
        // made there do not apply to this payload.
        String request = new Gson().toJson(data, new TypeToken<ApiRequest<InfraredCorrBean>>() {
        }.getType());

        return ApiImpl.getInstance(context).loadData(
                ApiUrlBuilder.getUrl(loginInfo, IMAGE_CONTROL_INFRARED_CORR_PATH),
                loginInfo.getCookie(),
                loginInfo.getToken(),
                request,
                new TypeToken<ApiResponse<EmptyData>>() {
                }.getType());
    }
}
