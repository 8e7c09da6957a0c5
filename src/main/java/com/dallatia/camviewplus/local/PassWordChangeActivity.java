/*
 * Checks, changes or removes the stored app PIN using two grid inputs: a check grid, for entering
 * the existing PIN or confirming a new one, and a new-PIN grid. Launch extras pick the mode.
 * isChangePassword runs check, then new, then confirm; isClose checks the PIN and then clears the
 * protection flags; isFromMainActivity or isCancelFingerVerify only check it, with the toolbar
 * hidden. Each completed entry is handled 800 ms later on the main thread, and password plus
 * isFromComfirm carry the state between steps. The back key is ignored, so the screen is left
 * through finish() after a correct entry or through the title icon.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import statusbar.StatusBarUtils;

import functional.ResultConsumer;

public class PassWordChangeActivity extends BaseActivity {


    private GridPasswordView mPasswdEditText, mCheckPasswordEditText;
    ImageView titleMenuImg;
    TextView titleBarTv;
    /**
     * Starts as the stored PIN and is replaced by the new entry once that entry is accepted, so
     * later checks compare against whichever value the current step expects.
     */
    private String password;
    private TextView passwordText;
    private String comfirmpassword;
    private boolean isFromMain = false;
    private RelativeLayout newpasswordLayout;
    private RelativeLayout comfirmLayout;
    private Toolbar toolbar;
    private boolean isClose = false;
    private boolean isChangePassword = false;
    /**
     * Becomes true once a new PIN is accepted; from then on inputPassword treats the check grid as
     * confirming that new PIN instead of checking the stored one.
     */
    private boolean isFromComfirm = false;
    private boolean isCancelFingerVerify = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("TAG", "onCreate: ========");
        setContentView(R.layout.activity_pass_word_change);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        titleMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PassWordChangeActivity.this.onBackPressed();
            }
        });
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        if (intent != null) {
            isFromMain = intent.getBooleanExtra("isFromMainActivity", false);
            isClose = intent.getBooleanExtra("isClose", false);
            isChangePassword = intent.getBooleanExtra("isChangePassword", false);
            isCancelFingerVerify = intent.getBooleanExtra("isCancelFingerVerify", false);
        }
        initView();
        // Both branches show the same prompt for the current PIN and differ only in the title.
        if (!isFromMain && !isCancelFingerVerify) {
            if (isClose) {
                passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_PROTECTINO_CLOSE);
            } else {
                passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_CHANGE);
            }
        } else {
            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
            toolbar.setVisibility(View.GONE);
        }
    }

    private void initView() {
        password = SharedPrefsUtils.getString(getApplicationContext(), "password", null);
        newpasswordLayout = findViewById(R.id.newpasswordlayout);
        mPasswdEditText = findViewById(R.id.update_password);
        mCheckPasswordEditText = findViewById(R.id.update_check_password);
        passwordText = findViewById(R.id.passwordtext);
        toolbar = findViewById(R.id.toolbar);
        comfirmLayout = findViewById(R.id.comfirmlayout);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        // The check grid serves both the current-PIN check and the new-PIN confirmation;
        // inputPassword decides which one applies from the flags.
        mCheckPasswordEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {

            }

            @Override
            public void onInputFinish(String psw) {
                inputPassword(psw.toString());
            }
        });
        mPasswdEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {
            }

            @Override
            public void onInputFinish(String psw) {
                // The 800 ms delay keeps the finished entry on screen before the grid is cleared
                // or swapped. A new PIN equal to the current one is rejected. For example, with
                // 1234 stored, typing 1234 empties the grid and shows a tip, while typing 5678
                // makes 5678 the PIN to confirm and brings up the confirm grid, emptied and
                // focused.
                Observable.just(psw)
                        .delay(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (password.equals(result)) {
                            mPasswdEditText.setPassword("");
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                        } else {
                            comfirmpassword = result;
                            password = comfirmpassword.toString();
                            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                            newpasswordLayout.setVisibility(View.GONE);
                            comfirmLayout.setVisibility(View.VISIBLE);
                            mCheckPasswordEditText.forceInputViewGetFocus();
                            mCheckPasswordEditText.setPassword("");
                            isFromComfirm = true;
                        }
                    }
                });
            }
        });
    }

    /**
     * Handles a completed check-grid entry. In change mode, the first matching entry opens the
     * new-PIN grid; after a new PIN is accepted, a matching confirmation saves it under "password"
     * and finishes. In the other modes, a match writes back the same PIN, turns off both
     * isSetPassword and isSetFinger in close mode, sets RESULT_OK and finishes. Any mismatch shows
     * a wrong-PIN toast and empties the grid for another try, with no limit on attempts.
     */
    private void inputPassword(final String psw) {
        Observable.just(psw)
                .delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                comfirmpassword = result.toString();
                if (isChangePassword) {
                    if (!isFromComfirm) {
                        if (comfirmpassword.equals(password)) {
                            passwordText.setText(R.string.LOCALSETTING_PASSWORD_NEW_PASSCODE);
                            newpasswordLayout.setVisibility(View.VISIBLE);
                            comfirmLayout.setVisibility(View.GONE);
                            mPasswdEditText.forceInputViewGetFocus();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            mCheckPasswordEditText.setPassword("");
                        }
                    } else {
                        // With 1234 stored and 5678 accepted as the new PIN, password now holds
                        // 5678, so a confirmation of 5678 is saved and 1234 counts as wrong.
                        if (comfirmpassword.equals(password)) {
                            SharedPrefsUtils.setString(getApplicationContext(), "password", comfirmpassword);
                            finish();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            mCheckPasswordEditText.setPassword("");
                        }
                    }
                } else {
                    if (comfirmpassword.equals(password)) {
                        SharedPrefsUtils.setString(getApplicationContext(), "password", comfirmpassword);
                        if (isClose) {
                            SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetPassword", false);
                            SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger", false);
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                        mCheckPasswordEditText.setPassword("");
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The back key is swallowed on this screen
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Both press and release are consumed. The title icon calls onBackPressed directly, so
            // it does not pass through here.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each time the window gains focus, including the first time after onCreate, input
            // goes to the check grid through forceInputViewGetFocus.
            mCheckPasswordEditText.forceInputViewGetFocus();
        }
    }
}
