/*
 * Reads the device information page with one ApiPageHelper call. The path comes from the shared
 * ApiPaths constants rather than a local field.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.bean.DeviceInfoResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Reads the device information page of a new-API device.
 */
public class DeviceInfoApi {

    public static Observable<ApiResponse<DeviceInfoResponseBean>> getDeviceInfoParameter(Context context,
                                                                                        ApiLoginInfo apiLoginInfo) {
        // No request bean is sent, only the login info, path and result class.
        return ApiPageHelper.getPageData(context, apiLoginInfo, ApiPaths.deviceInfoPath, DeviceInfoResponseBean.class);
    }
}
