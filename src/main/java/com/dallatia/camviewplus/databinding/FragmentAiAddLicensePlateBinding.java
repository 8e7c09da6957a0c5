/*
 * Declares the binding for the fragment_ai_add_license_plate layout: a back image, a title, a save
 * image and a RecyclerView that a subclass takes from the layout. It declares no variables. The
 * static inflate and bind methods all resolve to the fragment_ai_add_license_plate layout and use
 * the default binding component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FragmentAiAddLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addLicensePlateIvBack;

  @NonNull
  public final android.widget.TextView addLicensePlateTvTitle;

  @NonNull
  public final android.widget.ImageView addLicensePlateIvSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addLicensePlateRv;

  /**
   * Views arrive in layout-mapping order and become public final fields that callers use directly.
   */
  protected FragmentAiAddLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addLicensePlateIvBack,
      android.widget.TextView addLicensePlateTvTitle,
      android.widget.ImageView addLicensePlateIvSave,
      androidx.recyclerview.widget.RecyclerView addLicensePlateRv) {
    // _localFieldCount is handed to the base class to size its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLicensePlateIvBack = addLicensePlateIvBack;
    this.addLicensePlateTvTitle = addLicensePlateTvTitle;
    this.addLicensePlateIvSave = addLicensePlateIvSave;
    this.addLicensePlateRv = addLicensePlateRv;
  }

  @NonNull
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAiAddLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_ai_add_license_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentAiAddLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_ai_add_license_plate, null, false, component);
  }

  public static FragmentAiAddLicensePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAddLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_ai_add_license_plate; the cast depends on it.
    return (FragmentAiAddLicensePlateBinding)bind(component, view, R.layout.fragment_ai_add_license_plate);
  }
}
