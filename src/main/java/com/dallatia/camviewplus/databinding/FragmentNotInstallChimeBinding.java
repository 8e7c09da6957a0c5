/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding an app bar include, a
 * next button and an installation text. Inflation never attaches directly and adds the root by
 * hand when asked, then bind looks up each required child by ID and wraps the app bar in its own
 * binding. The first absent view stops the lookups and raises an exception naming that view's
 * resource ID.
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

public final class FragmentNotInstallChimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView installationText;

  private FragmentNotInstallChimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton nextButton,
      @NonNull TextView installationText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.nextButton = nextButton;
    this.installationText = installationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotInstallChimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached and its root layout parameters have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotInstallChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_not_install_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotInstallChimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the ID of the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar gets its own binding, built from the view found above.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_installation;
      TextView installationText = ViewBindings.findChildViewById(rootView, id);
      if (installationText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentNotInstallChimeBinding((ConstraintLayout) rootView, binding_appbar,
          nextButton, installationText);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
