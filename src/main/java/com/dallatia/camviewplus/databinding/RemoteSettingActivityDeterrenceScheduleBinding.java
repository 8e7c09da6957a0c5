/*
 * Declares typed handles for the eight views of the deterrence schedule screen: toolbar, back
 * icon, channel row with its label and spinner, schedule view, fragment container and a guideline.
 * The concrete subclass fills these through the protected constructor after mapping views by id.
 * The static inflate and bind overloads all go through ViewDataBinding with this layout's resource
 * id. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingActivityDeterrenceScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView deterrenceSchedule;

  @NonNull
  public final TextView deterrenceScheduleChannel;

  @NonNull
  public final ConstraintLayout deterrenceScheduleChannelCl;

  @NonNull
  public final RSSpinner deterrenceScheduleChannelSpinner;

  @NonNull
  public final ImageView deterrenceScheduleIvBack;

  @NonNull
  public final FrameLayout guideFragContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Receives the already located views and stores them in final fields. _localFieldCount is the
   * number of observed fields the base class tracks, and the subclass passes 0 because this layout
   * has no bound expressions.
   */
  protected RemoteSettingActivityDeterrenceScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView deterrenceSchedule,
      TextView deterrenceScheduleChannel,
      ConstraintLayout deterrenceScheduleChannelCl, RSSpinner deterrenceScheduleChannelSpinner,
      ImageView deterrenceScheduleIvBack, FrameLayout guideFragContainer, Guideline guideline1,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceSchedule = deterrenceSchedule;
    this.deterrenceScheduleChannel = deterrenceScheduleChannel;
    this.deterrenceScheduleChannelCl = deterrenceScheduleChannelCl;
    this.deterrenceScheduleChannelSpinner = deterrenceScheduleChannelSpinner;
    this.deterrenceScheduleIvBack = deterrenceScheduleIvBack;
    this.guideFragContainer = guideFragContainer;
    this.guideline1 = guideline1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot true asks
    // inflateInternal to add the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding for it, cast to this
    // type through the type argument.
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This component-only form always inflates unattached with no parent, so the root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set by an activity, this wraps it
   * using the default component.
   */
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the view by layout id. The result
    // is cast here, so a view from another layout would not yield this type.
    return (RemoteSettingActivityDeterrenceScheduleBinding)bind(component, view, R.layout.remote_setting_activity_deterrence_schedule);
  }
}
