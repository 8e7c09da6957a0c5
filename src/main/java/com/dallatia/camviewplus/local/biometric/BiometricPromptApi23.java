/*
 * Runs fingerprint authentication through FingerprintManager on API 23 and up while showing a
 * FingerPrintDialog, and reports the outcome to a BiometricCallback. authenticate stores the
 * callback, prepares and shows the dialog, then starts the sensor with the inner callback object.
 * That object forwards errors, failed matches and success to the stored callback and updates the
 * dialog. The manager and the dialog are created lazily and kept for the instance's life, so one
 * dialog is reused across calls. The cancel and password buttons both route to the callback's
 * onUsePassword.
 */
package com.dallatia.camviewplus.local.biometric;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.FingerPrintDialog;


@RequiresApi(Build.VERSION_CODES.M)
public class BiometricPromptApi23 implements BiometricAuthenticator {
    private static final String TAG = "BiometricPromptApi23";
    private FingerPrintDialog fingerPrintDialog;

    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;
    private BiometricCallbacks.BiometricCallback callback;
    private Activity activity;

    /**
     * A single instance serves every authenticate call; its methods read the callback and dialog
     * fields, so authenticate must set both before the sensor starts.
     */
    private FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManageCallbackImpl();



    /**
     * The manager is fetched here, so hasEnrolledFingerprints and isHardwareDetected work before
     * any authenticate call.
     */
    public BiometricPromptApi23(Activity activity) {
        this.activity = activity;
        fingerprintManager = getFingerprintManager(activity);
    }

    class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback{
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            callback.onError(errorCode,errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            callback.onFailed();
            if(fingerPrintDialog!=null){
                fingerPrintDialog.passwordLoginBtn.setVisibility(View.VISIBLE);
                fingerPrintDialog.dividerLine.setVisibility(View.VISIBLE);
                fingerPrintDialog.messageText.setText("Try Again");
                fingerPrintDialog.show();

                fingerPrintDialog.cancelBtn.setOnClickListener(view -> {
                    onUsePassword();
                });
                fingerPrintDialog.passwordLoginBtn.setOnClickListener(view -> {
                    onUsePassword();
                });
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The dialog is non-null here because authenticate creates it before passing this
            // callback to the sensor.
            fingerPrintDialog.dismiss();
            callback.onSucceeded();
        }
    }
    /**
     * Caches the system service in the field; once it is non-null, later calls skip the lookup.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);

        }
        return fingerprintManager;
    }

    private void onUsePassword() {
        if (callback != null) {
            callback.onUsePassword();
        }
    }

    @Override
    public void authenticate(@NonNull CancellationSignal cancel,
                @NonNull final @io.reactivex.annotations.NonNull BiometricCallbacks.BiometricCallback callback) {
        // Stored before the sensor starts because the inner callback reads this field on every
        // result.
        this.callback = callback;
        // Created once and reused; the texts and cancel listener below are reset on each call.
        if (fingerPrintDialog == null) {
            fingerPrintDialog = new FingerPrintDialog(activity);
        }

        fingerPrintDialog.messageText.setText(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH)+" "+StringUtils.getString(R.string.app_name));
        fingerPrintDialog.messageText1.setText(R.string.LOCALSETTING_PASSWORD_BIOMETRICS);

        fingerPrintDialog.cancelBtn.setOnClickListener(view -> {
            onUsePassword();
        });

        fingerPrintDialog.show();

        cancellationSignal = cancel;
        // A null signal is replaced with a fresh one, so the sensor always receives a signal.
        if (cancellationSignal == null) {
            cancellationSignal = new CancellationSignal();
        }
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        // Null crypto object means a plain fingerprint check with no key bound; a null handler
        // makes results arrive on the main looper, where the dialog views may be touched.
        getFingerprintManager(activity).authenticate(null, cancellationSignal, 0 /* flags */, authenticationCallback, null);
    }


    /**
     * Dismisses the dialog only when it is showing; the sensor session is not cancelled here.
     */
    public void destroy(){
        if (fingerPrintDialog!=null){
            if (fingerPrintDialog.isShowing()){
                fingerPrintDialog.dismiss();
            }
        }
    }

    /**
     * Returns false when no FingerprintManager was obtained, instead of calling through.
     */
    public boolean hasEnrolledFingerprints() {
        if (fingerprintManager != null) {
            return fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    public boolean isHardwareDetected() {
        if (fingerprintManager != null) {
            return fingerprintManager.isHardwareDetected();
        }
        return false;
    }

}
