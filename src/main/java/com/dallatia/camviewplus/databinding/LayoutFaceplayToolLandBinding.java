/*
 * Declares the typed binding for the layout_faceplay_tool_land layout, which carries one
 * FaceThumbnailsPlayViewModel for a concrete subclass to push into the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get the concrete instance back through this
 * abstract type and then hand it the view model with setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class LayoutFaceplayToolLandBinding extends ViewDataBinding {
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel mViewModel;

  protected LayoutFaceplayToolLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views change on
   * the next executeBindings pass and not during this call.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
    // root, and root must then be non-null.
    return ViewDataBinding.<LayoutFaceplayToolLandBinding>inflateInternal(inflater, R.layout.layout_faceplay_tool_land, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means no parent layout params are applied and the returned views stay
    // detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<LayoutFaceplayToolLandBinding>inflateInternal(inflater, R.layout.layout_faceplay_tool_land, null, false, component);
  }

  public static LayoutFaceplayToolLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceplayToolLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from layout_faceplay_tool_land, because the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (LayoutFaceplayToolLandBinding)bind(component, view, R.layout.layout_faceplay_tool_land);
  }
}
