/*
 * Groups the push service endpoints as RxJava calls on ApiPageHelper. Query and subscribe have
 * fixed paths. The token call takes its path from the caller, so one method serves more than one
 * endpoint with the same request and response beans. Subscribe uses its own request bean and takes
 * its reply as a plain String.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * The push service of a new-API device: getting an access token for the phone (and giving it
 * back), querying what the device can push, and subscribing.
 */
public class DallaTiaQueryParamUtil {
    /**
     * There is no fixed token path, because getAccessToken receives its path as a parameter.
     */
    private static final String queryPath = "/API/Push/Query";
    private static final String subscribePath = "/API/Push/Subscribe";

    /**
     * GetToken or UnSubscribe, named by the path.
     */
    public static Observable<ApiResponse<DallatiaResponseBean>> getAccessToken(Context context,
            ApiRequest<DallatiaRequestBean> request, ApiLoginInfo apiLoginInfo, String path) {
        // The path argument alone picks the endpoint. The request and response classes stay the
        // same whichever path is given, so any path passed must accept a DallatiaRequestBean and
        // answer with a DallatiaResponseBean.
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, request, DallatiaRequestBean.class,
                DallatiaResponseBean.class);
    }

    public static Observable<ApiResponse<DallatiaQueryResBean>> getQueryParamter(Context context,
            ApiRequest<DallatiaRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // Same request bean as the token call, but a fixed path and its own reply class,
        // DallatiaQueryResBean.
        return ApiPageHelper.getPageData(context, apiLoginInfo, queryPath, request, DallatiaRequestBean.class,
                DallatiaQueryResBean.class);
    }

    public static Observable<ApiResponse<String>> subscribeWithApi(Context context,
            ApiRequest<DallatiaSubscribeRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // String.class is the response class, so the reply's data is handed back as text rather
        // than mapped to a bean.
        return ApiPageHelper.setPageData(context, apiLoginInfo, subscribePath, request, DallatiaSubscribeRequestBean.class,
                String.class);
    }

}
