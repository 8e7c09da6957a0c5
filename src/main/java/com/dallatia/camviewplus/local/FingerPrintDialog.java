/*
 * Builds the fingerprint prompt's window from its layout binding and exposes the views the prompt
 * drives. The password button and its divider start hidden.
 */
package com.dallatia.camviewplus.local;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FingerprintDialogBinding;

/**
 * The fingerprint prompt shown by {@link com.dallatia.camviewplus.local.biometric.BiometricPromptApi23}:
 * two message lines, a cancel button and a password-login button (with its divider) that the
 * prompt reveals after a failed touch.
 */
public class FingerPrintDialog extends Dialog {
    /**
     * These are public and final, so the prompt sets texts, visibility and click listeners on them
     * directly.
     */
    public final Button cancelBtn;
    public final Button passwordLoginBtn;
    public final View dividerLine;
    public final TextView messageText;
    public final TextView messageText1;

    public FingerPrintDialog(Activity activity) {
        // Uses the CustomDialogStyle theme. The layout is inflated without a parent and becomes
        // the whole content.
        super(activity, R.style.CustomDialogStyle);
        FingerprintDialogBinding binding = FingerprintDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        cancelBtn = binding.cancelButton;
        passwordLoginBtn = binding.passwordLoginButton;
        dividerLine = binding.dividerLine;
        messageText = binding.messageText;
        messageText1 = binding.secondaryMessageText;
        // The password way in is offered only after a failed touch.
        passwordLoginBtn.setVisibility(View.GONE);
        // The divider is hidden along with the button, so no loose line shows.
        dividerLine.setVisibility(View.GONE);
    }
}
