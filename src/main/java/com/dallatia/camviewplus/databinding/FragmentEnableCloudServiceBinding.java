/*
 * Holds typed references to the views of the enable-cloud-service layout: a next button, a terms
 * checkbox and its container, an image, a title bar include and two texts. inflate builds the
 * layout, attaches it if asked and hands the root to bind. bind looks up each required id in a
 * fixed order and raises a NullPointerException naming the first one it cannot find, so it never
 * returns a binding with a null field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentEnableCloudServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final AppCompatImageView ivEnableCloudService;

  /**
   * Binding for the included title bar, giving access to its children through its own fields.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvEnableCloudServiceTip;

  @NonNull
  public final TextView tvReadTerms;

  private FragmentEnableCloudServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatCheckBox cbTerms,
      @NonNull ConstraintLayout clTerms, @NonNull AppCompatImageView ivEnableCloudService,
      @NonNull LayoutAddDeviceAppbarBinding titleBar,
      @NonNull AppCompatTextView tvEnableCloudServiceTip, @NonNull TextView tvReadTerms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTerms = cbTerms;
    this.clTerms = clTerms;
    this.ivEnableCloudService = ivEnableCloudService;
    this.titleBar = titleBar;
    this.tvEnableCloudServiceTip = tvEnableCloudServiceTip;
    this.tvReadTerms = tvReadTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so both paths run the same bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enable_cloud_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup first stores its id, so after a break id names the first absent view; if
    // cb_terms is missing the error reports that resource.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      AppCompatCheckBox cbTerms = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.iv_enable_cloud_service;
      AppCompatImageView ivEnableCloudService = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnableCloudService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is looked up as a plain View and then wrapped by its own binding class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R.id.tv_enable_cloud_service_tip;
      AppCompatTextView tvEnableCloudServiceTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCloudServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_read_terms;
      TextView tvReadTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadTerms == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new FragmentEnableCloudServiceBinding((RelativeLayout) rootView, btnNext, cbTerms,
          clTerms, ivEnableCloudService, binding_titleBar, tvEnableCloudServiceTip, tvReadTerms);
    }
    // getResourceName returns the package, type and entry name that end the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
