/*
 * Exposes the single RecyclerView of layout_remote_item_policy_rv_item as policyList and keeps a
 * PolicyRvItem. Static factories inflate the layout or bind a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind with this layout id, and either
 * path builds the subclass for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyRvItem;

public abstract class LayoutRemoteItemPolicyRvItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView policyList;

  /**
   * The subclass's setViewmodel only stores this value, and no view in this layout is updated from
   * it.
   */
  @Bindable
  protected PolicyRvItem viewmodel;

  /**
   * The subclass passes 0 for _localFieldCount, so nothing in this layout is observed.
   */
  protected LayoutRemoteItemPolicyRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView policyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyList = policyList;
  }

  public abstract void setViewmodel(@Nullable PolicyRvItem viewmodel);

  @Nullable
  public PolicyRvItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<LayoutRemoteItemPolicyRvItemBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_rv_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPolicyRvItemBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_rv_item, null, false, component);
  }

  public static LayoutRemoteItemPolicyRvItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemPolicyRvItemBinding)bind(component, view, R.layout.layout_remote_item_policy_rv_item);
  }
}
