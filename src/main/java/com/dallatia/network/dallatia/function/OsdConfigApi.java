/*
 * Wraps the channel OSD endpoints as RxJava Observables: fetch the current settings as
 * LiveSettingBean, fetch the allowed ranges as LiveSettingRange, and write settings back. Each
 * method serializes an ApiRequest envelope with the shared Gson instance and a TypeToken. It then
 * calls loadData on the ApiImpl singleton with the URL built from ApiLoginInfo and the OSD path,
 * the session cookie and token, the JSON body and the expected response Type. The get and range
 * results come from separate requests, and the caller has to combine them.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class OsdConfigApi {
    private static final String osdRangePath = "/API/ChannelConfig/OSD/Range";
    private static final String osdGetPath = "/API/ChannelConfig/OSD/Get";
    private static final String osdSetPath = "/API/ChannelConfig/OSD/Set";

    public static Observable<ApiResponse<LiveSettingBean>> getPageData(Context context, ApiLoginInfo param) {
        ApiRequest<EmptyData> requestData = new ApiRequest<>();
        // The envelope is sent with no data set.
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<LiveSettingBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(param, osdGetPath),
                param.getCookie(), param.getToken(), inData, type);
    }

    public static Observable<ApiResponse<LiveSettingRange>> getPageRange(Context context, ApiLoginInfo param) {
        ApiRequest<EmptyData> requestData = new ApiRequest<>();
        String json = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<LiveSettingRange>>() {
        }.getType();
        // Uses the Range path; apart from that and the decoded LiveSettingRange type, it matches
        // getPageData.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(param, osdRangePath),
                param.getCookie(), param.getToken(), json, type);
    }

    public static Observable<ApiResponse<EmptyData>> setPageData(Context context, ApiLoginInfo param, LiveSettingBean liveSettingBean) {
        ApiRequest<LiveSettingBean> requestData = new ApiRequest<>();
        // The edited LiveSettingBean is sent whole, and the reply is decoded as EmptyData, so a
        // successful call returns no settings.
        requestData.setData(liveSettingBean);
        String inData = GsonUtils.getGson().toJson(requestData, new TypeToken<ApiRequest<LiveSettingBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(param, osdSetPath),
                param.getCookie(), param.getToken(), inData, type);
    }
}
