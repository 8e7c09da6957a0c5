/*
 * Holds typed references to the views of the fragment_setup_finish layout: its LinearLayout root,
 * an included app bar wrapped in a LayoutAddDeviceAppbarBinding, and a MaterialButton. Both
 * inflate overloads finish in bind, which can also wrap a root inflated elsewhere. bind looks up
 * the app bar first and then the button, and throws with the resource name of whichever is missing
 * first, so both public fields are non-null on any instance that exists.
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

public final class FragmentSetupFinishBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton finishButton;

  private FragmentSetupFinishBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.LayoutAddDeviceAppbarBinding appbar, @NonNull com.google.android.material.button.MaterialButton finishButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root for bind; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_setup_finish, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupFinishBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id left at the id just searched, which the code
    // after the block reports.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is kept as its own binding object rather than as the raw view.
      com.dallatia.camviewplus.databinding.LayoutAddDeviceAppbarBinding binding_appbar = com.dallatia.camviewplus.databinding.LayoutAddDeviceAppbarBinding.bind(appbar);
      id = R.id.finish_button;
      com.google.android.material.button.MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentSetupFinishBinding((android.widget.LinearLayout) rootView, binding_appbar, finishButton);
    }
    // For example, if finish_button is absent, id still equals R.id.finish_button and its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
