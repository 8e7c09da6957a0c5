/*
 * Runs the device initialization step for the station device named by the deviceId extra, and asks
 * for fine-location permission each time the screen starts. The next button runs checkP2PStatus on
 * a worker thread. That method sends a JSON request to the native SDK and retries once, and its
 * result picks the next screen. A failed check opens SetStationWorkWifiActivity with only the
 * device id. A passing check opens ConnectStationDeviceActivity with fixed login extras and an
 * online flag.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.permissionx.guolindev.request.ForwardScope;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.ralletix.sdkwrapper.functions.JniHandler;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import logging.Logger;
import statusbar.StatusBarUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationDeviceActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "StationDeviceActivity";
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    CheckBox cb;
    Button cubeBtn;

    /**
     * Read from the launching intent in onCreate. It is the p2p id for the native check and is
     * passed on to whichever screen follows.
     */
    private String deviceId;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A positive drawable id shows the matching image, and zero or less hides it with GONE. For
     * example, setUpToolBar passes ic_back and -1, so the back image shows and the next image is
     * removed from the layout.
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
     * When denied permissions are forwarded to settings, a non-cancelable dialog either opens the
     * app settings page or declines, and both buttons finish this activity. If the request ends
     * without every permission granted, the dialog's only button calls this method again, so the
     * request repeats from there.
     */
    private void locationWithPermissionCheck() {
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                AlertDialog alertDialog = new AlertDialog(StationDeviceActivity.this).builder()
                        .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                        .setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                        .setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtil.gotoAppSettingPage(StationDeviceActivity.this);
                                finish();
                            }
                        }).setNegativeButton(R.string.FILE_ALERTOR_CANCEL, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setCancelable(false);

                alertDialog.show();
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // 申请失败
                if (!allGranted) {
                    AlertDialog alertDialog = new AlertDialog(StationDeviceActivity.this)
                            .builder()
                            .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                            .setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                            .setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    locationWithPermissionCheck();
                                }
                            })
                            .setCancelable(false);

                    alertDialog.show();
                }
            }
        });
    }

    /**
     * The layout's Toolbar becomes the action bar with its own title and home button turned off.
     * The title text view and back image set through changeToolbar take their place.
     */
    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        String title = getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE);
        changeToolbar(title, R.drawable.ic_back, -1);

    }

    /**
     * Calls the native status check with the device id, its p2p type from DeviceConnection, and
     * 5000 under the time out key. A return of -1 triggers exactly one more attempt, and any other
     * value from either attempt counts as success. For example, -1 then 0 gives rs_success, while
     * -1 twice gives rs_fail. The call blocks for both native attempts, so onClick runs it off the
     * main thread.
     */
    public RSDefine.RSErrorCode checkP2PStatus() {
        JSONObject json = new JSONObject();
        try {
            json.put("p2p id",deviceId);
            json.put("p2p type", DeviceConnection.getP2PType(deviceId));
            json.put("time out",5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int ret = JniHandler.se_check_p2p_status(json.toString(),null);
        if(ret == -1){
            ret = JniHandler.se_check_p2p_status(json.toString(),null);
            if(ret == -1){
                return RSDefine.RSErrorCode.rs_fail;
            } else {
                return RSDefine.RSErrorCode.rs_success;
            }
        }
        return RSDefine.RSErrorCode.rs_success;
    }

    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device);
        // Views must be bound before setUpToolBar, which writes to them through changeToolbar.
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        cb = findViewById(R.id.cube_check);
        cubeBtn = findViewById(R.id.cube_next);

        titleMenuImg.setOnClickListener(this);
        cubeBtn.setOnClickListener(this);

        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(com.dallatia.camviewplus.R.drawable.shape_statusbar_bg, getTheme()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the check in onStart rather than onCreate repeats it each time the screen comes
        // back to the foreground, such as after the next screen or settings.
        locationWithPermissionCheck();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dallatia.camviewplus.R.id.iv_title_menu) {
            onBackPressed();
        } else if (id == R.id.cube_next) {
            // The check runs on a worker thread, so the screen stays responsive while the native
            // call waits, up to both attempts; the next screen opens from the main thread.
            new Thread(() -> {
                RSDefine.RSErrorCode ret = checkP2PStatus();
                Logger.log(TAG, "=================checkP2PStatus ret " + ret);
                Intent intent;
                // rs_fail means both native attempts returned -1. The work Wi-Fi setup screen then
                // gets only the device id.
                if (ret == RSDefine.RSErrorCode.rs_fail) {
                    intent = new Intent(StationDeviceActivity.this, SetStationWorkWifiActivity.class);
                    intent.putExtra("deviceId", deviceId);
                } else {
                    // Otherwise the connect screen gets fixed user name and password extras, the
                    // device id and isP2POnline set to true.
                    intent = new Intent(StationDeviceActivity.this, ConnectStationDeviceActivity.class);
                    intent.putExtra("deviceUserName", "admin");
                    intent.putExtra("devicePassword", "admin");
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("isP2POnline",true);
                }
                // Only the launch is posted to the main thread. The intent was built on the worker
                // thread.
                runOnUiThread(() -> startActivity(intent));
            }).start();
        }
    }
}
