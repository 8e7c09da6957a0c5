/*
 * Abstract data-binding class for the about_item layout. It holds the title TextView and the bound
 * AboutItemViewModel. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.about_item, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewmodel and does the actual rebinding.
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

public abstract class AboutItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutItemTitle;

  /**
   * Holds the viewmodel passed to setViewmodel; it stays null until that call, and getViewmodel
   * returns null before it.
   */
  @Bindable
  protected com.dallatia.camviewplus.about.AboutItemViewModel mViewmodel;

  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItemTitle = aboutItemTitle;
  }

  /**
   * Abstract because storing the viewmodel alone is not enough: the subclass also marks it dirty
   * and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.about.AboutItemViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.about.AboutItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the inflated view takes its layout params from root, and attachToRoot
    // decides whether it is also added under root.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, null, false, component);
  }

  public static AboutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from about_item; bind resolves the binding for that
    // layout id.
    return (AboutItemBinding)bind(component, view, R.layout.about_item);
  }
}
