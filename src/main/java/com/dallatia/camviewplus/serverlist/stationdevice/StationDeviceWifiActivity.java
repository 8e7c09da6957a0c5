/*
 * Guides the user onto the device's own Wi-Fi network, whose name is AP_WIFI_SSID_PREFIX followed
 * by deviceId, and shows that name and a default password in fields. The finish button compares
 * the connected SSID with that name. On a match it opens ConnectStationDeviceActivity and forwards
 * the work Wi-Fi name and password it received; otherwise it opens the system Wi-Fi settings. Each
 * startActivityForResult call with REQUEST_CODE also schedules a delayed recheck through
 * RxTimerUtil, which shows a dialog while the phone is on another network.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;

import statusbar.StatusBarUtils;

public class StationDeviceWifiActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "StationDeviceActivity";

    /**
     * With deviceId X9, the expected network name is CARD_X9.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    TextView connectDeivceWifi;
    /**
     * Holds the last connected SSID that was read. Each comparison reads it again first, so the
     * value from initWifi is only a starting point.
     */
    private String ssid;
    Button finishConnectDeivceWifi;
    ImageView coppyPassword;
    EditText deviceWifiPassword;
    EditText deviceWifiName;
    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Prefilled into the password field; the copy button copies the field's current text, not this
     * value.
     */
    private String defaultDeviceWifiPassword = "00000000";
    static final int REQUEST_CODE = 1;


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A positive drawable id shows the matching image, and zero or less hides it, so
     * setUpToolBar's -1 removes the next image.
     */
    private void changeToolbar(String title, int menu, int next) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(next, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Passes 15 * 1000 to RxTimerUtil.timer. When doNext runs, it rereads the SSID, and if that is
     * not the device network it builds a notice naming the expected one. The join action reopens
     * settings through startActivityForResult with REQUEST_CODE, which schedules another check.
     * Checks therefore follow each trip to settings until the user connects, cancels or the screen
     * is destroyed.
     */
    private void checkDeviceWifiIsConnected() {
        RxTimerUtil.timer(15 * 1000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                ssid = WifiManagerUtil.getConnectedSsid(StationDeviceWifiActivity.this);
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) && ssid != AP_WIFI_SSID_PREFIX + deviceId) {
                    CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(StationDeviceWifiActivity.this);
                    builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " CARD_" + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                                    startActivityForResult(intent, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    // The timer can fire after the user has left, and showing a dialog for a
                    // finishing or destroyed activity fails, so the dialog shows only while the
                    // activity is alive.
                    if (isLiving(StationDeviceWifiActivity.this)) {
                        builder.show();
                    }
                }
            }
        });
    }

    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        String title = getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE);
        changeToolbar(title, R.drawable.ic_back, -1);

    }

    private void initWifi() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    private void initData() {
        // Replaces the text paint flags with UNDERLINE_TEXT_FLAG so the settings link is drawn
        // underlined.
        connectDeivceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        // The work Wi-Fi values are not used on this screen; they are only passed on to the
        // connect screen.
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(defaultDeviceWifiPassword);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_wifi);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        connectDeivceWifi = findViewById(R.id.connect_device_wifi);
        finishConnectDeivceWifi = findViewById(R.id.finish_connect_device_wifi);
        coppyPassword = findViewById(R.id.coppy_password);
        deviceWifiPassword = findViewById(R.id.device_wifi_password);
        deviceWifiName = findViewById(R.id.device_wifi_name);

        titleMenuImg.setOnClickListener(this);
        connectDeivceWifi.setOnClickListener(this);
        finishConnectDeivceWifi.setOnClickListener(this);
        coppyPassword.setOnClickListener(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(com.dallatia.camviewplus.R.drawable.shape_statusbar_bg, getTheme()));
        initWifi();
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dallatia.camviewplus.R.id.iv_title_menu) {
            onBackPressed();
        } else if (id == R.id.connect_device_wifi) {
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            // A plain startActivity carries no request code, so this path schedules no recheck,
            // unlike the finish button.
            startActivity(intent);
        } else if (id == R.id.finish_connect_device_wifi) {
            intent2LoginStationDeviceActivity();
        } else if (id == R.id.coppy_password) {
            ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the field's current text, so if the user edited the password, the edited text
            // is what reaches the clipboard.
            ClipData text = ClipData.newPlainText("text", deviceWifiPassword.getText());
            clip.setPrimaryClip(text);
        }
    }

    private boolean isLiving(Activity activity) {
        if (activity == null) {
            return false;
        } else if (activity.isFinishing()) {
            return false;
        } else if (activity.isDestroyed()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * On a match, the connect screen gets fixed login extras, the forwarded work Wi-Fi values and
     * the device id. On a mismatch, settings open with REQUEST_CODE, and the override below
     * schedules the delayed check.
     */
    private void intent2LoginStationDeviceActivity() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
        if (ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) || ssid == AP_WIFI_SSID_PREFIX + deviceId) {
            Intent intent = new Intent(StationDeviceWifiActivity.this, ConnectStationDeviceActivity.class);
            intent.putExtra("deviceUserName", "admin");
            intent.putExtra("devicePassword", "admin");
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending check when the screen closes; a pause, as opening settings makes, leaves
        // it running.
        RxTimerUtil.cancel();
    }
}
