/*
 * Gives typed, final references to the views of the email schedule screen layout, plus one
 * bindable view model slot. Callers get an instance through the static inflate or bind methods.
 * All of them resolve to ViewDataBinding with the remote_setting_email_schedule_fragment layout
 * and, unless a component is passed, the default binding component. The concrete subclass that
 * comes back fills every view field once through the protected constructor. The view model is
 * stored by the subclass's setViewModel and read back through getViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;

public abstract class RemoteSettingEmailScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView emailScheduleView;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView itemLabel;

  @Bindable
  protected RemoteSettingEmailScheduleViewModel viewModel;

  /**
   * Arguments are assigned by position, so a subclass must pass each view in exactly this order.
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected RemoteSettingEmailScheduleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView emailScheduleView, TextView channelLabel,
      ConstraintLayout channelContainer, RSSpinner channelSpinner, ImageView backButton,
      ImageView refreshButton, ImageView saveButton, TabLayout tabLayout, Guideline guideline,
      ImageView nextIcon, ConstraintLayout copyLayout, ConstraintLayout toolbarLayout,
      TextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailScheduleView = emailScheduleView;
    this.channelLabel = channelLabel;
    this.channelContainer = channelContainer;
    this.channelSpinner = channelSpinner;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.guideline = guideline;
    this.nextIcon = nextIcon;
    this.copyLayout = copyLayout;
    this.toolbarLayout = toolbarLayout;
    this.itemLabel = itemLabel;
  }

  /**
   * Abstract so the concrete binding decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingEmailScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingEmailScheduleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates detached from any parent, because the two-argument overload passes a null root and
   * false.
   */
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding looked up is keyed by this layout id.
    return (RemoteSettingEmailScheduleFragmentBinding)bind(component, view, R.layout.remote_setting_email_schedule_fragment);
  }
}
