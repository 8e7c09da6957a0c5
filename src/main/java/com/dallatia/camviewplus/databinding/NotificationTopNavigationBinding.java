/*
 * Exposes the TabLayout of the notification_top_navigation layout and the NotificationViewModel
 * that layout is bound to. NotificationFragBinding holds an instance of this class for its
 * included top bar. All inflate and bind paths resolve through
 * R.layout.notification_top_navigation, and the short forms supply DataBindingUtil's default
 * component.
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

public abstract class NotificationTopNavigationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

  protected NotificationTopNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * The concrete subclass for this layout implements this method to store the model and schedule a
   * rebind of the tab bar.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, R.layout.notification_top_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tab bar with no parent, so the caller must attach its root view.
    return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, R.layout.notification_top_navigation, null, false, component);
  }

  public static NotificationTopNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationTopNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from notification_top_navigation, because the cast depends
    // on the binding that is found for that layout id.
    return (NotificationTopNavigationBinding)bind(component, view, R.layout.notification_top_navigation);
  }
}
