/*
 * Typed handle on the divider row layout. It holds the BaseSettingItem whose label the divider
 * shows and provides static inflate and bind entry points for layout_remote_item_divider. Unlike
 * the checkbox and date-time rows, it exposes no view fields: LayoutRemoteItemDividerBindingImpl
 * keeps its text view private and supplies setViewmodel.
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

public abstract class LayoutRemoteItemDividerBinding extends ViewDataBinding {
  /**
   * Typed as the base item, so any BaseSettingItem instance can be set. It is null until
   * setViewmodel runs.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem mViewmodel;

  /**
   * The implementation passes 0 for _localFieldCount, because the divider observes no fields.
   */
  protected LayoutRemoteItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the divider detached, with no parent and so no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the divider layout.
   */
  public static LayoutRemoteItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemDividerBinding)bind(component, view, R.layout.layout_remote_item_divider);
  }
}
