/*
 * Typed handle for usbbackup_update_layout, exposing its progress bar, its backup progress text
 * and its included toolbar binding, plus a bindable USBBackupUpdateViewModel slot. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.usbbackup_update_layout. The subclass built there implements setViewModel and keeps the
 * views in step with the model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.USBBackupUpdateViewModel;

@SuppressWarnings("unchecked")
public abstract class UsbbackupUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView backupProcessText;

  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  /**
   * This is null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected USBBackupUpdateViewModel mViewModel;

  /**
   * The parameter order differs from the field order (progress bar, toolbar, then progress text),
   * and it matches how the subclass passes its slots.
   */
  protected UsbbackupUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout,
      TextView backupProcessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.backupProcessText = backupProcessText;
  }

  public abstract void setViewModel(@Nullable USBBackupUpdateViewModel viewModel);

  @Nullable
  public USBBackupUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_update_layout, null, false, component);
  }

  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout params.
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_update_layout, root, attachToRoot, component);
  }

  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from usbbackup_update_layout.
    return (UsbbackupUpdateLayoutBinding)bind(component, view, R.layout.usbbackup_update_layout);
  }
}
