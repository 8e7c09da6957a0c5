/*
 * View binding for activity_change_password. bind looks up each required child by id and fails
 * fast with a NullPointerException naming the first id it cannot find. Otherwise it wraps the
 * views in a holder whose root is the LinearLayout. The app_bar view is itself wrapped by
 * ToolbarLayoutBinding.bind, which gives nested typed access to the included toolbar. inflate
 * always inflates without attaching, adds the tree to the parent itself when asked, and then calls
 * bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatia.camviewplus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar;

  @NonNull
  public final android.widget.EditText oldPasswordInput;

  @NonNull
  public final android.widget.EditText newPasswordInput;

  @NonNull
  public final android.widget.EditText confirmPasswordInput;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.Button saveButton;

  private ActivityChangePasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar, @NonNull android.widget.EditText oldPasswordInput, @NonNull android.widget.EditText newPasswordInput, @NonNull android.widget.EditText confirmPasswordInput, @NonNull android.widget.TextView errorText, @NonNull android.widget.Button saveButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.errorText = errorText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. id is set before
    // each lookup, so it names the view that was missing. For example, a layout without error_text
    // gets here with id equal to R.id.error_text after the first four lookups succeed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, not the root view itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      com.dallatia.camviewplus.databinding.ToolbarLayoutBinding binding_appBar = com.dallatia.camviewplus.databinding.ToolbarLayoutBinding.bind(appBar);
      id = R.id.old_password_input;
      android.widget.EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }
      id = R.id.new_password_input;
      android.widget.EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      id = R.id.confirm_password_input;
      android.widget.EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }
      id = R.id.error_text;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.save_button;
      android.widget.Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((android.widget.LinearLayout) rootView, binding_appBar, oldPasswordInput, newPasswordInput, confirmPasswordInput, errorText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // exactly which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
