/*
 * Reads the playback Range page into an AbilityConfig through ApiPageHelper, using one fixed path,
 * no request body and no state.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.AbilityConfig;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Reads what a new-API device's playback search can do.
 */
public class PlaybackRangeFunction {
    private static final String playbackRangePath = "/API/Playback/Range";

    public static Observable<ApiResponse<AbilityConfig>> getPlaybackRange(Context context, ApiLoginInfo apiLoginInfo) {
        // The answer is decoded into AbilityConfig from the api package, not into a remote-setting
        // bean.
        return ApiPageHelper.getPageData(context, apiLoginInfo, playbackRangePath, AbilityConfig.class);
    }

}
