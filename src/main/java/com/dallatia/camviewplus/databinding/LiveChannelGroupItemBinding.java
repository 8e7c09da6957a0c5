/*
 * Static factory for live_channel_group_item bindings. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, the bind overloads call the shared bind
 * helper, and every result is cast to this type. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The type declares no views or variables.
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

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {
  protected LiveChannelGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params during inflation, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached, for the caller to add.
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, null, false, component);
  }

  /**
   * Use on a view that is the root of this layout, since the shared helper's result is cast to
   * this type.
   */
  public static LiveChannelGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveChannelGroupItemBinding)bind(component, view, R.layout.live_channel_group_item);
  }
}
