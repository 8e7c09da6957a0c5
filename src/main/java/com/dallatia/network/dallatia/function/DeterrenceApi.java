/*
 * Exposes the deterrence settings (floodlight, siren, warning light) as RxJava calls on
 * ApiPageHelper. Range needs only the login info. Get needs a DeterrenceRequestBean to say what to
 * read. Set sends back a DeterrenceResponseBean, the type Get returns, so values read can be
 * edited and saved as they are.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The deterrence page (floodlight, siren, warning light) of a new-API device as a Range/Get/Set
 * trio.
 */
public class DeterrenceApi {
    /**
     * Range, Get and Set differ only in the last segment.
     */
    private static final String rangePath = "/API/ChannelConfig/Deterrence/Range";
    private static final String getPath = "/API/ChannelConfig/Deterrence/Get";
    private static final String setPath = "/API/ChannelConfig/Deterrence/Set";

    public static Observable<ApiResponse<DeterrenceRangeBean>> getDeterrencePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        // Unlike Get, Range takes no request bean, so the same limits come back whatever the
        // caller is about to read.
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, DeterrenceRangeBean.class);
    }

    public static Observable<ApiResponse<DeterrenceResponseBean>> getDeterrenceParamData(Context context,
            ApiRequest<DeterrenceRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // The request is passed through as built by the caller, already wrapped in ApiRequest.
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, request, DeterrenceRequestBean.class,
                DeterrenceResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setDeterrenceScheduleData(Context context,
            ApiRequest<DeterrenceResponseBean> request, ApiLoginInfo apiLoginInfo) {
        // No response class is given, so the helper's overload typed as ResponseData is used.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, request, DeterrenceResponseBean.class);
    }

}
