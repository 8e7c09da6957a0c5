/*
 * Abstract binding for layout_remote_item_sub_setting: it holds the icon, title, value and divider
 * views and a bindable SubItem, and offers static factories that inflate that layout or bind an
 * existing view of it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, bind casts the result of the lookup by layout id, and setViewmodel is left to a
 * subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;

public abstract class LayoutRemoteItemSubSettingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected SubItem mViewmodel;

  /**
   * Parameter order is icon, title, divider, value; a subclass must pass its mapped views in this
   * order or views land in the wrong fields.
   */
  protected LayoutRemoteItemSubSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, View divider, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.value = value;
  }

  public abstract void setViewmodel(@Nullable SubItem viewmodel);

  @Nullable
  public SubItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_sub_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_sub_setting, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup is done with the layout id.
   */
  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemSubSettingBinding)bind(component, view, R.layout.layout_remote_item_sub_setting);
  }
}
