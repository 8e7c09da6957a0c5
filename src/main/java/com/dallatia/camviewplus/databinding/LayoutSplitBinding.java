/*
 * Declares the data-binding base for the split layout: fields for twelve icons, eighteen item
 * containers and four plain views, plus a bindable SplitViewModel. A concrete subclass must supply
 * setViewmodel. All inflate overloads route to ViewDataBinding.inflateInternal with the split
 * layout id. The bind overloads route to ViewDataBinding.bind, and the overloads without a
 * component argument fill in the default component from DataBindingUtil.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

/**
 * Abstract because setViewmodel has no body here, so the object returned by inflate or bind is of
 * a subclass type.
 */
public abstract class LayoutSplitBinding extends ViewDataBinding {
  /**
   * splitIcon1 to splitIcon12 are ImageViews, matched by position to the constructor's icon
   * parameters.
   */
  @NonNull
  public final ImageView splitIcon1;

  @NonNull
  public final ImageView splitIcon2;

  @NonNull
  public final ImageView splitIcon3;

  @NonNull
  public final ImageView splitIcon4;

  @NonNull
  public final ImageView splitIcon5;

  @NonNull
  public final ImageView splitIcon6;

  @NonNull
  public final ImageView splitIcon7;

  @NonNull
  public final ImageView splitIcon8;

  @NonNull
  public final ImageView splitIcon9;

  @NonNull
  public final ImageView splitIcon10;

  @NonNull
  public final ImageView splitIcon11;

  @NonNull
  public final ImageView splitIcon12;

  /**
   * Eighteen LinearLayout containers, splitItem1 to splitItem18, which the constructor fills in
   * numeric order.
   */
  @NonNull
  public final LinearLayout splitItem1;

  @NonNull
  public final LinearLayout splitItem2;

  @NonNull
  public final LinearLayout splitItem3;

  @NonNull
  public final LinearLayout splitItem4;

  @NonNull
  public final LinearLayout splitItem5;

  @NonNull
  public final LinearLayout splitItem6;

  @NonNull
  public final LinearLayout splitItem7;

  @NonNull
  public final LinearLayout splitItem8;

  @NonNull
  public final LinearLayout splitItem9;

  @NonNull
  public final LinearLayout splitItem10;

  @NonNull
  public final LinearLayout splitItem11;

  @NonNull
  public final LinearLayout splitItem12;

  @NonNull
  public final LinearLayout splitItem13;

  @NonNull
  public final LinearLayout splitItem14;

  @NonNull
  public final LinearLayout splitItem15;

  @NonNull
  public final LinearLayout splitItem16;

  @NonNull
  public final LinearLayout splitItem17;

  @NonNull
  public final LinearLayout splitItem18;

  /**
   * Four plain views typed as View rather than as a widget class, so only View methods are
   * available on them.
   */
  @NonNull
  public final View splitView1;

  @NonNull
  public final View splitView2;

  @NonNull
  public final View splitView3;

  @NonNull
  public final View splitView4;

  /**
   * Protected so the subclass's setter can write it; getViewmodel returns null until a view model
   * has been set.
   */
  @Bindable
  protected SplitViewModel viewmodel;

  /**
   * Parameters are positional: each ImageView, LinearLayout and View group must be passed in
   * numeric order, since each argument is assigned to the field with the same number.
   * _localFieldCount goes to the superclass unchanged.
   */
  protected LayoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splitIcon1, ImageView splitIcon2, ImageView splitIcon3, ImageView splitIcon4,
      ImageView splitIcon5, ImageView splitIcon6, ImageView splitIcon7, ImageView splitIcon8,
      ImageView splitIcon9, ImageView splitIcon10, ImageView splitIcon11, ImageView splitIcon12,
      LinearLayout splitItem1, LinearLayout splitItem2, LinearLayout splitItem3,
      LinearLayout splitItem4, LinearLayout splitItem5, LinearLayout splitItem6,
      LinearLayout splitItem7, LinearLayout splitItem8, LinearLayout splitItem9,
      LinearLayout splitItem10, LinearLayout splitItem11, LinearLayout splitItem12,
      LinearLayout splitItem13, LinearLayout splitItem14, LinearLayout splitItem15,
      LinearLayout splitItem16, LinearLayout splitItem17, LinearLayout splitItem18,
      View splitView1, View splitView2, View splitView3, View splitView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitIcon1 = splitIcon1;
    this.splitIcon2 = splitIcon2;
    this.splitIcon3 = splitIcon3;
    this.splitIcon4 = splitIcon4;
    this.splitIcon5 = splitIcon5;
    this.splitIcon6 = splitIcon6;
    this.splitIcon7 = splitIcon7;
    this.splitIcon8 = splitIcon8;
    this.splitIcon9 = splitIcon9;
    this.splitIcon10 = splitIcon10;
    this.splitIcon11 = splitIcon11;
    this.splitIcon12 = splitIcon12;
    this.splitItem1 = splitItem1;
    this.splitItem2 = splitItem2;
    this.splitItem3 = splitItem3;
    this.splitItem4 = splitItem4;
    this.splitItem5 = splitItem5;
    this.splitItem6 = splitItem6;
    this.splitItem7 = splitItem7;
    this.splitItem8 = splitItem8;
    this.splitItem9 = splitItem9;
    this.splitItem10 = splitItem10;
    this.splitItem11 = splitItem11;
    this.splitItem12 = splitItem12;
    this.splitItem13 = splitItem13;
    this.splitItem14 = splitItem14;
    this.splitItem15 = splitItem15;
    this.splitItem16 = splitItem16;
    this.splitItem17 = splitItem17;
    this.splitItem18 = splitItem18;
    this.splitView1 = splitView1;
    this.splitView2 = splitView2;
    this.splitView3 = splitView3;
    this.splitView4 = splitView4;
  }

  /**
   * Accepts null, and no check is made at this level.
   */
  public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

  @Nullable
  public SplitViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the framework inflates layout_split and returns its binding, typed
    // here by the explicit type argument.
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, null, false, component);
  }

  /**
   * Uses the default component. Unlike the inflate overloads, this one carries no NonNull
   * annotation on its result.
   */
  public static LayoutSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, and the cast narrows
    // it to this type.
    return (LayoutSplitBinding)bind(component, view, R.layout.layout_split);
  }
}
