/*
 * Lets the user confirm the home Wi-Fi name and password for a card device, then joins the phone
 * to the device's access point, whose SSID is "CARD_" followed by the device id. onStart reads the
 * Wi-Fi state, checks location services on Android 9 and above, and fills the form: the SSID comes
 * from the current connection and the password from SharedPreferences keyed by that SSID. The Next
 * button connects on an IO thread and saves the entered password. If the phone ends up on the
 * access point, the screen either goes straight to ConnectDeviceActivity or first runs an online
 * device search. That search's callbacks are routed through a main-looper Handler, with delayed
 * retries. If joining fails, the user is sent to DeviceWifiActivity with the entered credentials.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.GsonUtils;

import logging.Logger;
import statusbar.StatusBarUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * CARD设备AP模式连接居家宽带WIFI界面
 */

public class SetWorkWifiActivity extends AppCompatActivity implements OnlineSearchModel.SearchCallback {
    private static final String TAG = "SetWorkWifiActivity";
    /**
     * The expected access-point name is this prefix plus deviceId; for example, deviceId "1234"
     * gives "CARD_1234".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    private static final int REQUEST_CODE = 100;

    TextView wifiNameText;

    EditText wifiPwdText;

    TextView swapWifi;

    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;

    /**
     * Taken from the "deviceId" extra of the launching intent in initData.
     */
    private String deviceId;
    /**
     * Captured from the name field in initData, so it is the SSID connected at that time. It also
     * serves as the SharedPreferences key for the saved password.
     */
    private String workWifiName;
    private String workWifiPassword;
    private String mSsid;
    /**
     * Set in onStart and refreshed on each Next click. isOpenWifi shows its dialog when either
     * this flag or connectedWifi is false.
     */
    private boolean openedWifi = false;
    private boolean connectedWifi = false;
    private WifiManager mWifiManager;

    private ProgressDialog mProgressDialog;
    /**
     * searchOnlineDeviceFail retries while searchCount is below this value. Counts 0, 1 and 2 each
     * schedule a retry; the failure at count 3 posts the failure message.
     */
    private static final int RECONNECT_COUNT = 3;
    /**
     * These three codes are the messages handled by mHandler.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;

    private Disposable searchDisposable;
    /**
     * Once true, later deviceCallback results return early and searchOnlineDevice schedules
     * nothing more.
     */
    private boolean isSearchSuccess = false;
    private int searchCount = 0;
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * Both point at the private "data" preferences file and are created in initData, so
     * saveWorkWifi writes nothing before onStart has run.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    Button nextButton;

    /**
     * Click handler for the back icon, the Next button and the switch-Wi-Fi link, all wired in
     * onCreate.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.sww_next_button:
                // The Wi-Fi state is read again at click time, because the user may have turned
                // Wi-Fi on in system settings since onStart.
                mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                openedWifi = mWifiManager.isWifiEnabled();
                if (openedWifi) {
                    tryConnectCardWifi();
                } else {
                    isOpenWifi();
                }

                break;
            case R.id.swap_wifi:
                // 跳转wifi
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        wifiNameText = findViewById(R.id.wifi_name_edit);
        wifiPwdText = findViewById(R.id.wifi_pwd_edit);
        nextButton = findViewById(R.id.sww_next_button);
        swapWifi = findViewById(R.id.swap_wifi);
        titleMenuImg.setOnClickListener(this::onClick);
        nextButton.setOnClickListener(this::onClick);
        swapWifi.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    /**
     * Runs each time the screen becomes visible, including on return from the Wi-Fi or location
     * settings. The form and the Wi-Fi flags therefore reflect the latest connection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        openedWifi = mWifiManager.isWifiEnabled();
        connectedWifi = WifiManagerUtil.isConnectedWifi(this);
        // The location-service prompt is shown only on API 28 (Android 9) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isOpenLocationSourceSetting();
        }
        initData();
    }

    /**
     * The open-Wi-Fi dialog is requested before the form is filled. The stored password defaults
     * to "" when nothing has been saved for the current SSID.
     */
    private void initData() {
        isOpenWifi();
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The current SSID becomes both the displayed Wi-Fi name and, through the text field,
        // workWifiName.
        String connectedSsid = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(connectedSsid);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading dialog so it does not stay up behind another screen.
        dismissLoading();
    }

