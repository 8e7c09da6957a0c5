/*
 * Both calls post a caller-built ApiRequest of PushSubscribeBean to a path taken from ApiPaths and
 * decode a PushSubscribeBean back. The read and the save therefore share one body type and one
 * answer type, and only the path tells them apart.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Reads and saves which alarm types and channels the device pushes to this phone.
 */
public class NotificationApi {

    public static Observable<ApiResponse<PushSubscribeBean>> getPushSubscribe(Context context, ApiRequest<PushSubscribeBean> request,
                                                                             ApiLoginInfo apiLoginInfo) {
        // Even the read sends a body built by the caller, and its class is passed along with the
        // answer class.
        return ApiPageHelper.getPageData(context, apiLoginInfo, ApiPaths.pushSubscribeGetPath, request,
                PushSubscribeBean.class, PushSubscribeBean.class);
    }

    /**
     * Answers with the page as the device holds it after the save.
     */
    public static Observable<ApiResponse<PushSubscribeBean>> setPushSubscribe(Context context, ApiRequest<PushSubscribeBean> request,
                                                                             ApiLoginInfo apiLoginInfo) {
        // Goes through getPageData with the Set path, using the same request and answer classes as
        // getPushSubscribe.
        return ApiPageHelper.getPageData(context, apiLoginInfo, ApiPaths.pushSubscribeSetPath, request,
                PushSubscribeBean.class, PushSubscribeBean.class);
    }
}
