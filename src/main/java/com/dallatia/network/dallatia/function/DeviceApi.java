/*
 * Exposes the firmware upgrade endpoints as RxJava calls on ApiPageHelper. Range, Get and Set
 * cover the upgrade server settings, and Set reuses the bean type Get returns. Check asks for
 * available firmware, Upgrade starts it, and Progress reads its state, which can be asked for
 * again while the upgrade runs. Two methods reach the Upgrade path, one with a request bean and
 * one without. getTransKey is delegated to TransKeyApi.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The device firmware upgrade pages of a new-API device: the upgrade server settings, the
 * firmware check, the upgrade itself and its progress.
 */
public class DeviceApi {
    /**
     * Every path shares the FtpUpgrade prefix. Only the last segment selects settings, check,
     * upgrade or progress.
     */
    private static final String rangePath = "/API/Maintenance/FtpUpgrade/Range";
    private static final String getPath = "/API/Maintenance/FtpUpgrade/Get";
    private static final String setPath = "/API/Maintenance/FtpUpgrade/Set";
    /**
     * Check, Upgrade and Progress are operations rather than settings, so they have no Range
     * counterpart.
     */
    private static final String checkPath = "/API/Maintenance/FtpUpgrade/Check";
    private static final String upgradePath = "/API/Maintenance/FtpUpgrade/Upgrade";
    private static final String progressPath = "/API/Maintenance/FtpUpgrade/Progress";

    /**
     * Needs only the login info: the helper's four-argument overload sends no caller-built
     * request.
     */
    public static Observable<ApiResponse<DeviceUpgradeRangeBean>> getMaintenanceFtpUpgradeRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, DeviceUpgradeRangeBean.class);
    }

    public static Observable<ApiResponse<DeviceUpgradeResponseBean>> getMaintenanceFtpUpgradeParam(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, DeviceUpgradeResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyData>> setMaintenanceFtpUpgradeParam(Context context, ApiLoginInfo apiLoginInfo, DeviceUpgradeResponseBean data) {
        // Wraps the bare bean in ApiRequest here and expects EmptyData, so only the response
        // status reports success.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), DeviceUpgradeResponseBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<FtpCheckUpgradeBean>> checkUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        // A read with no request bean, and the reply is parsed into FtpCheckUpgradeBean.
        return ApiPageHelper.getPageData(context, apiLoginInfo, checkPath, FtpCheckUpgradeBean.class);
    }

    public static Observable<ApiResponse<EmptyData>> maintenanceFtpUpgrade(Context context, ApiLoginInfo apiLoginInfo, DeviceUpgradeRequestBean data) {
        // Posts a DeviceUpgradeRequestBean to the Upgrade path, so the caller controls what is
        // sent with the upgrade.
        return ApiPageHelper.setPageData(context, apiLoginInfo, upgradePath, new ApiRequest<>(data), DeviceUpgradeRequestBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<EmptyData>> ftpUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        // Reaches the same Upgrade path as maintenanceFtpUpgrade, but through getPageData with no
        // request bean. Which method a caller picks decides whether a DeviceUpgradeRequestBean is
        // sent.
        return ApiPageHelper.getPageData(context, apiLoginInfo, upgradePath, EmptyData.class);
    }

    public static Observable<ApiResponse<FtpProgressBean>> ftpProgress(Context context, ApiLoginInfo apiLoginInfo) {
        // A plain read that can be repeated on its own, independent of the call that started the
        // upgrade.
        return ApiPageHelper.getPageData(context, apiLoginInfo, progressPath, FtpProgressBean.class);
    }

    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        // Delegates to TransKeyApi and adds nothing of its own.
        return TransKeyApi.getTransKey(context, apiLoginInfo);
    }

}
