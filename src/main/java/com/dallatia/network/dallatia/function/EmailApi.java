package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * The device's network pages: the base network settings (addresses, ports, wireless) and the
 * transport keys the email and network passwords are encrypted with.
 */
public class EmailApi {

    private static final String netBaseGetPath = "/API/NetworkConfig/NetBase/Get";
    private static final String netBaseRangePath = "/API/NetworkConfig/NetBase/Range";

    public static Observable<ApiResponse<NetWorkBaseInfo>> getNetworkBase(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, netBaseGetPath, NetWorkBaseInfo.class);
    }

    public static Observable<ApiResponse<NetWorkBaseRange>> getNetworkBaseRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, netBaseRangePath, NetWorkBaseRange.class);
    }

    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        return TransKeyApi.getTransKey(context, apiLoginInfo);
    }
}
