/*
 * Declares the binding type for a row with a label, two EditTexts and a tips TextView, plus the
 * EditDoubleItem they display. The static inflate and bind methods resolve
 * layout_remote_item_edit_double through the ViewDataBinding library, which returns the concrete
 * binding. That concrete subclass implements setViewmodel.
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

public abstract class LayoutRemoteItemEditDoubleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.EditText firstEt;

  @NonNull
  public final android.widget.EditText secondEt;

  @NonNull
  public final android.widget.TextView tipsText;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem mViewmodel;

  /**
   * The four views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields it will register.
   */
  protected LayoutRemoteItemEditDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.EditText firstEt, android.widget.EditText secondEt, android.widget.TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.firstEt = firstEt;
    this.secondEt = secondEt;
    this.tipsText = tipsText;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<LayoutRemoteItemEditDoubleBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_double, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params are applied.
    return ViewDataBinding.<LayoutRemoteItemEditDoubleBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_double, null, false, component);
  }

  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_remote_item_edit_double layout, since the
    // binding is looked up by that layout id.
    return (LayoutRemoteItemEditDoubleBinding)bind(component, view, R.layout.layout_remote_item_edit_double);
  }
}
