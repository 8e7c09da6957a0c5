/*
 * Collects a user name and password for a station device and forwards them to
 * ConnectStationDeviceActivity. It also forwards the Wi-Fi name, Wi-Fi password, device id and
 * P2P-online flag it received as extras. onCreate binds the views and routes both clicks to
 * onClick, and onResume reloads the extras into fields. The done button builds the next intent
 * from those fields and the typed text, then finishes this screen.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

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

import statusbar.StatusBarUtils;

public class LoginStationDeviceActivity extends AppCompatActivity {

    private static final String TAG = "LoginStationDeviceActivity";

    Button btnDone;

    ImageView titleMenuImg, titleNextImg;

    TextView titleBarTv;

    EditText userName, password;

    /**
     * Copied from the launching intent in initData; each is null when its extra is absent and is
     * passed on unchanged.
     */
    private String workWifiName, workWifiPassword, deviceId;

    /**
     * False when the launching intent carries no isP2POnline extra.
     */
    private boolean isP2POnline;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_card_device);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        userName = findViewById(R.id.carddevice_user_name);
        password = findViewById(R.id.carddevice_password);
        btnDone = findViewById(R.id.done_login);

        titleMenuImg.setOnClickListener(this::onClick);
        btnDone.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtils.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extras are re-read on every resume, so the fields match the current intent before
        // the done button reads them.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A positive value is taken as a drawable resource id and shows that icon; zero or a negative
     * value hides it, so the -1 passed by setUpToolBar leaves only the back icon visible.
     */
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
        // The title is drawn in titleBarTv instead, so the action bar's own title and home
        // affordance are switched off.
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_menu) {
            // The back icon in the toolbar behaves like the system back button.
            onBackPressed();
        } else if (i == R.id.done_login) {
//            用户名和密码登陆，直接跳转ConnectStationDeviceActivity
            Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
            // The text is read at click time with no check, so empty fields are forwarded as empty
            // strings.
            intent.putExtra("deviceUserName", userName.getText().toString());
            intent.putExtra("devicePassword", password.getText().toString());
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("isP2POnline", isP2POnline);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from the connect
            // screen does not return here.
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
