/*
 * Wraps the motion alarm page as three calls over fixed full paths: Range for its limits, Get for
 * the current config, and Set to write it back. Set takes the AlarmMotionConfig that Get yields
 * and wraps it in a new ApiRequest itself, so callers pass the bare bean.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The motion alarm page of a new-API device as a Range/Get/Set trio.
 */
public class MotionAlarmApi {
    /**
     * These are full paths, not prefixes; nothing is appended to them.
     */
    private static final String rangePath = "/API/AlarmConfig/Motion/Range";
    private static final String getPath = "/API/AlarmConfig/Motion/Get";
    private static final String setPath = "/API/AlarmConfig/Motion/Set";

    public static Observable<ApiResponse<AlarmMotionConfigRange>> getMotionAlarmConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, AlarmMotionConfigRange.class);
    }

    public static Observable<ApiResponse<AlarmMotionConfig>> getMotionAlarmConfig(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, AlarmMotionConfig.class);
    }

    public static Observable<ApiResponse<ResponseData>> setMotionAlarmConfig(Context context, ApiLoginInfo apiLoginInfo, AlarmMotionConfig data) {
        // Only the request class is given, so the answer is a ResponseData and not the config
        // echoed back.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), AlarmMotionConfig.class);
    }

}
