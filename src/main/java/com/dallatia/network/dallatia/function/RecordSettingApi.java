/*
 * Wraps the record settings page as Range, Get and Set calls over fixed full paths through
 * ApiPageHelper. Unlike most reads, the Get posts a caller-built RecordSettingRequestBean. The
 * RecordSettingResponseBean it yields is the type the Set sends back, and the Set answers with
 * ResponseData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The record settings page of a new-API device as a Range/Get/Set trio.
 */
public class RecordSettingApi {
    /**
     * These are full paths; the methods add nothing to them.
     */
    private static final String rangePath = "/API/RecordConfig/Record/Range";
    private static final String getPath = "/API/RecordConfig/Record/Get";
    private static final String setPath = "/API/RecordConfig/Record/Set";

    public static Observable<ApiResponse<RecordSettingRangeBean>> getRecordSettingPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, RecordSettingRangeBean.class);
    }

    public static Observable<ApiResponse<RecordSettingResponseBean>> getRecordSettingParamData(Context context,
            ApiRequest<RecordSettingRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // The caller supplies the request body, and both its class and the answer class are passed
        // to getPageData.
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, request, RecordSettingRequestBean.class,
                RecordSettingResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setRecordSettingParamData(Context context,
            ApiRequest<RecordSettingResponseBean> request, ApiLoginInfo apiLoginInfo) {
        // The request carries the Get's response bean type, so an edited Get result can be wrapped
        // and sent back without conversion.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, request, RecordSettingResponseBean.class);
    }

}
