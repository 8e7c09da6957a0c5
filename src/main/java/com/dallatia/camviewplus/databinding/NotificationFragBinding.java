/*
 * Gives typed access to the notification_frag screen: four filter and action icons, a done icon,
 * an overlay view and the results RecyclerView. It also exposes five nested bindings for the top
 * navigation, the toolbar, and the calendar, device-channel and alarm-type panels. It holds the
 * NotificationViewModel that the layout reads, and the concrete subclass supplies that value
 * through setViewModel. Every inflate and bind method goes through ViewDataBinding.inflateInternal
 * or bind with R.layout.notification_frag. The variants without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class NotificationFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView notificationAllChecked;

  @NonNull
  public final android.widget.ImageView notificationSearch;

  @NonNull
  public final android.widget.ImageView notificationSelectChannel;

  @NonNull
  public final android.widget.ImageView notificationSelectType;

  /**
   * Included layouts are exposed as their own binding objects, so their child views are reached
   * through these fields rather than through this class.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding notificationAlarmtypeView;

  /**
   * A plain View, so only generic View operations such as visibility are available without a cast.
   */
  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding notificationCalendarView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding notificationDevView;

  @NonNull
  public final android.widget.ImageView notificationDone;

  /**
   * Only the widget is exposed here; its adapter and layout manager must be set by the code that
   * owns this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationRecyclerview;

  @NonNull
  public final com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding notificationTopNav;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarItem;

  /**
   * The variable the layout expressions read. It stays null until setViewModel is called.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

  /**
   * The concrete subclass maps the views and nested bindings and passes them in this exact
   * parameter order. Each one is stored once in a final field and is annotated non-null.
   */
  protected NotificationFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView notificationAllChecked, android.widget.ImageView notificationSearch, android.widget.ImageView notificationSelectChannel, android.widget.ImageView notificationSelectType, com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding notificationAlarmtypeView, android.view.View overlayView, com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding notificationCalendarView, com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding notificationDevView, android.widget.ImageView notificationDone, androidx.recyclerview.widget.RecyclerView notificationRecyclerview, com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding notificationTopNav, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAllChecked = notificationAllChecked;
    this.notificationSearch = notificationSearch;
    this.notificationSelectChannel = notificationSelectChannel;
    this.notificationSelectType = notificationSelectType;
    this.notificationAlarmtypeView = notificationAlarmtypeView;
    this.overlayView = overlayView;
    this.notificationCalendarView = notificationCalendarView;
    this.notificationDevView = notificationDevView;
    this.notificationDone = notificationDone;
    this.notificationRecyclerview = notificationRecyclerview;
    this.notificationTopNav = notificationTopNav;
    this.toolbarItem = toolbarItem;
  }

  /**
   * Implemented by the concrete binding for notification_frag. getViewModel returns the last value
   * passed here, or null before the first call.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument, which may be null, is passed through to inflateInternal together
    // with this layout's id.
    return ViewDataBinding.<NotificationFragBinding>inflateInternal(inflater, R.layout.notification_frag, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<NotificationFragBinding>inflateInternal(inflater, R.layout.notification_frag, null, false, component);
  }

  public static NotificationFragBinding bind(@NonNull View view) {
    // Shortcut that supplies DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from notification_frag, because the cast depends on the binding that is
    // found for that layout id.
    return (NotificationFragBinding)bind(component, view, R.layout.notification_frag);
  }
}
