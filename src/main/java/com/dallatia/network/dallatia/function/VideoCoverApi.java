/*
 * Reads and writes a channel's video-cover settings and fetches their allowed ranges. Each method
 * wraps its payload in an ApiRequest envelope and serializes it with the shared Gson from
 * GsonUtils. It then posts it, with the login's cookie and token, to a path under
 * ChannelConfig/VideoCover through the ApiImpl singleton, which decodes the reply by type token.
 * The reads send an envelope with no data set; the write carries the channel bean.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

public class VideoCoverApi {

    /**
     * These are public path constants; each is resolved against the login info by
     * ApiUrlBuilder.getUrl.
     */
    public static final String VIDEO_COVER_SET_PATH = "/API/ChannelConfig/VideoCover/Set";
    public static final String VIDEO_COVER_GET_PATH = "/API/ChannelConfig/VideoCover/Get";
    public static final String VIDEO_COVER_RANGE_PATH = "/API/ChannelConfig/VideoCover/Range";

    public static Observable<ApiResponse<VideoCoverChannelsBean>> getVideoCoverData(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> data = new ApiRequest<EmptyData>();
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<VideoCoverChannelsBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VIDEO_COVER_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }

    /**
     * The argument order differs from the other methods here: the bean comes before loginInfo. The
     * reply is typed to carry no data.
     */
    public static Observable<ApiResponse<EmptyData>> setVideoCoverData(Context context, VideoCoverChannelsBean channelBean, ApiLoginInfo loginInfo) {
        ApiRequest<VideoCoverChannelsBean> data = new ApiRequest<>();
        data.setData(channelBean);
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VIDEO_COVER_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }

    /**
     * Fetches the value limits for the cover settings. It sends the same empty-envelope request as
     * getVideoCoverData; only the path and the response type differ.
     */
    public static Observable<ApiResponse<VideoCoverChannelsRangeBean>> getVideoCoverRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> data = new ApiRequest<EmptyData>();
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<VideoCoverChannelsRangeBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VIDEO_COVER_RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }
}
