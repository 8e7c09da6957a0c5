/*
 * Shows a biometric prompt each time the activity resumes and hands the outcome back to the caller
 * as an activity result. A recognised biometric sets RESULT_OK and finishes. A user cancel or a
 * tap on the negative button sets RESULT_CANCELED and finishes. A failed match does nothing, so
 * the prompt stays open for another try.
 */
package com.dallatia.camviewplus.local;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.BiometricCallbacks;

import java.util.concurrent.Executor;

import statusbar.StatusBarUtils;

public class FingerPasswdActivity extends BaseActivity {
	private final static String TAG = "FingerPasswdActivity";

	private CancellationSignal cancellationSignal;

	private BiometricCallbacks managerCompat;

	private void initView() {
		Executor executor = ContextCompat.getMainExecutor(this);
		BiometricPrompt.PromptInfo promptInfo = null;

		// The negative button text must be set because the prompt does not allow device-credential
		// fallback. Turning confirmation off lets passive biometrics such as face succeed without
		// an extra tap.
		promptInfo = new BiometricPrompt.PromptInfo.Builder()
				.setTitle(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " + StringUtils.getString(R.string.app_name))
				.setSubtitle(getString(R.string.LOCALSETTING_PASSWORD_BIOMETRICS))
				.setNegativeButtonText(getString(R.string.FILE_ALERTOR_CANCEL))
				.setConfirmationRequired(false)
				.build();

		BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
				super.onAuthenticationError(errorCode, errString);
				// Only these two error codes close the activity. Any other error code is ignored
				// and the activity stays open.
				if (BiometricPrompt.ERROR_USER_CANCELED == errorCode || BiometricPrompt.ERROR_NEGATIVE_BUTTON == errorCode) {
					intent2PassWordChange();
				}
			}

			@Override
			public void onAuthenticationFailed() {
				super.onAuthenticationFailed();
			}

			@Override
			public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
				super.onAuthenticationSucceeded(result);
				setResult(Activity.RESULT_OK);
				finish();
			}
		});

		biometricPrompt.authenticate(promptInfo);
	}

	private void intent2PassWordChange() {
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fingercomfirmpasswd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The prompt is rebuilt and shown on every resume, so it appears again whenever the
		// activity returns to the foreground.
		initView();
	}
}
