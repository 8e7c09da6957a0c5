/*
 * Base binding for group_device_item with no view fields and no variables; every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.group_device_item.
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

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass watches.
   */
  protected GroupDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false: the root comes back detached for the caller to place.
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, null, false, component);
  }

  public static GroupDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a group_device_item inflation for the result to be this type.
    return (GroupDeviceItemBinding)bind(component, view, R.layout.group_device_item);
  }
}
