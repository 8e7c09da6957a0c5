/*
 * Wraps the stationdevice_modify_psw view tree, a LinearLayout holding two PasswordView widgets
 * for a new password and its confirmation. The inflate overloads build the tree and pass its root
 * to bind, which finds both widgets by ID and returns the binding. Any widget absent from the tree
 * produces a NullPointerException naming its resource, so the binding is never built with a null
 * field.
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

public final class StationdeviceModifyPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView devNewPassword;

  @NonNull
  public final PasswordView devVerifyPassword;

  private StationdeviceModifyPswBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView devNewPassword, @NonNull PasswordView devVerifyPassword) {
    this.rootView = rootView;
    this.devNewPassword = devNewPassword;
    this.devVerifyPassword = devVerifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationdeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationdeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout root itself, which bind casts; when
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.stationdevice_modify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationdeviceModifyPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dev_new_password;
      PasswordView devNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (devNewPassword == null) {
        break missingId;
      }

      id = R.id.dev_verify_password;
      PasswordView devVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (devVerifyPassword == null) {
        break missingId;
      }

      return new StationdeviceModifyPswBinding((LinearLayout) rootView, devNewPassword,
          devVerifyPassword);
    }
    // getResourceName turns the failing numeric ID into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
