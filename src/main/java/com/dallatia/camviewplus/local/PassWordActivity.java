/*
 * Shows the password-protection settings screen: one switch for a PIN lock, one for biometric
 * unlock, and a row that opens the PIN change screen. Both switch states are stored as booleans in
 * shared preferences under "isSetPassword" and "isSetFinger". onResume rebuilds the switches from
 * those values each time the screen comes back to the front. Turning the PIN on or off is handed
 * to InputPassWordActivity or PassWordChangeActivity, which write the preferences themselves. The
 * biometric switch is written here directly, except when no PIN exists yet, when it also goes
 * through InputPassWordActivity.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import statusbar.StatusBarUtils;

public class PassWordActivity extends BaseActivity {
    ImageView titleMenuImg;
    TextView titleBarTv;
    LinearLayout changePwdLayout;
    SwitchCompat protectSwitch;
    TextView changeText;
    SwitchCompat fingerSwitch;

    /**
     * True only between onActivityResult and the onResume that follows it, which resets it; while
     * it is set, taps on the protect switch start no new screen.
     */
    private boolean isGoBack = false;
    private boolean isSetFinger;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        changePwdLayout = findViewById(R.id.layout_change_pwd);
        protectSwitch = findViewById(R.id.switch_protect);
        changeText = findViewById(R.id.change_text);
        fingerSwitch = findViewById(R.id.finger_print);


        titleMenuImg.setOnClickListener(this::onClick);
        changePwdLayout.setOnClickListener(this::onClick);


        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Read here so it has a value before the first onResume; initPassWordSwitch reads it again
        // each time.
        isSetPassword = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetPassword", false);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO), R.drawable.ic_back);

        initBadge(this, titleMenuImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up changes written by the PIN screens started from
        // here, because nothing updates the switches when those screens finish.
        initPassWordSwitch();
        isGoBack = false;
    }

    boolean isSetPassword = false;


    /**
     * Syncs both switches and the change-PIN row from preferences. The biometric switch shows on
     * only when the stored flag is true and BIOMETRIC_WEAK authentication succeeds right now, so a
     * stored true with no enrolled biometric still shows off. The change row is clickable, and
     * drawn in the normal text colour, only while a PIN is set.
     */
    private void initPassWordSwitch() {
        isSetPassword = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetPassword", false);
        isSetFinger = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetFinger", false);
        boolean bindingFinger = false;
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                bindingFinger = true;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                break;
        }

        if (isSetFinger && bindingFinger) {
            fingerSwitch.setChecked(true);
        } else {
            fingerSwitch.setChecked(false);
        }
        if (isSetPassword) {
            protectSwitch.setChecked(true);
            changePwdLayout.setClickable(true);
            changeText.setTextColor(ColorUtils.getColor(R.color.textColor));
        } else {
            protectSwitch.setChecked(false);
            changePwdLayout.setClickable(false);
            changeText.setTextColor(ColorUtils.getColor(R.color.textDisable));
        }
        protectSwitch.setOnClickListener(onClickListener);
        fingerSwitch.setOnClickListener(onClickListener);
    }


    /**
     * Handles taps on both switches. The intent field is shared between taps and holds only the
     * most recently built intent.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switch_protect:
                    // With no PIN set, the tap starts PIN entry with request code 1. With a PIN
                    // set, it starts the change screen in close mode (isClose true) with request
                    // code 0; that screen checks the existing PIN before clearing both flags.
                    if (!isGoBack) {
                        if (!isSetPassword) {
                            intent = new Intent(PassWordActivity.this, InputPassWordActivity.class);
                            startActivityForResult(intent, 1);
                        } else {
                            intent = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
                            intent.putExtra("isClose", true);
                            startActivityForResult(intent, 0);
                        }
                    }
                    break;
                case R.id.finger_print:
                    BiometricManager biometricManager = BiometricManager.from(PassWordActivity.this);
                    // Reread on every tap rather than taken from the field, since another screen
                    // may have changed the stored value.
                    isSetFinger = SharedPrefsUtils.getBoolean(PassWordActivity.this, "isSetFinger", false);
                    boolean noHardware = false, noneEnrolled = false;
                    // Only missing hardware and no enrolled biometric block the toggle below;
                    // BIOMETRIC_ERROR_HW_UNAVAILABLE and any other status fall through to it.
                    switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                        case BiometricManager.BIOMETRIC_SUCCESS:
                            break;
                        case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                            noHardware = true;
                            break;
                        case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                            break;
                        case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                            noneEnrolled = true;
                            break;
                    }
                    // Both blocking cases also force the stored flag to false, so a flag set
                    // earlier cannot stay on after the device loses hardware support or enrolment.
                    if (noHardware) {
                        ToastUtils.showLong(R.string.LOCALSETTING_NO_SUPPORT_TOUCH_ID);
                        SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger", false);
                        fingerSwitch.setChecked(false);
                        return;
                    }
                    if (noneEnrolled) {
                        ToastUtils.showLong(R.string.LOCALSETTING_FINGERPRINT_FACEID_NOT_SET);
                        fingerSwitch.setChecked(false);
                        SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger", false);
                        return;
                    }
                    // Turning biometrics on needs an existing PIN. Without one, this activity's
                    // own launching intent is reused with an isFromFinger extra and retargeted to
                    // InputPassWordActivity, which is started without a result; the switch is
                    // synced again on the next onResume.
                    if (!isSetFinger) {
                        if (isSetPassword) {
                            SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger", true);
                            fingerSwitch.setChecked(true);
                        } else {
                            intent = getIntent();
                            intent.putExtra("isFromFinger", true);
                            intent.setClass(PassWordActivity.this, InputPassWordActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger", false);
                        fingerSwitch.setChecked(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Set before the superclass call, whatever the request or result code; the switch state
        // shown afterwards comes from preferences in onResume.
        isGoBack = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            // Opens the change screen in change mode: isChangePassword true asks for the current
            // PIN, then a new one, then its confirmation. The row only takes taps while a PIN is
            // set, because initPassWordSwitch makes it unclickable otherwise.
            case R.id.layout_change_pwd:
                Intent intent = new Intent(this, PassWordChangeActivity.class);
                intent.putExtra("isClose", false);
                intent.putExtra("isChangePassword", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * A leftImg of zero or less hides the title icon instead of loading a drawable.
     */
    private void changeToolbar(String title, int leftImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
        }
        titleMenuImg.setVisibility(leftImg > 0 ? View.VISIBLE : View.GONE);
    }

}
