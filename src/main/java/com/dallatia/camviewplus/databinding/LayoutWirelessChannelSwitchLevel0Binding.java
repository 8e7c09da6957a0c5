/*
 * Declares the view references and the data slot for the level-0 row of the wireless channel
 * switch list: a root layout, an expand icon and two text labels, bound to a ChannelLevel0Item.
 * setData is abstract, so a subclass decides how a new item turns into view updates. The static
 * inflate and bind helpers all pass the layout_wireless_channel_switch_level_0 resource to
 * ViewDataBinding.inflateInternal or bind, and they use DataBindingUtil's default component when
 * the caller gives none.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import channelswitch.ChannelLevel0Item;

public abstract class LayoutWirelessChannelSwitchLevel0Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView levelDetailName;

  @NonNull
  public final TextView levelName;

  @Bindable
  protected ChannelLevel0Item mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed to
   * ViewDataBinding, which keeps one observer slot per field.
   */
  protected LayoutWirelessChannelSwitchLevel0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView expandIcon, TextView levelDetailName,
      TextView levelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.expandIcon = expandIcon;
    this.levelDetailName = levelDetailName;
    this.levelName = levelName;
  }

  /**
   * Implementations must store the item and schedule a rebind; nothing in this class updates the
   * views itself.
   */
  public abstract void setData(@Nullable ChannelLevel0Item data);

  @Nullable
  public ChannelLevel0Item getData() {
    return mData;
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_0, null, false, component);
  }

  /**
   * Wraps a view already inflated from the level-0 layout instead of inflating a new one; the
   * component may be null.
   */
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWirelessChannelSwitchLevel0Binding)bind(component, view, R.layout.layout_wireless_channel_switch_level_0);
  }
}
