/*
 * Gives typed access to the notification_alarm_type_item layout: an ImageView used as a check
 * mark, a TextView for the alarm type name, and one NotificationAlarmTypeItemViewModel variable.
 * The inflate and bind overloads create or wrap the row and return the library's subclass for this
 * layout. Setting the model through setViewModel lets that subclass fill the name, show or hide
 * the check mark, and attach the row's click handler.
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

public abstract class NotificationAlarmTypeItemBinding extends ViewDataBinding {
  /**
   * The subclass switches this view between visible and invisible; it is never set to gone.
   */
  @NonNull
  public final android.widget.ImageView alarmTypeChecked;

  @NonNull
  public final android.widget.TextView alarmTypeName;

  /**
   * The row's current model, or null before setViewModel is called.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel mViewModel;

  /**
   * The subclass passes the views already located in its binding slots. They are stored once and
   * never replaced.
   */
  protected NotificationAlarmTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView alarmTypeChecked, android.widget.TextView alarmTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTypeChecked = alarmTypeChecked;
    this.alarmTypeName = alarmTypeName;
  }

  /**
   * Implementations store the model and request a rebind, so the row updates on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies layout parameters, which matters for rows
    // created by a list container.
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, null, false, component);
  }

  public static NotificationAlarmTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlarmTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the library to the row subclass. A view from any other layout will not
    // produce this type.
    return (NotificationAlarmTypeItemBinding)bind(component, view, R.layout.notification_alarm_type_item);
  }
}
