/*
 * Adds a station device in two stages. While the phone is on the device's own access-point Wi-Fi,
 * it finds the device on the local network, logs in by IP and pushes the work Wi-Fi credentials to
 * it. It then switches the phone to the work Wi-Fi, logs in again by P2P id and registers the
 * device. onResume picks the stage from isP2POnline, which the intent sets or setParam turns true
 * after a successful push. Login progress arrives through data-binding property callbacks on
 * mRSDevice, and each stage arms an RxTimerUtil timeout (15 s local, 90 s P2P) that success, pause
 * or failure disposes.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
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

import java.util.List;

import logging.Logger;

import statusbar.StatusBarUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

import functional.ThrowingRunnable;
import functional.ResultConsumer;

/**
 * Receives local search results through the SearchCallback methods deviceCallback and
 * searchOnlineDeviceFail, then hands them to mHandler so the UI work runs on the main looper.
 */
public class ConnectStationDeviceActivity extends DialogBaseActivity implements OnlineSearchModel.SearchCallback {

    private static final String TAG = "ConnectStationDeviceActivity";
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    /**
     * Counts retries after searchOnlineDeviceFail; it is never reset, so the limit holds for the
     * life of the activity.
     */
    private int searchCount = 0;

    /**
     * Chooses the stage onResume runs: false searches the access-point network, true logs in by
     * P2P id. setParam sets it to true once the device accepts the Wi-Fi settings.
     */
    private boolean isP2POnline;
    /**
     * Starts as the intent extra, which also forms the access-point SSID; loginDeviceToSetWifi
     * overwrites it with the P2P id the search reports, and loginDeviceForP2P uses that as the
     * address.
     */
    private String deviceId;
    private String deviceUserName;
    private String devicePassword;
    /**
     * Stays 0 unless the intent starts in P2P mode (9000) or a local search reports a port.
     */
    private int devicePort;
    private String workWifiName;
    private String workWifiPassword;
    private DeviceModel deviceModel;
    private OnlineDeviceDetail mOnlineDeviceDetail;
    private RSDevice mRSDevice;
    /**
     * Guards ipLoginChangedCallback so a credential error is acted on only once per
     * loginDeviceToSetWifi; the first matching state clears it.
     */
    private boolean isToast = false;

    private Disposable searchDisposable;
    private Disposable ipLoginDisposable;
    private Disposable p2pLoginDisposable;
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Once true, searchOnlineDevice schedules no further search rounds.
     */
    private boolean isSearchSuccess = false;

    private Observer<NetworkStateUtil.NetState> mNetworkStateObserver;

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    Button btnRetry;
    ImageView connectDeviceStatus;
    TextView connectingDevice;
    TextView connectingDevExplain;
    AVLoadingIndicatorView avi;


