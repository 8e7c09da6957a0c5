/*
 * Binds the login-password screen's layout to typed fields under a ConstraintLayout root. There
 * are fifteen required children: a next button, three CustomEditLayout inputs, an ImageView, a
 * LinearLayout, an included title bar, and a set of TextViews including an UnderlineTextView. Both
 * inflate overloads load R.layout.fragment_set_login_password and pass the tree to bind. bind
 * looks up each child in alphabetical order of ID name and returns the binding only if every one
 * is present; otherwise it throws, naming the first absent ID. The private constructor makes bind
 * the only source of instances, and the fields are final.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentSetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout edActivationPassword;

  @NonNull
  public final CustomEditLayout edConfirmPassword;

  @NonNull
  public final CustomEditLayout edNewPassword;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llActivationLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final TextView tvActivationPassword;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final UnderlineTextView tvPasswordRules;

  @NonNull
  public final TextView tvPasswordRulesContent;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameContent;

  /**
   * Parameters are positional and match the order in which bind passes them. Many share the type
   * TextView or CustomEditLayout, so swapping two of them still compiles and silently binds the
   * wrong view.
   */
  private FragmentSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout edActivationPassword,
      @NonNull CustomEditLayout edConfirmPassword, @NonNull CustomEditLayout edNewPassword,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llActivationLayout,
      @NonNull LayoutAddDeviceAppbarBinding titleBar, @NonNull TextView tvActivationPassword,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull UnderlineTextView tvPasswordRules, @NonNull TextView tvPasswordRulesContent,
      @NonNull TextView tvSetPassword, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edActivationPassword = edActivationPassword;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.ivSelect = ivSelect;
    this.llActivationLayout = llActivationLayout;
    this.titleBar = titleBar;
    this.tvActivationPassword = tvActivationPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordRules = tvPasswordRules;
    this.tvPasswordRulesContent = tvPasswordRulesContent;
    this.tvSetPassword = tvSetPassword;
    this.tvUserName = tvUserName;
    this.tvUserNameContent = tvUserNameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. Attaching happens only through the explicit
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view's ID. The order matters for the message: if both ed_new_password and
    // tv_user_name are missing, ed_new_password is reported because it is checked earlier.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_activation_password;
      CustomEditLayout edActivationPassword = ViewBindings.findChildViewById(rootView, id);
      if (edActivationPassword == null) {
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_activation_layout;
      LinearLayout llActivationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActivationLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View, because only its nested binding is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The located title bar view is handed to the nested binding's bind, so its inner views are
      // accessed through titleBar and not through fields here.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R.id.tv_activation_password;
      TextView tvActivationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_rules;
      // The lookup is typed to UnderlineTextView from the uikit package, so the view at this ID
      // must be of that class for the assignment to succeed.
      UnderlineTextView tvPasswordRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRules == null) {
        break missingId;
      }

      id = R.id.tv_password_rules_content;
      TextView tvPasswordRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRulesContent == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_content;
      TextView tvUserNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise. The
      // argument list must stay aligned with the constructor's parameter order.
      return new FragmentSetLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          edActivationPassword, edConfirmPassword, edNewPassword, ivSelect, llActivationLayout,
          binding_titleBar, tvActivationPassword, tvConfirmPassword, tvNewPassword,
          tvPasswordRules, tvPasswordRulesContent, tvSetPassword, tvUserName, tvUserNameContent);
    }
    // getResourceName converts the integer in id into its package:type/entry name. For example, a
    // missing password-rules text yields a message ending in id/tv_password_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
