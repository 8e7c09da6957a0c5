/*
 * Abstract binding for activity_alarm_io. It holds a RecyclerView, the nested ToolbarLayoutBinding
 * of the included toolbar, and the bindable SettingPageViewModel kept in mTitle. The subclass
 * implements setTitle, which stores the viewmodel and triggers a rebind that fills the toolbar
 * from it. The inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.activity_alarm_io, and the overloads without a component argument supply the default
 * component.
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

public abstract class ActivityAlarmIoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A binding object rather than a View; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding titleBar;

  /**
   * Holds the SettingPageViewModel passed to setTitle; it is null until that call.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel mTitle;

  protected ActivityAlarmIoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the subclass can mark the viewmodel dirty and request a rebind along with storing
   * it.
   */
  public abstract void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the view takes root's layout params; attachToRoot decides whether it
    // is also added.
    return ViewDataBinding.<ActivityAlarmIoBinding>inflateInternal(inflater, R.layout.activity_alarm_io, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and must be attached by the caller.
    return ViewDataBinding.<ActivityAlarmIoBinding>inflateInternal(inflater, R.layout.activity_alarm_io, null, false, component);
  }

  public static ActivityAlarmIoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmIoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_alarm_io.
    return (ActivityAlarmIoBinding)bind(component, view, R.layout.activity_alarm_io);
  }
}
