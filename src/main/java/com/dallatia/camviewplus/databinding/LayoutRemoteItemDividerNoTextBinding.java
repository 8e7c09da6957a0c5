/*
 * Typed handle on the divider row layout that carries no text. It holds no item and exposes no
 * views, so it only offers static inflate and bind entry points for
 * layout_remote_item_divider_no_text. It declares no bindable variable and no setViewmodel of its
 * own.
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

public abstract class LayoutRemoteItemDividerNoTextBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this type adds no fields of its own to set.
   */
  protected LayoutRemoteItemDividerNoTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerNoTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider_no_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerNoTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider_no_text, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating anew.
   */
  public static LayoutRemoteItemDividerNoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemDividerNoTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemDividerNoTextBinding)bind(component, view, R.layout.layout_remote_item_divider_no_text);
  }
}
