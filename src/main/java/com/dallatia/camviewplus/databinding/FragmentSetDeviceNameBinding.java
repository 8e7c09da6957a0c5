/*
 * Binds the device-naming screen's layout to typed fields: an included appbar, a next button, a
 * CustomEditLayout, a RecyclerView and a TextView under a ConstraintLayout root. The inflate
 * overloads load R.layout.fragment_set_device_name and route the tree through bind. bind resolves
 * each child in a fixed order and returns an immutable binding, or throws naming the first child
 * that is missing. A private constructor means bind is the only way in.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentSetDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout etDeviceName;

  @NonNull
  public final RecyclerView rvDeviceName;

  @NonNull
  public final TextView tvGiveName;

  private FragmentSetDeviceNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull CustomEditLayout etDeviceName, @NonNull RecyclerView rvDeviceName,
      @NonNull TextView tvGiveName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.etDeviceName = etDeviceName;
    this.rvDeviceName = rvDeviceName;
    this.tvGiveName = tvGiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only shapes its layout params. It is added to
    // parent only when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_set_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDeviceNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so when a null result breaks out of this labeled block, id
    // identifies exactly which view was missing. If several are missing, only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included appbar is bound through its own binding class. This class keeps that nested
      // binding and not the raw view.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      CustomEditLayout etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.rv_device_name;
      RecyclerView rvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_give_name;
      TextView tvGiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another type
      // throws ClassCastException here, after all five children were found.
      return new FragmentSetDeviceNameBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          etDeviceName, rvDeviceName, tvGiveName);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message shows the
    // missing view's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
