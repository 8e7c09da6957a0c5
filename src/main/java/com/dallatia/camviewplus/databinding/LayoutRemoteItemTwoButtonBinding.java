/*
 * Declares the typed holder for the layout_remote_item_two_button row. It holds the left and right
 * Buttons, which the subclass constructor assigns once, and the DoubleButtonItem whose handlers
 * those buttons call. inflate builds a fresh instance of the layout and bind wraps an existing
 * view of it, and both pairs of overloads fill in DataBindingUtil's default component when none is
 * given. The concrete setViewmodel decides how storing an item affects the views, and getViewmodel
 * returns whatever was last stored.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonItem;

public abstract class LayoutRemoteItemTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * Null until setViewmodel runs; the subclass's click handling reads it at the moment of each
   * click.
   */
  @Bindable
  protected DoubleButtonItem mViewmodel;

  protected LayoutRemoteItemTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setViewmodel(@Nullable DoubleButtonItem viewmodel);

  @Nullable
  public DoubleButtonItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads take no component and use DataBindingUtil's default, so they reach the same
    // inflateInternal call as the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_remote_item_two_button and returns its binding;
    // attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<LayoutRemoteItemTwoButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemTwoButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_two_button, null, false, component);
  }

  public static LayoutRemoteItemTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is layout_remote_item_two_button.
    return (LayoutRemoteItemTwoButtonBinding)bind(component, view, R.layout.layout_remote_item_two_button);
  }
}
