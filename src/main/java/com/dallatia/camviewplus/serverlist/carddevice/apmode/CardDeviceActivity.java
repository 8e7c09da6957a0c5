/*
 * First screen of the card-device access-point setup. It shows the initialization page, asks for
 * fine location permission each time it becomes visible, and passes on the device ID it was
 * started with when the next button is tapped. onCreate binds the views and reads the "deviceId"
 * extra. onStart runs the permission request, and onClick sends taps on the back icon and the next
 * button to their targets. The permission flow ends in one of three ways: the grant, a retry that
 * calls the request again, or finishing the screen.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import java.util.List;

import statusbar.StatusBarUtils;

public class CardDeviceActivity extends AppCompatActivity {
    private static final String TAG = "CardDeviceActivity";
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    CheckBox cb;
    Button cubeBtn;
    TextView warningTips;
    /**
     * Read once in onCreate from the "deviceId" extra and forwarded unchanged to the next screen;
     * it is null if the starting intent did not carry that extra.
     */
    private String deviceId;

    /**
     * Shows each right-side image only when its resource ID is above zero. Zero or below hides it
     * with GONE, so it takes no space; setUpToolBar passes -1 to hide the next image this way.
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

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device);

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        cb = findViewById(R.id.cube_check);
        cubeBtn = findViewById(R.id.cube_next);
        warningTips = findViewById(R.id.tv_warning);

        // Both listeners go to onClick, which picks the action by comparing the tapped view's ID.
        titleMenuImg.setOnClickListener(this::onClick);
        cubeBtn.setOnClickListener(this::onClick);

        deviceId = this.getIntent().getStringExtra("deviceId");

        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // The warning text is made visible only in this app configuration; otherwise it keeps the
        // visibility given in the layout.
        if (AppConfigManager.isIuvsProApp()) {
            warningTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called from onStart rather than onCreate so the check repeats whenever the screen comes
        // back into view, for example after returning from the system settings page.
        locationPermissionCheck();
    }

    private void locationPermissionCheck() {

        // PermissionX calls onForwardToSettings for a permission the system will no longer prompt
        // for. In that case this dialog offers only the app settings page or leaving this screen.
        PermissionX.init(CardDeviceActivity.this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope request, @NonNull List<String> deniedList) {
                        new AlertDialog(CardDeviceActivity.this).builder()
                                .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                                .setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, view -> {
                                    AppUtil.gotoAppSettingPage(CardDeviceActivity.this);
                                    // Finishes right after opening settings, so coming back from
                                    // settings does not land on this screen again.
                                    finish();
                                })
                                .setNegativeButton(R.string.FILE_ALERTOR_CANCEL, view -> {
                                    finish();
                                })
                                .setCancelable(false)
                                .show();
                    }
                }).request((allGranted, grantedList, deniedList) -> {
            // For a denial that can still be prompted, the dialog has only a next-step button and
            // cannot be cancelled. The user's only way forward is to retry, which calls this
            // method again and asks once more.
            if (!allGranted) {
                new AlertDialog(CardDeviceActivity.this).builder()
                        .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                        .setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                        .setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                locationPermissionCheck();
                            }
                        })

                        .setCancelable(false)
                        .show();
            }
        });
    }

    private void setUpToolBar() {
        Toolbar myToolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        // The back icon takes the menu image slot and -1 hides the next image; a tap on the back
        // icon reaches onBackPressed through onClick.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), R.drawable.ic_back, -1);
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.iv_title_menu) {
            onBackPressed();
        } else if (viewId == R.id.cube_next) {
            Intent intent = new Intent(this, SetWorkWifiActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        }
    }
}
