/*
 * Handles the thermal measurement rules on the device: reading the current rules, reading their
 * allowed ranges, saving and deleting. All four endpoint paths are built once by appending an
 * action name to a shared base path, so changing the base moves every call together. Each method
 * wraps its input in an ApiRequest envelope, or leaves the envelope empty for the reads. It
 * serializes the envelope with the shared Gson instance and posts it through ApiImpl.loadData with
 * the cookie and token from ApiLoginInfo. Deletes and saves get EmptyData back, while the reads
 * parse TempertureRulesResponse or TempertureRulesRange.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class TempertureRulesApi {
    /**
     * The trailing slash matters, because each action name is appended without a separator; for
     * example, getUrl becomes /API/Thermal/Setup/MeasurementRules/Get.
     */
    private static final String baseUrl = "/API/Thermal/Setup/MeasurementRules/";
    private static final String deleteUrl = baseUrl + "Delete";
    private static final String getUrl = baseUrl + "Get";
    private static final String rangeUrl = baseUrl + "Range";
    private static final String setUrl = baseUrl + "Set";

    /**
     * Deletion sends a TempertureRulesRequest as the envelope data, a different type from the
     * TempertureRulesResponse that saveTempertureRule sends.
     */
    public static Observable<ApiResponse<EmptyData>> deleteTempertureRule(Context context, ApiLoginInfo loginInfo, TempertureRulesRequest tempertureRulesRequest) {
        ApiRequest<TempertureRulesRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(tempertureRulesRequest);
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {}.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, deleteUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Reads the current rules; the envelope's data stays unset because the call takes no input.
     */
    public static Observable<ApiResponse<TempertureRulesResponse>> getTempertureRuleData(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {}.getType());
        Type type = new TypeToken<ApiResponse<TempertureRulesResponse>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, getUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Builds the same empty request as getTempertureRuleData, but posts it to the Range path and
     * parses the reply as TempertureRulesRange.
     */
    public static Observable<ApiResponse<TempertureRulesRange>> getTempertureRuleRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {}.getType());
        Type type = new TypeToken<ApiResponse<TempertureRulesRange>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, rangeUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

    /**
     * Sends a bean of the type that getTempertureRuleData returns, so rules that were fetched can
     * be changed and saved back.
     */
    public static Observable<ApiResponse<EmptyData>> saveTempertureRule(Context context, ApiLoginInfo loginInfo, TempertureRulesResponse data) {
        ApiRequest<TempertureRulesResponse> apiRequest = new ApiRequest<>();
        apiRequest.setData(data);
        String postData = GsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {}.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        // A null loginInfo throws NullPointerException at getCookie() before any request is handed
        // to loadData.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, setUrl), loginInfo.getCookie(), loginInfo.getToken(), postData, type);
    }

}
