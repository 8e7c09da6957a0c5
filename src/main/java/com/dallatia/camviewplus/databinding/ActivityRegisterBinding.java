/*
 * Looks up and holds the views of the activity_register layout: five CustomEditLayout inputs, a
 * CountdownButton, a CheckBox, an AppCompatButton, several text views and a nested app-bar
 * binding. inflate builds the view tree and passes it to bind. bind finds every required child by
 * id and stops with a NullPointerException that names the first id it cannot find. Once built, the
 * binding only hands out the views and keeps no other state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox registerAgreePrivacyCb;

  @NonNull
  public final LinearLayout registerAgreePrivacyLl;

  @NonNull
  public final CustomEditLayout registerChooseRegionEt;

  @NonNull
  public final CustomEditLayout registerConfirmPasswordEt;

  @NonNull
  public final CustomEditLayout registerEmailAddressEt;

  @NonNull
  public final CustomEditLayout registerEnterCodeEt;

  @NonNull
  public final LinearLayout registerEnterCodeLl;

  @NonNull
  public final CountdownButton registerGetVerificationCodeCb;

  @NonNull
  public final TextView registerGetVerificationCodeTipTv;

  @NonNull
  public final CustomEditLayout registerPasswordEt;

  @NonNull
  public final TextView registerPasswordRulesContentTv;

  @NonNull
  public final UnderlineTextView registerPasswordRulesTv;

  @NonNull
  public final TextView registerPrivacyContentTv;

  @NonNull
  public final AppCompatButton registerSignUpTv;

  @NonNull
  public final TextView registerTitleTv;

  @NonNull
  public final TextView registerVerificationCodeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull LinearLayout container, @NonNull CheckBox registerAgreePrivacyCb,
      @NonNull LinearLayout registerAgreePrivacyLl,
      @NonNull CustomEditLayout registerChooseRegionEt,
      @NonNull CustomEditLayout registerConfirmPasswordEt,
      @NonNull CustomEditLayout registerEmailAddressEt,
      @NonNull CustomEditLayout registerEnterCodeEt, @NonNull LinearLayout registerEnterCodeLl,
      @NonNull CountdownButton registerGetVerificationCodeCb,
      @NonNull TextView registerGetVerificationCodeTipTv,
      @NonNull CustomEditLayout registerPasswordEt,
      @NonNull TextView registerPasswordRulesContentTv,
      @NonNull UnderlineTextView registerPasswordRulesTv,
      @NonNull TextView registerPrivacyContentTv, @NonNull AppCompatButton registerSignUpTv,
      @NonNull TextView registerTitleTv, @NonNull TextView registerVerificationCodeTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.registerAgreePrivacyCb = registerAgreePrivacyCb;
    this.registerAgreePrivacyLl = registerAgreePrivacyLl;
    this.registerChooseRegionEt = registerChooseRegionEt;
    this.registerConfirmPasswordEt = registerConfirmPasswordEt;
    this.registerEmailAddressEt = registerEmailAddressEt;
    this.registerEnterCodeEt = registerEnterCodeEt;
    this.registerEnterCodeLl = registerEnterCodeLl;
    this.registerGetVerificationCodeCb = registerGetVerificationCodeCb;
    this.registerGetVerificationCodeTipTv = registerGetVerificationCodeTipTv;
    this.registerPasswordEt = registerPasswordEt;
    this.registerPasswordRulesContentTv = registerPasswordRulesContentTv;
    this.registerPasswordRulesTv = registerPasswordRulesTv;
    this.registerPrivacyContentTv = registerPrivacyContentTv;
    this.registerSignUpTv = registerSignUpTv;
    this.registerTitleTv = registerTitleTv;
    this.registerVerificationCodeTv = registerVerificationCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself, then
    // attaches it by hand. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      // A missing app bar skips the whole block, so the error then names the appbar id.
      if (appbar != null) {
        LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);
        // The root view itself serves as container. The cast throws ClassCastException if the root
        // is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        // Every remaining lookup sets id first, searches, and breaks out on null. The order of the
        // lookups therefore decides which id is reported when several are missing.
        id = R.id.register_agree_privacy_cb;
        CheckBox registerAgreePrivacyCb = ViewBindings.findChildViewById(rootView, id);
        if (registerAgreePrivacyCb == null) {
          break missingId;
        }

        id = R.id.register_agree_privacy_ll;
        LinearLayout registerAgreePrivacyLl = ViewBindings.findChildViewById(rootView, id);
        if (registerAgreePrivacyLl == null) {
          break missingId;
        }

        id = R.id.register_choose_region_et;
        CustomEditLayout registerChooseRegionEt = ViewBindings.findChildViewById(rootView, id);
        if (registerChooseRegionEt == null) {
          break missingId;
        }

        id = R.id.register_confirm_password_et;
        CustomEditLayout registerConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
        if (registerConfirmPasswordEt == null) {
          break missingId;
        }

        id = R.id.register_email_address_et;
        CustomEditLayout registerEmailAddressEt = ViewBindings.findChildViewById(rootView, id);
        if (registerEmailAddressEt == null) {
          break missingId;
        }

        id = R.id.register_enter_code_et;
        CustomEditLayout registerEnterCodeEt = ViewBindings.findChildViewById(rootView, id);
        if (registerEnterCodeEt == null) {
          break missingId;
        }

        id = R.id.register_enter_code_ll;
        LinearLayout registerEnterCodeLl = ViewBindings.findChildViewById(rootView, id);
        if (registerEnterCodeLl == null) {
          break missingId;
        }

        id = R.id.register_get_verification_code_cb;
        CountdownButton registerGetVerificationCodeCb = ViewBindings.findChildViewById(rootView, id);
        if (registerGetVerificationCodeCb == null) {
          break missingId;
        }

        id = R.id.register_get_verification_code_tip_tv;
        TextView registerGetVerificationCodeTipTv = ViewBindings.findChildViewById(rootView, id);
        if (registerGetVerificationCodeTipTv == null) {
          break missingId;
        }

        id = R.id.register_password_et;
        CustomEditLayout registerPasswordEt = ViewBindings.findChildViewById(rootView, id);
        if (registerPasswordEt == null) {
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

        id = R.id.register_privacy_content_tv;
        TextView registerPrivacyContentTv = ViewBindings.findChildViewById(rootView, id);
        if (registerPrivacyContentTv == null) {
          break missingId;
        }

        id = R.id.register_sign_up_tv;
        AppCompatButton registerSignUpTv = ViewBindings.findChildViewById(rootView, id);
        if (registerSignUpTv == null) {
          break missingId;
        }

        id = R.id.register_title_tv;
        TextView registerTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (registerTitleTv == null) {
          break missingId;
        }

        id = R.id.register_verification_code_tv;
        TextView registerVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
        if (registerVerificationCodeTv == null) {
          break missingId;
        }

        // Reached only when all lookups have succeeded.
        return new ActivityRegisterBinding((LinearLayout) rootView, binding_appbar, container,
            registerAgreePrivacyCb, registerAgreePrivacyLl, registerChooseRegionEt,
            registerConfirmPasswordEt, registerEmailAddressEt, registerEnterCodeEt,
            registerEnterCodeLl, registerGetVerificationCodeCb, registerGetVerificationCodeTipTv,
            registerPasswordEt, registerPasswordRulesContentTv, registerPasswordRulesTv,
            registerPrivacyContentTv, registerSignUpTv, registerTitleTv, registerVerificationCodeTv);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
