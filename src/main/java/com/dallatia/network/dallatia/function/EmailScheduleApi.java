/*
 * Exposes the email schedule's range, get and set endpoints. Unlike most helpers, the get and set
 * calls take an ApiRequest envelope built by the caller instead of a bare bean, so the caller
 * fills its data. Each call serializes the envelope with the shared Gson and sends it through
 * ApiImpl.loadData with the login's cookie and token.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

public class EmailScheduleApi {


    /**
     * The three paths are private, so the methods below are the only route to these endpoints from
     * outside the class.
     */
    private final static String emailScheduleRangeUrl = "/API/Schedules/Email/Range";
    private final static String emailScheduleGetUrl = "/API/Schedules/Email/Get";
    private final static String emailScheduleSetUrl = "/API/Schedules/Email/Set";

    /**
     * Sends an empty envelope and decodes the reply as EmailScheduleRangeBean.
     */
    public static Observable<ApiResponse<EmailScheduleRangeBean>> getEmailSchedulePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EmailScheduleRangeBean>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, emailScheduleRangeUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The envelope is serialized with its full generic type, so data is written using the declared
     * fields of EmailScheduleRequestBean.
     */
    public static Observable<ApiResponse<EmailScheduleResponseBean>> getEmailScheduleData(Context context, ApiRequest<EmailScheduleRequestBean> request, ApiLoginInfo apiLoginInfo) {
        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmailScheduleRequestBean>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EmailScheduleResponseBean>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, emailScheduleGetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * Sends an EmailScheduleResponseBean, the same shape getEmailScheduleData returns, so a
     * fetched schedule can be edited and resubmitted. The reply carries only EmptyData.
     */
    public static Observable<ApiResponse<EmptyData>> setEmailScheduleData(Context context, ApiRequest<EmailScheduleResponseBean> request, ApiLoginInfo apiLoginInfo) {
        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmailScheduleResponseBean>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EmptyData>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, emailScheduleSetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

}
