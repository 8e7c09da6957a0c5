/*
 * Exposes the disarming page as RxJava calls on ApiPageHelper. Range and Get need only the login
 * info. Save takes a bare DisarmingData, the same type Get returns, and wraps it in an ApiRequest
 * before sending.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The disarming page of a new-API device as a Range/Get/Set trio.
 */
public class DallaTiaApi {
    /**
     * Range, Get and Set differ only in their last segment.
     */
    private static final String rangePath = "/API/AlarmConfig/Disarming/Range";
    private static final String getPath = "/API/AlarmConfig/Disarming/Get";
    private static final String setPath = "/API/AlarmConfig/Disarming/Set";

    public static Observable<ApiResponse<DisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, DisarmingRange.class);
    }

    public static Observable<ApiResponse<DisarmingData>> getDisarmingData(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, DisarmingData.class);
    }

    public static Observable<ApiResponse<EmptyData>> saveDisarmingData(Context context, ApiLoginInfo apiLoginInfo, DisarmingData data) {
        // The envelope is built here, so callers pass the bean alone. EmptyData means the reply
        // carries no page data, only the response's own status.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), DisarmingData.class, EmptyData.class);
    }

}
