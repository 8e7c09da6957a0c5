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
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel;

/**
 * Data binding base for fragment_intelligent_schedule. It holds seventeen views, including the
 * schedule view, spinner, tabs and enable switch, plus an IntelligentScheduleViewModel variable.
 */
public abstract class FragmentIntelligentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RSSpinner spinner;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  /**
   * This field is written by the implementation's setViewModel and is null until that is called.
   */
  @Bindable
  protected IntelligentScheduleViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the implementation tracks. The views are stored
   * exactly as passed, so the argument order must match the implementation's casts.
   */
  protected FragmentIntelligentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ScrollSchedulesView scheduleView,
      TextView scheduleTitle, ConstraintLayout headerLayout, RSSpinner spinner,
      ConstraintLayout contentLayout, ImageView ivLeft, TextView textRight, ImageView ivRight,
      ImageView ivCopy, ImageView ivDelete, TabLayout tabLayout, MarqueeTextView marqueeText,
      SwitchCompat enableSwitch, TextView hintText, ConstraintLayout bottomLayout,
      LinearLayoutCompat buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.scheduleView = scheduleView;
    this.scheduleTitle = scheduleTitle;
    this.headerLayout = headerLayout;
    this.spinner = spinner;
    this.contentLayout = contentLayout;
    this.ivLeft = ivLeft;
    this.textRight = textRight;
    this.ivRight = ivRight;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.tabLayout = tabLayout;
    this.marqueeText = marqueeText;
    this.enableSwitch = enableSwitch;
    this.hintText = hintText;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * The implementation decides whether setting the view model marks views dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable IntelligentScheduleViewModel viewModel);

  @Nullable
  public IntelligentScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // These overloads use the default DataBindingComponent held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, and the result is cast to this
    // type.
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, R.layout.fragment_intelligent_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, R.layout.fragment_intelligent_schedule, null, false, component);
  }

  public static FragmentIntelligentScheduleBinding bind(@NonNull View view) {
    // The view must be the root of fragment_intelligent_schedule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntelligentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIntelligentScheduleBinding)bind(component, view, R.layout.fragment_intelligent_schedule);
  }
}
