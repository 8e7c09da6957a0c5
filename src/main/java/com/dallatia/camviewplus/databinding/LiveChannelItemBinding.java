/*
 * Declares the typed view fields and the viewModel variable of the live_channel_item layout, plus
 * the static inflate and bind entry points that build it. The four view references are handed in
 * by the subclass constructor and stay fixed for the binding's life. mViewModel changes only
 * through setViewModel, whose subclass implementation also schedules a rebind. Every factory
 * resolves the same layout id and casts the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItem;

/**
 * One channel row of the Live device list (live_channel_item): the channel's status icon, name,
 * pair button and IO output switch, bound to a LiveChannelItem.
 */
public abstract class LiveChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelStatusIcon;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final ImageView channelPairButton;

  @NonNull
  public final SwitchCompat ioAlarmSwitch;

  @Bindable
  protected LiveChannelItem mViewModel;

  protected LiveChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelStatusIcon, TextView channelNameText, ImageView channelPairButton,
      SwitchCompat ioAlarmSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelStatusIcon = channelStatusIcon;
    this.channelNameText = channelNameText;
    this.channelPairButton = channelPairButton;
    this.ioAlarmSwitch = ioAlarmSwitch;
  }

  /**
   * Implementations store the item and mark the binding dirty. null is accepted and resets the row
   * to default values on the next pass.
   */
  public abstract void setViewModel(@Nullable LiveChannelItem viewModel);

  @Nullable
  public LiveChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on every call rather than once, so later changes to it apply
    // to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_channel_item row, because the helper's result is
   * cast to this type.
   */
  public static LiveChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveChannelItemBinding)bind(component, view, R.layout.live_channel_item);
  }
}
