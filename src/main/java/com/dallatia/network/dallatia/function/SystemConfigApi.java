/*
 * Exposes the device's system-configuration endpoints for date and time, daylight saving, NTP and
 * general settings, each with a Range, Get and Set call. Every read sends an ApiRequest with no
 * data. Every write wraps a bean of the same type the matching Get returns, so a caller can fetch
 * it, edit it and send it back. All methods follow one pattern: serialize the envelope with the
 * Gson from GsonUtils, build the URL from ApiLoginInfo and a path constant, then pass URL, cookie,
 * token, JSON body and a TypeToken-derived response Type to ApiImpl and return its Observable. The
 * class holds only constant paths, so it imposes no call order.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Static-only helper. Each method builds a fresh envelope, so calls share nothing through this
 * class beyond what GsonUtils and ApiImpl hand out.
 */
public class SystemConfigApi {

    /**
     * Within each group the three paths differ only in the last segment, and each path is used by
     * exactly one method of this class.
     */
    private static final String dateTimeRangePath = "/API/SystemConfig/DateTime/Range";
    /**
     * Public, unlike the other paths, so other classes can read this constant and the date-time
     * Set path directly.
     */
    public static final String dateTimeGetPath = "/API/SystemConfig/DateTime/Get";
    // save date time info
    public static final String dateTimeSetPath = "/API/SystemConfig/DateTime/Set";

    /**
     * The DST group follows the same Range/Get/Set layout as the date-time group, under its own
     * segment.
     */
    private static final String dstRangePath = "/API/SystemConfig/DST/Range";
    private static final String dstGetPath = "/API/SystemConfig/DST/Get";
    private static final String dstSetPath = "/API/SystemConfig/DST/Set";

    private static final String ntpRangePath = "/API/SystemConfig/NTP/Range";
    private static final String ntpGetPath = "/API/SystemConfig/NTP/Get";
    private static final String ntpSetPath = "/API/SystemConfig/NTP/Set";

    private static final String generalRangePath = "/API/SystemConfig/General/Range";
    private static final String generalGetPath = "/API/SystemConfig/General/Get";
    private static final String generalSetPath = "/API/SystemConfig/General/Set";

    /**
     * Reads the current date and time settings as a DateTimeGetResponseBean, the same type
     * setDateTime accepts.
     */
    public static Observable<ApiResponse<DateTimeGetResponseBean>> getDateTime(Context context,
            ApiLoginInfo apiLoginInfo) {
        // A new envelope is made for each call and nothing is set on it, so the body holds only
        // the envelope's own default fields.
        ApiRequest<EmptyData> req = new ApiRequest<>();
        // The TypeToken subclass preserves the generic envelope type at runtime so Gson serializes
        // it as an ApiRequest of EmptyData.
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<DateTimeGetResponseBean>>() {
        }.getType();
        // apiLoginInfo is dereferenced while these arguments are built, so a null login info makes
        // the call throw before loadData runs.
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dateTimeGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Same empty-envelope request as getDateTime. Only the path and the response Type differ, and
     * they select the Range endpoint and its bean.
     */
    public static Observable<ApiResponse<DateTimeRangeResponseBean>> getDateTimeRange(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> dateTimeRangeRequest = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                dateTimeRangeRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        // This Type must name the same bean as the return type; a mismatch compiles but leaves the
        // Observable typed wrongly.
        Type type = new TypeToken<ApiResponse<DateTimeRangeResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dateTimeRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Reads the current daylight-saving settings. The result type is the one setDst takes,
     * allowing a read-modify-write round trip.
     */
    public static Observable<ApiResponse<DstGetResponseBean>> getDst(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<DstGetResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dstGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Same request shape as getDst, aimed at the DST Range path. The local variable name matches
     * the one in getDateTime Range, but it holds a separate new object.
     */
    public static Observable<ApiResponse<DstRangeResponseBean>> getDstRange(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> dateTimeRangeRequest = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                dateTimeRangeRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<DstRangeResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dstRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Reads the general settings as a GeneralGetResponseBean, the type setGeneralParameter sends
     * back.
     */
    public static Observable<ApiResponse<GeneralGetResponseBean>> getGeneral(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<GeneralGetResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, generalGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Empty-envelope request to the General Range path; the reply is parsed as
     * GeneralRangeResponseBean.
     */
    public static Observable<ApiResponse<GeneralRangeResponseBean>> getGeneralRange(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<GeneralRangeResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, generalRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Reads the NTP settings. The returned bean is what setNtp expects as input.
     */
    public static Observable<ApiResponse<NtpGetResponseBean>> getNtp(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<NtpGetResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ntpGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Empty-envelope request to the NTP Range path, parsed as NtpRangeResponseBean.
     */
    public static Observable<ApiResponse<NtpRangeResponseBean>> getNtpRange(Context context,
            ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> req = new ApiRequest<>();
        String dataRaw = GsonUtils.getGson().toJson(
                req, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<NtpRangeResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ntpRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Sends a DateTimeGetResponseBean to the date-time Set path. Unlike the disarming save call,
     * the bean comes before apiLoginInfo in the parameter list.
     */
    public static Observable<ApiResponse<EmptyData>> setDateTime(Context context,
            DateTimeGetResponseBean dateTimeGetResponse, ApiLoginInfo apiLoginInfo) {
        ApiRequest<DateTimeGetResponseBean> setApiRequest = new ApiRequest<>();
        // The bean is stored as the envelope's data. A null bean is stored as is, and whether the
        // data field then appears in the JSON depends on how the shared Gson treats nulls.
        setApiRequest.setData(dateTimeGetResponse);
        String setApiRequestJson = GsonUtils.getGson().toJson(
                setApiRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        // The reply's payload is typed EmptyData, so nothing beyond the ApiResponse wrapper is
        // parsed.
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dateTimeSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), setApiRequestJson, type);
    }

    /**
     * Writes DST settings using the bean shape getDst returns; the body is built the same way as
     * in setDateTime.
     */
    public static Observable<ApiResponse<EmptyData>> setDst(Context context,
            DstGetResponseBean dstGetResponse, ApiLoginInfo apiLoginInfo) {
        ApiRequest<DstGetResponseBean> setApiRequest = new ApiRequest<>();
        setApiRequest.setData(dstGetResponse);
        String setApiRequestJson = GsonUtils.getGson().toJson(
                setApiRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, dstSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), setApiRequestJson, type);
    }

    /**
     * Writes the general settings. Only the path and the bean type distinguish this from the other
     * setters.
     */
    public static Observable<ApiResponse<EmptyData>> setGeneralParameter(Context context,
            GeneralGetResponseBean generalGetResponse, ApiLoginInfo apiLoginInfo) {
        ApiRequest<GeneralGetResponseBean> setApiRequest = new ApiRequest<>();
        setApiRequest.setData(generalGetResponse);
        String setApiRequestJson = GsonUtils.getGson().toJson(setApiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, generalSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), setApiRequestJson, type);
    }

    /**
     * Writes NTP settings to the NTP Set path, with a reply that carries only EmptyData.
     */
    public static Observable<ApiResponse<EmptyData>> setNtp(Context context,
            NtpGetResponseBean ntpGetResponse, ApiLoginInfo apiLoginInfo) {
        ApiRequest<NtpGetResponseBean> setApiRequest = new ApiRequest<>();
        setApiRequest.setData(ntpGetResponse);
        String setApiRequestJson = GsonUtils.getGson().toJson(
                setApiRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ntpSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), setApiRequestJson, type);
    }
}
