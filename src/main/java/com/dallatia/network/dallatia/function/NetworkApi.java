/*
 * Covers the channel audio page under ChannelConfig as Range, Get and Set calls over fixed paths
 * through ApiPageHelper. Save takes the same AudioSettingData that the Get decodes.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The channel audio page of a new-API device as a Range/Get/Set trio.
 */
public class NetworkApi {
    /**
     * These are full paths; the methods use them unchanged.
     */
    private static final String rangePath = "/API/ChannelConfig/Audio/Range";
    private static final String getPath = "/API/ChannelConfig/Audio/Get";
    private static final String setPath = "/API/ChannelConfig/Audio/Set";

    public static Observable<ApiResponse<AudioSettingRange>> getAudioSettingRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, AudioSettingRange.class);
    }

    public static Observable<ApiResponse<AudioSettingData>> getAudioSettingData(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, AudioSettingData.class);
    }

    public static Observable<ApiResponse<EmptyData>> saveAudioSettingData(Context context, ApiLoginInfo apiLoginInfo, AudioSettingData data) {
        // Wraps the bare AudioSettingData in a new ApiRequest and names EmptyData as the answer
        // type, unlike the motion alarm Set, which answers with ResponseData.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), AudioSettingData.class, EmptyData.class);
    }

}
