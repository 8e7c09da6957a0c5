/*
 * Wraps two separate PIR pages, each read and written over fixed full paths through ApiPageHelper
 * with the caller's login info. The alarm trio works on PirAlarmConfig and its Range bean, and the
 * channel trio on PirChannelConfig and its Range bean. Each Set wraps the bare bean in a new
 * ApiRequest. The two Sets differ in answer type: the alarm Set yields ResponseData, while the
 * channel Set names EmptyData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The PIR pages of a new-API device: the PIR alarm linkage (AlarmConfig) and the PIR sensor of
 * each channel (ChannelConfig), each as a Range/Get/Set trio.
 */
public class PirAlarmApi {
    /**
     * Paths of the alarm linkage page under AlarmConfig.
     */
    private static final String alarmRangePath = "/API/AlarmConfig/PIR/Range";
    private static final String alarmGetPath = "/API/AlarmConfig/PIR/Get";
    private static final String alarmSetPath = "/API/AlarmConfig/PIR/Set";

    /**
     * Paths of the sensor page under ChannelConfig. The suffixes match the alarm paths but the
     * page is different, so swapping a path would send a bean to the wrong page.
     */
    private static final String channelRangePath = "/API/ChannelConfig/PIR/Range";
    private static final String channelGetPath = "/API/ChannelConfig/PIR/Get";
    private static final String channelSetPath = "/API/ChannelConfig/PIR/Set";

    public static Observable<ApiResponse<PirAlarmConfigRange>> getPirAlarmConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, alarmRangePath, PirAlarmConfigRange.class);
    }

    public static Observable<ApiResponse<PirAlarmConfig>> getPirAlarmConfig(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, alarmGetPath, PirAlarmConfig.class);
    }

    public static Observable<ApiResponse<ResponseData>> setPirAlarmConfig(Context context, ApiLoginInfo apiLoginInfo, PirAlarmConfig data) {
        // Passing only PirAlarmConfig.class selects the setPageData form that answers with
        // ResponseData.
        return ApiPageHelper.setPageData(context, apiLoginInfo, alarmSetPath, new ApiRequest<>(data), PirAlarmConfig.class);
    }

    public static Observable<ApiResponse<PirChannelConfigRange>> getPirChannelConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        // Reads the channel page's limits; the Get and Set of that page use PirChannelConfig.
        return ApiPageHelper.getPageData(context, apiLoginInfo, channelRangePath, PirChannelConfigRange.class);
    }

    public static Observable<ApiResponse<PirChannelConfig>> getPirChannelConfig(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, channelGetPath, PirChannelConfig.class);
    }

    public static Observable<ApiResponse<EmptyData>> setPirChannelConfig(Context context, ApiLoginInfo apiLoginInfo, PirChannelConfig data) {
        // Names EmptyData explicitly as the answer type, so callers get ApiResponse<EmptyData>
        // here and ApiResponse<ResponseData> from setPirAlarmConfig.
        return ApiPageHelper.setPageData(context, apiLoginInfo, channelSetPath, new ApiRequest<>(data), PirChannelConfig.class, EmptyData.class);
    }

}
