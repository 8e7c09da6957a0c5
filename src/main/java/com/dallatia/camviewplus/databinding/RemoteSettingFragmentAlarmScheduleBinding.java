/*
 * Gives typed, final references to the alarm schedule screen's views, plus one bindable view model
 * slot. These include its channel picker, tabs, copy row, type switch with its label and
 * container, and scrolling title. The static inflate and bind methods route to ViewDataBinding
 * with the remote_setting_fragment_alarm_schedule layout and, when no component is passed, the
 * default binding component. The concrete subclass that comes back sets each view field once
 * through the protected constructor. setViewModel is left to that subclass, and getViewModel
 * returns what it stored.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;

public abstract class RemoteSettingFragmentAlarmScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView alarmScheduleView;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView copyLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueeTextView toolbarTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat typeSwitch;

  @NonNull
  public final TextView typeSwitchLabel;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  @Bindable
  protected RemoteSettingAlarmScheduleViewModel viewModel;

  /**
   * Seventeen views are taken by position, so a subclass has to pass them in exactly this order.
   * Swapping two of the same type, such as the three ImageView buttons, would still compile but
   * would wire the wrong view to the field.
   */
  protected RemoteSettingFragmentAlarmScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView alarmScheduleView, TextView channelLabel,
      ConstraintLayout channelContainer, RSSpinner channelSpinner, ConstraintLayout copyLayout,
      ImageView copyIcon, TextView copyLabel, ImageView backButton, ImageView refreshButton,
      ImageView saveButton, TabLayout tabLayout, MarqueeTextView toolbarTextView,
      Guideline guideline, SwitchCompat typeSwitch, TextView typeSwitchLabel,
      ConstraintLayout toolbarLayout, LinearLayoutCompat typeSwitchLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmScheduleView = alarmScheduleView;
    this.channelLabel = channelLabel;
    this.channelContainer = channelContainer;
    this.channelSpinner = channelSpinner;
    this.copyLayout = copyLayout;
    this.copyIcon = copyIcon;
    this.copyLabel = copyLabel;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.toolbarTextView = toolbarTextView;
    this.guideline = guideline;
    this.typeSwitch = typeSwitch;
    this.typeSwitchLabel = typeSwitchLabel;
    this.toolbarLayout = toolbarLayout;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * Whether storing the view model triggers a rebind is up to the implementing class.
   */
  public abstract void setViewModel(@Nullable RemoteSettingAlarmScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingAlarmScheduleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and, through the two-argument overload, a null root with no
   * attachment.
   */
  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for the layout parameters of the inflated view.
   */
  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, which ties the binding to this
    // one layout id.
    return ViewDataBinding.<RemoteSettingFragmentAlarmScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the returned root view is detached and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<RemoteSettingFragmentAlarmScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new copy.
   */
  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what makes the cast valid.
    return (RemoteSettingFragmentAlarmScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_alarm_schedule);
  }
}
