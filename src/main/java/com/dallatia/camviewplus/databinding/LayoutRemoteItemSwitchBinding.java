/*
 * Declares the typed handle for the switch row layout. It exposes the label and switch views and
 * holds the SwitchItem that feeds them, while the concrete subclass does the actual binding.
 * Callers get an instance from inflate, which builds the layout's view tree, or from bind, which
 * wraps a view tree that already exists. Either way the item then goes in through setViewmodel,
 * and getViewmodel hands back whatever was last stored.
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

public abstract class LayoutRemoteItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.SwitchCompat switchButton;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem mViewmodel;

  /**
   * Only the subclass calls this, passing the views it located; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected LayoutRemoteItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, com.dallatia.camviewplus.customwidget.SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.switchButton = switchButton;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, so callers with no custom component need not pass one.
   */
  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, R.layout.layout_remote_item_switch, root, attachToRoot, component);
  }

  /**
   * Builds the row detached, because it passes no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, R.layout.layout_remote_item_switch, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of creating new views.
   */
  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemSwitchBinding)bind(component, view, R.layout.layout_remote_item_switch);
  }
}
