/*
 * Gives typed access to the remotesetting_device_item layout and its viewModel variable. Every
 * inflate and bind overload reaches inflateInternal or bind with
 * R.layout.remotesetting_device_item, and the short overloads add
 * DataBindingUtil.getDefaultComponent(). mViewModel is written only by the subclass's
 * setViewModel, which also marks the binding dirty. getViewModel returns that field as it stands,
 * so it gives null until a model is set.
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

public abstract class RemotesettingDeviceItemBinding extends ViewDataBinding {
  /**
   * Current view model, read by the subclass on every rebind and when a row is tapped. It stays
   * null until setViewModel is called.
   */
  @androidx.databinding.Bindable
  protected com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel mViewModel;

  protected RemotesettingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, because getViewModel
   * reads the field directly.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, R.layout.remotesetting_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the row view
    // goes.
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, R.layout.remotesetting_device_item, null, false, component);
  }

  public static RemotesettingDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemotesettingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view. The cast assumes the
    // view came from this layout.
    return (RemotesettingDeviceItemBinding)bind(component, view, R.layout.remotesetting_device_item);
  }
}
