/*
 * Gives typed access to the verification-code login screen under a ConstraintLayout root. The
 * screen has a confirm button, a notice icon, an app bar include, a countdown button for
 * requesting a code, a custom input layout, three text views and a trust checkbox. inflate builds
 * the tree and passes it to bind, which looks up each view by id in a fixed order and wraps the
 * app bar in its own LayoutAppbarBinding. The binding is built only once every lookup has
 * succeeded.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Not a view but the binding for the included app bar, so its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutAppbarBinding loginBar;

  /**
   * Type from the uikit library; this binding only holds the reference and starts no countdown.
   */
  @NonNull
  public final CountdownButton loginGetVerificationCode;

  @NonNull
  public final CustomEditLayout loginVerificationCodeInput;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText2;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText3;

  @NonNull
  public final CheckBox trustCheckbox;

  /**
   * Private, so instances come only from bind, which passes in only views it actually found.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivNotice,
      @NonNull LayoutAppbarBinding loginBar, @NonNull CountdownButton loginGetVerificationCode,
      @NonNull CustomEditLayout loginVerificationCodeInput,
      @NonNull AppCompatTextView loginVerificationCodeText,
      @NonNull AppCompatTextView loginVerificationCodeText2,
      @NonNull AppCompatTextView loginVerificationCodeText3, @NonNull CheckBox trustCheckbox) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNotice = ivNotice;
    this.loginBar = loginBar;
    this.loginGetVerificationCode = loginGetVerificationCode;
    this.loginVerificationCodeInput = loginVerificationCodeInput;
    this.loginVerificationCodeText = loginVerificationCodeText;
    this.loginVerificationCodeText2 = loginVerificationCodeText2;
    this.loginVerificationCodeText3 = loginVerificationCodeText3;
    this.trustCheckbox = trustCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.login_bar;
      View loginBar = ViewBindings.findChildViewById(rootView, id);
      if (loginBar == null) {
        break missingId;
      }
      // The app bar is wrapped before the remaining lookups run, so this happens even when a later
      // view is missing and the method throws.
      LayoutAppbarBinding binding_loginBar = LayoutAppbarBinding.bind(loginBar);

      id = R.id.login_get_verification_code;
      CountdownButton loginGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_verification_code_input;
      CustomEditLayout loginVerificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeInput == null) {
        break missingId;
      }

      id = R.id.login_verification_code_text;
      AppCompatTextView loginVerificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText == null) {
        break missingId;
      }

      id = R.id.login_verification_code_text2;
      AppCompatTextView loginVerificationCodeText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText2 == null) {
        break missingId;
      }

      id = R.id.login_verification_code_text3;
      AppCompatTextView loginVerificationCodeText3 = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText3 == null) {
        break missingId;
      }

      id = R.id.trust_checkbox;
      CheckBox trustCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trustCheckbox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the layout's own root view; a root
      // of another type throws ClassCastException.
      return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView, btnOk, ivNotice,
          binding_loginBar, loginGetVerificationCode, loginVerificationCodeInput,
          loginVerificationCodeText, loginVerificationCodeText2, loginVerificationCodeText3,
          trustCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, resolved through the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
