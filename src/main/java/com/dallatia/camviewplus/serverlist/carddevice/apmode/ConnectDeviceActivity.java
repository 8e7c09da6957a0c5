/*
 * Adds a device reached through its own access point. It finds the device from search JSON in the
 * intent, or by joining the AP named by the SSID prefix plus the device id and running
 * OnlineSearchModel with retries. It then pushes the router SSID and password to the device, moves
 * the phone back to the router, logs in by P2P and registers the device. The push uses an HTTP API
 * with an encrypted password when both the device and the app config allow it. Otherwise it uses
 * an SDK login followed by a JSON parameter rewrite. A main-looper Handler, RxTimerUtil timers and
 * RSDevice property callbacks order the steps.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.function.EmailApi;
import com.dallatia.network.dallatia.function.TransKeyApi;

import logging.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;


import statusbar.StatusBarUtils;

import envelope.ApiRequest;
import envelope.EncPassword;

/**
 * OnlineSearchModel reports back through deviceCallback, with a detail or null, and through
 * searchOnlineDeviceFail; both feed the search retry loop below.
 */
public class ConnectDeviceActivity extends AppCompatActivity implements OnlineSearchModel.SearchCallback {

    /**
     * Besides logging, TAG is sent as the "activityid" extra to DeviceModifyPswActivity.
     */
    private static final String TAG = ConnectDeviceActivity.class.getSimpleName();
    /**
     * Used for every launch of LoginCardDeviceActivity; onActivityResult does not check it and
     * reacts only to RESULT_CODE.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Result code the login screen must return, together with the credential extras, for the SDK
     * login to start.
     */
    private static final int RESULT_CODE = 200;
    /**
     * searchOnlineDeviceFail retries while searchCount is below this. With 3, failures at counts
     * 0, 1 and 2 retry, and the fourth failure shows the failure UI.
     */
    private static final int RECONNECT_COUNT = 3;
    /**
     * Compared both with the API result of setWIFINetwork and with the RSDevice connect state
     * string.
     */
    private static final String SUCCESS = "success";
    /**
     * getParameter returning this value, or an empty string, is treated as a failed read.
     */
    private static final String ERR = "err";
    /**
     * The device AP SSID is this prefix followed by deviceId; for example, deviceId "X1" gives
     * "CARD_X1".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    Button btnRetry;
    ImageView connectDeviceStatus;
    TextView connectingDevice;
    TextView connectingDevExplain;
    AVLoadingIndicatorView avi;

    private int searchCount = 0;
    /**
     * Replaced by each login attempt. The property callbacks compare the observable they receive
     * against this field's members, so they react only to the current device.
     */
    private RSDevice mRSDevice;
    /**
     * Router Wi-Fi name and password from the intent. They are written to the device and also used
     * to rejoin the router afterwards.
     */
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Set from the intent JSON or by deviceCallback. It supplies the IP, the web and device ports,
     * the P2P address and the API support flag used by every later step.
     */
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * Handles for the RxTimerUtil timers: search delay, IP-login timeout, the wait before P2P, and
     * the P2P timeout. They are released through dispose().
     */
    private Disposable searchDisposable;
    private Disposable ipLoginDisposable;
    private Disposable waitLoginDisposable;
    private Disposable p2pLoginDisposable;
    private String deviceId;
    /**
     * Read once in initData from the network the phone is on at that moment, and sent as the
     * encryption type on the API path.
     */
    private String connectedEncryptionType;

