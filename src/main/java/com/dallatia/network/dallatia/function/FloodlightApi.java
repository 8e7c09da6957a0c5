/*
 * Exposes per-channel live view controls as RxJava calls. The floodlight and alarm read goes
 * through ApiPageHelper. The matching write builds its own body and response type and calls
 * ApiImpl.loadData directly. Both PTZ calls share loadJson, which posts a channel request and
 * returns the raw reply text so the caller can pick out the keys it needs. The floodlight and
 * PTZ-parameter paths come from ApiPaths; only the PTZ range path is local.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The live view's channel controls of a new-API device: floodlight / audible alarm / red-blue
 * light page of one channel, and the PTZ range and parameter pages (as raw JSON, the caller picks
 * the keys it needs).
 */
public class FloodlightApi {

    /**
     * Only the range path is kept here; the PTZ get path comes from ApiPaths.
     */
    private static final String ptzRangePath = "/API/PreviewChannel/PTZ/Range";

    public static Observable<ApiResponse<Floodlight2AudioAlarmResponseBean>> getFloodlight2AudioAlarm(
            Context context, ChannelRequestBean requestBean, ApiLoginInfo apiLoginInfo) {
        // Wraps the caller's channel bean in ApiRequest here, so callers pass the bean alone.
        return ApiPageHelper.getPageData(context, apiLoginInfo, ApiPaths.floodlightAudioAlarmGetPath,
                new ApiRequest<>(requestBean), ChannelRequestBean.class, Floodlight2AudioAlarmResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyData>> setFloodlight2AudioAlarm(
            Context context, Floodlight2AudioAlarmRequestBean requestBean, ApiLoginInfo apiLoginInfo) {
        // The write skips ApiPageHelper, so wrapping, serializing and parsing are all done in this
        // method.
        ApiRequest<Floodlight2AudioAlarmRequestBean> request = new ApiRequest<>(requestBean);
        // The TypeToken hands Gson the full parameterized type instead of the erased runtime class
        // of the envelope.
        String dataRaw = GsonUtils.getGson().toJson(request,
                new TypeToken<ApiRequest<Floodlight2AudioAlarmRequestBean>>() {
                }.getType());
        // Cookie and token are read from apiLoginInfo before the call, so a null login throws at
        // once. The second TypeToken tells loadData to parse the reply as an ApiResponse of
        // EmptyData.
        return ApiImpl.getInstance(context).loadData(
                ApiUrlBuilder.getUrl(apiLoginInfo, ApiPaths.floodlightAudioAlarmSetPath),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw,
                new TypeToken<ApiResponse<EmptyData>>() {
                }.getType());
    }

    public static Observable<String> getPtzRange(Context context, ApiRequest<ChannelRequestBean> request,
                                                 ApiLoginInfo apiLoginInfo) {
        // Range and parameter differ only in the path handed to loadJson.
        return loadJson(context, ptzRangePath, request, apiLoginInfo);
    }

    public static Observable<String> getPtzParameter(Context context, ApiRequest<ChannelRequestBean> request,
                                                     ApiLoginInfo apiLoginInfo) {
        // The path comes from ApiPaths rather than a local constant.
        return loadJson(context, ApiPaths.ptzGetPath, request, apiLoginInfo);
    }

    /**
     * Shared by both PTZ calls: it serializes the request, builds the URL from the login info and
     * path, and returns the reply text without parsing it.
     */
    private static Observable<String> loadJson(Context context, String path, ApiRequest<ChannelRequestBean> request,
                                               ApiLoginInfo apiLoginInfo) {
        // The explicit envelope type keeps the channel bean's type for Gson, as in
        // setFloodlight2AudioAlarm.
        String dataRaw = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelRequestBean>>() {
        }.getType());
        // loadJsonData takes no result type, which is why both PTZ methods return Observable of
        // String.
        return ApiImpl.getInstance(context).loadJsonData(ApiUrlBuilder.getUrl(apiLoginInfo, path),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw);
    }
}
