/*
 * Declares the view references and the data slot for the level-1 row of the wireless channel
 * switch list: a select check box, the root layout and a name label, bound to a ChannelLevel1Item.
 * setData is abstract, so a subclass turns a new item into view updates. The static inflate and
 * bind helpers pass the layout_wireless_channel_switch_level_1 resource to ViewDataBinding, and
 * they use DataBindingUtil's default component when no component is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import channelswitch.ChannelLevel1Item;

public abstract class LayoutWirelessChannelSwitchLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView levelName;

  @Bindable
  protected ChannelLevel1Item mData;

  /**
   * The view order differs from the level-0 row: check box first, then root layout, then label,
   * and subclasses must pass the views in this order.
   */
  protected LayoutWirelessChannelSwitchLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectCheckBox, ConstraintLayout rootLayout,
      TextView levelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.rootLayout = rootLayout;
    this.levelName = levelName;
  }

  /**
   * Implementations must store the item and schedule a rebind for the check box and label to
   * change.
   */
  public abstract void setData(@Nullable ChannelLevel1Item data);

  @Nullable
  public ChannelLevel1Item getData() {
    return mData;
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from the level-1 layout instead of inflating a new one; the
   * component may be null.
   */
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWirelessChannelSwitchLevel1Binding)bind(component, view, R.layout.layout_wireless_channel_switch_level_1);
  }
}
