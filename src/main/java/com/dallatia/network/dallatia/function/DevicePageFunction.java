/*
 * Fetches the list of settings pages a device offers, through one ApiPageHelper call. The path
 * comes from ApiPaths, and a caller-built DevicePageRequestBean says what to ask for.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Reads the settings pages a new-API device offers.
 */
public class DevicePageFunction {
    public static Observable<ApiResponse<DevicePageResponseBean>> getDevicePageParameter(Context context,
            ApiRequest<DevicePageRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // The request is passed through unchanged; its request class and the response class tell
        // the helper how to serialize and parse.
        return ApiPageHelper.getPageData(context, apiLoginInfo, ApiPaths.devicePagePath, request, DevicePageRequestBean.class,
                DevicePageResponseBean.class);
    }

}
