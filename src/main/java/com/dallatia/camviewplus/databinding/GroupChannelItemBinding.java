/*
 * Base binding for the group_channel_item row layout, exposing no view fields and one
 * EditGroupChannelItem variable. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.group_channel_item. The subclass they
 * yield keeps the row's views private and drives them from the item.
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
import com.dallatia.camviewplus.live.group.EditGroupChannelItem;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass may watch; the subclass passes 1.
   */
  protected GroupChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass's setViewModel, which also marks it dirty, and read back by
   * getViewModel.
   */
  @Bindable
  protected EditGroupChannelItem mViewModel;

  public abstract void setViewModel(@Nullable EditGroupChannelItem viewModel);

  @Nullable
  public EditGroupChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, null, false, component);
  }

  public static GroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a group_channel_item inflation for the result to be this type.
    return (GroupChannelItemBinding)bind(component, view, R.layout.group_channel_item);
  }
}
