/*
 * Keeps direct references to the button, image and four text views of the
 * fragment_device_has_been_added layout. The inflate overloads build that layout and pass its root
 * to bind, which finds every view by ID in a fixed order and builds the binding. A missing view
 * makes bind throw a NullPointerException naming that view's resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

/**
 * All fields are final and assigned once by the private constructor called from bind.
 */
public final class FragmentDeviceHasBeenAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final TextView tvHasBeenAdded;

  @NonNull
  public final TextView tvHasBeenAddedTip1;

  @NonNull
  public final TextView tvHasBeenAddedTip2;

  @NonNull
  public final TextView tvHasBeenAddedTip3;

  private FragmentDeviceHasBeenAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivConnectFailed,
      @NonNull TextView tvHasBeenAdded, @NonNull TextView tvHasBeenAddedTip1,
      @NonNull TextView tvHasBeenAddedTip2, @NonNull TextView tvHasBeenAddedTip3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivConnectFailed = ivConnectFailed;
    this.tvHasBeenAdded = tvHasBeenAdded;
    this.tvHasBeenAddedTip1 = tvHasBeenAddedTip1;
    this.tvHasBeenAddedTip2 = tvHasBeenAddedTip2;
    this.tvHasBeenAddedTip3 = tvHasBeenAddedTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself even when a parent is
    // supplied for layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_has_been_added, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below names the view that failed.
    int id;
    // A break at any step skips the constructor call and goes straight to the throw.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_connect_failed;
      ImageView ivConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFailed == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added;
      TextView tvHasBeenAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAdded == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip1;
      TextView tvHasBeenAddedTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip1 == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip2;
      TextView tvHasBeenAddedTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip2 == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip3;
      TextView tvHasBeenAddedTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentDeviceHasBeenAddedBinding((RelativeLayout) rootView, btnOk,
          ivConnectFailed, tvHasBeenAdded, tvHasBeenAddedTip1, tvHasBeenAddedTip2,
          tvHasBeenAddedTip3);
    }
    // getResourceName gives the full package:type/name form of the ID, for example one ending in
    // id/btn_ok when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
