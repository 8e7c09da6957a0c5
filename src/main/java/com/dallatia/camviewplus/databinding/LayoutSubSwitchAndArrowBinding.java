/*
 * Declares the typed handle for the layout_sub_switch_and_arrow row. It has six views (two icons,
 * a divider, the row container, a SwitchCompat and a marquee title) plus a bindable AbilityItem
 * viewmodel. Instances come from the static inflate and bind methods, which pass this layout id to
 * ViewDataBinding and use the default component unless one is supplied. setViewmodel is abstract,
 * so a subclass decides how the viewmodel reaches these views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

import app.ui.items.AbilityItem;

public abstract class LayoutSubSwitchAndArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final SwitchCompat switchcompat;

  @NonNull
  public final MarqueeTextView title;

  /**
   * Returned by getViewmodel; the subclass's setViewmodel is expected to assign it.
   */
  @Bindable
  protected AbilityItem mViewmodel;

  protected LayoutSubSwitchAndArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView startIcon, ImageView endIcon, View divider,
      ConstraintLayout settingItem, SwitchCompat switchcompat, MarqueeTextView title) {
    // Stores the views the subclass pulls out of the inflated layout; _localFieldCount is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.divider = divider;
    this.settingItem = settingItem;
    this.switchcompat = switchcompat;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable AbilityItem Viewmodel);

  @Nullable
  public AbilityItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSubSwitchAndArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_sub_switch_and_arrow and returns its binding. attachToRoot decides whether
    // the row is added to root or root only supplies layout parameters.
    return ViewDataBinding.<LayoutSubSwitchAndArrowBinding>inflateInternal(inflater, R.layout.layout_sub_switch_and_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and leaves the row unattached.
    return ViewDataBinding.<LayoutSubSwitchAndArrowBinding>inflateInternal(inflater, R.layout.layout_sub_switch_and_arrow, null, false, component);
  }

  @Deprecated
  public static LayoutSubSwitchAndArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_sub_switch_and_arrow; the cast
    // depends on the view coming from that layout.
    return (LayoutSubSwitchAndArrowBinding)bind(component, view, R.layout.layout_sub_switch_and_arrow);
  }
}
