/*
 * Declares the recycler view and NotificationViewModel slot for the notification device-channel
 * layout. It also offers static factories that inflate notification_dev_channel_layout or bind an
 * existing view of it. The simpler overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. The deprecated ones call the ViewDataBinding inflate and bind
 * helpers.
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

public abstract class NotificationDevChannelLayoutBinding extends ViewDataBinding {
  /**
   * Updated only through the subclass's setViewModel; stays null until then.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView devChannelRecyclerview;

  /**
   * The recycler view is located by id in the subclass and passed here already cast.
   */
  protected NotificationDevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView devChannelRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devChannelRecyclerview = devChannelRecyclerview;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; attachToRoot decides whether the result is added
    // to it.
    return ViewDataBinding.<NotificationDevChannelLayoutBinding>inflateInternal(inflater, R.layout.notification_dev_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<NotificationDevChannelLayoutBinding>inflateInternal(inflater, R.layout.notification_dev_channel_layout, null, false, component);
  }

  public static NotificationDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on the helper returning this layout's
    // binding.
    return (NotificationDevChannelLayoutBinding)bind(component, view, R.layout.notification_dev_channel_layout);
  }
}
