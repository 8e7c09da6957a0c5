/*
 * Holds the views of layout_remote_item_policy_channel: a selection icon, a name label, labels for
 * the channel and IP channel lists, and the two RecyclerViews. It keeps them alongside the
 * PolicyChannelItem they display and offers static factories to inflate that layout or bind an
 * existing view. All inflate overloads funnel into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go through the base bind; either path builds the concrete
 * subclass. Only that subclass writes the item's values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;

public abstract class LayoutRemoteItemPolicyChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final TextView ipChannelLabel;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final RecyclerView ipChannelList;

  /**
   * Only the subclass's setViewmodel assigns this, and it schedules a rebind; getViewmodel returns
   * the latest value, possibly null.
   */
  @Bindable
  protected PolicyChannelItem viewmodel;

  /**
   * The parameter order is fixed: the subclass passes channelLabel, ipChannelLabel, channelList
   * and ipChannelList from its mapped-view array in exactly this order. Reordering the parameters
   * here without changing the subclass would swap views.
   */
  protected LayoutRemoteItemPolicyChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectedIcon, TextView nameLabel, TextView channelLabel,
      TextView ipChannelLabel, RecyclerView channelList, RecyclerView ipChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = selectedIcon;
    this.nameLabel = nameLabel;
    this.channelLabel = channelLabel;
    this.ipChannelLabel = ipChannelLabel;
    this.channelList = channelList;
    this.ipChannelList = ipChannelList;
  }

  public abstract void setViewmodel(@Nullable PolicyChannelItem viewmodel);

  @Nullable
  public PolicyChannelItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same object the deprecated overloads
    // receive explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the returned root is not
    // added to it.
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters declared on the layout's root are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_channel, null, false, component);
  }

  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build around the given view.
    return (LayoutRemoteItemPolicyChannelBinding)bind(component, view, R.layout.layout_remote_item_policy_channel);
  }
}
