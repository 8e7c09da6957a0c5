/*
 * Provides typed access to the fragment_activate_password layout: a next button, login and
 * confirmation password fields, two text views and an included app bar wrapped in its own
 * LayoutAddDeviceAppbarBinding. The inflate overloads always inflate detached, attach the root
 * themselves when asked, and then call bind. bind resolves six ids in order and throws a
 * NullPointerException naming the first one that is missing. A binding is built only when all six
 * views are found.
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

public final class FragmentActivatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CustomEditLayout confirmPasswordLayout;

  @NonNull
  public final CustomEditLayout loginPasswordLayout;

  /**
   * Built from the view whose id is toolbar, so this nested binding, not a View, is what callers
   * get for the app bar.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appBarBinding;

  @NonNull
  public final TextView passwordRulesText;

  @NonNull
  public final UnderlineTextView rulesText;

  private FragmentActivatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull CustomEditLayout confirmPasswordLayout,
      @NonNull CustomEditLayout loginPasswordLayout,
      @NonNull LayoutAddDeviceAppbarBinding appBarBinding,
      @NonNull TextView passwordRulesText, @NonNull UnderlineTextView rulesText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.loginPasswordLayout = loginPasswordLayout;
    this.appBarBinding = appBarBinding;
    this.passwordRulesText = passwordRulesText;
    this.rulesText = rulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.fragment_activate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view; because the checks run from
    // btn_next through tv_rules, a layout lacking both the next button and the rules text reports
    // only btn_next.
    missingId: {
      id = R.id.btn_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.il_confirm_password;
      CustomEditLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.il_login_password;
      CustomEditLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      // The toolbar lookup is a plain View because it is then handed to the nested binding rather
      // than used directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind performs its own lookups on the toolbar's children and is reached only
      // when every earlier view was found.
      LayoutAddDeviceAppbarBinding binding_appBarBinding = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = R.id.tv_password_rules_content;
      TextView passwordRulesText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesText == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      UnderlineTextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      // All six views are present here; the cast requires the root to be a ConstraintLayout.
      return new FragmentActivatePasswordBinding((ConstraintLayout) rootView, nextButton,
          confirmPasswordLayout, loginPasswordLayout, binding_appBarBinding, passwordRulesText,
          rulesText);
    }
    // id holds the view that broke out of the block, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.dallatia.camviewplus:id/tv_rules".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
