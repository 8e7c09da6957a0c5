/*
 * Typed factory for the layout_upgrades_new_head layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the shared bind helper, all with
 * that layout id, and each result is cast to this type. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is read on each call and passed along. The class adds no
 * view fields or variables of its own.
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

public abstract class LayoutUpgradesNewHeadBinding extends ViewDataBinding {
  protected LayoutUpgradesNewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a null root, attachToRoot has no effect and the view gets no layout params from a parent.
   */
  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesNewHeadBinding>inflateInternal(inflater, R.layout.layout_upgrades_new_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesNewHeadBinding>inflateInternal(inflater, R.layout.layout_upgrades_new_head, null, false, component);
  }

  /**
   * Expects the root view of this layout, because the shared helper's result is cast to this type.
   */
  public static LayoutUpgradesNewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradesNewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpgradesNewHeadBinding)bind(component, view, R.layout.layout_upgrades_new_head);
  }
}
