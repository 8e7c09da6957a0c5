/*
 * Holds typed references to the views of the login-device layout, whose root is a RelativeLayout,
 * each looked up once by id. inflate creates the layout and hands its root to bind. bind finds
 * each required child in turn, wraps the included title bar in its own
 * LayoutAddDeviceAppbarBinding and builds the instance through the private constructor. If any
 * required id is absent, bind stops at that view and throws a NullPointerException naming it, so
 * callers never receive a partly filled binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class FragmentLoginDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final CustomEditLayout edLoginPassword;

    @NonNull
    public final LinearLayout llLoginPassword;

    @NonNull
    public final RelativeLayout rlUserName;

    /**
     * The included title bar is exposed as its own binding object rather than as a raw view.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding titleBar;

    @NonNull
    public final UnderlineTextView tvForgotPassword;

    @NonNull
    public final AppCompatTextView tvLoginDevice;

    @NonNull
    public final AppCompatTextView tvLoginPassword;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvUserNameContent;

    /**
     * The constructor is private, so bind is the only way in, and every reference it receives has
     * already been checked as non-null.
     */
    private FragmentLoginDeviceBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnNext,
            @NonNull CustomEditLayout edLoginPassword, @NonNull LinearLayout llLoginPassword,
            @NonNull RelativeLayout rlUserName, @NonNull LayoutAddDeviceAppbarBinding titleBar,
            @NonNull UnderlineTextView tvForgotPassword, @NonNull AppCompatTextView tvLoginDevice,
            @NonNull AppCompatTextView tvLoginPassword, @NonNull AppCompatTextView tvUserName,
            @NonNull AppCompatTextView tvUserNameContent) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edLoginPassword = edLoginPassword;
        this.llLoginPassword = llLoginPassword;
        this.rlUserName = rlUserName;
        this.titleBar = titleBar;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLoginDevice = tvLoginDevice;
        this.tvLoginPassword = tvLoginPassword;
        this.tvUserName = tvUserName;
        this.tvUserNameContent = tvUserNameContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout parameters are applied and the caller
        // must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; the view is then added by hand. Passing attachToParent as true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_login_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginDeviceBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // The labeled block gives a single failure exit: any break skips the return and falls
        // through to the throw below.
        missingId:
        {
            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ed_login_password;
            CustomEditLayout edLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (edLoginPassword == null) {
                break missingId;
            }

            id = R.id.ll_login_password;
            LinearLayout llLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (llLoginPassword == null) {
                break missingId;
            }

            id = R.id.rl_user_name;
            RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
            if (rlUserName == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The title bar is fetched as a plain View and then wrapped, so its own children are
            // resolved by LayoutAddDeviceAppbarBinding.bind.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

            id = R.id.tv_forgot_password;
            UnderlineTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_login_device;
            AppCompatTextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDevice == null) {
                break missingId;
            }

            id = R.id.tv_login_password;
            AppCompatTextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPassword == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_name_content;
            AppCompatTextView tvUserNameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; binding any other root type
            // throws ClassCastException here.
            return new FragmentLoginDeviceBinding((RelativeLayout) rootView, btnNext, edLoginPassword,
                    llLoginPassword, rlUserName, binding_titleBar, tvForgotPassword, tvLoginDevice,
                    tvLoginPassword, tvUserName, tvUserNameContent);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_user_name yields a
        // message ending in id/tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
