/*
 * Registers and removes a device's push subscription over two transports: HTTP calls through
 * DallaTiaQueryParamUtil for devices whose isNewApi() is true, and a device passthrough through
 * JniHandler.se_query_param for the rest. addPushDevice chains four steps: get an access token,
 * query the device's push settings, build a FilterBean from the server filter, the stored filter
 * or the device defaults, then subscribe, and reports to the OperationCallback with code 1.
 * removePushDevice unsubscribes and falls back to deleteServerToken when that fails;
 * deleteServerToken gets a server token from an auth host and deletes the push token, and on error
 * retries over each resolved address of the auth host through delTokenRecurse. Tokens and filters
 * are kept per device primary key in two singleton repositories backed by GreenDao tables.
 * addPushDevice hands interval settings between its steps through instance fields.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import functional.ResultConsumer;
import functional.ThrowingFunction;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.IntrusionBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionEntranceBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionExitingBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.DallaTiaQueryParamUtil;
import com.ralletix.sdkwrapper.functions.JniHandler;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pushauth.DeviceAuthApi;
import pushauth.PushServerApi;
import pushauth.ServerTokenBean;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DallaTiaPushManager {

    private static final String LOG_TAG = "r";
    /**
     * Values of the device model's push custom type. 5, 6 and 7 each pick a domain suffix in
     * delTokenRecurse and deleteServerToken, and 6 shares DEFAULT_DOMAIN with the GP customer
     * type.
     */
    private static final String CUSTOM_TYPE_5 = "5";
    private static final String CUSTOM_TYPE_6 = "6";
    private static final String CUSTOM_TYPE_7 = "7";
    /**
     * Customer type from AppConfigManager that selects DEFAULT_DOMAIN when a device has no push
     * custom type; any other customer type selects NON_GP_DOMAIN.
     */
    private static final String CUSTOMER_TYPE_GP = "GP";
    /**
     * Domain suffixes. The auth host is built as devauth.<suffix>, its fallback as
     * devauth2.<suffix> and the push server as ps.<suffix>.
     */
    private static final String CUSTOM_TYPE_5_DOMAIN = "push-five.example";
    private static final String DEFAULT_DOMAIN = "push-default.example";
    private static final String CUSTOM_TYPE_7_DOMAIN = "push-seven.example";
    private static final String NON_GP_DOMAIN = "push-other.example";
    /**
     * Singletons bound once in the static block. Every token and filter row is looked up by the
     * device model's primary key.
     */
    private static DallaTiaPushTokenRepository tokenRepository;
    private static DallaTiaPushQueryResultRepository queryResultRepository;

    /**
     * Range of the notification interval reported in the device defaults. Both are reset to 0 at
     * the start of each addPushDevice filter step, set there, and read again in its final consumer
     * to decide whether to mark the device as interval-compatible.
     */
    private int notificationIntervalMin = 0;
    private int notificationIntervalMax = 0;
    /**
     * Notification settings chosen in addPushDevice's filter step and sent with the new-API
     * subscribe. It stays null unless the stored row, the defaults or the server supply one.
     */
    private NotificationBean pendingNotification;

    /**
     * Application context, so the manager holds no activity; it is used to read and write the
     * SharedPrefsUtils compat flag.
     */
    private Context context;
    /**
     * Receives each result: code 1 from addPushDevice, and code 0 from removePushDevice,
     * deleteServerToken and delTokenRecurse.
     */
    private final OperationCallback listener;



    static {
        DallaTiaPushTokenRepository tokenRepo = DallaTiaPushTokenRepository.INSTANCE;
        DallaTiaPushQueryResultRepository repo = DallaTiaPushQueryResultRepository.INSTANCE;

        tokenRepository = tokenRepo;
        queryResultRepository = repo;
    }

    /**
     * Uses a listener that ignores both results, for callers that only need the side effects.
     */
    public DallaTiaPushManager(Context context) {
        this.context = context.getApplicationContext();
        OperationCallback listener = new OperationCallback() {
            @Override
            public void operationFailed(RSDevice device, int i) {
            }

            @Override
            public void operationSucceed(RSDevice device, int i) {
            }
        };
        this.listener = listener;
    }

    /**
     * Results from the add and remove paths go to listener.
     */
    public DallaTiaPushManager(Context context, OperationCallback listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Empties, in place, the subscribed channels of every alarm type the filter carries, while the
     * types themselves stay in the filter. A type whose bean or list is null stays null, so only
     * types already present are sent with an empty list. addPushDevice calls this just before
     * subscribing when AppConfigManager.isBascomApp() is true.
     */
    public static void bascomFilterBean(FilterBean filter) {
        // 过滤掉不需要订阅的报警，设置 channel 为空数组
        LCDBean lcdBean = filter.lcd;
        if (lcdBean != null && lcdBean.channel != null) {
            lcdBean.channel = new ArrayList<>();
        }
        PIDBean pidBean = filter.pid;
        if (pidBean != null && pidBean.channel != null) {
            pidBean.channel = new ArrayList<>();
        }
        SODBean sodBean = filter.sod;
        if (sodBean != null && sodBean.channel != null) {
            sodBean.channel = new ArrayList<>();
        }
        PDBean pdBean = filter.pd;
        if (pdBean != null && pdBean.channel != null) {
            pdBean.channel = new ArrayList<>();
        }
        PDBean pvdBean = filter.pvd;
        if (pvdBean != null && pvdBean.channel != null) {
            pvdBean.channel = new ArrayList<>();
        }
        FDBean fdBean = filter.fd;
        if (fdBean != null && fdBean.channel != null) {
            fdBean.channel = new ArrayList<>();
        }

        CCBean ccBean = filter.cc;
        if (ccBean != null && ccBean.channel != null) {
            ccBean.channel = new ArrayList<>();
        }

        ADBean adBean = filter.ad;
        if (adBean != null && adBean.channel != null) {
            adBean.channel = new ArrayList<>();
        }

        CDBean cdBean = filter.cd;
        if (cdBean != null && cdBean.channel != null) {
            cdBean.channel = new ArrayList<>();
        }

        QDBean qdBean = filter.qd;
        if (qdBean != null && qdBean.channel != null) {
            qdBean.channel = new ArrayList<>();
        }

        LPDBean lpdBean = filter.lpd;
        if (lpdBean != null && lpdBean.channel != null) {
            lpdBean.channel = new ArrayList<>();
        }

        RSDBean rsdBean = filter.rsd;
        if (rsdBean != null && rsdBean.channel != null) {
            rsdBean.channel = new ArrayList<>();
        }

        VTBean vtBean = filter.vt;
        if (vtBean != null && vtBean.channel != null) {
            vtBean.channel = new ArrayList<>();
        }
        SDBean sdBean = filter.sd;
        if (sdBean != null && sdBean.channel != null) {
            sdBean.channel = new ArrayList<>();
        }

        IntellectBean intellectBean = filter.intellect;
        if (intellectBean != null && intellectBean.channel != null) {
            intellectBean.channel = new ArrayList<>();
        }

        AiFaceBean aiFaceBean = filter.aiFace;
        if (aiFaceBean != null && aiFaceBean.channel != null) {
            aiFaceBean.channel = new ArrayList<>();
        }

        AiFaceDetectionBean aiFaceDetectionBean = filter.aiFaceDetection;
        // AI face detection and LPR keep their choices in group lists instead of channel lists, so
        // those are the lists emptied.
        if (aiFaceDetectionBean != null && aiFaceDetectionBean.group != null) {
            aiFaceDetectionBean.group = new ArrayList<>();
        }

        PersonBean personBean = filter.person;
        if (personBean != null && personBean.channel != null) {
            personBean.channel = new ArrayList<>();
        }

        IntrusionBean intrusionBean = filter.intrusion;
        if (intrusionBean != null && intrusionBean.channel != null) {
            intrusionBean.channel = new ArrayList<>();
        }

        RegionEntranceBean regionEntranceBean = filter.regionEntrance;
        if (regionEntranceBean != null && regionEntranceBean.channel != null) {
            regionEntranceBean.channel = new ArrayList<>();
        }
        RegionExitingBean regionExitingBean = filter.regionExiting;
        if (regionExitingBean != null && regionExitingBean.channel != null) {
            regionExitingBean.channel = new ArrayList<>();
        }
        LprBean lprBean = filter.lpr;
        if (lprBean != null && lprBean.group != null) {
            lprBean.group = new ArrayList<>();
        }

        // These four share PushTypeWithChannelBean, whose list field is spelled Channel.
        PushTypeWithChannelBean tf = filter.TF;
        if (tf != null && tf.Channel != null) {
            tf.Channel = new ArrayList<>();
        }
        PushTypeWithChannelBean tl = filter.TL;
        if (tl != null && tl.Channel != null) {
            tl.Channel = new ArrayList<>();
        }
        PushTypeWithChannelBean tm = filter.TM;
        if (tm != null && tm.Channel != null) {
            tm.Channel = new ArrayList<>();
        }
        PushTypeWithChannelBean tp = filter.TP;
        if (tp != null && tp.Channel != null) {
            tp.Channel = new ArrayList<>();
        }

        LowBatteryBean lowBatteryBean = filter.lowBattery;
        if (lowBatteryBean != null && lowBatteryBean.channel != null) {
            lowBatteryBean.channel = new ArrayList<>();
        }

        PIRAlarmBean pirAlarmBean = filter.pirAlarm;
        if (pirAlarmBean != null && pirAlarmBean.channel != null) {
            pirAlarmBean.channel = new ArrayList<>();
        }
    }

    /**
     * Deletes the push token by trying each resolved address of host in turn, starting at index
     * times. Each attempt asks the auth service for a server token, then deletes the push token
     * with it. A body without "ok" moves on to the next address, while a network or token error
     * ends the whole deletion with operationFailed. Once the list is used up, host
     * devauth.<suffix> leads to resolving devauth2.<suffix> and trying it from index 0; for any
     * other host the listener gets operationFailed(device, 0).
     */
    final void delTokenRecurse(final String host, final RSDevice device, final List<String> list, final int times) {
        String baseUrl = null;
        // The suffix follows the same rules as deleteServerToken. Custom type 5, 6 or 7 picks its
        // domain, and any other non-empty custom type leaves the suffix empty. Without a custom
        // type, the app's customer type picks DEFAULT_DOMAIN or NON_GP_DOMAIN.
        if (device.getModel().getPushCustomType() != null && !TextUtils.isEmpty(device.getModel().getPushCustomType())) {
            if (CUSTOM_TYPE_5.equals(device.getModel().getPushCustomType())) {
                baseUrl = CUSTOM_TYPE_5_DOMAIN;
            } else if (CUSTOM_TYPE_6.equals(device.getModel().getPushCustomType())) {
                baseUrl = DEFAULT_DOMAIN;
            } else if (CUSTOM_TYPE_7.equals(device.getModel().getPushCustomType())) {
                baseUrl = CUSTOM_TYPE_7_DOMAIN;
            } else {
                baseUrl = "";
            }
        } else {
            String customerType = AppConfigManager.current.getCustomerType();
            if (CUSTOMER_TYPE_GP.equals(customerType)) {
                baseUrl = DEFAULT_DOMAIN;
            } else {
                baseUrl = NON_GP_DOMAIN;
            }
        }
        final String suffixDomain = baseUrl;
        // Compared with host below to tell the first round, on devauth addresses, from the
        // devauth2 round.
        String hostAi = "devauth." + suffixDomain;
        // An empty list also lands here: if DNS found nothing, times 0 is not below size 0, so the
        // code goes straight to the devauth2 step or to failure. Example: devauth resolves to two
        // addresses and both answer without "ok", so times reaches 2 and devauth2 is resolved. If
        // its addresses fail the same way, host is now devauth2.<suffix> and the listener gets
        // operationFailed.
        if (times >= list.size()) {
            if (hostAi.equals(host)) {
                String newHost = "devauth2." + suffixDomain;
                Logger.error(LOG_TAG, "delTokenRecurse host: " + newHost);
                // Resolution runs on an io thread, and the recursive call then runs on the main
                // thread with the index restarted at 0 for the new address list.
                getIpAddress(newHost).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    new ResultConsumer<InetAddress[]>() {
                        @Override
                        public void accept(InetAddress[] addresses) {
                            List<String> hosts = new ArrayList<>();
                            for (InetAddress address : addresses) {
                                hosts.add(address.getHostAddress());
                            }
                            delTokenRecurse(newHost, device, hosts, 0);
                        }
                    }
                );
            } else {
                Logger.error(LOG_TAG, "delTokenRecurse host: " + host + "  failed");
                listener.operationFailed(device, 0);
            }
            return;
        }
        // With no stored token there is nothing to delete, and the method returns without calling
        // the listener.
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel == null) {
            return;
        }
        String httpsHost = list.get(times);
        if (httpsHost.indexOf(':') >= 0) {
            httpsHost = "[" + httpsHost + "]";
        }
        final String authorization = "Bearer " + tokenModel.getAccessToken();
        // Both Retrofit instances below take this address as their base URL and share one client,
        // so the auth call and the delete call go to the same resolved address.
        String baseAuthUrl = AppConfigManager.current.getPushServerUrl("https://" + httpsHost + ":443/");
        // The host names go into the calls as their first argument, while the base URL holds only
        // the address.
        final String authName = "devauth." + suffixDomain;
        final String rayRayHostUrl = "ps." + suffixDomain;
        // The client checks certificates against host, the name that was resolved, rather than
        // against the address in the URL.
        OkHttpClient httpClient = createHttpClient(host);
        Retrofit.Builder authBaseBuilder = new Retrofit.Builder().baseUrl(baseAuthUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient);
        Retrofit.Builder errorBaseBuilder = new Retrofit.Builder().baseUrl(baseAuthUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient);
        Retrofit authBuilder = authBaseBuilder.build();
        Retrofit errorBuilder = errorBaseBuilder.build();
        DeviceAuthApi httpLoadingRequest = authBuilder.create(DeviceAuthApi.class);
        PushServerApi errorRequest = errorBuilder.create(PushServerApi.class);
        // The server token from the auth call authorises the delete call. A missing or empty token
        // becomes an error.
        httpLoadingRequest.getServerToken(authName, authorization, AppUtil.getUniqueID()).flatMap(
            new ThrowingFunction<ServerTokenBean, ObservableSource<ResponseBody>>() {
                @Override
                public ObservableSource<ResponseBody> apply(ServerTokenBean authTokenBean) throws Exception {
                    String res = "Bearer " + authTokenBean.token;
                    if (TextUtils.isEmpty(authTokenBean.token)) {
                        return Observable.error(new Throwable("Fail"));
                    }
                    return errorRequest.delServerToken(rayRayHostUrl, res, AppUtil.getUniqueID());
                }
            }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            new ResultConsumer<ResponseBody>() {
                // Starts at times, so the retry below passes times + 1.
                private int index;

                {
                    this.index = times;
                }

                @Override
                public void accept(ResponseBody responseBody) throws Exception {
                    // Success is any body containing "ok"; anything else counts as a refusal from
                    // this address.
                    String result = responseBody.string();
                    if (result.contains("ok")) {
                        listener.operationSucceed(device, 0);
                    } else {
                        // try the next resolved address
                        delTokenRecurse(host, device, list, ++this.index);
                    }
                }
            },
            new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // An error from either call ends the whole deletion without trying further
                    // addresses.
                    Logger.error(LOG_TAG, "delTokenRecurse throw: " + throwable.getMessage());
                    listener.operationFailed(device, 0);
                }
            }
        );
    }

    /**
     * Subscribes a passthrough-path device and returns whether the reply lacks "err". The filter
     * is written to the query-result table before sending, by update or by insert plus adding to
     * the repository list, so the stored filter changes even if the device then refuses. Returns
     * false without sending when the connection's device id is 0 or the stored access token is
     * null. It blocks on the native call, so subscribePush and addPushDevice run it on an io
     * thread.
     */
    public static boolean doSubscribe(RSDevice device, FilterBean filter) {
        long session = device.getmConnection().getDeviceId();
        if (session == 0) {
            return false;
        }
        String language = AppUtil.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        // The token row for the device is expected to exist, since addPushDevice saves it before
        // subscribing; only its token is checked.
        if (tokenModel.getAccessToken() == null) {
            return false;
        }
        mobileBean.token = tokenModel.getAccessToken();
        // The mobile entry carries the access token, FCM as push channel, this app's package name
        // and the language code from AppUtil.
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = language;
        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobileBean;
        DallaTiaPushQueryResultModel model = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model != null) {
            model.setFilterBean(GsonUtils.toJson(filter));
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(model);
        } else {
            String filterBean = GsonUtils.toJson(filter);
            model = new DallaTiaPushQueryResultModel();
            model.setDeviceKey(device.getModel().getPrimaryKey());
            model.setFilterBean(filterBean);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(model);
            queryResultRepository.getList().add(model);
        }
        subscribeReqBean.filter = filter;
        DallatiaPushBean reqBean = new DallatiaPushBean<>();
        reqBean.msgType = "PushService";
        reqBean.data = subscribeReqBean;
        PassthroughBean passthrough = new PassthroughBean();
        // The same message 429 and type 900 wrap every passthrough request in this class. The
        // request JSON itself travels as a string in data.
        passthrough.message = 429;
        passthrough.type = 900;
        passthrough.data = GsonUtils.toJson(reqBean);
        Logger.error(LOG_TAG, "===Subscribe send===>>>  " + GsonUtils.toJson(filter));
        String result = JniHandler.se_query_param(session, GsonUtils.toJson(passthrough));
        Logger.error(LOG_TAG, "===Subscribe result===>>>  " + result);
        // A null reply counts as failure, and so does any reply containing "err" anywhere.
        return result != null && !result.contains("err");
    }

    /**
     * Asks the device, over the passthrough, for a push access token tied to this phone's Firebase
     * token, saves it through saveAccessTokenToDataBase and returns true. Returns false when there
     * is no connection, the device id is 0, no Firebase token exists yet, the reply is exactly
     * "err", or the parsed reply has no token.
     */
    private static boolean getAccessToken(final RSDevice device) {
        if (device.getmConnection() == null) {
            return false;
        }

        long session = device.getmConnection().getDeviceId();
        if (session == 0) {
            return false;
        }
        if (TextUtils.isEmpty(FirebaseTokenHelper.getFirebaseToken())) {
            return false;
        }
        AccessTokenReqBean reqBean = new AccessTokenReqBean();
        reqBean.subType = "GetAccessToken";
        reqBean.token = FirebaseTokenHelper.getFirebaseToken();

        DallatiaPushBean pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = reqBean;
        PassthroughBean passthrough = new PassthroughBean();
        passthrough.message = 429;
        passthrough.type = 900;
        passthrough.data = GsonUtils.toJson(pushBean);
        Logger.error(LOG_TAG, "===getAccessToken==send=>>> " + reqBean.subType);
        String data = JniHandler.se_query_param(session, GsonUtils.toJson(passthrough));
        Logger.error(LOG_TAG, "===getAccessToken==receive=>>>  " + (data != null));
        // Only an exact "err" is checked here, while doSubscribe and unSubscribe look for the
        // substring.
        if ("err".equals(data)) {
            return false;
        }

        TokenBean tokenBean = GsonUtils.fromJson(data, TokenBean.class);
        if (tokenBean == null) {
            return false;
        }

        String token = tokenBean.data.accessToken;
        if (token == null) {
            return false;
        }
        saveAccessTokenToDataBase(device, token);
        return true;
    }

    /**
     * Sends the given token to the HTTP API path given. addPushDevice uses /API/Push/GetToken with
     * the Firebase token, and removePushDevice uses /API/Push/UnSubscribe with the stored access
     * token, with the same request shape.
     */
    private static Observable<ApiResponse<DallatiaResponseBean>> getAccessTokenWithApi(RSDevice device, String token, String path) {
        ApiRequest<DallatiaRequestBean> request = new ApiRequest<>();
        DallatiaRequestBean data = new DallatiaRequestBean();
        data.setToken(token);
        request.setData(data);
        return DallaTiaQueryParamUtil.getAccessToken(Utils.getApp().getApplicationContext(), request, device.getApiLoginInfo(), path);
    }

    /**
     * The returned verifier ignores the hostname it is handed and checks the session against host
     * with the platform's default verifier. A connection made to a raw address therefore passes
     * only if its certificate matches host.
     */
    public static HostnameVerifier getHostnameVerifier(final String host) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify(host, session);
            }
        };
    }



    /**
     * Resolves every address of host when subscribed. An unknown host emits an empty array instead
     * of an error, so callers then see an empty list. The observable emits once and never
     * completes.
     */
    final Observable<InetAddress[]> getIpAddress(final String host) {
        return Observable.create(new ObservableOnSubscribe<InetAddress[]>() {
            @Override
            public void subscribe(@NonNull io.reactivex.ObservableEmitter<InetAddress[]> observableEmitter) throws Exception {
                InetAddress[] hosts = new InetAddress[0];
                try {
                    hosts = InetAddress.getAllByName(host);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                observableEmitter.onNext(hosts);
            }
        });
    }

    /**
     * New-API counterpart of query: it fetches the device's push settings over HTTP and wraps the
     * data in a QueryBaseBean with msgType PushService, so addPushDevice's later steps treat both
     * paths alike. A null response becomes an error.
     */
    private static Observable<QueryBaseBean> getQueryParamWithApi(final RSDevice device) {
        // Expects a stored token row, which the preceding GetToken step in addPushDevice saves.
        DallaTiaPushTokenModel tokenModel = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        ApiRequest<DallatiaRequestBean> request = new ApiRequest<>();
        DallatiaRequestBean data = new DallatiaRequestBean();
        data.setToken(tokenModel.getAccessToken());
        // The flag is false only when the app lacks the interval feature and the device reports
        // null for isHideNewNotificationInterval; otherwise it copies isAiNotificationSubscribe.
        // Example: feature off and ability null gives false, while feature on gives whatever the
        // device reports.
        data.setSupportAiNotificationSubscribe(!AppConfigManager.current.isSupportNotificationIntervalnlV823()
                && device.getDeviceAbility().isHideNewNotificationInterval() == null
                ? false
                : device.getDeviceAbility().isAiNotificationSubscribe());
        request.setVersion(null);
        request.setData(data);
        return DallaTiaQueryParamUtil.getQueryParamter(Utils.getApp().getApplicationContext(), request, device.getApiLoginInfo())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new ThrowingFunction<ApiResponse<DallatiaQueryResBean>, ObservableSource<QueryBaseBean>>() {
                @Override
                public ObservableSource<QueryBaseBean> apply(ApiResponse<DallatiaQueryResBean> apiResponse) throws Exception {
                    if (apiResponse != null) {
                        QueryBaseBean baseBean = new QueryBaseBean();
                        baseBean.data = apiResponse.getData();
                        baseBean.msgType = "PushService";
                        return Observable.just(baseBean);
                    } else {
                        return Observable.error(new Throwable("Fail"));
                    }
                }
            });
    }

    /**
     * Returns null when there is no query or no data. It returns the server's filter when there is
     * one, and otherwise a filter built from the defaults, where types marked true cover
     * deviceChannelSize channels. With neither filter nor defaults, an empty FilterBean comes
     * back.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryBean, int deviceChannelSize) {
        FilterBean filter = new FilterBean();
        if (queryBean != null && queryBean.data != null) {
            if (queryBean.data.filter == null) {
                if (queryBean.data.defaultBean != null) {
                    filter = reflectCreatorFuncition(FilterBean.class, queryBean.data.defaultBean, deviceChannelSize);
                }
            } else {
                filter = queryBean.data.filter;
            }
        } else {
            return null;
        }
        return filter;
    }

    /**
     * Returns start through end - 1; for example, makeSequence(0, 4) gives [0, 1, 2, 3], and equal
     * bounds give an empty list. end must not be below start, since a negative capacity makes the
     * ArrayList constructor throw.
     */
    public static List<Integer> makeSequence(int start, int end) {
        List<Integer> integers = new ArrayList<>(end - start);
        for (int i = start; i < end; i++) {
            integers.add(i);
        }
        return integers;
    }

    /**
     * Rebuilds the AI face detection groups from the device defaults, keeping the user's channel
     * choices for groups that still exist. Each default group starts with all non-zero channels
     * when its AutoSubscribe is "True" and with none otherwise. A group of the same name in the
     * existing filter then replaces that channel list. Example: defaults A (True) and B (not True)
     * on 3 channels, with a filter holding B [1] and C [0], give A [0, 1, 2] and B [1], and C is
     * dropped. defaultBean.aiFaceDetection must be non-null, which addPushDevice checks before
     * calling.
     */
    private FilterBean processAiFaceDetection(RSDevice device, QueryBaseBean queryBase, FilterBean filter) {
        List<AiFaceDetectionBean.GroupBean> groupBeans;
        int allChannelNoZeroSize = ChannelUtil.getChannelListNoZero(device).size();
        int groupSize = queryBase.data.defaultBean.aiFaceDetection.getGroup().size();
        AiFaceDetectionBean aiFaceDetection = new AiFaceDetectionBean();
        if (filter.aiFaceDetection != null) {
            List<AiFaceDetectionBean.GroupBean> groups = new ArrayList<>();
            for (int i = 0; i < groupSize; i++) {
                if ("True".equals(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                    groups.add(new AiFaceDetectionBean.GroupBean(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                            makeSequence(0, allChannelNoZeroSize)));
                } else {
                    groups.add(new AiFaceDetectionBean.GroupBean(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                            new ArrayList<>()));
                }
            }
            for (int i = 0; i < filter.aiFaceDetection.group.size(); i++) {
                for (int j = 0; j < groups.size(); j++) {
                    if (groups.get(j).name.equals(filter.aiFaceDetection.group.get(i).name)) {
                        // Shares the filter's list object rather than copying it.
                        groups.get(j).channel = filter.aiFaceDetection.group.get(i).channel;
                    }
                }
            }
            aiFaceDetection.group = groups;
        } else {
            // With no previous choices only the defaults decide, and an empty default list leaves
            // the new bean as constructed.
            if (queryBase.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                for (int i = 0, size = queryBase.data.defaultBean.aiFaceDetection.getGroup().size(); i < size; ++i) {
                    if ("True".equals(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        groupBeans = aiFaceDetection.group;
                        groupBeans.add(
                                new AiFaceDetectionBean.GroupBean(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                makeSequence(0, allChannelNoZeroSize)));
                    } else {
                        groupBeans = aiFaceDetection.group;
                        groupBeans.add(
                                new AiFaceDetectionBean.GroupBean(queryBase.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                new ArrayList()));
                    }
                }
                aiFaceDetection.setGroup(aiFaceDetection.group);
            }
        }
        // Replaces the filter's bean in place and returns the same filter object.
        filter.aiFaceDetection = aiFaceDetection;
        return filter;
    }

    /**
     * Does for the LPR groups what processAiFaceDetection does for face groups: default groups are
     * seeded from AutoSubscribe, then channel lists are taken over by name from the existing
     * filter. defaultBean.lpr must be non-null, which addPushDevice checks.
     */
    private FilterBean processLpr(RSDevice device, QueryBaseBean queryBase, FilterBean filter) {
        List<LprBean.GroupBean> groupBeans;
        int allChannelNoZeroSize = ChannelUtil.getChannelListNoZero(device).size();
        int groupSize = queryBase.data.defaultBean.lpr.getGroup().size();
        LprBean lprBean = new LprBean();
        if (filter.lpr != null) {
            List<LprBean.GroupBean> groups = new ArrayList<>();
            for (int i = 0; i < groupSize; i++) {
                if ("True".equals(queryBase.data.defaultBean.lpr.getGroup().get(i).getAutoSubscribe())) {
                    groups.add(new LprBean.GroupBean(queryBase.data.defaultBean.lpr.getGroup().get(i).getName(),
                            makeSequence(0, allChannelNoZeroSize)));
                } else {
                    groups.add(new LprBean.GroupBean(queryBase.data.defaultBean.lpr.getGroup().get(i).getName(),
                            new ArrayList<>()));
                }
            }
            for (int i = 0; i < filter.lpr.group.size(); i++) {
                for (int j = 0; j < groups.size(); j++) {
                    if (groups.get(j).name.equals(filter.lpr.group.get(i).name)) {
                        groups.get(j).channel = filter.lpr.group.get(i).channel;
                    }
                }
            }
            lprBean.group = groups;
        } else {
            if (queryBase.data.defaultBean.lpr.getGroup().size() > 0) {
                for (int i = 0, size = queryBase.data.defaultBean.lpr.getGroup().size(); i < size; ++i) {
                    if ("True".equals(queryBase.data.defaultBean.lpr.getGroup().get(i).getAutoSubscribe())) {
                        groupBeans = lprBean.group;
                        groupBeans.add(
                                new LprBean.GroupBean(queryBase.data.defaultBean.lpr.getGroup().get(i).getName(),
                                makeSequence(0, allChannelNoZeroSize)));
                    } else {
                        groupBeans = lprBean.group;
                        groupBeans.add(
                                new LprBean.GroupBean(queryBase.data.defaultBean.lpr.getGroup().get(i).getName(),
                                new ArrayList()));
                    }
                }
                lprBean.setGroup(lprBean.group);
            }
        }
        filter.lpr = lprBean;
        return filter;
    }

    /**
     * Sends a Query over the passthrough and parses the reply into a QueryBaseBean. With
     * changeAccess true the token is left out, which is how addPushDevice calls it. With false the
     * stored token is sent, so a stored token row must then exist. Returns null when the device id
     * is 0 or the reply is "err" or "no_right".
     */
    public static QueryBaseBean query(RSDevice device, boolean changeAccess) {
        long session = device.getmConnection().getDeviceId();
        if (session == 0) {
            return null;
        }
        QueryReqBean queryReqBean = new QueryReqBean();
        queryReqBean.subType = "Query";
        if (!changeAccess) {
            queryReqBean.token = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
        }
        DallatiaPushBean pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = queryReqBean;
        PassthroughBean passthrough = new PassthroughBean();
        passthrough.message = 429;
        passthrough.type = 900;
        passthrough.data = GsonUtils.toJson(pushBean);
        Logger.error(LOG_TAG, "===Query send===>>> " + queryReqBean.subType);
        String data = JniHandler.se_query_param(session, GsonUtils.toJson(passthrough));
        Logger.error(LOG_TAG, "===Query recevice===>>> " + data);
        if ("err".equals(data) || "no_right".equals(data)) {
            return null;
        }
        return GsonUtils.fromJson(data, QueryBaseBean.class);
    }

    /**
     * Runs query on an io thread, delivers its single result on the main thread, then completes.
     * isFirstQuery is passed as changeAccess, so a first query sends no token.
     */
    public static Observable<QueryBaseBean> queryPush(final RSDevice device, final boolean isFirstQuery) {
        return Observable.create(new ObservableOnSubscribe<QueryBaseBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<QueryBaseBean> emitter) throws Exception {
                QueryBaseBean baseBean = query(device, isFirstQuery);
                emitter.onNext(baseBean);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Builds a filter from the defaults by walking the declared fields of clazz into a JSON
     * object, which is then parsed as a FilterBean. For a plain field, the default's boolean under
     * its key selects either all channels 0 to groupSize - 1 or none, stored as {"Channel":
     * [...]}. Storage-typed fields get an empty object only when the default is true, and face
     * detection groups are seeded from AutoSubscribe. Callers pass the non-zero channel count as
     * groupSize; for example, a key set to true with groupSize 3 yields that key mapped to
     * {"Channel":[0,1,2]}.
     */
    public static FilterBean reflectCreatorFuncition(Class clazz, DefaultBean defaultBean, int groupSize) {
        Field[] fields = clazz.getDeclaredFields();
        JSONObject filterJobject = new JSONObject();
        AiFaceDetectionBean aiFace = new AiFaceDetectionBean();
        LprBean lprBean = new LprBean();
        try {
            String data = GsonUtils.toJson(defaultBean);
            JSONObject dataJobject = new JSONObject(data);
            for (Field field : fields) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                JSONObject channelJobject = new JSONObject();
                // Without @SerializedName, the Java field name is the JSON key.
                if (name == null) {
                    JSONArray channel = (dataJobject.optBoolean(field.getName())) ?
                            new JSONArray(makeSequence(0, groupSize)) :
                            new JSONArray();
                    channelJobject.put("Channel", channel);
                    filterJobject.put(field.getName(), channelJobject);
                } else {
                    String annotationValue = name.value();
                    // Fields typed with android or java classes, such as strings or lists, are not
                    // filter entries and are skipped.
                    if (field.getType().getName().startsWith("android") || field.getType().getName().startsWith("java"))
                        continue;

                    Logger.info(LOG_TAG, "reflectFuncition fields:" + annotationValue);

                    // The match is on the generic type's text, so any field type whose name
                    // contains Storage, AiFaceDetection or LPR takes the special branch.
                    if (field.getGenericType().toString().contains("Storage")) {
                        if (dataJobject.optBoolean(annotationValue)) {
                            filterJobject.put(annotationValue, new JSONObject());
                        }
                    } else if (field.getGenericType().toString().contains("AiFaceDetection")) {
                        JSONObject face = dataJobject.optJSONObject("AiFaceDetection");
                        if (face != null) {
                            JSONArray groups = face.getJSONArray("Group");
                            // Each group is seeded as in processAiFaceDetection: all channels when
                            // AutoSubscribe is "True", none otherwise.
                            for (int i = 0; i < groups.length(); ++i) {
                                JSONObject obj = groups.getJSONObject(i);
                                AiFaceDetectionBean.GroupBean groupBean = "True".equals(obj.getString("AutoSubscribe")) ?
                                        new AiFaceDetectionBean.GroupBean(obj.getString("Name"), makeSequence(0, groupSize)) :
                                        new AiFaceDetectionBean.GroupBean(obj.getString("Name"), new ArrayList<>());
                                aiFace.group.add(groupBean);
                            }
                        }
                    } else if (field.getGenericType().toString().contains("LPR")) {
                        JSONObject lprJobject = dataJobject.optJSONObject("LPR");
                        if (lprJobject != null) {
                            JSONArray groups = lprJobject.getJSONArray("Group");
                            for (int i = 0; i < groups.length(); ++i) {
                                JSONObject obj = groups.getJSONObject(i);
                                LprBean.GroupBean groupBean = "True".equals(obj.getString("AutoSubscribe")) ?
                                        new LprBean.GroupBean(obj.getString("Name"), makeSequence(0, groupSize)) :
                                        new LprBean.GroupBean(obj.getString("Name"), new ArrayList<>());
                                lprBean.group.add(groupBean);
                            }
                        }
                    } else {
                        JSONArray channel = dataJobject.optBoolean(annotationValue) ?
                                new JSONArray(makeSequence(0, groupSize)) :
                                new JSONArray();
                        channelJobject.put("Channel", channel);
                        filterJobject.put(annotationValue, channelJobject);
                    }
                }
            }
        } catch (JSONException e) {
            // On a JSON error the loop stops, and the fields written so far still become the
            // filter.
            e.printStackTrace();
        }

        String filterStr = filterJobject.toString();
        FilterBean filter = GsonUtils.fromJson(filterStr, FilterBean.class);
        // The face groups are set after parsing, since they were collected into aiFace rather than
        // into the JSON object.
        filter.aiFaceDetection = aiFace;
        return filter;
    }

    /**
     * Updates the device's token row or inserts a new one. A new row is also appended to the
     * repository list, so both the table and the in-memory list hold it.
     */
    private static void saveAccessTokenToDataBase(RSDevice device, String token) {
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel != null) {
            tokenModel.setAccessToken(token);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(tokenModel);
        } else {
            tokenModel = new DallaTiaPushTokenModel();
            tokenModel.setDeviceKey(device.getModel().getPrimaryKey());
            tokenModel.setAccessToken(token);
            Long result = GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(tokenModel);
            Logger.info(LOG_TAG, "saveAccessTokenToDataBase===deviceName===>>> " + device.getModel().getDevName());
            Logger.info(LOG_TAG, "saveAccessTokenToDataBase===result===>>> " + result);
            tokenRepository.getList().add(tokenModel);
        }
    }

    /**
     * Runs doSubscribe on an io thread, emits its result once on the main thread, then completes.
     */
    public static Observable<Boolean> subscribePush(final RSDevice device, final FilterBean filter) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isSuccess = doSubscribe(device, filter);
                emitter.onNext(isSuccess);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Stores the filter and interval settings in the query-result table, then posts the subscribe
     * request over HTTP. It does not send when the device id is 0 or the stored access token is
     * null.
     */
    public static Observable<ApiResponse<String>> subscribeWithApi(RSDevice device, NotificationBean notification, FilterBean filter) {
        long session = device.getmConnection().getDeviceId();
        if (session == 0) {
            return Observable.just(null);
        }
        String language = AppUtil.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel.getAccessToken() == null) {
            return Observable.just(null);
        }
        mobileBean.token = tokenModel.getAccessToken();
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = language;
        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobileBean;
        DallaTiaPushQueryResultModel model = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        // For an existing row, notification values that are set overwrite the stored ones, and
        // unset ones are filled from storage. Example: a null interval with 5 stored gives the
        // request an interval of 5, while an interval of 10 stores 10.
        if (model != null) {
            model.setFilterBean(GsonUtils.toJson(filter));
            if (notification != null) {
                if (notification.notificationInterval != null) {
                    model.setPushIntervalTime(notification.notificationInterval);
                } else if (model.getPushIntervalTime() != null) {
                    notification.notificationInterval = model.getPushIntervalTime();
                }
                if (notification.notificationIntervalSwitch != null) {
                    model.setPushIntervalTimeIsOn((Boolean) notification.notificationIntervalSwitch);
                } else if (model.getPushIntervalTimeIsOn() != null) {
                    notification.notificationIntervalSwitch = model.getPushIntervalTimeIsOn();
                }
            }
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(model);
        } else {
            String filterBean = GsonUtils.toJson(filter);
            model = new DallaTiaPushQueryResultModel();
            model.setDeviceKey(device.getModel().getPrimaryKey());
            model.setFilterBean(filterBean);
            // A new row stores only the values the notification sets.
            if (notification != null) {
                if (notification.notificationInterval != null) {
                    model.setPushIntervalTime(notification.notificationInterval);
                }
                if (notification.notificationIntervalSwitch != null) {
                    model.setPushIntervalTimeIsOn((Boolean) notification.notificationIntervalSwitch);
                }
            }
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(model);
            queryResultRepository.getList().add(model);
        }
        // A notification is attached when it carries an interval or a switch. Otherwise, for a
        // device whose isAiNotificationSubscribe is true, a notification with interval 0 is made.
        if (notification != null && (notification.notificationInterval != null || notification.notificationIntervalSwitch != null)) {
            subscribeReqBean.notification = notification;
        } else {
            if (device.getDeviceAbility().isAiNotificationSubscribe() && subscribeReqBean.notification == null) {
                if (notification == null) {
                    notification = new NotificationBean();
                }
                notification.notificationInterval = 0;
                subscribeReqBean.notification = notification;
            }
        }
        subscribeReqBean.filter = filter;
        ApiRequest<DallatiaSubscribeRequestBean> request = new ApiRequest<>();
        DallatiaSubscribeRequestBean data = new DallatiaSubscribeRequestBean();
        DallatiaSubscribeRequestBean.Mobile mobile = new DallatiaSubscribeRequestBean.Mobile();
        mobile.setAppID(subscribeReqBean.mobile.appid);
        mobile.setLanguage(subscribeReqBean.mobile.language);
        mobile.setPushChannel(subscribeReqBean.mobile.pushChannel);
        mobile.setToken(subscribeReqBean.mobile.token);

        // The Gson round trip gives the request its own copy of the filter, so later changes to
        // filter do not alter what is sent.
        String filterStr = new Gson().toJson(filter);

        FilterBean copyFilter = new Gson().fromJson(filterStr, FilterBean.class);
        data.setSubType(subscribeReqBean.subType);
        data.setMobile(mobile);
        data.setFilter(copyFilter);

        // Only a notification with an interval set goes into the request; one carrying only the
        // switch is left out.
        if (notification != null && notification.notificationInterval != null) {
            data.setNotification(notification);
        }

        request.setData(data);
        return DallaTiaQueryParamUtil.subscribeWithApi(Utils.getApp().getApplicationContext(), request, device.getApiLoginInfo());
    }

    /**
     * Sends Unsubscribe with the stored access token over the passthrough. Returns false without
     * sending when the device, connection, token row or token is missing, or the device id is 0.
     * Otherwise success means a non-null reply without "err".
     */
    private static boolean unSubscribe(RSDevice device) {
        if (device == null || device.getmConnection() == null) return false;
        long session = device.getmConnection().getDeviceId();
        if (session == 0)
            return false;
        if (tokenRepository == null || tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey()) == null)
            return false;
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        Objects.requireNonNull(tokenModel);
        String accessToken = tokenModel.getAccessToken();
        if (accessToken == null) {
            return false;
        }
        UnsubscribeReqBean unsubscribeReqBean = new UnsubscribeReqBean();
        unsubscribeReqBean.subType = "Unsubscribe";
        unsubscribeReqBean.token = accessToken;

        DallatiaPushBean pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = unsubscribeReqBean;
        PassthroughBean passthrough = new PassthroughBean();
        passthrough.message = 429;
        passthrough.type = 900;
        passthrough.data = GsonUtils.toJson(pushBean);

        Logger.error(LOG_TAG, "===unSubscribe send===>>> " + unsubscribeReqBean.subType);
        String data = JniHandler.se_query_param(session, GsonUtils.toJson(passthrough));
        Logger.error(LOG_TAG, "===unSubscribe result===>>> " + data);
        return data != null && !data.contains("err");
    }

    /**
     * Registers the device for push in four chained steps: get an access token, query the device's
     * push settings, choose the filter and notification, and subscribe. Devices with isNewApi use
     * HTTP calls, and others use the passthrough. The result reaches the listener on the main
     * thread with code 1; a false result or an error at any step reports operationFailed.
     */
    public void addPushDevice(final RSDevice device) {
        Observable<Boolean> tokenObservable;
        if (device.isNewApi()) {
            String firebaseToken = FirebaseTokenHelper.getFirebaseToken();
            // Without a Firebase token the new API has nothing to exchange for an access token, so
            // the call fails at once.
            if (TextUtils.isEmpty(firebaseToken)) {
                listener.operationFailed(device, 1);
                return;
            } else {
                tokenObservable = getAccessTokenWithApi(device, firebaseToken, "/API/Push/GetToken")
                        .flatMap(new ThrowingFunction<ApiResponse<DallatiaResponseBean>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(ApiResponse<DallatiaResponseBean> response) throws Exception {
                                Boolean result = false;
                                if (response != null && response.getData() != null) {
                                    // The token is saved whenever data comes back, even when the
                                    // result is not "success".
                                    saveAccessTokenToDataBase(device, response.getData().getAccessToken());
                                    if ("success".equals(response.getResult())) result = true;
                                }
                                return Observable.just(result);
                            }
                        });
            }
        } else {
            // Emits one result without completing; the flatMaps below act on that single item.
            tokenObservable = Observable.create(
                e -> {
                    boolean result = getAccessToken(device);
                    e.onNext(result);
                }
                );
        }

        tokenObservable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new ThrowingFunction<Boolean, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            if (device.isNewApi()) {
                                return getQueryParamWithApi(device);
                            }
                            return Observable.create(e -> {
                                // Passing true leaves the token out of the query.
                                QueryBaseBean baseBean = query(device, true);
                                e.onNext(baseBean);
                            });
                        } else {
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new ThrowingFunction<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(QueryBaseBean queryBase) throws Exception {
                        FilterBean filter = null;
                        // Reset at the start of each filter step, since these fields persist on
                        // the manager between calls.
                        pendingNotification = null;
                        notificationIntervalMin = 0;
                        notificationIntervalMax = 0;
                        if (queryBase != null) {
                            DallaTiaPushQueryResultModel resutModel = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
                            // A filter from the server is used as is, and the stored and default
                            // branches below are skipped.
                            filter = queryBase.data.filter;
                            if (filter == null) {
                                // A stored row supplies the filter JSON saved by an earlier
                                // subscribe or, if none was saved, the defaults.
                                if (resutModel != null) {
                                    String fiterBean = resutModel.getFilterBean();
                                    if (fiterBean == null) {
                                        filter = getSubscribeFilterBean(queryBase, ChannelUtil.getChannelListNoZero(device).size());
                                    } else {
                                        filter = GsonUtils.fromJson(fiterBean, FilterBean.class);
                                    }
                                    // The stored interval is reused only when the defaults also
                                    // report an interval.
                                    if (resutModel.getPushIntervalTime() != null && queryBase.data.defaultBean.notificationInterval != null) {
                                        pendingNotification = new NotificationBean();
                                        String pushId = device.getModel().getPushID();
                                        String keyString = pushId + "_interval_compat";
                                        boolean isInterval_compat = SharedPrefsUtils.getBoolean(context, keyString, false);

                                        // The range is kept for the final consumer, which sets the
                                        // compat flag after a successful subscribe; from then on a
                                        // stored 1 is sent as 1.
                                        notificationIntervalMin = queryBase.data.defaultBean.notificationIntervalMin;
                                        notificationIntervalMax = queryBase.data.defaultBean.notificationIntervalMax;
                                        // for a 0-30 range not yet marked compatible, a stored interval of 1 is sent as 0
                                        if (notificationIntervalMin == 0 && notificationIntervalMax == 30 && !isInterval_compat && resutModel.getPushIntervalTime() == 1) {
                                            pendingNotification.notificationInterval = 0;
                                        } else {
                                            pendingNotification.notificationInterval = resutModel.getPushIntervalTime();
                                        }
                                        if (resutModel.getPushIntervalTimeIsOn() != null) {
                                            pendingNotification.notificationIntervalSwitch = resutModel.getPushIntervalTimeIsOn();
                                        }
                                    }
                                } else {
                                    // With no stored row, both filter and notification come from
                                    // the defaults.
                                    filter = getSubscribeFilterBean(queryBase, ChannelUtil.getChannelListNoZero(device).size());
                                    if (queryBase.data.defaultBean.notificationInterval != null) {
                                        pendingNotification = new NotificationBean();
                                        pendingNotification.notificationInterval = queryBase.data.defaultBean.notificationInterval;
                                        if (queryBase.data.defaultBean.notificationIntervalSwitch != null) {
                                            pendingNotification.notificationIntervalSwitch = queryBase.data.defaultBean.notificationIntervalSwitch;
                                        }
                                    }
                                }
                                // Face and LPR groups are rebuilt from the defaults on top of
                                // whichever filter was chosen.
                                if (queryBase.data.defaultBean.aiFaceDetection != null)
                                    filter = processAiFaceDetection(device, queryBase, filter);
                                if (queryBase.data.defaultBean.lpr != null)
                                    filter = processLpr(device, queryBase, filter);
                            }
                            // A notification from the server takes precedence over the stored or
                            // default one.
                            NotificationBean notificationBean = queryBase.data.notification;
                            if (notificationBean != null) {
                                pendingNotification = notificationBean;
                            }
                        } else {
                            return Observable.error(new Throwable("Fail QueryBaseBean is Null"));
                        }
                        return filter != null ? Observable.just(filter) : Observable.error(new Throwable("Fail"));
                    }
                })
                .flatMap(new ThrowingFunction<FilterBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FilterBean filterBean) throws Exception {
                        // For Bascom builds, the subscribe is sent with every channel list
                        // emptied.
                        if (AppConfigManager.isBascomApp()) bascomFilterBean(filterBean);
                        if (device.isNewApi()) {
                            return subscribeWithApi(device, pendingNotification, filterBean)
                                    .flatMap(new ThrowingFunction<ApiResponse<String>, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(ApiResponse<String> response) throws Exception {
                                            if (response != null) {
                                                String result = response.getResult();
                                                // A no_permission error code is treated as success,
                                                // so the device still counts as registered.
                                                if ("no_permission".equals(response.getErrorCode())) {
                                                    return Observable.just(true);
                                                }
                                                return Observable.just("success".equals(result));
                                            }
                                            return Observable.error(new Throwable("Fail"));
                                        }
                                    });
                        } else {
                            return Observable.create(
                                e -> {
                                    boolean result = doSubscribe(device, filterBean);
                                    e.onNext(result);
                                }
                            );
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            String pushId = device.getModel().getPushID();
                            String keyString = pushId + "_interval_compat";
                            boolean isInterval_compat = SharedPrefsUtils.getBoolean(context, keyString, false);
                            // After a successful subscribe, marks the device as compatible for the
                            // 0 to 30 range, keyed by push id. The next filter step then sends a
                            // stored interval of 1 unchanged.
                            if (notificationIntervalMin == 0 && notificationIntervalMax == 30 && !isInterval_compat) {
                                SharedPrefsUtils.setBoolean(context, keyString, true);
                            }
                            listener.operationSucceed(device, 1);
                        } else {
                            listener.operationFailed(device, 1);
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        listener.operationFailed(device, 1);
                    }
                });
    }

    /**
     * Deletes the push token by host name: it gets a server token from devauth.<suffix>, then
     * deletes at ps.<suffix>. A body containing "ok" reports success and any other body reports
     * failure, both with code 0. Any error goes to DeviceAuthErrorHandler, which retries over the
     * resolved addresses through delTokenRecurse. With no stored token it reports failure at once.
     */
    public void deleteServerToken(final RSDevice device) {
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel == null) {
            Logger.debug(LOG_TAG, "deleteServerToken push toke null");
            listener.operationFailed(device, 0);
            return;
        }
        final String authorization = "Bearer " + tokenModel.getAccessToken();

        // Same suffix rules as delTokenRecurse.
        String baseUrl = null;
        if (device.getModel().getPushCustomType() != null && !TextUtils.isEmpty(device.getModel().getPushCustomType())) {
            if (CUSTOM_TYPE_5.equals(device.getModel().getPushCustomType())) {
                baseUrl = CUSTOM_TYPE_5_DOMAIN;
            } else if (CUSTOM_TYPE_6.equals(device.getModel().getPushCustomType())) {
                baseUrl = DEFAULT_DOMAIN;
            } else if (CUSTOM_TYPE_7.equals(device.getModel().getPushCustomType())) {
                baseUrl = CUSTOM_TYPE_7_DOMAIN;
            } else {
                baseUrl = "";
            }
        } else {
            String customerType = AppConfigManager.current.getCustomerType();
            if (CUSTOMER_TYPE_GP.equals(customerType)) {
                baseUrl = DEFAULT_DOMAIN;
            } else {
                baseUrl = NON_GP_DOMAIN;
            }
        }
        final String suffixDomain = baseUrl;

        // Both base URLs pass through AppConfigManager.getPushServerUrl before use, as the
        // address-based URL in delTokenRecurse does.
        final String authorizationUrl = AppConfigManager.current.getPushServerUrl("https://" + "devauth." + suffixDomain + ":443/");
        final String rayRayHostUrl = AppConfigManager.current.getPushServerUrl("https://" + "ps." + suffixDomain + ":443/");

        final String authName = "devauth." + suffixDomain;
        final String rayRayHost = "ps." + suffixDomain;

        // These builders set no client, so Retrofit builds its own OkHttpClient, unlike the
        // 15-second client in delTokenRecurse.
        Retrofit.Builder authBaseBuilder = new Retrofit.Builder()
                .baseUrl(authorizationUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit.Builder errorBaseBuilder = new Retrofit.Builder()
                .baseUrl(rayRayHostUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit authBuilder = authBaseBuilder.build();
        Retrofit errorBuilder = errorBaseBuilder.build();

        final DeviceAuthApi httpLoadingRequest = authBuilder.create(DeviceAuthApi.class);
        final PushServerApi errorRequest = errorBuilder.create(PushServerApi.class);

        httpLoadingRequest.getServerToken(authName, authorization, AppUtil.getUniqueID())
                .flatMap(new ThrowingFunction<ServerTokenBean, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerTokenBean authTokenBean) throws Exception {
                        String res = "Bearer " + authTokenBean.token;
                        // An empty server token is turned into an error, so it also goes to the
                        // fallback handler.
                        if (TextUtils.isEmpty(authTokenBean.token)) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        return errorRequest.delServerToken(rayRayHost, res, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        Logger.debug(LOG_TAG, "deleteServerToken=============accept " + result);
                        if (result.contains("ok")) {
                            listener.operationSucceed(device, 0);
                        } else {
                            listener.operationFailed(device, 0);
                        }
                    }
                }, new DeviceAuthErrorHandler(this, suffixDomain, device));
    }

    /**
     * Registers only devices set to DallaTia push whose push switch is on. For any other device it
     * does nothing and calls no listener.
     */
    public void registerDallaTiaPush(RSDevice device) {
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            if (device.getModel().getPushOn() == 1) {
                addPushDevice(device);
            }
        }
    }

    /**
     * Unsubscribes the device and falls back to deleteServerToken when the unsubscribe fails or
     * errors; the listener hears code 0 in every case. A device with no stored token counts as
     * already removed and succeeds at once.
     */
    public void removePushDevice(final RSDevice device) {
        DallaTiaPushTokenModel tokenModel = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel == null) {
            listener.operationSucceed(device, 0);
            return;
        }
        Observable<Boolean> observable;
        ResultConsumer<Boolean> sub;
        ResultConsumer<Throwable> error;
        if (device.isNewApi()) {
            // The stored access token goes to the UnSubscribe path in place of a Firebase token.
            observable = getAccessTokenWithApi(device, tokenModel.getAccessToken(), "/API/Push/UnSubscribe")
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .map(new ThrowingFunction<ApiResponse<DallatiaResponseBean>, Boolean>() {
                                @Override
                                public Boolean apply(ApiResponse<DallatiaResponseBean> response) throws Exception {
                                    // Success here means the response carries data; the result
                                    // string is not checked. A null response throws here and
                                    // reaches the error consumer, which also falls back.
                                    return response.getData() != null;
                                }
                            });
            sub = new ResultConsumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    if (result) {
                        listener.operationSucceed(device, 0);
                    } else {
                        deleteServerToken(device);
                    }
                }
            };
            error = new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    deleteServerToken(device);
                }
            };
        } else {
            // Blocks on the passthrough call, so it runs on an io thread.
            observable = Observable.<Boolean>create(
                e -> {
                    boolean result = unSubscribe(device);
                    e.onNext(result);
                }
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
             .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            sub = new ResultConsumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    if (result) {
                        listener.operationSucceed(device, 0);
                    } else {
                        deleteServerToken(device);
                    }
                }
            };
            error = new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    deleteServerToken(device);
                }
            };
        }

        // Nothing runs until this subscribe.
        observable.subscribe(sub, error);
    }

    /**
     * Gives the connect, read and write timeouts 15 seconds each, and checks certificates against
     * host instead of the IP being dialled.
     */
    OkHttpClient createHttpClient(final String host) {
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        OkHttpClient.Builder builderNext = newBuilder.connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS);
        builderNext.hostnameVerifier(getHostnameVerifier(host));
        return builderNext.build();
    }
}
