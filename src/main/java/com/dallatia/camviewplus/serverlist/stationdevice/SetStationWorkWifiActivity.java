/*
 * Asks for the home Wi-Fi a station device should join, then joins the device's own access point
 * to hand that network over. On each resume it reads the Wi-Fi state and, on API 28 and above,
 * checks location services. It then fills the SSID from the current connection and the password
 * saved for that SSID in the "data" preferences. The next button joins the network named CARD_
 * plus the device id, and a one-shot RxTimerUtil callback saves the password and moves on to
 * ConnectStationDeviceActivity or, through a failure dialog, to StationDeviceWifiActivity. The
 * pending callback is disposed on pause and before each new attempt.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;

import statusbar.StatusBarUtils;

public class SetStationWorkWifiActivity extends AppCompatActivity {

    private static final String TAG = "SetStationWorkWifiActivity";

    ImageView titleMenuImg, titleNextImg;

    TextView titleBarTv, wifiNameText, swapWifi;

    EditText wifiPwdText;

    /**
     * Read from the launching intent in initData; it builds the access-point SSID CARD_<deviceId>
     * and is passed on to both next screens.
     */
    private String deviceId;

    private WifiManager mWifiManager;

    /**
     * Both flags are refreshed in onResume, but only isOpenWifi is refreshed again when next is
     * pressed, so isConnectedWifiSuccess keeps its resume-time value.
     */
    private boolean isOpenWifi = false;
    private boolean isConnectedWifiSuccess = false;

    /**
     * Editor and reader both point at the "data" preferences file, where each Wi-Fi password is
     * stored with its SSID as the key.
     */
    SharedPreferences.Editor editor;

    SharedPreferences sharedPreferences;
    /**
     * Taken from the connected SSID shown on screen at resume time; it is the key the typed
     * password is saved under.
     */
    private String workWifiName;
    private String workWifiPassword;
    Button nextButton;

    private ProgressDialog mProgressDialog;
    /**
     * The pending one-shot check started by connectAPWifi; null when none is pending.
     */
    private Disposable disposable;

    private void changeToolbar(String title, int menuImg, int nextImg) {
        titleBarTv.setText(title);
        if (menuImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImg,this.getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextImg,this.getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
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

        StatusBarUtils.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Obtained from the application context, and fetched again in onClick before reading
        // whether Wi-Fi is on.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        isOpenWifi = mWifiManager.isWifiEnabled();
        isConnectedWifiSuccess = WifiManagerUtil.isConnectedWifi(this);
        // Location services are checked only on API 28 and above; lower versions skip this prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            isOpenGPSSetting();
        }
        // initData runs after the flags are set because its first step, checkWifiEnable, reads
        // them.
        initData();
    }

    private void initData() {
        // Runs on every resume, so the open-Wi-Fi dialog reappears each time the user returns
        // while Wi-Fi is off or not connected.
        checkWifiEnable();
        editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String wifiName = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(wifiName);
        Intent intentValue = this.getIntent();
        deviceId = intentValue.getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        // For example, if "HomeNet" was saved earlier with "pass1234", connecting to HomeNet again
        // prefills pass1234, while an SSID with no saved password yields the empty default.
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending check, so if the user leaves during the wait, no password is saved and
        // no screen is opened.
        dispose();
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_menu) {
            onBackPressed();
        } else if (i == R.id.sww_next_button) {
            mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            isOpenWifi = mWifiManager.isWifiEnabled();
            // With Wi-Fi off, the dialog offering Wi-Fi settings is shown instead of trying to
            // join.
            if (isOpenWifi) {
                connectAPWifi();
            }else{
                checkWifiEnable();
            }
        } else if (i ==  R.id.swap_wifi) {
            // The underlined text opens the system Wi-Fi settings so the user can pick another
            // work network; initData reads the new SSID on return.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    private void checkWifiEnable() {
        // Shows the dialog when Wi-Fi is off or no Wi-Fi connection was found. Its settings action
        // opens the system Wi-Fi settings, and the left action only closes it.
        if (!isOpenWifi || !isConnectedWifiSuccess) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(SetStationWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    public void connectAPWifi() {
        showLoading();
        // The access point follows a fixed naming scheme, so device id 1234 gives the SSID
        // CARD_1234, and it is joined with a fixed password.
        String device = "CARD_" + deviceId;
        String APPassword = "00000000";
        WifiManagerUtil.connectSpecifyWifi(this, device, APPassword);

        // Cancelling any earlier pending check first stops repeated taps from running more than
        // one callback.
        dispose();
        // The join call returns without a result; the outcome is checked once, in doNext of this
        // RxTimerUtil timer, which is given 1000 and this listener.
        disposable = RxTimerUtil.time(1000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                dismissLoading();
                // The typed password is saved under the work SSID before the outcome is known, so
                // it is kept even when joining the access point fails.
                editor.putString(workWifiName, wifiPwdText.getText().toString());
                editor.commit();
                editor.apply();
                // Success means the current connection is the CARD_ network requested above.
                if (WifiManagerUtil.isConnectedSpecifyWifi(getBaseContext(), device)) {
                    intent2Connect();
                } else {
                    connectAPWifiFailed();
                }
            }
        });

    }

    private void connectAPWifiFailed() {
        // The dialog is not cancelable, so its confirm action is the only way out; that action
        // moves on to StationDeviceWifiActivity with the device id, work SSID and typed password,
        // then finishes this screen.
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE))
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " + ("CARD_" + deviceId))
                .setCancelable(false).addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int position) {
                Intent intent = new Intent(SetStationWorkWifiActivity.this, StationDeviceWifiActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    private void intent2Connect() {
        Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
        // Fixed admin credentials are sent instead of user-entered ones, and isP2POnline is false
        // on this path; unlike the failure path, this screen is not finished.
        intent.putExtra("deviceUserName", "admin");
        intent.putExtra("devicePassword", "admin");
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isP2POnline", false);
        startActivity(intent);
    }

    //不管是WIFI还是移动数据，只要打开定位服务，表示GPS或网络定位开关开启
    public static boolean isGPSServiceEnable(Context context){
        // True when either the GPS or the network location provider is enabled; returns false only
        // when both are off.
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//gps
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//network
        return gps || network;
    }

    // 跳转到定位服务的设置界面
    public static void openLocation(Context context){
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Shows a dialog only when location is off; its settings action opens location settings
     * through openLocation.
     */
    public void isOpenGPSSetting() {
        if (!isGPSServiceEnable(this)) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(SetStationWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            openLocation(SetStationWorkWifiActivity.this);
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    private void showLoading() {
        // One dialog instance is created on first use and reused for later attempts.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }

        mProgressDialog.setTitle("");
        // Cancelable, so the user can close the spinner, but closing it does not dispose the
        // pending timer callback.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    private void dispose() {
        // Nulling after dispose lets the next call pass straight through; a handle that is already
        // disposed is left as it is.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
