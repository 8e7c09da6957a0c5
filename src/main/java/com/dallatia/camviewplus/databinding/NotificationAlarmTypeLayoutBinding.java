/*
 * Gives typed access to the notification_alarm_type_layout, which holds a RecyclerView of alarm
 * types and one NotificationViewModel variable. inflate creates the layout and bind wraps an
 * existing root; each passes R.layout.notification_alarm_type_layout to the library, which returns
 * the matching concrete subclass. The subclass stores the model given to setViewModel and applies
 * it on its next binding pass.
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

public abstract class NotificationAlarmTypeLayoutBinding extends ViewDataBinding {
  /**
   * The list view is exposed so its adapter and layout manager can be set from outside this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView alarmTypeRecyclerview;

  /**
   * The last model passed to setViewModel, or null before any call.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

  /**
   * The RecyclerView is already located by the subclass. It is stored once, with no further
   * checks.
   */
  protected NotificationAlarmTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView alarmTypeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTypeRecyclerview = alarmTypeRecyclerview;
  }

  /**
   * Abstract so the subclass can pair storing the model with marking its expressions dirty.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Routes through the library with this layout's id, so the returned object is the subclass
    // registered for it.
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, R.layout.notification_alarm_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, R.layout.notification_alarm_type_layout, null, false, component);
  }

  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from notification_alarm_type_layout yields a binding this cast accepts.
    return (NotificationAlarmTypeLayoutBinding)bind(component, view, R.layout.notification_alarm_type_layout);
  }
}
