/*
 * Declares the channel-name text view and ChannelItem slot for one notification channel row. It
 * also gives static factories that either inflate notification_channel_item or bind an already
 * inflated row. Non-deprecated entry points add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads reach the ViewDataBinding helpers.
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

public abstract class NotificationChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChannelName;

  /**
   * Set only through the subclass's setViewModel; null until the first call.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.ChannelItem mViewModel;

  /**
   * tvChannelName arrives already located and cast by the concrete subclass's mapping step.
   */
  protected NotificationChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.ChannelItem viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.ChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the row take its layout parameters; whether it is added depends on
    // attachToRoot.
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.notification_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.notification_channel_item, null, false, component);
  }

  public static NotificationChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing row view without inflating; the cast assumes the helper returns the
    // binding for this layout.
    return (NotificationChannelItemBinding)bind(component, view, R.layout.notification_channel_item);
  }
}
