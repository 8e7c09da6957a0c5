/*
 * Gives typed access to a single row of the fling_device_item layout: a selection CheckBox, the
 * row's ConstraintLayout and a name TextView, plus a bindable FlingDeviceItem the row displays.
 * The concrete subclass implements setData. The static inflate and bind overloads pass
 * R.layout.fling_device_item to ViewDataBinding, using DataBindingUtil's default component unless
 * one is given.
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
import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public abstract class FlingDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the item the row shows; it is null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected FlingDeviceItem mData;

  /**
   * The three views are assigned by position, so callers must pass the checkbox, then the row
   * layout, then the name text.
   */
  protected FlingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout itemLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  /**
   * Storing the item and refreshing the row is the subclass's job; null is permitted.
   */
  public abstract void setData(@Nullable FlingDeviceItem data);

  @Nullable
  public FlingDeviceItem getData() {
    return mData;
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload.
   */
  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next both reach inflateInternal with R.layout.fling_device_item; this
   * one also forwards the caller's parent and attach choice.
   */
  @NonNull
  @Deprecated
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, R.layout.fling_device_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, R.layout.fling_device_item, null, false, component);
  }

  public static FlingDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so view must be the root of a fling_device_item
   * layout.
   */
  @Deprecated
  public static FlingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlingDeviceItemBinding)bind(component, view, R.layout.fling_device_item);
  }
}
