/*
 * Requests transport keys from a device. Each public method builds a TransKeyRequestBean, wraps it
 * in ApiRequest and sends it through ApiPageHelper.getPageData, which parses the reply as
 * TransKeyResponseBean. The maintenance path serves a logged-in session and the login path the
 * setup interface. The private request helper fills in the type filter for the varargs variants.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * Fetches the device's transport keys, with which passwords and tokens are encrypted before they
 * are sent.
 */
public class TransKeyApi {

    private static final String transKeyGetPath = "/API/Maintenance/TransKey/Get";
    /**
     * The same keys on the device's setup interface, asked before any session exists.
     */
    private static final String loginTransKeyGetPath = "/API/Login/TransKey/Get";

    /**
     * All the keys the device offers.
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        // The bean goes out with its type left unset, and that is the only difference from the
        // varargs overload.
        return ApiPageHelper.getPageData(context, apiLoginInfo, transKeyGetPath,
                new ApiRequest<>(new TransKeyRequestBean()), TransKeyRequestBean.class, TransKeyResponseBean.class);
    }

    /**
     * The keys of the given types only.
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String... types) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, transKeyGetPath,
                new ApiRequest<>(request(types)), TransKeyRequestBean.class, TransKeyResponseBean.class);
    }

    /**
     * This sends the same request as the typed getTransKey, but to the login path. ApiPageHelper
     * still sends apiLoginInfo's cookie and token with it.
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getLoginTransKey(Context context, ApiLoginInfo apiLoginInfo, String... types) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, loginTransKeyGetPath,
                new ApiRequest<>(request(types)), TransKeyRequestBean.class, TransKeyResponseBean.class);
    }

    /**
     * A varargs call with no types gives an empty array, not null, so the bean then carries an
     * empty type list. A null array only arrives when a caller passes one explicitly.
     */
    private static TransKeyRequestBean request(String[] types) {
        TransKeyRequestBean bean = new TransKeyRequestBean();
        bean.setType(types);
        return bean;
    }
}
