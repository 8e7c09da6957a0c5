/*
 * Reads and writes two device pages through ApiPageHelper. Each page path is built by appending
 * Get or Set to a prefix that ends in a slash. Neither page reads a Range, and each Set posts the
 * same bean type that its Get decodes, answering with ResponseData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.DoorBellConfigSetRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.LedStatusBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The pages of the "More Settings" section: the status LED of the channels and the doorbell's
 * chime type (/API/DoorBellConfig/*, the page RSDevice also sends a mechanical chime to).
 */
public class MoreSettingApi {

    /**
     * Both prefixes end in a slash because the methods append "Get" or "Set" directly.
     */
    private static final String ledStatusPath = "/API/MoreSetting/StatusLed/";
    private static final String doorBellConfigPath = "/API/DoorBellConfig/";

    public static Observable<ApiResponse<LedStatusBean>> getLedStatus(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, ledStatusPath + "Get", LedStatusBean.class);
    }

    /**
     * Here apiLoginInfo comes before request, which is the opposite order from the setters in
     * LicensePlateApi; keep that in mind when calling these side by side.
     */
    public static Observable<ApiResponse<ResponseData>> setLedStatus(Context context, ApiLoginInfo apiLoginInfo, ApiRequest<LedStatusBean> request) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, ledStatusPath + "Set", request, LedStatusBean.class);
    }

    public static Observable<ApiResponse<DoorBellConfigSetRequestBean>> getDoorBellConfig(Context context, ApiLoginInfo apiLoginInfo) {
        // The doorbell Get decodes into DoorBellConfigSetRequestBean, the same type
        // setDoorBellConfig sends, so a read result can be edited and wrapped for the Set.
        return ApiPageHelper.getPageData(context, apiLoginInfo, doorBellConfigPath + "Get", DoorBellConfigSetRequestBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setDoorBellConfig(Context context, ApiLoginInfo apiLoginInfo, ApiRequest<DoorBellConfigSetRequestBean> request) {
        // Only the bean class is passed, so the answer is ResponseData and not the page itself.
        return ApiPageHelper.setPageData(context, apiLoginInfo, doorBellConfigPath + "Set", request, DoorBellConfigSetRequestBean.class);
    }
}
