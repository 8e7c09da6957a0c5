/*
 * Abstract data-binding base for fragment_intelligent_schedule that stores the layout's views in
 * public final fields next to a bindable view model. A subclass does the construction and passes
 * the views in already cast. Callers get instances through the static inflate and bind methods.
 * Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * and a binding component, using DataBindingUtil's default when none is given.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel;

/**
 * Data binding base for fragment_intelligent_schedule. It holds seventeen views, including the
 * schedule view, intelligentScheduleChannelSpinner, tabs and enable switch, plus an IntelligentScheduleViewModel variable.
 */
public abstract class FragmentIntelligentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ScrollSchedulesView intelligentSchedule;

  @NonNull
  public final TextView intelligentScheduleChannel;

  @NonNull
  public final ConstraintLayout intelligentScheduleChannelCl;

  @NonNull
  public final RSSpinner intelligentScheduleChannelSpinner;

  @NonNull
  public final ConstraintLayout intelligentScheduleCopy;

  @NonNull
  public final ImageView intelligentScheduleCopyIv;

  @NonNull
  public final TextView intelligentScheduleCopyTv;

  @NonNull
  public final ImageView intelligentScheduleIvBack;

  @NonNull
  public final ImageView intelligentScheduleIvRefresh;

  @NonNull
  public final ImageView intelligentScheduleIvSave;

  @NonNull
  public final TabLayout intelligentScheduleTab;

  /**
   * MarqueeTextView comes from the app's customwidget package rather than the platform widgets.
   */
  @NonNull
  public final MarqueeTextView intelligentScheduleToolbarTextview;

  /**
   * This SwitchCompat is the app's own customwidget class, not the AndroidX class of the same
   * name; the import must keep pointing at it.
   */
  @NonNull
  public final SwitchCompat selectTypeSwitch;

  @NonNull
  public final TextView selectTypeSwitchTextview;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  @Bindable
  protected IntelligentScheduleViewModel viewModel;

  /**
   * Arguments are assigned by position, and several share a type: four ImageViews, three TextViews
   * and three ConstraintLayouts. A subclass that swaps two of the same type still compiles but
   * binds the wrong views. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentIntelligentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, ScrollSchedulesView intelligentSchedule,
      TextView intelligentScheduleChannel, ConstraintLayout intelligentScheduleChannelCl, RSSpinner intelligentScheduleChannelSpinner,
      ConstraintLayout intelligentScheduleCopy, ImageView intelligentScheduleCopyIv, TextView intelligentScheduleCopyTv, ImageView intelligentScheduleIvBack,
      ImageView intelligentScheduleIvRefresh, ImageView intelligentScheduleIvSave, TabLayout intelligentScheduleTab, MarqueeTextView intelligentScheduleToolbarTextview,
      SwitchCompat selectTypeSwitch, TextView selectTypeSwitchTextview, ConstraintLayout toolbarLayout,
      LinearLayoutCompat typeSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.intelligentSchedule = intelligentSchedule;
    this.intelligentScheduleChannel = intelligentScheduleChannel;
    this.intelligentScheduleChannelCl = intelligentScheduleChannelCl;
    this.intelligentScheduleChannelSpinner = intelligentScheduleChannelSpinner;
    this.intelligentScheduleCopy = intelligentScheduleCopy;
    this.intelligentScheduleCopyIv = intelligentScheduleCopyIv;
    this.intelligentScheduleCopyTv = intelligentScheduleCopyTv;
    this.intelligentScheduleIvBack = intelligentScheduleIvBack;
    this.intelligentScheduleIvRefresh = intelligentScheduleIvRefresh;
    this.intelligentScheduleIvSave = intelligentScheduleIvSave;
    this.intelligentScheduleTab = intelligentScheduleTab;
    this.intelligentScheduleToolbarTextview = intelligentScheduleToolbarTextview;
    this.selectTypeSwitch = selectTypeSwitch;
    this.selectTypeSwitchTextview = selectTypeSwitchTextview;
    this.toolbarLayout = toolbarLayout;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IntelligentScheduleViewModel viewModel);

  @Nullable
  public IntelligentScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; these non-deprecated overloads are the ones callers are
    // meant to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflateInternal unchanged, together with this layout ID.
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, R.layout.fragment_intelligent_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, R.layout.fragment_intelligent_schedule, null, false, component);
  }

  public static FragmentIntelligentScheduleBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntelligentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind, which receives this layout ID
    // to pick the binding.
    return (FragmentIntelligentScheduleBinding)bind(component, view, R.layout.fragment_intelligent_schedule);
  }
}
