/*
 * Fetches the options for the device's maintenance reset and sends a chosen reset request.
 * getSysLoadDefaultRange sends an empty envelope and parses a SysLoadDefaultRange.
 * startSysLoadDefault sends the caller's SysLoadDefaultSet and gets back an empty payload. Both
 * serialize with the shared Gson instance and post through ApiImpl.loadData, using the cookie and
 * token from ApiLoginInfo.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemLoadDefaultApi {
    /**
     * The paths are public constants, so code outside this class can name the same endpoints.
     */
    public static final String rangeUrl = "/API/Maintenance/Reset/Range";
    public static final String getUrl = "/API/Maintenance/Reset/Get";
    public static final String setUrl = "/API/Maintenance/Reset/Set";

    /**
     * The envelope's data is left unset because the range query takes no input.
     */
    public static Observable<ApiResponse<SysLoadDefaultRange>> getSysLoadDefaultRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {}.getType());
        Type type = new TypeToken<ApiResponse<SysLoadDefaultRange>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, rangeUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Wraps the caller's SysLoadDefaultSet as the envelope data and posts it to the Set path; only
     * an empty payload comes back.
     */
    public static Observable<ApiResponse<EmptyData>> startSysLoadDefault(Context context, ApiLoginInfo loginInfo, SysLoadDefaultSet defaultSet) {
        ApiRequest<SysLoadDefaultSet> apiRequest = new ApiRequest<>();
        apiRequest.setData(defaultSet);
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<SysLoadDefaultSet>>() {}.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        // A null loginInfo throws NullPointerException at getCookie() before loadData is reached.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }
}
