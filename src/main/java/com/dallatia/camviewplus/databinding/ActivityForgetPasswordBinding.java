/*
 * Holds typed references to the views of the forget-password layout, whose root is a LinearLayout.
 * inflate creates the layout and passes it to bind. bind looks up each required child by ID, binds
 * the nested app bar through LayoutAppbarBinding.bind and builds the instance only if every lookup
 * succeeds; otherwise it throws naming the first missing ID. No values or listeners are set here;
 * the fields are only references for screen code to use.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityForgetPasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountText;

    /**
     * A binding object for the included app bar layout rather than a view; its own fields reach
     * the app bar's children.
     */
    @NonNull
    public final LayoutAppbarBinding appbar;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final TextView confirmPwdText;

    /**
     * Not a child: bind fills it with the root itself, so it and getRoot() refer to the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final CustomEditLayout edAccount;

    @NonNull
    public final CustomEditLayout edConfirmPassword;

    @NonNull
    public final CustomEditLayout edNewPassword;

    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final CustomEditLayout ilForgetCountry;

    @NonNull
    public final TextView newPasswordText;

    @NonNull
    public final TextView regionText;

    @NonNull
    public final TextView registerPasswordRulesContentTv;

    @NonNull
    public final UnderlineTextView registerPasswordRulesTv;

    @NonNull
    public final CountdownButton sendMsgBtn;

    @NonNull
    public final CustomEditLayout verificationCodeEd;

    @NonNull
    public final LinearLayout verificationCodeLinear;

    @NonNull
    public final TextView verificationCodeText;

    @NonNull
    public final TextView verificationCodeTip;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountText, @NonNull LayoutAppbarBinding appbar,
            @NonNull AppCompatButton btnSave, @NonNull TextView confirmPwdText,
            @NonNull LinearLayout formLayout,
            @NonNull CustomEditLayout edAccount, @NonNull CustomEditLayout edConfirmPassword,
            @NonNull CustomEditLayout edNewPassword, @NonNull TextView forgetPasswordText,
            @NonNull CustomEditLayout ilForgetCountry,
            @NonNull TextView newPasswordText, @NonNull TextView regionText,
            @NonNull TextView registerPasswordRulesContentTv,
            @NonNull UnderlineTextView registerPasswordRulesTv, @NonNull CountdownButton sendMsgBtn,
            @NonNull CustomEditLayout verificationCodeEd,
            @NonNull LinearLayout verificationCodeLinear, @NonNull TextView verificationCodeText,
            @NonNull TextView verificationCodeTip) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.appbar = appbar;
        this.btnSave = btnSave;
        this.confirmPwdText = confirmPwdText;
        this.formLayout = formLayout;
        this.edAccount = edAccount;
        this.edConfirmPassword = edConfirmPassword;
        this.edNewPassword = edNewPassword;
        this.forgetPasswordText = forgetPasswordText;
        this.ilForgetCountry = ilForgetCountry;
        this.newPasswordText = newPasswordText;
        this.regionText = regionText;
        this.registerPasswordRulesContentTv = registerPasswordRulesContentTv;
        this.registerPasswordRulesTv = registerPasswordRulesTv;
        this.sendMsgBtn = sendMsgBtn;
        this.verificationCodeEd = verificationCodeEd;
        this.verificationCodeLinear = verificationCodeLinear;
        this.verificationCodeText = verificationCodeText;
        this.verificationCodeTip = verificationCodeTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout parameters on the layout's root element are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to the inflater so the root gets matching LayoutParams, but
     * attaching is done here with addView; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of activity_forget_password; a root that is not a LinearLayout
     * fails at the casts below with ClassCastException.
     */
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block, skipping construction and falling through
        // to the exception. Lookups run in a fixed order, so only the first missing view is
        // reported: if both btn_save and region_text were absent, the message would name btn_save.
        missingId: {
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a problem inside the app bar
            // layout is reported from that call before any later ID is checked.
            LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.confirm_pwd_text;
            TextView confirmPwdText = ViewBindings.findChildViewById(rootView, id);
            if (confirmPwdText == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself, so it cannot be missing.
            LinearLayout formLayout = (LinearLayout) rootView;

            id = R.id.ed_account;
            CustomEditLayout edAccount = ViewBindings.findChildViewById(rootView, id);
            if (edAccount == null) {
                break missingId;
            }

            id = R.id.ed_confirm_password;
            CustomEditLayout edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edConfirmPassword == null) {
                break missingId;
            }

            id = R.id.ed_new_password;
            CustomEditLayout edNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edNewPassword == null) {
                break missingId;
            }

            id = R.id.forget_password_text;
            TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordText == null) {
                break missingId;
            }

            id = R.id.il_forget_country;
            CustomEditLayout ilForgetCountry = ViewBindings.findChildViewById(rootView, id);
            if (ilForgetCountry == null) {
                break missingId;
            }

            id = R.id.new_password_text;
            TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordText == null) {
                break missingId;
            }

            id = R.id.region_text;
            TextView regionText = ViewBindings.findChildViewById(rootView, id);
            if (regionText == null) {
                break missingId;
            }

            id = R.id.register_password_rules_content_tv;
            TextView registerPasswordRulesContentTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordRulesContentTv == null) {
                break missingId;
            }

            id = R.id.register_password_rules_tv;
            UnderlineTextView registerPasswordRulesTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordRulesTv == null) {
                break missingId;
            }

            id = R.id.send_msg_btn;
            CountdownButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendMsgBtn == null) {
                break missingId;
            }

            id = R.id.verification_code_ed;
            CustomEditLayout verificationCodeEd = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeEd == null) {
                break missingId;
            }

            id = R.id.verification_code_linear;
            LinearLayout verificationCodeLinear = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeLinear == null) {
                break missingId;
            }

            id = R.id.verification_code_text;
            TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeText == null) {
                break missingId;
            }

            id = R.id.verification_code_tip;
            TextView verificationCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeTip == null) {
                break missingId;
            }

            return new ActivityForgetPasswordBinding((LinearLayout) rootView, accountText,
                    binding_appbar, btnSave, confirmPwdText, formLayout, edAccount, edConfirmPassword,
                    edNewPassword, forgetPasswordText, ilForgetCountry, newPasswordText,
                    regionText, registerPasswordRulesContentTv, registerPasswordRulesTv, sendMsgBtn,
                    verificationCodeEd, verificationCodeLinear, verificationCodeText,
                    verificationCodeTip);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message; an
        // ID unknown to the resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
