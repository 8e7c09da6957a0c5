/*
 * Abstract binding for the edit-time row layout. It holds the label and the hour and minute
 * EditTexts found in layout_remote_item_edit_time, and it keeps the bound EditTimeItem. Every
 * static inflate or bind method resolves through ViewDataBinding with that layout id. The concrete
 * subclass then fills the views and keeps them in step with the item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.EditText etHour;

  @NonNull
  public final android.widget.EditText etMinute;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem mViewmodel;

  /**
   * The three views arrive already located by the subclass and are passed in this parameter order.
   */
  protected LayoutRemoteItemEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.EditText etHour, android.widget.EditText etMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.etHour = etHour;
    this.etMinute = etMinute;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_remote_item_edit_time, using the default
   * component.
   */
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemEditTimeBinding)bind(component, view, R.layout.layout_remote_item_edit_time);
  }
}
