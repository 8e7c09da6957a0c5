/*
 * Exposes the automatic reboot schedule as Range/Get/Set calls and an immediate reboot, all on
 * ApiPageHelper. The schedule set call reuses the bean type Get returns. The reboot call sends a
 * separate second-authentication bean to its own path. getTransKey is offered alongside so a
 * reboot screen can fetch the transport key from the same class it uses for the reboot itself.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The reboot pages of a new-API device: the automatic reboot schedule as a Range/Get/Set trio,
 * and a reboot now confirmed by the administrator password.
 */
public class DallaTiaRemoteApi {
    /**
     * These three schedule paths share the AutoReboot prefix. The immediate reboot path sits under
     * a different sub-page.
     */
    private static final String rangePath = "/API/Maintenance/AutoReboot/Range";
    private static final String getPath = "/API/Maintenance/AutoReboot/Get";
    private static final String setPath = "/API/Maintenance/AutoReboot/Set";

    /**
     * This path is used only by setAutoRebootDevice, which sends AutoRebootSecondAuthRequestBean
     * rather than the schedule bean.
     */
    private static final String rebootPath = "/API/Maintenance/Reboot/Set";

    public static Observable<ApiResponse<AutoRebootRangeBean>> getAutoRebootRangeData(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, rangePath, AutoRebootRangeBean.class);
    }

    public static Observable<ApiResponse<AutoRebootResponseBean>> getAutoRebootData(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, getPath, AutoRebootResponseBean.class);
    }

    /**
     * No response class is given, so the helper's overload typed as ResponseData is used, unlike
     * the reboot call below.
     */
    public static Observable<ApiResponse<ResponseData>> setAutoRebootData(Context context,
            ApiRequest<AutoRebootResponseBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, setPath, request, AutoRebootResponseBean.class);
    }

    /**
     * Posts the second-auth bean and expects EmptyData back, so success is read only from the
     * response envelope.
     */
    public static Observable<ApiResponse<EmptyData>> setAutoRebootDevice(Context context,
            ApiRequest<AutoRebootSecondAuthRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, rebootPath, request, AutoRebootSecondAuthRequestBean.class,
                EmptyData.class);
    }

    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        // Pure delegation to TransKeyApi: the key comes from there, not from any reboot path.
        return TransKeyApi.getTransKey(context, apiLoginInfo);
    }

}
