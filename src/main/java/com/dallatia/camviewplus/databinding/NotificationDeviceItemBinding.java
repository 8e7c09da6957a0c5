/*
 * Gives typed access to the views of the notification_device_item layout and to the DeviceItem
 * that the layout displays. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.notification_device_item, and that call
 * yields the concrete binding for this layout. The variants without a component argument pass
 * DataBindingUtil's default component. Callers hand over a DeviceItem through setViewModel, and
 * the subclass implements it so the views refresh on the next binding pass.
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

public abstract class NotificationDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDevArrow;

  @NonNull
  public final android.widget.RelativeLayout rlDevArrow;

  @NonNull
  public final android.widget.TextView tvDevName;

  /**
   * The layout expressions read this variable. getViewModel returns it as is, so it is null until
   * setViewModel is first called.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.DeviceItem mViewModel;

  protected NotificationDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDevArrow, android.widget.RelativeLayout rlDevArrow, android.widget.TextView tvDevName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevArrow = ivDevArrow;
    this.rlDevArrow = rlDevArrow;
    this.tvDevName = tvDevName;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.DeviceItem viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.DeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDeviceItemBinding>inflateInternal(inflater, R.layout.notification_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<NotificationDeviceItemBinding>inflateInternal(inflater, R.layout.notification_device_item, null, false, component);
  }

  public static NotificationDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from notification_device_item, because the cast
    // depends on the binding that is found for that layout id.
    return (NotificationDeviceItemBinding)bind(component, view, R.layout.notification_device_item);
  }
}
