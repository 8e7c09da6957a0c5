/*
 * Lets the user change a stored device's password. The device is looked up by primary key once in
 * onCreate, and two text watchers copy the new and repeated entries into fields as they are typed.
 * The done button runs modifyDevicePassword, whose checks run in order: empty entries, original
 * entry against the stored password, a length limit of 32 characters, then a match between the two
 * entries. Only after all checks pass does modifyPasswordSuccess send the value to the device; on
 * success it updates the local model and repository, and in every case it then opens MainActivity.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import statusbar.StatusBarUtils;

/**
 * Changes the password stored on a device whose key comes in the "primaryKey" extra, after the
 * current password has been typed as stored and the new value has been typed twice and both
 * entries match.
 */
public class SetStationDevicePasswordActivity extends AppCompatActivity {

    /**
     * Updated by the watchers on every edit; both stay null until the user types in their field,
     * and checkIsNull treats null as empty.
     */
    private String mNewPassWord, mVerifyPassWord;
    PasswordView originalPasswordEdiText, newPasswordEdiText, verifyPasswordEdiText;
    Button done;
    /**
     * Holds -1 when the intent has no primaryKey extra; it is used only for the lookup in
     * onCreate.
     */
    private Long deviceDrimaryKey;
    private RSDevice mRSDevice;
    ImageView titleMenuImg, titleNextImg;

    TextView titleBarTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        originalPasswordEdiText = findViewById(R.id.card_dev_original_password);
        newPasswordEdiText = findViewById(R.id.card_dev_new_password);
        verifyPasswordEdiText = findViewById(R.id.card_dev_verify_password);
        done = findViewById(R.id.done_login_device);

        titleMenuImg.setOnClickListener(this::onClick);
        done.setOnClickListener(this::onClick);
        setUpToolBar();

        StatusBarUtils.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));

        Intent intent= getIntent();
        deviceDrimaryKey = intent.getLongExtra("primaryKey", -1);
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceDrimaryKey);
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the field into mNewPassWord, so the checks read plain strings instead of
                // querying the view.
                mNewPassWord = s.toString();
            }
        });
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });
    }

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
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * Each failed check shows a toast and returns, so the device is contacted only when all checks
     * pass. The original password is read straight from its view rather than through a watcher.
     */
    public void modifyDevicePassword() {
        if (!checkIsNull()) {
            return;
        }
        if (!mRSDevice.getPassword().equals(originalPasswordEdiText.getText().toString())) {
            ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            return;
        }
        // The limit excludes 32: a 31-character password passes, and a 32-character one is
        // rejected with a toast.
        if (mNewPassWord.length() >= 32) {
            ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            return;
        }
        // Compares exact strings, so "abc" and "abc " differ and trigger the mismatch toast.
        if (mNewPassWord.equals(mVerifyPassWord)) {
            modifyPasswordSuccess(mRSDevice, mNewPassWord);
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
        }
    }

    /**
     * Returns true only when both the new and the repeated entries are non-empty, with null
     * counting as empty; the toast names the first empty one.
     */
    private boolean checkIsNull() {

        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
            return false;
        }
        if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
            return false;
        }
        return true;
    }

    private void modifyPasswordSuccess(RSDevice rsDevice, String newPwd) {
        // 505 and 800 are passed as given to RSRemoteSetting.setParameter along with the new
        // password. Any result other than rs_success leaves the local data as it was.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(mRSDevice, 505, 800, newPwd);
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            updatePssword();
            // updatePssword has just changed mRSDevice's model, and mRSDevice is the object passed
            // in as rsDevice, so the repository receives the device carrying the new password.
            DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
        }
        // MainActivity is opened whether or not the device accepted the change, and this screen is
        // not finished here.
        startActivity(new Intent(this, MainActivity.class));
    }

    private void updatePssword() {
        // Sets the password on the device's model object rather than through a setter on mRSDevice
        // itself.
        mRSDevice.getModel().setPassword(mNewPassWord);
    }


    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_menu) {
            onBackPressed();
        } else if (i == R.id.done_login_device) {
            modifyDevicePassword();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
