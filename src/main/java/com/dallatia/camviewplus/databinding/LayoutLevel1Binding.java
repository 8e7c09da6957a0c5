/*
 * Holds the check box, container and level text of the level-one row layout, together with the
 * Level1ItemViewModel bound to them, and offers static ways to obtain one. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_level_1. Every bind overload ends
 * in ViewDataBinding.bind with that same layout. The short forms pass DataBindingUtil's default
 * component. A concrete subclass supplies setData and the work of pushing model values into the
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public abstract class LayoutLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView levelText;

  /**
   * Set only through the subclass's setData. getData returns it unchanged, so it stays null until
   * a model is given.
   */
  @Bindable
  protected Level1ItemViewModel mData;

  /**
   * The local field count tells the base class how many observables the subclass may watch at
   * once. The three views arrive already found in the inflated tree and are fixed for the life of
   * the binding.
   */
  protected LayoutLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout container, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.levelText = levelText;
  }

  public abstract void setData(@Nullable Level1ItemViewModel data);

  @Nullable
  public Level1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, R.layout.layout_level_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent; the caller must add the root view itself.
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, R.layout.layout_level_1, null, false, component);
  }

  public static LayoutLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from layout_level_1.
    return (LayoutLevel1Binding)bind(component, view, R.layout.layout_level_1);
  }
}