    private String deviceUserName;
    private String devicePassword;
    /**
     * Chosen in loginDeviceToSetWifi and reused by loginDeviceForP2P on the non-API branch.
     */
    private int devicePort;
    private ProgressDialog mProgressDialog;
    private String mSsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        btnRetry = findViewById(R.id.done_retry);
        connectDeviceStatus = findViewById(R.id.connect_device_status);
        connectingDevice = findViewById(R.id.connecting_device);
        connectingDevExplain = findViewById(R.id.connecting_dev_explain);
        avi = findViewById(R.id.card_device_avi);
        titleMenuImg.setOnClickListener(this::onClick);
        btnRetry.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initData();
        addNetworkListener();
        initProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel();
        if (ipLoginDisposable != null) {
            ipLoginDisposable.dispose();
        }
        if (p2pLoginDisposable != null) {
            p2pLoginDisposable.dispose();
        }
        if (mRSDevice == null) return;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeNetworkListener();
    }

    /**
     * Created lazily and cached so repeated registrations use one instance.
     */
    private Observer<NetworkStateUtil.NetState> mNetworkStateObserver;

    @SuppressWarnings("all")
    @SuppressLint("MissingPermission")
    private Observer<NetworkStateUtil.NetState> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new Observer<NetworkStateUtil.NetState>() {

                @Override
                public void onChanged(@Nullable NetworkStateUtil.NetState netState) {
                    Logger.debug(TAG, "connecting  wifi: " + deviceId);
                    if (deviceId == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return;
                    }
                    connect2APWifi();
                }
            };
        }

        return mNetworkStateObserver;
    }

    private void initProgressDialog() {
        // Made non-cancelable, both by back and by touch outside.
        this.mProgressDialog = new ProgressDialog(this);
        this.mProgressDialog.setCancelable(false);
        this.mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @SuppressLint("MissingPermission")
    private void addNetworkListener() {
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    private void removeNetworkListener() {
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
    }

    @Override
    public void searchOnlineDeviceFail() {
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message msg = new Message();
            msg.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Message codes for mHandler: SUCCESS is 1, FINISH is 1 << 1 = 2 and FAIL is 3, so the three
     * switch cases are distinct.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 0x001;
    private final int ONLINE_SEARCH_DEVICE_FINISH = ONLINE_SEARCH_DEVICE_SUCCESS << 1;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 0x003;
    /**
     * Latch set by the first non-null deviceCallback. It keeps further callbacks from posting
     * SUCCESS again and stops searchOnlineDevice from scheduling more attempts.
     */
    private boolean isSearchSuccess = false;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    stopAnim();
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };

    private void initData() {

        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        String onlineInfo = intent.getStringExtra("onlineInfo");
        String ApiVersion = intent.getStringExtra("ApiVersion");
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        connectedEncryptionType = WifiManagerUtil.getConnectedEncryptionType(this);
        mOnlineDeviceDetail = GsonUtils.fromJson(onlineInfo, OnlineDeviceDetail.class);

        if (mOnlineDeviceDetail != null) {
            startAnim();
            if (ApiVersion == null || "".equals(ApiVersion)) {
                startActivityForResult(new Intent(this, LoginCardDeviceActivity.class), REQUEST_CODE);
            } else {
                getDeviceNetworkConfig(mOnlineDeviceDetail);
            }
        } else if (ApiVersion == null || "".equals(ApiVersion)) {
            getOnlineDeviceDetail();
        }
    }

    /**
     * API path. It fetches a transfer key over plain HTTP at the device IP and web port, takes the
     * first key entry, and encrypts the router password with that key and its sequence. It then
     * posts the SSID, encryption type and encrypted password, and on true starts the P2P login
     * right away.
     */
    private void getDeviceNetworkConfig(OnlineDeviceDetail deviceDetail) {
        // Integer.parseInt throws NumberFormatException for a non-numeric port, and that happens
        // before any subscription.
        int port = Integer.parseInt(deviceDetail.getWebPort());
        // Cancels the IP-login timeout from searchOnlineDeviceSuccess so it cannot show the
        // failure state while this request runs.
        dispose(ipLoginDisposable);
        ApiLoginInfo loginInfo = new ApiLoginInfo();
        loginInfo.setHttps(false);
        loginInfo.setIp(deviceDetail.getDeviceIp());
        loginInfo.setPort(port);

        TransKeyApi.getLoginTransKey(this, loginInfo, "base_x_public")
                .flatMap(res ->
                        io.reactivex.Observable.just(res.getData().getKeyLists().get(0))
                ).flatMap(res -> {
            // An empty key list makes get(0) throw inside the stream, which reaches onError and
            // the failure UI.
            EncPassword encPassword = PasswordEncryptor.encPassword(res.getKey(), res.getSeq(), workWifiPassword);
            ApiRequest<StaParameterBean> request = new ApiRequest<>();
            StaParameterBean staParameterBean = new StaParameterBean();
            staParameterBean.setSsid(workWifiName);
            staParameterBean.setEncryptionType(connectedEncryptionType);
            staParameterBean.setBaseEncPassword(encPassword);
            request.setData(staParameterBean);
            return setApiDeviceWifi(loginInfo, request);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        // Only true moves on; errors from the key fetch, the API call or the Wi-Fi
                        // switch all end in onError.
                        if (success) {
                            loginDeviceForP2P();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure state: the indicator stops, the fail icon and text appear, and
                        // the retry button is shown.
                        stopAnim();
                        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                        connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
                        connectingDevExplain.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps any result other than "success" to an error. On success it removes the network observer
     * so it no longer pulls the phone back to the device AP, drops the current Wi-Fi and joins the
     * router. The Boolean emitted is the one from connectToRouteWifi.
     */
    private io.reactivex.Observable<Boolean> setApiDeviceWifi(ApiLoginInfo loginInfo, ApiRequest<StaParameterBean> request) {
        return EmailApi.setWIFINetwork(this, request, loginInfo)
                .flatMap(res -> SUCCESS.equals(res.getResult())
                        ? io.reactivex.Observable.just(true)
                        : io.reactivex.Observable.<Boolean>error(new Exception("setWIFINetwork failed")))
                .flatMap(success -> {
                    Logger.error(TAG, "removeNetworkListener");
                    removeNetworkListener();
                    return WifiManagerUtil.disconnectSpecifierWifi4Q(this);
                }).flatMap(aBoolean -> WifiManagerUtil.connectToRouteWifi(this, workWifiName, workWifiPassword));
    }

    @SuppressLint("CheckResult")
    @Override
    public void deviceCallback(OnlineDeviceDetail mOnlineDeviceDetail) {
        // The field is overwritten before filtering, so even an ignored detail replaces the
        // previous one.
        this.mOnlineDeviceDetail = mOnlineDeviceDetail;

        // When the config disables API connect, a detail reporting that fixed IP is dropped
        // without posting any message, so that attempt neither succeeds nor schedules a retry.
        if (!AppConfigManager.current.isCardDeviceApiConnect()) {
            if (mOnlineDeviceDetail != null && "192.168.1.168".equals(mOnlineDeviceDetail.getDeviceIp())) return;
        }

        Logger.infoFormat(TAG, "deviceCallback, model.p2p: %s", mOnlineDeviceDetail != null ? mOnlineDeviceDetail.getDeviceIp() : null);
        if (this.mOnlineDeviceDetail != null) {
            if (!isSearchSuccess) {
                Message msg = mHandler.obtainMessage();
                msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
                Logger.info(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
                mHandler.sendMessage(msg);
            }
            isSearchSuccess = true;
            dispose(searchDisposable);
        } else {
            // A null detail posts FINISH, which schedules another search; searchCount is not
            // changed on this path.
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            Logger.info(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Disposes any pending delay first, so at most one scheduled attempt exists. Each attempt runs
     * getOnlineDeviceDetail after a delay of 1000.
     */
    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            searchDisposable = RxTimerUtil.time(1000, new RxTimerUtil.TickListener() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    /**
     * Makes sure the phone is on the device AP, connecting first if the current SSID differs. It
     * then starts a new OnlineSearchModel search. The search starts whether the AP connect
     * succeeds or fails, so the callbacks decide the outcome.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        mSsid = WifiManagerUtil.getConnectedSsid(this);
        if (!mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {
            WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean success) {
                            Logger.info(TAG, "online search connect2APWifi success");
                            new OnlineSearchModel().setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.info(TAG, "online search connect2APWifi failed");
                            new OnlineSearchModel().setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            new OnlineSearchModel().setOnlineDeviceCallback(this);
        }
    }

    /**
     * Arms a 15000 timeout that shows the failure state and detaches ipLoginChangedCallback. It
     * then picks a path: the login screen, with the timeout disposed while the user types, or the
     * API setup.
     */
    private void searchOnlineDeviceSuccess() {
        ipLoginDisposable = RxTimerUtil.time(15000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                stopAnim();
                mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            }
        });

        // The login screen is used when the device lacks API networking or the app config turns
        // API connect off; the API path needs both to be true.
        if (!mOnlineDeviceDetail.isSupportApiNetWork() || !AppConfigManager.current.isCardDeviceApiConnect()) {
            dispose(ipLoginDisposable);
            startActivityForResult(new Intent(this, LoginCardDeviceActivity.class), REQUEST_CODE);
        } else {
            getDeviceNetworkConfig(mOnlineDeviceDetail);
        }
    }

    /** Back to the credentials screen after the device refused the login. */
    private void intent2LoginCardDeviceActivity() {
        startActivityForResult(new Intent(this, LoginCardDeviceActivity.class), REQUEST_CODE);
    }

    /**
     * SDK path. It logs in at the device IP with the credentials from the login screen. The port
     * is the web port when API connect is on and the device supports it, the device port when API
     * connect is on but the device does not, and the default client port when API connect is off.
     */
    private void loginDeviceToSetWifi(OnlineDeviceDetail deviceDetail) {
        if (deviceDetail == null) return;
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setAddress(deviceDetail.getDeviceIp());
        devicePort = AppConfigManager.current.isCardDeviceApiConnect()
                ? (Integer.parseInt(deviceDetail.isSupportApiNetWork() ? deviceDetail.getWebPort() : deviceDetail.getDevicePort()))
                : AppConfigManager.current.getDefaultClientPort();
        deviceModel.setPort(devicePort);
        Logger.infoFormat(TAG, "loginDeviceToSetWifi, deviceId: %s, ip: %s", deviceId, deviceDetail.getDeviceIp());
        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.login();
        // Armed before the callbacks attach, so only the first credential error toasts and reopens
        // the login screen.
        isToast = true;
        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        // Handles two refusal states: each logs out, shows a toast and reopens the login screen.
        // isToast stops a repeated state change from stacking a second toast and screen. A true
        // isConnected hands the device to connectSuccess.
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                Logger.error(TAG, "ipLoginChangedCallback connectState: " + connectState);
                if ("user or password error".equals(connectState)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginCardDeviceActivity();
                    }

                } else if ("user no right".equals(connectState)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginCardDeviceActivity();
                    }
                }
            }
            if (observable == mRSDevice.isConnected && mRSDevice.isConnected.get()) {
                connectSuccess(mRSDevice);
            }
        }
    };

    /**
     * Reads parameter block 511 on an IO thread. An empty or "err" response logs out and fails.
     * Otherwise the block is rewritten by setDeviceWifi. After a true result, loginDeviceForP2P
     * runs from a 10000 timer rather than at once.
     */
    public void connectSuccess(final RSDevice device) {
        // The IP login has succeeded, so its 15000 timeout is cancelled.
        dispose(ipLoginDisposable);
        io.reactivex.Observable.create((ObservableEmitter<String> e) -> {
            String response = RSRemoteSetting.getParameter(device, 511, 1000);
            Logger.debug(TAG, "getParameter result: " + response);
            e.onNext(response);
        }).flatMap(response -> {
            if (!"".equals(response) && !ERR.equals(response)) {
                return setDeviceWifi(device, response);
            } else {
                //回调参数错误
                device.logout();
                ToastUtils.showShort(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
                return io.reactivex.Observable.<Boolean>error(new Exception("setDeviceWifi failed"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            dispose(waitLoginDisposable);
                            waitLoginDisposable = RxTimerUtil.time(10000, new RxTimerUtil.TickListener() {
                                @Override
                                public void doNext(long number) {
                                    loginDeviceForP2P();
                                }
                            });

                        } else {
                            // A false result goes through onError so it shows the same failure
                            // state and toast as an exception.
                            onError(new Exception("failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, e.getMessage(), e);
                        stopAnim();
                        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                        connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
                        connectingDevExplain.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.VISIBLE);
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the new block on an IO thread. A JSONException from handleNetWorkData, or a
     * non-success error code, becomes a stream error. On success, the main-thread steps detach the
     * IP callbacks, log out, drop the current Wi-Fi and join the router.
     */
    private io.reactivex.Observable<Boolean> setDeviceWifi(final RSDevice device, String parameter) {
        return io.reactivex.Observable.create((ObservableEmitter<Boolean> e) -> {
            String networkData = handleNetWorkData(parameter);
            // JSONObject.toString escapes "/" as "\/". The replace restores plain slashes, so a
            // password "a/b" reaches the device as "a/b".
            networkData = networkData.replace("\\/", "/");
            // the network data carries the Wi-Fi password, so only its size is logged
            Logger.debug(TAG, "setParameter networkData length: " + networkData.length());
            //这里调用设置设备网络接口
            RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(device, 511, 2000, networkData);
            Logger.debug(TAG, "setParameter ret: " + errorCode);
            if (errorCode == RSDefine.RSErrorCode.rs_success) {
                e.onNext(true);
            } else {
                e.onError(new Exception("setWiFiInfo failed"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //设置设备结束后设备断开wifi, 断开连接后即把软件wifi连接到之前的wifi
                .flatMap(aBoolean -> {
                    Logger.error(TAG, "removeNetworkListener");
                    // Unregistered before leaving the AP, so the observer does not try to rejoin
                    // the AP while the phone moves to the router.
                    removeNetworkListener();
                    device.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    device.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    device.logout();
                    return WifiManagerUtil.disconnectSpecifierWifi4Q(this);
                })
                .flatMap(aBoolean -> WifiManagerUtil.connectToRouteWifi(this, workWifiName, workWifiPassword));
    }

    private void stopAnim() {
        avi.hide();
    }

    private void startAnim() {
        avi.show();
        avi.getLayoutParams();
    }

    /**
     * getSupportActionBar is non-null here because setSupportActionBar has just been called. The
     * title is drawn in titleBarTv, not the action bar; the back icon is shown and the right icon
     * hidden with -1.
     */
    private void setUpToolBar() {
        Toolbar mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * A resource id of 0 or below hides the matching icon; a positive id loads that drawable and
     * shows it.
     */
    private void changeToolbar(String title, int leftResId, int rightResId) {
        titleBarTv.setText(title);
        if (leftResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightResId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps every field of the block read from the device and overwrites four: the network mode,
     * the router SSID in WirelessUser, its password in WirelessPwd, and the set-Wi-Fi flag 1.
     */
    private String handleNetWorkData(@io.reactivex.annotations.NonNull String parameter) throws JSONException {
        JSONObject jsonObject = new JSONObject(parameter);
        jsonObject.put("NetworkMode", 4);
        jsonObject.put("WirelessPwd", workWifiPassword);
        jsonObject.put("WirelessUser", workWifiName);
        jsonObject.put("IsSetWifi", 1);
        return jsonObject.toString();
    }

    /**
     * One-shot guard for the credential-error handling in ipLoginChangedCallback; re-armed by each
     * loginDeviceToSetWifi.
     */
    private boolean isToast = false;

    /**
     * Logs in through the device P2P address. The API branch uses user "admin", an empty password
     * and the web port; the other branch uses the stored credentials and devicePort. The device is
     * saved to the repository, the callbacks are attached, and a 90000 timer leads to
     * connectTimeout.
     */
    private void loginDeviceForP2P() {
        Logger.info(TAG, "loginDeviceForP2P is main :" + AppUtils.isAppForeground());

        DeviceModel deviceModel;
        boolean isSupportApi = mOnlineDeviceDetail.isSupportApiNetWork();
        if (isSupportApi && AppConfigManager.current.isCardDeviceApiConnect()) {
            int port = Integer.parseInt(mOnlineDeviceDetail.getWebPort());
            deviceModel = new DeviceModel();
            deviceModel.setUserName("admin");
            deviceModel.setPassword("");
            deviceModel.setPort(port);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
        } else {
            deviceModel = new DeviceModel();
            deviceModel.setUserName(deviceUserName);
            deviceModel.setPassword(devicePassword);
            deviceModel.setPort(devicePort);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
            mRSDevice = new RSDevice(deviceModel);
        }

        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.setSupportApi(isSupportApi);
        // login() is called here only when insertDevice returns false.
        if (!DeviceRepostiory.INSTANCE.insertDevice(mRSDevice)) {
            mRSDevice.login();
        }
        mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        p2pLoginDisposable = RxTimerUtil.time(90000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });
    }

    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        // A true isConnected detaches itself and stops the timeout. If the app user is signed in,
        // the device is added to the cloud and SetPasswordActivity opens on success, or
        // addDeviceFailed runs. Otherwise it falls through to doNext. A "first_login_flag" state
        // opens the password change screen instead; other states are ignored.
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mRSDevice.isConnected) {
                if (!mRSDevice.isConnected.get()) return;
                mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                dispose(p2pLoginDisposable);
                if (DallaTiaApplication.getInstance().getLogined()) {
                    DeviceRepostiory.INSTANCE.addDevice2Cloud(mRSDevice)
                            .doOnTerminate(() -> stopAnim())
                            .subscribe(
                                    added -> {
                                        if (added) {
                                            doNext();
                                        } else {
                                            Logger.error(TAG, "loginDeviceForP2P insertDeviceV2 err");
                                            addDeviceFailed();
                                        }
                                    },
                                    throwable -> {
                                        Logger.error(TAG, "loginDeviceForP2P insertDeviceV2 err: " + throwable.getMessage());
                                        addDeviceFailed();
                                    }
                            );
                    return;
                } else {
                    stopAnim();
                }
            } else if (observable == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                Logger.debug(TAG, "mConnectState: " + connectState);
                // A "success" state only stops the timer: isConnected, set just before it, opens
                // the next screen (after the cloud add when the user is signed in).
                if (SUCCESS.equals(connectState)) {
                    dispose(p2pLoginDisposable);
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    return;
                } else if ("first_login_flag".equals(connectState)) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    Long primaryKey = mRSDevice.getModel().getPrimaryKey();
                    Intent intent = new Intent(ConnectDeviceActivity.this, DeviceModifyPswActivity.class);
                    intent.putExtra("DevicePrimaryKey", primaryKey);
                    intent.putExtra("activityid", TAG);
                    startActivity(intent);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
            // Reached only when isConnected turned true and no app user is signed in.
            doNext();
        }
    };

    /**
     * Accepts null and already-disposed handles, so callers can dispose without checking.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Removes the device saved locally by loginDeviceForP2P so a failed cloud add leaves no entry,
     * then shows the retry state.
     */
    private void addDeviceFailed() {
        if (DeviceRepostiory.INSTANCE.getList().contains(mRSDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        }
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        if (DallaTiaApplication.getInstance().getLogined()) {
            ToastUtils.showShort(R.string.add_device_fail_connect_server);
        }
    }

    private void doNext() {
        // Passes the repository primary key to SetPasswordActivity; this activity stays open
        // underneath.
        Long primaryKey = mRSDevice.getModel().getPrimaryKey();
        Intent doneIntent = new Intent(ConnectDeviceActivity.this, SetPasswordActivity.class);
        doneIntent.putExtra("primaryKey", primaryKey);
        startActivity(doneIntent);
    }

    private void connectTimeout() {
        // Only the isConnected callback is detached here. The locally saved device is removed, and
        // the retry button is rebound to open MainActivity instead of restarting the flow.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        if (DeviceRepostiory.INSTANCE.getList().contains(mRSDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        }
        stopAnim();
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED));
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        btnRetry.setOnClickListener(view -> {
            Intent intent = new Intent(ConnectDeviceActivity.this, MainActivity.class);
            startActivity(intent);
        });
        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    private void connect2APWifi() {
        Logger.info(TAG, "connect2APWifi");
        // Returns early when already on the device AP. Otherwise the connect outcome is only
        // logged; the search flow does not wait on it.
        boolean isConnectedAPWifi = WifiManagerUtil.isConnectedSpecifyWifi(this, AP_WIFI_SSID_PREFIX + deviceId);
        if (isConnectedAPWifi) {
            Logger.info(TAG, "already connect2APWifi");
            //已连接上AP热点网络
            return;
        }

        WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        Logger.info(TAG, "connect2APWifi success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.info(TAG, "connect2APWifi failed");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Back uses the title icon. Retry restarts the flow in CardDeviceActivity with the same
     * deviceId and closes this screen.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_menu) {
            this.onBackPressed();
        } else if (viewId == R.id.done_retry) {
            Intent intent = new Intent(this, CardDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only RESULT_CODE with data proceeds, taking the entered
        // credentials into loginDeviceToSetWifi, which returns at once if no device detail is
        // known.
        if (resultCode == RESULT_CODE && data != null) {
            deviceUserName = data.getStringExtra("deviceUserName");
            devicePassword = data.getStringExtra("devicePassword");
            loginDeviceToSetWifi(mOnlineDeviceDetail);
        }
    }
}
