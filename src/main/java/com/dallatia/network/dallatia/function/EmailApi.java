/*
 * Groups the network-related endpoints as RxJava calls. Most go through ApiPageHelper with a path
 * and bean classes. The e-mail range bypasses the helper and returns the raw reply text, built
 * directly with GsonUtils, ApiUrlBuilder and ApiImpl. The wireless set call writes to the NetBase
 * Set path, so base settings and wireless share one page. getTransKey is delegated to TransKeyApi
 * so password fields can be prepared before a set call.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateRequest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTestResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessRequestBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import io.reactivex.Observable;

/**
 * The device's network pages: the base network settings (addresses, ports, wireless), the Wi-Fi
 * scan, the e-mail settings (range, get, set, test, Outlook activation), the home Wi-Fi of a
 * camera in access-point mode, and the transport keys the passwords are encrypted with.
 */
public class EmailApi {

    /**
     * The network base page has Get, Range and Set. setWireless is the only writer to the Set path
     * here.
     */
    private static final String netBaseGetPath = "/API/NetworkConfig/NetBase/Get";
    private static final String netBaseRangePath = "/API/NetworkConfig/NetBase/Range";
    private static final String netBaseSetPath = "/API/NetworkConfig/NetBase/Set";
    /**
     * The scan path ends in Get, so the scan is issued as a read through getPageData with no
     * request bean.
     */
    private static final String wlanScanPath = "/API/NetworkConfig/WLANScan/Get";
    private static final String emailRangePath = "/API/NetworkConfig/Email/Range";
    private static final String emailGetPath = "/API/NetworkConfig/Email/Get";
    private static final String emailSetPath = "/API/NetworkConfig/Email/Set";
    private static final String emailTestPath = "/API/NetworkConfig/Email/Test";
    private static final String emailActivatePath = "/API/NetworkConfig/Email/Activate";
    /**
     * Used only by setWIFINetwork, the access-point mode call that names the home network to join.
     */
    private static final String staParameterSetPath = "/API/NetworkConfig/StaParameter/Set";

    /**
     * Reads the current base settings with no request bean. Limits come from getNetworkBaseRange,
     * a separate call.
     */
    public static Observable<ApiResponse<NetWorkBaseInfo>> getNetworkBase(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, netBaseGetPath, NetWorkBaseInfo.class);
    }

    public static Observable<ApiResponse<NetWorkBaseRange>> getNetworkBaseRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, netBaseRangePath, NetWorkBaseRange.class);
    }

    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        // Pure delegation, so every class that needs a transport key fetches it the same way.
        return TransKeyApi.getTransKey(context, apiLoginInfo);
    }

    /**
     * Saves the wireless part of the network page.
     */
    public static Observable<ApiResponse<ResponseData>> setWireless(Context context, ApiRequest<WirelessRequestBean> request,
                                                                    ApiLoginInfo apiLoginInfo) {
        // Only a WirelessRequestBean is sent to the shared NetBase Set path, and no response class
        // is given, so the ResponseData overload is used.
        return ApiPageHelper.setPageData(context, apiLoginInfo, netBaseSetPath, request, WirelessRequestBean.class);
    }

    /**
     * Asks the device to scan for Wi-Fi networks and gives the networks it found.
     */
    public static Observable<ApiResponse<WirelessInfo>> scanWlan(Context context, ApiLoginInfo apiLoginInfo) {
        // The reply is parsed into WirelessInfo, the same type the caller reads the found networks
        // from.
        return ApiPageHelper.getPageData(context, apiLoginInfo, wlanScanPath, WirelessInfo.class);
    }

    /**
     * The e-mail range as the raw reply JSON: its items are lists or objects depending on the
     * setting, so the caller reads it with its own adapters.
     */
    public static Observable<String> getEmailRange(Context context, ApiLoginInfo apiLoginInfo) {
        // The body is built here because this call skips ApiPageHelper. An EmptyData wrapped in
        // ApiRequest keeps the same envelope shape the other calls are given.
        String dataRaw = GsonUtils.getGson().toJson(new ApiRequest<>(new EmptyData()));
        // apiLoginInfo is dereferenced before any Observable exists, so a null login fails with a
        // NullPointerException right away rather than through the stream. loadJsonData returns the
        // reply as text, with no type to parse into.
        return ApiImpl.getInstance(context).loadJsonData(ApiUrlBuilder.getUrl(apiLoginInfo, emailRangePath),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw);
    }

    public static Observable<ApiResponse<EmailParameter>> getEmailParameter(Context context, ApiLoginInfo apiLoginInfo) {
        // Get and Set use the same EmailParameter type, so a value read can be edited and written
        // back.
        return ApiPageHelper.getPageData(context, apiLoginInfo, emailGetPath, EmailParameter.class);
    }

    public static Observable<ApiResponse<ResponseData>> setEmailParameter(Context context, ApiRequest<EmailParameter> request,
                                                                          ApiLoginInfo apiLoginInfo) {
        // No response class is given, so the ResponseData overload is used.
        return ApiPageHelper.setPageData(context, apiLoginInfo, emailSetPath, request, EmailParameter.class);
    }

    /**
     * Starts, queries or stops a test e-mail; the request's test flag says which.
     */
    public static Observable<ApiResponse<EmailTestResponse>> testEmailParameter(Context context, ApiRequest<EmailParameter> request,
                                                                                ApiLoginInfo apiLoginInfo) {
        // Sends the same EmailParameter type as Set, but to the Test path, and parses the reply
        // into EmailTestResponse, which carries the test's outcome.
        return ApiPageHelper.setPageData(context, apiLoginInfo, emailTestPath, request, EmailParameter.class,
                EmailTestResponse.class);
    }

    /**
     * Activates (or deactivates) the Outlook account the device sends with.
     */
    public static Observable<ApiResponse<EmailActivateResponse>> activateEmailParameter(Context context,
            ApiRequest<EmailActivateRequest> request, ApiLoginInfo apiLoginInfo) {
        // Has its own request and response beans, separate from the EmailParameter used by Get,
        // Set and Test.
        return ApiPageHelper.setPageData(context, apiLoginInfo, emailActivatePath, request, EmailActivateRequest.class,
                EmailActivateResponse.class);
    }

    /**
     * Tells a camera in access-point mode which home Wi-Fi to join.
     */
    public static Observable<ApiResponse<EmptyData>> setWIFINetwork(Context context, ApiRequest<StaParameterBean> request,
                                                                    ApiLoginInfo apiLoginInfo) {
        // Expects EmptyData, so only the response status shows whether the device accepted the
        // network.
        return ApiPageHelper.setPageData(context, apiLoginInfo, staParameterSetPath, request, StaParameterBean.class,
                EmptyData.class);
    }
}
