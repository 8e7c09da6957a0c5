/*
 * Screen for changing the password of a card device reached through its access point: the user
 * types a new password twice, and on submit it is checked and written to the device. onCreate
 * reads the device by the "primaryKey" extra and keeps the two text fields mirrored into
 * mNewPassWord and mVerifyPassWord. Tapping done runs modifyDevicePassword, which validates and
 * calls modifyPassword. That method sets the parameter on a background thread and, on the main
 * thread, saves the password, logs the device out and back in, and opens MainActivity.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.network.dallatia.bean.DevicePasswordBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import envelope.ApiRequest;
import statusbar.StatusBarUtils;

public class SetPasswordActivity extends AppCompatActivity {

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    Button done;
    PasswordView originalPasswordEdiText;
    PasswordView newPasswordEdiText;
    PasswordView verifyPasswordEdiText;
    /**
     * Kept current by the text watchers set up in onCreate. It stays null until the field is first
     * edited, which checkIsNull handles through TextUtils.isEmpty.
     */
    private String mNewPassWord;
    private String mVerifyPassWord;
    private static final String SUCCESS = "success";
    private ProgressDialog mProgressDialog;
    /**
     * Holds the in-flight password write; modifyPassword returns at once while it is non-null and
     * not disposed, so repeated taps on done start only one request.
     */
    private Disposable mModifyPasswordDisposable;
    private RSDevice mRSDevice;
    /**
     * Used as an exclusive upper bound: a new password of 31 characters passes, and one of 32 is
     * rejected with a long toast.
     */
    private static final int DEFAUL_PASSWORD_LENGTH = 32;
    TextView tvTips;
    private Long devicePrimaryKey;
    private String apiIp;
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
        tvTips = findViewById(R.id.set_psw_tips);
        titleMenuImg.setOnClickListener(this::onClick);
        done.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        if (AppConfigManager.isIuvsProApp()) {
            tvTips.setVisibility(View.VISIBLE);
        }

        // With no extra the key is -1. The device fetched here is the one every later step
        // updates, logs out and logs in.
        devicePrimaryKey = getIntent().getLongExtra("primaryKey", -1);
        apiIp = getIntent().getStringExtra("ip_address");
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // Only afterTextChanged does work in both watchers, copying the whole current text into a
        // field, so the fields always match what is on screen.
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });
    }

    private void setUpToolBar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * A resource id above zero shows that side's icon; zero or a negative value such as the -1
     * passed by setUpToolBar hides it.
     */
    private void changeToolbar(String title, int iconLeft, int iconRight) {
        titleBarTv.setText(title);
        if (iconLeft > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(iconLeft, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (iconRight > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(iconRight, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most one toast, checking the new password first, so with both fields empty only the
     * new-password tip appears. It returns true only when both strings are non-empty.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(mNewPassWord) && !TextUtils.isEmpty(mVerifyPassWord);
    }

    /**
     * Checks in order: both present, length under DEFAUL_PASSWORD_LENGTH, then the two fields
     * equal; only when all pass is the write started. For example "abc" and "abd" pass the first
     * two checks and end on the mismatch toast.
     */
    public void modifyDevicePassword() {
        if (checkIsNull()) {
            if (mNewPassWord.length() < DEFAUL_PASSWORD_LENGTH) {
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    modifyPassword(mRSDevice, mNewPassWord);
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    /**
     * Builds a request whose data carries the encrypted form of mNewPassWord rather than of
     * baseString; baseString and baseStringType are only passed through to PasswordEncryptor.
     */
    private ApiRequest<DevicePasswordBean> encryptPassword(String baseString, int baseStringType) {
        ApiRequest<DevicePasswordBean> encryptRequest = new ApiRequest<>();
        DevicePasswordBean devicePasswordBean = new DevicePasswordBean();
        devicePasswordBean.setBaseEncPassword(PasswordEncryptor.encPassword(baseString, baseStringType, mNewPassWord));
        encryptRequest.setData(devicePasswordBean);
        return encryptRequest;
    }

    private void updatePassword() {
        // Changes only the in-memory model; onNext persists it right after through
        // DeviceRepostiory.updateDevice.
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    // Writes the new password to the device via remote setting, then re-logs the device in.
    private void modifyPassword(final RSDevice device, String value) {
        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) return;
        Observable.<Boolean>create(emitter -> {
            // Runs on an io thread because subscribeOn is applied. Any result other than
            // rs_success ends the stream with an error, so the success path never runs.
            if (RSRemoteSetting.setParameter(mRSDevice, 505, 800, value) == RSDefine.RSErrorCode.rs_success) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("failed"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Called before the background work starts, so the disposable is stored and the
                // loading dialog shown before any result can arrive.
                mModifyPasswordDisposable = d;
                showLoading();
            }

            @Override
            public void onNext(Boolean value) {
                updatePassword();
                DeviceRepostiory.INSTANCE.updateDevice(device);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                    mModifyPasswordDisposable.dispose();
                    mModifyPasswordDisposable = null;
                }
            }

            @Override
            public void onComplete() {
                dismissLoading();
                if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                    mModifyPasswordDisposable.dispose();
                    mModifyPasswordDisposable = null;
                }
                Intent intent = new Intent(SetPasswordActivity.this, MainActivity.class);
                // Logout comes before login, and setAddCardDev(false) sits between them, so the
                // new session starts with the stored password and the flag cleared.
                mRSDevice.logout();
                mRSDevice.setAddCardDev(false);
                mRSDevice.login();
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so pressing back opens MainActivity instead of just closing this
        // screen; the title-bar back icon takes the same path through onClick.
        startActivity(new Intent(this, MainActivity.class));
    }

    private void showLoading() {
        // One dialog is created lazily and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        // Cancelable, so the user can close the dialog, but no shown code disposes the request
        // then, and its callbacks still run.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login_device:
                modifyDevicePassword();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog when the activity leaves the foreground; a later result calling
        // dismissLoading does nothing if the dialog is already hidden.
        dismissLoading();
    }
}
