/*
 * Declares the binding for the item_sharp_device layout. It holds the device row's checkbox,
 * address text and name text, plus the DeviceItemHolder they show. Every static inflate and bind
 * method ends in ViewDataBinding with that layout id and either the default or a given binding
 * component. The concrete subclass implements setViewmodel by storing the holder and scheduling a
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.serverlist.DeviceItemHolder;

public abstract class ItemSharpDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * Bindable, so notifyPropertyChanged with the viewmodel id reaches observers of this binding. It
   * is written only through setViewmodel; getViewmodel simply returns it.
   */
  @Bindable
  protected DeviceItemHolder viewmodel;

  /**
   * _localFieldCount is the number of observable objects the subclass can register listeners on.
   * The three views arrive already located by the subclass.
   */
  protected ItemSharpDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView addressText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  public abstract void setViewmodel(@Nullable DeviceItemHolder viewmodel);

  @Nullable
  public DeviceItemHolder getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters installed through DataBindingUtil
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so when it is true the new view is added to root
    // here.
    return ViewDataBinding.<ItemSharpDeviceBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.item_sharp_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSharpDeviceBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.item_sharp_device, null, false, component);
  }

  public static ItemSharpDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharpDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding for item_sharp_device is built for the view, then
    // casts the result to this type.
    return (ItemSharpDeviceBinding)bind(component, view, com.dallatia.camviewplus.R.layout.item_sharp_device);
  }
}
