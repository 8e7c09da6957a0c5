/*
 * Declares the calendar view, month label and view-model slot of the notification calendar layout,
 * plus the static ways to obtain one. A binding comes either from inflating
 * notification_calendar_layout or from binding a view already inflated from it. The shorter entry
 * points fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call the ViewDataBinding helpers, which choose the concrete subclass for the
 * layout.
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

public abstract class NotificationCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.calendar.CalendarView calendarView;

  @NonNull
  public final android.widget.TextView monthText;

  /**
   * Written only through the subclass's setViewModel; the getter returns the last value set, or
   * null before any.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches.
   */
  protected NotificationCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.calendar.CalendarView calendarView, android.widget.TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.monthText = monthText;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, R.layout.notification_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, R.layout.notification_calendar_layout, null, false, component);
  }

  public static NotificationCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the cast relies on the helper returning
    // the binding for this layout id.
    return (NotificationCalendarLayoutBinding)bind(component, view, R.layout.notification_calendar_layout);
  }
}
