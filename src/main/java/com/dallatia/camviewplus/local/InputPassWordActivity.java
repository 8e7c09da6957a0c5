/*
 * Sets a grid-entered password in two steps. The first entry is taken 800 ms after it is complete,
 * and the screen then swaps to a confirmation grid. If the confirmation matches, it is stored
 * under "password" and "isSetPassword" is set to true. When the activity was opened with the
 * "isFromFinger" extra, the fingerprint flag is also stored, and the activity then finishes. A
 * mismatch shows a toast and clears only the confirmation grid, so the user retypes just that
 * entry.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.local.biometric.BiometricCallbacks;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import statusbar.StatusBarUtils;

import functional.ResultConsumer;

public class InputPassWordActivity extends BaseActivity {

	/**
	 * 密码结构：
	 * 输入password -> 输入 comfirmpassword -> 判断是一致，password写入shareprefs
	 */

	private GridPasswordView mPasswdEditText;
	private GridPasswordView mCheckPasswordEditText;
	private RelativeLayout newpasswordLayout;
	private RelativeLayout comfirmLayout;
	/**
	 * Holds the first entry once its delayed handler has run. The confirmation step is compared
	 * against it.
	 */
	private String password;
	private String comfirmpassword;
	private TextView passwordText;
	private BiometricCallbacks fingerprintManager;
	private boolean isSetPassword = false;
	private boolean isFromFinger = false;
	TextView titleBarTv;
	ImageView titleMenuImg;

	private void changeToolbar(String title, int iconId) {
		titleBarTv.setText(title);
		// An icon id of 0 or less hides the menu icon. Otherwise the icon acts as a back button.
		if (iconId > 0) {
			titleMenuImg.setImageDrawable(getResources().getDrawable(iconId, getTheme()));
			titleMenuImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			titleMenuImg.setVisibility(View.VISIBLE);
		} else {
			titleMenuImg.setVisibility(View.GONE);
		}
	}

	private void initView() {

		fingerprintManager = BiometricCallbacks.from(this);

		isSetPassword = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetPassword", false);
		// Defaults to false when the extra is missing, so the fingerprint flag is left untouched.
		isFromFinger = getIntent().getBooleanExtra("isFromFinger", false);

		mPasswdEditText = findViewById(R.id.update_password);
		mCheckPasswordEditText = findViewById(R.id.update_check_password);
		passwordText = findViewById(R.id.passwordtext);
		newpasswordLayout = findViewById(R.id.newpasswordlayout);
		comfirmLayout = findViewById(R.id.comfirmlayout);

		mPasswdEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			@Override
			public void onInputFinish(final String input) {


				// Rx delay runs on a background scheduler, so observeOn brings the view changes
				// back to the main thread. The 800 ms pause leaves the last digit visible before
				// the grids swap.
				Observable.just(input).delay(800, TimeUnit.MILLISECONDS)
						.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						password = input;
						passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
						newpasswordLayout.setVisibility(View.GONE);
						comfirmLayout.setVisibility(View.VISIBLE);
						mCheckPasswordEditText.forceInputViewGetFocus();
					}
				});
			}

			@Override
			public void onTextChanged(String s) {

			}
		});


		mCheckPasswordEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			@Override
			public void onInputFinish(String s) {
				Observable.just(s).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						comfirmpassword = s;
						// The confirmation grid only becomes visible after the first handler has
						// set password. A null password would simply fail equals and fall into the
						// mismatch branch.
						if (comfirmpassword.equals(password)) {
							SharedPrefsUtils.setString(getApplicationContext(), "password", comfirmpassword);
							SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetPassword", true);
							if (isFromFinger) {
								// Opened from the fingerprint switch: fingerprint unlock is on
								// when biometric hardware exists and has enrolled fingerprints.
								SharedPrefsUtils.setBoolean(getApplicationContext(), "isSetFinger",
										fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints());
							}
							InputPassWordActivity.this.finish();
						} else {
							ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
							// Only the confirmation grid is cleared. The stored first entry stays,
							// so the next confirmation is checked against the same value.
							mCheckPasswordEditText.setPassword("");
						}
					}
				});
			}

			@Override
			public void onTextChanged(String s) {

			}
		});
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_input_pass_word;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
		// The title views must be looked up before changeToolbar runs, because it writes to both
		// of them.
		titleMenuImg = findViewById(R.id.iv_title_menu);
		titleBarTv = findViewById(R.id.tv_title);

		changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_OPEN), R.drawable.ic_back);
		initView();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Refocuses the first grid each time the window gains focus, for example when returning
		// from another app or a dialog.
		if (hasFocus) {
			mPasswdEditText.forceInputViewGetFocus();
		}
	}
}
