/*
 * Wraps the wired-device search screen's layout in one object that holds a typed, non-null
 * reference to each required child view. Both inflate overloads build the tree from
 * R.layout.fragment_search_wired_device and then hand it to bind. bind either returns a fully
 * populated binding or throws, naming the first child ID it could not find. The constructor is
 * private, so bind is the only way to create an instance, and its fields never change afterwards.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentSearchWiredDeviceBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivSearching;

  /**
   * This field refers to the stub itself. Once the stub is inflated, Android swaps it out of the
   * hierarchy, but this reference still points at the stub and not at the layout that replaced it.
   */
  @NonNull
  public final ViewStub layoutEmpty;

  @NonNull
  public final LinearLayout layoutSearching;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvStatus;

  private FragmentSearchWiredDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnContinue,
      @NonNull ImageView ivSearching, @NonNull ViewStub layoutEmpty,
      @NonNull LinearLayout layoutSearching, @NonNull RecyclerView rvResult,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.ivSearching = ivSearching;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearching = layoutSearching;
    this.rvResult = rvResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWiredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWiredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false for attaching even when attachToParent is true, so parent only
    // supplies layout params here. The addView below does the attaching, which means
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_wired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWiredDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id set to the missing view. Lookups run in alphabetical order of ID name, and the first
    // absent view is the one reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view goes through the nested binding's own bind, so its children are reached
      // through binding_appbar and not through this class.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_searching;
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ViewStub layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_searching;
      LinearLayout layoutSearching = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearching == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentSearchWiredDeviceBinding((ConstraintLayout) rootView, binding_appbar,
          btnContinue, ivSearching, layoutEmpty, layoutSearching, rvResult, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, an
    // absent RecyclerView gives a message ending in id/rv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
