/*
 * Declares the typed handle for the plain text row layout. It exposes no views of its own and
 * carries only a BaseSettingItem for its concrete subclass to bind. Instances come from inflate,
 * which builds the view tree, or from bind, which wraps an existing one. The item is then supplied
 * through setViewmodel and read back through getViewmodel.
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

public abstract class LayoutRemoteItemTextBinding extends ViewDataBinding {
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem mViewmodel;

  /**
   * Only the root and the slot count are passed up, since this layout exposes no child views.
   */
  protected LayoutRemoteItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_text, root, attachToRoot, component);
  }

  /**
   * Builds a detached row, with no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_text, null, false, component);
  }

  /**
   * Attaches this binding type to a view tree that was inflated elsewhere.
   */
  public static LayoutRemoteItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemTextBinding)bind(component, view, R.layout.layout_remote_item_text);
  }
}
