/*
 * Holds the views of fragment_reset_device: the root ConstraintLayout, an included app-bar binding
 * and two ViewStubs. inflate never lets the inflater attach the root, and adds it to the parent
 * itself when asked. bind looks up each required child by id and throws NullPointerException
 * naming the first one that is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentResetDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final ViewStub notBlinkingStub;

  @NonNull
  public final ViewStub resetStub;

  private FragmentResetDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull ViewStub notBlinkingStub,
      @NonNull ViewStub resetStub) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.notBlinkingStub = notBlinkingStub;
    this.resetStub = resetStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while attaching
    // is done below.
    View root = inflater.inflate(R.layout.fragment_reset_device, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view for
    // the error message.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.layout_not_blinking;
      ViewStub notBlinkingStub = ViewBindings.findChildViewById(rootView, id);
      if (notBlinkingStub == null) {
        break missingId;
      }

      id = R.id.layout_reset;
      ViewStub resetStub = ViewBindings.findChildViewById(rootView, id);
      if (resetStub == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other type throws ClassCastException.
      return new FragmentResetDeviceBinding((ConstraintLayout) rootView, binding_appbar,
          notBlinkingStub, resetStub);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
