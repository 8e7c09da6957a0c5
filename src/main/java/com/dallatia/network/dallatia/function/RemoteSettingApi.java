/*
 * Wraps the camera upgrade pages under IPCMaintaint/FtpIpcUpgrade through ApiPageHelper with the
 * caller's login info. Range and the two Get reads carry no body. Set, Check, Upgrade and Progress
 * each post a bean wrapped in a new ApiRequest, and all of them except Progress answer with
 * EmptyData. Progress is posted with the same IpcUpgradeRequestBean type that the upgrade takes,
 * and its answer decodes into FtpProgressBean. getTransKey only hands off to TransKeyApi.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpRequestCheckIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

/**
 * The camera (IPC channel) firmware upgrade pages of a new-API recorder: the camera list, the
 * automatic check settings, the check, the upgrade and its progress.
 */
public class RemoteSettingApi {
    /**
     * These full paths share one prefix. The Get and Upgrade strings are the same as the IPC paths
     * in FtpFunction.
     */
    private static final String rangePath = "/API/IPCMaintaint/FtpIpcUpgrade/Range";
    private static final String getPath = "/API/IPCMaintaint/FtpIpcUpgrade/Get";
    private static final String setPath = "/API/IPCMaintaint/FtpIpcUpgrade/Set";
    private static final String checkPath = "/API/IPCMaintaint/FtpIpcUpgrade/Check";
    private static final String upgradePath = "/API/IPCMaintaint/FtpIpcUpgrade/Upgrade";
    private static final String progressPath = "/API/IPCMaintaint/FtpIpcUpgrade/Progress";

    public static Observable<ApiResponse<IpcUpgradeRangeBean>> getIpcUpgradeRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, IpcUpgradeRangeBean.class);
    }

    public static Observable<ApiResponse<IpcUpgradeResponseBean>> getIpcUpgradeParam(Context context, ApiLoginInfo apiLoginInfo) {
        // Reads the Get page into IpcUpgradeResponseBean. getFtpParam reads the same path into
        // FtpResponseBean, so the choice of method changes only how one page is decoded.
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, IpcUpgradeResponseBean.class);
    }

    public static Observable<ApiResponse<FtpResponseBean>> getFtpParam(Context context, ApiLoginInfo apiLoginInfo) {
        // Uses the same getPath as getIpcUpgradeParam, decoded as FtpResponseBean.
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, FtpResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyData>> saveFtpParam(Context context, ApiLoginInfo apiLoginInfo, FtpResponseBean data) {
        // Writes back the FtpResponseBean shape that getFtpParam decodes, not
        // IpcUpgradeResponseBean.
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, new ApiRequest<>(data), FtpResponseBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<EmptyData>> checkIpcUpgrade(Context context, FtpRequestCheckIpcUpgradeBean data, ApiLoginInfo apiLoginInfo) {
        // Check is sent as a post, not a read: the FtpRequestCheckIpcUpgradeBean body goes to the
        // device, and the answer is decoded as EmptyData.
        return ApiPageHelper.setPageData(context, apiLoginInfo, checkPath, new ApiRequest<>(data), FtpRequestCheckIpcUpgradeBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<EmptyData>> remoteIpcUpgrade(Context context, ApiLoginInfo apiLoginInfo, IpcUpgradeRequestBean data) {
        // Posts the upgrade request in data; after this, remoteIpcUpgradeProgress is called to ask
        // how far the upgrade has got.
        return ApiPageHelper.setPageData(context, apiLoginInfo, upgradePath, new ApiRequest<>(data), IpcUpgradeRequestBean.class, EmptyData.class);
    }

    public static Observable<ApiResponse<FtpProgressBean>> remoteIpcUpgradeProgress(Context context, ApiLoginInfo apiLoginInfo, IpcUpgradeRequestBean data) {
        // Progress is also a post: it sends an IpcUpgradeRequestBean, the same type as the
        // upgrade, and decodes the answer as the FtpProgressBean that FtpFunction.ftpProgress also
        // uses.
        return ApiPageHelper.setPageData(context, apiLoginInfo, progressPath, new ApiRequest<>(data), IpcUpgradeRequestBean.class, FtpProgressBean.class);
    }

    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        // Delegates to TransKeyApi.getTransKey with the same context and login info and returns
        // its Observable as is.
        return TransKeyApi.getTransKey(context, apiLoginInfo);
    }

}
