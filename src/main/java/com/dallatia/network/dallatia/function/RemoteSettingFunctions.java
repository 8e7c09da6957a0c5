/*
 * Asks a new-API device how far its FTP upgrade has got. ftpProgress sends an empty request to the
 * progress path through ApiPageHelper.getPageData and hands back an Observable of the reply,
 * parsed as ApiResponse of FtpProgressBean.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Upgrade state of a new-API device, for the forced-upgrade check.
 */
public class RemoteSettingFunctions {
    private static final String progressPath = "/API/Maintenance/FtpUpgrade/Progress";

    public static Observable<ApiResponse<FtpProgressBean>> ftpProgress(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, progressPath, FtpProgressBean.class);
    }

}
