/*
 * Declares the data-binding base for the fragment_device_upgrade layout, with view fields and a
 * bindable DeviceUpgradeViewModel slot. A subclass implements setViewModel and performs the
 * bindings. The static inflate and bind overloads pass the layout ID to ViewDataBinding and cast
 * the result, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel;

public abstract class FragmentDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; it may be null.
   */
  @Bindable
  protected DeviceUpgradeViewModel mViewModel;

  /**
   * The parameter order differs from the field order, with constraintLayout passed last, so
   * subclass calls must follow these parameters rather than the field list.
   */
  protected FragmentDeviceUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      RecyclerView rvList, TextView tvUpgradeTip, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvList = rvList;
    this.tvUpgradeTip = tvUpgradeTip;
    this.constraintLayout = constraintLayout;
  }

  /**
   * An implementation must store the model and request a rebind for the views to change.
   */
  public abstract void setViewModel(@Nullable DeviceUpgradeViewModel viewModel);

  @Nullable
  public DeviceUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper links to
    // this layout ID, typed by the generic argument.
    return ViewDataBinding.<FragmentDeviceUpgradeBinding>inflateInternal(inflater, R.layout.fragment_device_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceUpgradeBinding>inflateInternal(inflater, R.layout.fragment_device_upgrade, null, false, component);
  }

  public static FragmentDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while fragment_device_upgrade maps to a subclass of this type; the view
    // must come from that layout.
    return (FragmentDeviceUpgradeBinding)bind(component, view, R.layout.fragment_device_upgrade);
  }
}
