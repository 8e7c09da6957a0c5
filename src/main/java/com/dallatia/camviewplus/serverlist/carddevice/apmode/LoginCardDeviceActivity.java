/*
 * Collects the card device's login name and password and sends them on to ConnectDeviceActivity.
 * The work Wi‑Fi credentials and device ID received as extras go with them. The optional
 * "activityid" extra decides how this happens. If it is present, a new screen is launched; if it
 * is absent, the filled intent becomes this activity's result and the screen finishes.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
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
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import statusbar.StatusBarUtils;

public class LoginCardDeviceActivity extends AppCompatActivity {
    private static final String TAG = "LoginCardDeviceActivity";
    /**
     * Custom result code 0xC8 (200 in decimal), returned with the credentials instead of RESULT_OK
     * when no "activityid" extra was given.
     */
    private static final int RESULT_CODE = 0xC8;

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    EditText userName;
    EditText password;
    Button doLogin;
    TextView tvTips;

    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    /**
     * Optional extra. Whether it is null alone decides launching versus returning in onClick, and
     * its value is forwarded only when launching.
     */
    private String activityid;

    /**
     * An image resource ID above zero shows that image; -1, as passed by setUpToolBar, hides it
     * with GONE.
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
        setContentView(R.layout.activity_login_card_device);

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        userName = findViewById(R.id.carddevice_user_name);
        password = findViewById(R.id.carddevice_password);
        doLogin = findViewById(R.id.done_login);
        tvTips = findViewById(R.id.login_card_tips);

        titleMenuImg.setOnClickListener(this::onClick);
        doLogin.setOnClickListener(this::onClick);

        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // The tips text is shown only in this app configuration; elsewhere it keeps the visibility
        // given in the layout.
        if (AppConfigManager.isIuvsProApp()) {
            tvTips.setVisibility(View.VISIBLE);
        }

        initData();
    }

    private void initData() {
        Intent intent = this.getIntent();
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        // Any of these extras is null if the caller left it out; each is forwarded as received.
        activityid = intent.getStringExtra("activityid");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpToolBar() {
        Toolbar myToolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.iv_title_menu) {
            onBackPressed();
        } else if (viewId == R.id.done_login) {
            Intent intent = new Intent(this, ConnectDeviceActivity.class);
            // Both fields are trimmed, so " admin " is sent as "admin", and a password also loses
            // any leading or trailing spaces.
            intent.putExtra("deviceUserName", userName.getText().toString().trim());
            intent.putExtra("devicePassword", password.getText().toString().trim());
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            if (activityid != null) {
                intent.putExtra("activityid", activityid);
                startActivity(intent);
            } else {
                // Here the intent serves only as result data: its ConnectDeviceActivity target is
                // not started. The credentials go back to the calling activity with RESULT_CODE
                // once this screen finishes.
                setResult(RESULT_CODE, intent);
                finish();
            }

        }
    }
}
