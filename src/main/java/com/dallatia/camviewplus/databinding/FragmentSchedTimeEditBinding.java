/*
 * Declares the views of fragment_sched_time_edit and a bindable SettingPageViewModel for its
 * title, and leaves setTitleViewModel to a subclass. The views are thirteen TextViews, two
 * ConstraintLayouts, a divider and an included title-bar binding. Each static inflate and bind
 * method resolves the layout through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class FragmentSchedTimeEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText1;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView timeText3;

  @NonNull
  public final TextView timeText4;

  @NonNull
  public final TextView timeText5;

  @NonNull
  public final TextView timeText6;

  @NonNull
  public final TextView timeText7;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * An included layout's binding rather than a plain view, so the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleBar;

  @NonNull
  public final TextView timeText8;

  @NonNull
  public final TextView timeText9;

  @NonNull
  public final TextView timeText10;

  @NonNull
  public final TextView timeText11;

  @NonNull
  public final TextView timeText12;

  @NonNull
  public final TextView timeText13;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  /**
   * getTitleViewModel returns this value; only the subclass's setTitleViewModel is declared to
   * write it.
   */
  @Bindable
  protected SettingPageViewModel titleViewModel;

  /**
   * Stores each argument in the field of the same name. A subclass must pass the views in exactly
   * this parameter order, since several share the TextView type and a swap would not be caught by
   * the compiler.
   */
  protected FragmentSchedTimeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText1, TextView timeText2, TextView timeText3, TextView timeText4,
      TextView timeText5, TextView timeText6, TextView timeText7,
      ConstraintLayout contentLayout, View divider, LayoutRemoteTitleBinding titleBar,
      TextView timeText8, TextView timeText9, TextView timeText10, TextView timeText11,
      TextView timeText12, TextView timeText13, ConstraintLayout secondaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText1 = timeText1;
    this.timeText2 = timeText2;
    this.timeText3 = timeText3;
    this.timeText4 = timeText4;
    this.timeText5 = timeText5;
    this.timeText6 = timeText6;
    this.timeText7 = timeText7;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleBar = titleBar;
    this.timeText8 = timeText8;
    this.timeText9 = timeText9;
    this.timeText10 = timeText10;
    this.timeText11 = timeText11;
    this.timeText12 = timeText12;
    this.timeText13 = timeText13;
    this.secondaryLayout = secondaryLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable SettingPageViewModel titleViewModel);

  @Nullable
  public SettingPageViewModel getTitleViewModel() {
    return titleViewModel;
  }

  @NonNull
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and therefore without attaching the root anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is created for the inflated tree.
    return ViewDataBinding.<FragmentSchedTimeEditBinding>inflateInternal(inflater, R.layout.fragment_sched_time_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchedTimeEditBinding>inflateInternal(inflater, R.layout.fragment_sched_time_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sched_time_edit layout for the returned
   * binding to match.
   */
  public static FragmentSchedTimeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedTimeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a FragmentSchedTimeEditBinding.
    return (FragmentSchedTimeEditBinding)bind(component, view, R.layout.fragment_sched_time_edit);
  }
}
