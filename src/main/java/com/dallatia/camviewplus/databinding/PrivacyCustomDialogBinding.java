/*
 * Holds typed references to the views of a privacy notice dialog: a checkbox, the notice text, and
 * cancel and confirm text views under a LinearLayout root. Instances come only from bind, reached
 * directly or through the inflate overloads, and bind rejects a layout lacking any of the four
 * IDs.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class PrivacyCustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox customdialogCheckbox;

    @NonNull
    public final TextView customdialogPrivacynoticetext;

    @NonNull
    public final TextView customdialogTvCancel;

    @NonNull
    public final TextView customdialogTvConfirm;

    /**
     * Private so that every instance has passed bind's checks; the root and all four children are
     * stored as given.
     */
    private PrivacyCustomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox customdialogCheckbox,
            @NonNull TextView customdialogPrivacynoticetext,
            @NonNull TextView customdialogTvCancel, @NonNull TextView customdialogTvConfirm) {
        this.rootView = rootView;
        this.customdialogCheckbox = customdialogCheckbox;
        this.customdialogPrivacynoticetext = customdialogPrivacynoticetext;
        this.customdialogTvCancel = customdialogTvCancel;
        this.customdialogTvConfirm = customdialogTvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached until the
        // caller places getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the dialog root itself; when
        // attachToParent is true the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.privacy_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyCustomDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Checks run checkbox, notice text, cancel, confirm; when several are missing only the
        // first in that order appears in the exception.
        missingId: {
            id = R.id.customdialog_checkbox;
            CheckBox customdialogCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (customdialogCheckbox == null) {
                break missingId;
            }

            id = R.id.customdialog_privacynoticetext;
            TextView customdialogPrivacynoticetext = ViewBindings.findChildViewById(rootView, id);
            if (customdialogPrivacynoticetext == null) {
                break missingId;
            }

            id = R.id.customdialog_tv_cancel;
            TextView customdialogTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (customdialogTvCancel == null) {
                break missingId;
            }

            id = R.id.customdialog_tv_confirm;
            TextView customdialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (customdialogTvConfirm == null) {
                break missingId;
            }

            // The root is cast without a type check, so a root that is not a LinearLayout ends in
            // ClassCastException here rather than in the missing-view exception.
            return new PrivacyCustomDialogBinding((LinearLayout) rootView, customdialogCheckbox,
                    customdialogPrivacynoticetext, customdialogTvCancel, customdialogTvConfirm);
        }
        // Using the resource name rather than the raw integer, e.g.
        // com.dallatia.camviewplus:id/customdialog_checkbox, makes the failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
