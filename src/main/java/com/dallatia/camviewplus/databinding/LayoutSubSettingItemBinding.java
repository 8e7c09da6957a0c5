/*
 * Declares the typed handle for the layout_sub_setting_item row: four views as final fields plus a
 * bindable DetailItem viewmodel. The static inflate and bind methods create the binding or attach
 * it through ViewDataBinding, using the default binding component unless one is passed in. The
 * concrete subclass supplies setViewmodel and the logic that refreshes the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

import app.ui.items.DetailItem;

public abstract class LayoutSubSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Its text is the viewmodel's subtitle, written during the subclass's bind pass.
   */
  @NonNull
  public final MarqueeTextView title;

  /**
   * getViewmodel reads this field and the subclass's setViewmodel writes it; that setter also
   * schedules a rebind.
   */
  @Bindable
  protected DetailItem mViewmodel;

  protected LayoutSubSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextIcon, View itemSpace, ConstraintLayout rootLayout, MarqueeTextView title) {
    // _localFieldCount is the number of observable slots the subclass watches; it is zero for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIcon = nextIcon;
    this.itemSpace = itemSpace;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable DetailItem Viewmodel);

  @Nullable
  public DetailItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSubSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_sub_setting_item and returns the binding attached to it. With attachToRoot
    // false, root only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<LayoutSubSettingItemBinding>inflateInternal(inflater, R.layout.layout_sub_setting_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutSubSettingItemBinding>inflateInternal(inflater, R.layout.layout_sub_setting_item, null, false, component);
  }

  @Deprecated
  public static LayoutSubSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout; the cast assumes
    // the view came from layout_sub_setting_item.
    return (LayoutSubSettingItemBinding)bind(component, view, R.layout.layout_sub_setting_item);
  }
}
