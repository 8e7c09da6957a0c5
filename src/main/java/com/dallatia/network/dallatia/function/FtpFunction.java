/*
 * Wraps the device firmware upgrade pages and the camera-channel upgrade pages as RxJava
 * observables. Each call hands a fixed path, the caller's login info and the expected response
 * class to ApiPageHelper. Check, Upgrade and Progress are read with no request body, while the
 * camera upgrade posts a FtpIpcUpgradeBean wrapped in an ApiRequest. Nothing is kept between
 * calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The upgrade pages the legacy upgrade screen uses on a new-API device: the device's firmware
 * check, upgrade and progress, and the camera channels' upgrade.
 */
public class FtpFunction {
    /**
     * These three pages sit under Maintenance and are all reached through getPageData with no
     * body, so even starting the upgrade goes out as a read of its path.
     */
    private static final String checkPath = "/API/Maintenance/FtpUpgrade/Check";
    private static final String upgradePath = "/API/Maintenance/FtpUpgrade/Upgrade";
    private static final String progressPath = "/API/Maintenance/FtpUpgrade/Progress";

    /**
     * The Get and Upgrade strings here are the same as the Get and Upgrade paths in
     * RemoteSettingApi, so both classes reach the same device pages.
     */
    private static final String ipcGetPath = "/API/IPCMaintaint/FtpIpcUpgrade/Get";
    private static final String ipcUpgradePath = "/API/IPCMaintaint/FtpIpcUpgrade/Upgrade";

    public static Observable<ApiResponse<FtpCheckUpgradeBean>> checkUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, checkPath, FtpCheckUpgradeBean.class);
    }

    /**
     * The answer decodes into EmptyData, so nothing beyond the response envelope comes back; how
     * far the upgrade has got is asked separately through ftpProgress.
     */
    public static Observable<ApiResponse<EmptyData>> ftpUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, upgradePath, EmptyData.class);
    }

    public static Observable<ApiResponse<FtpProgressBean>> ftpProgress(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, progressPath, FtpProgressBean.class);
    }

    public static Observable<ApiResponse<FtpResponseBean>> getFtpParam(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, ipcGetPath, FtpResponseBean.class);
    }

    /**
     * The bare bean is wrapped in a new ApiRequest here, and both the request class and EmptyData
     * as the answer class are passed to setPageData.
     */
    public static Observable<ApiResponse<EmptyData>> ftpIpcUpgrade(Context context, ApiLoginInfo apiLoginInfo, FtpIpcUpgradeBean data) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, ipcUpgradePath, new ApiRequest<>(data), FtpIpcUpgradeBean.class, EmptyData.class);
    }

}
