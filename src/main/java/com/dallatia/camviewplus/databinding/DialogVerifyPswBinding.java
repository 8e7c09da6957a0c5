/*
 * Binds the dialog_verify_psw layout, a LinearLayout root holding one PasswordView, to a typed
 * field. inflate produces the view tree and hands it to bind. bind finds the password view by id,
 * throws a NullPointerException naming it if it is absent, and otherwise wraps both references.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class DialogVerifyPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PasswordView devVerifyPassword;

  private DialogVerifyPswBinding(@NonNull LinearLayout rootLayout,
      @NonNull PasswordView devVerifyPassword) {
    this.rootLayout = rootLayout;
    this.devVerifyPassword = devVerifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVerifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters while attachToRoot stays false. The root is added
    // by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child checked, so a failure always reports dev_verify_password.
      id = R.id.dev_verify_password;
      PasswordView devVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (devVerifyPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogVerifyPswBinding((LinearLayout) rootView, devVerifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
