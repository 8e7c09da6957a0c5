/*
 * Typed handle for the activity_remote_setting_wifi_list layout that exposes its RecyclerView and
 * Button to callers. The static inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and pass the layout id to
 * ViewDataBinding. ViewDataBinding creates the implementation subclass, which hands the views it
 * looked up to the protected constructor. Both fields are therefore set once and are final
 * afterward.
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

public abstract class ActivityRemoteSettingWifiListBinding extends ViewDataBinding {
  /**
   * Child view with id recycler_view, taken by the implementation from bindings slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Child view with id back_button, taken from bindings slot 2.
   */
  @NonNull
  public final android.widget.Button backButton;

  protected ActivityRemoteSettingWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingWifiListBinding>inflateInternal(inflater, R.layout.activity_remote_setting_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ActivityRemoteSettingWifiListBinding>inflateInternal(inflater, R.layout.activity_remote_setting_wifi_list, null, false, component);
  }

  public static ActivityRemoteSettingWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout rather than inflating one.
    return (ActivityRemoteSettingWifiListBinding)bind(component, view, R.layout.activity_remote_setting_wifi_list);
  }
}
