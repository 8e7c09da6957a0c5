/*
 * Gives typed access to the record schedule layout. Every static inflate and bind overload
 * resolves to ViewDataBinding's internal inflate or bind with this layout's resource id, using
 * either a supplied component or DataBindingUtil's default. The layout declares no view fields and
 * no variables, so callers use the binding for its root view and inherited lifecycle methods.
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

public abstract class RemoteSettingFragmentRecordScheduleBinding extends ViewDataBinding {
  /**
   * Hands the observable field count to ViewDataBinding; the implementation gives 0.
   */
  protected RemoteSettingFragmentRecordScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, possibly null, to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the root to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the parent-less inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, with no layout parameters from any parent.
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_schedule, null, false, component);
  }

  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the library selects the
    // implementation by layout id.
    return (RemoteSettingFragmentRecordScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_record_schedule);
  }
}
