/*
 * Guides the user to join the card device's own Wi‑Fi access point, then hands off to
 * ConnectDeviceActivity. The access-point name is "CARD_" plus the device ID, and the shown
 * password is the device ID itself, so deviceId "A1" displays network "CARD_A1" with password
 * "A1". Tapping finish compares the phone's current SSID with that name. On a match it forwards
 * the work Wi‑Fi credentials and the device ID; otherwise it opens the Wi‑Fi settings page through
 * startActivityForResult. That method's override starts a 15-second RxTimerUtil check, which warns
 * in a dialog if the phone has still not joined.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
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

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;

import statusbar.StatusBarUtils;

public class DeviceWifiActivity extends AppCompatActivity {
    private static final String TAG = "DeviceWifiActivity";
    /**
     * Joined to the device ID to form the access-point name that is both displayed and compared
     * against the connected SSID.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    TextView connectDeviceWifi;
    Button finishConnectDeviceWifi;
    ImageView copyPassword;
    EditText deviceWifiPassword;
    EditText deviceWifiName;


    private String workWifiName;
    private String workWifiPassword;
    /**
     * Holds the last SSID read from WifiManagerUtil. The finish check and the timer check each
     * read it fresh just before comparing, so the value stored by initWifi does not decide either
     * one.
     */
    private String ssid;
    private String deviceId;

    /**
     * Only this request code makes the startActivityForResult override start the delayed
     * connection check.
     */
    static final int REQUEST_CODE = 1;

    /**
     * Uses the same rule as the other setup screens: an ID above zero shows the image and -1 hides
     * it.
     */
    private void changeToolbar(String title, int rightMenuImgRid, int rightNextImgRid) {
        titleBarTv.setText(title);
        if (rightMenuImgRid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(rightMenuImgRid, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightNextImgRid > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightNextImgRid, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_wifi);

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        connectDeviceWifi = findViewById(R.id.connect_device_wifi);
        finishConnectDeviceWifi = findViewById(R.id.finish_connect_device_wifi);
        copyPassword = findViewById(R.id.coppy_password);
        deviceWifiPassword = findViewById(R.id.device_wifi_password);
        deviceWifiName = findViewById(R.id.device_wifi_name);

        titleMenuImg.setOnClickListener(this::onClick);
        connectDeviceWifi.setOnClickListener(this::onClick);
        finishConnectDeviceWifi.setOnClickListener(this::onClick);
        copyPassword.setOnClickListener(this::onClick);

        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        initWifi();
        initData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    private void initData() {
        // Draws the text that opens Wi‑Fi settings with an underline, like a link.
        connectDeviceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = this.getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        // The password field is filled with the bare device ID. The copy button reads the field's
        // current text, so any edit the user makes here is what gets copied.
        deviceWifiPassword.setText(deviceId);

    }

    private void initWifi() {
        ssid = WifiManagerUtil.getConnectedSsid(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending check when the screen closes; a pause, as opening settings makes, leaves
        // it running.
        RxTimerUtil.cancel();
    }

    private void setUpToolBar() {
        Toolbar myToolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), R.drawable.ic_back, -1);
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.iv_title_menu) {
            onBackPressed();
        } else if (viewId == R.id.connect_device_wifi) {
            // Uses plain startActivity, so unlike the finish path this does not start the
            // 15-second check.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        } else if (viewId == R.id.finish_connect_device_wifi) {
            intent2LoginCardDeviceActivity();
        } else if (viewId == R.id.coppy_password) {
            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the field's current text to the clipboard under the label "text" and confirms
            // with a short toast.
            ClipData mClipData = ClipData.newPlainText("text", deviceWifiPassword.getText());
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_COPY_SUCCESS);
        }
    }

    private void intent2LoginCardDeviceActivity() {
        // Reads the SSID again at tap time so a network joined while in the settings page is seen.
        ssid = WifiManagerUtil.getConnectedSsid(this);
        if (ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) || ssid == (AP_WIFI_SSID_PREFIX + deviceId)) {
            Intent intent = new Intent(this, ConnectDeviceActivity.class);
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Passes through the overridden startActivityForResult below, which also starts the
            // delayed connection check.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Every launch with REQUEST_CODE, from the finish path or from the dialog's join button,
     * starts a new 15-second timer right after the settings page opens, while the user is still
     * there.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();
        }
    }

    // After 15 seconds, warns if the phone has not joined the device's access point.
    private void checkDeviceWifiIsConnected() {
        // Waits 15000 ms. When the timer fires, doNext reads the SSID again, so joining the right
        // network within that time means no dialog appears.
        RxTimerUtil.timer(15000L, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                ssid = WifiManagerUtil.getConnectedSsid(DeviceWifiActivity.this);
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {
                    DialogBuilder builder = new CustomDialog.MessageDialogBuilder(DeviceWifiActivity.this);
                    ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE))
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivityForResult(intent, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            })
                            .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            });

                    // The timer can fire after this screen has started closing, so the dialog is
                    // built but shown only while isLiving holds; otherwise the warning is dropped.
                    if (isLiving(DeviceWifiActivity.this)) {
                        builder.show();
                    }
                }
            }
        });
    }

    /**
     * Returns false for a null, finishing or destroyed activity, and true only when none of these
     * holds.
     */
    private boolean isLiving(Activity activity) {
        if (activity == null) return false;

        if (activity.isFinishing()) return false;

        if (activity.isDestroyed()) return false;

        return true;

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