    public static void openLocation(Context context) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(locationIntent);
    }

    /**
     * Returns true when either the GPS provider or the network provider is enabled, and false only
     * when both are off.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gpsEnabled || netWorkEnabled);
    }

    /**
     * 判断定位服务的开启状态
     */
    public void isOpenLocationSourceSetting() {
        if (!isLocServiceEnable(this)) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            openLocation(SetWorkWifiActivity.this);
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
    }

    /**
     * Prompts when Wi-Fi is disabled or not connected, based on the flags from onStart. The action
     * opens the system Wi-Fi settings.
     */
    private void isOpenWifi() {
        if (!openedWifi || !connectedWifi) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * The toolbar's own title is hidden because the title is drawn in the custom title text view.
     * The right icon id -1 hides the next image.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * Any icon id of zero or less hides the matching image. For example, rightIconId -1 sets
     * titleNextImg to GONE.
     */
    private void changeToolbar(String title, int leftIconId, int rightIconId) {
        titleBarTv.setText(title);
        if (leftIconId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftIconId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightIconId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightIconId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * The connect work runs on the IO scheduler and its results are delivered on the main thread.
     * The loading dialog appears on subscribe and is dismissed on both result and error. Both
     * paths also save the entered password before anything else.
     */
    public void tryConnectCardWifi() {
        WifiManagerUtil.connectToAPWifi(SetWorkWifiActivity.this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean connected) {
                        dismissLoading();
                        saveWorkWifi();
                        // The decision rests on the SSID actually connected now, compared with the
                        // expected access-point name, not on the emitted Boolean.
                        mSsid = WifiManagerUtil.getConnectedSsid(SetWorkWifiActivity.this);
                        if (mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId) || mSsid == AP_WIFI_SSID_PREFIX + deviceId) {
                            // The app configuration decides whether device details must be found
                            // by an online search before the login screen opens.
                            if (AppConfigManager.current.isCardDeviceApiConnect()) {
                                getOnlineDeviceDetail();
                            } else {
                                searchOnlineDeviceSuccess();
                            }
                        } else {
                            failJoinDeviceWifi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        saveWorkWifi();
                        failJoinDeviceWifi();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                
    }

    /**
     * Builds a non-cancelable dialog that names the expected access-point SSID. Its confirm button
     * opens DeviceWifiActivity with the device id, workWifiName and the password text as it stands
     * then, and finishes this screen.
     */
    private void failJoinDeviceWifi() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                .setCancelable(false).addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                Intent intent = new Intent(SetWorkWifiActivity.this, DeviceWifiActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // The dialog is shown only while this Activity is alive, because the connect result can
        // arrive after the screen has gone.
        if (ActivityUtils.isActivityAlive(this)) {
            builder.show();
        }
    }

    /**
     * 保存家庭宽带Wifi
     */
    private void saveWorkWifi() {
        if (editor != null) {
            editor.putString(workWifiName, wifiPwdText.getText().toString());
            editor.commit();
            editor.apply();
        }
    }

    /**
     * 开启设备搜索在线设备
     */
    public void getOnlineDeviceDetail() {
        Logger.log(TAG, "online search connect2APWifi success");
        OnlineSearchModel model = new OnlineSearchModel();
        model.setOnlineDeviceCallback(this);
    }

    /**
     * 搜到到在线设备回调
     */
    @Override
    public void deviceCallback(OnlineDeviceDetail model) {
        mOnlineDeviceDetail = model;
        Logger.logFormat(TAG, "deviceCallback, model.p2p: %s", model != null ? model.getDeviceP2P() : null);

        if (isSearchSuccess) {
            return;
        }

        if (mOnlineDeviceDetail != null) {
            isSearchSuccess = true;
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            Logger.log(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
            mHandler.sendMessage(msg);
        } else {
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            Logger.log(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设备搜索失败回调
     */
    @Override
    public void searchOnlineDeviceFail() {
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount += 1;
        } else {
            if (!isSearchSuccess) {
                Message msg = new Message();
                msg.what = ONLINE_SEARCH_DEVICE_FAIL;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 设备连接成功
     */
    private void searchOnlineDeviceSuccess() {
        intent2LoginCardDevice();
    }

    /**
     * 延时重新搜索在线设备
     */
    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            searchDisposable = RxTimerUtil.time(1000L, new RxTimerUtil.TickListener() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }


    /**
     * Does nothing for null or already-disposed handles, so it can be called on a timer that has
     * not yet been created.
     */
    private void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    /**
     * Bound to the main looper, so navigation and toasts triggered by the search callbacks run on
     * the UI thread.
     */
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
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };

    /**
     * The password is read from the text field at this moment rather than from workWifiPassword.
     * In API-connect mode, mOnlineDeviceDetail must be non-null, because its JSON form and
     * getApiVersion are added as extras.
     */
    private void intent2LoginCardDevice() {
        Intent intent = new Intent(SetWorkWifiActivity.this, ConnectDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        if (AppConfigManager.current.isCardDeviceApiConnect()) {
            intent.putExtra("onlineInfo", GsonUtils.toJson(mOnlineDeviceDetail));
            intent.putExtra("ApiVersion", mOnlineDeviceDetail.getApiVersion());
        }
        startActivity(intent);
    }


    /**
     * Clears queued search messages so that no navigation or toast fires after the Activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. It stays cancelable by the user.
     */
    private void showLoading() {
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    private void dismissLoading() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
