/*
 * Typed handle on the date-and-time row layout. It exposes the label, date and time text views and
 * holds the DateTimeTextItem being shown. Its static inflate and bind entry points all resolve to
 * layout_remote_item_date_time_text. LayoutRemoteItemDateTimeTextBindingImpl supplies setViewmodel
 * and the updates of those views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemDateTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * May be null before a row is bound. It is written only by the implementation's setViewmodel and
   * read through getViewmodel.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem mViewmodel;

  /**
   * The implementation passes bindings[1], [2] and [3] as label, date and time. It passes 2 as
   * _localFieldCount: one slot for the item's observableLabelValue field and one for its disable
   * LiveData.
   */
  protected LayoutRemoteItemDateTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.TextView dateText, android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDateTimeTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_date_time_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDateTimeTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_date_time_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutRemoteItemDateTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemDateTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemDateTimeTextBinding)bind(component, view, R.layout.layout_remote_item_date_time_text);
  }
}
