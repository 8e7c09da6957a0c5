/*
 * View-binding holder for fragment_indicator_other, exposing its LinearLayout root, the included
 * app bar as its own binding, and btnPos. inflate builds the tree and delegates to bind. bind
 * resolves both children by ID and throws naming the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentIndicatorOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnPos;

  private FragmentIndicatorOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnPos) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPos = btnPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is a separate addView, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_indicator_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_pos;
      // The generic result is assigned straight to MaterialButton, so a view of another type under
      // btn_pos fails with ClassCastException.
      MaterialButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      return new FragmentIndicatorOtherBinding((LinearLayout) rootView, binding_appbar, btnPos);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
