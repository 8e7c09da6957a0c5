/*
 * View-binding holder for fragment_input_login_password: a ConstraintLayout root with a next
 * button, a custom input layout, an included app bar and an underlined text view. inflate builds
 * the tree and passes it to bind. bind resolves the four children by ID in order and throws naming
 * the first missing one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentInputLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout loginPasswordLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding toolbar;

  @NonNull
  public final UnderlineTextView forgotText;

  /**
   * Private, so the only way in is bind, which sets every field.
   */
  private FragmentInputLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout loginPasswordLayout,
      @NonNull LayoutAddDeviceAppbarBinding toolbar, @NonNull UnderlineTextView forgotText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loginPasswordLayout = loginPasswordLayout;
    this.toolbar = toolbar;
    this.forgotText = forgotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Field names differ from layout IDs here: loginPasswordLayout is found under
      // il_login_password and forgotText under tv_forgot. Renaming either ID in the layout means
      // changing these lookups.
      id = R.id.il_login_password;
      CustomEditLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar is an included layout, so it is wrapped in its own binding rather than exposed as
      // a plain View.
      LayoutAddDeviceAppbarBinding binding_toolbar = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = R.id.tv_forgot;
      UnderlineTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentInputLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          loginPasswordLayout, binding_toolbar, forgotText);
    }
    // id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
