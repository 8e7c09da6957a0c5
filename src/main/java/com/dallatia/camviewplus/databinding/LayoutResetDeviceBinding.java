/*
 * Holds typed references to the four child views of the reset-device layout: a negative text
 * button, a positive MaterialButton, an icon and a tips text. bind looks each child up by id and
 * builds the holder only when all four exist; otherwise it throws, naming the missing id. The
 * inflate overloads inflate the layout and then pass the root to bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class LayoutResetDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negButton;

  @NonNull
  public final MaterialButton posButton;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final TextView resetTips;

  private LayoutResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView negButton,
      @NonNull MaterialButton posButton, @NonNull ImageView resetIcon,
      @NonNull TextView resetTips) {
    this.rootView = rootView;
    this.negButton = negButton;
    this.posButton = posButton;
    this.resetIcon = resetIcon;
    this.resetTips = resetTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.btn_neg;
      TextView negButton = ViewBindings.findChildViewById(rootView, id);
      if (negButton == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      MaterialButton posButton = ViewBindings.findChildViewById(rootView, id);
      if (posButton == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.tv_reset_tips;
      TextView resetTips = ViewBindings.findChildViewById(rootView, id);
      if (resetTips == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root itself must be a ConstraintLayout or
      // the cast fails.
      return new LayoutResetDeviceBinding((ConstraintLayout) rootView, negButton, posButton,
          resetIcon, resetTips);
    }
    // The resource name of the missing id goes into the exception message so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
