/*
 * Exposes the cloud storage endpoints of a device as RxJava calls built on ApiPageHelper. Range
 * and Get need only the login info, with no request bean. The three write calls take a bare bean
 * and wrap it in an ApiRequest themselves. Set and Activate send the same CloudResponseBean, so a
 * page's current values can be saved or activated without conversion. Only Activate expects data
 * back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The cloud storage pages of a new-API device: the Range/Get/Set trio, activation of the chosen
 * cloud, and the Dropbox token.
 */
public class CloudApi {
    /**
     * Every path here shares the Cloud prefix. The token path adds its own sub-page and ends in
     * Set rather than sitting beside the other operations.
     */
    private static final String rangePath = "/API/NetworkConfig/Cloud/Range";
    private static final String getPath = "/API/NetworkConfig/Cloud/Get";
    private static final String setPath = "/API/NetworkConfig/Cloud/Set";
    private static final String activatePath = "/API/NetworkConfig/Cloud/Activate";
    private static final String dropboxTokenPath = "/API/NetworkConfig/Cloud/DropboxToken/Set";

    /**
     * Takes no request bean, so the helper's four-argument overload is used and only the path and
     * result class vary.
     */
    public static Observable<ApiResponse<CloudRangeBean>> getCloudRangeInfo(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, CloudRangeBean.class);
    }

    public static Observable<ApiResponse<CloudResponseBean>> getCloudParam(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, CloudResponseBean.class);
    }

    /**
     * The caller passes the bean alone. Wrapping it in the ApiRequest envelope happens here, and
     * EmptyData tells the helper no payload is expected in the reply.
     */
    public static Observable<ApiResponse<EmptyData>> setCloudParam(Context context, ApiLoginInfo apiLoginInfo, CloudResponseBean data) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), CloudResponseBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<CloudActivateBean>> activateCloud(Context context, ApiLoginInfo apiLoginInfo, CloudResponseBean data) {
        // Sends exactly what Set sends but to the Activate path, and parses the reply as
        // CloudActivateBean rather than EmptyData, so activation returns data that saving does
        // not.
        return ApiPageHelper.setPageData(context, apiLoginInfo, activatePath, new ApiRequest<>(data), CloudResponseBean.class, CloudActivateBean.class);
    }

    public static Observable<ApiResponse<EmptyData>> setDropboxToken(Context context, ApiLoginInfo apiLoginInfo, CloudTokenBean data) {
        // Uses its own bean type, CloudTokenBean, rather than the page bean, and expects an empty
        // reply.
        return ApiPageHelper.setPageData(context, apiLoginInfo, dropboxTokenPath, new ApiRequest<>(data), CloudTokenBean.class, EmptyData.class);
    }

}
