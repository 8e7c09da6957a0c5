/*
 * Abstract data binding for the remote-setting button row layout. It declares no view fields and
 * carries one bindable ButtonItem named viewmodel. The concrete subclass implements setViewmodel,
 * and getViewmodel returns the field as it stands. The static helpers inflate
 * R.layout.layout_remote_item_button or bind an existing root, using the default binding component
 * unless one is supplied.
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
import com.dallatia.camviewplus.R;

public abstract class LayoutRemoteItemButtonBinding extends ViewDataBinding {
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem mViewmodel;

  protected LayoutRemoteItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count tells the base how many observable fields the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass stores the item and schedules the rebind. null is permitted.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem getViewmodel() {
    // This returns mViewmodel directly, which is null until a subclass stores an item.
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component overload forwards to the deprecated one, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it supplies layout params. attachToRoot true also adds the row to it.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the row stays
    // detached.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_button, null, false, component);
  }

  public static LayoutRemoteItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the concrete class for the button layout id. The cast requires view to be
    // that layout's root.
    return (LayoutRemoteItemButtonBinding)bind(component, view, R.layout.layout_remote_item_button);
  }
}
