/*
 * Fetches the device's base system information. It posts an empty ApiRequest envelope, with the
 * login's cookie and token, to the SystemInfo Base Get endpoint through the ApiImpl singleton, and
 * returns an Observable of the decoded response.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

public class SystemInfoApi {

    public static final String SYSTEM_INFO_BASE_GET_PATH = "/API/SystemInfo/Base/Get";

    public static Observable<ApiResponse<InformationResponseBean>> getSystemInfoBase(Context context, ApiLoginInfo info) {
        ApiRequest<EmptyData> data = new ApiRequest<>();
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<InformationResponseBean>>() {
        }.getType();
        // No converter is given, so loadData decodes the reply into InformationResponseBean from
        // the type token alone.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(info, SYSTEM_INFO_BASE_GET_PATH), info.getCookie(), info.getToken(), request, type);
    }
}
