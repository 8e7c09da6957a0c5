/*
 * Declares the binding for remote_setting_schedules_tab_view, whose single SchedulesTabView shows
 * one schedule tab. It holds a ScheduleTabViewModel, which the subclass's setViewModel stores and
 * watches. It also exposes the static factories that inflate or bind the layout by its id. Until a
 * model is set, the subclass leaves the tab with no text, an unselected state and colour 0.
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

public abstract class RemoteSettingSchedulesTabViewBinding extends ViewDataBinding {
  /**
   * The only bound view. The subclass writes its text, selected state and shape colour.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView tvShowSubType;

  /**
   * Null until setViewModel is called. The subclass re-reads this model's LiveData whenever the
   * model is replaced.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel mViewModel;

  /**
   * Takes one view argument, which the subclass fills from slot 1 of its bindings array.
   */
  protected RemoteSettingSchedulesTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView tvShowSubType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowSubType = tvShowSubType;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, null, false, component);
  }

  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is keyed by this layout id.
    return (RemoteSettingSchedulesTabViewBinding)bind(component, view, R.layout.remote_setting_schedules_tab_view);
  }
}
