/*
 * Builds a typed view holder for the activity_input_pass_word layout, whose root must be a
 * LinearLayout. It holds two RelativeLayout containers, two TextViews, two GridPasswordView inputs
 * and an included toolbar wrapped in its own ToolbarLayoutNoBindBinding. Both inflate overloads
 * funnel into bind, which resolves every child by id before the private constructor stores them as
 * final fields. If any child is absent, bind throws instead of returning, so a caller holding an
 * instance can use every field without null checks.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;

public final class ActivityInputPassWordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout comfirmLayout;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView showError;

  /**
   * Holds the included toolbar's binding rather than the toolbar view, so views inside it are
   * reached through that object's fields.
   */
  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  @NonNull
  public final GridPasswordView updateCheckPassword;

  @NonNull
  public final GridPasswordView updatePassword;

  private ActivityInputPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout comfirmLayout, @NonNull RelativeLayout newPasswordLayout,
      @NonNull TextView passwordText, @NonNull TextView showError,
      @NonNull ToolbarLayoutNoBindBinding toolbarLayout,
      @NonNull GridPasswordView updateCheckPassword, @NonNull GridPasswordView updatePassword) {
    this.rootView = rootView;
    this.comfirmLayout = comfirmLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.passwordText = passwordText;
    this.showError = showError;
    this.toolbarLayout = toolbarLayout;
    this.updateCheckPassword = updateCheckPassword;
    this.updatePassword = updatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, because LayoutInflater returns the parent
    // rather than the layout's own top view when attaching; the parent still supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_input_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPassWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks to the code after the block with id still naming the failed
    // view. For example, if show_error is absent, the first three lookups succeed and the toolbar
    // and password lookups never run.
    missingId: {
      id = R.id.comfirmlayout;
      RelativeLayout comfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (comfirmLayout == null) {
        break missingId;
      }

      id = R.id.newpasswordlayout;
      RelativeLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.passwordtext;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.show_error;
      TextView showError = ViewBindings.findChildViewById(rootView, id);
      if (showError == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to its own binding class, which resolves
      // the views inside the included layout.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      id = R.id.update_check_password;
      GridPasswordView updateCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckPassword == null) {
        break missingId;
      }

      id = R.id.update_password;
      GridPasswordView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityInputPassWordBinding((LinearLayout) rootView, comfirmLayout,
          newPasswordLayout, passwordText, showError, binding_toolbarLayout, updateCheckPassword,
          updatePassword);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
