/*
 * Exposes the date-time layout's FrameLayout handle and the static factories that inflate or bind
 * activity_date_time. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins call ViewDataBinding's shared
 * inflateInternal or bind routines.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class ActivityDateTimeBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from mapped slot 1; the layout declares no variables.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected ActivityDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, R.layout.activity_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the returned root has no parent and must be attached by the caller.
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, R.layout.activity_date_time, null, false, component);
  }

  public static ActivityDateTimeBinding bind(@NonNull View view) {
    // Default-component route to the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_date_time layout for the cast to succeed.
    return (ActivityDateTimeBinding)bind(component, view, R.layout.activity_date_time);
  }
}
