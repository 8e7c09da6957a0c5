/*
 * Typed handle on the checkbox-and-label row layout. It exposes the row's check box and label and
 * keeps the CheckboxItem the row shows. Its static inflate and bind entry points all resolve to
 * layout_remote_item_checkbox_text. The abstract setViewmodel is supplied by
 * LayoutRemoteItemCheckboxTextBindingImpl, which stores the item and schedules a rebind.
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
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemCheckboxTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView labelText;

  /**
   * Read through getViewmodel and written only by the implementation's setViewmodel, so it stays
   * null until a row is bound.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem mViewmodel;

  /**
   * _localFieldCount is how many observable slots the binding can register. The implementation
   * passes 2: one slot for the item's labelValue LiveData and one for its disable LiveData.
   */
  protected LayoutRemoteItemCheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemCheckboxTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_checkbox_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemCheckboxTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_checkbox_text, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding instead of inflating a new
   * one.
   */
  public static LayoutRemoteItemCheckboxTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemCheckboxTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemCheckboxTextBinding)bind(component, view, R.layout.layout_remote_item_checkbox_text);
  }
}
