/*
 * Reads and writes the device's general system settings. Both methods serialize a caller-built
 * ApiRequest<SystemGenInfoBean> with the shared Gson instance. They post it through
 * ApiImpl.loadData with the cookie and token from ApiLoginInfo. The two methods differ only in
 * path and in the response type handed to the loader. Both paths are public constants, so other
 * code can refer to them directly.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemGeneralApi {
    public static final String getUrl = "/API/SystemConfig/General/Get";
    public static final String setUrl = "/API/SystemConfig/General/Set";

    /**
     * The same bean type is sent and parsed back, so a read result can be modified and wrapped in
     * a new envelope for setSystemGenInfo.
     */
    public static Observable<ApiResponse<SystemGenInfoBean>> getSystemGenInfo(Context context, ApiRequest<SystemGenInfoBean> apiRequest, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<SystemGenInfoBean>>() {}.getType());
        Type type = new TypeToken<ApiResponse<SystemGenInfoBean>>(){}.getType();
        // A null loginInfo throws NullPointerException at getCookie() before the request is handed
        // to loadData.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, getUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    public static Observable<ApiResponse<SystemGenInfoBean>> setSystemGenInfo(Context context, ApiRequest<SystemGenInfoBean> apiRequest, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<SystemGenInfoBean>>() {}.getType());
        Type type = new TypeToken<ApiResponse<Object>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

}
