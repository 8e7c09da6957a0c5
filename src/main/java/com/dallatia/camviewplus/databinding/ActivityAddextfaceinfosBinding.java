/*
 * Abstract binding for activity_addextfaceinfos that declares no named views and no variables, so
 * it only offers inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAddextfaceinfosBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, since nothing in this layout is observed.
   */
  protected ActivityAddextfaceinfosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; with a non-null root and attachToRoot true, the result is added
    // under root.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, R.layout.activity_addextfaceinfos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and must be attached by the caller.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, R.layout.activity_addextfaceinfos, null, false, component);
  }

  public static ActivityAddextfaceinfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddextfaceinfosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_addextfaceinfos.
    return (ActivityAddextfaceinfosBinding)bind(component, view, R.layout.activity_addextfaceinfos);
  }
}
