/*
 * Declares the typed handle for the expandable layout_sub_setting_item_header row. It holds an
 * arrow icon, an item image, a spacer and a title, plus a bindable ExpandableDetailItem viewmodel.
 * The static inflate and bind methods route through ViewDataBinding with this layout id, falling
 * back to the default component; the subclass implements setViewmodel and the bind pass.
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

import app.ui.items.ExpandableDetailItem;

public abstract class LayoutSubSettingItemHeaderBinding extends ViewDataBinding {
  /**
   * The subclass sets this icon's drawable from the viewmodel's expanded flag.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * The bind pass never writes to this view, so callers that want an image must set it themselves.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExpandableDetailItem mViewmodel;

  /**
   * The subclass passes 1 as _localFieldCount, which is the slot that watches the expanded flag.
   */
  protected LayoutSubSettingItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, ImageView itemImage, View itemSpace,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.itemImage = itemImage;
    this.itemSpace = itemSpace;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable ExpandableDetailItem Viewmodel);

  @Nullable
  public ExpandableDetailItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSubSettingItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_sub_setting_item_header. Passing attachToRoot true adds the row to root;
    // false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutSubSettingItemHeaderBinding>inflateInternal(inflater, R.layout.layout_sub_setting_item_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and without attaching the row.
    return ViewDataBinding.<LayoutSubSettingItemHeaderBinding>inflateInternal(inflater, R.layout.layout_sub_setting_item_header, null, false, component);
  }

  @Deprecated
  public static LayoutSubSettingItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_sub_setting_item_header.
    return (LayoutSubSettingItemHeaderBinding)bind(component, view, R.layout.layout_sub_setting_item_header);
  }
}
