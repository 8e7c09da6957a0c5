/*
 * Exposes the views of the activity_subscription layout as final fields, holds a
 * NotificationSubscriptionViewModel variable, and provides inflate and bind entry points. A
 * subclass finds the views while mapping and hands them to the protected constructor, so they are
 * fixed once built. It must also implement setViewModel, while getViewModel just returns the
 * stored model. Every inflate overload ends in inflateInternal with the layout id, and bind goes
 * through ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner intervalTimeSpinner;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat intervalTimeSwitch;

  @NonNull
  public final android.widget.TextView intervalTimeSwitchTv;

  @NonNull
  public final android.widget.TextView intervalTimeTv;

  @NonNull
  public final android.view.View notificationLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationtypesettingRecycer;

  /**
   * This field is the binding of an included layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  /**
   * It is null until a model is set, and getViewModel returns it as it is, null included.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel mViewModel;

  /**
   * The subclass passes in the views it found while mapping. Each one is stored once in a final
   * field, so these references never change for the life of the binding.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner intervalTimeSpinner, androidx.appcompat.widget.SwitchCompat intervalTimeSwitch, android.widget.TextView intervalTimeSwitchTv, android.widget.TextView intervalTimeTv, android.view.View notificationLine, androidx.recyclerview.widget.RecyclerView notificationtypesettingRecycer, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeSwitch = intervalTimeSwitch;
    this.intervalTimeSwitchTv = intervalTimeSwitchTv;
    this.intervalTimeTv = intervalTimeTv;
    this.notificationLine = notificationLine;
    this.notificationtypesettingRecycer = notificationtypesettingRecycer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract here, so the subclass decides how a new model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, the view is not attached, whatever attachToRoot says.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
