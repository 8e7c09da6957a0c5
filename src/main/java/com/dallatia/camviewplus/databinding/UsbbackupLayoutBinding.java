/*
 * Typed handle for the usbbackup_layout layout, exposing its included toolbar binding, its
 * RecyclerView and a bindable UsbBackupViewModel slot. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.usbbackup_layout. The concrete subclass
 * built there supplies setViewModel and the binding logic.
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
import com.dallatia.camviewplus.playback.UsbBackupViewModel;

@SuppressWarnings("unchecked")
public abstract class UsbbackupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it, so it is null until a
   * model is set.
   */
  @Bindable
  protected UsbBackupViewModel mViewModel;

  protected UsbbackupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recycler = recycler;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UsbBackupViewModel viewModel);

  @Nullable
  public UsbBackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout params and is not added
    // to any view.
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, null, false, component);
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, root, attachToRoot, component);
  }

  public static UsbbackupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbbackupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from usbbackup_layout, and the layout id tells the
    // binding framework which binding class to build.
    return (UsbbackupLayoutBinding)bind(component, view, R.layout.usbbackup_layout);
  }
}
