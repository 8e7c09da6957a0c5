/*
 * Inflates the setup failed layout and keeps typed references to its root, a retry MaterialButton,
 * an image and two text views. Both inflate overloads end in bind, which checks the four child IDs
 * in order: button, image, title text, tips text. It throws with the resource name of the first
 * missing one.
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

public final class LayoutSetupFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivSetupFailed;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFailedTips;

  /**
   * Private constructor: only bind creates instances, and only once all four views are found.
   */
  private LayoutSetupFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivSetupFailed,
      @NonNull TextView tvFailed, @NonNull TextView tvFailedTips) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivSetupFailed = ivSetupFailed;
    this.tvFailed = tvFailed;
    this.tvFailedTips = tvFailedTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root is returned, then adds it to the parent only when
    // asked.
    View root = inflater.inflate(R.layout.layout_setup_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing ID, so
    // the error names that exact view.
    missingId: {
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_setup_failed;
      ImageView ivSetupFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed_tips;
      TextView tvFailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutSetupFailedBinding((ConstraintLayout) rootView, btnTryAgain, ivSetupFailed,
          tvFailed, tvFailedTips);
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