    /**
     * Bound to the main looper, so search callbacks, whatever thread they arrive on, update views
     * on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    // A search round that found nothing schedules another round one second later.
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    stopAnim();
                    // Reached after the fourth search failure: three retries, then this failed
                    // state with a retry button.
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };

    /**
     * Watches the local IP login. Credential errors send the user to the login screen, and a
     * connection moves on to reading parameters.
     */
    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mRSDevice.mConnectState) {
                String state = mRSDevice.mConnectState.get();
                // These literal states are compared by value; any other text in mConnectState is
                // ignored here.
                if ("user or password error".equals(state)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginStationDeviceActivity();
                    }
                } else if ("user no right".equals(state)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginStationDeviceActivity();
                    }
                }
            }

            // The same callback is registered on both observables, so the sender test decides
            // which change arrived.
            if (sender == mRSDevice.isConnected) {
                if (mRSDevice.isConnected.get()) {
                    connectSuccess(mRSDevice);
                }
            }
        }
    };

    /**
     * Watches the P2P login started by loginDeviceForP2P. On connect it cancels the 90-second
     * timeout and registers the device; on a credential error it logs out and opens the login
     * screen.
     */
    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mRSDevice.isConnected) {
                Logger.info(TAG, "p2pLoginChangedCallback device isConnected");
                if (mRSDevice.isConnected.get()) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    // Detached first so a later connected change cannot start a second cloud
                    // registration.
                    mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);

                    // With an app account logged in, the device must also be added to the cloud
                    // before continuing. A false result or an error goes to addDeviceFailed, which
                    // removes it from the local repository again.
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        DeviceRepostiory.INSTANCE
                                .addDevice2Cloud(mRSDevice)
                                .doOnTerminate(new ThrowingRunnable() {
                                    @Override
                                    public void run() throws Exception {
                                        // Runs whether the cloud call succeeds or errors, so the
                                        // indicator stops in both cases.
                                        stopAnim();
                                    }
                                })
                                .subscribe(new ResultConsumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            doNext();
                                        } else {
                                            addDeviceFailed();
                                        }
                                    }
                                }, new ResultConsumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.error(TAG, "p2pLoginChangedCallback insertDeviceV2 err: " + throwable.getMessage());
                                        addDeviceFailed();
                                    }
                                });
                    } else {
                        stopAnim();
                        doNext();
                    }
                }
            }

            // Only the password error is handled on this path; "user no right" is acted on only
            // during the local IP login.
            if (sender == mRSDevice.mConnectState) {
                String state = mRSDevice.mConnectState.get();
                if ("user or password error".equals(state)) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    mRSDevice.logout();
                    ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                    intent2LoginStationDeviceActivity();
                }
            }
        }
    };

    /**
     * Tolerates null and already disposed handles, so callers can dispose timers that were never
     * started.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_menu) {
            onBackPressed();
        } else if (viewId == R.id.done_retry) {
            // Retry restarts the flow in StationDeviceActivity with the current deviceId, which
            // may already be the P2P id from a local search, and closes this screen.
            Intent intent = new Intent(this, StationDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
            finish();
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title and home button are hidden because changeToolbar fills custom
        // views instead.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * A resource id above zero shows that icon; zero or a negative id, such as the -1 passed for
     * the next icon, hides the view.
     */
    private void changeToolbar(String title, int menuResId, int nextResId) {
        titleBarTv.setText(title);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void startAnim() {
        avi.show();
        avi.getLayoutParams();
    }

    private void stopAnim() {
        avi.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up after super.onCreate, which is expected to have set
        // getLayoutResId's layout; initData runs last so every view exists before a search can
        // report back.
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
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_connect_device;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending search messages so none of them touches views after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels RxTimerUtil's shared timer, including the 20-second delay before the P2P login,
        // and the two disposable timeouts, so none fires while paused.
        RxTimerUtil.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        removeNetworkListener();
        // mRSDevice is still null if the device was never found or logged in.
        if (mRSDevice == null) {
            return;
        }

        // Only the P2P callbacks are detached here; onResume registers them again through
        // loginDeviceForP2P.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pausing and resuming after a successful Wi-Fi push runs the P2P login again from the
        // start.
        if (isP2POnline) {
            loginDeviceForP2P();
        } else {
            addNetworkListener();
            getOnlineDeviceDetail();
        }
    }

    private void addNetworkListener() {
        Logger.debug(TAG, "addNetworkListener: ");
        // Removing first keeps repeated resumes from registering the observer more than once.
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    private void removeNetworkListener() {
        Logger.debug(TAG, "removeNetworkListener: ");
        // removeObservers(this) drops every observer tied to this lifecycle owner; the second call
        // also drops the cached observer by instance.
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
        NetworkStateUtil.INSTANCE.getNetState().removeObserver(getNetworkObserver());
    }

    /**
     * The observer is created once and cached, so removeNetworkListener passes the same instance
     * that was registered.
     */
    private Observer<NetworkStateUtil.NetState> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new Observer<NetworkStateUtil.NetState>() {
                @Override
                public void onChanged(@Nullable NetworkStateUtil.NetState netState) {
                    // On every network change, while searching, the phone is steered back to the
                    // access point named AP_WIFI_SSID_PREFIX plus deviceId. deviceId is passed as
                    // the third argument, the slot that setParam's call fills with the Wi-Fi
                    // password.
                    if (!WifiManagerUtil.isConnectedSpecifyWifi(ConnectStationDeviceActivity.this,
                            AP_WIFI_SSID_PREFIX + deviceId)) {
                        Logger.debug(TAG, "connecting isConnected2APWifi false");
                        WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this,
                                AP_WIFI_SSID_PREFIX + deviceId, deviceId);
                    } else {
                        Logger.debug(TAG, "connecting isConnected2APWifi true");
                    }
                }
            };

        }
        return mNetworkStateObserver;
    }

    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
        if (isP2POnline) {
            // A device already online is reached by P2P id on port 9000; otherwise the port comes
            // from the local search result.
            devicePort = 9000;
        }

        Logger.debug(TAG, "initData isP2POnline: " + isP2POnline);
    }

    /**
     * Starts one search round; results come back through deviceCallback or searchOnlineDeviceFail
     * on this activity.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        OnlineSearchModel onlineSearchModel = new OnlineSearchModel();
        onlineSearchModel.setOnlineDeviceCallback(this);
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail onlineDeviceDetail) {
        // Stored before the null check, because searchOnlineDeviceSuccess reads the detail from
        // the field after the message is handled.
        mOnlineDeviceDetail = onlineDeviceDetail;
        if (onlineDeviceDetail != null) {
            isSearchSuccess = true;
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            mHandler.sendMessage(msg);
        } else {
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void searchOnlineDeviceFail() {
        // Retries run for counts 0, 1 and 2, and the fourth failure posts the failed message.
        // Retries call searchOnlineDevice directly, not through mHandler.
        if (searchCount < 3) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message searchFail = new Message();
            searchFail.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(searchFail);
        }
    }

    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            // search again after one second until a device has been found
            searchDisposable = RxTimerUtil.time(1000, new RxTimerUtil.TickListener() {
                @Override
                public void doNext(long time) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    private void searchOnlineDeviceSuccess() {
        Logger.debug(TAG, "searchOnlineDeviceSuccess");
        // report a failure if the local login has not finished within 15 seconds
        ipLoginDisposable = RxTimerUtil.time(15000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long time) {
                connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                stopAnim();
                // The callbacks are detached so a late connection after the timeout does not start
                // the parameter exchange.
                mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            }
        });
        loginDeviceToSetWifi(mOnlineDeviceDetail);
    }

    private void loginDeviceToSetWifi(OnlineDeviceDetail onlineDeviceDetail) {
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        // The reported port is a string; a non-numeric value makes parseInt throw here.
        deviceModel.setPort(Integer.parseInt(onlineDeviceDetail.getDevicePort()));
        deviceModel.setAddress(onlineDeviceDetail.getDeviceIp());

        devicePort = Integer.parseInt(onlineDeviceDetail.getDevicePort());
        // The P2P id replaces the intent's deviceId, so later P2P login, retry and the login
        // screen use the id the device itself reported.
        deviceId = onlineDeviceDetail.getDeviceP2P();

        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.login();
        // isToast is set and the callbacks attached only after login() returns, so only state
        // changes after that call are seen.
        isToast = true;
        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    private void loginDeviceForP2P() {
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setPort(devicePort);
        // In P2P mode the P2P id serves as the address.
        deviceModel.setAddress(deviceId);

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

        // An entry already in the repository is reused and given the new password, so repeated
        // attempts do not add duplicates.
        RSDevice rsDevice = deviceRepostiory.getDeviceByDeviceModel(deviceModel);
        if (rsDevice != null) {
            rsDevice.getModel().setPassword(devicePassword);
            deviceRepostiory.updateDevice(rsDevice);
            mRSDevice = rsDevice;
        } else {
            mRSDevice = new RSDevice(deviceModel);
            mRSDevice.setAddCardDev(true);
            // login() is called here only when insertDevice returns false.
            boolean hasAdded = deviceRepostiory.insertDevice(mRSDevice);
            if (!hasAdded) {
                mRSDevice.login();
            }
        }

        // After 90 seconds without a connection connectTimeout fails the attempt;
        // p2pLoginChangedCallback disposes this timer on connect or on a password error.
        p2pLoginDisposable = RxTimerUtil.time(90000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long time) {
                connectTimeout();
            }
        });

        if (mRSDevice != null) {
            mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
            mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        }
    }

    private void addDeviceFailed() {
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        final List<RSDevice> deviceModelList = deviceRepostiory.getList();
        // The device is deleted only if the list holds it, such as after insertDevice added it in
        // loginDeviceForP2P.
        if (deviceModelList.contains(mRSDevice)) {
            deviceRepostiory.deleteDevice(mRSDevice);
        }
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);

        // The server-failure toast appears only when an app account is logged in, the case that
        // tried the cloud call.
        if (DallaTiaApplication.getInstance().getLogined()) {
            ToastUtils.showShort(R.string.add_device_fail_connect_server);
        }
    }

    private void connectTimeout() {
        Logger.debug(TAG, "connectTimeout");
        // Only the isConnected callback is detached; the mConnectState one stays attached until
        // onPause.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        stopAnim();
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);

        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    public void connectSuccess(RSDevice rsDevice) {
        dispose(ipLoginDisposable);
        // A result of "" or "err" counts as failure, logs the device out and shows a toast; any
        // other text means the device answered, and setParam goes on to push the Wi-Fi settings.
        String result = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
        Logger.error(TAG, "getParameter====result=== " + result);
        if (!"".equals(result) && !"err".equals(result)) {
            setParam(rsDevice, result);
        } else {
            rsDevice.logout();
            ToastUtils.showShort(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
        }
    }

    /**
     * Builds {"msgType":"setWifiInfo","data":{"ssid","pwd","security"}} from the work Wi-Fi fields
     * and sends it on an io thread. The emitter yields 0 on rs_success and 1 otherwise, then
     * handles the answer on the main thread.
     */
    private void setParam(final RSDevice rsDevice, String parameter) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject wifiInfo = new JSONObject();
                JSONObject networkWIFI = new JSONObject();
                networkWIFI.put("ssid", workWifiName);
                networkWIFI.put("pwd", workWifiPassword);
                // An empty password sends security ""; any non-empty password, for example
                // "12345678", sends "WPAPSK".
                networkWIFI.put("security", TextUtils.isEmpty(workWifiPassword) ? "" : "WPAPSK");

                wifiInfo.put("msgType", "setWifiInfo");
                wifiInfo.put("data", networkWIFI);

                Logger.debug(TAG, "setParameter=====networkData=== ssid: " + workWifiName);
                RSDefine.RSErrorCode code = RSRemoteSetting.setParameter(rsDevice, 429, 2000, wifiInfo.toString());
                Logger.error(TAG, "setParameter=====code=== " + code);
                if (code == RSDefine.RSErrorCode.rs_success) {
                    emitter.onNext(0);
                } else {
                    emitter.onNext(1);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer aBoolean) {
                        // On success the access-point observer is removed first, so it cannot pull
                        // the phone back while it joins the work Wi-Fi.
                        if (aBoolean == 0) {
                            removeNetworkListener();
                            rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            rsDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            rsDevice.logout();
                            WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this, workWifiName, workWifiPassword);
                            // Set before the delay, so a pause and resume during the 20 seconds
                            // goes straight to the P2P login.
                            isP2POnline = true;
                            Logger.debug(TAG, "20秒后执行loginDeviceForP2P");
                            // The shared timer is cancelled before it is reused for the 20-second
                            // delay that lets the phone join the work network.
                            RxTimerUtil.cancel();
                            RxTimerUtil.timer(20000, new RxTimerUtil.TickListener() {
                                @Override
                                public void doNext(long time) {
                                    Logger.debug(TAG, "开始执行loginDeviceForP2P");
                                    loginDeviceForP2P();
                                }
                            });
                        } else {
                            rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            rsDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            rsDevice.logout();
                            stopAnim();
                            connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                            connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                            connectingDevExplain.setVisibility(View.GONE);
                            btnRetry.setVisibility(View.VISIBLE);

                            ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Merges the work Wi-Fi fields into a JSON object; for input "{}" it returns NetworkMode 4,
     * WirelessPwd, WirelessUser and IsSetWifi 1 with the current field values.
     */
    private String handleNetWorkData(@NonNull String result) throws JSONException {
        JSONObject wifiInfo = new JSONObject(result);

        wifiInfo.put("NetworkMode", 4);
        wifiInfo.put("WirelessPwd", workWifiPassword);
        wifiInfo.put("WirelessUser", workWifiName);
        wifiInfo.put("IsSetWifi", 1);
        return wifiInfo.toString();
    }

    private void showDialog() {
        CustomDialog.PasswordEditTextDialogBuilder builder = new CustomDialog.PasswordEditTextDialogBuilder(ConnectStationDeviceActivity.this);
        builder.setTitle(R.string.SERVERLIST_INPUT_PASSWORD)
                .setCancelable(false)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        String newPassword = builder.getNewPasswordView().getText().toString();
                        String verifyPassword = builder.getVerifyPasswordView().getText().toString();

                        // A new password is accepted only when both fields are filled, 6 to 16
                        // characters long inclusive, and equal. For example, a 5-character "abc12"
                        // is rejected with the length toast.
                        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(verifyPassword)) {
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                            return;
                        }

                        if (newPassword.length() < 6 || newPassword.length() > 16 ||
                                verifyPassword.length() < 6 || verifyPassword.length() > 16) {
                            ToastUtils.showShort(R.string.SERVERLIST_DEVICE_PWD_LIMIT_6_16);
                            return;
                        }

                        if (!newPassword.equals(verifyPassword)) {
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                            return;
                        }

                        // The dialog is dismissed even if the device refuses the new password;
                        // modifyPasswordSuccess then only shows a toast.
                        modifyPasswordSuccess(mRSDevice, newPassword);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.BASESTATION_EXIT, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                        // Leaving without changing the password removes the device from the
                        // repository before returning to the main screen.
                        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
                        com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                    }
                });
        builder.show();
    }

    private void doNext() {
        // A device whose password is "admin" must get a new password before the flow reaches the
        // main screen.
        if ("admin".equals(mRSDevice.getPassword())) {
            showDialog();
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }
    }

    private void modifyPasswordSuccess(RSDevice rsDevice, String newPassword) {
        // The result is read right after setParameter returns. Only on rs_success are the stored
        // model and repository entry updated with the new password.
        RSDefine.RSErrorCode rsErrorCode = RSRemoteSetting.setParameter(rsDevice, 505, 800, newPassword);
        if (rsErrorCode == RSDefine.RSErrorCode.rs_success) {
            rsDevice.getModel().setPassword(newPassword);
            DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    private void intent2LoginStationDeviceActivity() {
        Intent intent = new Intent(this, LoginStationDeviceActivity.class);
        // Passes the stage, device id and work Wi-Fi fields so the login screen can restart this
        // flow; the device user name and password are not passed.
        intent.putExtra("isP2POnline", isP2POnline);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        startActivity(intent);
        finish();
    }
}
