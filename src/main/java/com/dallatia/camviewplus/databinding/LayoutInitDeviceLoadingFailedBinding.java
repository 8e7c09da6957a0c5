/*
 * Binds the layout shown when loading a device fails. inflate loads
 * layout_init_device_loading_failed and bind finds the retry button and status text by id,
 * returning them with the RelativeLayout root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class LayoutInitDeviceLoadingFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView tvStatus;

  private LayoutInitDeviceLoadingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below on request, and
    // with a null parent that addView throws.
    View root = inflater.inflate(R.layout.layout_init_device_loading_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // btn_retry is checked before tv_status; the first missing id ends the block and is named in
    // the exception.
    missingId: {
      id = R.id.btn_retry;
      // The retry view must be a MaterialButton; a different widget under that id is not caught by
      // the null check.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutInitDeviceLoadingFailedBinding((RelativeLayout) rootView, btnRetry,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
