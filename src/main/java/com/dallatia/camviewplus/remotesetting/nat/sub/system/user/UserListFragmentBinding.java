/*
 * Data binding base type for the user list layout, with static helpers that inflate that layout,
 * or bind an existing view of it, and return the result typed as this class. The overloads without
 * a component pass DataBindingUtil's default component to the ones that take one. It exposes no
 * variables or views, so it gives access only to the root.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class UserListFragmentBinding extends ViewDataBinding {
  protected UserListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type through the generic argument, so the layout id must be the
    // one this binding belongs to.
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is created detached and without
    // layout params from a parent.
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, null, false, component);
  }

  public static UserListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of
    // remote_setting_fragment_user_list.
    return (UserListFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_list);
  }
}
