/*
 * Binds the fragment_poe_set_login_password layout to typed fields: a next button, two
 * CustomEditLayout inputs, a title bar wrapped in its own binding, and several labels, one of them
 * an UnderlineTextView. Unlike the LinearLayout bindings, its root is a ConstraintLayout, and the
 * included app bar sits under the ID title_bar rather than appbar. Both inflate overloads call
 * bind, which checks eleven children in a fixed order and throws NullPointerException naming the
 * first missing ID. Any other failure leaves no partial binding. Every field is final and set once
 * by the private constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPoeSetLoginPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CustomEditLayout confirmPasswordLayout;

  @NonNull
  public final CustomEditLayout newPasswordLayout;

  /**
   * Holds the nested binding of the included app bar found at R.id.title_bar, not the raw view.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final TextView newPasswordLabel;

  /**
   * Typed as UnderlineTextView, so the view at tv_password_rules must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UnderlineTextView passwordRulesText;

  @NonNull
  public final TextView passwordRulesContentText;

  @NonNull
  public final TextView setPasswordText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userNameContentText;

  private FragmentPoeSetLoginPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton nextButton, @NonNull CustomEditLayout confirmPasswordLayout,
      @NonNull CustomEditLayout newPasswordLayout, @NonNull LayoutAddDeviceAppbarBinding titleBar,
      @NonNull TextView confirmPasswordLabel, @NonNull TextView newPasswordLabel,
      @NonNull UnderlineTextView passwordRulesText, @NonNull TextView passwordRulesContentText,
      @NonNull TextView setPasswordText, @NonNull TextView userNameText,
      @NonNull TextView userNameContentText) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.titleBar = titleBar;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.passwordRulesText = passwordRulesText;
    this.passwordRulesContentText = passwordRulesContentText;
    this.setPasswordText = setPasswordText;
    this.userNameText = userNameText;
    this.userNameContentText = userNameContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPoeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while false defers attaching; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_poe_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeSetLoginPasswordBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup's result type is inferred from the variable it is assigned to, so a view of the
    // wrong class fails with ClassCastException rather than a break. For example, if
    // ed_new_password is missing, btn_next and ed_confirm_password are found, the break leaves id
    // at R.id.ed_new_password, and later views are not searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      CustomEditLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      CustomEditLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound right after it is found, before the remaining text view lookups
      // run.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R.id.tv_confirm_password;
      TextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_password_rules;
      UnderlineTextView passwordRulesText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesText == null) {
        break missingId;
      }

      id = R.id.tv_password_rules_content;
      TextView passwordRulesContentText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesContentText == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView setPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name_content;
      TextView userNameContentText = ViewBindings.findChildViewById(rootView, id);
      if (userNameContentText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order:
      // the title bar binding comes fourth in both, but the root comes first here.
      return new FragmentPoeSetLoginPasswordBinding((ConstraintLayout) rootView, nextButton,
          confirmPasswordLayout, newPasswordLayout, binding_titleBar, confirmPasswordLabel,
          newPasswordLabel, passwordRulesText, passwordRulesContentText, setPasswordText,
          userNameText, userNameContentText);
    }
    // Runs only after a break, so id is the failing lookup's ID, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
