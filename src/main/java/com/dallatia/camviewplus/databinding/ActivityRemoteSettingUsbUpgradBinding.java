/*
 * Gives typed access to the activity_remote_setting_usb_upgrad layout, exposing no child view
 * fields, so callers rely on the root and lifecycle handling. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout resource. bind resolves an existing view's
 * binding through the base class by the same layout id. The concrete subclass passes only the
 * component, root and field count.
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

public abstract class ActivityRemoteSettingUsbUpgradBinding extends ViewDataBinding {
  /**
   * Takes no view arguments since no id-tagged child is exposed.
   */
  protected ActivityRemoteSettingUsbUpgradBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root non-null and attachToRoot false, the parent's layout params apply but the view is
   * not added.
   */
  @NonNull
  @Deprecated
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_usb_upgrad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_usb_upgrad, null, false, component);
  }

  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_remote_setting_usb_upgrad, since the
    // lookup uses that layout id.
    return (ActivityRemoteSettingUsbUpgradBinding)bind(component, view, R.layout.activity_remote_setting_usb_upgrad);
  }
}
