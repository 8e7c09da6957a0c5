/*
 * Wraps the channel motion settings endpoints as three RxJava calls, each handing a path plus
 * request and response classes to ApiPageHelper. Range and Get both take a
 * ChannelMotionRequestBean, so one request can fetch the allowed values and the current values.
 * Set takes the same ChannelMotionResponseBean type that Get returns, so a value read can be
 * edited and sent straight back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The channel motion page of a new-API device as a Range/Get/Set trio; the request names the page
 * type.
 */
public class ChannelMotionApi {
    /**
     * All three paths share one prefix, and only the last segment picks the operation. Changing
     * the prefix means changing all three.
     */
    private static final String rangePath = "/API/ChannelConfig/Motion/Range";
    private static final String getPath = "/API/ChannelConfig/Motion/Get";
    private static final String setPath = "/API/ChannelConfig/Motion/Set";

    public static Observable<ApiResponse<ChannelMotionRangeBean>> getChannelMotionPageRange(Context context,
            ApiRequest<ChannelMotionRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, request, ChannelMotionRequestBean.class,
                ChannelMotionRangeBean.class);
    }

    /**
     * Same request type as the Range call, but a different response class, so the helper parses
     * the reply into current values instead of limits.
     */
    public static Observable<ApiResponse<ChannelMotionResponseBean>> getChannelMotionParamData(Context context,
            ApiRequest<ChannelMotionRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, request, ChannelMotionRequestBean.class,
                ChannelMotionResponseBean.class);
    }

    /**
     * No response class is passed here, unlike Range and Get, so the helper's shorter overload is
     * used and the result is typed as ResponseData.
     */
    public static Observable<ApiResponse<ResponseData>> setChannelMotionParamData(Context context,
            ApiRequest<ChannelMotionResponseBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, request, ChannelMotionResponseBean.class);
    }

}
