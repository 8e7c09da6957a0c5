/*
 * Holds the views of the fingerprint_dialog layout: a root RelativeLayout with cancel and
 * password-login buttons, a divider view and two message text views. inflate builds the layout and
 * passes the root to bind. bind finds the five children by id and throws NullPointerException
 * naming the first one missing, so every field of a returned binding is set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FingerprintDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;
    /**
     * Typed as plain View, so any widget with that id passes the lookup.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView secondaryMessageText;
    @NonNull
    public final Button passwordLoginButton;

    private FingerprintDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancelButton, @NonNull View dividerLine, @NonNull TextView messageText,
            @NonNull TextView secondaryMessageText, @NonNull Button passwordLoginButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.dividerLine = dividerLine;
        this.messageText = messageText;
        this.secondaryMessageText = secondaryMessageText;
        this.passwordLoginButton = passwordLoginButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params. Attaching is done by hand below and
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            // Checked in order: cancel, divider, message, secondary message, password login; the
            // first missing one is named in the error.
            id = R.id.cancelBtn;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.dividerline;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message1;
            TextView secondaryMessageText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryMessageText == null) {
                break missingId;
            }

            id = R.id.passwordloginBtn;
            Button passwordLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FingerprintDialogBinding((RelativeLayout) rootView, cancelButton, dividerLine,
                    messageText, secondaryMessageText, passwordLoginButton);
        }
        // id holds the id that failed, and its resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
