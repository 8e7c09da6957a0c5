/*
 * Wraps an inflated setup-success screen, whose root is a ConstraintLayout, and exposes its two
 * buttons, guideline, title text and a nested app-bar binding as fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and fails fast with the resource
 * name of the first one not found, so a built instance always has every field set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

/** Binding for {@code layout_setup_successful.xml}. */
public final class LayoutSetupSuccessfulBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnNext;

  @NonNull public final TextView btnSaveQrCode;

  @NonNull public final Guideline guideline;

  /**
   * Not a raw view: bind wraps the child with id toolbar in its own LayoutAddDeviceAppbarBinding,
   * so the toolbar's views are reached through this object.
   */
  @NonNull public final LayoutAddDeviceAppbarBinding toolbar;

  @NonNull public final TextView tvSuccessful;

  private LayoutSetupSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView btnSaveQrCode, @NonNull Guideline guideline,
      @NonNull LayoutAddDeviceAppbarBinding toolbar, @NonNull TextView tvSuccessful) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSaveQrCode = btnSaveQrCode;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.tvSuccessful = tvSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_setup_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save_qr_code;
      TextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_toolbar = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = R.id.tv_successful;
      TextView tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSetupSuccessfulBinding((ConstraintLayout) rootView, btnNext, btnSaveQrCode,
          guideline, binding_toolbar, tvSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
