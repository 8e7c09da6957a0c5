/*
 * Declares the typed view handles and bindable variables of the common schedule layout, plus the
 * static entry points that inflate or bind it. The concrete subclass passes the scroll schedule
 * view, tab layout and included toolbar binding through the constructor and implements both
 * setters. Every inflate or bind path resolves to R.layout.activity_common_schedule. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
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

public abstract class ActivityCommonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView scheduleView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout; the subclass fills its title text, back icon and back
   * click from mTitle.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding includeTitle;

  /**
   * Set by setViewModel, but the subclass's binding pass never reads it.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel mViewModel;

  /**
   * Supplies the toolbar's title text and back action on each binding pass where it is non-null.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel mTitle;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the toolbar binding.
   */
  protected ActivityCommonScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView scheduleView, com.google.android.material.tabs.TabLayout tabLayout, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleView = scheduleView;
    this.tabLayout = tabLayout;
    this.includeTitle = includeTitle;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both routes share one
    // inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and returns its binding;
    // attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, R.layout.activity_common_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the two-argument inflate with the default component: the view is created with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, R.layout.activity_common_schedule, null, false, component);
  }

  public static ActivityCommonScheduleBinding bind(@NonNull View view) {
    // Uses the default component, as the other parameter-light overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_common_schedule layout.
    return (ActivityCommonScheduleBinding)bind(component, view, R.layout.activity_common_schedule);
  }
}
