/*
 * Inflates the activity_remote_setting_device_upgrad layout, or attaches to a view built from it,
 * and returns this binding type. The two non-deprecated inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way through
 * ViewDataBinding.bind.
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

public abstract class ActivityRemoteSettingDeviceUpgradBinding extends ViewDataBinding {
  /**
   * Forwards everything to ViewDataBinding; the generated Impl passes 0 for the local field count.
   */
  protected ActivityRemoteSettingDeviceUpgradBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_device_upgrad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_device_upgrad, null, false, component);
  }

  public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, and the cast returns it
    // as this type.
    return (ActivityRemoteSettingDeviceUpgradBinding)bind(component, view, R.layout.activity_remote_setting_device_upgrad);
  }
}
